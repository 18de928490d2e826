/*
 * Settings screen that turns the lock passcode on or off and leads to the change-passcode screen.
 * initView reads the stored passcode once, then wires the switch, a back callback and three click
 * targets. onResume sets the switch, and the look of the change row, from whether that cached
 * value is non-empty.
 */
package com.beldezo.lockscreen.os12.ui.passcode;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.room.f0;

import com.google.ads.mediation.ironsource.a;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.databinding.FragmentPasscodeBinding;
import com.beldezo.lockscreen.os12.ui.base.BaseFragment;

public final class PassCodeFragment extends BaseFragment<FragmentPasscodeBinding, PasscodeViewModel> implements View.OnClickListener {
    public final static int INITIAL_STATE = 0;

    /**
     * Read once in initView under key_save_passcode; onResume checks this field, not the stored
     * preference.
     */
    public String savedPasscode = "";
    public boolean passcodeEnabled;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_passcode;
    }

    @Override
    public final Class<PasscodeViewModel> getViewModelClass() {
        return PasscodeViewModel.class;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        unlockFullScreenNoty(getBinding().layoutHeader.clContent);
        getBinding().layoutHeader.tvTitle.setText(getString(R.string.passcode));
        savedPasscode = String.valueOf(a.f.getString("key_save_passcode", ""));

        getBinding().switchPasscode.setOnCheckedChangeListener(new f0(this));

        // Tied to the view lifecycle owner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PassCodeOnBackPressedCallback(this));

        getBinding().layoutHeader.imBack.setOnClickListener(this);
        getBinding().tvUsePasscode.setOnClickListener(this);
        getBinding().tvChangePasscode.setOnClickListener(this);
    }

    @Override
    public final void handleBackPressed() {
        navigateBack();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateToggleState(savedPasscode.length() > 0);
    }

    @Override
    public final void onClick(View v) {
        // A null view yields a null id, which matches no branch below, so nothing happens.
        Integer id = v != null ? v.getId() : null;
        // The back arrow goes through the activity's back dispatcher, which reaches registered
        // callbacks such as the one added in initView, instead of calling navigateBack directly.
        if (id == null || id != R.id.im_back) {
            // Tapping the use-passcode row flips the switch, and setChecked runs the same change
            // listener as touching the switch itself.
            if ((id == null || id != R.id.tv_use_passcode)) {
                if ((id != null && id == R.id.tv_change_passcode)) {
                    // Changing the passcode is only possible while it is enabled
                    if (getBinding().switchPasscode.isChecked()) {
                        navigate(R.id.action_passcodeFragment_to_changePasscodeFragment);
                    } else return;
                }
            } else
                getBinding().switchPasscode.setChecked(!getBinding().switchPasscode.isChecked());

        } else requireActivity().onBackPressed();
    }

    /**
     * setChecked fires the switch listener when the state actually changes. Enabled gives
     * color_007AFF text on the ripple background; disabled gives color_BCBCC0 text on a flat
     * color_F7F7F7 fill.
     */
    public final void updateToggleState(boolean enabled) {
        getBinding().switchPasscode.setChecked(enabled);
        getBinding().tvChangePasscode.setTextColor(ContextCompat.getColor(requireContext(),
                enabled ? R.color.color_007AFF : R.color.color_BCBCC0));
        if (enabled) {
            getBinding().tvChangePasscode.setBackgroundResource(R.drawable.ripple_button_home);
        } else {
            getBinding().tvChangePasscode.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F7F7F7));
        }
    }
}
