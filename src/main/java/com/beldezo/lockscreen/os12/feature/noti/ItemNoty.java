package com.beldezo.lockscreen.os12.feature.noti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.databinding.LayoutNotyVer2Binding;

/**
 * One notification of the lock screen's list: the card of layout_noty_ver2 (icon, app name, post
 * time, title, content, picture) on its frosted background, over its right-hand menu. The list's
 * adapter fills it through binding.
 */
public class ItemNoty extends ConstraintLayout {
    public LayoutNotyVer2Binding binding;

    public ItemNoty(Context context) {
        super(context);
        init(context);
    }

    public ItemNoty(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = LayoutNotyVer2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.background.setItemView(binding.swipeLayout, ImageBackgroundItemView.Type.NOTIFY,
                "", binding.menuRight);
        binding.bgTvView.setItemView(binding.tvViewNoty, ImageBackgroundItemView.Type.RIGHT_MENU);
        binding.bgTvRight.setItemView(binding.tvMenuRight, ImageBackgroundItemView.Type.RIGHT_MENU);
    }

    public void setData(String appName, String title, String content, String postTime) {
        binding.tvAppName.setText(appName);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvPostTime.setText(postTime);
    }
}
