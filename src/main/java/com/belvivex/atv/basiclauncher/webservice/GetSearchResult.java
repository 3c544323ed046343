package com.belvivex.atv.basiclauncher.webservice;

import com.belvivex.atv.basiclauncher.model.DataModel;

import java.util.List;

/**
 * Receives the items that the search service found for a query.
 */
public interface GetSearchResult {
    void onComplete(List<DataModel> list);
}
