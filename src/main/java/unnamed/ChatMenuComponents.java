package unnamed;

import java.util.Set;
import java.util.LinkedHashSet;
import java.util.ArrayList;
import java.util.List;

/** The parts of the reader's sectioned menus: a header, lists of entries, a spacer, and an icon with a label. */
public final class ChatMenuComponents {
    private ChatMenuComponents() {
    }

    /** The corner radius of the modern style's row surfaces, in dp. */
    public static final float cornerRadius = 12.0F;

    /** The modern style's inner spacing of a row, in dp. */
    public static final float spacing = 8.0F;

    /** The highlight colours (ColorPaletteKt's palette). */
    public static final List palette = ColorPaletteKt.palette;

    /** Whether a sectioned menu is open, published by the menu while it is on screen (cleared when it leaves). */
    public static final StateHolder2 expandedState = StateFactory.mutableStateOf(Boolean.FALSE);

    /**
     * A toolbar's icon toggle (icon, size, tint, checked, active, focused, long click, click): the app's icon
     * button; the states only style it.
     */
    public static void drawIndicator(DrawableResource icon, float size, long tint, boolean checked, boolean active, boolean focused,
            Producer onLongClick, Producer onClick, Composer composer, int changed, int defaults) {
        IconButtons.button(icon, size, tint, true, checked, false, null, onClick, composer, changed, 0);
    }

    /** A small status icon with its description (tinted; the stand-in keeps the tint unused). */
    public static void IconWithTint(DrawableResource icon, long tint, TaggedSet description, Composer composer) {
        UiKit.image(composer, ComposeSupport.getLocalizedString(description, composer, 0), Modifier.b.with("icon", icon));
    }

    /**
     * Keeps the page list's point under the pinch focus in place while the zoom changes by ratio,
     * and pans it by delta.
     */
    public static void applyZoomScroll(PageController pages, float delta, float focus, float ratio) {
        float scroll = pages.getScroll();
        pages.scrollBy((scroll + focus) * ratio - focus - delta - scroll);
    }

    /** The header: its items' texts in one row; a click runs onClick. */
    public static void sectionHeader(List items, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, join(items), onClick, null, null);
    }

    /** A list of entries, each a clickable text that runs onClick; style 2 marks the extra entries. */
    public static void itemList(List items, int style, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, style == 0 ? null : Modifier.b.with("style", style), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : items) {
                UiKit.button((Composer) c, UiKit.textOf(item), onClick, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The toolbar's minimum spacing between its icons (dp). */
    public static final float MinWidthDp = 4.0F;

    /** An icon button with its description: a click runs onClick. */
    public static void IconButtonContent(DrawableResource icon, String description, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, description, onClick, Modifier.b.with("icon", icon), null);
    }

    public static void spacer(int changed, Composer composer) {
        UiKit.layout(composer, Modifier.b.with("height", 8f), null);
    }

    /** An icon with a label beside it. */
    public static void iconLabel(DrawableResource icon, String label, Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            PainterFactory.image(new Painter(icon), null, null, (Composer) c);
            UiKit.text((Composer) c, label, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String join(List items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(UiKit.textOf(item));
        }
        return sb.toString();
    }

    /** Shows the library in mode and resets the other state (the menu that chose it closes). */
    public static void setModeAndReset(StateHolder2 mode, StateHolder2 open, FilterType filter) {
        mode.setValue(filter);
        open.setValue(Boolean.FALSE);
    }

    /** The entries of the text selection menu. */
    public static final List items = new ArrayList();

    /** The allowed apps text is sent to: blank names dropped, each once, in their order. */
    public static Set filterAllowedUrls(List allowed) {
        Set shown = new LinkedHashSet();
        for (Object name : allowed) {
            if (name != null && !((String) name).trim().isEmpty()) {
                shown.add(name);
            }
        }
        return shown;
    }

    /** The label of the reader's place: the chapter the engine reports it in (ReaderController.setLastChapter), empty without one. */
    public static String findLabel(ReaderState state) {
        Object chapter = state instanceof ReaderViewModel ? ((ReaderViewModel) state).chapterTitleState.getValue() : null;
        return chapter == null ? "" : (String) chapter;
    }

    /** Brings the app's main screen (its launch activity) to the front from the current activity; nothing without one. */
    public static void openMainActivity() {
        android.content.Context context = ActivityTracker.getContext();
        if (context == null) {
            return;
        }
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    private static String label(LazyHolder resource, Composer composer) {
        return ComposeSupport.getLocalizedString((TaggedSet) resource.getValue(), composer, 0);
    }

    /** The reader settings' language section: hyphenation on or off, and the book's language. */
    public static void showLanguageSelector(ReaderState state, Composer composer, int changed) {
        UiDefaults.switchRow(label(ReaderSectionStrings.HYPHENS, composer), state.getHyphens(), 0L,
                value -> { state.setHyphens((Boolean) value); state.onSettingsSaved(); return kotlin.Unit.INSTANCE; }, composer, 0, 0);
        UiKit.text(composer, label(ReaderSectionStrings.BOOK_LANGUAGE, composer) + ": " + state.getBookLanguage(), null);
    }

    /** The reading progress as a bar and its percent. */
    public static void ProgressBarWithPercent(ReaderState state, Composer composer, int changed) {
        int count = state.pageCount.getIntValue();
        int percent = count <= 0 ? 0 : (state.currentPage.getIntValue() + 1) * 100 / count;
        UiKit.node(composer, "progress", percent + "%", Modifier.b.with("progress", percent / 100.0F), null);
    }

    /** The reading progress in words: the page and the page count. */
    public static void ProgressSummary(ReaderState state, Composer composer, int changed) {
        UiKit.text(composer, label(ReaderSectionStrings.PROGRESS, composer) + ": " + (state.currentPage.getIntValue() + 1) + " / " + state.pageCount.getIntValue(), null);
    }

    /** A share button: the book's title goes to the system's share sheet (from the current activity). */
    public static void renderSharePanel(ReaderState state, Composer composer, int changed) {
        Producer share = () -> {
            android.content.Context context = ActivityTracker.getContext();
            if (context != null) {
                android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(android.content.Intent.EXTRA_TEXT, state.getBookTitle());
                context.startActivity(android.content.Intent.createChooser(send, null));
            }
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, label(ReaderSectionStrings.SHARE, composer), share, null, null);
    }

    /** The font panel's header: the reader's font family (marked when the panel shows the font's axes). */
    public static void drawHeader(ReaderState state, boolean showAxes, Composer composer, int changed) {
        UiKit.text(composer, state.getFontFamily(), showAxes ? Modifier.b.with("axes", true) : null);
    }

    /** The page layout switches: two columns, tap zones and selectable text. */
    public static void SettingsToggleSection(ReaderState state, Composer composer, int changed) {
        UiDefaults.switchRow(label(ReaderSectionStrings.TWO_COLUMNS, composer), state.getTwoColumns(), 0L,
                value -> { state.setTwoColumns((Boolean) value); state.onSettingsSaved(); return kotlin.Unit.INSTANCE; }, composer, 0, 0);
        UiDefaults.switchRow(label(ReaderSectionStrings.TAP_ZONES, composer), state.getTapZones(), 0L,
                value -> { state.setTapZones((Boolean) value); return kotlin.Unit.INSTANCE; }, composer, 0, 0);
        UiDefaults.switchRow(label(ReaderSectionStrings.SELECTABLE_TEXT, composer), state.getSelectable(), 0L,
                value -> { state.setSelectable((Boolean) value); return kotlin.Unit.INSTANCE; }, composer, 0, 0);
    }

    /** The text marks a selection can take, in toolbar order. */
    public static final List ShapeList = java.util.Arrays.asList("highlight", "underline", "strike");

    /** The bar under a toolbar button whose tool is at work, in color. */
    public static void drawDivider(long color, Composer composer, int changed) {
        UiKit.node(composer, "divider", null, Modifier.b.with("color", ComposeColor.toStringImpl(color)), null);
    }

    /** The icon of an ink shape. */
    public static DrawableResource iconFor(ConnectorType shape) {
        return ResourceTable.drawableResource("my_shape_" + shape.name().toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * A tap on a mark in the page view (items: the page's marks, index: the page; the page's box and
     * scale as floats): the tapped mark becomes the selected item.
     */
    public static void handleMapTap(PdfViewModel state, List items, int index, float left, float top, float width,
            float height, BookItem item, float scale) {
        state.selectedItem.setValue(item);
    }

    /**
     * The box of an ink stroke on its page: its points' extent, grown on every side by half the stroke's width (a
     * stroke without points has an empty box).
     */
    public static PageRect getBounds(BookItem item) {
        float[] points = item.getPoints();
        if (points.length < 2) {
            return PageRect.EMPTY;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        float half = item.getStrokeWidth() / 2f;
        return new PageRect(left - half, top - half, right + half, bottom + half);
    }

    /**
     * A drag along a stepped track: the step of steps nearest to x on a track width pixels wide (inset pixels in from
     * each end) becomes selected's value, and holder is stamped with the time it changed. The reader's state and the
     * drag's end flag only say whose track it is.
     */
    public static void snapToNearestStep(ReaderState state, List steps, float inset, bg4 selected, PositionHolder holder, float x,
            int width, boolean end) {
        if (steps.isEmpty()) {
            return;
        }
        float track = width - 2f * inset;
        float fraction = track <= 0f ? 0f : Math.max(0f, Math.min(1f, (x - inset) / track));
        Object step = steps.get(Math.round(fraction * (steps.size() - 1)));
        if (!step.equals(selected.getValue())) {
            selected.setValue(step);
            holder.setTimestamp(Clocks.DEFAULT.current().millis());
        }
    }
}
