// Stand-in: the crypto library's primitive constructor for the keys that VariantDispatcher.createKey
// names DefaultConfig (the primitive over the key).
package unnamed;

public final class DefaultConfigAdapter implements iw {
    public final DefaultConfig key;

    private DefaultConfigAdapter(DefaultConfig key) {
        this.key = key;
    }

    public static DefaultConfigAdapter from(DefaultConfig key) {
        return new DefaultConfigAdapter(key);
    }
}
