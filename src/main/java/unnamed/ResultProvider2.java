/*
 * Supplies a WorkerFuture on each call to provide.
 */
package unnamed;

public interface ResultProvider2 {
    WorkerFuture provide();
}
