/*
 * Builds one text from the labels of the selected bookmarks, then either opens a share chooser or
 * puts the text on the clipboard. Which one happens is fixed by the constructor used. The
 * selection is cleared at the end in both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * An action on the selected bookmarks of the bookmarks menu: their labels are copied to the clipboard
 * (built with the reader first) or shared as text (built with the selection first); the selection is
 * cleared afterwards.
 */
public final class SectionActionLambda implements Producer {
    public final ReaderState reader;
    public final StateHolder2 selection;
    public final ArrayList items;
    public final StateHolder2 entries;
    public final boolean share;

    /**
     * Both public constructors take the same four types in different orders. Reader-first means
     * copy, and selection-first means share.
     */
    public SectionActionLambda(ReaderState reader, StateHolder2 selection, ArrayList items, StateHolder2 entries) {
        this(reader, selection, items, entries, false);
    }

    public SectionActionLambda(StateHolder2 selection, ArrayList items, ReaderState reader, StateHolder2 entries) {
        this(reader, selection, items, entries, true);
    }

    private SectionActionLambda(ReaderState reader, StateHolder2 selection, ArrayList items, StateHolder2 entries, boolean share) {
        this.reader = reader;
        this.selection = selection;
        this.items = items;
        this.entries = entries;
        this.share = share;
    }

    @Override
    public Object invoke() {
        // Labels are joined with a blank line between them, so labels "A" and "B" become "A\n\nB".
        String text = CollectionUtils.joinToString(ColorPalettes.resolveLabels(selection, items, entries), "\n\n", null, null, null, 62);
        Activity activity = ActivityTracker.currentActivity();
        // With no current activity, nothing is copied or shared, but the selection is still
        // cleared below.
        if (activity != null) {
            if (share) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                // The chooser has no title and offers every app that accepts plain text sent with
                // ACTION_SEND.
                activity.startActivity(Intent.createChooser(send, null));
            } else {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            }
        }
        // Runs on every path, including when no activity was found.
        selection.setValue(SuspendMarker.INSTANCE);
        return Unit.INSTANCE;
    }
}
