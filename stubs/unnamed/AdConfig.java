// Stand-in: the ads SDK's banner parts as BannerAdController names them: the ad's configuration
// (AdConfig, with its settings AdSettings: for an app open ad also its title, size, orientation, full
// screen mark and whether it has extras; for an adapter's load its network, event name and extras), its
// renderer (AdRenderer: the permission its views need),
// the overlay holding the banner's views (AdOverlay), the policy validator (AdValidator: the view it lays
// over a web view) with its PolicyView, ViewUtils (a permission check and an overlay's window layout),
// WebViewException, and the marker types AdView, AdTracker, WebViewHolder and AdListener. No ad is
// loaded here, so no banner view is ever set.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

public final class AdConfig {
    public final AdSettings settings;
    /** The adapter's network, its event's name and the event's extras (AdLoadTracker's result and report). */
    Object f0;
    String n;
    Object x0;

    public AdConfig(AdSettings settings) {
        this.settings = settings;
    }
}

final class AdSettings {
    String title;
    final AdSize size = new AdSize();
    /** The requested screen orientation, -1 when the ad leaves it to its targeting. */
    int orientation = -1;
    boolean fullScreen;
    boolean extras;

    boolean hasExtras() {
        return extras;
    }
}

/** An ad's size: its primary and secondary dimension. */
final class AdSize {
    int primary;
    int secondary;
}

final class AdRenderer {
    final String permission;

    AdRenderer(String permission) {
        this.permission = permission;
    }
}

final class AdOverlay {
    View bannerView;
    View fallbackView;
}

interface AdValidator {
    View createView(WebView webView, WindowManager windowManager) throws WebViewException;
}

interface PolicyView {
    View getView();

    WebView getWebView();
}

final class WebViewException extends Exception {
    WebViewException(String message) {
        super(message);
    }
}

final class ViewUtils {
    private ViewUtils() {
    }

    /** Whether the app holds the permission. */
    static boolean isPermitted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A full-window overlay that lets touches through. */
    static WindowManager.LayoutParams layoutParams() {
        return new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
    }
}

interface AdView {
}

interface AdTracker {
}

interface WebViewHolder {
}

interface AdListener {
}
