/*
 * Dispatches a click to one of three static handlers that take two owners plus the view. The group
 * is cast to the handler's view type, and the target is cast either to a Context or to a
 * CustomWidgetWeather21.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21;

/**
 * Forwards a click to the handler chosen by {@code selector}, passing the owning group and an extra argument.
 */
public final class WidgetClickRouter implements View.OnClickListener {
    public final ViewGroup group;
    public final int selector;
    public final Object target;

    /**
     * Unlike the other routers, the group comes first and the target last, with the selector
     * between them.
     */
    public WidgetClickRouter(ViewGroup group, int selector, Object target) {
        this.selector = selector;
        this.group = group;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                ViewDialogContent.onOpenSettingsClick((ViewDialogContent) group, (Context) target, view);
                return;
            case 1:
                SettingExpandView.onOpenSettingsClick((SettingExpandView) group, (Context) target, view);
                return;
            // Selector 2 and any value other than 0 or 1 land here, which needs a
            // CustomWidgetGroupView group and a CustomWidgetWeather21 target.
            default:
                CustomWidgetGroupView.onWeatherWidgetClick((CustomWidgetGroupView) group, (CustomWidgetWeather21) target, view);
                return;
        }
    }
}
