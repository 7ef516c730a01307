/*
 * A parameterless action over one StateHolder2, where kind chooses what invoke does to that state.
 * Most kinds write a fixed value (true, false, null, TabType.LIBRARY or SuspendMarker.INSTANCE)
 * and return in7.a. Some flip a Boolean and persist the new value through AppSettings.settings,
 * and one switches to the library tab or may start an in-app review request. Others hand a stored
 * set to a repository or controller, or build an object from the stored callback or producer. Each
 * kind assumes the state holds the matching type, so a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class StateUpdateAction2 implements Producer {
   /**
    * Chooses the branch in invoke; values with no case of their own fall to default, which writes
    * SuspendMarker.INSTANCE.
    */
   public final byte kind;
   public final StateHolder2 state;

   public StateUpdateAction2(StateHolder2 state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   /**
    * The boolean is ignored; this builds the same action as the two-argument constructor.
    */
   public StateUpdateAction2(StateHolder2 state, byte kind, boolean ignored) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Kinds 0, 2 and 26 write true; kinds 1, 3, 14 and 25 write false.
         case 0:
            this.state.setValue(true);
            return in7.a;
         case 1:
            this.state.setValue(false);
            return in7.a;
         case 2:
            this.state.setValue(true);
            return in7.a;
         case 3:
            this.state.setValue(false);
            return in7.a;
         // Kinds 4, 5, 6, 8, 9, 23 and the default all write SuspendMarker.INSTANCE.
         case 4:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
         case 5:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
         case 6:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
         case 7:
            // Returns the boxed list size instead of in7.a; a null list throws.
            return ((List<?>) this.state.getValue()).size();
         case 8:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
         case 9:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
          case 10:
            {
                AppSettings settings = AppSettings.INSTANCE;
                // The flip is written before the value is read back, so the persisted Boolean is
                // the new one: a stored false becomes true, and true is saved under
                // sortByBrowseAsc. A null Boolean throws during unboxing before anything changes.
                this.state.setValue(!((Boolean)this.state.getValue()));
                Boolean sortedByAuthor = (Boolean)this.state.getValue();
                sortedByAuthor.booleanValue();
                Preferences sp = AppSettings.settings;
                // AppSettings.settings must be set before any persisting case runs. If it is null, this
                // branch always ends in a throw.
                if (sp == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                // The key goes into the holder's primary map and applyUpdate(null) applies it;
                // kinds 11, 12, 13 and 27 follow the same pattern with showAllFolders, showHidden,
                // expandFolders and sortByReverse.
                MultiTypeHolder holder = new MultiTypeHolder(sp);
                ((LinkedHashMap)holder.primary).put("sortByBrowseAsc", sortedByAuthor);
                holder.applyUpdate(null);
                return in7.a;
            }
          case 11:
            {
                // As in kind 10, the state is flipped before the settings check, so a missing
                // AppSettings.settings leaves the flipped value in memory with nothing stored.
                this.state.setValue(!((Boolean)this.state.getValue()));
                AppSettings settings2 = AppSettings.INSTANCE;
                Boolean showPagesCount = (Boolean)this.state.getValue();
                showPagesCount.booleanValue();
                Preferences sp = AppSettings.settings;
                if (sp == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder holder = new MultiTypeHolder(sp);
                ((LinkedHashMap)holder.primary).put("showAllFolders", showPagesCount);
                holder.applyUpdate(null);
                return in7.a;
            }
          case 12:
            {
                this.state.setValue(!((Boolean)this.state.getValue()));
                AppSettings settings2 = AppSettings.INSTANCE;
                Boolean showPagesCount = (Boolean)this.state.getValue();
                showPagesCount.booleanValue();
                Preferences sp = AppSettings.settings;
                if (sp == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder holder = new MultiTypeHolder(sp);
                ((LinkedHashMap)holder.primary).put("showHidden", showPagesCount);
                holder.applyUpdate(null);
                return in7.a;
            }
          case 13:
            {
                this.state.setValue(!((Boolean)this.state.getValue()));
                AppSettings settings2 = AppSettings.INSTANCE;
                Boolean showPagesCount = (Boolean)this.state.getValue();
                showPagesCount.booleanValue();
                Preferences sp = AppSettings.settings;
                if (sp == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder holder = new MultiTypeHolder(sp);
                ((LinkedHashMap)holder.primary).put("expandFolders", showPagesCount);
                holder.applyUpdate(null);
                return in7.a;
            }
         case 14:
            this.state.setValue(false);
            return in7.a;
          case 15:
            {
                // A tab other than LIBRARY is simply switched to LIBRARY; the review flow below
                // runs only when LIBRARY is already selected.
                TabType value = (TabType)this.state.getValue();
                if (value != TabType.LIBRARY) {
                    this.state.setValue(TabType.LIBRARY);
                } else {
                    // switchFun runs whenever the review is skipped, and it is also handed to the
                    // completion listener.
                    ThemeBuilder switchFun = new ThemeBuilder((byte) 7);
                    Koin koin = GlobalContext.INSTANCE.getOrNull();
                    // If Koin has not been started, this branch logs a warning and returns null
                    // instead of in7.a.
                    if (koin == null) {
                        Logger2.warn("KoinApplication has not been started");
                        return null;
                    }
                    ReviewService reviewUtil = (ReviewService) koin.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ReviewService.class), null, null);
                    ActivityTracker tracker = ActivityTracker.INSTANCE;
                    Context context = ActivityTracker.getContext();
                    // With no current context there is no review attempt; switchFun runs instead.
                    if (context == null) {
                        switchFun.invoke();
                    } else {
                        AppSettings appsettings = AppSettings.INSTANCE;
                        Preferences sp = AppSettings.settings;
                        if (sp == null) {
                            ObjectUtils.throwUninitialized("sp");
                            throw null;
                        }
                        // the review prompt is only offered after a few launches
                        if (sp.getInt("totalLaunches", 0) < 5) {
                            switchFun.invoke();
                        } else {
                            Preferences sp2 = AppSettings.settings;
                            if (sp2 == null) {
                                ObjectUtils.throwUninitialized("sp");
                                throw null;
                            }
                            // A stored 0 means no review has been asked for yet, so the time test
                            // is skipped and the review is requested. 2 * 30 * 24 * 60 * 60 is
                            // 5,184,000 as an int; the final 1000L makes the product the long
                            // 5,184,000,000 ms, which would not fit in an int. An elapsed time
                            // exactly equal to that still counts as too recent.
                            long l = sp2.getLong("reviewAskedAt");
                            // ask again at most once every 60 days
                            if (l != 0 && System.currentTimeMillis() - l <= 2 * 30 * 24 * 60 * 60 * 1000L) {
                                switchFun.invoke();
                            } else {
                                Context applicationContext = context.getApplicationContext();
                                // Falls back to the given context when getApplicationContext
                                // returns null.
                                if (applicationContext == null) applicationContext = context;
                                Context context2 = applicationContext;

                                ReviewManagerWrapper reviewManager = new ReviewManagerWrapper(new fyb(context2));
                                fyb reviewClient = (fyb) reviewManager.delegate;
                                ReviewLogger reviewLogger = fyb.c;
                                String str = reviewClient.b;
                                reviewLogger.log("requestInAppReview (%s)", new Object[]{str});

                                Task task;
                                ReviewBinder reviewService = reviewClient.a;
                                // Without a bound review service the request fails at once: an
                                // error is logged when the log level allows it, and the result is
                                // a Task failed with a y26 that wraps a Status of code -1.
                                if (reviewService == null) {
                                    Object[] objArr = new Object[0];
                                    if (Log.isLoggable("PlayCore", 6)) {
                                        Log.e("PlayCore", ReviewLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", objArr));
                                    }
                                    Integer num = -1;
                                    Locale locale = Locale.getDefault();
                                    Integer num2 = -1;
                                    HashMap hashMap = ReviewErrorCodes.messages;
                                    // The message text stays empty when code -1 has no entry in
                                    // ReviewErrorCodes.messages; otherwise it is that message
                                    // followed by a reference built from ReviewErrorCodes.urls.
                                    String str2 = !hashMap.containsKey(num2) ? "" : (String) hashMap.get(num2) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrorCodes.urls.get(num2)) + ")";
                                    String format = String.format(locale, "Review Error(%d): %s", new Object[]{num, str2});
                                    Status status = new Status(-1, format, null, null);
                                    task = Tasks.forException(new y26(status));
                                } else {
                                    TaskCompletionSource taskCompletionSource3 = new TaskCompletionSource();
                                    ReviewResultCallback reviewResultCallback = new ReviewResultCallback(reviewClient, taskCompletionSource3, taskCompletionSource3);
                                    ReviewRequestTask requestTask = new ReviewRequestTask(reviewService, taskCompletionSource3, taskCompletionSource3, reviewResultCallback);
                                    // The request is posted to the service's handler, and the
                                    // result is read from the task of taskCompletionSource3, which
                                    // both the request and ReviewResultCallback receive.
                                    reviewService.getHandler().post(requestTask);
                                    task = taskCompletionSource3.getTask();
                                }
                                // Success and failure both reach ReviewCompleteListener, which
                                // receives switchFun, the manager and the original context.
                                task.addOnCompleteListener(new ReviewCompleteListener(switchFun, reviewManager, context, (byte) 10));
                            }
                        }
                    }
                }
                return in7.a;
            }
          case 16:
              this.state.setValue(TabType.LIBRARY);
              return in7.a;
          case 17:
            {
                TabSettings tabs = TabSettings.INSTANCE;
                // The OPDS tab is marked hidden in TabSettings before it becomes the selected tab.
                TabSettings.setTabHidden(TabType.OPDS, true);
                this.state.setValue(TabType.OPDS);
            }
            return in7.a;
          case 18:
            // Kinds 18, 19 and 20 build from the stored value instead of writing one: 18 and 20
            // wrap the stored callback, and 19 runs the stored producer and returns its Content.
            return new Subscription((Callback1)this.state.getValue());
          case 19:
            return (Content)((Producer)this.state.getValue()).invoke();
          case 20:
            return new CallbackRegistration((Callback1)this.state.getValue());
          case 21:
            {
                AppSettings settings = AppSettings.INSTANCE;
                Preferences sp = AppSettings.settings;
                if (sp == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder holder = new MultiTypeHolder(sp);
                // restoredAt is reset to 0 through putLong(value, key) and applied before the
                // state is set to false.
                holder.putLong(0L, "restoredAt");
                holder.applyUpdate(null);
                this.state.setValue(false);
                return in7.a;
            }
          case 22:
            {
                // The set is read before the marker replaces it, so launchAll receives the old
                // contents.
                Set<?> value = (Set<?>)this.state.getValue();
                this.state.setValue(SuspendMarker.INSTANCE);
                CloudShelfRepository.launchAll((Collection)value);
                return in7.a;
            }
          case 23:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
          case 24:
            Set<?> value = (Set<?>)this.state.getValue();
            this.state.setValue(SuspendMarker.INSTANCE);
            // Unlike kind 15, this resolves AppController through GlobalContext.get(), which
            // throws if Koin has not been started, after the state has already been replaced.
            AppController appController = (AppController)GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppController.class), null, null);
            appController.addAllBooks((Collection)value);

            return in7.a;
          case 25:
            this.state.setValue(false);
            return in7.a;
          case 26:
            this.state.setValue(true);
            return in7.a;
          case 27:
            AppSettings settings = AppSettings.INSTANCE;
            this.state.setValue(!((Boolean)this.state.getValue()));
            Boolean sortedByAuthor = (Boolean)this.state.getValue();
            sortedByAuthor.booleanValue();
            Preferences sp = AppSettings.settings;
            if (sp == null) {
                ObjectUtils.throwUninitialized("sp");
                throw null;
            }
            MultiTypeHolder holder = new MultiTypeHolder(sp);
            ((LinkedHashMap)holder.primary).put("sortByReverse", sortedByAuthor);
            holder.applyUpdate(null);
            return in7.a;
          case 28:
              // Kind 28 is the only one that writes null.
              this.state.setValue(null);
            return in7.a;
          default:
            this.state.setValue(SuspendMarker.INSTANCE);
            return in7.a;
      }
   }
}
