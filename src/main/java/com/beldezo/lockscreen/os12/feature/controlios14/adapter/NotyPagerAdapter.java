/*
 * Supplies the notification centre's ViewPager with three pages, built on demand. instantiateItem
 * creates a new WidgetLayout at 0, a new NotyView at 1 and a blank View at 2, adds the page to the
 * container and uses the view itself as the page's key. widgetLayout and notyView point at the
 * page of each kind created most recently, so other code reaches the pages through these fields.
 * The centre view, flash helper and callbacks are stored for that other code; this class uses only
 * the context.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.viewpager.widget.PagerAdapter;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyView;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;

/**
 * The notification centre's pages: 0 the widgets, 1 the notifications, 2 the camera (an empty
 * page; reaching it opens the camera).
 */
public class NotyPagerAdapter extends PagerAdapter {
    public final Context context;
    public final NotyCenterView centerView;
    public final FlashUtils flashUtils;
    public final Consumer<Boolean> hideCenter;
    public final Consumer<String> openAction;
    public WidgetLayout widgetLayout;
    public NotyView notyView;
    public int scrollOffset;

    public NotyPagerAdapter(Context context, NotyCenterView centerView, FlashUtils flashUtils,
                            Consumer<Boolean> hideCenter, Consumer<String> openAction) {
        this.context = context;
        this.centerView = centerView;
        this.flashUtils = flashUtils;
        this.hideCenter = hideCenter;
        this.openAction = openAction;
    }

    @Override
    public int getCount() {
        // A fixed count; every position above 1 gets a blank view.
        return 3;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page;
        if (position == 0) {
            // A new view is made each time the pager instantiates this page, replacing the field.
            // After destroyItem the field still points at the removed view.
            widgetLayout = new WidgetLayout(context);
            page = widgetLayout;
        } else if (position == 1) {
            notyView = new NotyView(context);
            page = notyView;
        } else {
            page = new View(context);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is its own key, so identity matches a view to its page.
        return view == object;
    }
}
