/*
 * Compose UI's Alignment constants as fixed biases, many under several renamed aliases that share
 * one instance; START, END, TOP and the two centre lines leave their other axis NaN.
 */
package unnamed;

/** Stand-in: Compose UI's Alignment constants under the app's renamed names (see Alignment). */
public class Alignments {
    protected Alignments() {
    }

    public static final Alignment TOP_START = new Alignment(-1f, -1f);
    public static final Alignment TOP_CENTER = new Alignment(0f, -1f);
    public static final Alignment TOP_END = new Alignment(1f, -1f);
    public static final Alignment CENTER = new Alignment(0f, 0f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0f, 1f);
    public static final Alignment CENTER_VERTICALLY = Alignment.vertical(0f);
    public static final Alignment CENTER_HORIZONTALLY = Alignment.horizontal(0f);
    public static final Alignment START = Alignment.horizontal(-1f);
    public static final Alignment END = Alignment.horizontal(1f);
    public static final Alignment TOP = Alignment.vertical(-1f);
    public static final Alignment topStart = TOP_START;
    public static final Alignment boxStart = TOP_START;
    public static final Alignment defaultBox = TOP_START;
    public static final Alignment boxAlignment = TOP_START;
    public static final Alignment CONTENT_ALIGNMENT = TOP_START;
    public static final Alignment center = CENTER;
    public static final Alignment bottomCenter = BOTTOM_CENTER;
    public static final Alignment centerVertically = CENTER_VERTICALLY;
    public static final Alignment rowAlignment = CENTER_VERTICALLY;
    public static final Alignment defaultVertical = TOP;
    public static final Alignment top = TOP;
    public static final Alignment start = START;
    public static final Alignment columnStart = START;
    public static final Alignment columnAlignment = START;
    public static final Alignment defaultHorizontal = START;
    public static final Alignment horizontalAlignment = START;
    public static final Alignment titleAlignment = START;
    public static final Alignment end = END;}
