package unnamed;

import android.content.Context;

/** Work on its own thread with the app's context; kind 19 (ObviVanApp's start): its body is in no file. */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextRunnable(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
