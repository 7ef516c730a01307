package unnamed;

/** Stand-in: Compose UI's Alignment constants under one of the app's renamed names (see Alignments). */
public final class u96 {
    public static final Alignment b = Alignments.TOP_START;
    public static final Alignment e = new Alignment(-1f, 0f);
    public static final Alignment f = Alignments.CENTER;
    /** The corner that roleButton tells apart (its callers name it the top start). */
    public static final Alignment I = Alignments.TOP_START;
    public static final Alignment L = Alignments.TOP;
    public static final Alignment M = Alignments.CENTER_VERTICALLY;
    public static final Alignment O = Alignments.START;
    public static final Alignment P = Alignments.CENTER_HORIZONTALLY;

    private u96() {
    }

    public static final Alignment K = Alignments.TOP_START;
}
