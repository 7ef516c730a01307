/*
 * One resolve call taking a loader, a block and a continuation.
 */
package unnamed;

public interface FetchCallback {
    Object resolve(SourceLoader sourceLoader, SuspendBlock block, Continuation2 continuation);
}
