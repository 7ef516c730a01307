package unnamed;

/** The app's generated drawable resource table of the text-style toolbar (res/drawable). */
public abstract class ToolbarIcons {
    public static final LazyHolder highlightIcon = ResourceTable.drawable("marker_icon");
    public static final LazyHolder strikeIcon = ResourceTable.drawable("strike");
    public static final LazyHolder underlineIcon = ResourceTable.drawable("underline");
}
