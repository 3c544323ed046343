/*
 * Shows DataModel items as vertical poster cards from layout_verticle, each with a title and a
 * Glide-loaded image that uses movbg as its placeholder. The list is held by reference, so
 * RecyclerView sees its size at each getItemCount call. LEFT on the first card sends focus to the
 * supplied LinearZoomFavorite view. A click opens the item's video URL with ACTION_VIEW, and if
 * that start throws it opens a store activity and shows a toast.
 */
package com.belvivex.atv.basiclauncher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.LayoutVerticleBinding;
import com.belvivex.atv.basiclauncher.model.DataModel;
import com.belvivex.atv.basiclauncher.utility.LinearZoomFavorite;

import java.util.List;

public class VerticalVideoAdapter extends RecyclerView.Adapter<VerticalVideoAdapter.MovieViewHolder> {

    private final List<DataModel> list;
    private final Context context;
    private final LinearZoomFavorite layout;

    public VerticalVideoAdapter(Context context, List<DataModel> list, LinearZoomFavorite layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_verticle, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DataModel item = list.get(position);
        holder.binding.verticalTitle.setText(item.getTitle());
        Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.movbg).into(holder.binding.verticalIcon);

        holder.binding.getRoot().setOnKeyListener((v, keycode, keyEvent) -> {
            // position is fixed when the listener is set, so after inserts or moves without a
            // rebind this check uses the old position; only the DOWN press is consumed.
            if (keycode == KeyEvent.KEYCODE_DPAD_LEFT && keyEvent.getAction() == KeyEvent.ACTION_DOWN && position == 0){
                layout.requestFocus();
                return true;
            }
            return false;
        });

        holder.binding.getRoot().setOnClickListener(v -> {

            // Uri.parse does no validation, so a URL that no app can handle only fails at
            // startActivity and lands in the catch.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getVideoUrl()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Intent mIntent = new Intent();
                // NEW_TASK allows this start from a context that is not an Activity.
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

    public static class MovieViewHolder extends RecyclerView.ViewHolder {

        LayoutVerticleBinding binding;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = LayoutVerticleBinding.bind(itemView);
        }
    }
}
