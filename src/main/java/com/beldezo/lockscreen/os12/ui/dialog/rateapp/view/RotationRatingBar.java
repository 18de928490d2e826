/*
 * A rating bar that fills the selected stars one after another and spins the star matching the
 * rating. Empty stars change at once, while each filled or partial star is posted to a shared
 * handler 15 ms after the previous one: updating to 3 fills stars 1, 2 and 3 at 15, 30 and 45 ms
 * and rotates star 3.
 */
package com.beldezo.lockscreen.os12.ui.dialog.rateapp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.beldezo.lockscreen.os12.R;

import java.util.ArrayList;

public class RotationRatingBar extends BaseRatingBar {

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so every instance shares one queue, bound to the looper of the thread that first
     * loads this class.
     */
    public static Handler handler = new Handler();

    @Override
    public final void updateStars(final float rating) {
        // Cancels fills still pending from an earlier update, so a quick change of rating cannot
        // end with stale stars. Because the handler is static, this also cancels pending fills of
        // other instances.
        handler.removeCallbacksAndMessages(null);
        int t = 0;
        final ArrayList<PartialView> partialViews = this.stars;
        for (final PartialView star : partialViews) {
            final int starId = star.getId();
            final double ceil = Math.ceil(rating);
            // True here means the star lies above the rounded-up rating and is emptied.
            final boolean fullStar = (starId > ceil);
            if (fullStar) {


                star.setEmpty();
            } else {


                // stars fill one after another, 15 ms apart
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (starId == ceil) {
                            star.setPartialFilled(rating);
                        } else {
                            star.setFilled();
                        }
                        // The rotation runs only when a whole-number rating equals this star's id;
                        // with 2.5 no star spins.
                        if (starId == rating) {
                            Animation myRotation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation);
                            star.startAnimation(myRotation);
                        }

                    }
                }, t += 15);

            }
        }
    }
}
