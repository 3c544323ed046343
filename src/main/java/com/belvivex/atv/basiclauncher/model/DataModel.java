package com.belvivex.atv.basiclauncher.model;

/**
 * One catalog item: a title, a description, an image URL and the video URL it opens. Search
 * results arrive in the same form.
 */
public class DataModel {

    private final String title;
    private final String description;
    private final String imageUrl;
    private final String videoUrl;

    public DataModel(String title, String description, String imageUrl, String videoUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
