/*
 * Task that calls a reflected Method and records what it returns into the SignalReport held by the
 * ArgumentBundle passed in. Kind 0 passes an InputEvent from events and the context, then turns
 * three Long results into an InputSignal. Any other kind stores one long metric: from SDK 30 on it
 * comes from calling the method, and on older releases from a finished background report. Each
 * write to the report happens inside synchronized(recorder).
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.InputEvent;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SignalCollector extends MethodInvokingTask {
   public final byte kind;
   public final Map events;
   public final Context context;

   public SignalCollector(ArgumentBundle recorder, MethodFinder arguments, Map events, Context context, MonitorFactory lock, byte kind) {
      super("", "", recorder, arguments, lock.create(kind == 1 ? 120 : 126));
      this.kind = kind;
      this.events = events;
      this.context = context;
   }

   @Override
   public final void invokeMethod(final Method method, final ArgumentBundle recorder) {
      try {
         switch (kind) {
            case 0: {
               // The method must return an Object[] whose first three entries are Long. values[0]
               // is stored as given, while values[1] and values[2] pass through
               // SignalTypes.fromNumber.
               Object result = method.invoke("", (InputEvent) events.get(""), context);
               result.getClass();
               Object[] values = (Object[]) result;
               SignalBuilder builder = InputSignal.newBuilder();
               long longValue = (Long) values[0];
               builder.ensureMutable();
               ((InputSignal) builder.message).setLongValue(longValue);
               int firstType = SignalTypes.fromNumber(((Long) values[1]).intValue());
               // A 0 from fromNumber ends the call with NullPointerException, which the outer
               // catch rethrows, so no partial signal reaches the report.
               if (firstType == 0) {
                  throw null;
               }
               builder.ensureMutable();
               ((InputSignal) builder.message).setFirstType(firstType);
               int secondType = SignalTypes.fromNumber(((Long) values[2]).intValue());
               if (secondType == 0) {
                  throw null;
               }
               builder.ensureMutable();
               ((InputSignal) builder.message).setSecondType(secondType);
               // Locking recorder keeps this write from interleaving with other code that locks
               // the same bundle.
               synchronized (recorder) {
                  InputSignal signal = (InputSignal) builder.build();
                  recorder.ensureMutable();
                  ((SignalReport) recorder.message).setInputSignal(signal);
               }
               return;
            }
            default: {
               // -1 stays as the stored metric when the report is missing, unfinished, null or
               // failed.
               Long metric = -1L;
               try {
                  if (Build.VERSION.SDK_INT >= 30) {
                     Long invoked = (Long) method.invoke("", context);
                     // A null Long ends in NullPointerException, which the inner catches do not
                     // take, so no metric is written.
                     if (invoked == null) {
                        throw null;
                     }
                     metric = invoked;
                  } else {
                     // Older releases take the value from a report computed in the background.
                     Future future = (PendingReport) events.get("");
                     // Checking isDone first means get() returns at once instead of waiting for
                     // the background work.
                     if (future != null && future.isDone()) {
                        SignalReport report = (SignalReport) future.get();
                        if (report != null) {
                           metric = report.getMetric();
                        }
                     }
                  }
               } catch (InterruptedException interrupted) {
                  // Restores the interrupt flag so callers still see the interruption; the metric
                  // stays -1 and is still written.
                  Thread.currentThread().interrupt();
               } catch (ExecutionException ignored) {
               }
               synchronized (recorder) {
                  long value = metric;
                  recorder.ensureMutable();
                  ((SignalReport) recorder.message).setMetric(value);
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows anything, including checked exceptions such as InvocationTargetException from
         // method.invoke, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
