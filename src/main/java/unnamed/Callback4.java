/*
 * Shares the text built from the selected bookmarks through the system share chooser and then
 * empties the selection. The selection menu runs it as a Producer with no argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/** The PDF reader's share entry: shares the texts of the selected bookmarks, then clears the selection. */
public final class Callback4 implements Callback5 {
    public final CoroutineScope scope;
    public final StateHolder2 selected;
    public final BookRepository2 repository;
    public final StateHolder2 bookmarks;
    public final StateHolder2 annotations;

    public Callback4(CoroutineScope scope, StateHolder2 selected, BookRepository2 repository, StateHolder2 bookmarks, StateHolder2 annotations) {
        this.scope = scope;
        this.selected = selected;
        this.repository = repository;
        this.bookmarks = bookmarks;
        this.annotations = annotations;
    }

    @Override
    public Object invoke() {
        String text = SelectionHandler.selectedText(selected, bookmarks);
        Activity activity = ActivityTracker.currentActivity();
        // With no activity on show nothing is shared, but the selection below is still cleared.
        if (activity != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // Wrapping the send intent in a chooser makes the user pick the receiving app each
            // time; the null title leaves the chooser's heading to the system.
            activity.startActivity(Intent.createChooser(send, null));
        }
        // This runs whether or not a share was started, so the same bookmarks never stay selected
        // after the action.
        selected.setValue(Collections.emptySet());
        return Unit.INSTANCE;
    }
}
