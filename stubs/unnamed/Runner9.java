// Stand-in: the error report of a sign-in launch that failed (kind 7), run on the caller's executor,
// under the app's renamed name.
package unnamed;

public final class Runner9 implements Runnable {
    private final Callback1Holder holder;
    private final byte kind;

    public Runner9(Callback1Holder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.callback.invoke(new IllegalStateException("Failed to launch the selector UI"));
    }
}
