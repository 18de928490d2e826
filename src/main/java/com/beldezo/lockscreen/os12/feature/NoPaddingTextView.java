/*
 * Draws a single-line-style text view with the font's vertical slack trimmed off. On each measure
 * it sizes a hidden single-line TextView at the same text size and stores the amount by which that
 * view is taller than the text size in extraPadding. When the height is not fixed by the parent,
 * it measures the real text in another hidden TextView, subtracts extraPadding and forces that
 * exact height. At draw time it shifts the content up by a sixth of extraPadding.
 */
package com.beldezo.lockscreen.os12.feature;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {

    /**
     * Pixels by which a one-line TextView at this text size is taller than the text size;
     * refreshed by every onMeasure call.
     */
    public int extraPadding;

    public NoPaddingTextView(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    private int getAdditionalPadding() {
        float textSize = getTextSize();

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLines(1);
        // Both specs are 0, which is UNSPECIFIED mode with size 0, so the view reports its natural
        // one-line height.
        textView.measure(0, 0);

        float actualHeight = textView.getMeasuredHeight();
        float additionalHeight = actualHeight - textSize;

        // For example, a 48px text size measuring 56px gives 8. A zero or negative difference
        // leaves the previous value in place.
        if (additionalHeight > 0) {
            extraPadding = (int) additionalHeight;
        }

        return extraPadding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Integer division: an extraPadding of 8 shifts the content up by 1px, and values below 6
        // shift nothing.
        canvas.translate(0f, -extraPadding / 6);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getAdditionalPadding();

        // EXACTLY heights from the parent are kept. Otherwise, a 120px measured text height with
        // extraPadding 8 and 4px top and bottom padding becomes an exact 120px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            String text = getText().toString();

            float textSize = getTextSize();

            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setText(text);
            textView.measure(widthMeasureSpec, 0);

            int actualHeight = textView.getMeasuredHeight();
            int adjustedHeight = actualHeight - extraPadding;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    adjustedHeight + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY
            );
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
