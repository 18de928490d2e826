/*
 * Builds one full-size, centre-cropped ImageView per ViewPager page and fills it with Glide from
 * the bundled asset at that position. The pager creates pages through instantiateItem and drops
 * them through destroyItem; the returned view is itself the page key, which isViewFromObject
 * compares by identity.
 */
package com.beldezo.lockscreen.os12.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen pages of the bundled wallpapers (asset paths).
 */
public class ShowWallPaperViewPagerAdapter extends PagerAdapter {
    private final Activity mActivity;
    private final List<String> mNames;

    public ShowWallPaperViewPagerAdapter(Activity activity, List<String> names) {
        mActivity = activity;
        mNames = names;
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mActivity).load("file:///android_asset/" + mNames.get(position)).into(imageView);
        // The adapter must add the page to the container itself; the pager only keeps the returned
        // key.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the same view instantiateItem added, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
