/*
 * Binds a list of package names to app tiles in layout_apps, fetching each label and icon from
 * AppsManager when a row is bound. The constructor strips nulls from the caller's list in place
 * and keeps that list by reference. A click on a tile launches its package's leanback intent, and
 * LEFT from the first position returns focus to the supplied LinearZoomFavorite view. On focus the
 * icon is rasterized for Palette, and icons whose corner pixel is transparent get a dialog_bgn
 * background behind them.
 */
package com.belvivex.atv.basiclauncher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.databinding.LayoutAppsBinding;
import com.belvivex.atv.basiclauncher.utility.AppsManager;
import com.belvivex.atv.basiclauncher.utility.LinearZoomFavorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstalledAppsAdapter extends RecyclerView.Adapter<InstalledAppsAdapter.AppsViewHolder> {

    private final LinearZoomFavorite layout;
    private final List<String> mDataSet;
    public Context mContext;

    public InstalledAppsAdapter(Context myContext, ArrayList<String> appList, LinearZoomFavorite layout) {
        // Nulls are removed in the caller's own list, so both sides see the cleaned list; the null
        // check at bind time only covers entries added afterwards.
        appList.removeAll(Collections.singleton(null));
        mContext = myContext;
        mDataSet = appList;
        this.layout = layout;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AppsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_apps, viewGroup, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        AppsManager appsManager = new AppsManager(mContext);
        final String appsPkgName = mDataSet.get(i);

        // To avoid null pointer exception
        if (appsPkgName != null) {

            // Get app name and icon using pkg name
            final String appName = appsManager.getApplicationLabelByPackageName(appsPkgName);
            final Drawable appIcon = appsManager.getAppIconByPackageName(appsPkgName);

            // getPixel(0, 0) returns the top-left pixel as ARGB, and 0 means fully transparent, so
            // icons that leave that corner empty get the dialog_bgn backdrop. For opaque icons the
            // background is cleared, which also resets a recycled view that had the backdrop
            // before.
            if (getBitmapFromDrawable(appIcon).getPixel(0, 0) == 0) {
                viewHolder.binding.appIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bgn));
            } else {
                viewHolder.binding.appIcon.setBackgroundDrawable(null);
            }

            // Set App name and icon
            viewHolder.binding.appTitle.setText(appName);
            Glide.with(mContext).load(appIcon).fitCenter().transform(new RoundedCorners(10)).into(viewHolder.binding.appIcon);

            // Set content description of all app items
            viewHolder.binding.appIcon.setContentDescription(appName);

            viewHolder.binding.getRoot().setOnKeyListener((v, keycode, keyEvent) -> {
                // LEFT on position 0, as captured at bind time, hands focus to layout and consumes
                // the press; other positions and keys fall through to the default focus search.
                if (keycode == KeyEvent.KEYCODE_DPAD_LEFT && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 0) {
                    layout.requestFocus();
                    return true;

                }
                return false;

            });

            // Start app page application after item clicked
            viewHolder.binding.getRoot().setOnClickListener(v -> {

                // This is null if the package declares no leanback launcher activity, and the
                // click is then ignored.
                Intent intent = mContext.getPackageManager().getLeanbackLaunchIntentForPackage(appsPkgName);
                if (intent != null) {
                    mContext.startActivity(intent);
                }

            });

            // Each time the tile gains focus, the icon is fetched again and rendered into a new
            // bitmap before Palette runs asynchronously.
            viewHolder.binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    Bitmap bitmap = getBitmapFromDrawable(appsManager.getAppIconByPackageName(appsPkgName));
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
     * Renders the drawable at its intrinsic width and height into an ARGB_8888 bitmap; a 48 by 48
     * icon yields a 48 by 48 bitmap drawn 1:1. A drawable that reports -1 for its size makes
     * createBitmap throw.
     */
    private Bitmap getBitmapFromDrawable(Drawable appDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(appDrawable.getIntrinsicWidth(), appDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        appDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        appDrawable.draw(canvas);
        return bitmap;
    }

    static class AppsViewHolder extends RecyclerView.ViewHolder {

        LayoutAppsBinding binding;

        public AppsViewHolder(View v) {
            super(v);
            binding = LayoutAppsBinding.bind(v);
        }
    }
}
