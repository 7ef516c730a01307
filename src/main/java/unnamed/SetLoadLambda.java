/*
 * Writes the set of open folder paths held in openPaths to the app settings as a single string.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Saves the browser's open folders ("browseOpen", one path a line) whenever they change (kind 1). */
public final class SetLoadLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final StateHolder2 openPaths;
    public final byte kind;

    public SetLoadLambda(StateHolder2 openPaths, Continuation continuation, byte kind) {
        this.openPaths = openPaths;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Map edits = new LinkedHashMap();
        // Joins the paths in the set's iteration order, so {a, b/c} is saved as "a\nb/c". An empty
        // set is saved as an empty string.
        edits.put("browseOpen", String.join("\n", (Set<String>) openPaths.getValue()));
        AppSettings.settings.apply(edits, null);
        return Unit.INSTANCE;
    }
}
