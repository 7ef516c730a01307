package unnamed;

/** Stand-in: kotlin.collections.ArrayDeque under the project's renamed name. */
public final class DequeBuffer extends java.util.ArrayDeque<Object> {
}
