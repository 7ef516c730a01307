package unnamed;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import java.io.File;

/**
 * WebUtils.ShowBookFrame's view of a ReaderBridge: kind 0 makes the WebView (the reader page with
 * the book's folder as /book/, the bridge as its message handler, a page crash reported to the
 * bridge) and loads the reader; kind 1 is the effect that destroys that view when the frame leaves.
 */
public final class BridgeLambda implements Callback1 {
    public final ReaderBridge bridge;
    public final byte kind;

    public BridgeLambda(ReaderBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            WebView view = new WebView((Context) arg);
            CaptureSource source = new CaptureSource(view);
            view.setTag(source);
            bridge.evaluator = source;
            String bookDir = new File(bridge.bookPath).getParent();
            Producer onGone = new BoundActionFunction(0, bridge, ReaderBridge.class, "onPageGone", "onPageGone()V", 0, (byte) 17);
            WebUtils.setupWebView(view, bookDir != null ? bookDir : "", -1, bridge, false, onGone);
            view.loadUrl(bridge.readerUrl);
            return view;
        }
        return (DisposableEffectResult) () -> {
            CaptureSource source = bridge.evaluator;
            bridge.evaluator = null;
            if (source != null) {
                WebUtils.destroyWebView(source.webView);
            }
        };
    }
}
