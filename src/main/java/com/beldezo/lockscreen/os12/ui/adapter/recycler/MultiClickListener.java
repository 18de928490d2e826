/*
 * One click listener type serves three unrelated handlers, picked by kind. 0 is a theme row in
 * MyScreenAdapter, 1 is the rate dialog with a Context, and any other value removes a calendar
 * widget from a CustomWidgetGroupView. onClick casts target and data, so a mismatched pair throws
 * ClassCastException at click time rather than at construction.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler;

import android.content.Context;
import android.view.View;

import com.beldezo.lockscreen.os12.data.model.ItemMyScreen;
import com.beldezo.lockscreen.os12.ui.dialog.RateAppDialog;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11;

// Shared click listener; kind selects which handler receives the click.
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public MultiClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyScreenAdapter.ThemeHolder.onThemeClick((MyScreenAdapter)this.target, (ItemMyScreen)this.data, view);
                return;
            case 1:
                RateAppDialog.onRateClick((RateAppDialog)this.target, (Context)this.data, view);
                return;
            // Any kind other than 0 and 1 lands here, for example 2, 5 or -1.
            default:
                CustomWidgetGroupView.removeCalendarWeek11((CustomWidgetGroupView)this.target, (CustomCalendarWeek11)this.data, view);
                return;
        }
    }
}
