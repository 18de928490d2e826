/*
 * Listens for system notifications and relays them to this app through package-limited broadcasts
 * on one shared action. A posted or removed notification carries no data itself. It sends a
 * list_noti command, which the receiver registered in onCreate turns into a GetObjectNotiAsyn run.
 * That run copies the active notifications into NotiModel objects in the background and broadcasts
 * the list under seri_noti. The same receiver also carries out clear_noti and clear_all_noti
 * commands sent to it. The access preference in pre_lock is set to true in onCreate and to false
 * in onDestroy.
 */
package com.beldezo.lockscreen.os12;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.beldezo.lockscreen.os12.models.NotiModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class NotificationListener extends NotificationListenerService {
    private static final int BITMAP_WIDTH = 1024, BITMAP_HEIGHT = 1024;
    /**
     * Passed as the flags argument of the platform registerReceiver on API 33 and higher.
     */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so commands are handled
     * only while the service is alive.
     */
    NLServiceReceiver nlservicereciverLockScreen0S9;
    private SharedPreferences sharedPreferences;
    private Context mContext;
    private Intent intent;

    @Override
    public void onCreate() {
        this.mContext = getApplicationContext();
        nlservicereciverLockScreen0S9 = new NLServiceReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
        // Both branches register with a not-exported flag, so broadcasts from other apps are not
        // delivered to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(nlservicereciverLockScreen0S9, filter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, nlservicereciverLockScreen0S9, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Marks notification access as active. onDestroy writes false before unregistering.
        saveStateNotifi(true);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        saveStateNotifi(false);
        unregisterReceiver(nlservicereciverLockScreen0S9);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Ignores the single notification and asks for a full refresh. setPackage limits delivery
        // to this app, which includes the receiver registered in onCreate.
        Intent i = new Intent("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
        i.setPackage(getPackageName());
        i.putExtra("command", "list_noti");
        sendBroadcast(i);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removal triggers the same full refresh as posting.
        Intent i = new Intent("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
        i.setPackage(getPackageName());
        i.putExtra("command", "list_noti");
        sendBroadcast(i);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the platform binder, through which the system connects to the listener.
        return super.onBind(intent);
    }

    private void saveStateNotifi(boolean states) {
        // Reassigns the preferences field on each call. apply writes in the background.
        sharedPreferences = getSharedPreferences("pre_lock", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("access", states);
        editor.apply();
    }

    /**
     * Snapshots the active notifications in doInBackground and broadcasts them from onPostExecute,
     * so each list_noti command starts a new task.
     */
    private class GetObjectNotiAsyn extends AsyncTask<Void, Void, Void> {
        private ArrayList<NotiModel> models;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                models = new ArrayList<NotiModel>();

                for (StatusBarNotification sbn : getActiveNotifications()) {
                    NotiModel model = new NotiModel();
                    model.setPendingIntent(sbn.getNotification().contentIntent);
                    model.setTime(sbn.getPostTime());
                    model.setTagNoty(sbn.getTag());
                    model.setPakage(sbn.getPackageName());
                    // Below API 21 the numeric id is stored, otherwise the key. This matches the
                    // clear_noti handler, which reads id_noti_remove as an int or a string on the
                    // same API split.
                    if (Build.VERSION.SDK_INT < 21) {
                        model.setIdNoty(sbn.getId());
                    } else {
                        model.setKeyNoty(sbn.getKey());
                    }
                    model.setIsDelete(sbn.isClearable());
                    try {
                        if (sbn.getNotification() != null) {
                            // The android.text extra becomes the model's name. Without it, the
                            // contentView is stored instead when present. A failure here is
                            // caught, so the model is still added.
                            if (sbn.getNotification().extras != null) {
                                if (sbn.getNotification().extras.get("android.text") != null) {
                                    model.setName(sbn.getNotification().extras.get("android.text").toString());
                                } else {
                                    RemoteViews remoteView = sbn.getNotification().contentView;
                                    if (remoteView != null) {
                                        model.setRemoteView(remoteView);
                                    }
                                }
                                if (sbn.getNotification().extras.get("android.title") != null) {
                                    try {
                                        model.setTitle(sbn.getNotification().extras.get("android.title").toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stays null when the posting package cannot be resolved. The small-icon
                    // lookup then fails and the model is added without an image.
                    Context remotePackageContext = null;
                    try {
                        remotePackageContext = getApplicationContext().createPackageContext(sbn.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // A large icon is sent as JPEG at quality 5 out of 100, a heavily compressed
                    // copy.
                    if (sbn.getNotification().largeIcon != null) {
                        Bitmap bitmapdeco = sbn.getNotification().largeIcon;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmapdeco.compress(Bitmap.CompressFormat.JPEG, 5, stream);
                        byte[] bytes = stream.toByteArray();
                        model.setImaBitmap(bytes);
                    } else {
                        Drawable icon = null;
                        try {
                            try {
                                // The small icon is a resource id of the posting app, so it is
                                // resolved through that app's package context.
                                icon = remotePackageContext.getResources().getDrawable(sbn.getNotification().icon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Bitmap APKicon = null;
                            if (icon instanceof BitmapDrawable) {
                                APKicon = ((BitmapDrawable) icon).getBitmap();
                            } else {
                                // Non-bitmap drawables are drawn at their intrinsic size into an
                                // ARGB_8888 bitmap. A drawable with no intrinsic size makes
                                // createBitmap throw, and the catch below leaves the model without
                                // an image. PNG is lossless, so the quality argument does not
                                // shrink it.
                                APKicon = Bitmap.createBitmap(icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(APKicon);
                                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                icon.draw(canvas);
                            }
                            Bitmap bitmapdeco = APKicon;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmapdeco.compress(Bitmap.CompressFormat.PNG, 5, stream);
                            byte[] bytes = stream.toByteArray();
                            model.setImaBitmap(bytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Inserting at the front reverses the order: notifications returned as A, B, C
                    // are broadcast as C, B, A.
                    models.add(0, model);
                }
            } catch (Exception e) {
                // An exception outside the inner catches ends the loop, but the notifications
                // collected so far are still sent.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (models != null) {
                    // Sent on the same action as the commands but with no command extra, so this
                    // service's own receiver skips it.
                    Intent i2 = new Intent("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
                    i2.setPackage(getPackageName());
                    i2.putParcelableArrayListExtra("seri_noti", models);
                    sendBroadcast(i2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receiver được đăng kí khi service khởi tạo, nhận lệnh gửi qua action
     * com.lockIphone.NOTIFICATION_LISTENER_SERVICE
     */
    class NLServiceReceiver extends BroadcastReceiver {

        /**
         * Dispatches on the command extra. A broadcast without one, such as the seri_noti list, is
         * skipped, and an unknown command does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String called_from = intent.getStringExtra("command");
                if (called_from != null) {
                    if (intent.getStringExtra("command").equals("clear_noti")) {
                        String packNoty = intent.getStringExtra("package_noti");
                        // The API split matches the one used when the model stored an id or a key.
                        if (Build.VERSION.SDK_INT < 21) {
                            int strID = intent.getIntExtra("id_noti_remove", 0);
                            cancelNotification(packNoty, null, strID);
                        } else {
                            String strKey = intent.getStringExtra("id_noti_remove");
                            cancelNotification(strKey);
                        }
                    } else if (intent.getStringExtra("command").equals("list_noti")) {
                        // Each request starts a new background snapshot.
                        new GetObjectNotiAsyn().execute();

                    } else if (intent.getStringExtra("command").equalsIgnoreCase("clear_all_noti")) {
                        cancelAllNotifications();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
