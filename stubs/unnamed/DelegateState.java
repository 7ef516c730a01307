// Stand-in for kotlin's lazy { } (SynchronizedLazyImpl) under the renamed name the project calls:
// the initializer runs once, on the first getValue, under the instance's lock.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegateState implements Entry2 {
  private static final Object UNINITIALIZED = new Object();
  private Function0 initializer;
  private volatile Object value = UNINITIALIZED;

  public DelegateState(Function0 initializer) {
    this.initializer = initializer;
  }

  @Override
  public Object getValue() {
    Object v = value;
    if (v != UNINITIALIZED) {
      return v;
    }
    synchronized (this) {
      if (value == UNINITIALIZED) {
        value = initializer.invoke();
        initializer = null;
      }
      return value;
    }
  }

  /** Whether the value was made. */
  @Override
  public boolean isReady() {
    return value != UNINITIALIZED;
  }

  public boolean isInitialized() {
    return isReady();
  }
}
