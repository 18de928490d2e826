/*
 * Feeds a grid with one image cell per asset path and loads each picture with Glide from the app's
 * bundled assets.
 */
package com.beldezo.lockscreen.os12.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid cells of the bundled wallpapers (asset paths), as portrait thumbnails.
 */
public class SetWallpagerAdapter extends BaseAdapter {
    private final Activity mActivity;
    private final List<String> mNames;

    public SetWallpagerAdapter(Activity activity, List<String> names) {
        mActivity = activity;
        mNames = names;
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public Object getItem(int position) {
        return mNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled cell already has its size and scale type, so only a newly made cell sets
        // them.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(mActivity);
            // A third of the screen width with a 9:16 height: a 1080 px wide screen gives 360 x
            // 640 px cells.
            int width = mActivity.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(width, width * 16 / 9));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Glide drops a recycled view's earlier load when a new one targets it, so a fast scroll
        // does not leave a stale picture in the cell.
        Glide.with(mActivity).load("file:///android_asset/" + mNames.get(position)).into(imageView);
        return imageView;
    }
}
