/*
 * The notification settings screen: a header titled with the notifications string and a row
 * showing the current preview setting. initView reads the stored preview type from the shared
 * preferences held by App.tinyDB, shows the always or never label for it, and registers this
 * fragment as the click listener for the back arrow and the preview row. onClick sends the back
 * arrow through the activity's back handling and the preview row to the preview screen, each
 * guarded by isClickBlocked. handleBack pops the navigation stack instead.
 */
package com.beldezo.lockscreen.os12.ui.notify;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.databinding.FragmentNotifyBinding;
import com.beldezo.lockscreen.os12.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyFragment extends BaseFragment<FragmentNotifyBinding, NotifyViewModel> implements View.OnClickListener {

    /**
     * The stored preview type, "Always" by default.
     */
    public String previewType = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notify;
    }

    @Override
    public final Class<NotifyViewModel> getViewModelClass() {
        return NotifyViewModel.class;
    }

    @Override
    public final void handleBack() {
        navigateUp();
    }

    @Override
    public final void initView(Bundle bundle) {
        ConstraintLayout clContent = getBinding().layoutHeader.clContent;
        setupHeader(clContent);
        getBinding().layoutHeader.tvTitle.setText(getString(R.string.notifications));

        SharedPreferences pref = App.tinyDB.preferences;
        Intrinsics.checkNotNull(pref);
        // A missing key yields "Always". Any stored value other than "Always" gets the never
        // label.
        previewType = String.valueOf(pref.getString("key_type_preview_notify", "Always"));

        getBinding().tvPreviewType.setText(Intrinsics.areEqual(previewType, "Always") ? requireContext().getString(R.string.always) : requireContext().getString(R.string.never));


        getBinding().layoutHeader.imBack.setOnClickListener(this);
        getBinding().tvShowPreview.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches neither branch.
        Integer valueOf = v != null ? v.getId() : null;
        if (valueOf != null && valueOf == R.id.im_back) {
            if (isClickBlocked()) {
                return;
            }
            requireActivity().onBackPressed();
        } else if (valueOf != null && valueOf == R.id.tv_show_preview) {
            if (isClickBlocked()) {
                return;
            }
            navigate(R.id.action_notifyFragment_to_showPreviewFragment);
        }
    }
}
