// Stand-in: the ads SDK's app open ad parts that HtmlDocumentBuilder's renderer half calls (the first
// commit merges the app's HTML builder and the ad's renderer into TextSink, which its callers name
// HtmlDocumentBuilder), called members only: the renderer (Renderer), the request (AdRequest), the loaded
// ad's future (AdFuture, read by FutureHelper.get) and holder (AdHolder: its event logger's provider), the
// app open configuration (AppOpenConfig: its Targeting and URL), the video state (VideoState), the extras
// (AdExtras), the show callback (AdCallback), the overlay's listener (OverlayListener), flags
// (OverlayFlags) and launcher (OverlayLauncher, held in AdsGlobals), a handler provider (HandlerProvider,
// from SupplierFactory.of over ModeFactory kind 24: the main thread's handler) and the task it runs
// (HandlerTask kind 5), and the style resolver (StyleResolver). No ad overlay is shown here.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Future;
import java.util.function.Supplier;

interface Renderer {
    void render(boolean overlayFlag, Context context, OverlayListener overlayListener);

    AdSettings getSettings();
}

final class AdRequest {
}

interface AdFuture extends Future<Object> {
}

final class FutureHelper {
    private FutureHelper() {
    }

    static Object get(AdFuture future) {
        return Futures.getUnchecked(future);
    }
}

/** A loaded ad: the provider of its event logger. */
final class AdHolder {
    final Supplier<Object> provider;

    AdHolder(Supplier<Object> provider) {
        this.provider = provider;
    }
}

final class AppOpenConfig {
    Targeting targeting;
    String url;
}

/** The targeting of an app open ad: its orientation (1 portrait, 2 landscape). */
final class Targeting {
    int orientation;
}

/** A video's state: whether it is ready, its volume and, when set, whether it plays on its own. */
final class VideoState {
    boolean ready;
    float volume;
    Boolean autoPlay;

    boolean check(boolean fallback) {
        return autoPlay != null ? autoPlay : fallback;
    }
}

final class AdExtras {
}

interface AdCallback {
}

interface OverlayListener {
    void onShow();
}

final class OverlayFlags {
    final boolean play;
    final boolean allowed;
    final boolean ready;
    final float volume;
    final boolean immersive;
    final boolean fullScreen;
    final boolean custom;

    OverlayFlags(boolean play, boolean allowed, boolean ready, float volume, boolean immersive, boolean fullScreen, boolean custom) {
        this.play = play;
        this.allowed = allowed;
        this.ready = ready;
        this.volume = volume;
        this.immersive = immersive;
        this.fullScreen = fullScreen;
        this.custom = custom;
    }
}

/** Shows an ad overlay: with no ads service here, it is logged and nothing is shown. */
final class OverlayLauncher {
    static void launch(Context context, AdOverlayInfoParcel info, boolean launch, AdCallback callback) {
        Log.d("OverlayLauncher", "no ad overlay is shown");
    }
}

final class AdsGlobals {
    static final AdsGlobals INSTANCE = new AdsGlobals();
    final OverlayLauncher launcher = new OverlayLauncher();

    private AdsGlobals() {
    }
}

interface HandlerProvider {
    Object getHandler();
}

final class SupplierFactory {
    private SupplierFactory() {
    }

    /** A handler provider that makes its handler once, on the first call. */
    static HandlerProvider of(Supplier<Object> supplier) {
        return new HandlerProvider() {
            private Object handler;

            @Override
            public synchronized Object getHandler() {
                if (handler == null) {
                    handler = supplier.get();
                }
                return handler;
            }
        };
    }
}

final class ModeFactory implements Supplier<Object> {
    final byte kind;

    ModeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Handler(Looper.getMainLooper());
    }
}

final class HandlerTask implements Runnable {
    final Object owner;
    final Runnable task;
    final byte kind;

    HandlerTask(Object owner, Runnable task, byte kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}

final class StyleResolver {
    final Object owner;
    final byte kind;

    StyleResolver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
