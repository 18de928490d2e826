/*
 * Builds the confirm card in code, not from a layout: a dimmed full-size backdrop holding a
 * centred 280 dp card with a message and two equal-width buttons. setContent stores the toggle
 * name, fills in the message and shows the overlay. Open maps that same stored name through
 * actionFor to a ControlCenterView.ActionWaitingUnLock and passes it to the
 * OnClickSettingListener. Hiding only changes visibility, so the stored name and the listener stay
 * until they are replaced.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * "Open <setting> in system settings?" card of the control centre, shown when a toggle cannot be
 * switched from here. Open asks for the matching system screen (behind the lock); Close or a tap
 * outside the card hides it.
 */
public class ViewDialogOpenSystem extends FrameLayout {
    private OnClickSettingListener onClickSettingListener;
    private TextView tvContent;
    /**
     * Never null, because setContent turns null into an empty string, so the string switch in
     * actionFor never meets null, which would throw NullPointerException.
     */
    private String content = "";

    public ViewDialogOpenSystem(Context context) {
        super(context);
        init(context);
    }

    public ViewDialogOpenSystem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewDialogOpenSystem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Translucent black backdrop. Its click listener makes any tap outside the card close the
        // overlay.
        setBackgroundColor(0x66000000);
        setVisibility(GONE);
        setOnClickListener(v -> setVisible(false));

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_control_block);
        int padding = dp(16);
        card.setPadding(padding, padding, padding, padding);
        // An empty listener consumes taps on the card, so they never reach the backdrop's listener
        // and close the overlay.
        card.setOnClickListener(v -> {
        });

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setGravity(Gravity.CENTER);
        card.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(12), 0, 0);
        TextView tvClose = button(context, R.string.control_dialog_close);
        tvClose.setOnClickListener(v -> setVisible(false));
        TextView tvOpen = button(context, R.string.control_dialog_open);
        tvOpen.setOnClickListener(v -> {
            // Hides the overlay first, then reports. The action comes from the content last passed
            // to setContent, not from the text on screen.
            setVisible(false);
            if (onClickSettingListener != null) {
                onClickSettingListener.onClick(actionFor(content));
            }
        });
        // Zero width with weight 1 on both buttons splits the row evenly between Close and Open.
        buttons.addView(tvClose, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(tvOpen, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(buttons);

        // Fixed 280 dp width, centred in the backdrop; the height follows the text.
        LayoutParams params = new LayoutParams(dp(280), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(card, params);
    }

    private TextView button(Context context, int text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp(40));
        return button;
    }

    /** The system screen for a toggle name (the names the accessibility service uses). */
    static ControlCenterView.ActionWaitingUnLock actionFor(String content) {
        // Exact, case-sensitive match. For example, "Wifi" gives SETTING_WIFI, while "wifi" or any
        // name not listed falls through to HIDE_LOCK.
        switch (content) {
            case "Wifi":
                return ControlCenterView.ActionWaitingUnLock.SETTING_WIFI;
            case "Data mobile":
                return ControlCenterView.ActionWaitingUnLock.DATA_MOBILE;
            case "Airplane mode":
                return ControlCenterView.ActionWaitingUnLock.AIR_PLANE;
            case "Bluetooth":
                return ControlCenterView.ActionWaitingUnLock.BLUETOOTH;
            case "Location":
                return ControlCenterView.ActionWaitingUnLock.LOCATION;
            case "Dark Mode":
                return ControlCenterView.ActionWaitingUnLock.DARK_MODE;
            case "Battery":
                return ControlCenterView.ActionWaitingUnLock.LOW_POWER;
            default:
                return ControlCenterView.ActionWaitingUnLock.HIDE_LOCK;
        }
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // The name fills the format argument of control_dialog_open_system. The overlay is shown
        // on every call, even if it is already visible.
        tvContent.setText(getContext().getString(R.string.control_dialog_open_system, this.content));
        setVisible(true);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    /**
     * Converts dp to pixels by the display density and truncates. At density 2.75, dp(16) is 44 px
     * and dp(12) is 33 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
