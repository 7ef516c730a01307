package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string tables (LocalizedStrings): the string resource at its index (the first is index 23). */
public final class ValueFactoryA implements Function0 {
    private static final String[] KEYS = {
            "quote_card", "recent", "quote_marks", "reflow",
            "reflow_failed", "reflow_in_mode_switch", "reflow_note"
    };
    private final byte index;

    public ValueFactoryA(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ResourceTable.resource(KEYS[index - 23]);
    }
}
