/*
 * Concrete binding for the wallpaper preview layout. It walks the inflated tree once, puts each
 * view with an id into an array slot, and passes the slots to the parent constructor in its
 * parameter order. The layout declares no variables and no observed fields, so the whole binding
 * state is one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Adds no views of its own apart from the root layout, which the parent does not expose.
 */
public class LayoutPreviewWallpaperBindingImpl extends LayoutPreviewWallpaperBinding {

  /**
   * Null because the layout includes no other bound layouts, so mapBindings has nothing nested to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots; the static block below fills it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starting at -1L sets every bit, so hasPendingBindings already returns true before the
   * constructor calls invalidateAll. After that only bit 0x1 is ever written.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each entry pairs a view id with the slot where mapBindings stores that view. Slot 0 is left
    // for the root, so the slots run from 1 to 33.
    sViewsWithIds.put(2131363557, 1);
    sViewsWithIds.put(2131362382, 2);
    sViewsWithIds.put(2131362394, 3);
    sViewsWithIds.put(2131363532, 4);
    sViewsWithIds.put(2131362294, 5);
    sViewsWithIds.put(2131362292, 6);
    sViewsWithIds.put(2131362290, 7);
    sViewsWithIds.put(2131363100, 8);
    sViewsWithIds.put(2131362348, 9);
    sViewsWithIds.put(2131362349, 10);
    sViewsWithIds.put(2131362350, 11);
    sViewsWithIds.put(2131362351, 12);
    sViewsWithIds.put(2131363107, 13);
    sViewsWithIds.put(2131362352, 14);
    sViewsWithIds.put(2131362353, 15);
    sViewsWithIds.put(2131362354, 16);
    sViewsWithIds.put(2131362355, 17);
    sViewsWithIds.put(2131363108, 18);
    sViewsWithIds.put(2131362356, 19);
    sViewsWithIds.put(2131362357, 20);
    sViewsWithIds.put(2131362358, 21);
    sViewsWithIds.put(2131362359, 22);
    sViewsWithIds.put(2131362293, 23);
    sViewsWithIds.put(2131363103, 24);
    sViewsWithIds.put(2131362384, 25);
    sViewsWithIds.put(2131363102, 26);
    sViewsWithIds.put(2131362291, 27);
    sViewsWithIds.put(2131362360, 28);
    sViewsWithIds.put(2131362361, 29);
    sViewsWithIds.put(2131362362, 30);
    sViewsWithIds.put(2131362363, 31);
    sViewsWithIds.put(2131363098, 32);
    sViewsWithIds.put(2131362302, 33);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutPreviewWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is the length of the array, one more than the highest slot in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private LayoutPreviewWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the parent expects, in the parent's parameter order. For
    // example, slot 7 becomes glMarginEnd, slot 33 becomes groupBottom and slot 1 becomes
    // viewBackgroundWallpaper. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[27]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[33]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[32]
        , (android.widget.Space) bindings[8]
        , (android.widget.Space) bindings[26]
        , (android.widget.Space) bindings[24]
        , (android.widget.Space) bindings[13]
        , (android.widget.Space) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
    );
    // Slot 0 holds the root ConstraintLayout. It is kept here because the parent has no field for
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root, so that view's tag carries nothing from the
    // layout once binding has started.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass through executeBindings.
    invalidateAll();
  }

  /**
   * The flag is written under the instance lock, so hasPendingBindings and executeBindings running
   * on other threads see the change.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from the time the binding is created, or from any invalidateAll call, until
   * executeBindings clears the flag.
   */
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
   * No observable fields are registered, so no change ever calls for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout declares no variables, so nothing is stored and the result is true whatever id or
   * value is passed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Only clears the flag. With no binding expressions in the layout, no view is updated.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
