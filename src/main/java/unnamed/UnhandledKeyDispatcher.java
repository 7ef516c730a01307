package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.obvivan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Offers unhandled key events to the listeners that views keep in their
 * {@code tag_unhandled_key_listeners} tag.
 */
public final class UnhandledKeyDispatcher {

    // Views that have unhandled-key listeners registered.
    public WeakHashMap viewRefs;

    public SparseArray tags;

    public WeakReference rootView;

    public static final ArrayList cache = new ArrayList<>();

    /**
     * Walks the registered part of the view tree depth-first, children before the view itself,
     * and returns the first view a child walk reports.
     */
    public final View dispatchUnhandled(final View v) {
        if (viewRefs != null && viewRefs.containsKey(v)) {
            if (v instanceof ViewGroup) { final ViewGroup g = (ViewGroup) v;
                final int nChild = g.getChildCount();
                for (int i = nChild - 1; i >= 0; --i) { final View vHandler = dispatchUnhandled(g.getChildAt(i));
                    if (vHandler != null) {
                        return vHandler;
                    }
                }
            }
            final ArrayList receivers =
                            (ArrayList) v.

                            getTag(R.id.tag_unhandled_key_listeners) ;

            if (receivers != null) {
                // Only the most recently added listener is offered the event.
                final int last = receivers.size() - 1;
                if (last >= 0) {
                    receivers.get(last).getClass();
                    KeyListenerCalls.onUnhandled();
                }
            }
        }
        return null;
    }
}
