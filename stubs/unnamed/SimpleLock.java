package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in: a renamed reentrant lock (kotlinx.atomicfu's ReentrantLock on the JVM). */
public final class SimpleLock extends ReentrantLock {
    public SimpleLock(int kind) {
    }
}
