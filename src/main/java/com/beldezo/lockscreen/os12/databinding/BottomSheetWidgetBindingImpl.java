/*
 * Concrete binding for the widget layout. mapBindings walks the root view and fills a 22-slot
 * array using the id table, and the private constructor casts each slot to its view type before
 * handing it to the superclass constructor. Slot 0 is the root container. Without variables or
 * observable fields, the other methods only set, test and clear mDirtyFlags, so the
 * executeBindings that requestRebind leads to changes no view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetWidgetBindingImpl extends BottomSheetWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 21 of the bindings array. Slot 0 holds the
        // root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131363480, 2);
        sViewsWithIds.put(2131362879, 3);
        sViewsWithIds.put(2131363592, 4);
        sViewsWithIds.put(2131363631, 5);
        sViewsWithIds.put(2131363632, 6);
        sViewsWithIds.put(2131363630, 7);
        sViewsWithIds.put(2131363593, 8);
        sViewsWithIds.put(2131363633, 9);
        sViewsWithIds.put(2131363598, 10);
        sViewsWithIds.put(2131363629, 11);
        sViewsWithIds.put(2131363644, 12);
        sViewsWithIds.put(2131363594, 13);
        sViewsWithIds.put(2131363637, 14);
        sViewsWithIds.put(2131363636, 15);
        sViewsWithIds.put(2131363634, 16);
        sViewsWithIds.put(2131363595, 17);
        sViewsWithIds.put(2131363639, 18);
        sViewsWithIds.put(2131363638, 19);
        sViewsWithIds.put(2131363635, 20);
        sViewsWithIds.put(2131363097, 21);
    }

    public BottomSheetWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root plus the 21 ids in the table. A new view needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // nestedScrollView is the third argument but reads slot 3, spaceBottom is fourth but reads
        // slot 21, and view1 to view4 read slots 4, 8, 13 and 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11) bindings[10]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11) bindings[11]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11) bindings[7]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21) bindings[5]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11) bindings[6]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11) bindings[9]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11) bindings[16]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11) bindings[20]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11) bindings[15]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21) bindings[14]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherCircle11) bindings[19]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21) bindings[18]
            , (com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11) bindings[12]
            );
        // container is slot 0, the root. Its tag is cleared here, and setRootTag then stores this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can mark this binding dirty
        // through this path.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
