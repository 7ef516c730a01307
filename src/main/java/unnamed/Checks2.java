package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public final class Checks2 {
    private Checks2() {
    }

    /** The cached cover of a book: cache/covers/(hash of its path).jpg, as CoverProvider serves it. */
    public static File coverFile(Context context, String path) {
        return new File(new File(context.getCacheDir(), "covers"), path.hashCode() + ".jpg");
    }

    /** The content uri of a book's cached cover, or null while none is cached. */
    public static Uri coverUri(Context context, String path) {
        File file = coverFile(context, path);
        if (!file.exists()) {
            return null;
        }
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".covers")
                .appendPath(String.valueOf(path.hashCode())).build();
    }

    /**
     * A book's cached cover, subsampled by powers of two while it stays at least width x height;
     * null when no cover is cached or it can't be decoded.
     */
    public static Bitmap decodeCover(Context context, String path, int width, int height) {
        File file = coverFile(context, path);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** Modifier.clickable(enabled, label, role, onClick) under this name: the node reacts to a click. */
    public static Modifier withSemanticsLabel(Modifier modifier, boolean disabled, String label, Producer onClick, int defaults) {
        return UiKit.clickable(modifier, onClick);
    }

    /** kotlin's throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static java.util.List listOf(Pair2[] items) {
        return java.util.Arrays.asList(items);
    }

    /** The sync's status as text: its error when it failed, else the status itself. */
    public static String statusText(SyncState state, Composer composer) {
        return state.status == SyncStatus.FAILED && state.getError() != null ? state.getError() : statusLabel(state, composer);
    }

    /** The sync's status in a word (idle, syncing, failed). */
    public static String statusLabel(SyncState state, Composer composer) {
        String name = state.status.name();
        return name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
    }
}
