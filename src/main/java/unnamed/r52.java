package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.atomic.AtomicReference;

public final class r52 extends BroadcastReceiver {
    public static final AtomicReference b = new AtomicReference<>();
    public final Context a;

    public r52(Context a) {
        this.a = a;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calls h() on every registered FirebaseApp while holding FirebaseApp.k, then unregisters, so this
        // receiver handles only one broadcast.
        synchronized (FirebaseApp.k) {
            for (FirebaseApp s : (Iterable<FirebaseApp>) (iq) FirebaseApp.l.values()) {
                s.h();
            }
        }
        a.unregisterReceiver(this);
    }
}
