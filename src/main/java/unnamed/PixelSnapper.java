package unnamed;

import java.util.Collections;

/** Keeps a panel's scroll position: kind 0 saves the reader settings panel's under "reader-settings" in ReaderPrefs.values. */
public final class PixelSnapper extends ValueListener {
    public final ad6 state;
    public final byte kind;

    public PixelSnapper(ad6 state, byte kind) {
        super(new FieldTarget(new KeyboardActions(Collections.emptyMap())), value -> ReaderPrefs.values.put("reader-settings", (Integer) value));
        this.state = state;
        this.kind = kind;
    }
}
