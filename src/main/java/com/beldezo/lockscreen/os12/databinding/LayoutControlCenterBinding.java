/*
 * Exposes the views of the control-center layout as typed final fields and offers static ways to
 * create the binding or attach it to an existing view. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which then calls the
 * ViewDataBinding static helpers with the same fixed int. All fields are set once, in the
 * constructor. A subclass calls that constructor after it has located each view in the inflated
 * tree.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.RotateView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutSettingView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.SilentView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingBrightnessView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingVolumeView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.VolumeExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.status.StatusControlView;

public abstract class LayoutControlCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final BrightnessExpandView brightnessExpand;
    /**
     * The four numbered guidelines are filled from different slots, not in name order. In
     * LayoutControlCenterBindingImpl, guideline comes from slot 10 and guideline7 from slot 8, so
     * a guideline's number tells you nothing about its position.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    /**
     * This is distinct from root below. Both are ConstraintLayouts, but the Impl fills layoutMain
     * from slot 7 and root from slot 0, the top of the tree.
     */
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final MusicExpandView musicExpand;
    @NonNull
    public final MusicView musicView;
    /**
     * Root of the bound tree. The Impl clears this view's tag before it calls setRootTag, so the
     * library's tag is not confused with a leftover layout tag.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RotateView rotateView;
    @NonNull
    public final ScreenTimeoutView screenTimeoutAction;
    @NonNull
    public final ScreenTimeoutSettingView screenTimeoutLayout;
    @NonNull
    public final SettingBrightnessView seekbarBrightness;
    @NonNull
    public final SettingVolumeView seekbarVolume;
    @NonNull
    public final SettingExpandView settingExpand;
    @NonNull
    public final SettingView settingView;
    @NonNull
    public final SilentView silientView;
    @NonNull
    public final StatusControlView statusView;
    /**
     * The eight RelativeLayoutAnimation fields share one type and differ only by number. The Impl
     * fills them in order from slots 21 to 28, so viewControl1 is slot 21 and viewControl8 is slot
     * 28.
     */
    @NonNull
    public final RelativeLayoutAnimation viewControl1;
    @NonNull
    public final RelativeLayoutAnimation viewControl2;
    @NonNull
    public final RelativeLayoutAnimation viewControl3;
    @NonNull
    public final RelativeLayoutAnimation viewControl4;
    @NonNull
    public final RelativeLayoutAnimation viewControl5;
    @NonNull
    public final RelativeLayoutAnimation viewControl6;
    @NonNull
    public final RelativeLayoutAnimation viewControl7;
    @NonNull
    public final RelativeLayoutAnimation viewControl8;
    @NonNull
    public final ViewDialogContent viewDialogContent;
    @NonNull
    public final ViewDialogOpenSystem viewDialogOpenSystem;
    @NonNull
    public final VolumeExpandView volumeExpand;

    /**
     * Each parameter is stored in the field of the same name, so callers must pass views in
     * exactly this order. _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0
     * because nothing is observed.
     */
    public LayoutControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, BrightnessExpandView brightnessExpand, Guideline guideline, Guideline guideline3, Guideline guideline4, Guideline guideline7, Guideline guideline8, ConstraintLayout layoutMain, MusicExpandView musicExpand, MusicView musicView, ConstraintLayout root, RotateView rotateView, ScreenTimeoutView screenTimeoutAction, ScreenTimeoutSettingView screenTimeoutLayout, SettingBrightnessView seekbarBrightness, SettingVolumeView seekbarVolume, SettingExpandView settingExpand, SettingView settingView, SilentView silientView, StatusControlView statusView, RelativeLayoutAnimation viewControl1, RelativeLayoutAnimation viewControl2, RelativeLayoutAnimation viewControl3, RelativeLayoutAnimation viewControl4, RelativeLayoutAnimation viewControl5, RelativeLayoutAnimation viewControl6, RelativeLayoutAnimation viewControl7, RelativeLayoutAnimation viewControl8, ViewDialogContent viewDialogContent, ViewDialogOpenSystem viewDialogOpenSystem, VolumeExpandView volumeExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.brightnessExpand = brightnessExpand;
        this.guideline = guideline;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.layoutMain = layoutMain;
        this.musicExpand = musicExpand;
        this.musicView = musicView;
        this.root = root;
        this.rotateView = rotateView;
        this.screenTimeoutAction = screenTimeoutAction;
        this.screenTimeoutLayout = screenTimeoutLayout;
        this.seekbarBrightness = seekbarBrightness;
        this.seekbarVolume = seekbarVolume;
        this.settingExpand = settingExpand;
        this.settingView = settingView;
        this.silientView = silientView;
        this.statusView = statusView;
        this.viewControl1 = viewControl1;
        this.viewControl2 = viewControl2;
        this.viewControl3 = viewControl3;
        this.viewControl4 = viewControl4;
        this.viewControl5 = viewControl5;
        this.viewControl6 = viewControl6;
        this.viewControl7 = viewControl7;
        this.viewControl8 = viewControl8;
        this.viewDialogContent = viewDialogContent;
        this.viewDialogOpenSystem = viewDialogOpenSystem;
        this.volumeExpand = volumeExpand;
    }

    @NonNull
    public static LayoutControlCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // This takes whatever default component DataBindingUtil holds at the moment of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // It inflates without a parent, through the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutControlCenterBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout, because the deprecated overload
        // casts the library's result to this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutControlCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The library inflates with the given parent and attach flag, then returns the binding for
        // the new view. The int must stay identical in all three library calls in this class, or
        // inflate and bind would disagree.
        return ViewDataBinding.<LayoutControlCenterBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutControlCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, so no parent
        // layout params are applied to it.
        return ViewDataBinding.<LayoutControlCenterBinding>inflateInternal(inflater, 2131558619, null, false, component);
    }

    @Deprecated
    public static LayoutControlCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for an already inflated view, and the cast
        // assumes that binding belongs to this class.
        return (LayoutControlCenterBinding) ViewDataBinding.bind(component, view, 2131558619);
    }
}
