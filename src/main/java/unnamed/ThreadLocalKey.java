/*
 * Coroutine context key identified by the ThreadLocal it wraps. Two keys are equal exactly when
 * their ThreadLocals are equal, and the hash is the ThreadLocal's own hash. As a result, separate
 * key objects over the same ThreadLocal look up the same context element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The ThreadLocal context key. */
public final class ThreadLocalKey implements CoroutineContext.Key {

  public final ThreadLocal threadLocal;

  public ThreadLocalKey(ThreadLocal threadLocal) {
    this.threadLocal = threadLocal;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ThreadLocalKey)) {
      return false;
    }
    ThreadLocalKey other = (ThreadLocalKey) o;
    if (!ObjectUtils.areEqual(threadLocal, other.threadLocal)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return threadLocal.hashCode();
  }

  @Override
  public final String toString() {
    return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
  }

}
