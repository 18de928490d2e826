/*
 * Forwards a click together with a position fixed at construction. Kind 0 casts owner to
 * AlbumAdapter.AlbumHolder and calls handleClick. Any other kind casts it to ContactAdapter and
 * calls the static handleItemClick. A wrong owner for the kind fails only when the view is
 * clicked.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.view.View;

// Shared click listener; kind selects which handler receives the click.
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    public SwitchClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AlbumAdapter.AlbumHolder)this.owner).handleClick(this.position, view);
                return;
            default:
                ContactAdapter.handleItemClick((ContactAdapter)this.owner, this.position, view);
                return;
        }
    }
}
