/*
 * Concrete binding for view_weather. It finds the layout's nine id views in one pass over the tree
 * and passes them to the abstract parent's fields. There are no variables or expressions, so the
 * dirty-flag methods only set and clear one bit, and executeBindings writes nothing to the views.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public class ViewWeatherBindingImpl extends ViewWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices for mapBindings. Slot 0 is the root, so nine ids plus the root give the 10
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCity, 1);
        sViewsWithIds.put(R.id.imLocation, 2);
        sViewsWithIds.put(R.id.tvTemp, 3);
        sViewsWithIds.put(R.id.imWeather, 4);
        sViewsWithIds.put(R.id.imSun, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvTempInDay, 7);
        sViewsWithIds.put(R.id.tvLoading, 8);
        sViewsWithIds.put(R.id.tvPermission, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. imLocation is slot 2 but goes
        // first, and tvCity, slot 1, goes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag used to recognise the root during mapping; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules executeBindings, which clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll overwrites this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
