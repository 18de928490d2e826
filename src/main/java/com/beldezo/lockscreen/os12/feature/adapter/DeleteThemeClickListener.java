package com.beldezo.lockscreen.os12.feature.adapter;

import android.view.View;

import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorCustomAdapter;

// Shared click listener of the adapters' cells; kind selects which handler receives the click.
public final class DeleteThemeClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int position;
    public final int kind;

    public DeleteThemeClickListener(Object owner, Object data, int position, int kind) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2: a swatch of ColorCustomAdapter (data is its colour string).
        switch (this.kind) {
            case 2:
                ColorCustomAdapter.onColorClick((ColorCustomAdapter) this.owner, (String) this.data, this.position, view);
                return;
            default:
                return;
        }
    }
}
