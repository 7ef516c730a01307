package unnamed;

/** Stand-in: kotlin.collections.AbstractMap under the app's renamed name (its toString marks a map that holds itself). */
public abstract class AbstractMap2<K, V> extends java.util.AbstractMap<K, V> {
}
