package unnamed;

/** Stand-in: Compose foundation's KeyboardActions under the app's renamed name: what the IME's done and go keys run (the node tree has no keyboard, so they are only kept). */
public final class KeyboardCallbacks {
    public final Callback1 onDone;
    public final Callback1 onGo;

    public KeyboardCallbacks(Callback1 onDone, Callback1 onGo, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
    }
}
