package com.beldezo.lockscreen.os12.databinding;

public abstract class ViewSelectColorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters come in two blocks of eight with the same suffix order: all cards first, then all
     * images. A subclass must keep both blocks in that order, or a card and its image field will
     * end up with different suffixes.
     */
    public ViewSelectColorBinding(java.lang.Object _bindingComponent, android.view.View _root,
                                     int _localFieldCount, com.google.android.material.card.MaterialCardView cv000000,
                                     com.google.android.material.card.MaterialCardView cv212121, com.google.android.material.card.MaterialCardView cv4e4e4e,
                                     com.google.android.material.card.MaterialCardView cvCd3041, com.google.android.material.card.MaterialCardView cvCf1310,
                                     com.google.android.material.card.MaterialCardView cvEf5b5d, com.google.android.material.card.MaterialCardView cvFbab9c,
                                     com.google.android.material.card.MaterialCardView cvGradient, android.widget.ImageView imgBorder000000,
                                     android.widget.ImageView imgBorder212121, android.widget.ImageView imgBorder4e4e4e,
                                     android.widget.ImageView imgBorderCd3041, android.widget.ImageView imgBorderCf1310,
                                     android.widget.ImageView imgBorderEf5b5d, android.widget.ImageView imgBorderFbab9c,
                                     android.widget.ImageView imgBorderGradient) {
        // The local field count is passed to ViewDataBinding, which uses it to size the table for
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cv000000 = cv000000;
        this.cv212121 = cv212121;
        this.cv4e4e4e = cv4e4e4e;
        this.cvCd3041 = cvCd3041;
        this.cvCf1310 = cvCf1310;
        this.cvEf5b5d = cvEf5b5d;
        this.cvFbab9c = cvFbab9c;
        this.cvGradient = cvGradient;
        this.imgBorder000000 = imgBorder000000;
        this.imgBorder212121 = imgBorder212121;
        this.imgBorder4e4e4e = imgBorder4e4e4e;
        this.imgBorderCd3041 = imgBorderCd3041;
        this.imgBorderCf1310 = imgBorderCf1310;
        this.imgBorderEf5b5d = imgBorderEf5b5d;
        this.imgBorderFbab9c = imgBorderFbab9c;
        this.imgBorderGradient = imgBorderGradient;
    }
    /**
     * The card fields are declared in the same suffix order as the constructor parameters, from
     * 000000 to Gradient.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cv000000;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cv212121;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cv4e4e4e;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvCd3041;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvCf1310;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvEf5b5d;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvFbab9c;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvGradient;
    /**
     * Each imgBorder field mirrors the card field with the same suffix above, in the same order.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorder000000;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorder212121;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorder4e4e4e;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorderCd3041;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorderCf1310;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorderEf5b5d;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorderFbab9c;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBorderGradient;
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the new view, and it is also the parent when
     * attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Chains through the two-argument overload, which uses a null parent and does not attach.
     */
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of ViewDataBinding.bind for this layout id is cast to this type.
     */
    @Deprecated
    public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewSelectColorBinding)bind(component, view, 2131558855);
    }
    /**
     * Every three-argument inflate call ends here, with the same layout id as the other factories.
     */
    @Deprecated
        @androidx.annotation.NonNull
        public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewSelectColorBinding)inflateInternal(inflater, 2131558855, root, attachToRoot, component);
    }
    /**
     * A null parent with attachToRoot false leaves the new hierarchy detached.
     */
    @Deprecated
        @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewSelectColorBinding)inflateInternal(inflater, 2131558855, null, false, component);
    }
}
