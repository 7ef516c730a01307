package unnamed;

import java.util.Locale;

/**
 * Maps a value to the text it is matched by: kind 23 gives a Build field in lower case ("" for a
 * missing one), so the e-ink model names, which are lower case, match whatever case a maker uses.
 */
public final class StringMapper implements Callback1 {
    public final byte kind;

    public StringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == null ? "" : value.toString().toLowerCase(Locale.ROOT);
    }
}
