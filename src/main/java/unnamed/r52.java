package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class r52 extends BroadcastReceiver {
    public static final AtomicReference b = new AtomicReference<>();
    public final Context a;

    public r52(Context a) {
        this.a = a;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calls h() on every registered s52 while holding s52.k, then unregisters, so this
        // receiver handles only one broadcast.
        synchronized (s52.k) {
            for (s52 s : (Iterable<s52>) (iq) s52.l.values()) {
                s.h();
            }
        }
        a.unregisterReceiver(this);
    }
}
