package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

/**
 * Intents that open a book in the main activity, and what an incoming intent says about the book
 * to open: a VIEW intent with data, a SEND intent, or the "path" extra.
 */
public final class IntentFactory {
    public static final IntentFactory INSTANCE = new IntentFactory();
    public static final IntentFactory instance = INSTANCE;

    private IntentFactory() {
    }

    /** Whether the intent names a book to open, so the last book is not reopened over it. */
    public static boolean isDeepLink(Intent intent) {
        if (intent == null) return false;
        if (intent.hasExtra("path")) return true;
        String action = intent.getAction();
        if ("android.intent.action.SEND".equals(action)) return true;
        return "android.intent.action.VIEW".equals(action) && intent.getData() != null;
    }

    /** The shared text of a SEND intent, trimmed; null when there is none. */
    public static String sharedText(Intent intent) {
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        if (text == null) return null;
        String trimmed = text.toString().trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The shared stream of a SEND intent, or null. */
    public static Uri sharedStream(Intent intent) {
        Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        return stream instanceof Uri ? (Uri) stream : null;
    }

    /** A VIEW intent for the main activity with the book's path and, where given, its position. */
    public static Intent createReaderIntent(Context context, String path, int page, String cfi, float fraction, Long at) {
        Intent intent = new Intent("android.intent.action.VIEW")
                .setClassName(context.getPackageName(), "com.obvivan.ComposeMainActivity")
                .putExtra("path", path)
                .putExtra("page", page);
        if (cfi != null) intent.putExtra("cfi", cfi);
        if (fraction >= 0.0f) intent.putExtra("fraction", fraction);
        if (at != null) intent.putExtra("at", at.longValue());
        return intent;
    }

    /** createReaderIntent with only the path. */
    public static Intent create(IntentFactory factory, Context context, String path) {
        return createReaderIntent(context, path, -1, null, -1.0f, null);
    }
}
