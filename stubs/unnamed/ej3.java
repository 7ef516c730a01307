package unnamed;

/** Stand-in: Compose foundation's LazyListScope under one of the app's renamed names (see LazyItems). */
public interface ej3 {
    void L0(Object key, Object contentType, Object label, Object content);
}
