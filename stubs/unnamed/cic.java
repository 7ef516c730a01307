package unnamed;

/** Stand-in: renamed Compose UI semantics helpers (K tells whether a semantics node is hidden from accessibility), and kotlinx.coroutines' CompletableDeferred() (c). */
public final class cic {
    private cic() {
    }

    public static boolean K(dh6 node) {
        return node.d.a.c(hh6.hidden);
    }

    /** CompletableDeferred() under its renamed name: a new deferred, handed on to kotlinx.coroutines' own. */
    public static ru0 c() {
        kotlinx.coroutines.CompletableDeferred<Object> real = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        return (ru0) java.lang.reflect.Proxy.newProxyInstance(ru0.class.getClassLoader(), new Class<?>[] {ru0.class}, (proxy, method, args) -> {
            try {
                return method.invoke(real, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing) with its defaults mask. */
    public static FloatSpec W(int durationMillis, int delayMillis, Object easing, int mask) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, mask);
    }
}
