/*
 * Narrows the requested permissions to those not yet granted, asks the system for just those, and
 * turns the answer into one onSuccess or onFailed call. The activity must forward its
 * onRequestPermissionsResult here; the request code and listener stored by requestPermission tie
 * that answer to this request. Only the latest request is remembered, so a second call replaces
 * the first one's code and listener.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not yet held and reports, once the user has answered, whether
 * all of them are granted.
 */
public class RequestPermissionHandler {
    private Activity mActivity;
    private RequestPermissionListener mRequestPermissionListener;
    private int mRequestCode;

    public void requestPermission(Activity activity, String[] permissions, int requestCode,
                                  RequestPermissionListener listener) {
        mActivity = activity;
        mRequestCode = requestCode;
        mRequestPermissionListener = listener;
        // Below API 23 permissions are granted at install, so success is reported without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onSuccess();
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing left to ask for, so success is reported at once and no result callback will
        // follow.
        if (missing.isEmpty()) {
            listener.onSuccess();
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mRequestPermissionListener == null) {
            return;
        }
        if (grantResults.length == 0) {
            // An interrupted request reports neither success nor failure.
            return;
        }
        // A single denial decides it: results {GRANTED, DENIED} report onFailed.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mRequestPermissionListener.onFailed();
                return;
            }
        }
        mRequestPermissionListener.onSuccess();
    }

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }
}
