package com.beldezo.lockscreen.os12.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldezo.lockscreen.os12.utils.Util;
import com.beldezo.lockscreen.os12.utils.ViewHelper;

/**
 * Base of the older settings screens (notification preview, ...): inflates the screen's
 * data-binding layout, makes its view model, sends the back key to {@link #handleBackPressed()} and
 * offers the header and navigation helpers those screens call. Java, so that Kotlin screens may
 * name the binding both as {@code binding} and {@code getBinding()}.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBackPressed();
                    }
                });
        initView(savedInstanceState);
    }

    /** Sets up the screen once its binding and view model exist. */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** The back key; screens override this or {@link #handleBack()}. */
    public void handleBackPressed() {
        handleBack();
    }

    public void handleBack() {
        navigateUp();
    }

    /** Keeps the header's content below the status bar. */
    public void setupHeader(View header) {
        header.setPadding(header.getPaddingLeft(), Util.INSTANCE.getStatusBarHeight(requireContext()),
                header.getPaddingRight(), header.getPaddingBottom());
    }

    /** The screen is drawn under the status bar: its header content is pushed below it. */
    public void unlockFullScreenNoty(View header) {
        setupHeader(header);
    }

    /** True for a tap that follows the last accepted one too quickly; such taps are dropped. */
    public boolean isClickBlocked() {
        return !ViewHelper.INSTANCE.checkTime();
    }

    public void navigate(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    public void navigateUp() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void navigateBack() {
        NavHostFragment.findNavController(this).popBackStack();
    }
}
