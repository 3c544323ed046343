package com.belvivex.atv.basiclauncher.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Looks up an installed package's label and icon through the PackageManager.
 */
public class AppsManager {

    private final PackageManager packageManager;

    public AppsManager(Context context) {
        packageManager = context.getPackageManager();
    }

    /**
     * Returns the package name itself when the package is not installed.
     */
    public String getApplicationLabelByPackageName(String packageName) {
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Returns the system's default app icon when the package is not installed.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return packageManager.getDefaultActivityIcon();
        }
    }
}
