// Stand-in: kotlin's ULong equality (equals-impl0, as Compose's Color compares) under the renamed name
// CustomTheme calls.
package unnamed;

public final class PackedLongs {
  private PackedLongs() {}

  public static boolean areEqual(long a, long b) {
    return a == b;
  }
}
