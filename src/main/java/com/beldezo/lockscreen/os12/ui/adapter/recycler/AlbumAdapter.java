/*
 * Shows Album rows in a RecyclerView, each with a Glide-loaded thumbnail, its size and its path.
 * onBindViewHolder passes the row's album and position to the holder, which attaches a
 * SwitchClickListener of kind 0. A tap comes back through handleClick to onItemClick, which hands
 * the album at that position to the listener from setOnClickListener. That listener must be set
 * before the first tap, because onItemClick calls it directly.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.common.models.Album;
import com.beldezo.lockscreen.os12.databinding.ItemAlbumBinding;
import com.beldezo.lockscreen.os12.utils.ViewHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    private ArrayList<Album> list = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Thumbnails are requested at a sixth of the screen size by integer division, e.g. a 1080 by
     * 2340 screen gives 180 by 390.
     */
    private final int wThumbLoad = (App.widthScreen / 6);
    private final int hThumbLoad = (App.heightScreen / 6);

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The caller's list is kept by reference, not copied, so later edits to it show only after a
     * notify. A null list makes getItemCount return 0.
     */
    public void setList(ArrayList<Album> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @NotNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemAlbumBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_album, parent, false);

        return new AlbumHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AlbumHolder holder, int position) {
        holder.bind(list.get(position), list.size(), position);
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        private final ItemAlbumBinding binding;

        public AlbumHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void handleClick(int position, View view) {
            onItemClick(position, view);
        }

        public void bind(Album model, int size, int position) {
            bindData(model, size, position);
        }

        private void bindData(Album model, int size, int position) {
            Glide.with(itemView.getContext()).load(model.getThumb()).override(wThumbLoad, hThumbLoad).into(binding.imThumb);

            binding.tvSize.setText(String.valueOf(model.getSize()));
            binding.tvName.setText(model.getPath());
            // The position is fixed at bind time, and kind 0 makes SwitchClickListener call back
            // into this holder's handleClick.
            binding.vClick.setOnClickListener(new SwitchClickListener(position,0,this));
        }

        private void onItemClick(int position, View view) {
            ViewHelper.INSTANCE.preventTwoClick(view, 500);
            // Looks up the album by the position captured at bind, so the list must not shrink
            // between bind and tap.
            onClickListener.itemClick(list.get(position));
        }
    }

    public interface OnClickListener {
        void itemClick(Album album);
    }
}
