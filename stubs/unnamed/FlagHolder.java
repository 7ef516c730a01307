// Stand-in: kotlin's Ref.BooleanRef (a captured, changeable flag) under the name DataInitializer gives it: whether the store's initialization is complete.
package unnamed;

public final class FlagHolder {
    public boolean initialized;

    // LineSegmenter's block building reads its captured flags (indent, break, list item) under these names.
    public boolean getFlag() {
        return initialized;
    }

    public void setFlag(boolean on) {
        initialized = on;
    }

    public boolean getValue() {
        return initialized;
    }

    public void setValue(boolean on) {
        initialized = on;
    }
}
