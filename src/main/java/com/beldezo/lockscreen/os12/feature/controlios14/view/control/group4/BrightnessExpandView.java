/*
 * A panel inflated from a layout that lets the user set screen brightness, switch automatic
 * brightness, toggle a night shift flag and ask for dark mode, each shown by an icon and a status
 * text. Seek bar drags write the system brightness through SettingUtils, and updatebrightness then
 * reads it back to place the bar and pick an icon. The night shift flag lives only in
 * SharedPreferenceHelper. A dark mode tap pulses the icon and hands a "Dark Mode" action to
 * AccessService, whose callbacks re-read the real night mode. Becoming visible re-syncs the auto
 * brightness and dark mode views.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;
import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.utils.AppUtils;
import com.beldezo.lockscreen.os12.utils.SettingUtils;

import kotlin.Unit;

public class BrightnessExpandView extends ConstraintLayout {

    private TextView tvAutoBrightnessStatus, tvNightShiftStatus, tvDarkModeStatus;
    private VerticalSeekBar seekBar;
    private ImageView imgAutoBrightnessAction;
    private ImageView iconBrightnessExpand;
    private ImageView imgNightShift;
    private ImageView imgDarkMode;
    /**
     * Dark mode state as last read, compared after a tap with a fresh read to tell whether the
     * system state has changed yet.
     */
    private boolean isModeOn = false;
    private UiModeManager uiModeManager;
    private int brightness;
    /**
     * Replaced in init by SettingUtils.getMaxBrightness before the seek bar is set up, so the bar
     * and the icon ratio share one scale.
     */
    private int maxBrightness = 255;
    private boolean nightShift = false;
    /**
     * Starts false, so a first updateViewAuto(false) changes nothing and the layout's default look
     * stays.
     */
    private boolean isAutoBrightness;
    private Context context;
    private ScaleAnimation fade_in;

    public BrightnessExpandView(Context context) {
        super(context);
        init(context);
    }

    public BrightnessExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrightnessExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.isAutoBrightness = false;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_expand_brightness, this, true);
        isModeOn = getDarkModeState();
        seekBar = findViewById(R.id.seekBar);
        imgAutoBrightnessAction = findViewById(R.id.imgAutoBrightnessAction);
        iconBrightnessExpand = findViewById(R.id.icon_brightness_expand);
        imgNightShift = findViewById(R.id.imgNightShift);
        imgDarkMode = findViewById(R.id.imgDarkMode);
        tvAutoBrightnessStatus = findViewById(R.id.tvAutoBrightnessStatus);
        tvNightShiftStatus = findViewById(R.id.tvNightShiftStatus);
        tvDarkModeStatus = findViewById(R.id.tvDarkModeStatus);
        maxBrightness = SettingUtils.getMaxBrightness(getContext());
        // The max must be set before updatebrightness runs, or setProgress could be clamped to the
        // bar's old range.
        seekBar.setMax(maxBrightness);

        updatebrightness();
        uiModeManager = (UiModeManager) this.context.getSystemService(Context.UI_MODE_SERVICE);
        seekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekBarListener() {

            @Override
            public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
                // Only changes flagged as from the user are written, so any progress report from
                // updatebrightness's own setProgress with fromUser false does not write back.
                if (fromUser) {
                    BrightnessExpandView.this.brightness = progress;
                    // Writes the setting, then re-reads it, so the stored value and not the raw
                    // progress drives the icon.
                    SettingUtils.setValueBrightness(BrightnessExpandView.this.context, BrightnessExpandView.this.brightness);
                    BrightnessExpandView.this.updatebrightness();
                }
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {
                // Grabbing the bar shows the manual state in the view only; the mode setting
                // itself is not changed here.
                BrightnessExpandView.this.updateViewAuto(false);
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            }

            @Override
            public void onLongPress(VerticalSeekBar seekBar) {
            }
        });
        this.imgAutoBrightnessAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If reading the mode throws, nothing is written and the view keeps its state.
                try {
                    // 1 = automatic brightness, 0 = manual brightness
                    if (SettingUtils.getModeBrightness(BrightnessExpandView.this.context) == 1) {
                        SettingUtils.setModeBrightness(BrightnessExpandView.this.context, 0);
                        BrightnessExpandView.this.updateViewAuto(false);
                    } else {
                        SettingUtils.setModeBrightness(BrightnessExpandView.this.context, 1);
                        BrightnessExpandView.this.updateViewAuto(true);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        imgDarkMode.setOnClickListener(this::darkModeClicked);
        imgNightShift.setOnClickListener(this::nightShiftClicked);

        // Default false when "MODE_NIGHT_SHIFT" was never stored; this class only stores and shows
        // the flag.
        this.nightShift = SharedPreferenceHelper.Companion.getBoolean("MODE_NIGHT_SHIFT", false);
        updateViewNightShift(this.nightShift);
        // 2 is the platform's MODE_NIGHT_YES, so MODE_NIGHT_AUTO shows as off here, unlike
        // getDarkModeState.
        updateViewDarkMode(this.uiModeManager.getNightMode() == 2);
    }

    /**
     * Starts the pulse first, then acts only when AccessService.instance exists; with no instance
     * the icon keeps pulsing. Both callbacks run the same refresh.
     */
    private void darkModeClicked(View view) {
        statAniZoom();
        AccessService instance = AccessService.instance;
        if (instance != null) {
            instance.setHandingAction(new IListenActionClick() {
                @Override
                public void actionClicked() {
                    // Unchanged state, for example isModeOn false and a fresh read still false,
                    // waits 800 ms before re-reading so a late switch can land; a changed state
                    // updates at once.
                    if (BrightnessExpandView.this.isModeOn == BrightnessExpandView.this.getDarkModeState()) {
                        imgDarkMode.clearAnimation();
                        AppUtils.INSTANCE.safeDelay(800, () -> {
                            isModeOn = getDarkModeState();
                            updateViewDarkMode(isModeOn);
                            return Unit.INSTANCE;
                        });
                    } else {
                        imgDarkMode.clearAnimation();
                        isModeOn = getDarkModeState();
                        updateViewDarkMode(isModeOn);
                    }
                }

                @Override
                public void noFindAction() {
                    if (BrightnessExpandView.this.isModeOn == BrightnessExpandView.this.getDarkModeState()) {
                        imgDarkMode.clearAnimation();
                        AppUtils.INSTANCE.safeDelay(800, () -> {
                            isModeOn = getDarkModeState();
                            updateViewDarkMode(isModeOn);
                            return Unit.INSTANCE;
                        });
                    } else {
                        imgDarkMode.clearAnimation();
                        isModeOn = getDarkModeState();
                        updateViewDarkMode(isModeOn);
                    }
                }

            }, "Dark Mode");
        }
    }

    private void nightShiftClicked(View view) {
        // Flips the stored flag, for example false becomes true, saves it, and redraws the icon
        // and text.
        boolean enabled = !this.nightShift;
        this.nightShift = enabled;
        SharedPreferenceHelper.Companion.storeBoolean("MODE_NIGHT_SHIFT", enabled);
        updateViewNightShift(this.nightShift);
    }

    /**
     * An explicit yes or no from UiModeManager decides; any other mode, such as auto, falls back
     * to the night bit of the current resource configuration.
     */
    public boolean getDarkModeState() {
        UiModeManager uiModeManager = (UiModeManager) this.context.getSystemService(Context.UI_MODE_SERVICE);
        if (!(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES || uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO)) {
            if ((getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                return true;
            }
            return false;
        } else if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE; both the changed view and this view must be visible before settings
        // are re-read.
        if (visibility == 0 && getVisibility() == View.VISIBLE) {
            try {
                // Any failure reading the mode is caught, leaving the auto view as it was.
                updateViewAuto(SettingUtils.getModeBrightness(this.context) == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (this.uiModeManager != null) {
                    boolean isDarkMode;
                    UiModeManager uiModeManager = this.uiModeManager;
                    // Only MODE_NIGHT_YES counts as dark here, with no configuration fallback.
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                        isDarkMode = true;
                    } else {
                        isDarkMode = false;
                    }
                    updateViewDarkMode(isDarkMode);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            clearAnimation();
        }
    }

    public void reloadTextColor() {
        // Text takes the theme's time colour; the icon uses that same value only when it equals
        // -1, otherwise a fixed colour resource.
        AppUtils.INSTANCE.updateTextColors(this, ThemeHelper.INSTANCE.getItemCurrentTheme().getColorTime());
        if (ThemeHelper.INSTANCE.getItemCurrentTheme().getColorTime() == -1) {
            iconBrightnessExpand.setColorFilter(-1);
        } else {
            iconBrightnessExpand.setColorFilter(ContextCompat.getColor(App.instance, 2131099842));
        }
    }

    /**
     * Builds the animation once and reuses it: scales from 0.8 to 1.1 around the centre over 1000
     * ms, then reverses, repeating until cleared.
     */
    public void statAniZoom() {
            clearAnimation();
            if (fade_in == null) {
                fade_in = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                fade_in.setDuration(1000);
                fade_in.setFillAfter(true);
                fade_in.setRepeatMode(Animation.REVERSE);
                fade_in.setRepeatCount(Animation.INFINITE);
            }
        imgDarkMode.startAnimation(fade_in);
    }

    public void updateViewAuto(boolean isAutoBrightness) {
        // Skips work when the value is unchanged, so repeated visibility events cost nothing.
        if (this.isAutoBrightness != isAutoBrightness) {
            this.isAutoBrightness = isAutoBrightness;
            // The bar is dimmed to 0.7 alpha while auto brightness is on and shown fully opaque
            // otherwise.
            this.seekBar.setAlpha(isAutoBrightness ? 0.7f : 1.0f);
            this.imgAutoBrightnessAction.setImageResource(isAutoBrightness ? 2131231260 : 2131231259);
            this.tvAutoBrightnessStatus.setText(isAutoBrightness ? 2132018089 : 2132018087);
        }
    }


    public void updateViewDarkMode(boolean on) {
        this.imgDarkMode.setImageResource(on ? 2131231335 : 2131231334);
        // The same on and off strings serve all three toggles.
        this.tvDarkModeStatus.setText(on ? 2132018089 : 2132018087);
    }

    public void updateViewNightShift(boolean on) {
        this.imgNightShift.setImageResource(on ? 2131231393 : 2131231392);
        this.tvNightShiftStatus.setText(on ? 2132018089 : 2132018087);
    }

    /**
     * Reads "screen_brightness", moves the bar there and picks an icon by brightness over max.
     * With max 255: 51 gives 0.2, below 0.3, first icon; 128 gives about 0.50, middle icon; 200
     * gives about 0.78, the high icon.
     */
    public void updatebrightness() {
        try {
            this.brightness = Settings.System.getInt(this.context.getContentResolver(), "screen_brightness");
            this.seekBar.setProgress(this.brightness);
            this.seekBar.setEnabled(true);
            float current = ((float) this.brightness) / ((float) this.maxBrightness);
            if (current < 0.3f) {
                this.iconBrightnessExpand.setImageResource(2131231306);
            } else if (0.3f >= current || current >= 0.6f) {
                if (0.6f < current) {
                    this.iconBrightnessExpand.setImageResource(2131231305);
                }
            }else {
                this.iconBrightnessExpand.setImageResource(2131231307);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
