/*
 * Binds layout_type_background_emoji, whose root is the ViewPager2 itself, found by its tag and
 * kept in slot 0 of a one-entry array. Without variables or observed fields, rebinding only sets
 * and clears a dirty flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class LayoutTypeBackgroundEmojiBindingImpl extends LayoutTypeBackgroundEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed, since the only bound view is the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LayoutTypeBackgroundEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutTypeBackgroundEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[0]
        );
        // Clears the root's mapping tag; setRootTag then attaches this binding to the view.
        this.vpEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings; until it runs, hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so executing only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
