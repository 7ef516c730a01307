package unnamed;

import java.util.List;

/**
 * Kind 19: hands the answer of a purchases query (or of its time-out) to the callback as a
 * BillingState; an answer after the first is dropped, as the query and its fallback both report here.
 */
public final class RetryCallback implements BillingPurchasesQueryListener {
    public final Callback1 callback;
    public final byte kind;
    private boolean done;

    public RetryCallback(Callback1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(b10 result, List purchases) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        if (callback != null) {
            callback.invoke(new BillingState(result.a == x00.OK, purchases));
        }
    }
}
