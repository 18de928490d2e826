/*
 * Feeds the notification centre's RecyclerView with one ItemGroup per NotyGroup in groups, a list
 * the caller owns and the adapter shares rather than copies. Each bind hands the ItemGroup its
 * group, the fixed swipe widths, the current style, its position and a new GroupCallbackImpl.
 * Through that callback a group removes itself from groups and records itself as swipingGroup. A
 * change of style or background takes effect only at rebinding, which updateBackground forces for
 * every row.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyGroup;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.ItemGroup;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

import java.util.List;

/** The notification centre's list: one ItemGroup per app group. */
public class NotyGroupAdapter2 extends RecyclerView.Adapter<NotyGroupAdapter2.GroupHolder> {
    /** How a group's card is drawn: over the wallpaper (the centre) or plain. */
    public enum NotyGroupStyle {CENTER, PLAIN}

    public final List<NotyGroup> groups;
    public NotyGroupStyle style = NotyGroupStyle.CENTER;
    /**
     * The group whose card was last centred in a swipe, as set by GroupCallbackImpl.
     */
    public ItemGroup swipingGroup;
    /**
     * 120 dp and 60 dp are converted once per adapter: at density 3 that gives 360 px and 180 px.
     */
    private final int clearAllSize = ScreenUtils.dpToPx(120);
    private final int viewSize = ScreenUtils.dpToPx(60);

    public NotyGroupAdapter2(List<NotyGroup> groups) {
        this.groups = groups;
    }

    /** The wallpaper behind the cards changed: the cards are drawn again. */
    public void updateBackground() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGroup itemGroup = new ItemGroup(parent.getContext());
        itemGroup.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(itemGroup, this);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        NotyGroup group = groups.get(position);
        // A new callback on each bind, so it refers to the group now in this holder and not to one
        // bound there before recycling.
        holder.itemGroup.setData(group, clearAllSize, viewSize, style, position,
                new GroupCallbackImpl(holder, holder.itemGroup, group));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final ItemGroup itemGroup;
        public final NotyGroupAdapter2 adapter;

        public GroupHolder(ItemGroup itemGroup, NotyGroupAdapter2 adapter) {
            super(itemGroup);
            this.itemGroup = itemGroup;
            // The holder keeps its adapter so a callback can reach groups and swipingGroup.
            this.adapter = adapter;
        }
    }
}
