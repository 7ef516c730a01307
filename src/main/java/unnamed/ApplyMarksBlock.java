/*
 * Holds mark data that has already been flattened into arrays. When invoked, it passes all of it
 * unchanged in one PdfiumMarks.applyMarks call and returns that call's Boolean.
 */
package unnamed;

import com.obvivan.reader.PdfiumMarks;

import kotlin.jvm.functions.Function0;

/** The block DocumentFactory.applyMarks runs under pdfium's lock: hands the flattened marks to the native marks library. */
public final class ApplyMarksBlock implements Function0<Boolean> {
    private final String id;
    private final String text;
    private final String hexBg;
    private final int[] pages;
    private final int[] paints;
    private final int[] types;
    private final float[] inks;
    private final int[] orients;
    private final int[] inkCounts;
    private final float[] flatInk;
    private final String[] serials;
    private final byte kind;

    /**
     * The arrays are stored by reference, not copied, so any change a caller makes before invoke
     * changes what gets applied.
     */
    public ApplyMarksBlock(String id, String text, String hexBg, int[] pages, int[] paints, int[] types, float[] inks,
            int[] orients, int[] inkCounts, float[] flatInk, String[] serials, byte kind) {
        this.id = id;
        this.text = text;
        this.hexBg = hexBg;
        this.pages = pages;
        this.paints = paints;
        this.types = types;
        this.inks = inks;
        this.orients = orients;
        this.inkCounts = inkCounts;
        this.flatInk = flatInk;
        this.serials = serials;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        // The argument order must match applyMarks exactly. Five int arrays and two float arrays
        // sit side by side, so swapping two of them would still compile.
        return PdfiumMarks.applyMarks(id, text, hexBg, pages, paints, types, inks, orients, inkCounts, flatInk, serials);
    }
}
