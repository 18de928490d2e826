/*
 * Concrete binding for the same layout. Its static tables map view ids to slots in a bindings
 * array, and the constructor casts each slot into the parent's fields. The dirty-flag methods then
 * schedule and run rebinding. The included layout's binding is registered as a contained binding,
 * so invalidation, the lifecycle owner and pending-binding checks are passed on to it. Each
 * executeBindings pass also runs the bindings of whichever stubs have been inflated.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutViewFilterBindingImpl extends LayoutViewFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots: slot 0 is the root, slot 1 the included layout, and the id table
        // below fills slots 2 through 17. This size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Registers the include inside the root view (slot 0) under its layout name, so its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_more_deep_effect"},
            new int[] {1},
            new int[] {2131558632});
        // Each entry maps a view id to its slot index in the bindings array that the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363520, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131363329, 4);
        sViewsWithIds.put(2131363503, 5);
        sViewsWithIds.put(2131363161, 6);
        sViewsWithIds.put(2131362399, 7);
        sViewsWithIds.put(2131362118, 8);
        sViewsWithIds.put(2131362119, 9);
        sViewsWithIds.put(2131362390, 10);
        sViewsWithIds.put(2131361990, 11);
        sViewsWithIds.put(2131363104, 12);
        sViewsWithIds.put(2131362126, 13);
        sViewsWithIds.put(2131362401, 14);
        sViewsWithIds.put(2131363567, 15);
        sViewsWithIds.put(2131363569, 16);
        sViewsWithIds.put(2131363097, 17);
    }
    /**
     * Root view of the layout, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutViewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the bindings array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutViewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is local field 0, which
        // onFieldChange relies on. Argument order must follow the parent constructor, and each
        // index must match its slot in the tables above, for example the barrier is slot 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (com.beldezo.lockscreen.os12.databinding.LayoutMoreDeepEffectBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // include is forwarded here.
        setContainedBinding(this.vMoreDeepEffect);
        // Each stub proxy gets this binding as its container, so a binding created when the stub
        // inflates is attached to it.
        this.viewColorDuotone.setContainingBinding(this);
        this.viewColorWash.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which stands for no variable, so hasPendingBindings stays
                // true until executeBindings clears it. The included binding is invalidated too.
                mDirtyFlags = 0x2L;
        }
        vMoreDeepEffect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty flag or the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMoreDeepEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vMoreDeepEffect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVMoreDeepEffect((com.beldezo.lockscreen.os12.databinding.LayoutMoreDeepEffectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMoreDeepEffect(com.beldezo.lockscreen.os12.databinding.LayoutMoreDeepEffectBinding VMoreDeepEffect, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1). Returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving during the
            // pass sets a fresh flag and triggers another pass.
            mDirtyFlags = 0;
        }
        // The included binding always runs. A stub's binding runs only once the stub is inflated,
        // because getBinding is null before that.
        androidx.databinding.ViewDataBinding.executeBindingsOn(vMoreDeepEffect);
        if (viewColorDuotone.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewColorDuotone.getBinding());
        }
        if (viewColorWash.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewColorWash.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMoreDeepEffect
        flag 1 (0x2L): null
    flag mapping end*/
}
