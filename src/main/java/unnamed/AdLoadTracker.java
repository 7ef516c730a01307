/*
 * Carries two unrelated shapes of state in one set of generic slots. One is a text-style record
 * (direction, density, font resolver, style, payload) with a ValueState flag in holder. The other
 * is an ad adapter load attempt tied to an AdLoadController. For the text use, update merges new
 * arguments into the slots and sets the flag to TRUE when anything changed. For the ad use,
 * onSuccess and onFailure measure the time since startTime, turn the outcome into a reason code
 * and, under the controller's lock, report it and record an AdapterResult per AdConfig in
 * controller.d.
 */
package unnamed;

import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdLoadTracker implements qkb {

   public long startTime;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public final Object holder;

   /**
    * Text-style form: startTime stays 0, and holder is the wrapped TRUE value that update later
    * casts to ValueState.
    */
   public AdLoadTracker(ig3 direction, bj1 density, FontResolver resolver, f97 style, Object payload) {
      this.first = direction;
      this.second = density;
      this.third = resolver;
      this.fourth = style;
      this.fifth = payload;
      this.holder = t2b.z(Boolean.TRUE);
      this.startTime = 0L;
   }

   /**
    * Ad form: startTime must come from SystemClock.elapsedRealtime, since both callbacks subtract
    * it from that clock; holder is the controller whose monitor guards all reporting.
    */
   public AdLoadTracker(AdLoadController controller, long startTime, AdRequestInfo request, AdConfig config, String adapterName, EventFactory factory, AdResponse response) {
      this.startTime = startTime;
      this.first = request;
      this.second = config;
      this.third = adapterName;
      this.fourth = factory;
      this.fifth = response;
      Objects.requireNonNull(controller);
      this.holder = controller;
   }

   /**
    * Each set mask bit (1 direction, 2 density, 8 style) discards that argument and keeps the
    * stored value instead; the resolver and payload always come from the tracker. If direction
    * (compared by identity), density, resolver or style differs from the stored one, all four
    * slots are overwritten and the state is set to TRUE.
    */
   public static void update(AdLoadTracker tracker, ig3 direction, bj1 density, f97 style, int mask) {
      if ((mask & 1) != 0) {
         direction = (ig3) tracker.first;
      }

      if ((mask & 2) != 0) {
         density = (bj1) tracker.second;
      }

      FontResolver resolver = (FontResolver) tracker.third;
      if ((mask & 8) != 0) {
         style = (f97) tracker.fourth;
      }

      Object payload = tracker.fifth;
      ig3 currentDirection = (ig3) tracker.first;
      ValueState state = (ValueState) tracker.holder;
      if (direction == currentDirection && Checks.o(density, (bj1) tracker.second) && Checks.o(resolver, (FontResolver) tracker.third) && style.equals((f97) tracker.fourth)) {
         if (!Checks.o(payload, tracker.fifth)) {
            tracker.fifth = payload;
            state.setValue(Boolean.TRUE);
         }

      } else {
         tracker.first = direction;
         tracker.second = density;
         tracker.third = resolver;
         tracker.fourth = style;
         state.setValue(Boolean.TRUE);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      AdLoadController controller = (AdLoadController) this.holder;
      controller.a.getClass();
      long elapsed = SystemClock.elapsedRealtime() - this.startTime;
      Integer errorCode;
      int reason;
      // Reason codes by error type: timeout 2, RequestException 3, cancellation 4,
      // AdapterException 5, InternalAdException 1 or 6, anything else 6; success uses 0 in
      // onSuccess.
      if (error instanceof TimeoutException) {
         reason = 2;
         errorCode = null;
      } else if (error instanceof RequestException) {
         reason = 3;
         errorCode = null;
      } else if (error instanceof CancellationException) {
         reason = 4;
         errorCode = null;
      } else if (error instanceof AdapterException) {
         reason = 5;
         errorCode = null;
      } else if (error instanceof InternalAdException) {
         // An internal error whose mapped code a is 3 reports reason 1, and every other code
         // reports 6.
         if (AdErrors.c(error).a == 3) {
            reason = 1;
         } else {
            reason = 6;
         }

         FlagKey codeFlag = bf9.m2;
         AdErrorInfo info;
         // A numeric error code is kept only when flag m2 is on and the error carries a non-null
         // AdErrorInfo; every other path leaves it null.
         if ((Boolean) d79.e.c.a(codeFlag) && error instanceof AdErrorException && (info = ((AdErrorException) error).b) != null) {
            errorCode = info.a;
         } else {
            errorCode = null;
         }
      } else {
         reason = 6;
         errorCode = null;
      }

      synchronized (controller) {
         // The per-request callback through controller.b runs only while controller.e is set.
         if (controller.e) {
            controller.b.A((AdRequestInfo) this.first, (AdConfig) this.second, reason, error instanceof AdErrorException ? (AdErrorException) error : null, elapsed);
         }

         FlagKey reportFlag = bf9.G9;
         if ((Boolean) d79.e.c.a(reportFlag)) {
            EventReporter reporter = controller.c;
            EventFactory factory = (EventFactory) this.fourth;
            AdResponse response = (AdResponse) this.fifth;
            AdConfig config = (AdConfig) this.second;
            reporter.a(factory.a(response, config, false, "", "", config.n, null, null), config.x0);
         }

         // Once controller.g is set, results are no longer recorded; before that, a failure
         // overwrites any earlier AdapterResult for the same config.
         if (!controller.g) {
            AbstractMap results = controller.d;
            AdConfig config = (AdConfig) this.second;
            results.put(config, new AdapterResult((String) this.third, config.f0, reason, elapsed, errorCode));
            AdErrorInfo info = AdErrors.c(error);
            int code = info.a;
            // Errors with code 3 or 0 whose cause names a domain other than
            // com.google.android.gms.ads are rewrapped as code 13 with that cause, so the listener
            // receives code 13 instead.
            if (code == 3 || code == 0) {
               AdErrorInfo cause = info.d;
               if (cause != null && !cause.c.equals("com.google.android.gms.ads")) {
                  info = AdErrors.c(new AdErrorException(13, info.d));
               }
            }

            controller.f.c(config, elapsed, info, false);
         }
      }
   }

   @Override
   public final void onSuccess(Object value) {
      AdLoadController controller = (AdLoadController) this.holder;
      controller.a.getClass();
      long elapsed = SystemClock.elapsedRealtime() - this.startTime;
      synchronized (controller) {
         if (controller.e) {
            controller.b.A((AdRequestInfo) this.first, (AdConfig) this.second, 0, null, elapsed);
         }

         if (!controller.g) {
            AdConfig config = (AdConfig) this.second;
            boolean pending;
            // Reentrant on the monitor already held, so the read of controller.d stays inside the
            // same critical section.
            synchronized (controller) {
               AdapterResult existing = (AdapterResult) controller.d.get(config);
               pending = existing != null && existing.c == 8;
            }

            // An existing result with c == 8 is kept and only its field d is set to the elapsed
            // time; otherwise a fresh reason-0 result replaces whatever was stored.
            if (pending) {
               ((AdapterResult) controller.d.get(config)).d = elapsed;
            } else {
               controller.d.put(config, new AdapterResult((String) this.third, config.f0, 0, elapsed, null));
            }

            // The listener gets a null error and true, where the failure path passes the error
            // info and false.
            controller.f.c(config, elapsed, null, true);
         }
      }
   }
}
