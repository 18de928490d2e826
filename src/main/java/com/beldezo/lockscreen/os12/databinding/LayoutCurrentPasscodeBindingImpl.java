/*
 * Concrete binding for the current-passcode layout. It maps six view ids to array slots, and lets
 * mapBindings fill a seven-slot array from the inflated tree. It passes slots 1 to 6 to the
 * abstract class and keeps slot 0, the root ConstraintLayout, privately. The class has no
 * variables or observed fields, so its dirty flag is only set and cleared.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCurrentPasscodeBindingImpl extends LayoutCurrentPasscodeBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is the slot mapBindings uses for that id. The value 0 is not used, because slot 0
   * is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This id goes to slot 1, which the constructor casts to TextView and passes as
    // tvEnterCurrentPasscode.
    sViewsWithIds.put(2131363391, 1);
    sViewsWithIds.put(2131363500, 2);
    sViewsWithIds.put(2131363020, 3);
    sViewsWithIds.put(2131362435, 4);
    sViewsWithIds.put(2131363397, 5);
    sViewsWithIds.put(2131363019, 6);
  }

  /**
   * Begins as all ones, and the constructor's invalidateAll sets it to 1. A pending bind is
   * reported whenever it is nonzero.
   */
  private long mDirtyFlags = -1;

  /**
   * The root is held here rather than in a public field, because the abstract class declares no
   * field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutCurrentPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: six mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutCurrentPasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the field order. For example, imClearEditNewPasscode is slot 4
    // and rvNumber is slot 6, so each index must match its entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, so the library's tag replaces any tag the
    // layout set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored, yet every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is the whole bind, because no view has an expression to refresh.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
