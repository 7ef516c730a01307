package unnamed;

/**
 * One chip of Badge.tagList, for (tag, modifier, composer, changed): the tag's text, which selects
 * the tag when clicked; the selected tag's chip is marked selected.
 */
public final class TagChip implements kotlin.jvm.functions.Function4 {
    private final String selected;
    private final long chipColor;
    private final boolean fill;
    private final Callback1 onSelect;

    public TagChip(String selected, long chipColor, boolean fill, Callback1 onSelect) {
        this.selected = selected;
        this.chipColor = chipColor;
        this.fill = fill;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object tag, Object modifier, Object composer, Object changed) {
        Modifier chip = ((Modifier) modifier).with("background", chipColor);
        if (tag.equals(selected)) {
            chip = chip.with("selected", Boolean.TRUE);
        }
        UiKit.button((Composer) composer, (String) tag, (Producer) () -> onSelect.invoke(tag), chip, null);
        return UnitResult.INSTANCE;
    }
}
