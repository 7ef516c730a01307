// Stand-in: Compose's SnapshotMutationPolicy (whether a new state value counts as unchanged) under the
// renamed name that PrefsSerializer implements.
package unnamed;

public interface EquivalencePolicy {
  boolean equivalent(Object a, Object b);
}
