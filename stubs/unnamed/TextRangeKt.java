package unnamed;

/** Stand-in: Compose's Arrangement.Start / Center / Top under another renamed name (see Arrangement). */
public final class TextRangeKt {
    private TextRangeKt() {
    }

    public static final Arrangement RowStart = Arrangement.START;
    /** A Box's default content alignment (top start) under the name the reader settings box reads. */
    public static final Alignment DEFAULT_DISPATCHER = new Alignment(-1f, -1f);
    public static final Arrangement ColumnCenter = Arrangement.CENTER;
    public static final Arrangement ColumnTop = Arrangement.TOP;
}
