/*
 * Builds a binding for a layout that contains an included layout, whose binding is nested as
 * layoutHeader and watched for changes. Static tables tell mapBindings where the include sits and
 * which views fill the remaining slots. The constructor then links the nested binding to this one.
 * Two dirty bits are used: 0x1 marks a header change and 0x2 a full invalidate. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass the call on to the
 * header binding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLocationBindingImpl extends FragmentLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 binding slots. setIncludes(0, ...) states that the
        // include sits inside the view at slot 0 and that its binding is placed in slot 1, using
        // the given layout name and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_settings_header"},
            new int[] {1},
            new int[] {2131558655});
        // Plain views take slots 2 to 10. Slot 0 is the root and slot 1 is the include, so neither
        // appears in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363044, 2);
        sViewsWithIds.put(2131363147, 3);
        sViewsWithIds.put(2131363419, 4);
        sViewsWithIds.put(2131363157, 5);
        sViewsWithIds.put(2131362953, 6);
        sViewsWithIds.put(2131362594, 7);
        sViewsWithIds.put(2131362566, 8);
        sViewsWithIds.put(2131363418, 9);
        sViewsWithIds.put(2131363469, 10);
    }

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers the root, the include and the nine views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0. Slot 1 is
        // cast to the nested binding type, not to a view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.beldezo.lockscreen.os12.databinding.LayoutSettingsHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Here the root in slot 0 is the public container field, so its tag is cleared through
        // that field.
        this.container.setTag(null);
        // Links the header binding to this one, so the header's rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. Calling the header's invalidateAll next refreshes
                // both bindings together.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so this method can return true while this
        // binding's own flags are 0.
        if (layoutHeader.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so both bindings follow one lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.beldezo.lockscreen.os12.databinding.LayoutSettingsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.beldezo.lockscreen.os12.databinding.LayoutSettingsHeaderBinding LayoutHeader, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other field id returns false, so
        // it does not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding holds no expressions of its own. After its flags are reset, the
            // remaining work is the header's pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
