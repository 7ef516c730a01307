package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import java.io.File;

/**
 * The reader views' callbacks in WebUtils, by kind: 3 the effect of BindViewMode (the activity
 * turns as the orientation setting asks, and as the system does once it leaves); 4 the factory of
 * ShowBookScreen's page-cache WebView (a second reader page, its bridge handed to the page cache,
 * which handles its messages; a page crash resets the cache); 5 ShowOverlay's effect, which gives
 * the status bar back the colour kept in the state when it leaves.
 */
public final class BoundLambda implements Callback1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 3: {
                Activity activity = WebUtils.findActivity(((View) first).getContext());
                if (activity != null) {
                    activity.setRequestedOrientation(((ReaderOrientation) second).activityOrientation);
                }
                return (DisposableEffectResult) () -> {
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                };
            }
            case 4: {
                ReaderController reader = (ReaderController) first;
                ReaderPageCache cache = (ReaderPageCache) second;
                WebView view = new WebView((Context) arg);
                CaptureSource source = new CaptureSource(view);
                view.setTag(source);
                ReaderBridge bridge = new ReaderBridge(reader.bookPath);
                bridge.evaluator = source;
                cache.setBridge(bridge);
                CallbackRegistry.callbacks.add(cache.getCallback());
                String bookDir = new File(reader.bookPath).getParent();
                Producer onGone = new BoundActionFunction(0, cache, ReaderPageCache.class, "reset", "reset()V", 0, (byte) 15);
                WebUtils.setupWebView(view, bookDir != null ? bookDir : "", AppSettings.getBgColor(), cache, true, onGone);
                view.loadUrl(bridge.readerUrl);
                cache.getBridgeSignal().complete(bridge);
                return view;
            }
            default: {
                View view = (View) first;
                bg4 previous = (bg4) second;
                return (DisposableEffectResult) () -> {
                    Activity activity = WebUtils.findActivity(view.getContext());
                    Object color = previous.getValue();
                    if (activity != null && color instanceof Integer) {
                        activity.getWindow().setStatusBarColor((Integer) color);
                    }
                };
            }
        }
    }
}
