/*
 * Maps one inflated cell holding an image, a text view, a click view, a card and a remove image
 * onto the fields of its base binding. The public constructor collects the views into a six-slot
 * array through mapBindings and the id table. The private constructor casts each slot, marks the
 * root and requests a first pass. With no data bound, that pass only zeroes the dirty flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public class WidgetWeatherTemperature21BindingImpl extends WidgetWeatherTemperature21Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root, so the ids fill slots 1 to 5 and mapBindings needs 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imWeather, 1);
        sViewsWithIds.put(R.id.tvTemperature, 2);
        sViewsWithIds.put(R.id.viewClick, 3);
        sViewsWithIds.put(R.id.cvItem, 4);
        sViewsWithIds.put(R.id.imRemove, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WidgetWeatherTemperature21BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetWeatherTemperature21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table: bindings[5] is R.id.imRemove, hence the
        // ImageView for imRemove.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; the layout has no expressions that would use further bits.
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
     * Initialised to all ones, so a pending pass is reported from the moment the object exists
     * until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
