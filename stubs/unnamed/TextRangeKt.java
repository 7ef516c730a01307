package unnamed;

/** Stand-in: Compose's Arrangement.Start / Center / Top under another renamed name (see Arrangement). */
public final class TextRangeKt {
    private TextRangeKt() {
    }

    public static final Arrangement RowStart = Arrangement.START;
    public static final Arrangement ColumnCenter = Arrangement.CENTER;
    public static final Arrangement ColumnTop = Arrangement.TOP;
}
