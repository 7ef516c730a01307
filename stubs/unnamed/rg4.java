package unnamed;

/** Stand-in: kotlinx.coroutines' CancellableContinuationWithOwner under one of the app's renamed names (the waiter a mutex resumes). */
public interface rg4 {
}
