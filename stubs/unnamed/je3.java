package unnamed;

/** Stand-in: Compose foundation's KeyboardActions(onDone, onSearch, …) under one of the app's renamed names: the action run when the keyboard's action key is pressed. */
public final class je3 {
    public final Callback1 onDone;

    public je3(Callback1 onDone, Object onGo, int defaults) {
        this.onDone = onDone;
    }
}
