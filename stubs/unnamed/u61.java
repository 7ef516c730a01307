package unnamed;

/** Stand-in: the platform exception handlers of kotlinx.coroutines (renamed): a, those the class path registers as services. */
public final class u61 {
    private u61() {
    }

    public static final java.util.List a;

    static {
        java.util.ArrayList<t61> handlers = new java.util.ArrayList<>();
        for (t61 handler : java.util.ServiceLoader.load(t61.class, t61.class.getClassLoader())) {
            handlers.add(handler);
        }
        a = handlers;
    }
}
