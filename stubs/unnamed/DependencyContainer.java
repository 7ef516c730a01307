// Stand-in: Firebase's ComponentContainer (the instance registered for a qualified type) under the
// renamed name that the component factories of PrefsSerializer and TaggedPolicy read.
package unnamed;

public interface DependencyContainer {
  Object get(QualifiedKey key);
}
