/*
 * Forwards a dialog click to one of two static handlers according to the type given at
 * construction. Type 0 passes the stored object as a RequestPermissionActivity, and any other
 * value passes it as a LoginManager. The object must match its type, or onClick throws
 * ClassCastException.
 */
package app.permission;

import android.content.DialogInterface;

import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final Object callback;
    public final int type;

    public LoginDialogClickListener(Object obj, int i) {
        this.type = i;
        this.callback = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                RequestPermissionActivity.onRequestDialogClick((RequestPermissionActivity) this.callback, dialog, which);
                return;
            default:
                LoginButton.LoginClickListener.a((LoginManager) this.callback, dialog, which);
                return;
        }
    }
}
