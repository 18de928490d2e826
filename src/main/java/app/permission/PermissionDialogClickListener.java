/*
 * Turns a dialog button click into a call on the host object stored at construction, choosing the
 * handler by type. Type 0 treats the host as a RequestPermissionActivity, and any other value as a
 * ChooseImageBottomSheet. The dialog and the index of the pressed button are passed on as
 * received.
 */
package app.permission;

import android.content.DialogInterface;

import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int type;

    public PermissionDialogClickListener(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                RequestPermissionActivity.onPermissionDialogClick((RequestPermissionActivity) this.host, dialog, which);
                return;
            default:
                ChooseImageBottomSheet.onSettingDialogPositive((ChooseImageBottomSheet) this.host, dialog, which);
                return;
        }
    }
}
