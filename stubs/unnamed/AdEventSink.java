// Stand-in: one of the ads SDK's event listeners (one event each; the ads stand-in raises none).
package unnamed;

public interface AdEventSink {
    void onEvent();
}
