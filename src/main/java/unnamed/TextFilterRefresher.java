/*
 * Re-runs a text processor over a TextView's content after an event, as long as a particular
 * filter is still installed on that view. b posts this object to the view's Handler. run checks
 * that both weakly held objects still exist and that the view is attached. It then finds the
 * filter among the view's filters by identity and passes the whole text through cw1.a(). If the
 * processor returns a different object, that text replaces the view's text and the selection found
 * in it is restored.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterRefresher extends aw1 implements Runnable {
    /**
     * Weak references keep a pending refresh from holding the view or filter alive. Either one may
     * be cleared before run executes.
     */
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public TextFilterRefresher(an textView, lw1 filter) {
        textViewRef = new WeakReference(textView);
        filterRef = new WeakReference(filter);
    }

    @Override
    public final void b() {
        TextView textView = (TextView) textViewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            // A view with no Handler is skipped, so nothing is posted and run is not scheduled.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        TextView textView = (TextView) textViewRef.get();
        InputFilter filter = (InputFilter) filterRef.get();
        if (filter != null) {
            if (textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (InputFilter inputFilter : filters) {
                        // The filter is matched by identity: only this exact instance counts. The
                        // method returns after the first match whether or not the text was
                        // processed.
                        if (inputFilter == filter) {
                            if (textView.isAttachedToWindow()) {
                                CharSequence text = textView.getText();
                                cw1 processor = cw1.a();
                                int length;
                                // Null text is processed with a length of 0.
                                if (text == null) {
                                    length = 0;
                                } else {
                                    processor.getClass();
                                    length = text.length();
                                }
                                CharSequence adopted = processor.g(text, 0, length, 0);
                                if (text != adopted) {
                                    // The selection is read from the processed text before
                                    // setText. A value of -1 means that end is absent.
                                    int selStart = Selection.getSelectionStart(adopted);
                                    int selEnd = Selection.getSelectionEnd(adopted);
                                    textView.setText(adopted);
                                    if (adopted instanceof Spannable) {
                                        Spannable cs = (Spannable) adopted;
                                        // Restores both ends when both are present, or places a
                                        // collapsed cursor at whichever end exists. For example,
                                        // start 3 with end -1 puts the cursor at 3.
                                        if (selStart >= 0) {
                                            if (selEnd >= 0) {
                                                Selection.setSelection(cs, selStart, selEnd);
                                            } else {
                                                Selection.setSelection(cs, selStart);
                                            }
                                        } else if (selEnd >= 0) {
                                            Selection.setSelection(cs, selEnd);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }
}
