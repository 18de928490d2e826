/*
 * Shows a grid of color swatches from color strings and marks one as selected with a border view.
 * The selection is kept twice, as colorSelected (the string) and posSelected (the row).
 * onBindViewHolder sets posSelected when it binds the row equal to colorSelected. selectItem moves
 * both on a tap and refreshes the old and new rows, and setColorSelected finds the row with
 * indexOf and redraws everything. The static onColorClick is the entry point that takes the
 * adapter as its first argument.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.adapter.DeleteThemeClickListener;

import java.util.ArrayList;

public class ColorCustomAdapter extends RecyclerView.Adapter<ColorCustomAdapter.ColorHolder> {
    private ArrayList<String> list = new ArrayList<>();
    private String colorSelected;
    private Listener listener;
    /**
     * -1 means no row is known yet. It stays -1 until a bound row matches colorSelected or a tap
     * or setColorSelected sets it.
     */
    private int posSelected = -1;

    /**
     * Matching uses String.equals, so it is exact and case-sensitive: "#FFFFFF" does not select a
     * row holding "#ffffff".
     */
    public ColorCustomAdapter(ArrayList<String> list, String colorSelected) {
        this.list = list;
        this.colorSelected = colorSelected;
    }

    public static void onColorClick(ColorCustomAdapter adapter, String color, int position, View view) {
        adapter.selectItem(color, position, view);
    }

    private void selectItem(String s, int position, View v) {
        colorSelected = s;
        // The old row is refreshed before posSelected is overwritten, so it redraws without its
        // border. The new row is refreshed next, and the listener is told last with the new color
        // and position.
        this.notifyItemChanged(posSelected);
        posSelected = position;
        this.notifyItemChanged(position);
        // The listener is called without a null check, so setListener must run before the first
        // tap.
        listener.itemClick(s, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setColorSelected(String color) {
        // posSelected moves to the row holding the new color, or -1 when the list has none.
        this.colorSelected = color;
        this.posSelected = list == null ? -1 : list.indexOf(color);
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_2, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        String color = list.get(position);

        // Rows that do not match leave posSelected unchanged. This is what lets a color given to
        // the constructor find its row on first bind.
        if (color.equals(colorSelected)) {
            posSelected = position;
        }
        holder.bindColor(color);
        holder.updateSelect(posSelected == position);
        holder.updateBorder(position);
        // Each bind hands the row a new listener built with this adapter, the color, the position
        // and kind 2.
        holder.itemView.setOnClickListener(new DeleteThemeClickListener(this, color, position, 2));
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        private View lnItem;
        private View lnBorder;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            lnItem = itemView.findViewById(R.id.ln_item);
            lnBorder = itemView.findViewById(R.id.ln_border);
        }

        public void bindColor(String color) {
            bindData(color);
        }

        private void bindData(String color) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // every entry must be in a form it accepts, such as "#RRGGBB".
            lnItem.setBackgroundColor(Color.parseColor(color));
        }

        public void updateSelect(boolean check) {
            checkSelect(check);
        }

        private void checkSelect(boolean selected) {
            if (selected) {
                lnBorder.setVisibility(View.VISIBLE);
            } else {
                lnBorder.setVisibility(View.GONE);
            }
        }

        public void updateBorder(int position) {
            setBorder(position);
        }
        /**
         * Only positions 0, 11, 108 and 119 get a drawable background here. Every other row keeps
         * the plain color set by bindColor.
         */
        private void setBorder(int position) {
            if (position == 0) {
                lnItem.setBackgroundResource(R.drawable.bg_color_item_left_4);
            } else if (position == 11) {
                lnItem.setBackgroundResource(R.drawable.bg_color_item_right_4);
            } else if (position == 108) {
                lnItem.setBackgroundResource(R.drawable.bg_color_item_left_3);
            } else if (position == 119) {
                lnItem.setBackgroundResource(R.drawable.bg_color_item_right_3);
            }
        }
    }

    public interface Listener {
        void itemClick(String color, int possiton);
    }
}
