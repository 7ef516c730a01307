// Stand-in: the ads SDK's mediation load tracking that AdLoadTracker calls, called members only: the
// controller of an ad's adapter loads (AdLoadController, named ReaderController2 there, a name the reader's
// bottom sheet holder holds: its clock, load log, event reporter, results by configuration, its logging and
// finished marks and the result sink), an adapter's result (AdapterResult), the request (AdRequestInfo), the
// response (AdResponse), the event factory and reporter (EventFactory, EventReporter; the events are only
// logged), the load future's callback (qkb, Guava's FutureCallback) and the ad errors (AdErrors.c gives a
// failure's error info; AdErrorException, InternalAdException, RequestException, AdapterException).
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;
import java.util.HashMap;

interface qkb extends FutureCallback<Object> {
}

final class AdLoadController {
    final Object a = new Object();
    final AdLoadLog b = new AdLoadLog();
    final EventReporter c = new EventReporter();
    final HashMap<Object, Object> d = new HashMap<>();
    /** Whether each adapter's outcome is logged. */
    boolean e;
    final AdResultSink f = new AdResultSink();
    /** Set once the load has ended: later outcomes are not recorded. */
    boolean g;
}

/** Logs an adapter's outcome: its request, configuration, reason (0 success), error and time. */
final class AdLoadLog {
    void A(AdRequestInfo request, AdConfig config, int reason, AdErrorException error, long elapsedMillis) {
        Log.d("AdLoad", "adapter " + config + ": " + reason + " after " + elapsedMillis + " ms", error);
    }
}

/** Takes each configuration's outcome: the time, the error (null on success) and whether it loaded. */
final class AdResultSink {
    final HashMap<AdConfig, Boolean> outcomes = new HashMap<>();

    void c(AdConfig config, long elapsedMillis, AdErrorInfo error, boolean loaded) {
        outcomes.put(config, loaded);
    }
}

/** One adapter's result: its name, network, reason (c; 0 success, 8 pending), time (d) and error code. */
final class AdapterResult {
    final String name;
    final Object network;
    final int c;
    long d;
    final Integer errorCode;

    AdapterResult(String name, Object network, int c, long d, Integer errorCode) {
        this.name = name;
        this.network = network;
        this.c = c;
        this.d = d;
        this.errorCode = errorCode;
    }
}

final class AdRequestInfo {
}

final class AdResponse {
    String payload;
    /** The response's value a native ad factory is given (ProviderFactory2 kind 5). */
    String value;
}

final class EventFactory {
    Object a(AdResponse response, AdConfig config, boolean loaded, String first, String second, String name, Object third, Object fourth) {
        return name;
    }
}

final class EventReporter {
    void a(Object event, Object extras) {
        Log.d("AdLoad", "event " + event);
    }
}

/** An ad error: its code (a), message (b), domain (c) and cause (d). */
final class AdErrorInfo {
    final int a;
    final String b;
    final String c;
    final AdErrorInfo d;

    AdErrorInfo(int a, String b, String c, AdErrorInfo d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

final class AdErrors {
    static final String DOMAIN = "com.google.android.gms.ads";

    private AdErrors() {
    }

    /** A failure's error info: an ad error's own, else an internal error (code 0). */
    static AdErrorInfo c(Throwable error) {
        if (error instanceof AdErrorException) {
            return ((AdErrorException) error).b;
        }
        return new AdErrorInfo(0, String.valueOf(error.getMessage()), DOMAIN, null);
    }
}

class InternalAdException extends Exception {
    InternalAdException(String message) {
        super(message);
    }
}

final class AdErrorException extends InternalAdException {
    final AdErrorInfo b;

    AdErrorException(int code, AdErrorInfo cause) {
        super("ad error " + code);
        this.b = new AdErrorInfo(code, getMessage(), AdErrors.DOMAIN, cause);
    }
}

final class RequestException extends Exception {
}

final class AdapterException extends Exception {
}
