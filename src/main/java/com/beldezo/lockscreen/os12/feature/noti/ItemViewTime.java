/*
 * Shows the current time and a theme-formatted date in two text views and keeps them current.
 * Inflation finds the views, builds a formatter whose output joins a date and an HH:mm time with
 * "_", and applies the theme's colour and font. Attaching registers with EventBus and for the
 * system time-tick, time-zone and clock-change broadcasts, and detaching undoes both. Every
 * refresh path ends in updateTime, which reads the clock itself rather than taking a time from the
 * broadcast.
 */
package com.beldezo.lockscreen.os12.feature.noti;

import android.animation.ArgbEvaluator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen;
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.eventbus.EventShowHideRootView;
import com.beldezo.lockscreen.os12.utils.DateUtils;
import com.beldezo.lockscreen.os12.utils.LocaleUtils;
import com.beldezo.lockscreen.os12.utils.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ItemViewTime extends ConstraintLayout {

    /**
     * Null until onFinishInflate. While it is null, updateTime blanks the time view and setTime
     * leaves it unchanged.
     */
    public SimpleDateFormat dateTimeFormat;

    public TimeReciver timeReceiver;

    public IntentFilter intentFilter;

    public TextView timeView;

    public TextView dateView;

    /**
     * Index of the date part of the split; the time part is at DEFAULT_INDEX + 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public ItemViewTime(Context context) {
        super(context);
    }

    public ItemViewTime(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ItemViewTime(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Only show events refresh the text; hide events are ignored.
     */
    @Subscribe
    public final void eventOnShowHideRootView(EventShowHideRootView eventShowHideRootView) {
        if (eventShowHideRootView.isShow) {
            updateTime();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // A new receiver and filter are made on each attach, and detach unregisters that same
        // receiver instance.
        this.timeReceiver = new TimeReciver();
        IntentFilter intentFilter2 = new IntentFilter();
        this.intentFilter = intentFilter2;
        // TIME_TICK arrives once a minute and is only delivered to receivers registered in code,
        // as here.
        intentFilter2.addAction("android.intent.action.TIME_TICK");
        IntentFilter intentFilter3 = this.intentFilter;
        if (intentFilter3 != null) {
            intentFilter3.addAction("android.intent.action.TIMEZONE_CHANGED");
        }
        IntentFilter intentFilter4 = this.intentFilter;
        if (intentFilter4 != null) {
            intentFilter4.addAction("android.intent.action.TIME_SET");
        }
        // A failed registration is only logged; the text is still filled once below but will not
        // tick.
        try {
            getContext().registerReceiver(this.timeReceiver, this.intentFilter);
        } catch (Exception e) {
            Timber.e(e);
        }
        updateTime();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        try {
            // Unregistering a receiver that was never registered throws, so a failed registration
            // in onAttachedToWindow ends up logged here as well.
            getContext().unregisterReceiver(this.timeReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.timeView = (TextView) findViewById(R.id.tvTime);
        this.dateView = (TextView) findViewById(R.id.tvDate);
        Guideline guideline = (Guideline) findViewById(R.id.guideline2);
        // Day and month names follow the resources' locale. HH is 24-hour, so the second part
        // looks like "09:05".
        this.dateTimeFormat = new SimpleDateFormat("EEEE, d MMMM_HH:mm", LocaleUtils.getLocale(getContext().getResources()));
        // Styles and fills the views as soon as inflation finishes, before any attach.
        updateView();
    }

    /**
     * Shows the given time (from the lock's time receiver) in the time view.
     */
    public final void setTime(long time) {
        if (dateTimeFormat != null && timeView != null) {
            String[] parts = dateTimeFormat.format(time).split("_");
            // A result with no second part gives empty text.
            timeView.setText(parts.length > 1 ? parts[1] : "");
        }
        if (dateView != null) {
            dateView.setText(DateUtils.INSTANCE.getDate(ThemeHelper.INSTANCE.getItemCurrentTheme().getTypeDate(), new Date(time), LocaleUtils.getLocaleCompat(getResources())));
        }
    }

    /**
     * Follows the notification list's top spacer as it scrolls.
     */
    public final void translateY(int posY) {
        // setTranslationY takes pixels as a float; posY is converted.
        setTranslationY(posY);
    }

    /**
     * Applies the current theme's clock as the editor previews it (colour faded by its opacity,
     * font on time and date) and refreshes the text in its date format.
     */
    public final void updateView() {
        ItemMyScreen theme = ThemeHelper.INSTANCE.getItemCurrentTheme();
        // ArgbEvaluator blends from transparent white toward the theme colour by the given
        // fraction: 0 yields fully transparent, and 1 yields the theme colour itself.
        int color = (int) new ArgbEvaluator().evaluate(theme.getTransparentColorTime(), Color.parseColor("#00FFFFFF"), theme.getColorTime());
        Typeface typeface = ResourcesCompat.getFont(getContext(), TextUtils.INSTANCE.getFont(theme.getFontTime()));
        if (timeView != null) {
            timeView.setTextColor(color);
            timeView.setTypeface(typeface);
        }
        if (dateView != null) {
            dateView.setTextColor(color);
            dateView.setTypeface(typeface);
        }
        // Re-renders the text so the date also follows the theme's date type.
        updateTime();
    }

    public final void updateTime() {
        CharSequence charSequence2;
        String formattedTime;
        String[] strArr = null;
        SimpleDateFormat simpleDateFormat = this.dateTimeFormat;
        if (simpleDateFormat != null) {
            // Formats the current clock, so callers need not pass a time.
            formattedTime = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()));
        } else {
            formattedTime = null;
        }
        if (formattedTime != null) {
            // The pattern joins date and time with "_"; the time is the second part
            strArr = StringsKt.split(formattedTime, new String[]{"_"}, false, 0).toArray(new String[0]);
        }
        TextView textView = this.timeView;
        if (textView != null) {
            // Takes index 1, the HH:mm part. The empty string is used when no formatter exists
            // yet.
            if (strArr == null || (charSequence2 = strArr[DEFAULT_INDEX + 1]) == null) {
                charSequence2 = "";
            }
            textView.setText(charSequence2);
        }
        TextView textView2 = this.dateView;
        if (textView2 != null) {
            // In the theme's date format; the date half of the split is not used.
            textView2.setText(DateUtils.INSTANCE.getDate(ThemeHelper.INSTANCE.getItemCurrentTheme().getTypeDate(), new Date(), LocaleUtils.getLocaleCompat(getResources())));
        }
    }

    /**
     * An inner class, so it reads the enclosing view's formatter and calls its updateTime on the
     * main thread.
     */
    public final class TimeReciver extends BroadcastReceiver {
        public TimeReciver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // SimpleDateFormat keeps the time zone it had when created. After a TIMEZONE_CHANGED
            // broadcast it must be reset to the new default, or the time would stay in the old
            // zone.
            if (dateTimeFormat != null) dateTimeFormat.setTimeZone(TimeZone.getDefault());
            updateTime();
        }
    }
}
