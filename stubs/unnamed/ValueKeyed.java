// Stand-in: kotlin's CoroutineContext.Element under the app's renamed name: a context element with its key.
package unnamed;

public interface ValueKeyed {
    Keyed getKey();
}
