package unnamed;

/** The read-aloud replacement rules dialog's title (a string resource). */
public abstract class ReplaceStrings {
    public static final LazyHolder replaceRulesTitle = ResourceTable.string("replace_rules_title");
}
