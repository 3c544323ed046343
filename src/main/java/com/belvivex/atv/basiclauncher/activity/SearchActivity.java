/*
 * Runs a keyword search screen in which the keyboard's search action sends the text to a remote
 * API through RetrofitClient. Results are shown in a list, with a toast when none come back.
 * getSearch shows the progress indicator and passes a listener to getSearchResult, which enqueues
 * the call and either hands items to that listener or hides the indicator and reports the error.
 * The only state shared across these steps is the view binding and the input method manager.
 */
package com.belvivex.atv.basiclauncher.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belvivex.atv.basiclauncher.adapter.SearchAdapter;
import com.belvivex.atv.basiclauncher.databinding.ActivitySearchBinding;
import com.belvivex.atv.basiclauncher.webservice.GetSearchResult;
import com.belvivex.atv.basiclauncher.webservice.RetrofitClient;
import com.belvivex.atv.basiclauncher.webservice.searchmodel.SearchResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class SearchActivity extends FragmentActivity {
    private ActivitySearchBinding binding;
    private InputMethodManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept in a field so the editor listener can hide or show the keyboard on each action.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returning true consumes every editor action. An empty field, or any action other than
        // search, brings the keyboard back and shows the same prompt toast. For example, a done
        // action on "abc" shows the toast and sends no request.
        binding.searchView.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            String text = binding.searchView.getText().toString();
            if (!text.isEmpty() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the request, so the results list is not covered.
                manager.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0);
                getSearch(text);
            } else {
                manager.showSoftInput(binding.searchView, 0);
                Toast.makeText(this, "Enter Keyword & try again...", Toast.LENGTH_SHORT).show();
            }
            return true;
        });
    }

    /**
     * The progress indicator is shown before the request and hidden when its answer or failure
     * arrives.
     */
    private void getSearch(String text) {
        binding.searchProgress.setVisibility(View.VISIBLE);
        getSearchResult(text, queryList -> {
            // A non-empty list replaces the adapter, so each search discards the previous results.
            // An empty list keeps the old list on screen and only shows a toast. Both branches
            // hide the progress indicator.
            if (queryList.size() > 0) {
                SearchAdapter searchAdapter = new SearchAdapter(queryList);
                binding.searchRecycle.setAdapter(searchAdapter);
                binding.searchProgress.setVisibility(View.GONE);
            } else {
                Toast.makeText(SearchActivity.this, "No Content Found", Toast.LENGTH_SHORT).show();
                binding.searchProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The listener is called for a successful response; one without a body counts as no results.
     * Error responses and failures hide the progress indicator and toast their message.
     */
    public void getSearchResult(String query, GetSearchResult listener) {
        Call<SearchResult> call = RetrofitClient.getInstance().getApiMovie().getSearchData(query);
        call.enqueue(new Callback<SearchResult>() {
            @Override
            public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
                // The body is read before the success check, but it is only used on the success
                // branch.
                SearchResult result = response.body();
                if (response.isSuccessful()) {
                    if (result != null) {
                        listener.onComplete(result.getItems());
                    } else {
                        listener.onComplete(new ArrayList<>());
                    }
                } else {
                    binding.searchProgress.setVisibility(View.GONE);
                    // The empty-string concatenation keeps the toast text a string even when the
                    // message is null.
                    Toast.makeText(SearchActivity.this.getApplicationContext(), "" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SearchResult> call, Throwable t) {
                // A network or conversion failure never reaches the listener, so the indicator
                // must be hidden here.
                binding.searchProgress.setVisibility(View.GONE);
                Toast.makeText(SearchActivity.this.getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
