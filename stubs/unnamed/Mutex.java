// Stand-in: the project's renamed lock object (kind 8 of a merged factory class), a ReentrantLock.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class Mutex extends ReentrantLock {
    public final byte kind;

    public Mutex(byte kind) {
        this.kind = kind;
    }

    public Mutex() {
        this((byte) 8);
    }

    public Mutex(int kind) {
        this((byte) kind);
    }
}
