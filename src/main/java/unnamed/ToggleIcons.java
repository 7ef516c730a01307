package unnamed;

/** The selection indicator's checked and unchecked icons (drawable resources). */
public abstract class ToggleIcons {
    public static final LazyHolder CHECKED = ResourceTable.drawable("checked_icon");
    public static final LazyHolder UNCHECKED = ResourceTable.drawable("unchecked_icon");
}
