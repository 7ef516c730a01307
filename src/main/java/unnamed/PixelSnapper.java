package unnamed;

/** Keeps a panel's scroll position: kind 0 saves the reader settings panel's under "reader-settings" in ReaderPrefs.values. */
public final class PixelSnapper implements ValueListener {
    public final ad6 state;
    public final byte kind;

    public PixelSnapper(ad6 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onValue(int value) {
        ReaderPrefs.values.put("reader-settings", value);
    }
}
