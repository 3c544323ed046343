package com.belvivex.atv.basiclauncher.webservice.searchmodel;

import com.belvivex.atv.basiclauncher.model.DataModel;

import java.util.List;

/**
 * The search service's answer: {"items": [{"title", "description", "imageUrl", "videoUrl"}]}.
 */
public class SearchResult {
    private List<DataModel> items;

    public List<DataModel> getItems() {
        return items;
    }
}
