/*
 * A star cell made of a filled and an empty ImageView stacked in one RelativeLayout, whose state
 * is shown by which image is visible. The images get their drawables only through
 * setFilledDrawable and setEmptyDrawable, and setEmpty, setFilled and setPartialFilled switch
 * their visibility.
 */
package com.beldezo.lockscreen.os12.ui.dialog.rateapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldezo.lockscreen.os12.R;

public class PartialView extends RelativeLayout {

    public ImageView filledImage;
    public ImageView emptyImage;

    public PartialView(Context context) {
        super(context);
        this.initImages();
    }

    public PartialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initImages();
    }

    public PartialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initImages();
    }

    /**
     * Both images sit at the layout's top-left and overlap. Until a state method runs, both are
     * visible, with the empty image on top because it is added last.
     */
    public final void initImages() {

        filledImage = new ImageView(getContext());
        filledImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        emptyImage = new ImageView(getContext());
        emptyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


        this.addView(filledImage);
        this.addView(emptyImage);
    }

    public void setEmptyDrawable() {
        this.emptyImage.setImageResource(R.drawable.ic_star_gray);
    }

    public void setFilledDrawable() {
        filledImage.setImageResource(R.drawable.ic_star_yellow);
    }

    public void setEmpty() {
        filledImage.setVisibility(GONE);
        emptyImage.setVisibility(View.VISIBLE);
    }

    public void setFilled() {
        filledImage.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(GONE);
    }

    /**
     * The rating argument is not used, so a partial star is drawn exactly like a full one.
     */
    public void setPartialFilled(float rating) {
        setFilled();
    }
}
