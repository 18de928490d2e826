/*
 * The position picks the layout class: 0 and 1 are inflated and opened, and any other position
 * yields the camera page, which this adapter attaches and detaches itself. Each returned page
 * object is its own key, so isViewFromObject compares identity, and destroyItem chooses how to
 * close a page by its class rather than by its position.
 */
package com.beldezo.lockscreen.os12.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.beldezo.lockscreen.os12.layouts.CameraLockScreenDefault;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.layouts.PasscodeScreenLayout;

/**
 * The three pages of the overlay lock: 0 the passcode page, 1 the lock page, 2 the camera page.
 * Each page adds itself to the pager when opened and removes itself when closed.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context mContext;

    public ViewPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Fixed at three pages; a position above 1 always falls to the camera branch.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            case 0: {
                // Unlike the camera branch, nothing is added to the container here; attaching is
                // left to openLayout.
                PasscodeScreenLayout page = PasscodeScreenLayout.getLayoutFromXml(mContext, container);
                page.openLayout();
                return page;
            }
            case 1: {
                LockScreenLayout page = LockScreenLayout.getLayoutFromXml(mContext, container);
                page.openLayout();
                return page;
            }
            default: {
                CameraLockScreenDefault page = CameraLockScreenDefault.getLayoutFromXml(mContext, container);
                container.addView(page);
                return page;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dispatches on the page's class; any object that is neither passcode nor lock page is
        // taken to be the camera page and cast to it.
        if (object instanceof PasscodeScreenLayout) {
            ((PasscodeScreenLayout) object).closeLayout();
        } else if (object instanceof LockScreenLayout) {
            ((LockScreenLayout) object).closeLayout();
        } else {
            // The camera page is detached before it is closed, undoing the addView done in
            // instantiateItem.
            container.removeView((View) object);
            ((CameraLockScreenDefault) object).closeLayout();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
