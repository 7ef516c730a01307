// Stand-in: the renamed field list that PrefsActionDispatcher kind 10 asks whether field i takes part
// (not skipped, and its setup succeeds) before it enables a SelectionState.
package unnamed;

public interface FieldHolder {
    boolean isSkipped(int index);

    FieldEntry getField(int index);
}

interface FieldEntry {
    /** Sets the field up; whether it could be. */
    boolean setup();
}
