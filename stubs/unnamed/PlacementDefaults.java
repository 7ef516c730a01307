package unnamed;

/** Part of the Compose UI stand-in: the constraints a placeable starts with (unbounded, min 0). */
public final class PlacementDefaults {
    private PlacementDefaults() {
    }

    public static final long defaultConstraints = PackedConstraints.of(0, PackedConstraints.INFINITY, 0, PackedConstraints.INFINITY);
}
