/*
 * Shows photos in a selectable grid. Selection state lives on each ItemPhoto through setSelect and
 * isSelect, and setSelectAll writes one flag to every item and redraws. Each bind starts a Glide
 * load at a sixth of the screen size, with a listener that records in the holder whether the load
 * succeeded. It then shows the tick and dimming overlay for selected items and gives the click
 * view a DeleteThemeClickListener of kind 3. onItemClick forwards a tap only once the holder's
 * current image has loaded.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.model.ItemPhoto;
import com.beldezo.lockscreen.os12.databinding.ItemChooseImageBinding;
import com.beldezo.lockscreen.os12.feature.adapter.DeleteThemeClickListener;
import com.beldezo.lockscreen.os12.utils.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    /**
     * The adapter owns this list. getList returns the same instance, so a caller's edits change
     * what the adapter shows without any notify.
     */
    private final ArrayList<ItemPhoto> list = new ArrayList<>();
    private OnCLickListener onCLickListener;
    private final int wThumbLoad = (App.widthScreen / 6);
    private final int hThumbLoad = (App.heightScreen / 6);
    /**
     * Holds only the last value passed to setSelectAll. It is not recomputed when single items
     * change or when setList replaces the data.
     */
    private boolean selectAll = false;

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public ArrayList<ItemPhoto> getList() {
        return list;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * Clearing and then calling addAll copies the item references, so later edits to the caller's
     * list do not reach the adapter. A null argument makes addAll throw NullPointerException.
     */
    public void setList(List<ItemPhoto> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        // Sets the flag on the ItemPhoto objects themselves, so anyone else holding the same
        // objects sees the change too.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(this.selectAll);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemChooseImageBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_choose_image, parent, false);
        return new ImageHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ImageHolder holder, int position) {
        holder.bind(list.get(position), position);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        private final ItemChooseImageBinding binding;
        private boolean imageValid = false;

        public ImageHolder(ItemChooseImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void handleClick(ItemPhoto itemMyPhoto, int position, View view) {
            onItemClick(itemMyPhoto, position, view);
        }

        public void bind(ItemPhoto itemMyPhoto, int position) {
            bindData(itemMyPhoto, position);
        }

        private void bindData(ItemPhoto itemMyPhoto, int position) {
            // Cleared before the new load, so a recycled holder does not keep true from the row it
            // showed before.
            imageValid = false;
            Glide.with(itemView.getContext()).load(itemMyPhoto.getPath())
                    .error(R.drawable.ic_logo)
                    .override(wThumbLoad, hThumbLoad)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                                                    boolean isFirstResource) {
                            // A failed load still shows the fallback drawable, but taps on that
                            // row stay ignored.
                            imageValid = false;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            imageValid = true;
                            return false;
                        }
                    }).into(binding.imImage);
            if (itemMyPhoto.isSelect()) {
                binding.imTransparent.setVisibility(View.VISIBLE);
                binding.imTick.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the overlay views' space in the layout.
                binding.imTransparent.setVisibility(View.INVISIBLE);
                binding.imTick.setVisibility(View.INVISIBLE);
            }
            // The item and position are fixed at bind time and dispatched with kind 3.
            binding.vClick.setOnClickListener(new DeleteThemeClickListener(this, itemMyPhoto, position,3));
        }

        private void onItemClick(ItemPhoto itemMyPhoto, int position, View view) {
            // imageValid is reset on every bind. A recycled holder therefore ignores taps until
            // the new load reports back.
            if (imageValid) {
                ViewHelper.INSTANCE.preventTwoClick(view, 500);
                onCLickListener.onItemClick(itemMyPhoto, position);
            }
        }
    }

    public interface OnCLickListener {
        void onItemClick(ItemPhoto itemMyPhoto, int position);
    }
}
