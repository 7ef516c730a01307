package unnamed;

/** Stand-in: Room's MigrationContainer under its renamed name: b maps each start version to its migrations by end version. */
public final class ov7 {
    public final java.util.LinkedHashMap b = new java.util.LinkedHashMap();
}
