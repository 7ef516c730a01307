// Stand-in: a renamed Room utility holder; d0 reads a table's description (TableInfo.read).
package unnamed;

public final class a48 {
    /** Double.sp. */
    public static long x(double value) {
        return TextUnits.sp(value);
    }

    private a48() {
    }

    public static k27 d0(Database connection, String tableName) {
        return k27.read(connection, tableName);
    }

    /** Compose UI's TextUnit pack(unitType, value) under this merged name (see TextUnits). */
    public static long R(float value, long unitType) {
        return TextUnits.pack(value, unitType);
    }

    /** Compose UI's Int.sp under this merged name (see TextUnits). */
    public static long y(int value) {
        return TextUnits.sp(value);
    }

    /** Compose UI's TextUnit check that a size takes part in arithmetic (not Unspecified), under this merged name (see TextUnits). */
    public static void j(long size) {
        TextUnits.checkSpecified(size);
    }
}
