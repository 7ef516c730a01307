package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in: a renamed reentrant lock (kotlinx.atomicfu's ReentrantLock on the JVM). */
public final class GuardLock extends ReentrantLock {
    public GuardLock(byte kind) {
    }
}
