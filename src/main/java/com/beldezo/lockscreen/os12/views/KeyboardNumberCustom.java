/*
 * Builds one key of a number pad by inflating custom_shape_number into itself. It fills a number
 * label and an optional letters label from two CustomShapeNum attributes, upper-cases both, and
 * paints a white background. getNumber returns the number label's text so a caller can read the
 * key's value.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;

public class KeyboardNumberCustom extends FrameLayout {

    private TextView tv_custom_shape_text;
    private TextView tv_custom_shape_number;

    /**
     * Skips init, so both labels stay null and getNumber works only for views created with
     * attributes.
     */
    public KeyboardNumberCustom(Context context) {
        super(context);
    }

    public KeyboardNumberCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KeyboardNumberCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.custom_shape_number, this);
            tv_custom_shape_number = (TextView) findViewById(R.id.tv_custom_shape_number);
            tv_custom_shape_text = (TextView) findViewById(R.id.tv_custom_shape_text);

            TypedArray typedArray = context.obtainStyledAttributes(attrs
                    , R.styleable.CustomShapeNum, defStyleAttr, 0);
            // Index 1 feeds the letters label and index 0 the number label. Both attributes must
            // be set: a missing one comes back null, and the length and toUpperCase calls below
            // would then throw.
            String strText = typedArray.getString(1);
            String strNum = typedArray.getString(0);
            // Recycled only after both strings have been read out.
            typedArray.recycle();
            // An empty letters string hides that label with GONE, so it takes no layout space.
            if (strText.length() > 0) {
                tv_custom_shape_text.setText(strText.toUpperCase());
            } else {
                tv_custom_shape_text.setVisibility(GONE);
            }
            tv_custom_shape_number.setText(strNum.toUpperCase());
            setBackgroundColor(Color.WHITE);
        }
    }
    public String getNumber(){
       return tv_custom_shape_number.getText().toString();
    }
}
