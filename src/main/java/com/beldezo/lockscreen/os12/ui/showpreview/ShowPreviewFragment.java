/*
 * Settings screen for choosing whether notification previews show Always or Never. The choice
 * lives in the key_type_preview_notify preference, which defaults to Always. initView reads it
 * into selectedPreviewType and marks the matching row. Each tap on a row stores the new value,
 * updates the marks and sends NotyControlCenterService an intent with extra_action
 * EXTRA_ACTION_CHANGE_TYPE_SHOW_NOTY.
 */
package com.beldezo.lockscreen.os12.ui.showpreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.databinding.FragmentShowPreviewBinding;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.ui.base.BaseFragment;

public final class ShowPreviewFragment extends BaseFragment<FragmentShowPreviewBinding, ShowPreviewViewModel> implements View.OnClickListener {
    /**
     * After a tap this holds exactly Always or Never; before that, it holds whatever string the
     * preference held.
     */
    public String selectedPreviewType = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_show_preview;
    }

    @Override
    public final Class<ShowPreviewViewModel> getViewModelClass() {
        return ShowPreviewViewModel.class;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        unlockFullScreenNoty(getBinding().layoutHeader.clContent);
        getBinding().layoutHeader.tvTitle.setText(getString(R.string.show_preview));
        selectedPreviewType = String.valueOf(App.tinyDB.preferences.getString("key_type_preview_notify", "Always"));
        updateOptionVisibility(selectedPreviewType);

        getBinding().layoutHeader.imBack.setOnClickListener(this);
        getBinding().tvAlways.setOnClickListener(this);
        getBinding().tvNever.setOnClickListener(this);
    }

    @Override
    public final void handleBackPressed() {
        navigateBack();
    }

    @Override
    public final void onClick(View v) {
        final Integer id = v != null ? v.getId() : null;
        // A null view matches nothing. Tapping the option already selected still saves it and
        // starts the service again.
        if (id == null || id != R.id.im_back) {
            if (id == null || id != R.id.tv_always) {
                if (id != null && id == R.id.tv_never) {
                    selectedPreviewType = "Never";
                    savePreviewType();
                }
            } else {
                selectedPreviewType = "Always";
                savePreviewType();
            }
        } else requireActivity().onBackPressed();
    }

    /**
     * The marks update first, then the value is written. apply() changes the in-memory preferences
     * at once and writes to disk in the background, before the service is started.
     */
    public final void savePreviewType() {
        updateOptionVisibility(selectedPreviewType);
        App.tinyDB.preferences.edit().putString("key_type_preview_notify", selectedPreviewType).apply();
        // Let the notification service pick up the new preview mode
        Intent intent = new Intent(getContext(), NotyControlCenterService.class).
                putExtra("extra_action", "EXTRA_ACTION_CHANGE_TYPE_SHOW_NOTY");
        // With no attached context the service is not started, though the preference is already
        // saved.
        Context context = getContext();
        if (context != null) {
            context.startService(intent);
        }
    }

    /**
     * A stored value other than Always or Never hides both marks. INVISIBLE keeps the marks'
     * space, so the rows do not shift.
     */
    public final void updateOptionVisibility(String selectedOption) {
        getBinding().imAlways.setVisibility(selectedOption.equals("Always") ? View.VISIBLE : View.INVISIBLE);
        getBinding().imNever.setVisibility(selectedOption.equals("Never") ? View.VISIBLE : View.INVISIBLE);
    }
}
