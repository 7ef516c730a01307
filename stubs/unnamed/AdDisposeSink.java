// Stand-in: one of the ads SDK's event listeners (one event each; the ads stand-in raises none): told of a
// player's dispose.
package unnamed;

public interface AdDisposeSink {
    void onEvent();
}
