/*
 * Turns a list of search items into clickable image cards for a RecyclerView. onCreateViewHolder
 * inflates one card, and SearchViewHolder binds its views once so later binds can reuse them.
 * onBindViewHolder fills the image and title from the DataModel at that position. It also attaches
 * a click handler that opens the item's video URL, or opens the store's TV screen with a toast
 * when nothing can handle that URL.
 */
package com.belvivex.atv.basiclauncher.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.LayoutContentBinding;
import com.belvivex.atv.basiclauncher.model.DataModel;

import java.util.List;

/**
 * Shows each search result as an image card with its title. A click opens the item's video URL,
 * or the store and a toast when no app can open it.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so a change
     * to it shows only after the adapter is notified.
     */
    private final List<DataModel> list;

    public SearchAdapter(List<DataModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        DataModel item = list.get(position);
        Context context = holder.itemView.getContext();
        // The placeholder drawable stays in the icon until Glide has loaded the image URL.
        Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.movbgwide).into(holder.binding.contentIcon);
        holder.binding.contentTitle.setText(item.getTitle());
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getVideoUrl()));
            try {
                // startActivity throws when no installed app handles ACTION_VIEW for this URI, and
                // the catch turns that into the store fallback.
                context.startActivity(intent);
            } catch (Exception e) {
                Intent mIntent = new Intent();
                // NEW_TASK lets the store screen start even from a context that is not an
                // activity.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setClassName("com.android.vending", "com.google.android.finsky.tvmainactivity.TvMainActivity");
                context.startActivity(mIntent);
                Toast.makeText(context, "Please install app first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        LayoutContentBinding binding;

        SearchViewHolder(View view) {
            super(view);
            binding = LayoutContentBinding.bind(view);
        }
    }
}
