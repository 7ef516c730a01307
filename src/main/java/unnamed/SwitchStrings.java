package unnamed;

/** The duplicates switch's title (a string resource). */
public abstract class SwitchStrings {
    public static final LazyHolder title = ResourceTable.string("hide_duplicates");
}
