// Stand-in: kotlinx.coroutines' CompletableDeferred under one of the app's renamed names (the side that completes it).
package unnamed;

public interface CompletionSignal {
    boolean complete(Object value);
}
