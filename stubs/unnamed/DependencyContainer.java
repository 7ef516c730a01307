// Stand-in: Firebase's ComponentContainer (the instance registered for a qualified type) under the
// renamed name that the component factories of PrefsSerializer and TaggedPolicy read.
package unnamed;

public interface DependencyContainer {
  Object get(QualifiedKey key);

  /** setOf: the instances registered for the key (a container here holds one for a key at most). */
  default java.util.Set getSet(QualifiedKey key) {
    Object value = get(key);
    return value == null ? java.util.Collections.emptySet() : java.util.Collections.singleton(value);
  }
}
