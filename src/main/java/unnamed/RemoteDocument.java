package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

/**
 * A document opened in the DjVu renderer service, as its client sees it: every call names the
 * document by the handle that open gave, and fails with a RemoteException (DeadObjectException
 * when the service process died).
 */
public interface RemoteDocument {
    int getPageCount(long handle) throws RemoteException;

    String getPageTextString(long handle, int page) throws RemoteException;

    /** Width and height of the page, or null. */
    int[] getPageSize(long handle, int page) throws RemoteException;

    /** The page's words ("words") and their boxes ("rects", four fractions each), or null. */
    Bundle getPageText(long handle, int page) throws RemoteException;

    /** The index of the character at (x, y) on the page, or -1. */
    int computeScore(long handle, int page, float x, float y, boolean fuzzy) throws RemoteException;

    Bitmap renderTile(long handle, int page, int width, int height, BoundsRect crop) throws RemoteException;

    /** The page drawn at width x height (crop, or the whole page when null) as raw ARGB_8888 pixels in a pipe, or null. */
    android.os.ParcelFileDescriptor renderPage(long handle, int page, int width, int height, BoundsRect crop) throws RemoteException;

    /** The page's height over its width. */
    float measureHeight(long handle, int page) throws RemoteException;

    /** The boxes of the characters of a text range. */
    List<BoundsRect> adjustSegment(long handle, TextRange range) throws RemoteException;

    void close(long handle) throws RemoteException;
}
