/*
 * Runs a fingerprint scan on the lock screen and reacts to the result by changing static views
 * held by the lock screen layouts and service. startAuth starts a scan with a reusable
 * cancellation signal. On a match the lock is hidden through the running service, and the main
 * activity is finished if each instance exists. A failed read shows a retry message and a
 * wrong-finger icon, while an error switches to the passcode panel and stops listening. cancelAuth
 * only cancels the signal, but stopListening also drops it, so the next startAuth creates a new
 * one.
 */
package com.beldezo.lockscreen.os12.utilitys;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import androidx.core.app.ActivityCompat;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.layouts.PasscodeScreenLayout;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.beldezo.lockscreen.os12.views.ILockMainActivity;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private Context context;
    CancellationSignal cancellationSignal;

    // Constructor
    public FingerprintHandler(Context mContext) {
        context = mContext;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A cancelled signal cannot be reused, so a new one is made when none exists or the old
        // one was cancelled; an uncancelled one is kept.
        if (cancellationSignal != null){
            if (cancellationSignal.isCanceled()){
                cancellationSignal = new CancellationSignal();
            }
        }else{
            cancellationSignal =  new CancellationSignal();

        }

        // Without USE_FINGERPRINT granted, no scan starts and nothing is reported, even though the
        // signal was already prepared.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Passing a null handler makes the callbacks arrive on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }
    public void cancelAuth(){
        if (cancellationSignal != null){
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

        LockScreenLayout.stvLayoutUnlock.setText("Fingerprint Authentication error - " + errString);
        showPassScreen();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }


    @Override
    public void onAuthenticationFailed() {
        LockScreenLayout.stvLayoutUnlock.setText(R.string.try_again);
        PasscodeScreenLayout.imgFingerPrint.setImageResource(R.drawable.finger_wrong);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        unLock();
    }

    private void showPassScreen(){
        // Moves the pager to its first page and shows the passcode panel instead of the
        // fingerprint panel. It then stops listening so that no more scan callbacks arrive.
        ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(0);
        PasscodeScreenLayout.rlt_layout_passcode_showhide.setVisibility(View.VISIBLE);
        PasscodeScreenLayout.layout_fingerprint.setVisibility(View.GONE);
        YoYo.with(Techniques.BounceInDown).duration(1100).playOn(ShowLockscreenService.vpg_layout_lockscreen_bettery);
        stopListening();
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void unLock() {
        if(ShowLockscreenService.getInstance() != null) {
            ShowLockscreenService.getInstance().visibleLock(false);
        }
        if(ILockMainActivity.getInstance() != null) {
            ILockMainActivity.getInstance().onFinish();
        }
    }

}
