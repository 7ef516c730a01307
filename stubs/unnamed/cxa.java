package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

/** Stand-in for two renamed library names: Glance's components of a widget (a marker handed to the translator), and emoji2's delete of a drawn emoji (f). */
public class cxa {
    /**
     * emoji2's delete of a whole drawn emoji (a replacement span) at the cursor: backward, the span that ends at
     * the cursor; forward, the one that starts there. False with a selection, a meta key, or no such span.
     */
    public static boolean f(Editable text, KeyEvent event, boolean forward) {
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        if (start < 0 || start != end || event != null && !KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        for (ReplacementSpan span : text.getSpans(start, end, ReplacementSpan.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (forward ? spanStart == start : spanEnd == start) {
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
