// Stand-in: Compose UI's TouchBoundsExpansion companion under a renamed name: DEFAULT_DURATION is the
// packed None expansion (no side expanded), which a pointer-input node has unless it says otherwise.
package unnamed;

public final class DurationDefaults {
    public static final int DEFAULT_KIND = 0;
    public static final long DEFAULT_DURATION = 0L;

    private DurationDefaults() {
    }
}
