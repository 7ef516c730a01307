package unnamed;

/** The app's menu and form parts over the UI stand-in: a menu item, a button, a checkbox row. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** A menu item: its label (marked when selected is true), clickable. */
    public static void menuItem(String label, Boolean selected, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        Modifier modifier = UiKit.clickable(Boolean.TRUE.equals(selected) ? Modifier.b.with("selected", true) : Modifier.b, onClick);
        UiKit.node(composer, "menuItem", label, icon == null ? modifier : modifier.with("icon", icon), null);
    }

    public static void button(String label, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, modifier, null);
    }

    /** A checkbox with its label; a click hands the flipped value to onCheckedChange. */
    public static void checkboxItem(String label, boolean checked, long color, Callback1 onCheckedChange, Composer composer, int changed, int defaults) {
        Producer toggle = () -> onCheckedChange.invoke(!checked);
        UiKit.node(composer, "checkbox", label, UiKit.clickable(Modifier.b.with("checked", checked), toggle), null);
    }

    /** A dialog's entry: the same row as a menu item. */
    public static void dialogBox(String label, Boolean selected, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        menuItem(label, selected, icon, color, onClick, composer, changed, defaults);
    }

    /** A settings row: its title, its value and a decrease and an increase button. */
    public static void labelValueRow(String title, String value, Producer decrease, Producer increase, long color, float width, Modifier modifier, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "row", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title, null);
            UiKit.button((Composer) c, "-", decrease, null, null);
            UiKit.text((Composer) c, value, null);
            UiKit.button((Composer) c, "+", increase, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A section header: its text in capitals. */
    public static void uppercaseLabel(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        UiKit.text(composer, text.toUpperCase(java.util.Locale.ROOT), modifier);
    }

    /** A row of tags, the selected one marked; a click hands the tag's label to onSelect. */
    public static void tagList(java.util.List<String> labels, String selected, boolean compact, Modifier modifier, Callback1 onSelect, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "row", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (String label : labels) {
                Producer select = () -> onSelect.invoke(label);
                menuItem(label, label.equals(selected), null, 0L, select, (Composer) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A switch row: its title and state; a click hands the flipped value to onChange. */
    public static void switchRow(String title, boolean checked, ChangeHandler onChange, Composer composer, int changed) {
        Producer toggle = () -> onChange.invoke(!checked);
        UiKit.node(composer, "switch", title, UiKit.clickable(Modifier.b.with("checked", checked), toggle), null);
    }

    /** A switch row whose change goes to a Callback1 (the row's own colour). */
    public static void switchRow(String title, boolean checked, Callback1 onChange, Composer composer, int changed) {
        switchRow(title, checked, 0L, onChange, composer, changed, 0);
    }

    /** The stepper rows of a settings list (SettingItem rows): each its title, value and decrease and increase buttons. */
    public static void itemList(java.util.List items, Composer composer, int changed) {
        for (Object item : items) {
            ItemListRow row = (ItemListRow) item;
            labelValueRow(row.b, row.c, row.d, row.e, 0L, 0.0F, Modifier.b, composer, 0, 0);
        }
    }

    /** A row that opens: its title; a click shows or hides content under it (key names the row in the tree). */
    public static void expandableRow(String title, String key, ComposableLambda content, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new StateHolder2(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder2 expanded = (StateHolder2) remembered;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Producer toggle = () -> {
            expanded.setValue(!open);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.node(composer, "expandable", title, UiKit.clickable(Modifier.b.with("key", key).with("expanded", open), toggle),
                open ? (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> content.invoke(c, 0) : null);
    }

    /** The colour of the panels' divider lines: black at 12% opacity. */
    public static final long dividerColor = ComposeColor.copy(0.12F, ComposeColor.Black);

    /** A confirming header button: its label, clickable. */
    public static void headerBar(String label, DrawableResource icon, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, icon == null ? Modifier.b : Modifier.b.with("icon", icon), null);
    }

    /** An icon button: its icon in tint, clickable only when enabled. */
    public static void iconButton(DrawableResource icon, long tint, float size, float padding, boolean enabled, boolean selected, Producer onClick,
            Composer composer, int changed, int defaults) {
        Modifier modifier = Modifier.b.with("icon", icon).with("tint", tint).with("selected", selected);
        UiKit.node(composer, "iconButton", null, enabled ? UiKit.clickable(modifier, onClick) : modifier, null);
    }

    /** An icon button that shows whether its option is on. */
    public static void iconToggle(int changed, int defaults, DrawableResource icon, Producer onClick, Composer composer, boolean selected) {
        iconButton(icon, 0L, 0.0F, 0.0F, true, selected, onClick, composer, changed, defaults);
    }

    /** What an empty list shows in its place. */
    public static void emptyPlaceholder(int changed, Composer composer) {
        UiKit.node(composer, "empty", null, Modifier.b, null);
    }

    /** A switch row whose change goes to a Callback1. */
    public static void switchRow(String title, boolean checked, long color, Callback1 onChange, Composer composer, int changed, int defaults) {
        Producer toggle = () -> onChange.invoke(!checked);
        UiKit.node(composer, "switch", title, UiKit.clickable(Modifier.b.with("checked", checked), toggle), null);
    }

    /** A text field's container colour: none, the field shows the surface under it. */
    public static final long fieldColor = ComposeColor.Transparent;

    /** The height of a panel's header row, in dp. */
    public static final float headerHeight = 56.0F;

    /** A panel's scrolling column: content composes in it (with the column's scope). */
    public static void sectionHeader(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        UiKit.node(composer, "column", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) ->
                content.invoke(ColumnLayoutScope.INSTANCE, c, 0));
    }

    /** A titled section of a settings panel: its title, then its content; key names the section in the tree. */
    public static void captionedLabel(String title, String key, ComposableLambda content, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "section", title, Modifier.b.with("key", key), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title, null);
            return content.invoke(c, 0);
        });
    }

    /** DropdownMenu(expanded, onDismiss) { content }: an expanded menu is a "menu" node holding its content (see LayoutUtils). */
    public static void DropdownMenu(boolean expanded, Producer onDismiss, Object content, Composer composer, int changed) {
        LayoutUtils.dropdownMenu(expanded, onDismiss, content, composer, changed);
    }

    /**
     * A screen's bars around its content: a "scaffold" node holding the top bar, the content, the
     * bottom bar and the floating button; the bars and the button only while showBars is true.
     */
    public static void Scaffold(Modifier2 modifier, Object topBar, Object bottomBar, Object floatingButton, Object content, boolean showBars, boolean unused1, boolean unused2,
            boolean unused3, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "scaffold", null, (Modifier) modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            if (showBars) {
                Fn.call(topBar, c, 0);
            }
            Fn.call(content, c, 0);
            if (showBars) {
                Fn.call(bottomBar, c, 0);
                Fn.call(floatingButton, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A picker of options (labels or string resources), the selected one marked; a click hands the option to onSelect. */
    public static void optionPicker(java.util.List options, String selected, boolean compact, Modifier modifier, Callback1 onSelect, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "row", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object option : options) {
                String label = option instanceof TaggedSet ? ComposeSupport.getLocalizedString((TaggedSet) option, (Composer) c, 0) : String.valueOf(option);
                Producer select = () -> onSelect.invoke(option);
                menuItem(label, label.equals(selected), null, 0L, select, (Composer) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The bottom panel (see Badge.bottomPanel) under this merged name. */
    public static void bottomPanel(boolean visible, Producer onDismiss, ComposableLambda content, Composer composer, int changed) {
        Badge.bottomPanel(visible, onDismiss, content, composer, changed);
    }

    /** A chip that can be checked: a button while enabled, else its label alone. */
    public static void checkableChip(String label, boolean checked, boolean enabled, Producer onClick, Composer composer, int changed, int defaults) {
        if (enabled) {
            UiKit.button(composer, checked ? "✓ " + label : label, onClick, null, null);
        } else {
            UiKit.text(composer, label, null);
        }
    }
}
