/*
 * Sends a click to one of three static handlers that take only the clicked view, chosen by a
 * selector set at construction. No owner object is stored.
 */
package app.listeners;

import android.view.View;

import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem;
import com.beldezo.lockscreen.os12.ui.adapter.recycler.MyScreenAdapter;
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation;

/**
 * Forwards a click to the owner-less handler chosen by {@code selector}.
 */
public final class SimpleClickRouter implements View.OnClickListener {

    public final int selector;

    public SimpleClickRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 and 1 pick their own handlers, and every other value reaches
        // DialogRequireLocation.onOutsideClick. break and return act alike here because nothing
        // follows the switch.
        switch (selector) {
            case 0:
                ViewDialogOpenSystem.onOutsideClick(v);
                break;
            case 1:
                MyScreenAdapter.CreateHolder.onHolderClick(v);
                break;
            default:
                DialogRequireLocation.onOutsideClick(v);
                return;
        }
    }
}
