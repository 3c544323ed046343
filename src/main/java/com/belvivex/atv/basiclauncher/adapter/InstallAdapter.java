/*
 * Shows a list of package names as app tiles in layout_draapps, looking up each label and icon
 * through AppsManager at bind time. Null entries are stripped from the caller's list when the
 * adapter is built, and that list is then held by reference. A click on a tile launches its
 * package's leanback intent, and UP from the first four positions moves focus to one of two
 * CardView targets. The same bitmap helper decides whether the icon gets a dialog_bg backdrop and
 * feeds Palette when a tile gains focus.
 */
package com.belvivex.atv.basiclauncher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.LayoutDraappsBinding;
import com.belvivex.atv.basiclauncher.utility.AppsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstallAdapter extends RecyclerView.Adapter<InstallAdapter.AppsViewHolder> {

    private List<String> mDataSet;
    public Context mContext;

    /**
     * Focus targets for UP: card1 for positions 0 and 1, card2 for positions 2 and 3.
     */
    private CardView card1, card2;

    public InstallAdapter(Context myContext, ArrayList<String> appList, CardView v1, CardView v2) {
        // Removes every null in place from the caller's list, so the caller and mDataSet share one
        // cleaned list; the null check at bind time then only matters for nulls added later.
        appList.removeAll(Collections.singleton(null));
        mContext = myContext;
        mDataSet = appList;
        card1 = v1;
        card2 = v2;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AppsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_draapps, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // A new AppsManager is made for each bind, and the focus listener below captures this
        // instance and calls it again whenever the tile gains focus.
        AppsManager appsManager = new AppsManager(mContext);
        String appsPkgName = mDataSet.get(i);

        // To avoid null pointer exception
        if (appsPkgName != null) {

            // Get app name and icon using pkg name
            final String appName = appsManager.getApplicationLabelByPackageName(appsPkgName);
            final Drawable appIcon = appsManager.getAppIconByPackageName(appsPkgName);

            // A pixel value of 0 means the top-left corner is fully transparent. Such icons get
            // dialog_bg as the view background, drawn behind the icon loaded below.
            if (getBitmapFromDrawable(appIcon).getPixel(0, 0) == 0) {
                viewHolder.binding.appIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg));
            } else {
                viewHolder.binding.appIcon.setBackgroundDrawable(null);
            }

            // Set App name and icon
            viewHolder.binding.appTitle.setText(appName);
            // fitCenter scales the icon into the view, then RoundedCorners(10) clips it to a 10
            // pixel corner radius.
            Glide.with(mContext).load(appIcon).fitCenter().transform(new RoundedCorners(10)).into(viewHolder.binding.appIcon);

            // Set content description of all app items
            viewHolder.binding.appIcon.setContentDescription(appName);

            viewHolder.binding.getRoot().setOnKeyListener((v, keycode, keyEvent) -> {
                // Only the ACTION_DOWN of DPAD_UP is consumed, and only for positions 0 to 3 as
                // captured at bind time; any other key, action or position returns false so the
                // normal focus search runs.
                if(keycode == KeyEvent.KEYCODE_DPAD_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 0 ||
                        keycode == KeyEvent.KEYCODE_DPAD_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 1) {
                    card1.requestFocus();
                    return true;
                } else if (keycode == KeyEvent.KEYCODE_DPAD_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 2 ||
                        keycode == KeyEvent.KEYCODE_DPAD_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 3){
                    card2.requestFocus();
                    return true;
                }
                return false;

            });


            // Start all apps page application after item clicked
            viewHolder.binding.getRoot().setOnClickListener(v -> {

                // This is null when the package has no leanback launcher activity, and then the
                // click does nothing.
                Intent intent = mContext.getPackageManager().getLeanbackLaunchIntentForPackage(appsPkgName);
                if (intent != null) {
                    mContext.startActivity(intent);
                }

            });

            viewHolder.binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    Bitmap bitmap = getBitmapFromDrawable(appsManager.getAppIconByPackageName(appsPkgName));
                    // Calling generate with a listener runs the palette extraction off the main
                    // thread and calls onGenerated when it finishes.
                    Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette p) {
                            p.getDominantColor(Color.BLACK);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic size, with bounds covering
     * the whole canvas; a 96 by 96 icon gives a 96 by 96 bitmap drawn 1:1. A drawable that reports
     * -1 for its size makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap getBitmapFromDrawable(Drawable appDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(appDrawable.getIntrinsicWidth(), appDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        appDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        appDrawable.draw(canvas);
        return bitmap;
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {

        private final LayoutDraappsBinding binding;

        public AppsViewHolder(View v) {
            super(v);
            binding = LayoutDraappsBinding.bind(v);
        }
    }

    private int dragDirs;
    private int swipeDirs;
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

}
