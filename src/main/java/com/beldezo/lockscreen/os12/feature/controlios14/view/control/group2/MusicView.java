/*
 * Shows the active media session's artwork, title and artist, and sends previous, play/pause and
 * next as media key codes through MediaUtils, which calls back contentChange and stateChange.
 * MediaUtils exists only while the view is attached: it is created on attach and released and
 * dropped on detach, so the buttons do nothing while detached. Long presses are detected in
 * onInterceptTouchEvent with a Handler timer, so a hold over a child button still counts. Once the
 * timer fires, the parent takes the rest of that gesture from the children. A tap on the info row
 * passes the last reported package name to the listener.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ConstraintLayoutBase;
import com.beldezo.lockscreen.os12.utils.MediaUtils;

/**
 * Now-playing block of the control centre: artwork, track and artist of the active media session,
 * with previous / play-pause / next. Tapping the track opens the playing app (behind the lock); a
 * long press opens the expanded player.
 */
public class MusicView extends ConstraintLayoutBase implements MediaUtils.IMediaListener {
    /**
     * Bound to the main looper so the long-press timer fires on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the pending post.
     */
    private final Runnable longClickRunnable = this::fireLongClick;
    /**
     * Set by the timer and cleared on each ACTION_DOWN; while it is true, touches are intercepted.
     */
    private boolean longClicked;
    private float downX;
    private float downY;
    /**
     * Exposed so subclasses can append views below the buttons.
     */
    protected LinearLayout content;
    protected ImageView imThumb;
    protected TextView tvTrack;
    protected TextView tvArtist;
    protected ImageView imPlay;
    protected MediaUtils mediaUtils;
    /**
     * Null until the first contentChange, so the listener can receive null.
     */
    protected String packageName;
    protected boolean playing;
    private OnMusicViewListener onMusicViewListener;

    public MusicView(Context context) {
        super(context);
        init(context);
    }

    public MusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.bg_control_block);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        content.setPadding(padding, padding, padding, padding);

        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.HORIZONTAL);
        info.setGravity(Gravity.CENTER_VERTICAL);
        imThumb = new ImageView(context);
        imThumb.setImageResource(R.drawable.ic_control_music);
        imThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        info.addView(imThumb, new LinearLayout.LayoutParams(dp(40), dp(40)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(8), 0, 0, 0);
        tvTrack = text(context, 14, Color.WHITE);
        tvTrack.setText(R.string.control_music_not_playing);
        tvArtist = text(context, 12, 0xB3FFFFFF);
        texts.addView(tvTrack);
        texts.addView(tvArtist);
        // Width 0 with weight 1 gives the texts all the space left after the 40dp thumbnail.
        info.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        info.setOnClickListener(v -> {
            if (onMusicViewListener != null) {
                onMusicViewListener.onOpenAppMusic(packageName);
            }
        });
        content.addView(info);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, dp(8), 0, 0);
        button(context, buttons, R.drawable.ic_music_previous, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        // Only the play/pause view is kept, because stateChange swaps its icon.
        imPlay = button(context, buttons, R.drawable.ic_music_play, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        button(context, buttons, R.drawable.ic_music_next, KeyEvent.KEYCODE_MEDIA_NEXT);
        content.addView(buttons);

        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine(true);
        return view;
    }

    private ImageView button(Context context, LinearLayout parent, int icon, int keyCode) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setOnClickListener(v -> {
            // Null while detached, so taps in that state are ignored.
            if (mediaUtils != null) {
                mediaUtils.controlMusic(keyCode);
            }
        });
        // Width 0 with weight 1 each makes the three buttons share the row equally.
        parent.addView(view, new LinearLayout.LayoutParams(0, dp(36), 1f));
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A hold anywhere on the block is a long press, even over the buttons.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                longClicked = false;
                // Starts the timer with the system long-press timeout. The flag is reset so each
                // gesture starts unclaimed.
                handler.postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving beyond touch slop on either axis cancels the timer. For example, with a
                // 24px slop, a 30px horizontal drift cancels it and a 20px drift does not.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    handler.removeCallbacks(longClickRunnable);
                }
                break;
            default:
                // UP, CANCEL and any other action cancel a pending timer. longClicked keeps its
                // value until the next DOWN.
                handler.removeCallbacks(longClickRunnable);
                break;
        }
        // Once the timer has fired, returning true takes the gesture from the child, which by
        // Android's dispatch then gets ACTION_CANCEL, so releasing after a long press does not
        // also click a button.
        return longClicked;
    }

    private void fireLongClick() {
        longClicked = true;
        if (onMusicViewListener != null) {
            onMusicViewListener.onLongClick();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard keeps a single instance across attach calls. onDetachedFromWindow nulls the
        // field, so a later attach builds a fresh one.
        if (mediaUtils == null) {
            mediaUtils = new MediaUtils(getContext(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending long press from firing after the view has left the window.
        handler.removeCallbacks(longClickRunnable);
        if (mediaUtils != null) {
            mediaUtils.releaseListener();
            mediaUtils = null;
        }
    }

    @Override
    public void contentChange(String artist, String track, Bitmap thumb, String packageName) {
        this.packageName = packageName;
        // A null or empty title shows the not-playing text instead.
        tvTrack.setText(track == null || track.isEmpty() ? getContext().getString(R.string.control_music_not_playing) : track);
        tvArtist.setText(artist == null ? "" : artist);
        if (thumb != null) {
            imThumb.setImageBitmap(thumb);
        } else {
            // Resets to the placeholder so artwork from a previous track does not linger.
            imThumb.setImageResource(R.drawable.ic_control_music);
        }
    }

    @Override
    public void timeMediaChange(int state) {
    }

    @Override
    public void stateChange(int state) {
        // Any state other than STATE_PLAYING, such as paused, buffering or stopped, shows the play
        // icon.
        playing = state == PlaybackState.STATE_PLAYING;
        imPlay.setImageResource(playing ? R.drawable.ic_music_pause : R.drawable.ic_music_play);
    }

    public void setOnMusicViewListener(OnMusicViewListener onMusicViewListener) {
        this.onMusicViewListener = onMusicViewListener;
    }

    /**
     * Protected so MusicExpandView can size its slider margin the same way; the pixel value is
     * truncated.
     */
    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnMusicViewListener {
        void onOpenAppMusic(String pkg);

        void onLongClick();
    }
}
