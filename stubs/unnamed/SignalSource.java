// Stand-in: the ads SDK's request signals (outside code that no file holds) as BatterySignalSource names
// them: a source of one signal (SignalSource: its id and a future of its value), the SDK's task of
// several kinds (SwitchTask; kind 17 reads the battery signal) and the battery signal it makes (the
// charge level as a fraction, and whether the device charges).
package unnamed;

import android.content.Intent;
import android.os.BatteryManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

interface SignalSource {
    ListenableFuture fetchSignal();

    int getSignalId();
}

final class SwitchTask implements Callable<Object> {
    final Object owner;
    final byte kind;

    SwitchTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 17: the battery signal of the sticky battery broadcast. */
    @Override
    public Object call() {
        Intent battery = ((BatterySignalSource) owner).getBatteryIntent();
        if (battery == null) {
            return new BatterySignal(-1.0, false);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        return new BatterySignal(level >= 0 && scale > 0 ? (double) level / scale : -1.0, charging);
    }
}

final class BatterySignal {
    final double level;
    final boolean charging;

    BatterySignal(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
