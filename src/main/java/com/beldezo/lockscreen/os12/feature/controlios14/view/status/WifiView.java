/*
 * Shows either a Wi-Fi strength icon or, when Wi-Fi is marked off, a mobile network label.
 * setWifiEnabled stores the flag, then picks one of three Wi-Fi icons from the current RSSI. When
 * the flag is false, it instead hides the icon and calls updateNetworkType. updateNetworkType does
 * nothing while the flag is true. Otherwise it sets the label's visibility from the mobile data
 * and Wi-Fi connection state, then maps the telephony network type to 2G, 3G or LTE. While
 * attached, the view is subscribed on the default EventBus, so a show event for the root view
 * refreshes the label.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.eventbus.EventShowHideRootView;
import com.beldezo.lockscreen.os12.utils.PermissionUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("AppCompatCustomView")
public class WifiView extends RelativeLayout {
    public Context context;
    public DataMobileUtils mobileDataChecker;
    public ImageView wifiImage;
    public TextView tv3gText;
    /**
     * Starts true, so updateNetworkType does nothing until setWifiEnabled(false) is called.
     */
    public boolean wifiEnabled = true;

    public WifiView(Context context) {
        super(context);
        init(context);
    }

    public WifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WifiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        mobileDataChecker = new DataMobileUtils(context);
        LayoutInflater.from(context).inflate(R.layout.view_wifi, this, true);
        wifiImage = findViewById(R.id.wifi);
        tv3gText = findViewById(R.id.tv3G);
    }

    @SuppressLint("MissingPermission")
    public void updateNetworkType() {
        if (!wifiEnabled) {
            // The label is visible only when mobileDataChecker.isDataEnable() is true and Wi-Fi is not
            // connected.
            if (mobileDataChecker.isDataEnable() && !PermissionUtils2.isWifiConnected(context)) {
                tv3gText.setVisibility(VISIBLE);
            } else {
                tv3gText.setVisibility(GONE);
            }
            // Stays empty without READ_PHONE_STATE or for any network type not listed below, which
            // blanks the label even when it was just made visible.
            String state = "";
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkType needs READ_PHONE_STATE, so the switch runs only after this runtime
            // check; the lint suppression on the method covers this call.
            if (PackageManager.PERMISSION_GRANTED ==
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                switch (telephonyManager.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        state = "3G";
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        state = "LTE";
                        break;

                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        state = "2G";
                        break;
                }
            }
            // Written even when empty, so an old label such as "LTE" is cleared.
            tv3gText.setText(state);
        }
    }

    public void setWifiEnabled(boolean enabled) {
        // The WifiManager is fetched from the application context, not from the view's context.
        WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Stored before branching, so the updateNetworkType call in the off branch sees false and
        // goes on to update the label.
        this.wifiEnabled = enabled;
        if (enabled) {
            wifiImage.setVisibility(VISIBLE);
            tv3gText.setVisibility(GONE);
            // With 100 levels the result is 0–99, split into quarters: 80 gives wifi_3, 60 gives
            // wifi_2, 30 gives wifi_1. Below 25 it also gives wifi_1.
            int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 100);
            try {
                if (level >= 75) {
                    wifiImage.setImageResource(R.drawable.wifi_3);
                } else if (level >= 50) {
                    wifiImage.setImageResource(R.drawable.wifi_2);
                } else {
                    wifiImage.setImageResource(R.drawable.wifi_1);
                }
            } catch (ArithmeticException e) {
                e.printStackTrace();
            }
        } else {
            // The Wi-Fi icon is removed from layout, and the network label takes its place through
            // updateNetworkType.
            wifiImage.setVisibility(GONE);
            updateNetworkType();
        }
    }

    /**
     * EventBus's default thread mode runs this on the posting thread, and it touches views, so the
     * event must be posted from the main thread.
     */
    @Subscribe
    public void eventOnShowHideRootView(EventShowHideRootView event) {
        // Hide events are ignored; the label is refreshed only when the root view is shown.
        if (event.isShow) {
            updateNetworkType();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
