/*
 * Concrete binding for the control-center layout. It finds each view once, hands the views up to
 * the abstract class, and manages a dirty flag. A SparseIntArray maps each view id to a slot.
 * mapBindings walks the tree into a 31-slot array, and the private constructor casts each slot to
 * its field's type. No variables or observable fields exist, so invalidation only sets a flag, and
 * executeBindings just clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutControlCenterBindingImpl extends LayoutControlCenterBinding {
    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to an index in the array that mapBindings fills. Slot 0 is not listed,
     * because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, the id stored with value 5 lands in bindings[5], which the constructor
        // casts to BrightnessExpandView and passes as brightnessExpand. Changing a value here
        // without changing the matching index in the constructor breaks that cast.
        sViewsWithIds.put(2131361978, 1);
        sViewsWithIds.put(2131362861, 2);
        sViewsWithIds.put(2131363071, 3);
        sViewsWithIds.put(2131363038, 4);
        sViewsWithIds.put(2131362026, 5);
        sViewsWithIds.put(2131363645, 6);
        sViewsWithIds.put(2131362552, 7);
        sViewsWithIds.put(2131362323, 8);
        sViewsWithIds.put(2131362324, 9);
        sViewsWithIds.put(2131362316, 10);
        sViewsWithIds.put(2131362319, 11);
        sViewsWithIds.put(2131362320, 12);
        sViewsWithIds.put(2131363132, 13);
        sViewsWithIds.put(2131363073, 14);
        sViewsWithIds.put(2131362862, 15);
        sViewsWithIds.put(2131363007, 16);
        sViewsWithIds.put(2131363083, 17);
        sViewsWithIds.put(2131363037, 18);
        sViewsWithIds.put(2131363060, 19);
        sViewsWithIds.put(2131363064, 20);
        sViewsWithIds.put(2131363602, 21);
        sViewsWithIds.put(2131363603, 22);
        sViewsWithIds.put(2131363604, 23);
        sViewsWithIds.put(2131363605, 24);
        sViewsWithIds.put(2131363606, 25);
        sViewsWithIds.put(2131363607, 26);
        sViewsWithIds.put(2131363608, 27);
        sViewsWithIds.put(2131363609, 28);
        sViewsWithIds.put(2131363572, 29);
        sViewsWithIds.put(2131363573, 30);
    }

    /**
     * Starts with all bits set, and invalidateAll in the constructor narrows it to 1. Any nonzero
     * value means a bind is pending.
     */
    private long mDirtyFlags = -1;

    public LayoutControlCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots are the 30 mapped ids plus slot 0 for the root. mapBindings must run before
        // the other constructor, since that constructor only reads the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LayoutControlCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicExpandView) bindings[2]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.RotateView) bindings[16]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutView) bindings[18]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutSettingView) bindings[4]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingBrightnessView) bindings[19]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingVolumeView) bindings[20]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView) bindings[3]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView) bindings[14]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.SilentView) bindings[17]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.status.StatusControlView) bindings[13]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[21]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[22]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[23]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[24]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[25]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[26]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[27]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation) bindings[28]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent) bindings[29]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem) bindings[30]
                , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.VolumeExpandView) bindings[6]
        );
        // Clears the root's tag before the next line sets the tag the library uses to find this
        // binding again from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once, even though that
        // method has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is set under the object's lock, so it cannot race with executeBindings clearing
            // it on the UI thread.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a call to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings call, and true again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is not stored. The call still reports
        // true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no view holds a bound expression to update.
            mDirtyFlags = 0;
        }
    }
}
