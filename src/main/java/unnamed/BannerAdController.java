/*
 * Holds the collaborators for one banner ad slot and puts its views on screen. attachView takes
 * the overlay's banner view when one is requested and its fallback view otherwise, detaches it
 * from any old parent, and adds it centered to the given container with a size chosen by a feature
 * flag. showPolicyView asks the validator to build a view for a policy web view and adds it to the
 * activity's window. applyRules turns an alignment code into a corner of a RelativeLayout parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class BannerAdController {

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;

    public final AdView adView;
    public final AdConfig adConfig;
    public final AdSettings settings;
    public final AdRenderer renderer;
    public final AdOverlay overlay;
    public final AdTracker tracker;
    public final AdValidator validator;
    public final Executor executor;
    public final WebViewHolder webViewHolder;
    public final AdListener listener;

    public BannerAdController(AdView adView, AdConfig adConfig, AdRenderer renderer, AdOverlay overlay,
                              AdTracker tracker, AdValidator validator, Executor executor,
                              WebViewHolder webViewHolder, AdListener listener) {
        this.adView = adView;
        this.adConfig = adConfig;
        this.settings = adConfig.settings;
        this.renderer = renderer;
        this.overlay = overlay;
        this.tracker = tracker;
        this.validator = validator;
        this.executor = executor;
        this.webViewHolder = webViewHolder;
        this.listener = listener;
    }

    /**
     * Alignment 0 gives top-left, 2 bottom-right, 3 bottom-left, and any other value top-right;
     * e.g. 1 adds ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT.
     */
    public static void applyRules(RelativeLayout.LayoutParams params, int alignment) {
        if (alignment != 0) {
            if (alignment != 2) {
                if (alignment != 3) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
    }

    /**
     * Adds the policy validator's view over the window of an activity context.
     */
    public final void showPolicyView(PolicyView policyView) {
        if (policyView == null) return;
        Context context = policyView.getView().getContext();
        // Stops without logging when the renderer's permission check fails for this context.
        if (!ViewUtils.isPermitted(context, renderer.permission)) return;

        // A context that is not an activity only logs a warning, and nothing is added.
        if (!(context instanceof Activity)) {
            int level = Log2.level;
            Log2.warn("Activity context is needed for policy validator.");
            return;
        }
        // Without a validator or a web view there is nothing to build, so it returns quietly.
        if (validator == null || policyView.getWebView() == null) return;
        try {
            // The validator builds the view from the web view and the window manager, and the view
            // is added with the shared params from ViewUtils.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            View contentView = validator.createView(policyView.getWebView(), wm);
            WindowManager.LayoutParams layoutParameters = ViewUtils.layoutParams();
            wm.addView(contentView, layoutParameters);
        } catch (WebViewException e) {
            Log2.error("web view can not be obtained", e);
        }
    }

    /**
     * Returns false and leaves the container untouched when the chosen view is null; otherwise it
     * replaces the container's contents and returns true.
     */
    public final boolean attachView(ViewGroup viewGroup, boolean isRequested) {
        AdOverlay adOverlay = overlay;

        View view;
        if (isRequested) {
            // Each view field is read while holding the overlay's monitor.
            synchronized (adOverlay) {
                view = adOverlay.bannerView;
            }
        } else {
            synchronized (adOverlay) {
                view = adOverlay.fallbackView;
            }
        }
        if (view == null) return false;

        // The container is cleared, then the view is removed from its current parent, because
        // ViewGroup.addView rejects a child that already has a parent.
        viewGroup.removeAllViews();
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);

        FeatureFlag flag = FeatureFlags.FILL_BANNER_CONTAINER;
        // True makes the view fill the container and false wraps it to its content; both are
        // centered.
        boolean isBoolean = (Boolean) FlagSource.INSTANCE.reader.get(flag);

        ViewGroup.LayoutParams frame = isBoolean
                ? new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER) : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        viewGroup.addView(view, frame);

        return true;
    }

}
