package com.beldezo.lockscreen.os12.databinding;

public abstract class ViewRemoveWidgetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Receives views that the subclass has already found and cast; none is checked or replaced
     * here.
     */
    public ViewRemoveWidgetBinding(java.lang.Object _bindingComponent, android.view.View _root,
                                      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer,
                                      android.widget.TextView tvCancel, android.widget.TextView tvContent,
                                      android.widget.TextView tvRemove, android.widget.TextView tvTitle,
                                      android.view.View vBackground, android.view.View vHorizontal,
                                      android.view.View vVertical) {
        // The local field count becomes the size of ViewDataBinding's observer table; subclasses
        // pass 0 when nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvRemove = tvRemove;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
        this.vHorizontal = vHorizontal;
        this.vVertical = vVertical;
    }
    /**
     * Unlike some sibling bindings, the top container is public here, so callers can reach it
     * directly.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemove;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.view.View vBackground;
    @androidx.annotation.NonNull
    public final android.view.View vHorizontal;
    @androidx.annotation.NonNull
    public final android.view.View vVertical;
    /**
     * Wraps an inflated view of this layout rather than creating a new hierarchy.
     */
    public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding returned for this layout id is of this type.
     */
    @Deprecated
    public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewRemoveWidgetBinding)bind(component, view, 2131558854);
    }
    /**
     * Target of the three-argument inflate; it uses the same layout id as every other factory
     * here.
     */
    @Deprecated
        @androidx.annotation.NonNull
        public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewRemoveWidgetBinding)inflateInternal(inflater, 2131558854, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the new view stays detached until a caller adds it.
     */
    @Deprecated
        @androidx.annotation.NonNull
    public static com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (ViewRemoveWidgetBinding)inflateInternal(inflater, 2131558854, null, false, component);
    }
}
