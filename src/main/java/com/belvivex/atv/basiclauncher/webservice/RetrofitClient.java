/*
 * Lazily builds one Retrofit instance with a Gson converter and keeps the ApiMovie proxy it
 * creates. Every caller of getInstance().getApiMovie() therefore shares the same client.
 */
package com.belvivex.atv.basiclauncher.webservice;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the search service, made on first use.
 */
public class RetrofitClient {
    /**
     * Retrofit requires the base URL to end in a slash, and relative paths such as "search"
     * resolve under it.
     */
    private static final String BASE_URL = "http://search.example/api/";
    private static RetrofitClient instance;
    private final ApiMovie apiMovie;

    private RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiMovie = retrofit.create(ApiMovie.class);
    }

    /**
     * The method is synchronized, so threads that race on first use still create only one
     * instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiMovie getApiMovie() {
        return apiMovie;
    }
}
