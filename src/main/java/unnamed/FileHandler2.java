package unnamed;

/** The app's generated string resource table of the alignment selector: its title and the labels of choices 0, 1 and 2 (res/values). */
public abstract class FileHandler2 {
    public static final LazyHolder selectorTitle = ResourceTable.string("alignment");
    public static final LazyHolder optionZeroLabel = ResourceTable.string("alignment_start");
    public static final LazyHolder optionOneLabel = ResourceTable.string("alignment_center");
    public static final LazyHolder optionTwoLabel = ResourceTable.string("alignment_end");
}
