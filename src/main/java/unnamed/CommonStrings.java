package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose.xml). */
public abstract class CommonStrings {
    public static final LazyHolder progressActionLabel = ResourceTable.string("progress_action_label");
    public static final LazyHolder working = ResourceTable.string("working");
    public static final LazyHolder secondaryModeLabel = ResourceTable.string("secondary_mode_label");
    public static final LazyHolder countLabel = ResourceTable.string("count_label");
    public static final LazyHolder transparencyLabel = ResourceTable.string("transparency_label");
    public static final LazyHolder saveLabel = ResourceTable.string("save_label");
}
