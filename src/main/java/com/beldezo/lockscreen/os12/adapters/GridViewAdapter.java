/*
 * Binds a list of NotiModel entries to swipeable grid rows. Each row shows either a title and text
 * or an applied RemoteViews, plus an icon decoded from bytes and a relative-plus-clock time stamp.
 * Tapping a row's info area or its open button goes through openNoti, which reads the "pre_lock"
 * preferences to decide between firing the notification's PendingIntent or revealing the passcode
 * or fingerprint UI. Removal, from the trash button or after opening, broadcasts a clear request
 * for the notification and then calls the RemoveNoti callback with the row position.
 */
package com.beldezo.lockscreen.os12.adapters;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.layouts.PasscodeScreenLayout;
import com.beldezo.lockscreen.os12.models.NotiModel;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.ILockMainActivity;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Held by reference from the constructor and read by position on every bind and click. The
     * adapter never changes it, so the RemoveNoti receiver is what updates it.
     */
    private List<NotiModel> mModelList;
    private OtherMethods otherMethods;
    private SimpleDateFormat dateFormat;
    private SharedPreferences sharedPreferences;
    private Context mContext;
    /**
     * Millisecond units for getTimeAgo; DAY_MILLIS is 86,400,000, which still fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private View rootView;
    private RemoveNoti removeNoti;

    /**
     * Receives the position of a row whose notification was just cleared or opened. The owner of
     * the list decides how to drop that entry.
     */
    public interface RemoveNoti {
        void Remove(int position);
    }

    public GridViewAdapter(Context context, List<NotiModel> modelList, RemoveNoti removeNoti) {
        mContext = context;
        mModelList = modelList;
        this.removeNoti = removeNoti;
        // The preferences are read at click time rather than cached, so toggling passcode, sound
        // or vibration takes effect without rebuilding the adapter.
        sharedPreferences = mContext.getSharedPreferences("pre_lock", Context.MODE_PRIVATE);
        // A 24-hour clock with a fixed locale, so 2:05 pm renders as "14:05" whatever the device
        // language.
        dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        otherMethods = new OtherMethods();
    }


    @Override
    public int getCount() {
        return this.mModelList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers that need the model must index the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id shifts after any earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's XML layout params are not applied. The
            // holder caches every child lookup in the view's tag for later reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_noti, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.txtContent = (TextView) convertView.findViewById(R.id.text_content);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.text_time);
            viewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.viewParent = (FrameLayout) convertView.findViewById(R.id.container);
            viewHolder.lnl_inforNoti = (LinearLayout) convertView.findViewById(R.id.lnl_inforNoti);
            viewHolder.tv_trash = (TextView) convertView.findViewById(R.id.tv_trash);
            viewHolder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipe);
            viewHolder.lnlRight = (LinearLayout) convertView.findViewById(R.id.lnlRight);
            viewHolder.tvOpenNotification = (TextRegularTextView) convertView.findViewById(R.id.tvOpenNotification);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        // Runs on every bind, including recycled views, so both drag panels are registered again
        // each time.
        viewHolder.swipeLayout.setClickToClose(true);
        viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, viewHolder.swipeLayout.findViewById(R.id.lnlLeft));
        viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewById(R.id.lnlRight));
        final NotiModel m = this.mModelList.get(position);
        // For example, a notification posted five minutes ago at 14:05 shows "5 minutes ago -
        // 14:05".
        viewHolder.tvTime.setText(getTimeAgo(m.getTime()) + " - " + dateFormat.format(new Date(m.getTime())));
        // A null name means the row is drawn from the notification's RemoteViews instead of text.
        // When both the name and the RemoteViews are null, this branch leaves the text and
        // container views as they were.
        if (m.getName() == null) {
            if (this.mModelList.get(position).getRemoteView() != null) {
                viewHolder.txtContent.setVisibility(View.GONE);
                viewHolder.txtTitle.setVisibility(View.GONE);
                // Clears remote content left by a recycled row, so each bind shows only one
                // applied view.
                viewHolder.viewParent.removeAllViewsInLayout();
                viewHolder.viewParent.setVisibility(View.VISIBLE);

                // apply inflates the RemoteViews as a new view, using the container as its parent
                // for layout.
                View viewRemote = this.mModelList.get(position).getRemoteView().apply(this.mContext, viewHolder.viewParent);
                viewHolder.viewParent.addView(viewRemote);
                // A tap on the remote content only sends the intent, and only when no passcode is
                // set. It does not dismiss the lockscreen, play sound or clear the notification,
                // and any exception from sending is printed and swallowed.
                viewHolder.viewParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!sharedPreferences.getBoolean("enable_pass", false)) {
                                m.getPendingIntent().send();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            viewHolder.txtContent.setVisibility(View.VISIBLE);
            viewHolder.txtTitle.setVisibility(View.VISIBLE);
            viewHolder.txtContent.setText(m.getName());
            viewHolder.txtTitle.setText(m.getTitle());
            // The container is hidden rather than emptied, so remote views from an earlier bind
            // stay inside it until the next remote bind clears them.
            viewHolder.viewParent.setVisibility(View.GONE);
        }
        // Both the info area and the open button route to openNoti with the position and model
        // captured at this bind.
        viewHolder.lnl_inforNoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoti(position, m);
            }
        });
        viewHolder.tvOpenNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoti(position,m);
            }
        });
        try {
            // The trash handler is attached on every bind. A failed decode
            // keeps whatever bitmap the recycled row already showed.
            if (m.getImaBitmap() != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(m.getImaBitmap(), 0, m.getImaBitmap().length);
                if (bmp != null) {
                    viewHolder.imgIcon.setImageBitmap(bmp);
                }
            }
            viewHolder.tv_trash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from this bind, and the list is indexed again at click
                    // time. The clear broadcast goes out before the owner is told to remove the
                    // row.
                    removeNoti(mModelList.get(position));
                    removeNoti.Remove(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Without a passcode, the PendingIntent is sent, the lockscreen dismissed and the notification
     * cleared. With a passcode, nothing is sent: the unlock UI is brought forward and the
     * notification stays listed.
     */
    private void openNoti(int position, NotiModel m) {
        try {
            // An entry without a PendingIntent ignores the tap entirely, including the passcode
            // branch.
            if (m == null || m.getPendingIntent() == null) {
                return;
            }

            // The intent, sound and vibration follow only when no passcode is enabled.
            if (!sharedPreferences.getBoolean("enable_pass", false)) {
                m.getPendingIntent().send();
                if (sharedPreferences.getBoolean("sound", false)) {
                    // create returns null when the sound cannot be prepared. The completion
                    // listener releases each player once it finishes playing.
                    MediaPlayer localMediaPlayer = MediaPlayer.create(mContext, R.raw.sound);
                    if (localMediaPlayer != null) {
                        localMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        localMediaPlayer.start();
                    }
                }
                if (sharedPreferences.getBoolean("set_vibration", false)) {
                    otherMethods.runVibrate(mContext);
                }
                // The activity is finished only when a static instance is registered.
                if (ILockMainActivity.getInstance() != null) {
                    ILockMainActivity.getInstance().onFinish();
                }
                // Hides the lockscreen through the service, then clears the opened notification
                // the same way the trash button does.
                ShowLockscreenService.getInstance().visibleLock(false);
                removeNoti(mModelList.get(position));
                removeNoti.Remove(position);
            } else {
                // The fingerprint preference picks the unlock panel. With fingerprint on, the
                // passcode panel is hidden and the fingerprint icon is reset to its normal image;
                // otherwise the passcode panel is shown and the fingerprint panel hidden.
                if (sharedPreferences.getBoolean("enable_fingerprint", false)) {
                    PasscodeScreenLayout.rlt_layout_passcode_showhide.setVisibility(View.GONE);
                    PasscodeScreenLayout.imgFingerPrint.setImageResource(R.drawable.fingerprint_normal);
                    PasscodeScreenLayout.layout_fingerprint.setVisibility(View.VISIBLE);
                } else {
                    PasscodeScreenLayout.rlt_layout_passcode_showhide.setVisibility(View.VISIBLE);
                    PasscodeScreenLayout.layout_fingerprint.setVisibility(View.GONE);
                }
                // Switches the service's static pager to its first page and plays a 1.1 s
                // bounce-in on it.
                ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(0);
                YoYo.with(Techniques.BounceInDown).duration(1100).playOn(ShowLockscreenService.vpg_layout_lockscreen_bettery);
            }

        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private void removeNoti(NotiModel notiModel) {
        // Sends a custom-action broadcast carrying the "clear_noti" command and the package name.
        // Below API 21 it identifies the notification by its integer id; from 21 on, it uses the
        // notification key.
        Intent i = new Intent("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
        i.putExtra("command", "clear_noti");
        i.putExtra("package_noti", "" + notiModel.getPakage());
        if (Build.VERSION.SDK_INT < 21) {
            i.putExtra("id_noti_remove", notiModel.getIdNoty());
        } else {
            i.putExtra("id_noti_remove", notiModel.getKeyNoty());
        }
        mContext.sendBroadcast(i);
    }

    /**
     * Returns null for a time in the future or at or below zero. Counts are floored. Under 1 min
     * is "just now", under 2 min is "a minute ago", and under 50 min gives minutes, so 49 min 59 s
     * gives "49 minutes ago". From 50 to 89 min is "an hour ago", and under 24 h gives hours, so
     * 150 min gives "2 hours ago". Under 48 h is "yesterday", and anything longer gives days, so
     * 73 h gives "3 days ago".
     */
    public static String getTimeAgo(long time) {
        long timeSystem = System.currentTimeMillis();
        String ago = null;
        if (time > timeSystem || time <= 0) {
            return ago;
        }

        final long diff = timeSystem - time;
        if (diff < MINUTE_MILLIS) {
            ago = "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            ago = "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            ago = diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            ago = "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            ago = diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            ago = "yesterday";
        } else {
            ago = diff / DAY_MILLIS + " days ago";
        }
        return ago;
    }

    /**
     * Stored in each row's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView txtContent;
        FrameLayout viewParent;
        TextView txtTitle;
        ImageView imgIcon;
        TextView tvTime;
        TextView tv_trash;
        LinearLayout lnl_inforNoti;
        SwipeLayout swipeLayout;
        LinearLayout lnlRight;
        TextRegularTextView tvOpenNotification;
    }
}
