/*
 * Builds the notifications page in code: a RecyclerView that fills the frame, showing
 * NotyManager's groups through NotyGroupAdapter2. The adapter gets the groups list when the view
 * is built. Callers then call refresh after the groups change, onSwipeStart when a page swipe
 * begins, and updateBg to redraw backgrounds. The adapter's swipingGroup field is shared state
 * that this view reads and clears.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.noty;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup.NotyGroupAdapter2;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.NotyManager;
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.NpaLinearLayoutManager;

/** The notification centre's notifications page: the groups of NotyManager in a list. */
public class NotyView extends FrameLayout {
    /** The page's views. */
    public static class Binding {
        /**
         * Exposes the list, which is created in code, so callers can reach it.
         */
        public final RecyclerView recyclerView;

        Binding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    public final Binding binding;
    public final NotyGroupAdapter2 groupAdapter;

    public NotyView(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(context));
        // The adapter receives NotyManager's groups field once, so refresh must be called after
        // the groups are loaded again.
        groupAdapter = new NotyGroupAdapter2(NotyManager.getInstance().groups);
        recyclerView.setAdapter(groupAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new Binding(recyclerView);
    }

    /** The groups were loaded again. */
    public void refresh() {
        // Rebinds every row, because no finer change range is given.
        groupAdapter.notifyDataSetChanged();
    }

    /** A page swipe starts: an open card menu closes. */
    public void onSwipeStart() {
        // swipingGroup marks the group whose swipe menu is open. It is collapsed and cleared so
        // the next swipe starts with none open.
        if (groupAdapter.swipingGroup != null) {
            groupAdapter.swipingGroup.collapseSwipe();
            groupAdapter.swipingGroup = null;
        }
    }

    public void updateBg(boolean changed) {
        // Backgrounds redraw only when changed is true, and a false value does nothing.
        if (changed) groupAdapter.updateBackground();
    }
}
