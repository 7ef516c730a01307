// Stand-in for the platform-compat policy types under the renamed names that MultiTypeHolder's
// platform-host role chooses between by SDK level: the host (PlatformHost), the process-wide flag
// that switches the choice (FlagCache.enabled) and the policy object (DisplayPolicy).
package unnamed;

public final class DisplayPolicy {
  public final byte kind;
  public final boolean enabled;

  public DisplayPolicy(byte kind, boolean enabled) {
    this.kind = kind;
    this.enabled = enabled;
  }
}

interface PlatformHost {}

final class FlagCache {
  static volatile boolean enabled;

  private FlagCache() {}
}
