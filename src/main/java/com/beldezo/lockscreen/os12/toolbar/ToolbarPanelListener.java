/*
 * Callback contract for a sliding toolbar panel, passed the toolbar and its sub-view while sliding
 * and when fully opened or closed.
 */
package com.beldezo.lockscreen.os12.toolbar;

import android.view.View;
import android.widget.RelativeLayout;

public interface ToolbarPanelListener {
    void onPanelSlide(RelativeLayout toolbar, View subToolbar, float slideOffset);
    void onPanelOpened(RelativeLayout toolbar, View subToolbar);
    void onPanelClosed(RelativeLayout toolbar, View subToolbar);
}
