package unnamed;

/** Stand-in: kotlinx's SafeCollector under its renamed name: b the elements of the context it collects in, by key. */
public final class g96 {
    public final java.util.Map<Object, kotlin.coroutines.CoroutineContext.Element> b = new java.util.HashMap<>();
}
