// Stand-in: Compose foundation's text selection state (Compose UI is not served here) under the
// app's name: the selected range's ends and the resolved range (a packed TextRange); and, as its
// platform selection behaviours, the text classifier that suggests a selection and classifies it:
// the classifier (made under the lock, kept while not destroyed), the text's locales, and the
// classification's actions, the last result.
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class TextSelectionModel {
    public int start;
    public int end;
    public long selection;

    /** The context whose classification service makes the classifier. */
    public Context context;
    /** The classifier made last (null until one is made). */
    public TextClassifier classifier;
    /** The lock the classifier is made and the result written under (e is its other name). */
    public final Mutex mutex = MutexKt.Mutex(false);
    public final Mutex e = mutex;
    /** The actions of the last classification. */
    public final MutableState g = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** The locales the text is classified in. */
    public LocaleList d() {
        return LocaleList.getDefault();
    }

    /** Classifies the range of text with classifier and keeps the classification's actions. */
    public void b(CharSequence text, long range, TextClassifier classifier) {
        TextClassification classification = classifier.classifyText(
                new TextClassification.Request.Builder(text, TextRange2.getStart(range), TextRange2.getEnd(range))
                        .setDefaultLocales(d()).build());
        g.setValue(c(text, range, classification));
    }

    /** The actions a classification of the range offers. */
    public Object c(CharSequence text, long range, TextClassification classification) {
        return classification.getActions();
    }
}
