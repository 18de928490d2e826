/*
 * A six-digit passcode pad view. Digit taps fill the passcodeList slots in order, the row of dots
 * shows which slots are filled, and a full entry is checked against the passcode stored in shared
 * preferences. The constructors build the list and call initViews, which inflates the layout,
 * loads the background and key images, and sends every key tap to onClick. onClick hands digits to
 * addDigit, which schedules verifyPasscode once the sixth slot is filled. A match reports to one
 * of two callbacks chosen by type, while a mismatch shakes the dots and sets inputLocked; after
 * either outcome, and after the emergency key, the entry is reset to six empty slots.
 */
package com.beldezo.lockscreen.os12.feature.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.databinding.LayoutPasscodeBinding;
import com.beldezo.lockscreen.os12.feature.controlios14.helper.ControlStateManager;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;
import com.beldezo.lockscreen.os12.interfaces.LockScreenCallback;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.utils.FeedbackHelper;
import com.beldezo.lockscreen.os12.App;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LockScreenLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * Value of type that makes callBackWidget receive events. Type 1 sends them to
     * callBackCenterView instead, and any other value, including the -1 set by the constructors,
     * sends them nowhere.
     */
    public static final int TYPE_WIDGET = 0;
    public LayoutPasscodeBinding binding;
    /**
     * While true, addDigit ignores taps. verifyPasscode sets it on a wrong passcode, just before
     * it attaches WrongPasscodeAnimationListener to the shake animation.
     */
    public boolean inputLocked;
    public LockScreenCallback callBackWidget;
    public LockScreenCallback callBackCenterView;
    /**
     * What a correct passcode opens. With type 1, a non-empty packageNameOpen goes to
     * onOpenPackage, otherwise this item goes to onOpenNoty. With type 0 only this item is used.
     */
    public NotyItem notyNeedOpenCurrent;
    public String packageNameOpen;
    /**
     * Holds six slots after resetPasscode, each a digit 0 to 9 or -1 for empty. Filled slots stay
     * a prefix, because addDigit fills the first empty slot and delete clears the last filled one.
     */
    public ArrayList<Integer> passcodeList;
    public int type;

    /**
     * Joins the six digits as decimal text, so [0, 1, 2, 0, 3, 9] gives "012039" and leading zeros
     * are kept; this lets the fallback "000000" match six taps on 0. addDigit calls verifyPasscode
     * only when no slot holds -1.
     */
    private final String getPasscodeFromList() {
        String str = "";
        for (int index = 0, size = this.passcodeList.size(); index < size; index++) {
            str = new StringBuilder(str).append(this.passcodeList.get(index).intValue()).toString();
        }
        return str;
    }

    /**
     * Shows the bitmap held by the ControlStateManager singleton as the backdrop. Throws if
     * binding is null.
     */
    public final void loadBackground() {
        LayoutPasscodeBinding layoutPasscodeBinding = this.binding;
        if (layoutPasscodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding.imBackground.setImageBitmap(ControlStateManager.getInstance().backgroundBitmap);
    }

    /**
     * Loads the shared ic_background_number drawable into one key through Glide. initViews calls
     * it once for each of the ten digit keys.
     */
    public final void loadNumberImage(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.ic_background_number).into(imageView);
    }

    /**
     * Writes digit into the first empty slot and redraws the dots. With [4, 7, -1, -1, -1, -1],
     * addDigit(2) fills slot 2 and three dots show as filled. If all six slots are already full,
     * the loop finds no -1 and the tap is dropped.
     */
    public final void addDigit(int digit) {
        // After a wrong passcode, taps are dropped until inputLocked is false again.
        if (this.inputLocked) {
            return;
        }
        int index = 0;
        int size = this.passcodeList.size();
        while (index < size) {
            if (this.passcodeList.get(index).intValue() != -1) {
                index++;
                continue;
            }
            this.passcodeList.set(index, Integer.valueOf(digit));
            updateDots();
            // All six digits entered
            if (index == 5) {
                // The check waits 200 ms, so the sixth dot is drawn filled before the list is
                // checked and reset. It is posted to the main looper because it updates views.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Checks again for an empty slot, because a delete tap during those 200 ms can
                    // clear the last digit. Without this, the joined text would contain "-1" and
                    // the attempt would count as wrong.
                    if (!passcodeList.contains(-1)) verifyPasscode(this);
                }, 200L);
            }
            // Stops after one slot, so a single tap fills only one digit.
            break;
        }
    }

    /**
     * Builds and wires the pad. The constructors call it only after passcodeList exists, because
     * resetPasscode here fills that list.
     */
    public final void initViews() {
        // Inflates layout_passcode with data binding and attaches it to this layout, so the pad's
        // views become children of this ConstraintLayout.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_passcode, this, true, null);
        // Throws if inflation returned no binding.
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026           true\n        )");
        this.binding = (LayoutPasscodeBinding) inflated;
        // Starts with six empty slots before any key can be tapped.
        resetPasscode();
        loadBackground();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LayoutPasscodeBinding layoutPasscodeBinding = this.binding;
        if (layoutPasscodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = layoutPasscodeBinding.imNumber0;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imNumber0");
        // All ten digit keys get the same background image; the blocks below repeat this for
        // imNumber1 to imNumber9.
        loadNumberImage(context, imageView);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        LayoutPasscodeBinding layoutPasscodeBinding2 = this.binding;
        if (layoutPasscodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView2 = layoutPasscodeBinding2.imNumber1;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imNumber1");
        loadNumberImage(context2, imageView2);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        LayoutPasscodeBinding layoutPasscodeBinding3 = this.binding;
        if (layoutPasscodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView3 = layoutPasscodeBinding3.imNumber2;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imNumber2");
        loadNumberImage(context3, imageView3);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        LayoutPasscodeBinding layoutPasscodeBinding4 = this.binding;
        if (layoutPasscodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView4 = layoutPasscodeBinding4.imNumber3;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.imNumber3");
        loadNumberImage(context4, imageView4);
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        LayoutPasscodeBinding layoutPasscodeBinding5 = this.binding;
        if (layoutPasscodeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView5 = layoutPasscodeBinding5.imNumber4;
        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.imNumber4");
        loadNumberImage(context5, imageView5);
        Context context6 = getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "context");
        LayoutPasscodeBinding layoutPasscodeBinding6 = this.binding;
        if (layoutPasscodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView6 = layoutPasscodeBinding6.imNumber5;
        Intrinsics.checkNotNullExpressionValue(imageView6, "binding.imNumber5");
        loadNumberImage(context6, imageView6);
        Context context7 = getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "context");
        LayoutPasscodeBinding layoutPasscodeBinding7 = this.binding;
        if (layoutPasscodeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView7 = layoutPasscodeBinding7.imNumber6;
        Intrinsics.checkNotNullExpressionValue(imageView7, "binding.imNumber6");
        loadNumberImage(context7, imageView7);
        Context context8 = getContext();
        Intrinsics.checkNotNullExpressionValue(context8, "context");
        LayoutPasscodeBinding layoutPasscodeBinding8 = this.binding;
        if (layoutPasscodeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView8 = layoutPasscodeBinding8.imNumber7;
        Intrinsics.checkNotNullExpressionValue(imageView8, "binding.imNumber7");
        loadNumberImage(context8, imageView8);
        Context context9 = getContext();
        Intrinsics.checkNotNullExpressionValue(context9, "context");
        LayoutPasscodeBinding layoutPasscodeBinding9 = this.binding;
        if (layoutPasscodeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView9 = layoutPasscodeBinding9.imNumber8;
        Intrinsics.checkNotNullExpressionValue(imageView9, "binding.imNumber8");
        loadNumberImage(context9, imageView9);
        Context context10 = getContext();
        Intrinsics.checkNotNullExpressionValue(context10, "context");
        LayoutPasscodeBinding layoutPasscodeBinding10 = this.binding;
        if (layoutPasscodeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView10 = layoutPasscodeBinding10.imNumber9;
        Intrinsics.checkNotNullExpressionValue(imageView10, "binding.imNumber9");
        loadNumberImage(context10, imageView10);
        LayoutPasscodeBinding layoutPasscodeBinding11 = this.binding;
        if (layoutPasscodeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The delete and emergency keys get touch listeners, built around this layout, in addition
        // to the click listeners set below.
        layoutPasscodeBinding11.tvDelete.setOnTouchListener(new DeleteTouchListener(this));
        LayoutPasscodeBinding layoutPasscodeBinding12 = this.binding;
        if (layoutPasscodeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding12.tvEmergency.setOnTouchListener(new EmergencyTouchListener(this));
        LayoutPasscodeBinding layoutPasscodeBinding13 = this.binding;
        if (layoutPasscodeBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The ten digit keys, delete and emergency all share this layout as click listener, and
        // onClick tells them apart by view id.
        layoutPasscodeBinding13.imNumber0.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding14 = this.binding;
        if (layoutPasscodeBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding14.imNumber1.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding15 = this.binding;
        if (layoutPasscodeBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding15.imNumber2.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding16 = this.binding;
        if (layoutPasscodeBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding16.imNumber3.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding17 = this.binding;
        if (layoutPasscodeBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding17.imNumber4.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding18 = this.binding;
        if (layoutPasscodeBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding18.imNumber5.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding19 = this.binding;
        if (layoutPasscodeBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding19.imNumber6.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding20 = this.binding;
        if (layoutPasscodeBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding20.imNumber7.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding21 = this.binding;
        if (layoutPasscodeBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding21.imNumber8.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding22 = this.binding;
        if (layoutPasscodeBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding22.imNumber9.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding23 = this.binding;
        if (layoutPasscodeBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding23.tvDelete.setOnClickListener(this);
        LayoutPasscodeBinding layoutPasscodeBinding24 = this.binding;
        if (layoutPasscodeBinding24 != null) {
            layoutPasscodeBinding24.tvEmergency.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Checks the six entered digits against the stored passcode and acts on the result. It is
     * static, so addDigit's delayed task passes the layout in explicitly, 200 ms after the last
     * slot fills.
     */
    public static void verifyPasscode(LockScreenLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // Reads the passcode from the app-wide preferences; the check that follows throws if those
        // preferences are null.
        SharedPreferences sharedPreferences = App.tinyDB.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Case-sensitive comparison (ignoreCase is false). "000000" is used when nothing is saved
        // under key_save_passcode.
        if (StringsKt.equals(sharedPreferences.getString("key_save_passcode", "000000"), layout.getPasscodeFromList(), false)) {
            // On success, the running service, if there is one, gets emergencyDialerShown set to
            // true before any callback runs.
            NotyControlCenterService notyControlCenterService = NotyControlCenterService.instance;
            if (notyControlCenterService != null) {
                notyControlCenterService.emergencyDialerShown = true;
            }
            // Picks the callback by type: 1 uses callBackCenterView, 0 uses callBackWidget, and
            // any other value, such as the constructors' -1, calls nothing.
            int currentType = layout.type;
            if (currentType == 1) {
                String str = layout.packageNameOpen;
                // A null or empty packageNameOpen falls back to opening notyNeedOpenCurrent.
                // Otherwise the package name wins, even when a notification is also set.
                if (str == null || Intrinsics.areEqual(str, "")) {
                    LockScreenCallback lockScreenCallback = layout.callBackCenterView;
                    if (lockScreenCallback != null) {
                        lockScreenCallback.onOpenNoty(layout.notyNeedOpenCurrent);
                    }
                } else {
                    LockScreenCallback lockScreenCallback2 = layout.callBackCenterView;
                    if (lockScreenCallback2 != null) {
                        lockScreenCallback2.onOpenPackage(layout.packageNameOpen);
                    }
                }
            } else if (currentType == 0) {
                // The widget path ignores packageNameOpen and passes notyNeedOpenCurrent, which
                // may be null, to onOpenNoty.
                LockScreenCallback lockScreenCallback3 = layout.callBackWidget;
                if (lockScreenCallback3 != null) {
                    lockScreenCallback3.onOpenNoty(layout.notyNeedOpenCurrent);
                }
            }
        } else {
            // Wrong passcode: shake the dots and block input
            FeedbackHelper.getInstance(layout.getContext()).playErrorFeedback();
            // Slides the dots sideways between -50 and +50 px, 50 ms per pass. Five repeats give
            // six passes, about 300 ms in all.
            TranslateAnimation translateAnimation = new TranslateAnimation(-50.0f, 50.0f, 0.0f, 0.0f);
            translateAnimation.setDuration(50L);
            translateAnimation.setRepeatCount(5);
            // Repeat mode 2 is Animation.REVERSE, so each pass swings back the other way instead
            // of jumping to the start.
            translateAnimation.setRepeatMode(2);
            LayoutPasscodeBinding layoutPasscodeBinding = layout.binding;
            if (layoutPasscodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutPasscodeBinding.layoutDots.startAnimation(translateAnimation);
            // Blocks addDigit while the shake plays; the listener attached next is given the
            // layout.
            layout.inputLocked = true;
            translateAnimation.setAnimationListener(new WrongPasscodeAnimationListener(layout));
        }
        // Both outcomes clear the entry and redraw the dots, so the pad is empty and the delete
        // key reads Cancel again.
        layout.resetPasscode();
        layout.updateDots();
    }

    /**
     * Refills passcodeList in place with six -1 markers and returns that same list object, not a
     * copy.
     */
    public final List<Integer> resetPasscode() {
        this.passcodeList.clear();
        for (int index = 0; index < 6; index++) {
            this.passcodeList.add(-1);
        }
        return this.passcodeList;
    }

    /**
     * Redraws the six dots from the slot values, a filled icon for each slot that is not -1, then
     * relabels the delete key. With [3, 8, -1, -1, -1, -1], the first two dots are filled and the
     * key reads Delete.
     */
    public final void updateDots() {
        LayoutPasscodeBinding layoutPasscodeBinding = this.binding;
        if (layoutPasscodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView firstDot = layoutPasscodeBinding.imDot1;
        firstDot.setImageResource(this.passcodeList.get(0).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding2 = this.binding;
        if (layoutPasscodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding2.imDot2.setImageResource(this.passcodeList.get(1).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding3 = this.binding;
        if (layoutPasscodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding3.imDot3.setImageResource(this.passcodeList.get(2).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding4 = this.binding;
        if (layoutPasscodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding4.imDot4.setImageResource(this.passcodeList.get(3).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding5 = this.binding;
        if (layoutPasscodeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding5.imDot5.setImageResource(this.passcodeList.get(4).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding6 = this.binding;
        if (layoutPasscodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutPasscodeBinding6.imDot6.setImageResource(this.passcodeList.get(5).intValue() == -1
                ? R.drawable.ic_passcode_empty : R.drawable.ic_passcode_enter);
        LayoutPasscodeBinding layoutPasscodeBinding7 = this.binding;
        if (layoutPasscodeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView deleteView = layoutPasscodeBinding7.tvDelete;
        // "Delete" once any digit was entered, otherwise "Cancel"
        boolean hasDigit = false;
        for (int index = 0, size = this.passcodeList.size(); index < size; index++) {
            if (this.passcodeList.get(index).intValue() != -1) {
                hasDigit = true;
                break;
            }
        }
        deleteView.setText(getContext().getString(hasDigit ? R.string.delete : R.string.cancel));
    }

    /**
     * Clears both open targets. Until new ones are set, the next correct entry passes null to
     * onOpenNoty for type 0 or 1.
     */
    public final void clearPendingOpen() {
        this.notyNeedOpenCurrent = null;
        this.packageNameOpen = null;
    }

    public final NotyItem getNotyNeedOpenCurrent() {
        return this.notyNeedOpenCurrent;
    }

    public final String getPackageNameOpen() {
        return this.packageNameOpen;
    }

    public final int getType() {
        return this.type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Picks the action by view id. A null view gives a null id and matches no branch.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.tv_delete) {
            LayoutPasscodeBinding layoutPasscodeBinding = this.binding;
            if (layoutPasscodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The key's current label decides its role. While it does not read Cancel, it deletes
            // the last filled slot, so [5, 2, 9, -1, -1, -1] becomes [5, 2, -1, -1, -1, -1]. With
            // an empty entry it reads Cancel and cancels instead.
            if (!layoutPasscodeBinding.tvDelete.getText().equals(getContext().getString(R.string.cancel))) {
                // Scans from the end, so the newest digit goes first and the filled slots stay a
                // prefix. If every slot is empty, it returns without changes.
                for (int index = this.passcodeList.size() - 1; -1 < index; index--) {
                    if (this.passcodeList.get(index).intValue() != -1) {
                        this.passcodeList.set(index, Integer.valueOf(-1));
                        updateDots();
                        return;
                    }
                }
                return;
            }
            // Cancel calls the callback chosen by type and leaves the entry as it is.
            int currentType = this.type;
            if (currentType == 1) {
                LockScreenCallback lockScreenCallback = this.callBackCenterView;
                if (lockScreenCallback != null) {
                    lockScreenCallback.onCancel();
                    return;
                }
                return;
            }
            if (currentType == 0) {
                LockScreenCallback lockScreenCallback2 = this.callBackWidget;
                if (lockScreenCallback2 != null) {
                    lockScreenCallback2.onCancel();
                    return;
                }
                return;
            }
            return;
        }
        // Emergency passes true to the center-view callback and false to the widget callback, then
        // clears any part-typed passcode.
        if (viewId != null && viewId.intValue() == R.id.tv_emergency) {
            int currentType = this.type;
            if (currentType == 1) {
                LockScreenCallback lockScreenCallback3 = this.callBackCenterView;
                if (lockScreenCallback3 != null) {
                    lockScreenCallback3.onEmergency(true);
                }
            } else if (currentType == 0) {
                LockScreenCallback lockScreenCallback4 = this.callBackWidget;
                if (lockScreenCallback4 != null) {
                    lockScreenCallback4.onEmergency(false);
                }
            }
            resetPasscode();
            updateDots();
            return;
        }
        // Each digit key adds its own number, 0 to 9, matched by view id.
        if (viewId != null && viewId.intValue() == R.id.im_number_0) {
            addDigit(0);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_1) {
            addDigit(1);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_2) {
            addDigit(2);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_3) {
            addDigit(3);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_4) {
            addDigit(4);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_5) {
            addDigit(5);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_6) {
            addDigit(6);
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.im_number_7) {
            addDigit(7);
        } else if (viewId != null && viewId.intValue() == R.id.im_number_8) {
            addDigit(8);
        } else if (viewId != null && viewId.intValue() == R.id.im_number_9) {
            addDigit(9);
        }
    }

    /**
     * Rejects null with an exception. verifyPasscode and onClick use this callback when type is 1.
     */
    public final void setCallBackCenterView(LockScreenCallback callBackLockScreen) {
        Intrinsics.checkNotNullParameter(callBackLockScreen, "callBackLockScreen");
        this.callBackCenterView = callBackLockScreen;
    }

    /**
     * Rejects null with an exception. verifyPasscode and onClick use this callback when type is 0.
     */
    public final void setCallBackWidget(LockScreenCallback callBackLockScreen) {
        Intrinsics.checkNotNullParameter(callBackLockScreen, "callBackLockScreen");
        this.callBackWidget = callBackLockScreen;
    }

    public final void setNotyNeedOpenCurrent(NotyItem notyItem) {
        this.notyNeedOpenCurrent = notyItem;
    }

    public final void setPackageNameOpen(String str) {
        this.packageNameOpen = str;
    }

    /**
     * setType and setViewType both write the same field. Its value decides which callback
     * verifyPasscode and onClick call.
     */
    public final void setType(int type) {
        this.type = type;
    }

    public final void setViewType(int viewType) {
        this.type = viewType;
    }

    /**
     * Makes the view visible (0 is View.VISIBLE) and fades alpha to 1 over 200 ms, starting from
     * its current alpha. Cancelling first stops an earlier fade from overriding this one.
     */
    public final void show() {
        setVisibility(0);
        animate().cancel();
        animate().alpha(1.0f).setDuration(200L).start();
    }

    /**
     * Each constructor sets type to -1 and creates passcodeList before initViews, because
     * initViews resets that list and would fail on a null one.
     */
    public LockScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.type = -1;
        this.passcodeList = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initViews();
    }

    public LockScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.type = -1;
        this.passcodeList = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initViews();
    }

    /**
     * The constructor for building the view in code has no attrs, so only the context is checked
     * for null.
     */
    public LockScreenLayout(Context context) {
        super(context);
        this.type = -1;
        this.passcodeList = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }
}
