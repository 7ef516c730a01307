/*
 * A coroutine body that reads the switch state, writes it to the settings store under
 * "expandFolders" and, when the switch reads as off, replaces the open paths with an empty set. It
 * returns Unit without suspending.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Saves the browser's "expand folders" switch when it changes; switched off, no folder stays open (kind 1). */
public final class ToggleLoadLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final StateHolder2 expandFolders;
    public final StateHolder2 openPaths;
    public final byte kind;

    public ToggleLoadLambda(StateHolder2 expandFolders, StateHolder2 openPaths, Continuation continuation, byte kind) {
        this.expandFolders = expandFolders;
        this.openPaths = openPaths;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Only Boolean.TRUE counts as on, so null or any other value is treated as off and
        // collapses every folder.
        boolean expand = Boolean.TRUE.equals(expandFolders.getValue());
        // The one key is applied through AppSettings.settings.apply with a null second argument.
        Map edits = new LinkedHashMap();
        edits.put("expandFolders", expand);
        AppSettings.settings.apply(edits, null);
        if (!expand) {
            // A new empty set is stored rather than the old one being cleared, so the set held
            // before is left unmodified.
            openPaths.setValue(java.util.Collections.emptySet());
        }
        return Unit.INSTANCE;
    }
}
