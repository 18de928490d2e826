/*
 * Routes a dialog button click to one of two static handlers chosen by a type code fixed at
 * construction, passing the dialog and the button index through unchanged. Type 0 goes to the
 * permission activity's handler, and every other value to the device-auth dialog's.
 */
package app.permission;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;
import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Object handler;
    public final int type;

    public DialogClickHandler(Object obj, int i) {
        this.type = i;
        this.handler = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                RequestPermissionActivity.onDialogClick((RequestPermissionActivity) this.handler, dialog, which);
                return;
            default:
                DeviceAuthDialog.d((DeviceAuthDialog) this.handler, dialog, which);
                return;
        }
    }
}
