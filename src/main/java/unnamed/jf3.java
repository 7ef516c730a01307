/*
 * Interface for key/value nodes, with getters for key, value, size and emptiness, and methods
 * taking keys, counts and a Comparator that return a jf3.
 */
package unnamed;

import java.util.Comparator;

public interface jf3 {

  jf3 b();

  jf3 d(Object key, Object value, Comparator comparator);

  jf3 f(Object key, Comparator comparator);

  jf3 g(int count, lf3 left, lf3 right);

  Object getKey();

  Object getValue();

  boolean h();

  jf3 i();

  boolean isEmpty();

  jf3 j();

  jf3 l();

  int size();

}
