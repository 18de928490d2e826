/*
 * Shows signal bars and carrier names for up to two SIMs. On attach it registers a new
 * SignalStrengthListener with TelephonyManager for signal-strength updates, then reloads SIM info.
 * The listener reports back through onSignalLevelChanged, which paints one level on both bar
 * images. simList, filled by updateSimInfo, gates setSignalLevel: while it is empty, the bars show
 * the empty image whatever level arrives. Detach stops listening and drops both the listener and
 * the manager.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.receiver.SignalStrengthListener;
import com.beldezo.lockscreen.os12.utils.PermissionUtils2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class WaveViewNotyIOS extends LinearLayout implements SignalStrengthListener.SignalStrengthCallback {

    // TelephonyManager
    public TelephonyManager telephonyManager;
    public SignalStrengthListener signalListener;
    public ImageView signalImage1;
    public ImageView signalImage2;
    public TextView gsmText1;
    public TextView gsmText2;
    public Group simGroup2;
    public Context context;

    /**
     * Raw list of SIM names, cast to String when read. It is replaced, not cleared, on each
     * refresh, and it starts empty, so the bars stay at wave_0 until updateSimInfo runs.
     */
    public ArrayList simList = new ArrayList();

    public WaveViewNotyIOS(Context context) {
        super(context);
        init(context);
    }

    public WaveViewNotyIOS(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveViewNotyIOS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_wave, this, true);
        signalImage1 = findViewById(R.id.imgWave1);
        signalImage2 = findViewById(R.id.imgWave2);
        gsmText1 = findViewById(R.id.tvGsm);
        gsmText2 = findViewById(R.id.tvGsm2);
        Group simGroup1 = findViewById(R.id.groupSim1);
        simGroup2 = findViewById(R.id.groupSim2);

    }


    /**
     * The first cell entry drives the first image and the second drives the second. Further
     * entries are ignored, and a single entry leaves the second image unchanged.
     */
    private void setViewSignalsApi29(List<CellSignalStrength> cellSignalStrengths) {
        for (int i = 0; i < cellSignalStrengths.size(); i++) {
            if (i == 0) {
                setSignalLevel(signalImage1, cellSignalStrengths.get(i).getLevel());
            } else if (i == 1) {
                setSignalLevel(signalImage2, cellSignalStrengths.get(i).getLevel());
            }
        }
    }

    public void setSignalLevel(ImageView imgView, int level) {
        // With no SIM known, any reported level shows as the empty image.
        if (simList.size() == 0){
            imgView.setImageResource(R.drawable.wave_0);
            return;
        }
        // Levels 0 to 3 map to their own images; any other value, above 3 or negative, falls to
        // wave_4.
        if (level == 0) {
            imgView.setImageResource(R.drawable.wave_0);
        } else if (level == 1) {
            imgView.setImageResource(R.drawable.wave_1);
        } else if (level == 2) {
            imgView.setImageResource(R.drawable.wave_2);
        } else if (level == 3) {
            imgView.setImageResource(R.drawable.wave_3);
        } else {
            imgView.setImageResource(R.drawable.wave_4);
        }
    }


    @Override
    public void onSignalLevelChanged(int level) {
        // The listener reports a single level, so both SIM rows always show the same bars.
        setSignalLevel(signalImage1, level);
        setSignalLevel(signalImage2, level);
    }

    public void updateSimInfo() {
        // Reset first so that, without phone permission, the list stays empty and the "no SIM"
        // branch runs.
        simList = new ArrayList();
        if (PermissionUtils2.hasPhonePermission(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                simList = (ArrayList) PermissionUtils2.getSimInfoList(context);
            } else {
                simList.add(PermissionUtils2.getSimInfo(context));
            }
        }
        // A null or empty name leaves the previous text in place rather than blanking it.
        if (simList.size() == 1){
            simGroup2.setVisibility(View.GONE);
            if (simList.get(0) != null && !((String)simList.get(0)).isEmpty()){
                gsmText1.setText((CharSequence) simList.get(0));
            }
        }else if (simList.size() == 2){
            simGroup2.setVisibility(View.VISIBLE);
            if (simList.get(0) != null && !((String)simList.get(0)).isEmpty()){
                gsmText1.setText((CharSequence) simList.get(0));
            }
            if (simList.get(1) != null && !((String)simList.get(1)).isEmpty()){
                gsmText2.setText((CharSequence) simList.get(1));
            }
        }else if (simList.size() == 0){
            simGroup2.setVisibility(View.GONE);
            gsmText1.setText(R.string.no_sim);
            setSignalLevel(signalImage1, 0);
            if (signalListener != null) {
                // Zeroes the listener's stored level, so no stale value remains once no SIM is
                // present.
                signalListener.signalLevel = 0;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against two attaches with no detach between them: the old listener stops first,
        // so two listeners never both call back.
        if (signalListener != null && telephonyManager != null) {
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            signalListener = null;
        }
        signalListener = new SignalStrengthListener(this);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Runs after the listener is created, so the no-SIM reset in updateSimInfo reaches the new
        // listener.
        updateSimInfo();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (signalListener != null && telephonyManager != null) {
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            signalListener = null;
        }
    }

}
