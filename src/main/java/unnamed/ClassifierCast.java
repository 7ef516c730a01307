/*
 * Collects small helpers behind one class: billing callbacks that turn a purchase list into a
 * subscribed state and acknowledgements, a product-details handler that publishes a monthly price,
 * a database mapper that turns stored transport contexts into built events, and many one-line
 * helpers that throw exceptions whose message is a prefix with the arguments appended. The two
 * product and purchase handlers share BillingHelper's static state: logProductDetails stores the
 * chosen product in BillingHelper.purchaseInfo and writes the price string into
 * BillingHelper.emptyStateFlow. The interface methods stand alone: onSignal ignores its event and
 * applyAsDouble returns its input unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.textclassifier.TextClassifier;

import io.legere.pdfiumandroid.api.PdfPageCacheBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ClassifierCast implements ConsumerTask, DoubleOperator, Mapper, Sink {
    @Override
    public final void onSignal(SystemEvent systemEvent) {
    }

    /**
     * Handles a purchase update: a successful result with at least one purchase in state 1
     * switches the app to the subscribed state, and every purchase in a non-null list is then
     * acknowledged.
     */
    public static void onPurchasesUpdated(b10 billingResult, List list) {
        boolean purchased;
        // Calling getClass on a null result throws NullPointerException before any field is read.
        billingResult.getClass();
        // Only response code 0 is handled; any other code returns without touching the edition,
        // the subscription or the acknowledgements.
        if (billingResult.a == 0) {
            // A null list is replaced by gx1.a so the scan below needs no null check, while the
            // acknowledgement loop further down still tests the raw list.
            List purchases = list != null ? list : gx1.a;
            if (purchases.isEmpty()) {
                purchased = false;
            } else {
                // Stops at the first purchase whose state is 1; for states [2, 1] the flag becomes
                // true on the second entry, and a list with no state-1 entry leaves it false.
                Iterator it = purchases.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((PurchaseRecord) it.next()).getPurchaseState() == 1) {
                            purchased = true;
                            break;
                        }
                    } else {
                        purchased = false;
                        break;
                    }
                }
            }
            // A single purchase in state 1 is enough to clear the test edition, set the test mode
            // to an empty string and mark the subscription as active.
            if (purchased) {
                EditionState.setTestEdition(null);
                AppSettings preferenceHolder = AppSettings.INSTANCE;
                AppSettings.setTestMode("");
                BillingState.setSubscribed(true);
            }
            // Each purchase is acknowledged whatever its state, so pending ones are passed to
            // BillingHelper.acknowledgePurchase too; a null list skips this step.
            if (list != null) {
                for (Iterator<PurchaseRecord> it2 = list.iterator(); it2.hasNext(); ) {
                    PurchaseRecord purchase = it2.next();
                    a25 priceFlow = BillingHelper.emptyStateFlow;
                    purchase.getClass();
                    BillingHelper.acknowledgePurchase(purchase);
                }
                return;
            }
            return;
        }
        return;
    }

    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static Uri downloadsUri() {
        Uri downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        return downloadUri;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    /** An operation the value does not support (a frozen map is changed, an enum value is hashed). */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }

    public static void throwWithCode(int i, String str) {
        // The message is the prefix followed by the code, so throwWithCode(3, "bad index ") throws
        // with "bad index 3"; the helpers below build their messages the same way, in argument
        // order after the prefix.
        String message = new StringBuilder(str).append(i).toString();
        throw new IllegalStateException(message);
    }

    public static void throwWith(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    @Override
    public final void accept(ResultEmitter emitter) throws Exception {
        PdfPageCacheBase.n(emitter);
    }

    @Override
    public final Object apply(Object obj) {
        // The join returns only the transport contexts that have at least one event, with each
        // context listed once because of distinct.
        Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                EventBuilder builder = EventBuilderFactory.create();
                // Column 0 holds the context id; the builder is filled from columns 1 to 3 only.
                builder.setBackend(cursor.getString(1));
                // The stored priority integer is turned back into the builder's encoding through
                // PriorityMapper.
                builder.encoding = PriorityMapper.fromInt(cursor.getInt(2));
                String string = cursor.getString(3);
                // Flag 0 selects Base64.DEFAULT decoding; a null extras column yields null extras
                // rather than an empty array.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
        } finally {
            // The finally block closes the cursor even when building or decoding a row throws, so
            // the cursor is released on every path.
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public final double applyAsDouble(double d) {
        return d;
    }

    public static void throwWithPair(Object obj, Object obj2, String str) {
        String sb = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(sb.toString());
    }

    public static void throwWithSuffix(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        // Appends all three values after the prefix, with no separators between them.
        String sb = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWrapped(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwWrappedError(Object obj, Object obj2, String str) {
        // Wraps the message in WrappedError with the byte 3 as its second argument.
        throw new WrappedError(
                new StringBuilder(str).append(obj).append(obj2).toString(),
                (byte) 3
        );
    }

    public static void throwIllegalArgumentWith(Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwNoSuchElementEmpty() {
        throw new NoSuchElementException();
    }

    public static void throwArgumentWithDot(Object obj, String str) {
        // The message ends with a period, so throwArgumentWithDot(5, "size ") throws with "size
        // 5.".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('.').toString());
    }

    public static void throwUnsupportedMessage(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWith(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(sb);
    }

    public static void logNotAcknowledged(b10 billingResult) {
        billingResult.getClass();
        // Only a non-zero response code is logged; code 0 produces no output.
        if (billingResult.a != 0) {
            Log.w("librera-billing", "not acknowledged: " + billingResult.c);
        }
    }

    /**
     * On a successful product-details result, stores the first offered product in BillingHelper
     * and publishes the price of its monthly offer.
     */
    public static void logProductDetails(b10 billingResult, ProductDetailsResult boundaryDelegate) {
        PurchaseInfo firstOrNull;
        billingResult.getClass();
        if (billingResult.a != 0) {
            Log.w("librera-billing", "no product details: " + billingResult.c);
            return;
        }
        // The product list comes from field b of the details result; getClass throws
        // NullPointerException if that list is null.
        List list = (List) boundaryDelegate.b;
        list.getClass();
        // Only the first product is used; an empty list logs a warning and leaves the stored
        // product and the price unchanged.
        firstOrNull = (PurchaseInfo) CollectionUtils2.firstOrNull(list);
        if (firstOrNull == null) {
            Log.w("librera-billing", "obvivan_pro not offered here");
            return;
        }
        BillingHelper.purchaseInfo = firstOrNull;
        String price = null;
        // The price is the first pricing phase of the monthly offer; a missing offer or an empty
        // phase list leaves the price null.
        SubscriptionOffer findMonthlyOffer = BillingHelper.findMonthlyOffer(firstOrNull);
        if (findMonthlyOffer != null) {
            bj5 firstOrNull2 = (bj5) CollectionUtils2.firstOrNull((ArrayList) findMonthlyOffer.pricing.phases);
            if (firstOrNull2 != null) {
                price = firstOrNull2.a;
            }
        }
        // A missing price becomes an empty string, so the state flow never holds null.
        if (price == null) {
            price = "";
        }
        a25 mutableStateFlowImplementation = BillingHelper.emptyStateFlow;
        // The flow is updated even with an empty string, and the log line reads the value back
        // from the flow.
        mutableStateFlowImplementation.setValue(price);
        Log.i("librera-billing", "obvivan_pro / obvivan-pro-month costs " + ((String) mutableStateFlowImplementation.getValue()));
    }
}
