/*
 * Lists the notifications of one expanded group as ItemNoty cards, all labelled with the shared
 * appName. items and appName are public fields set by the owner, who must notify the adapter after
 * replacing them. A tap asks NotyControlCenterService to show the notification. The service's
 * callback then removes the card by index and tells OnGroupChangeListener which index went.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.adapter.notygroup;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.ItemGroup;
import com.beldezo.lockscreen.os12.feature.noti.ItemNoty;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * The notifications of one expanded group in the notification centre, one card each; a tap opens
 * the notification and removes it from the group.
 */
public class NotyGroupAdapter extends RecyclerView.Adapter<NotyGroupAdapter.Holder> {
    public final int clearAllSize;
    public final int viewSize;
    public ItemGroup.GroupCallback callback;
    public ArrayList<NotyItem> items = new ArrayList<>();
    public String appName = "";
    public OnGroupChangeListener listener;

    public NotyGroupAdapter(int clearAllSize, int viewSize) {
        this.clearAllSize = clearAllSize;
        this.viewSize = viewSize;
    }

    public interface OnGroupChangeListener {
        void onChanged(int index);
    }

    /**
     * index must lie within items, or ArrayList.remove throws.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        if (listener != null) listener.onChanged(index);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoty card = new ItemNoty(parent.getContext());
        // Full width with height from content, set here because the card is created in code
        // without a parent.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NotyItem item = items.get(position);
        holder.card.setData(appName, item.getTitle(), item.getContent(), ScreenUtils.formatTime(item.time));
        holder.card.setOnClickListener(v -> {
            NotyControlCenterService service = NotyControlCenterService.instance;
            // The position is read at click time rather than bind time, so it stays right after
            // earlier removals shift the list. NO_POSITION means the card is already leaving.
            int index = holder.getBindingAdapterPosition();
            if (service == null || index == RecyclerView.NO_POSITION) return;
            // The card leaves the list only when the service calls back.
            service.showNoty(item, () -> removeItem(index));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemNoty card;

        public Holder(ItemNoty card) {
            super(card);
            this.card = card;
        }
    }
}
