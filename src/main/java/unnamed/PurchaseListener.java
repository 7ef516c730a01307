/*
 * Adapts the billing listener interface to a static handler, passing each purchases update
 * straight to ClassifierCast.onPurchasesUpdated.
 */
package unnamed;

import java.util.List;

/** Kind 6: the billing client's purchases-updated listener (ClassifierCast.onPurchasesUpdated). */
public final class PurchaseListener implements BillingPurchasesListener {
    public final byte kind;

    public PurchaseListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(b10 result, List purchases) {
        // Both arguments are forwarded exactly as received.
        ClassifierCast.onPurchasesUpdated(result, purchases);
    }
}
