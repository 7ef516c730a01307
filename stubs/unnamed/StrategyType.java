// Stand-in for kotlin's LazyThreadSafetyMode under the renamed name that ComposeUtils3.createStrategy
// takes (by ordinal: SYNCHRONIZED, PUBLICATION, NONE) and MultiTypeHolder passes.
package unnamed;

public enum StrategyType {
  SYNCHRONIZED,
  PUBLICATION,
  NONE
}
