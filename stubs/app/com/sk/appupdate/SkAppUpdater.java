/*
 * Stand-in for the SkAppUpdater library, which no registry here serves. It keeps the application
 * and the update URL that home gives it, and fetches and installs nothing.
 */
package com.sk.appupdate;

import android.app.Application;

public class SkAppUpdater {

    private final Application application;
    private String updateUrl;

    private SkAppUpdater(Application application) {
        this.application = application;
    }

    public static SkAppUpdater init(Application application) {
        return new SkAppUpdater(application);
    }

    public SkAppUpdater setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }
}
