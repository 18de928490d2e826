/*
 * Binds a layout rooted in a ConstraintLayout, with thirteen views in all, three of them
 * ViewStubs, to the fields of TypeEmojiViewBinding. The public constructor walks the root with
 * mapBindings and uses sViewsWithIds to put each identified view at a fixed index. The private
 * constructor then casts those slots into the superclass fields and wraps the stubs in
 * ViewStubProxy objects. mDirtyFlags records whether a rebind is owed: construction ends in
 * invalidateAll, and executeBindings clears the flag, then runs pending bindings for whichever
 * stubbed layouts have been inflated.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;

public class TypeEmojiViewBindingImpl extends TypeEmojiViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * executeBindings. Only zero means there is nothing to do.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public TypeEmojiViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root, plus indices 1 through 12 taken from the twelve
        // entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A stub's binding stays null until that stub is inflated, so stubs that were never
        // inflated are skipped rather than dereferenced.
        if (dialogBgColor.getBinding() != null) {
            executeBindingsOn(dialogBgColor.getBinding());
        }
        if (dialogCustomColor.getBinding() != null) {
            executeBindingsOn(dialogCustomColor.getBinding());
        }
        if (dialogSelectEmoji.getBinding() != null) {
            executeBindingsOn(dialogSelectEmoji.getBinding());
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private TypeEmojiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index here must match the value stored with the view's id in the static block;
        // for example, the id put with 6 comes back as bindings[6] and is cast to CardView.
        super(bindingComponent, root, 0, (CardView) bindings[6], (CardView) bindings[7], new ViewStubProxy((ViewStub) bindings[10]), new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[9]), (Group) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (Space) bindings[12], (TabLayout) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // Registering this binding as the container lets each stub's layout, once inflated, be
        // bound as a child of this binding.
        dialogBgColor.setContainingBinding(this);
        dialogCustomColor.setContainingBinding(this);
        dialogSelectEmoji.setContainingBinding(this);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362305, 1);
        sViewsWithIds.put(2131363329, 2);
        sViewsWithIds.put(2131363496, 3);
        sViewsWithIds.put(2131363161, 4);
        sViewsWithIds.put(2131362399, 5);
        sViewsWithIds.put(2131362118, 6);
        sViewsWithIds.put(2131362119, 7);
        sViewsWithIds.put(2131362390, 8);
        sViewsWithIds.put(2131362170, 9);
        sViewsWithIds.put(2131362165, 10);
        sViewsWithIds.put(2131362167, 11);
        sViewsWithIds.put(2131363097, 12);
    }
}
