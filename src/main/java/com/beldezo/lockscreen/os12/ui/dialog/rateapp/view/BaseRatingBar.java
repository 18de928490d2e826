/*
 * A touch-driven rating bar showing a row of PartialView stars that are filled or empty according
 * to a float rating. The constructor reads the attributes, builds the stars with initStars, then
 * applies the starting rating. setRating clamps each new value, flags the change on the rate
 * dialog through the listener and redraws through updateStars, which subclasses can override. The
 * bar intercepts every touch: down and move events select the star under the finger, and a short
 * tap on the star that was already selected clears the rating.
 */
package com.beldezo.lockscreen.os12.ui.dialog.rateapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;
import com.beldezo.lockscreen.os12.StyleAttrs;
import com.beldezo.lockscreen.os12.ui.dialog.rateapp.RateAppDialog;

import java.util.ArrayList;

public class BaseRatingBar extends LinearLayout {

    /**
     * Holds only the PartialView objects added by initStars; the other methods cast it to
     * ArrayList<PartialView>.
     */
    public ArrayList stars;
    public int starPadding = 0;
    /**
     * Starts at -1 so the constructor's setRating call always differs from it and draws the stars,
     * even when the resolved rating is 0.
     */
    public float rating = -1;
    /**
     * Captured on ACTION_DOWN before that event changes the rating, so ACTION_UP can tell whether
     * the tapped star was already selected.
     */
    public float previousRating = 0;
    public int numStars;
    public OnRatingChangeListener ratingChangeListener;
    public boolean isClickable = true;
    public float touchDownX, touchDownY;
    public boolean clearRatingEnabled = true;

    public interface OnRatingChangeListener {
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each read falls back to the field's current value when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.RatingBarAttributes);

        // Accessing the resources
        float rating = typedArray.getFloat(4, this.rating);
        this.numStars = typedArray.getInt(3, this.numStars);
        this.starPadding = typedArray.getInt(6, this.starPadding);
        this.isClickable = typedArray.getBoolean(8, this.isClickable);
        this.clearRatingEnabled = typedArray.getBoolean(0, this.clearRatingEnabled);
        typedArray.recycle();
        // A non-positive count falls back to 5; numStars is the upper clamp that setRating uses.
        if (this.numStars <= 0)
            this.numStars = 5;

        if (this.starPadding < 0)
            this.starPadding = 0;
        initStars();
        setRating(rating);
    }

    /**
     * Compares each star's id (1 to 5) with the rating rounded up: for 2.5 the ceiling is 3, so
     * stars 1 and 2 are filled, star 3 is partial and stars 4 and 5 are empty; for 0 every star is
     * empty.
     */
    public void updateStars(final float rating) {
        final ArrayList<PartialView> partialViews = this.stars;
        for (PartialView star : partialViews) {
            final int starId = star.getId();
            final double ceil = Math.ceil(rating);
            if (starId > ceil) {
                star.setEmpty();
            } else if (starId == ceil) {
                star.setPartialFilled(rating);
            } else {
                star.setFilled();
            }
        }
    }

    public final boolean isTouchInStar(float touchX, View star) {
        return touchX > star.getLeft()
                && touchX < star.getRight();
    }

    /**
     * Returning true keeps every touch at the bar, so the star views never receive events.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (!this.isClickable) {
            return false;
        }

        final float touchX = event.getX();
        final float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = touchX;
                touchDownY = touchY;
                previousRating = rating;
                handleTouchMove(touchX);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(touchX);
                break;
            // A tap counts only if it lasted at most 200 ms and moved at most 5 px on each axis;
            // otherwise the rating left by the move events stands and false is returned.
            case MotionEvent.ACTION_UP:
                final float eventDurationThreshold = 200;
                boolean isClick = !((event.getEventTime() - event.getDownTime()) > eventDurationThreshold);
                final float movementThreshold = 5;
                isClick = isClick && !(Math.abs(touchDownX - event.getX()) > movementThreshold);
                isClick = isClick && !(Math.abs(touchDownY - event.getY()) > movementThreshold);
                if (!isClick) {
                    return false;
                }
                final ArrayList<PartialView> partialViews = this.stars;
                for (PartialView view : partialViews) {
                    final View star = view;
                    if (isTouchInStar(touchX, star)) {
                        final float ratingValue = star.getId();
                        // ACTION_DOWN has already selected this star, so the check uses
                        // previousRating: a tap on the star selected before the touch clears the
                        // rating to 0 when clearing is enabled.
                        if (previousRating == ratingValue && clearRatingEnabled) {
                            setRating(0);
                            break;
                        }
                        setRating(ratingValue);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Produces whole ratings only. The first star checked gives 0 when x is left of its half
     * width: with 168 px stars, x = 80 gives 0, and x = 200 falls in star 2 (168 to 336) and gives
     * 2.
     */
    public final void handleTouchMove(float touchX) {
        for (PartialView star : (Iterable<? extends PartialView>) stars) {
            if ((touchX < (star.getWidth() / 2f))) {
                setRating(0);
                return;
            } else if (isTouchInStar(touchX, star)) {
                if (rating != star.getId()) {
                    setRating(star.getId());
                }
            }
        }
    }

    public final void initStars() {
        // Each star is a square one fifth of the screen width minus 80 dp: at 1080 px and density
        // 3, (1080 - 240) / 5 = 168 px. Five stars are built whatever numStars is.
        final int statusbarHeight = (getContext().getResources().getDisplayMetrics().widthPixels - (int) (20 * Resources.getSystem().getDisplayMetrics().density) * (4));
        this.stars = new ArrayList();
        final int partialLayoutDimension = statusbarHeight / 5;
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(partialLayoutDimension, partialLayoutDimension);
        for (int i = 1; i <= 5; i++) {
            final PartialView partialStar = new PartialView(getContext());
            partialStar.setId(i);
            partialStar.setPadding(starPadding, starPadding, starPadding, starPadding);
            //set drawables
            partialStar.setFilledDrawable();
            partialStar.setEmptyDrawable();
            stars.add(partialStar);
            addView((View) partialStar, layoutParams);
        }
    }

    public int getNumStars() {
        return this.numStars;
    }

    public float getRating() {
        return this.rating;
    }

    public int getStarPadding() {
        return starPadding;
    }

    public void setClearRatingEnabled(final boolean clearRatingEnabled) {
        this.clearRatingEnabled = clearRatingEnabled;
    }

    public void setEmptyDrawable(final Drawable emptyDrawable) {
        final ArrayList<PartialView> stars = this.stars;
        for (PartialView partialStar : stars) {
            partialStar.setEmptyDrawable();
        }
    }

    public void setEmptyDrawableRes(int emptyDrawableRes) {
        setEmptyDrawable(ContextCompat.getDrawable(getContext(), emptyDrawableRes));
    }

    public void setFilledDrawable(final Drawable filledDrawable) {
        final ArrayList<PartialView> stars = this.stars;
        for (PartialView partialStar : stars) {
            partialStar.setFilledDrawable();
        }
    }

    public void setFilledDrawableRes(int filledDrawableRes) {
        setFilledDrawable(ContextCompat.getDrawable(getContext(), filledDrawableRes));
    }

    /**
     * A non-positive count is ignored. Otherwise the star views are removed and rebuilt, and the
     * stored rating is not reapplied to the new stars.
     */
    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        stars.clear();
        removeAllViews();
        this.numStars = numStars;
        initStars();
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    /**
     * Clamps to [0, numStars] first, so setRating(7) on five stars stores 5. An unchanged value
     * returns before the listener or the redraw.
     */
    public void setRating(float rating) {
        final int numStars = this.numStars;
        if (rating > numStars) {
            rating = numStars;
        }
        if (rating < 0) {
            rating = 0;
        }
        if (this.rating == rating) {
            return;
        }
        this.rating = rating;
        // Casts the listener to l and its b to RateAppDialog and sets that dialog's ratingChanged
        // flag, so a listener of any other shape makes the cast throw.
        if (this.ratingChangeListener != null) {
            ((RateAppDialog) ((l) this.ratingChangeListener).b).ratingChanged = true;
        }
        updateStars(rating);
    }

    /**
     * A negative padding is ignored; a valid one is applied to all four sides of every existing
     * star.
     */
    public void setStarPadding(final int starPadding) {
        if (starPadding < 0) {
            return;
        }
        this.starPadding = starPadding;
        final ArrayList<PartialView> stars = this.stars;
        for (PartialView partialStar : stars) {
            partialStar.setPadding(this.starPadding, this.starPadding, this.starPadding, this.starPadding);
        }
    }

    public void setTouchable(final boolean isClickable) {
        this.isClickable = isClickable;
    }
}
