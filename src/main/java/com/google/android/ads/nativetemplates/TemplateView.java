/*
 * Inflates one native ad layout into itself, chosen by the type Utils derives from the
 * gnt_template_type attribute or later passed to reInflateViewWithAdsUiConfig, then looks up its
 * NativeAdView, the asset container and the shimmer container. showShimmer paints placeholder
 * backgrounds over the asset views, and hideShimmer puts back the ones saved in hashMapBg by
 * onFinishInflate, so that save must come before the first showShimmer. A touch that goes down and
 * comes up inside the view's visible rect marks it clicked until resetTouch. The asset getters
 * ignore the network argument and look views up by id.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

/**
 * The AdMob native ad template: inflates the layout of its type (a NativeAdView root), shows a
 * shimmer placeholder until an ad is bound, and records taps. The AdMob counterpart of
 * TemplateViewApplovin.
 */
public class TemplateView extends FrameLayout implements IGetContentAds, CheckTouchableLayout {
    private int templateType;
    private int typeAds = 1;
    private NativeAdView nativeAdView;
    private ShimmerFrameLayout shimmerLoading;
    private ViewGroup layoutWrap;
    private boolean isTouchedDown;
    private boolean isClicked;
    private VisibleChangeListener visibleChangeListener;
    private boolean enableShimmer = true;
    private boolean shimmerAnimation = true;
    private boolean enableAdsLocal = true;
    private boolean autoRelease = true;
    private int priority;
    /**
     * Original backgrounds of layoutWrap's children, keyed by view id; filled in onFinishInflate
     * and read back by hideShimmer.
     */
    private final HashMap<Integer, Drawable> hashMapBg = new HashMap<>();

    public TemplateView(Context context) {
        super(context);
        // A view built in code is not inflated from XML, so the framework does not call
        // onFinishInflate; calling it here finds the children that initView just inflated.
        initView(null, true);
        onFinishInflate();
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children are inflated during construction; once XML inflation of the tree ends, the
        // framework calls onFinishInflate, which finds them.
        initView(context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0), true);
    }

    /** Built by TemplateViewMultiAds from its own attributes, which it recycles itself. */
    public TemplateView(Context context, TypedArray typedArray) {
        super(context);
        initView(typedArray, false);
    }

    private void initView(TypedArray typedArray, boolean recycle) {
        // Layout used when there are no attributes or gnt_template_type is unset.
        templateType = R.layout.admob_native_layout_small_button;
        if (typedArray != null) {
            try {
                templateType = typedArray.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType);
                enableShimmer = typedArray.getBoolean(R.styleable.TemplateView_enable_shimmer, true);
                shimmerAnimation = typedArray.getBoolean(R.styleable.TemplateView_shimmer_animation, true);
                enableAdsLocal = typedArray.getBoolean(R.styleable.TemplateView_fault_back_ads_local, true);
                autoRelease = typedArray.getBoolean(R.styleable.TemplateView_auto_release, true);
                priority = typedArray.getInt(R.styleable.TemplateView_priority, 0);
            } finally {
                // A recycled TypedArray must not be read again, so only an array this view
                // obtained itself is recycled here.
                if (recycle) typedArray.recycle();
            }
        }
        // The type decides the layout in inflateChildViewInternal, except for type 100.
        typeAds = Utils.INSTANCE.getTypeFromLayout(templateType);
        inflateChildViewInternal();
    }

    private void inflateChildViewInternal() {
        // 100 keeps the layout taken from the XML attributes
        if (typeAds != 100) {
            // Any other type swaps templateType for the layout Utils gives for that type.
            templateType = Utils.INSTANCE.getLayoutIdFromType(typeAds);
        }
        // attachToRoot true adds the inflated layout as a child of this view.
        LayoutInflater.from(getContext()).inflate(templateType, this, true);
    }

    public void reInflateViewWithAdsUiConfig(int typeAdsNative) {
        // A zero type, or the type already shown, leaves the current layout and its bound views
        // untouched.
        if (typeAdsNative != 0 && typeAds != typeAdsNative) {
            typeAds = typeAdsNative;
            // Old children go first, so the new layout is the only one and onFinishInflate finds
            // its views rather than stale ones.
            removeAllViews();
            inflateChildViewInternal();
            onFinishInflate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are searched, so the NativeAdView has to be the root of the
        // inflated layout.
        nativeAdView = findNativeAdView(this);
        layoutWrap = findViewById(R.id.layout_ads_native);
        shimmerLoading = findViewById(R.id.shimmer_view_container);
        if (layoutWrap != null) {
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                // A child whose background is null is restored to null by hideShimmer.
                hashMapBg.put(child.getId(), child.getBackground());
            }
        }
        // The placeholder starts hidden until showShimmer is called.
        if (shimmerLoading != null) shimmerLoading.hideShimmer();
    }

    private static NativeAdView findNativeAdView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NativeAdView) return (NativeAdView) child;
        }
        return null;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public int getTypeAds() { return typeAds; }

    public int getPriority() { return priority; }

    public boolean getEnableAdsLocal() { return enableAdsLocal; }

    public void setEnableAdsLocal(boolean value) { enableAdsLocal = value; }

    public boolean getShimmerAnimation() { return shimmerAnimation; }

    public void setShimmerAnimation(boolean value) { shimmerAnimation = value; }

    public boolean getAutoRelease() { return autoRelease; }

    public void setAutoRelease(boolean value) { autoRelease = value; }

    public void setVisibleChangeListener(VisibleChangeListener listener) {
        visibleChangeListener = listener;
    }

    /** True once the headline or the body shows text. */
    public boolean checkIfHasAds() {
        View name = getTvHeadline(null);
        View body = getTvBody(null);
        // A missing view or one that is not a TextView counts as no ad. Example: headline "" and
        // body "Free" gives true.
        if (!(name instanceof TextView) || !(body instanceof TextView)) return false;
        return ((TextView) name).getText().length() > 0 || ((TextView) body).getText().length() > 0;
    }

    public void showShimmer() {
        showShimmer(true);
    }

    /** Grey placeholders over the asset views until an ad is bound. */
    public void showShimmer(boolean startShimmer) {
        // Skipped when shimmer is off for this view or an ad is already bound, so bound content is
        // never covered.
        if (!enableShimmer || checkIfHasAds()) return;
        View tvAds = getTvAds(null);
        // INVISIBLE keeps the label's space, so the layout does not shift when it returns.
        if (tvAds != null) tvAds.setVisibility(View.INVISIBLE);
        if (layoutWrap != null) {
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                // The ad label keeps its background; the icon gets the small placeholder, the
                // media view a flat gray and every other child the large placeholder.
                if (child.getId() == R.id.tv_ads) continue;
                if (child.getId() == R.id.icon_wrap) {
                    child.setBackgroundResource(R.drawable.bg_shimmer_small);
                } else if (child.getId() == R.id.ad_media) {
                    child.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_400));
                } else {
                    child.setBackgroundResource(R.drawable.bg_shimmer_large);
                }
            }
        }
        if (shimmerLoading != null) {
            // The placeholder shows either way; it animates only when both the shimmer_animation
            // setting and the caller allow it.
            shimmerLoading.showShimmer(shimmerAnimation && startShimmer);
            // The stop is posted to the UI thread queue, so it runs after the current work there
            // and leaves a still placeholder.
            if (!startShimmer) shimmerLoading.post(() -> shimmerLoading.stopShimmer());
        }
    }

    public void hideShimmer() {
        // With shimmer off nothing was painted, so there is nothing to restore.
        if (!enableShimmer) return;
        View tvAds = getTvAds(null);
        if (tvAds != null) tvAds.setVisibility(View.VISIBLE);
        if (layoutWrap != null) {
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                // Each child gets back the background saved for its id, or null when none was
                // saved.
                child.setBackground(hashMapBg.get(child.getId()));
            }
        }
        if (shimmerLoading != null) shimmerLoading.hideShimmer();
    }

    public void hideShowAdsView(boolean showAdsNative) {
        // Only the NativeAdView changes; GONE also frees its space in the layout.
        if (nativeAdView != null) nativeAdView.setVisibility(showAdsNative ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean checkClicked() {
        return isClicked;
    }

    @Override
    public void resetTouch() {
        // Only the click flag is cleared; a press still in progress keeps isTouchedDown.
        isClicked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN and ACTION_UP are read. Example: with a global visible rect of
        // (0,200)-(1080,600), an up at raw (540,580) sets isClicked true, and one at (540,650)
        // sets it false.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchedDown = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && isTouchedDown) {
            Rect outRect = new Rect();
            getGlobalVisibleRect(outRect);
            isClicked = outRect.contains((int) ev.getRawX(), (int) ev.getRawY());
            isTouchedDown = false;
        }
        // Returning the superclass result lets the events go on to the child views, so the ad's
        // own click handling still runs.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Changes of this view's or an ancestor's visibility reach the listener, when one is set.
        if (visibleChangeListener != null) visibleChangeListener.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Each getter returns null when the current layout has no view with that id.
     */
    @Override public View getAdvertiser(String network) { return findViewById(R.id.advertiser); }

    @Override public View getBtCallToAction(String network) { return findViewById(R.id.ad_call_to_action); }

    @Override public View getIconView(String network) { return findViewById(R.id.ad_app_icon); }

    @Override public View getOptionView(String network) { return findViewById(R.id.ad_options_view); }

    @Override public View getTvAds(String network) { return findViewById(R.id.tv_ads); }

    @Override public View getTvBody(String network) { return findViewById(R.id.ad_body); }

    @Override public View getTvHeadline(String network) { return findViewById(R.id.ad_headline); }
}
