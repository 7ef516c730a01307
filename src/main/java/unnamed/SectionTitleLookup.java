package unnamed;

import java.util.Map;

/**
 * The sectioned list's section titles: kind 6 gives an item key's section title (the default title
 * when the key has none); kind 7 gives an item's section title, through its key.
 */
public final class SectionTitleLookup implements Callback1 {
    private final Map sectionByKey;
    private final Object other;
    public final byte kind;

    public SectionTitleLookup(Map sectionByKey, Object other, byte kind) {
        this.sectionByKey = sectionByKey;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 7) {
            return sectionByKey.get(((Callback1) other).invoke(arg));
        }
        Object title = sectionByKey.get(arg);
        return title == null || ((String) title).isEmpty() ? other : title;
    }
}
