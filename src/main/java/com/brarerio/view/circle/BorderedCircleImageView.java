/*
 * Shows a CircleImageView inside a colored circular ring. The constructor reads border size,
 * border color and image from styled attributes. It then sets a tinted circular background and
 * pads the layout by the border size, so the background shows as a ring around the child. It also
 * clips the view to the background's outline.
 */
package com.brarerio.view.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bumptech.glide.load.resource.transcode.c;
import com.brarerio.mediation.DrawableIds;
import com.brarerio.mediation.StyleableIds;

import java.util.LinkedHashMap;

public final class BorderedCircleImageView extends FrameLayout {

    public int borderSize;
    public int borderColor = Color.GRAY;
    public Drawable imageDrawable;
    public CircleImageView circleImage;

    public BorderedCircleImageView(Context context) {
        this(context, null, 0);
        c.i(context, "context");
    }

    public BorderedCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        c.i(context, "context");
    }

    public BorderedCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c.i(context, "context");
        new LinkedHashMap();

        // The outline comes from the background, so clipping trims the view and its child to the
        // circle.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BorderedCircleImageView, 0, 0);

        borderSize = typedArray.getDimensionPixelSize(StyleableIds.BorderedCircleImageView_bciv_border_size, 0);
        // Keeps gray when the attribute is not set.
        borderColor = typedArray.getColor(StyleableIds.BorderedCircleImageView_bciv_border_color, borderColor);
        imageDrawable = typedArray.getDrawable(StyleableIds.BorderedCircleImageView_bciv_src);

        typedArray.recycle();

        setBackground(getBackgroundDrawable());
        // The child is inset by borderSize on each side; for example, with a 100px view and a 4px
        // border, the image is 92px and a 4px ring shows.
        setPadding(borderSize, borderSize, borderSize, borderSize);

        circleImage = getCircleImageView();
        if (imageDrawable != null)
            circleImage.setImageDrawable(imageDrawable);
        addView(circleImage);
    }

    private Drawable getBackgroundDrawable() {
        Drawable d = getContext().getDrawable(DrawableIds.bg_circle);
        c.f(d);
        // mutate() gives this view its own drawable state, so setColor does not recolor other uses
        // of bg_circle; the next cast requires bg_circle to be a GradientDrawable.
        d = d.mutate();
        ((GradientDrawable) d).setColor(borderColor);
        return d;
    }

    private CircleImageView getCircleImageView() {
        CircleImageView imageView = new CircleImageView(getContext());
        // -1 is MATCH_PARENT, so the image fills the padded area.
        imageView.setLayoutParams(new LayoutParams(-1, -1));
        return imageView;
    }

}
