/*
 * Wires the weather background binding to an inflated tree. The id table sends the six id views to
 * slots 1 through 6, and mapBindings puts the ConstraintLayout root in slot 0. The constructor
 * casts each slot to the parent's field type and keeps the root in mboundView0. Rebinding reduces
 * to a one-bit dirty flag, since setVariable stores nothing and onFieldChange always returns
 * false.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.beldezo.lockscreen.os12.R;
import com.google.android.material.tabs.TabLayout;

public class LayoutEditBackgroundWeatherBindingImpl extends LayoutEditBackgroundWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBackgroundFirst, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        // vpWeather takes slot 3, the same slot the astronomy table gives its pager, so both
        // constructors cast bindings[3] to ViewPager2.
        sViewsWithIds.put(R.id.vpWeather, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.spacer_bottom, 5);
        sViewsWithIds.put(R.id.groupFunction, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutEditBackgroundWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 plus the six ids; the array is sized from this count, so
        // the count must be raised when an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEditBackgroundWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[6]
            , (ImageView) bindings[1]
            , (Space) bindings[5]
            , (TabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
