package com.beldezo.lockscreen.os12.databinding;

public abstract class ViewNoteBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stores each view it is given without checking it; the non-null annotations on the fields
     * rely on the subclass passing real views.
     */
    public ViewNoteBinding(java.lang.Object _bindingComponent, android.view.View _root,
                              int _localFieldCount, android.widget.ImageView imIcon,
                              android.widget.TextView tvAdd, android.widget.TextView tvContent,
                              android.widget.TextView tvTime, android.widget.TextView tvTitle,
                              android.view.View vBackground, android.view.View vDashed,
                              android.view.View vHeader) {
        // ViewDataBinding sizes its table of observed-field listeners from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.imIcon = imIcon;
        this.tvAdd = tvAdd;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
        this.vDashed = vDashed;
        this.vHeader = vHeader;
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView imIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAdd;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.view.View vBackground;
    @androidx.annotation.NonNull
    public final android.view.View vDashed;
    @androidx.annotation.NonNull
    public final android.view.View vHeader;
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the new view and, when attachToRoot is true, becomes its
     * parent.
     */
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
     */
    @Deprecated
    public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewNoteBinding)bind(component, view, 2131558853);
    }
    /**
     * Used by the three-argument inflate; it passes the same layout id as the two-argument path
     * below.
     */
    @Deprecated
        @androidx.annotation.NonNull
        public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewNoteBinding)inflateInternal(inflater, 2131558853, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new root is attached nowhere and has
     * no parent layout parameters.
     */
    @Deprecated
        @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewNoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewNoteBinding)inflateInternal(inflater, 2131558853, null, false, component);
    }
}
