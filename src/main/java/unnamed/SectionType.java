package unnamed;

/** The kinds of section ComposeListRenderer.ShowSection shows as a card, each with its icon. */
public enum SectionType {
    FOLDERS(IconSet.folderIcon),
    TAGS(IconSet.tagIcon),
    SHELVES(IconSet.glyphicons150FolderStar);

    public final DrawableResource icon;

    SectionType(LazyHolder icon) {
        this.icon = (DrawableResource) icon.getValue();
    }
}
