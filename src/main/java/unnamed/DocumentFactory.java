/*
 * Opens a book file as a TextSegmenter chosen by its file name, and sends a batch of page marks to
 * the Pdfium-side lock manager. applyMarks turns a list of MarkItem objects into parallel
 * per-field arrays plus one flat coordinate array, runs the apply step while holding the manager's
 * lock, and reports success as a boolean.
 */
package unnamed;

import com.obvivan.ObviVanApp;
import com.obvivan.reader.PdfiumMarks;

import io.legere.pdfiumandroid.api.LockManager;

import kotlin.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DocumentFactory {

    public final ObviVanApp app;

    public DocumentFactory(ObviVanApp app) {
        this.app = app;
    }

    public final TextSegmenter openDocument(String path) {
        path.getClass();
        // DjVu is checked first, then comic archives; any other file name is opened with
        // PdfiumDocument.
        return BookFormats.isDjvu(BookFormats.fileNameOf(path))
                ? new DocumentTextProvider(app, path)
                : BookFormats.isComic(BookFormats.fileNameOf(path)) ? new CbzPageSource(path) : new PdfiumDocument(app, path);
    }

    public static boolean applyMarks(String id, String text, String hexBg, ArrayList<MarkItem> items) {
        // Returns false without touching Pdfium when marks are disabled, the list is empty or no
        // lock manager is set.
        if (!PdfiumMarks.enabled || items.isEmpty()) {
            return false;
        }
        LockManager pdfiumManager = PdfiumMarks.lockManager;
        if (pdfiumManager == null) {
            return false;
        }
        // Each array below has one slot per item, so element i of every array describes
        // items.get(i); types holds the colors and orients holds the flag as 1 or 0.
        int arraySize = items.size();
        int[] array = new int[arraySize];
        for (int i = 0; i < arraySize; i++) {
            array[i] = (items.get(i)).page;
        }
        arraySize = items.size();
        int[] paints = new int[arraySize];
        for (int i = 0; i < arraySize; i++) {
            paints[i] = (items.get(i)).style.ordinal();
        }
        arraySize = items.size();
        int[] types = new int[arraySize];
        for (int i = 0; i < arraySize; i++) {
            types[i] = (items.get(i)).color;
        }
        arraySize = items.size();
        float[] inks = new float[arraySize];
        for (int i = 0; i < arraySize; i++) {
            inks[i] = (items.get(i)).thickness;
        }
        arraySize = items.size();
        int[] orients = new int[arraySize];
        for (int i = 0; i < arraySize; i++) {
            orients[i] = (items.get(i)).flag ? 1 : 0;
        }
        arraySize = items.size();
        int[] inkCounts = new int[arraySize];
        for (int i = 0; i < arraySize; i++) {
            inkCounts[i] = (items.get(i)).coordinates.length;
        }
        // flatInk is sized to the sum of inkCounts; for example, items with 4 and 6 coordinates
        // give a 10-float array, and inkCounts lets the receiver split it back per item.
        int totalFloats = 0;
        for (int i = 0; i < arraySize; i++) {
            totalFloats += inkCounts[i];
        }
        // All coordinate arrays are passed as one flat array.
        float[] flatInk = new float[totalFloats];
        int filled = 0;
        Iterator<MarkItem> inkIter = items.iterator();
        while (inkIter.hasNext()) {
            float[] chunk = inkIter.next().coordinates;
            ArrayUtils2.copyInto(chunk, filled, flatInk, 0, chunk.length);
            filled += chunk.length;
        }
        arraySize = items.size();
        String[] serials = new String[arraySize];
        for (int i = 0; i < arraySize; i++) {
            serials[i] = (items.get(i)).label;
        }
        Object outcome;
        // Any throwable from the locked call, including a null result rejected by requireNonNull,
        // becomes a failure, so the method returns false.
        try {
            outcome = (Boolean) pdfiumManager.withLockBlocking(new ApplyMarksBlock(id, text, hexBg, array, paints, types,
                    inks, orients, inkCounts, flatInk, serials, (byte) 1));
            Objects.requireNonNull(outcome);
        } catch (Throwable t) {
            outcome = new Result.Failure(t);
        }
        return outcome instanceof Result.Failure ? false : (Boolean) outcome;
    }
}
