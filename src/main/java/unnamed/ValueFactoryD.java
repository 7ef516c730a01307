/*
 * Defers a string resource lookup: the index given at construction selects a key, and each invoke
 * resolves that key through ResourceTable. It is one of several parallel factories over
 * consecutive key ranges.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string tables (LocalizedStrings): the string resource at its index (from index 0). */
public final class ValueFactoryD implements Function0 {
    /**
     * Thirty keys, addressed from zero. An index outside 0..29, negative bytes included, throws
     * ArrayIndexOutOfBoundsException on invoke.
     */
    private static final String[] KEYS = {
            "screens_replace_text", "screens_replace_title", "screens_saved", "screens_theme_text",
            "screens_theme_title", "scroll_vertical", "search", "radio_disclaimer",
            "select", "selection_quote", "reader_no_text", "selection_shot",
            "selection_text", "self_test", "self_test_annotations", "self_test_cover",
            "self_test_crashed_before", "self_test_file", "self_test_last_page", "radio_disclaimer_title",
            "self_test_meta", "reader_page_stopped", "self_test_meta_write", "self_test_outline",
            "self_test_progress", "self_test_reflow", "self_test_render", "self_test_result",
            "self_test_saved", "self_test_search"
    };
    private final byte index;

    public ValueFactoryD(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Direct indexing with no offset; for example, index 6 yields the resource keyed "search".
        return ResourceTable.resource(KEYS[index]);
    }
}
