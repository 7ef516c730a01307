/*
 * Handles the link between a web reader page and the app. Messages from the page arrive in
 * onMessage, which opens the book when the page is ready and records an error message or the
 * largest page count seen. It completes coroutineScope after an error, a no-text report or a
 * relocation. Scripts go to the page through evaluator, which is null until a view is attached.
 * send does nothing and render returns null while it is null. render draws the attached WebView
 * into a bitmap on the main thread and waits for the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Handles messages from the web reader page: opens the book once the page is ready and records
 * the page count and any error.
 */

public final class ReaderBridge implements ReaderMessageHandler {

    public final String bookId;
    public final String bookPath;
    public final RendererDeferred coroutineScope;
    public final String readerUrl;
    /**
     * Every method copies this into a local before checking it, so a change from another thread
     * between the null check and the call cannot cause a NullPointerException.
     */
    public CaptureSource evaluator;

    public ReaderBridge(String bookPath) {
        this.bookPath = bookPath;
        // The page opens the book by this id, which is derived from the path with
        // DiskCache.zipInnerName.
        this.bookId = DiskCache.zipInnerName(this.bookPath);
        Handler handler = WebUtils.mainHandler;
        DelayHelper delayHelper = DelayHelper.of(-1);
        String startString = StringUtils.format(delayHelper, "#");
       // The value formatted from DelayHelper.of(-1) is appended as the bg query value.
       this.readerUrl = "https://appassets.androidplatform.net/assets/reader/index.html?bg=".concat(startString);
        this.coroutineScope = AppUiUtils.createEmptyDeferred(); // completed when the reader reports a result
    }


   /**
    * Both fields are volatile because page messages write them and other threads read them. Only
    * the first error message is kept.
    */
   public volatile String errorMessage;
   public volatile int totalPages;

    @Override public final void onMessage(String action, Spine spine) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (action) {
            case  "onReady": {CaptureSource era = evaluator;
                if (era != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("reader.open(");
                    // The id is JSON-encoded, so quotes and backslashes in it cannot break the
                    // generated script.
                    Object b = UiHelpers.toJsonText(bookId).toString();

                    sb.append(b);
                    sb.append(", \"paginated\", \"\")");
                    String bookJs = sb.toString();
                    era.evaluate(bookJs);
                }
                break;
            }
            case "onNoText": {
                if (this.errorMessage == null) {
                    errorMessage = "no text to show: not a book, or a damaged one";
                }
                this.coroutineScope.complete(unit);
                break;
            }
            case "onError": {
                if (this.errorMessage == null) {
                    String str = Spine.getString(spine, 0);
                    // An empty error string from the page is recorded as "unknown error".
                    errorMessage = (str.length() == 0) ? "unknown error" : str;
                }
                this.coroutineScope.complete(unit);
                break;
            }
            case "onRelocate": {
                Object o;
                try {
                    // The first argument must be a JSON object. A missing or non-numeric "total"
                    // gives 0, and any parse failure becomes a Failure.
                    Object r = UiHelpers.parseJsonOrThrow(Spine.getString(spine, 0));
                    JsonObjectMap obj;
                    obj = r instanceof JsonObjectMap ? (JsonObjectMap) r : null;
                    if (obj == null) {
                        throw new JsonFormatException("not a JSON object", (byte) 6);
                    }
                    Number t = UiHelpers.asNumber(obj.map.get("total"));
                    o = t != null ? t.intValue() : 0;
                } catch (Throwable e) {
                    o = new Failure(e);
                }
                Integer t = 0;
                // A Failure counts as 0 pages.
                int u = ((Number) (o instanceof Failure ? t : o)).intValue();

                // totalPages only grows. A report of 12 and then one of 10 leaves it at 12, and a
                // report of 0 never lowers it.
                if (u > this.totalPages) {
                    totalPages = u;
                }
                this.coroutineScope.complete(unit);
                break;
            } default: break;
        }
    }

    /** Runs a script in the reader page; nothing while no view is attached. */
    public final void send(String script) {
        CaptureSource source = evaluator;
        if (source != null) {
            source.evaluate(script);
        }
    }

    /** The page as shown now, drawn on the main thread into a width x height bitmap; null without a view or size. */
    public final BitmapHolder2 render(int width, int height) throws Exception {
        CaptureSource source = evaluator;
        if (source == null || source.destroyed || width <= 0 || height <= 0) {
            return null;
        }
        WebView view = source.webView;
        FutureTask<BitmapHolder2> draw = new FutureTask<>(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return new BitmapHolder2(bitmap);
        });
        // On the main thread the task runs directly. Posting it and then blocking in get would
        // wait on the same thread that has to run it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            draw.run();
        } else {
            WebUtils.mainHandler.post(draw);
        }
        // Waits at most 4 seconds. A timeout, an interrupt or a failed draw reaches the caller as
        // an exception.
        return draw.get(4, TimeUnit.SECONDS);
    }
}
