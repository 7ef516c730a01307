/*
 * Signal source with id 14 that reads the device battery state. fetchSignal submits a SwitchTask
 * bound to this source to the executor and returns that task's future. getBatteryIntent registers
 * a null receiver for BATTERY_CHANGED, so the call only returns the last sticky broadcast and
 * leaves nothing registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

public final class BatterySignalSource implements SignalSource {
   public final TaskExecutor executor;
   public final Context context;

   public BatterySignalSource(Context context, TaskExecutor executor) {
      this.executor = executor;
      this.context = context;
   }

   public final Intent getBatteryIntent() {
      IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      FlagKey flag = AdFlags.RECEIVER_NOT_EXPORTED;
      // The registerReceiver overload with a flags argument is used only when the flag reads true
      // and the device runs API 33 or newer. In every other case the two-argument form is used.
      if ((Boolean) FlagRegistry.INSTANCE.values.read(flag)) {
         if (Build.VERSION.SDK_INT >= 33) {
            return this.context.registerReceiver(null, filter, 4);
         }
      }

      return this.context.registerReceiver(null, filter);
   }

   @Override
   public final ListenableFuture fetchSignal() {
       SwitchTask task = new SwitchTask(this, (byte) 17);
       return this.executor.submit(task);
   }

   @Override
   public final int getSignalId() {
      return 14;
   }
}
