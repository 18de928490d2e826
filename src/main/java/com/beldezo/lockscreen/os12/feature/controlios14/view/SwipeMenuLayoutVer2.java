/*
 * A ConstraintLayout row that the user drags left by up to menuLayout.getWidthShow() and that
 * settles open, closed or off-screen on release. dispatchTouchEvent sees every gesture before the
 * children do, moves the view with setX, and reports each new X to the OnSwipeListener.
 * animateOpen, animateClose and the dismiss animator finish the motion, and cancelAnimations runs
 * first so that only one animator drives X. Separately, dispatchDraw clips the children to
 * clipPath, which setTranslationX(int) rebuilds as a rounded card with zero, one or two narrower
 * strips below it according to menuMode. Touch handling needs both a listener and the layout from
 * setMoreNoty before the first drag.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.interfaces.OnSwipeListener;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

public class SwipeMenuLayoutVer2 extends ConstraintLayout {
    /**
     * Cap passed to the VelocityTracker, in pixels per second; it is set only in onFinishInflate,
     * so a view created in code keeps 0.
     */
    public int maxFlingVelocity;
    /**
     * Height cut from the bottom of the main rounded rectangle in the clip path. setMoreNoty sets
     * it to 0, firstMenuHeight, or firstMenuHeight + secondMenuHeight according to menuMode.
     */
    public int bottomOffset = 0;

    /**
     * View X at ACTION_DOWN. It is added to the raw finger delta so a drag continues from wherever
     * an earlier drag or animation left the view.
     */
    public int startX;
    public int startY;

    /**
     * Horizontal shift subtracted from every x of the clip path. It changes only through
     * setTranslationX(int), never through the setX calls made during swipes.
     */
    public int translateX = 0;


    public int leftInset;
    public int cornerRadius;
    public int curveOffset;
    public Path clipPath;

    /**
     * Heights of the strips drawn under the card; init gives both the same 6 dp value.
     */
    public int firstMenuHeight = 0;
    public int secondMenuHeight = 0;

    public MenuRightLayout menuLayout;
    public OnSwipeListener swipeListener;

    public int menuMode = 0;//0 no one, 1 first, 2 two;
    public VelocityTracker mVelocityTracker;
    public int mActivePointerId;

    public ValueAnimator openAnimator;
    public ValueAnimator closeAnimator;
    public ValueAnimator dismissAnimator;

    public boolean mSwipeEnabled = true;
    public PointF mLastPoint = new PointF();
    public PointF mDownPoint = new PointF();
    /**
     * Direction of the last finger movement, compared in raw screen X; it decides open versus
     * close after a fast fling.
     */
    public boolean isSwipeRight = true;
    /**
     * Becomes true once |dx| passes 10 px; until then a mostly vertical move is handed back to the
     * parent.
     */
    public boolean isDragging = false;
    /**
     * Clip path widths use this screen width from App, not the measured width of the view.
     */
    public int screenWidth = 0;


    public SwipeMenuLayoutVer2(Context context) {
        super(context);
        init(context);
    }

    public SwipeMenuLayoutVer2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeMenuLayoutVer2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts the fixed dp sizes once; all later clip geometry works in pixels from these fields.
     */
    public final void init(Context context) {
        leftInset = ScreenUtils.dpToPx(10);
        cornerRadius = ScreenUtils.dpToPx(12);
        curveOffset = ScreenUtils.dpToPx(20);
        clipPath = new Path();
        firstMenuHeight = ScreenUtils.dpToPx(6);
        secondMenuHeight = firstMenuHeight;
        screenWidth = App.screenWidth;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }


    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Stops any running animator first so it cannot move the view again after the snap to 0, then
     * reports X 0 to the listener.
     */
    public void setDefaultClose() {
        cancelAnimations();

        setX(0);
        if (swipeListener != null) {
            swipeListener.onSwipe((int) getX());
        }
    }


    public void setWidthLayout(int size) {
    }

    public void setMoreNoty(View view, View view1, int menuMode, MenuRightLayout layout) {
        setMoreNoty(view, view1, menuMode, layout, "");
    }

    /**
     * menuMode 0 hides both views, 1 shows only view, and any other value shows both. bottomOffset
     * is updated only when both views are non-null; otherwise the previous offset stays.
     */
    public void setMoreNoty(View view, View view1, int menuMode, MenuRightLayout layout, String mode) {
        this.menuMode = menuMode;
        this.menuLayout = layout;
        if (menuMode == 0) {
            if (view != null) view.setVisibility(GONE);
            if (view1 != null) view1.setVisibility(GONE);
        } else if (menuMode == 1) {
            if (view != null) view.setVisibility(VISIBLE);
            if (view1 != null) view1.setVisibility(GONE);
        } else {
            if (view != null) view.setVisibility(VISIBLE);
            if (view1 != null) view1.setVisibility(VISIBLE);
        }
        if (view != null && view1 != null) {
            if (this.menuMode == 0) {
                bottomOffset = 0;
            } else if (this.menuMode == 1) {
                bottomOffset = firstMenuHeight;
            } else {
                bottomOffset = firstMenuHeight + secondMenuHeight;
            }
        }

        // Calls the int overload below, which rebuilds the clip path with the new bottomOffset at
        // the current height; it does not reach View.setTranslationX(float).
        setTranslationX(translateX);

        refreshTranslation();

    }

    /**
     * post runs the rebuild on a later main-thread pass, so a height that is still 0 before layout
     * can be picked up then.
     */
    public final void refreshTranslation() {
        post(() -> setTranslationX(translateX));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Every child is drawn inside clipPath, so anything outside the card and its strips is cut
        // off.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    /**
     * Int overload beside View.setTranslationX(float). It records the shift and rebuilds only the
     * clip shapes, moved left by translateX; the view itself does not move. Example: with
     * leftInset 20, screenWidth 1080, height 200, bottomOffset 12 and translateX 0, the card spans
     * x 20..1060 and y 0..188.
     */
    public void setTranslationX(int translateX) {
        this.translateX = translateX;
        // Create rounded rectangle for top side
        clipPath.reset();
        clipPath.addRoundRect(
                new RectF(
                        leftInset - translateX,
                        0,
                        screenWidth - leftInset - translateX,
                        getHeight() - bottomOffset
                ),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
        );
        // menuMode 0 keeps only the card, 1 adds one strip, and any other value adds two.
        if (menuMode != 0)
            if (menuMode == 1) {
                // Strip of height firstMenuHeight directly under the card, inset curveOffset from
                // each screen edge, with bottom corners that curve over firstMenuHeight in both
                // directions. firstMenuHeight / 5 is integer division, so 12 px puts the inner
                // control points 2 px in.
                Path bottomRect = new Path();
                bottomRect.moveTo(curveOffset - translateX, getHeight() - firstMenuHeight);

                // Bottom-left corner curve
                bottomRect.cubicTo(
                        curveOffset - translateX,
                        getHeight() - firstMenuHeight,
                        curveOffset - translateX + firstMenuHeight / 5,
                        getHeight() - firstMenuHeight / 5,
                        curveOffset - translateX + firstMenuHeight,
                        getHeight()
                );

                // Straight line at the bottom
                bottomRect.lineTo(
                        screenWidth - curveOffset - translateX - firstMenuHeight,
                        getHeight()
                );

                // Bottom-right corner curve
                bottomRect.cubicTo(
                        screenWidth - curveOffset - translateX - firstMenuHeight,
                        getHeight(),
                        screenWidth - curveOffset - translateX - firstMenuHeight / 5,
                        getHeight() - firstMenuHeight / 5,
                        screenWidth - curveOffset - translateX,
                        getHeight() - firstMenuHeight
                );

                // Top straight line back to the start
                bottomRect.lineTo(curveOffset - translateX, getHeight() - firstMenuHeight);

                bottomRect.close();

                clipPath.addPath(bottomRect);
            } else {
                // The first of two strips sits between getHeight() - (first + second) and
                // getHeight() - second, with the same inset and curves as the single strip in mode
                // 1.
                Path bottomRect = new Path();
                bottomRect.moveTo(curveOffset - translateX, getHeight() - (firstMenuHeight + secondMenuHeight));

                // Bottom-left corner curve
                bottomRect.cubicTo(
                        curveOffset - translateX,
                        getHeight() - (secondMenuHeight + firstMenuHeight),
                        curveOffset - translateX + firstMenuHeight / 5,
                        getHeight() - secondMenuHeight - firstMenuHeight / 5,
                        curveOffset - translateX + firstMenuHeight,
                        getHeight() - secondMenuHeight
                );

                // Straight line at the bottom
                bottomRect.lineTo(
                        screenWidth - curveOffset - translateX - firstMenuHeight,
                        getHeight() - secondMenuHeight
                );

                // Bottom-right corner curve
                bottomRect.cubicTo(
                        screenWidth - curveOffset - translateX - firstMenuHeight,
                        getHeight() - secondMenuHeight,
                        screenWidth - curveOffset - translateX - firstMenuHeight / 5,
                        getHeight() - secondMenuHeight - firstMenuHeight / 5,
                        screenWidth - curveOffset - translateX,
                        getHeight() - (firstMenuHeight + secondMenuHeight)
                );

                // Top straight line back to the start
                bottomRect.lineTo(curveOffset - translateX, getHeight() - (firstMenuHeight + secondMenuHeight));

                bottomRect.close();

                clipPath.addPath(bottomRect);
                // Create bottom rectangle for bottom side
                Path bottomRect2 = new Path();
                // The second strip fills the last secondMenuHeight px and is inset curveOffset * 2
                // - leftInset from each edge. With curveOffset 40 and leftInset 20 the inset is
                // 60, narrower than the 40 px inset of the strip above.
                bottomRect2.moveTo(curveOffset * 2 - leftInset - translateX, getHeight() - secondMenuHeight);

                // Bottom-left corner curve
                bottomRect2.cubicTo(
                        curveOffset * 2 - leftInset - translateX,
                        getHeight() - secondMenuHeight,
                        curveOffset * 2 - leftInset - translateX + secondMenuHeight / 5,
                        getHeight() - secondMenuHeight / 5,
                        curveOffset * 2 - leftInset - translateX + secondMenuHeight,
                        getHeight()
                );

                // Straight line at the bottom
                bottomRect2.lineTo(
                        screenWidth - curveOffset * 2 + leftInset - translateX - secondMenuHeight,
                        getHeight()
                );

                // Bottom-right corner curve
                bottomRect2.cubicTo(
                        screenWidth - curveOffset * 2 + leftInset - translateX - secondMenuHeight,
                        getHeight(),
                        screenWidth - curveOffset * 2 + leftInset - translateX - secondMenuHeight / 5,
                        getHeight() - secondMenuHeight / 5,
                        screenWidth - curveOffset * 2 + leftInset - translateX,
                        getHeight() - secondMenuHeight
                );

                // Top straight line back to the start
                bottomRect2.lineTo(curveOffset * 2 - leftInset - translateX, getHeight() - secondMenuHeight);

                bottomRect2.close();

                clipPath.addPath(bottomRect2);
            }

        // invalidate leads to a new dispatchDraw, which applies the rebuilt clip.
        invalidate();
    }

    /**
     * Called before every new animation or snap so that at most one animator writes X at a time.
     */
    public final void cancelAnimations() {
        if (closeAnimator != null && closeAnimator.isRunning()) {
            closeAnimator.cancel();
        }
        if (openAnimator != null && openAnimator.isRunning()) {
            openAnimator.cancel();
        }
        if (dismissAnimator != null && dismissAnimator.isRunning()) {
            dismissAnimator.cancel();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // With swiping disabled or no listener set, every event goes straight to super untouched.
        if (mSwipeEnabled && swipeListener != null) {
            // The tracker is obtained lazily for each gesture and recycled at ACTION_UP or
            // ACTION_CANCEL.
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(ev);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;
                    swipeListener.onTouchDown();
                    swipeListener.onDragStateChanged(false);
                    mLastPoint.set(ev.getRawX(), ev.getRawY());
                    mDownPoint.set(ev.getRawX(), ev.getRawY());
                    startX = (int) getX();
                    startY = (int) getY();
                    mActivePointerId = ev.getPointerId(0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    swipeListener.onDragStateChanged(true);
                    // dx is the target X, not a delta: the raw finger movement plus the X at
                    // touch-down. For example, startX -100 and a finger 30 px right of its down
                    // point give dx -70.
                    float dx = ev.getRawX() - mDownPoint.x + startX;
                    float dy = ev.getRawY() - mDownPoint.y;
                    // Gives the gesture back to the parent in two cases: it is mostly vertical
                    // (|dx| below 1.5·|dy|) before dragging began, or the target lies right of 0
                    // while the view started at X ≥ 0. In the second case a closed row cannot be
                    // dragged right.
                    if (Math.abs(dx) - Math.abs(dy) * 1.5f < 0 && !isDragging
                            || (dx > 0) && startX >= 0) {
                        swipeListener.onDragStateChanged(false);
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                    // From here on the parent may not intercept, so it cannot take the gesture
                    // over while the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // Because dx includes startX, a view that starts at -100 already passes this
                    // 10 px threshold on its first move.
                    if (Math.abs(dx) > 10) {
                        isDragging = true;
                    }

                    if (!isDragging) break;
                    // Without over-swipe the view is pinned at -getWidthShow(). isSwipeRight and
                    // mLastPoint are not updated in this branch.
                    if (!menuLayout.allowOverSwipe && dx < 0 && Math.abs(dx) > menuLayout.getWidthShow()) {
                        setX(-menuLayout.getWidthShow());
                        swipeListener.onSwipe(-menuLayout.getWidthShow());
                    } else {
                        // Otherwise the view follows the finger, clamped so X never goes above 0.
                        setX(dx);
                        if (getX() > 0) {
                            setX(0);
                        }
                        swipeListener.onSwipe((int) getX());
                        isSwipeRight = mLastPoint.x < ev.getRawX();
                        mLastPoint.set(ev.getRawX(), ev.getRawY());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // Velocity in pixels per second (units of 1000 ms), limited to
                    // maxFlingVelocity.
                    mVelocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final float velocityX = mVelocityTracker.getXVelocity(mActivePointerId);

                    swipeListener.onDragStateChanged(false);

                    float currentX = getX();

                    // A release at X 0 or more starts no animation.
                    if (currentX < 0) {
                        // With dismissOnRelease the view slides fully off to -getWidth() over 200
                        // ms instead of settling at a menu position.
                        if (menuLayout.dismissOnRelease) {
                            cancelAnimations();
                            dismissAnimator = ValueAnimator.ofInt((int) getX(), -getWidth());
                            dismissAnimator.addUpdateListener(new SwipeDismissUpdateListener(this));
                            dismissAnimator.addListener(new SwipeDismissListener(this));
                            dismissAnimator.setDuration(200).start();
                        } else if (Math.abs(velocityX) > 300) {
                            // A fling faster than 300 px/s settles by the last movement direction:
                            // rightward closes and leftward opens.
                            if (isSwipeRight) {
                                animateClose();
                            } else {
                                animateOpen();
                            }
                        } else if (Math.abs(currentX) > (menuLayout.getWidthShow() / 3f)) {
                            // A slow release opens past a third of the menu width. With
                            // getWidthShow() 150 the threshold is 50, so X -60 opens and X -40
                            // closes.
                            animateOpen();
                        } else {
                            animateClose();
                        }
                    }

                    // The tracker is released here; the next ACTION_DOWN obtains a fresh one.
                    if (mVelocityTracker != null) {
                        mVelocityTracker.clear();
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    break;
            }
        }

        // super is called for every event, so the children still receive the whole stream while
        // this view tracks the swipe.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Animates X from its current value to -getWidthShow() over 200 ms and reports each frame
     * through onSwipe. onMenuOpened fires only if the animation ran to its end.
     */
    public final void animateOpen() {
        cancelAnimations();

        openAnimator = ValueAnimator.ofInt((int) getX(), -menuLayout.getWidthShow());
        openAnimator.addUpdateListener(animation1 -> {
            int newLeft = (int) animation1.getAnimatedValue();
            setX(newLeft);
            if (swipeListener != null) {
                swipeListener.onSwipe((int) getX());
            }
        });
        openAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            // ValueAnimator also calls onAnimationEnd after cancel, so onMenuOpened is skipped
            // when another animation interrupts this one.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    swipeListener.onMenuOpened();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        openAnimator.setDuration(200).start();
    }

    /**
     * Still cancels running animators, then returns without animating when X is already 0. There
     * is no end callback, so the listener learns of the close only through the onSwipe frames.
     */
    public final void animateClose() {
        cancelAnimations();
        if (getX() == 0) {
            return;
        }
        closeAnimator = ValueAnimator.ofInt((int) getX(), 0);
        closeAnimator.addUpdateListener(animation1 -> {
            int newLeft = (int) animation1.getAnimatedValue();
            setX(newLeft);
            if (swipeListener != null) {
                swipeListener.onSwipe((int) getX());
            }
        });
        closeAnimator.setDuration(200).start();
    }
}
