// Stand-in: kotlinx.coroutines' Mutex under its obfuscated name (a lock; see Mutex).
package unnamed;

public final class goa extends Mutex {
    public goa(byte kind) {
        super(kind);
    }
}
