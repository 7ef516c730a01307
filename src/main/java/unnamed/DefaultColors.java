package unnamed;

/** The reader's default colours (Compose colour values), which ReaderPrefs' states start from. */
public final class DefaultColors {
    /** Pager's scrollToPage under this merged name: the pager shows the page at once. */
    public static void moveTo(ConfigRepository pager, int page) {
        pager.currentPage.set(page);
    }

    /** Brings the list's item at index to the top, at its start. */
    public static void scrollToItem(ItemList list, int index) {
        list.listState.getFirstVisibleItemIndex().setIntValue(index);
        list.listState.getFirstVisibleItemScrollOffset().setIntValue(0);
    }

    public static final DefaultColors INSTANCE = new DefaultColors();
    public static final long accent = ComposeUtils.shiftToHighBits(4281629942L);
    public static final long secondary = ComposeUtils.shiftToHighBits(4280100659L);
    public static final long surface = ComposeUtils.shiftToHighBits(4294967295L);

    /** Material 3's secondary colour role, and the alpha of the secondary tint over the button colour. */
    public static final ColorRole secondaryRole = ColorRole.Secondary;
    public static final float handleAlpha = 0.4f;

    /** The default top and end insets (dp) of createDefaultInsets. */
    public static final float middleInset = 0f;
    public static final float endInset = 0f;

    private DefaultColors() {
    }

    /** The app's theme around content (the stand-in UI keeps no colour scheme): composes the content. */
    public static void provide(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static long accent() {
        return accent;
    }

    /** Brings the grid's item at index to the top (ChunkLoader's chunk start). */
    public static void loadChunk(ViewModelHolder grid, int index) {
        grid.snapTo(index, 0);
    }

    /** A switch: its state, flipped through onCheckedChange on a click while enabled. */
    public static void toggleSwitch(boolean checked, Callback1 onCheckedChange, Object modifier, boolean enabled, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        Modifier base = (modifier instanceof Modifier ? (Modifier) modifier : Modifier.b).with("checked", checked);
        Producer toggle = () -> onCheckedChange.invoke(!checked);
        UiKit.node(composer, "switch", null, on ? UiKit.clickable(base, toggle) : base.with("enabled", false), null);
    }

    /**
     * The app's theme around content (MaterialTheme over these colours), as the activities set it
     * around their screens: the UI stand-in keeps no colour locals (the composables read the colour
     * states of ReaderPrefs), so the content composes as it is.
     */
    public static void provide(Object content, Composer composer, int changed) {
        Fn.call(content, composer, 0);
    }

    /** A surface in the surface colour holding content. */
    public static void surface(ComposableLambda content, Composer composer, int changed) {
        UiKit.node(composer, "surface", null, Modifier.b.with("color", surface), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> content.invoke(c, 0));
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content } in a box: the content shows while visible. */
    public static void animatedContent(Object boxScope, boolean visible, Modifier modifier, ColorDefaults enter, TextDefaults exit, String label,
            Object content, Composer composer, int changed) {
        ComposeHelpers.animatedVisibility(visible, modifier, null, null, label, exit, content, composer, changed);
    }

    /** AnimatedVisibility's default enter transition: fade in and expand. */
    public static Object enterTransition() {
        return new EnterExitSpec("fadeIn+expandIn");
    }

    /** AnimatedVisibility's default exit transition: shrink and fade out. */
    public static Object exitTransition() {
        return new TextDefaults("shrinkOut+fadeOut");
    }

    /** A switch without a title (the text settings' style override): its change goes to onChange. */
    public static void SwitchRow(boolean checked, Callback1 onChange, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiDefaults.switchRow("", checked, 0L, onChange, composer, changed, defaults);
    }
}
