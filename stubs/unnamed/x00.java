// Stand-in for the Play Billing client and its small types (renamed: x00 the client,
// PendingBillingClient, ClientBuilder, b10 the result, ProductQuery(Builder), ProductInfo,
// PurchaseInfo, SubscriptionOffer, bj5 a pricing phase, PurchaseRecord, AcknowledgeParams,
// ProductDetailsResult, TimeoutTask/TimeoutFallback and the listener interfaces). It connects at once and answers
// unpaid: the store offers no product, a purchase flow ends unpaid and no purchase is owned.
// Only code among the tests may hand it owned purchases (the package-private list `owned`).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class x00 {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;
    /** Purchases the store says this user owns: empty unless a test adds some. */
    static final List<PurchaseRecord> owned = new ArrayList<>();

    final BillingPurchasesListener listener;
    final Context context;
    final ClientBuilder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = new AbstractExecutorService() {
        private boolean shut;

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
            shut = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shut = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shut;
        }

        @Override
        public boolean isTerminated() {
            return shut;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    };

    public x00(BillingPurchasesListener listener, Context context, Object errorListener, ClientBuilder builder) {
        this(listener, context, builder);
    }

    public x00(BillingPurchasesListener listener, Context context, ClientBuilder builder) {
        this.listener = listener;
        this.context = context;
        this.builder = builder;
    }

    /** Runs task on executor; if it has not finished after timeoutMillis, fallback runs instead. */
    public static Future f(Callable task, long timeoutMillis, Runnable fallback, Handler handler, ExecutorService executor) {
        FutureTask future = new FutureTask(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true)) {
                fallback.run();
            }
        }, timeoutMillis);
        executor.execute(future);
        return future;
    }

    public Handler g() {
        return handler;
    }

    public ExecutorService e() {
        return executor;
    }

    /** The result the client holds now: connected. */
    public b10 j() {
        return new b10(OK, "");
    }

    /** Records a failed call (reason and operation codes); the stand-in keeps no log. */
    public void q(int reason, int operation, b10 result) {
    }

    /** Connects; the stand-in store is always reachable. */
    public void d(BillingConnectionListener listener) {
        listener.onBillingResult(new b10(OK, ""));
    }

    /** Product details: the stand-in store offers nothing. */
    public void c(ProductQuery query, ProductDetailsListener listener) {
        listener.onProductDetailsResponse(new b10(OK, ""), new ProductDetailsResult(new ArrayList()));
    }

    /** Acknowledges an owned purchase by its token. */
    public void a(AcknowledgeParams params, AcknowledgeListener listener) {
        for (PurchaseRecord record : owned) {
            if (params.token.equals(record.json.optString("purchaseToken"))) {
                try {
                    record.json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onAcknowledgePurchaseResponse(new b10(OK, ""));
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(new b10(ITEM_UNAVAILABLE, "not owned"));
    }

    /** Starts buying product: the stand-in store sells nothing, so the flow ends unpaid. */
    public b10 launchPurchase(android.app.Activity activity, PurchaseInfo product) {
        b10 result = new b10(ITEM_UNAVAILABLE, "nothing is sold here");
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    /** The owned purchases, as a copy. */
    List<PurchaseRecord> ownedPurchases() {
        return new ArrayList<>(owned);
    }
}

class PendingBillingClient extends x00 {
    PendingBillingClient(BillingPurchasesListener listener, Context context, Object errorListener, ClientBuilder builder) {
        super(listener, context, errorListener, builder);
    }

    PendingBillingClient(BillingPurchasesListener listener, Context context, ClientBuilder builder) {
        super(listener, context, builder);
    }
}

class ClientBuilder {
    final Context context;
    Object listener;
    Object errorReporter;
    boolean pending;

    ClientBuilder(Context context) {
        this.context = context;
    }

    boolean isPendingEnabled() {
        return pending;
    }
}

/** A billing call's outcome: a is the response code (0 is OK), c the debug message. */
class b10 {
    final int a;
    final String c;

    b10(int a, String c) {
        this.a = a;
        this.c = c;
    }
}

class ProductInfo {
}

class ProductQueryBuilder {
    ImmutableArrayList productList;
}

class ProductQuery {
    final ImmutableArrayList products;

    ProductQuery(ProductQueryBuilder builder) {
        this.products = builder.productList;
    }
}

class PurchaseInfo {
    ArrayList offers;
}

class SubscriptionOffer {
    String id;
    Pricing pricing;

    static class Pricing {
        ArrayList phases = new ArrayList();
    }
}

/** A pricing phase: a is the formatted price. */
class bj5 {
    String a;
}

class PurchaseRecord {
    final JSONObject json;

    PurchaseRecord(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /** 1 purchased, 2 pending, 0 anything else. */
    int getPurchaseState() {
        return json.optInt("purchaseState", 0);
    }
}

class AcknowledgeParams {
    String token;

    AcknowledgeParams(byte kind) {
    }
}

/** Queries the owned purchases and hands them to retry. */
class TimeoutTask implements Callable<Object> {
    final x00 client;
    final BillingPurchasesQueryListener retry;

    TimeoutTask(x00 client, BillingPurchasesQueryListener retry, byte kind) {
        this.client = client;
        this.retry = retry;
    }

    @Override
    public Object call() {
        retry.accept(new b10(x00.OK, ""), client.ownedPurchases());
        return null;
    }
}

/** Reports a query that did not finish in time. */
class TimeoutFallback implements Runnable {
    final BillingPurchasesQueryListener retry;

    TimeoutFallback(x00 client, BillingPurchasesQueryListener retry, byte kind) {
        this.retry = retry;
    }

    @Override
    public void run() {
        retry.accept(new b10(-3, "timed out"), tv9.e);
    }
}

interface BillingConnectionListener {
    void onBillingResult(b10 result);

    void onBillingDisconnected();
}

interface BillingPurchasesListener {
    void onPurchasesUpdated(b10 result, List purchases);
}

interface BillingPurchasesQueryListener {
    void accept(b10 result, List purchases);
}

/** The products a query found: b is the list of PurchaseInfo. */
class ProductDetailsResult {
    final List b;

    ProductDetailsResult(List b) {
        this.b = b;
    }
}
