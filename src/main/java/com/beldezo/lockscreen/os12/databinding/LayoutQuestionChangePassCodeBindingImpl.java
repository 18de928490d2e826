/*
 * Concrete binding for the layout above. It maps view ids to slots, collects the views once and
 * hands them to the parent constructor. Because the layout has no variables or observed fields,
 * its only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutQuestionChangePassCodeBindingImpl extends LayoutQuestionChangePassCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every bit is set at first, so a binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Pairs each view id with its array slot. Slot 0 is kept for the root, so the slots used are 1
    // to 9.
    sViewsWithIds.put(2131363070, 1);
    sViewsWithIds.put(2131362193, 2);
    sViewsWithIds.put(2131362208, 3);
    sViewsWithIds.put(2131362561, 4);
    sViewsWithIds.put(2131363352, 5);
    sViewsWithIds.put(2131363350, 6);
    sViewsWithIds.put(2131363433, 7);
    sViewsWithIds.put(2131363354, 8);
    sViewsWithIds.put(2131363353, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutQuestionChangePassCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array length, one more than the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutQuestionChangePassCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts slots in the parent's parameter order. For example, slot 2 becomes dropboxQuestion,
    // slot 1 becomes setYourQuestion and slot 7 becomes tvParentName. The local field count is 0
    // because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
    );
    // The root ConstraintLayout in slot 0 is kept privately, and its tag is cleared before
    // setRootTag attaches this binding to the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writes the flag under the lock so other threads see it, then schedules executeBindings.
   */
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

  /**
   * Nothing is observed, so this never asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables exist, so nothing is stored and the result is true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Only clears the dirty flag; there are no expressions to apply to the views.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
