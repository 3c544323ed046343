/*
 * Shows a list of DataModel items as cards with an image and a title, inflating layout_content for
 * each row and binding it through LayoutContentBinding. The list is kept by reference, so
 * getItemCount and binding read whatever the caller's list holds at that moment, and changes need
 * the usual notify calls. Each bound card hands LEFT focus from the first position back to the
 * supplied LinearZoomFavorite view. A click opens the item's video URL with ACTION_VIEW, falling
 * back to a store activity when that start throws.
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
import com.belvivex.atv.basiclauncher.databinding.LayoutContentBinding;
import com.belvivex.atv.basiclauncher.model.DataModel;
import com.belvivex.atv.basiclauncher.utility.LinearZoomFavorite;

import java.util.ArrayList;

public class DataRecycleAdapter extends RecyclerView.Adapter<DataRecycleAdapter.MoviesViewHolder> {

    private final Context context;
    private final ArrayList<DataModel> mvList;
    /**
     * Focus target for a LEFT press on the first card.
     */
    private final LinearZoomFavorite layout;

    public DataRecycleAdapter(Context context, ArrayList<DataModel> mvList, LinearZoomFavorite layout) {
        this.context = context;
        this.mvList = mvList;
        this.layout = layout;
    }

    @NonNull
    @Override
    public MoviesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MoviesViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_content, viewGroup, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull MoviesViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        final DataModel item = mvList.get(i);
        // Glide replaces any earlier request on this recycled ImageView, and movbgwide shows until
        // the new image arrives, so a rebound card does not keep the previous item's picture.
        Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.movbgwide).into(viewHolder.binding.contentIcon);
        viewHolder.binding.contentTitle.setText(item.getTitle());

        viewHolder.binding.getRoot().setOnKeyListener((v, keycode, keyEvent) -> {
            // Only the DOWN press at position 0 is consumed. i is the position at bind time, so the
            // check holds only if items are rebound after inserts or moves.
            if (keycode == KeyEvent.KEYCODE_DPAD_LEFT && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 0){
                layout.requestFocus();
                return true;
            }
            return false;
        });

        viewHolder.binding.getRoot().setOnClickListener(v -> {
            // If startActivity throws, for example because no installed app handles this URI, the
            // catch opens the store's TV activity by explicit class name and shows a toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getVideoUrl()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Intent mIntent = new Intent();
                // NEW_TASK lets this start work even when context is not an Activity.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setClassName("com.android.vending", "com.google.android.finsky.tvmainactivity.TvMainActivity");
                context.startActivity(mIntent);
                Toast.makeText(context, "Please install app first", Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    public int getItemCount() {
        return mvList.size();
    }

    static class MoviesViewHolder extends RecyclerView.ViewHolder {

        LayoutContentBinding binding;

        public MoviesViewHolder(View view) {
            super(view);

            binding = LayoutContentBinding.bind(view);
        }
    }
}
