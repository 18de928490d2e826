/*
 * An ImageView that paints a filled trapezoid along its bottom edge and forwards press, move and
 * release touches to a TouchImageViewListener. setup sets edgeX, the right end of the trapezoid's
 * base, and setColor changes its fill. While ControlStateManager reports touch disabled, touches
 * are consumed but ignored.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.feature.controlios14.helper.ControlStateManager;
import com.beldezo.lockscreen.os12.utils.PrefHelper;

@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {
    public TouchImageViewListener listener;
    public View anchorView;
    public View secondaryView;

    public int edgeX;

    public Path path;
    /**
     * Starts at 0, which as ARGB is fully transparent, so the trapezoid stays invisible until
     * setColor is called.
     */
    public int color;
    public Paint paint;
    public PrefHelper prefs;


    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        prefs = new PrefHelper(context);
        this.color = 0;
        this.path = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.FILL);
    }



    /**
     * Draws after super, over the image. The base runs from x 0 to edgeX on the bottom edge, and
     * the top side runs from 10 to edgeX - 10, 10 px higher. For example, edgeX 100 on a 60 px
     * tall view gives corners (0,60), (100,60), (90,50) and (10,50).
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Vẽ hình thang ở cạnh dưới
        path.reset();
        path.moveTo(0, getHeight()); // Bắt đầu ở góc dưới bên trái
        path.lineTo(edgeX, getHeight()); // Điểm phải của cạnh đáy
        path.lineTo(edgeX - 10, getHeight() - 10); // đỉnh trên bên phải
        path.lineTo(10, getHeight() - 10); // đỉnh trên bên trái
        path.lineTo(0, getHeight()); // Quay lại điểm bắt đầu
        path.close();

        canvas.drawPath(path, paint);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled still consumes the whole gesture, so no other view
        // receives it.
        if (!ControlStateManager.getInstance().touchEnabled) {
            return true;
        }
        int action = event.getAction();

        // A listener must be set before touches arrive while touch is enabled, since each branch
        // calls it directly.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                event.getX();
                event.getY();
                listener.onPress();
                break;

            case MotionEvent.ACTION_MOVE:
                listener.onMove();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onRelease();
                break;
        }

        // Consuming ACTION_DOWN makes this view receive the rest of the gesture.
        return true;
    }



    /**
     * Stores edgeX, anchorView and secondaryView. When the "type_noty" preference is 13 (11 when
     * unset), edgeX is doubled, so 50 becomes 100.
     */
    public void setup(int screenHeight, View anchorView, WindowManager.LayoutParams wmParams, View secondaryView, WindowManager.LayoutParams wmParamsBottom
            , int margin, int edgeX) {
        this.edgeX = edgeX;
        this.anchorView = anchorView;
        this.secondaryView = secondaryView;
        int type_control = prefs.sharedPreferences.getInt("type_noty", 11);
        if (type_control == 13) {
            this.edgeX = edgeX * 2;
        }
    }

    /**
     * Updates the paint and invalidates so onDraw repaints the trapezoid in the new color.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public interface TouchImageViewListener {
        void onMove();

        void onPress();

        void onRelease();
    }

    public void setOnTouchImageViewListener(TouchImageViewListener listener) {
        this.listener = listener;
    }

    public void setWindowManager(WindowManager wm) {

    }
}
