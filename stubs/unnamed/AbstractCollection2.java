package unnamed;

/** Stand-in: kotlin.collections.AbstractCollection under the app's renamed name (its toString marks a collection that holds itself). */
public abstract class AbstractCollection2<E> extends java.util.AbstractCollection<E> {
}
