// Stand-in for the rate dialog of the private "company.librate" library (not served by any
// registry): written from the calls of the old settings screen. It asks for a star rating; a
// rating is remembered, and isRate() answers whether the user has rated.
package company.librate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class RateDialog {
    private static final String PREFS = "librate";
    private static final String KEY_RATED = "rated";
    private final Context context;

    public RateDialog(Context context, String email, boolean exitOnCancel) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isRate() {
        return prefs().getBoolean(KEY_RATED, false);
    }

    public void show() {
        final CharSequence[] stars = {"1", "2", "3", "4", "5"};
        new AlertDialog.Builder(context)
                .setTitle("Rate")
                .setItems(stars, (dialog, which) -> prefs().edit().putBoolean(KEY_RATED, true).apply())
                .setNegativeButton("Later", null)
                .show();
    }
}
