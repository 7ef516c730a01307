// Stand-in: the crypto library's primitive constructor for a HandlerConfig key (the primitive over it).
package unnamed;

public final class HandlerConfigAdapter implements iw {
    public final HandlerConfig key;

    private HandlerConfigAdapter(HandlerConfig key) {
        this.key = key;
    }

    public static HandlerConfigAdapter from(HandlerConfig key) {
        return new HandlerConfigAdapter(key);
    }
}
