/*
 * Shows the privacy policy page in a WebView. It also offers a one-item overflow menu, whose
 * selection goes to the listener set in initView. The back arrow goes through the activity's back
 * dispatcher, while handleBackPressed navigates back.
 */
package com.beldezo.lockscreen.os12.ui.privacypolicy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.room.h;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.databinding.FragmentPrivacyPolicyBinding;
import com.beldezo.lockscreen.os12.ui.base.BaseFragment;

import java.util.Objects;

public final class PrivacyPolicyFragment extends BaseFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyViewModel> implements View.OnClickListener {
    public final static int INITIAL_STATE = 0;

    public PopupMenu moreMenu;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public final Class<PrivacyPolicyViewModel> getViewModelClass() {
        return PrivacyPolicyViewModel.class;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        unlockFullScreenNoty(getBinding().layoutHeader.clContent);
        getBinding().webView.loadUrl(getString(R.string.link_policy));
        getBinding().layoutHeader.tvTitle.setText(getString(R.string.privacy_shortcuts));
        getBinding().layoutHeader.imMenu.setVisibility(View.VISIBLE);

        // The menu is anchored to the header's menu icon, which is made visible just above;
        // onClick shows it.
        moreMenu = new PopupMenu(requireActivity(), getBinding().layoutHeader.imMenu);
        moreMenu.getMenu().add(getString(R.string.open_browser));
        Objects.requireNonNull(moreMenu).setOnMenuItemClickListener(new h(this, 10));

        getBinding().layoutHeader.imBack.setOnClickListener(this);
        getBinding().layoutHeader.imMenu.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Clicks for which isFastClick returns true are dropped before any branch runs.
        if (isFastClick()) return;
        final Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.im_back) {
            // moreMenu is set in initView, so a menu click handled before initView throws
            // NullPointerException from requireNonNull.
            if (id != null && id == R.id.im_menu) Objects.requireNonNull(moreMenu).show();
        } else requireActivity().onBackPressed();
    }

    @Override
    public final void handleBackPressed() {
        navigateBack();
    }
}
