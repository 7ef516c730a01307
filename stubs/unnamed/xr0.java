package unnamed;

/** Stand-in: renamed Kotlin collection helpers; L0 is firstOrNull of a list. */
public final class xr0 {
    private xr0() {
    }

    public static Object L0(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
