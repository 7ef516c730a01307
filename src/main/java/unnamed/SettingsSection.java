package unnamed;

/** The self test's checks, each with its label; the self-test panel lets the user pick which of them run. */
public enum SettingsSection {
    ANNOTATIONS(LocalizedStrings.SELF_TEST_ANNOTATIONS),
    COVER(LocalizedStrings.SELF_TEST_COVER),
    FILE(LocalizedStrings.SELF_TEST_FILE),
    LAST_PAGE(LocalizedStrings.SELF_TEST_LAST_PAGE),
    META(LocalizedStrings.SELF_TEST_META),
    META_WRITE(LocalizedStrings.SELF_TEST_META_WRITE),
    OUTLINE(LocalizedStrings.SELF_TEST_OUTLINE),
    REFLOW(LocalizedStrings.SELF_TEST_REFLOW),
    RENDER(LocalizedStrings.SELF_TEST_RENDER),
    SEARCH(LocalizedStrings.SELF_TEST_SEARCH);

    /** The sections in declaration order (kotlin's entries). */
    public static final java.util.List<SettingsSection> entries = java.util.List.of(values());

    public final TaggedSet label;

    SettingsSection(LazyHolder label) {
        this.label = (TaggedSet) label.getValue();
    }
}
