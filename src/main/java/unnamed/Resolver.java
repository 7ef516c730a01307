package unnamed;

/**
 * Single-method callback that takes a Continuation2 and returns an untyped result.
 */
public interface Resolver {
	Object apply(Continuation2 action);
}
