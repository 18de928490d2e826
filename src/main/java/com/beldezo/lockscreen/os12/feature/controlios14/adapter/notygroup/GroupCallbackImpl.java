package com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup;

import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyGroup;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.ItemGroup;
import com.beldezo.lockscreen.os12.service.NotificationListener;

/**
 * What a group of the notification centre's list does: clearing cancels its notifications with
 * the system and takes the group off the list.
 */
public class GroupCallbackImpl implements ItemGroup.GroupCallback {
    public final NotyGroupAdapter2.GroupHolder holder;
    public final ItemGroup itemGroup;
    public final NotyGroup group;

    public GroupCallbackImpl(NotyGroupAdapter2.GroupHolder holder, ItemGroup itemGroup, NotyGroup group) {
        this.holder = holder;
        this.itemGroup = itemGroup;
        this.group = group;
    }

    public void onClearGroup() {
        String[] keys = new String[group.items.size()];
        for (int i = 0; i < keys.length; i++) keys[i] = group.items.get(i).id;
        NotificationListener listener = NotificationListener.instance;
        if (listener != null) listener.deleteGroup(keys);
        int position = holder.adapter.groups.indexOf(group);
        if (position >= 0) {
            holder.adapter.groups.remove(position);
            holder.adapter.notifyItemRemoved(position);
        }
    }

    /** The top card was swiped away: that notification is cancelled and leaves the group. */
    public void onItemSwiped(String id) {
        for (NotyItem item : group.items) {
            if (item.id.equals(id)) {
                NotificationListener listener = NotificationListener.instance;
                if (listener != null) listener.deleteNoty(item.packageName, null, id);
                // Without an expanded list (one item) the group's own list loses the item here.
                if (itemGroup.adapter == null) group.items.remove(item);
                itemGroup.removeNoty(id);
                return;
            }
        }
    }

    /** A card moved to the centre of a swipe: it is the one the list closes on the next swipe. */
    public void onSwipeStateChanged(boolean centeredSwipe) {
        if (centeredSwipe) holder.adapter.swipingGroup = itemGroup;
    }
}
