/*
 * Declares the search request for Retrofit: getSearchData("news") sends GET search?query=news and
 * parses the reply into a SearchResult.
 */
package com.belvivex.atv.basiclauncher.webservice;

import com.belvivex.atv.basiclauncher.webservice.searchmodel.SearchResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The search service's API.
 */
public interface ApiMovie {
    @GET("search")
    Call<SearchResult> getSearchData(@Query("query") String query);
}
