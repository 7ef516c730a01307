// Stand-in for the Play in-app review library (renamed: fyb the review client, ReviewManagerWrapper,
// ReviewLogger, ReviewBinder the bound store service, ReviewRequestTask, ReviewResultCallback,
// ReviewErrorCodes, y26 the review exception, ReviewInfo). Its store service is always bound and
// answers every request with a review ticket; launching the review flow shows nothing and only
// counts the launch (the package-private `launched`, for code among the tests).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;

public final class fyb {
    static final ReviewLogger c = new ReviewLogger("ReviewService");
    /** The store's review service; null when no store is bound. */
    final ReviewBinder a;
    /** The package asking for a review. */
    final String b;

    public fyb(Context context) {
        this.a = new ReviewBinder();
        this.b = context.getPackageName();
    }
}

final class ReviewInfo {
    final String packageName;

    ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}

final class ReviewManagerWrapper {
    /** Review flows launched so far. */
    static int launched;
    final Object delegate;

    ReviewManagerWrapper(fyb client) {
        this.delegate = client;
    }

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        launched++;
        fyb.c.log("launchReviewFlow (%s)", new Object[]{info.packageName});
        return Tasks.forResult(null);
    }
}

final class ReviewLogger {
    final String tag;

    ReviewLogger(String tag) {
        this.tag = tag;
    }

    static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    void log(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}

/** The bound store service: requests run on its handler. */
final class ReviewBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    Handler getHandler() {
        return handler;
    }
}

final class ReviewResultCallback {
    final fyb client;
    final TaskCompletionSource result;

    ReviewResultCallback(fyb client, TaskCompletionSource result, TaskCompletionSource sameResult) {
        this.client = client;
        this.result = result;
    }

    void onReviewInfo(ReviewInfo info) {
        result.trySetResult(info);
    }
}

/** Asks the store service for a review ticket and hands it to the callback. */
final class ReviewRequestTask implements Runnable {
    final ReviewBinder service;
    final ReviewResultCallback callback;

    ReviewRequestTask(ReviewBinder service, TaskCompletionSource result, TaskCompletionSource sameResult,
            ReviewResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onReviewInfo(new ReviewInfo(callback.client.b));
    }
}

final class ReviewErrorCodes {
    static final HashMap messages = new HashMap();
    static final HashMap urls = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        urls.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Unknown error");
        urls.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}

final class y26 extends Exception {
    final Status status;

    y26(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }
}
