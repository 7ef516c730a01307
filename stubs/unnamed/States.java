package unnamed;

/** Stand-in: Compose runtime's mutableStateOf under another of the app's renamed names (see StateHolder2). */
public final class States {
    private States() {
    }

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 create(Object value) {
        return mutableStateOf(value);
    }
}
