/*
 * Concrete binding for the passcode retrieval layout above. It collects the views by id into
 * slots, passes them to the parent constructor and keeps one dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * layout has no variables or observed fields, so setVariable and onFieldChange never change
 * anything.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRetrievePasscodeBindingImpl extends LayoutRetrievePasscodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set at the start, so hasPendingBindings is already true before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Maps each view id to a slot from 1 to 11. Slot 0 is left for the root.
    sViewsWithIds.put(2131362372, 1);
    sViewsWithIds.put(2131363464, 2);
    sViewsWithIds.put(2131363470, 3);
    sViewsWithIds.put(2131363301, 4);
    sViewsWithIds.put(2131363395, 5);
    sViewsWithIds.put(2131363258, 6);
    sViewsWithIds.put(2131362208, 7);
    sViewsWithIds.put(2131363396, 8);
    sViewsWithIds.put(2131363362, 9);
    sViewsWithIds.put(2131362299, 10);
    sViewsWithIds.put(2131362599, 11);
  }

  public LayoutRetrievePasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array length, one more than the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutRetrievePasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes straight into the public container field, so no private root field is
    // needed here. Other slots follow the parent's order; for example, slot 11 becomes lySetPass
    // and slot 10 becomes grQuestion.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.beldezo.lockscreen.os12.ui.views.CustomEditTextWithBackPressEvent) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the root's tag through the container field before setRootTag stores this binding on
    // the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag under the lock so other threads see it, then schedules executeBindings.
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
   * Nothing is observed, so a change never calls for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables exist in the layout, so nothing is stored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Only clears the flag; no view is updated because the layout holds no expressions.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
