/*
 * Builds a round-style number key by inflating custom_shape_number_styleos9 into itself. It fills
 * the number and text labels from the same two CustomShapeNum attributes, upper-cased, and puts a
 * circle drawable behind the number. Unlike KeyboardNumberCustom, it accepts missing attributes
 * and never hides the text label.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;

public class ShapeNumberCustom extends FrameLayout {

    private TextView tv_custom_shape_text;
    private TextView tv_custom_shape_number;

    /**
     * Skips init, so a view made in code has no inflated layout and no labels.
     */
    public ShapeNumberCustom(Context context) {
        super(context);
    }

    public ShapeNumberCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ShapeNumberCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.custom_shape_number_styleos9, this);
            tv_custom_shape_number = (TextView) findViewById(R.id.tv_custom_shape_number);
            tv_custom_shape_text = (TextView) findViewById(R.id.tv_custom_shape_text);

            TypedArray typedArray = context.obtainStyledAttributes(attrs
                    , R.styleable.CustomShapeNum, defStyleAttr, 0);
            String strText = typedArray.getString(1);
            String strNum = typedArray.getString(0);
            typedArray.recycle();
            // A null attribute is passed through as null, which shows as empty text; e.g. a key
            // with only a number keeps a blank, still visible text label.
            tv_custom_shape_text.setText(strText != null ? strText.toUpperCase() : strText);
            tv_custom_shape_number.setText(strNum != null ? strNum.toUpperCase() : strNum);
            tv_custom_shape_number.setBackgroundResource(R.drawable.bg_circle_ios);

        }
    }
}
