/*
 * Abstract vn6 that forwards M, close, f and flush to the delegate given at construction,
 * rejecting a null delegate, and a null source in M, with NullPointerException. f and toString are
 * final; toString prints the simple class name with the delegate in parentheses.
 */
package unnamed;

public abstract class jf2 implements vn6 {

  public final vn6 a;

  public jf2(vn6 delegate) {
    if (delegate == null) throw new NullPointerException();
    this.a = delegate;
  }

  @Override public void M(long byteCount, de0 source) throws java.io.IOException {
    if (source == null) throw new NullPointerException();
    a.M(byteCount, source);
  }

  @Override public void close() throws java.io.IOException {
      a.close();
  }

  @Override public final gb7 f() {
    return a.f();
  }

  @Override public void flush() throws java.io.IOException {
      a.flush();
  }

  @Override public final String toString() {
      return new StringBuilder(this.getClass().getSimpleName()).append('(')
              .append(this.a).append(')').toString();
  }
}
