/*
 * Routes a row click to one of two adapter handlers, picked by the constructor that built the
 * listener. The color constructor sets kind 0 and stores the color string, and the language
 * constructor sets kind 1 and stores the holder. onClick casts adapter and data back to the types
 * that constructor took, so kind, adapter and data must stay paired exactly as the constructors
 * set them.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.ui.base.BaseBindingAdapter;

// Shared click listener; kind selects which adapter handles the click.
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public AdapterClickListener(ColorDefaultAdapter colorDefaultAdapter, String color, int position) {
        this.kind = 0;
        this.adapter = colorDefaultAdapter;
        this.data = color;
        this.position = position;
    }

    public AdapterClickListener(int position, LanguageAdapter languageAdapter, BaseBindingAdapter.BaseHolder baseHolder) {
        this.kind = 1;
        this.position = position;
        this.adapter = languageAdapter;
        this.data = baseHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ColorDefaultAdapter colorDefaultAdapter = (ColorDefaultAdapter) this.adapter;
                String color = (String) this.data;
                int position = this.position;
                ColorDefaultAdapter.Holder.handleColorClick(colorDefaultAdapter, color, position, view);
                return;
            // Only the language constructor sets a kind other than 0, so this branch handles kind
            // 1.
            default:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.adapter;
                BaseBindingAdapter.BaseHolder baseHolder = (BaseBindingAdapter.BaseHolder) this.data;
                LanguageAdapter.onLanguageClick(this.position, languageAdapter, baseHolder, view);
                return;
        }
    }
}
