// Stand-in: Compose's MutableIntState under the project's renamed name; the same state as IntHolder
// and x15 (its other names), over the served runtime, so a composition that read it recomposes after
// a write.
package unnamed;

public final class IndexHolder extends IntHolder {
    public IndexHolder(int value) {
        super(value);
    }

    /** The held index read as the current selection (the note colour a save uses). */
    public int getSelection() {
        return getInt();
    }

    /** The held value read as a colour (ARGB). */
    public int currentColor() {
        return getInt();
    }

    /** The held index as the Drive shelf's cursor reads it. */
    public int getCurrent() {
        return getInt();
    }

    /** Sets the index (a reload is keyed on it, so a change starts one). */
    public void reset(int value) {
        setIntValue(value);
    }

    /** Sets the index under the name a list row's click calls it by (the row it selects). */
    public void validateIndex(int value) {
        setIntValue(value);
    }
}
