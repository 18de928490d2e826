/*
 * Shows carrier names and signal-bar icons for up to two SIM slots. Attaching to the window
 * registers with EventBus and starts a signal-strength listener on TelephonyManager, which reports
 * a level through onSignalsChange; detaching undoes both. updateSim reads the carrier list from
 * SettingUtils and sets the second slot's visibility and labels by the list's size. setViewSignals
 * turns a level into an icon and reads listSim, so the list must be filled before levels are
 * drawn. EventChangeSim events refresh the list and redraw both icons with the last stored level.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.status;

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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.eventbus.EventChangeSim;
import com.beldezo.lockscreen.os12.receiver.MyPhoneStateListener;
import com.beldezo.lockscreen.os12.utils.SettingUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("AppCompatCustomView")
public class WaveView extends LinearLayout implements MyPhoneStateListener.IListenerSim {
    /**
     * Last level received from onSignalsChange, reused when a SIM-change event redraws the icons;
     * it stays 0 until the first callback.
     */
    private int currentLever = 0;

    private ImageView imgWave, imgWave2;
    private TextView tvGsm, tvGsm2;
    private Group groupSim1, groupSim2;
    private MyPhoneStateListener waveListener;
    private Context context;

    /**
     * Carrier names by slot. Its size alone decides whether none, one or two SIMs are shown, and
     * setViewSignals treats an empty list as no signal.
     */
    private List<String> listSim = new ArrayList<>();
    private TelephonyManager telephonyManager;

    public WaveView(Context context) {
        super(context);
        init(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wave_view_layout, this, true);

        imgWave = (ImageView) findViewById(R.id.img_wave);
        imgWave2 = (ImageView) findViewById(R.id.img_wave2);
        tvGsm = (TextView) findViewById(R.id.tv_gsm);
        tvGsm2 = (TextView) findViewById(R.id.tv_gsm2);
        groupSim1 = (Group) findViewById(R.id.group_sim_1);
        groupSim2 = (Group) findViewById(R.id.group_sim_2);

    }

    private void setData() {
        // Stopping any earlier listener first keeps a repeated attach from leaving two
        // registrations. updateSim runs after waveListener is created so that its no-SIM branch
        // can call setLevelDisconnect on it.
        setListenNonePhoneState();
        waveListener = new MyPhoneStateListener(this);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(waveListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        updateSim();
    }

    private void setListenNonePhoneState() {
        // Both references are cleared afterward, so a second call, or a call before setData, does
        // nothing.
        if (waveListener != null && telephonyManager != null) {
            telephonyManager.listen(waveListener, PhoneStateListener.LISTEN_NONE);
            waveListener = null;
            telephonyManager = null;
        }
    }


    /**
     * Levels 0 to 3 each have their own icon, and any other value falls to the level-4 icon. For
     * example, level 2 with one SIM listed shows the level-2 bars, but with listSim empty every
     * level shows the no-signal icon.
     */
    private void setViewSignals(ImageView imageView, int lever) {
        if (listSim.size() == 0) {
            // Have no sim card
            imageView.setImageResource(R.drawable.ic_none_signal_sim_ios_type_3);
            return;
        }
        if (lever == 0) {
            imageView.setImageResource(R.drawable.ic_none_signal_sim_ios_type_3);
        } else if (lever == 1) {
            imageView.setImageResource(R.drawable.ic_signal_level_1_sim_ios_type_3);
        } else if (lever == 2) {
            imageView.setImageResource(R.drawable.ic_signal_level_2_sim_ios_type_3);
        } else if (lever == 3) {
            imageView.setImageResource(R.drawable.ic_signal_level_3_sim_ios_type_3);
        } else {
            imageView.setImageResource(R.drawable.ic_signal_level_4_sim_ios_type_3);
        }
    }


    /**
     * Only index 0 (first icon) and index 1 (second icon) are drawn; any further entries are
     * skipped.
     */
    private void setViewSignalsApi29(List<CellSignalStrength> cellSignalStrengths) {
        for (int i = 0; i < cellSignalStrengths.size(); i++) {
            if (i == 0) {
                setViewSignals(imgWave, cellSignalStrengths.get(i).getLevel());
            } else if (i == 1) {
                setViewSignals(imgWave2, cellSignalStrengths.get(i).getLevel());
            }
        }
    }

    private void updateSim() {
        listSim = new ArrayList<>();
        if (SettingUtils.hasSimCard(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                listSim = SettingUtils.getNetworkOperator(context);
            } else {
                listSim.add(SettingUtils.getGSM(context));
            }
        }

        // Labels are only overwritten with non-empty names, so a null or empty entry keeps the
        // previous text. A list longer than two matches no branch and leaves the views as they
        // were.
        if (listSim.size() == 1) {
            groupSim2.setVisibility(View.GONE);
            if (listSim.get(0) != null && !listSim.get(0).isEmpty()) {
                tvGsm.setText(listSim.get(0));
            }
        } else if (listSim.size() == 2) {
            groupSim2.setVisibility(View.VISIBLE);
            if (listSim.get(0) != null && !listSim.get(0).isEmpty()) {
                tvGsm.setText(listSim.get(0));
            }
            if (listSim.get(1) != null && !listSim.get(1).isEmpty()) {
                tvGsm2.setText(listSim.get(1));
            }
        } else if (listSim.size() == 0) {
            groupSim2.setVisibility(View.GONE);
            tvGsm.setText(R.string.no_sim_card);
            setViewSignals(imgWave, 0);
            if (waveListener != null) {
                waveListener.setLevelDisconnect();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        setData();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        setListenNonePhoneState();
    }

    @Subscribe
    public void onEventChangeSim(EventChangeSim eventChangeSim) {
        // Only events flagged as a change are handled. The flag is then reset on the posted event
        // object itself, so any subscriber that receives it after this one sees it as already
        // handled.
        if (eventChangeSim.isChange()) {
            updateStateSim();
            setViewSignals(imgWave, currentLever);
            setViewSignals(imgWave2, currentLever);
            eventChangeSim.setChange(false);
        }
    }


    /**
     * Both icons get the same level, since the callback carries a single value for all slots.
     */
    @Override
    public void onSignalsChange(int level) {
        this.currentLever = level;
        setViewSignals(imgWave, level);
        setViewSignals(imgWave2, level);
    }

    public void updateStateSim() {
        updateSim();
    }


}
