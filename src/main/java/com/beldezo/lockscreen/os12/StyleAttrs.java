package com.beldezo.lockscreen.os12;

/** Attribute sets of the app's custom views (the R.styleable arrays they read). */
public final class StyleAttrs {
    /** [0] = corner radius of the mask. */
    public static final int[] MaskItemNotyViewChild = R.styleable.MaskItemNotyViewChild;

    private StyleAttrs() {
    }
}
