/*
 * Keeps one process-wide billing client and uses it to query the subscription product, restore and
 * acknowledge purchases, and start a purchase. init has to run first, because every other entry
 * point reads billingClient: while it is null, queryProducts returns at once, connectAndRun hands
 * back BillingState.defaults(), and subscribe shows a toast. update goes through connectAndRun,
 * acknowledges each returned purchase with acknowledgePurchase, then folds the purchases with
 * computeSubscriptionState into BillingState.status and the subscribed flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.obvivan.ObviVanApp;
import com.obvivan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class BillingHelper {
      /**
       * Assigned by init; each method copies it into a local before using it.
       */
      public static x00 billingClient;
      /**
       * Product used by subscribe; nothing in this class assigns it.
       */
      public static PurchaseInfo purchaseInfo;
      public static final a25 emptyStateFlow = ResultUtils.stateOf("");

      public static void queryProducts() {
         x00 client = billingClient;
         if (client == null) {
            return;
         }
         // Builds a query for one default ProductInfo; every product is counted as type "subs" for
         // the same-type check.
         ProductQueryBuilder params = new ProductQueryBuilder();
         List products = Collections.singletonList(new ProductInfo());
         if (products.isEmpty()) {
            Preconditions3.reject("Product list cannot be empty.");
         } else {
            HashSet productTypes = new HashSet();

            for (Object product : products) {
               productTypes.add("subs");
            }

            if (productTypes.size() > 1) {
               Preconditions3.reject("All products should be of the same product type.");
            } else {
               // The immutable copy is stored in params before ProductQuery is built from params,
               // so the query sees the list; client.c then sends it with an ErrorReporter
               // callback.
               if ((params.productList = ImmutableArrayList.copyOf(products)) != null) {
                  client.c(new ProductQuery(params), new ErrorReporter());
               } else {
                  Preconditions3.reject("Product list must be set to a non empty list.");
               }
            }
         }
      }

      /**
       * Prefers the offer with id "obvivan-pro-month" and otherwise falls back to the first
       * offer. Returns null when offers is null.
       */
      public static SubscriptionOffer findMonthlyOffer(PurchaseInfo info) {
         // Linear scan using ObjectUtils.equal, where the first matching id wins. For offers [a,
         // obvivan-pro-month, b] the second is returned; for [a, b] the fallback below returns a.
         ArrayList offers = info.offers;
          if (offers != null) {
              int index = 0;
              int count = offers.size();
              Object found;
              while (true) {
                  if (index >= count) {
                      found = null;
                      break;
                  }

                  Object offer = offers.get(index);
                  if (ObjectUtils.equal(((SubscriptionOffer) offer).id, "obvivan-pro-month")) {
                      found = offer;
                      break;
                  }

                  ++index;
              }

              if (found != null) {
                  return (SubscriptionOffer) found;
              }
          }

         // Reached when no offer matched or when offers is null; it reads the same field again.
         ArrayList allOffers = info.offers;
          if (allOffers != null) {
              return (SubscriptionOffer) CollectionUtils2.firstItem(allOffers);
          }

         return null;
      }

      public static void connectAndRun(Callback1 callback) {
         x00 client = billingClient;
         if (client == null) {
            // With no client the callback still runs, at once, with BillingState.defaults(), so
            // callers need no separate null branch.
            if (callback != null) {
               callback.invoke(BillingState.defaults());
            }

         } else {
            // RetryCallback wraps the caller's callback; the scheduled TimeoutTask and the
            // TimeoutFallback passed along with 30000 both receive it.
            RetryCallback retry = new RetryCallback(callback, (byte)19);
            // a null result means the connection attempt could not be scheduled
            if (x00.f(new TimeoutTask(client, retry, (byte)5), 30000L, new TimeoutFallback(client, retry, (byte)24), client.g(), client.e()) == null) {
               // When scheduling fails, the client's j() result is recorded with q(25, 9, ...) and
               // passed straight to retry.accept with tv9.e.
               b10 result = client.j();
               client.q(25, 9, result);
               sn9 emptyIterator = ImmutableArrayList.EMPTY_ITERATOR;
               retry.accept(result, tv9.e);
            }
         }
      }

      public static void init(ObviVanApp app) {
         // Repeated calls keep the first client; this check is not synchronized.
         if (billingClient == null) {
            Context context = app.getApplicationContext();
            ClientBuilder builder = new ClientBuilder(context);
             // Both listener and errorReporter are filled before the checks below, so those checks
             // see non-null values.
             builder.listener = new PurchaseListener((byte)6);
             builder.errorReporter = new ErrorReporter();
            if (context == null) {
               Preconditions3.reject("Please provide a valid Context.");
            } else {
                if ((ErrorReporter) builder.errorReporter == null) {
                    Preconditions3.reject("Please provide a valid listener for purchases updates.");
                } else {
                    if ((PurchaseListener) builder.listener == null) {
                        Preconditions3.reject("Pending purchases for one-time products must be supported.");
                    } else {
                        ErrorReporter errorReporter = (ErrorReporter) builder.errorReporter;
                        PurchaseListener listener = (PurchaseListener) builder.listener;
                        x00 client;
                        if (errorReporter != null) {
                            errorReporter = (ErrorReporter) builder.errorReporter;
                            // isPendingEnabled chooses PendingBillingClient over x00; apart from
                            // that, both take the same listener, context, reporter and builder.
                            if (builder.isPendingEnabled()) {
                                client = new PendingBillingClient(listener, context, errorReporter, builder);
                            } else {
                                client = new x00(listener, context, errorReporter, builder);
                            }
                        } else if (builder.isPendingEnabled()) {
                            client = new PendingBillingClient(listener, context, builder);
                        } else {
                            client = new x00(listener, context, builder);
                        }

                        // The client is published before d is called with a DefaultFilter, so from
                        // here on the other methods can see it.
                        billingClient = client;
                        client.d(new DefaultFilter((byte) 7));
                    }
                }
            }
         }
      }

      /**
       * Classifies purchases by state: state 1 counts as bought, and state 2 is checked only when
       * nothing is bought. Any bought entry with autoRenewing true gives ACTIVE; bought entries
       * that all lack it give CANCELLED; otherwise any state-2 entry gives PENDING; anything else,
       * including an empty list, gives NONE. Example: [state 1 without autoRenewing, state 2]
       * gives CANCELLED, because the bought check runs before the pending one.
       */
      public static SubscriptionState computeSubscriptionState(List purchases) {
         ArrayList purchased = new ArrayList();
         Iterator iterator = purchases.iterator();

         Object purchase;
         while(iterator.hasNext()) {
            purchase = iterator.next();
            if (((PurchaseRecord)purchase).getPurchaseState() == 1) {
               purchased.add(purchase);
            }
         }

         Iterator purchasedIterator;
          active: {
              if (!purchased.isEmpty()) {
                  purchasedIterator = purchased.iterator();

                  while (true) {
                      if (!purchasedIterator.hasNext()) {
                          break;
                      }

                      purchase = purchasedIterator.next();
                      if (((PurchaseRecord) purchase).json.optBoolean("autoRenewing")) {
                          // Leaving the labeled block skips every later return and lands on
                          // ACTIVE.
                          break active;
                      }
                  }
              }

              if (!purchased.isEmpty()) {
                  return SubscriptionState.CANCELLED;
              }

              if (!purchases.isEmpty()) {
                  iterator = purchases.iterator();

                  while (true) {
                      if (!iterator.hasNext()) {
                          break;
                      }

                      if (((PurchaseRecord) iterator.next()).getPurchaseState() == 2) {
                          return SubscriptionState.PENDING;
                      }
                  }
              }

              return SubscriptionState.NONE;
          }

         return SubscriptionState.ACTIVE;
      }

      public static void acknowledgePurchase(PurchaseRecord purchase) {
         JSONObject json = purchase.json;
         // Only state 1 changes anything; purchases in any other state return without touching
         // BillingState.
         if (purchase.getPurchaseState() == 1) {
            BillingState.setSubscribed(true);
            // A single state-1 purchase classifies as ACTIVE or CANCELLED, depending on its
            // autoRenewing value.
            SubscriptionState state = computeSubscriptionState(Collections.singletonList(purchase));
            BillingState.status.setValue(state);
            // A missing "acknowledged" key defaults to true, so only an explicit false triggers
            // acknowledgement.
            if (!json.optBoolean("acknowledged", true)) {
               x00 client = billingClient;
               if (client != null) {
                  // Uses the "token" value when that key is present, otherwise the "purchaseToken"
                  // value.
                  String token = json.optString("token", json.optString("purchaseToken"));

                  if (token != null) {
                     AcknowledgeParams params = new AcknowledgeParams((byte) 5);
                     params.token = token;
                     // The acknowledgement is sent with a new ErrorReporter as its callback, and
                     // this method returns without waiting for it.
                     client.a(params, new ErrorReporter());
                  } else {
                     Preconditions3.reject("Purchase token must be set");
                  }
               }

            }
         }
      }

      /**
       * Restores the purchases: asks the store what this user owns and acknowledges each; when it
       * owns no paid one, the subscription ends. onDone, if any, gets the store's answer.
       */
      public static void update(Callback1 onDone) {
         connectAndRun(answer -> {
            BillingState state = (BillingState) answer;
            // When the store gave no answer, the status and flags stay as they were, but onDone
            // still runs.
            if (state.answered) {
               // Each purchase is acknowledged first, which may already set status to ACTIVE or
               // CANCELLED for a bought one.
               for (Object purchase : state.purchases) {
                  acknowledgePurchase((PurchaseRecord) purchase);
               }
               SubscriptionState status = computeSubscriptionState(state.purchases);
               // The aggregate result overrides only for PENDING or NONE, clearing the subscribed
               // flag. ACTIVE and CANCELLED keep what the per-purchase step set, so a bought but
               // non-renewing subscription stays subscribed.
               if (status != SubscriptionState.ACTIVE && status != SubscriptionState.CANCELLED) {
                  BillingState.status.setValue(status);
                  BillingState.setSubscribed(false);
               }
            }
            if (onDone != null) {
               onDone.invoke(state);
            }
            return null;
         });
      }

      /** Asks the store for the subscription's product details, which bring its price. */
      public static void refresh() {
         queryProducts();
      }

      /** Starts buying the subscription; when the store offers none, says so and nothing changes. */
      public static void subscribe(Activity activity) {
         x00 client = billingClient;
         PurchaseInfo product = purchaseInfo;
         // The client and the product must both exist; if either is missing, billing_unavailable
         // is shown for a long duration and nothing is launched.
         if (client == null || product == null) {
            Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_LONG).show();
            return;
         }
         client.launchPurchase(activity, product);
      }
}
