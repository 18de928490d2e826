// Stand-in for the invite dialog of the private "company.librate" library (not served by any
// registry): written from the calls of the old settings screen. show() opens the system share
// sheet with the app's name and its store link.
package company.librate;

import android.content.Context;
import android.content.Intent;

public class InviteFriendDialog {
    private final Context context;
    private final String appName;

    public InviteFriendDialog(Context context, String appName) {
        this.context = context;
        this.appName = appName;
    }

    public void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, appName + ": market://details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(send, appName);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
