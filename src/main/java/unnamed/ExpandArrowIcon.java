package unnamed;

/** The app's generated icon table entry of Badge's expandable rows: A is the arrow that turns when the row opens (IconSet.expandArrow). */
public abstract class ExpandArrowIcon {
    public static final LazyHolder A = IconSet.expandArrow;
}
