/*
 * Draws a section header's title text with padding, and disables it through the modifier when
 * needed.
 */
package unnamed;

/** A sectioned list's header: its title below offset dp of space, greyed when the header is not enabled. */
public final class SectionHeaderTitle implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final float offset;
    private final SectionedListEntry entry;
    private final boolean enabled;

    public SectionHeaderTitle(float offset, SectionedListEntry entry, boolean enabled) {
        this.offset = offset;
        this.entry = entry;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The horizontal padding is 16 on each side. The top padding is SECTION_TOP_PADDING plus
        // offset, so an offset of 8 adds 8 dp above the usual top.
        Modifier modifier = PaddingModifier.padding(Modifier.b, 16.0F, SectionedListComposables.SECTION_TOP_PADDING + offset, 16.0F,
                SectionedListComposables.SECTION_BOTTOM_PADDING);
        // The entry must be a SectionHeaderEntry, or the cast throws. When not enabled, the padded
        // modifier gets an extra enabled=false entry.
        UiKit.text((Composer) composer, ((SectionHeaderEntry) entry).a, enabled ? modifier : modifier.with("enabled", Boolean.FALSE));
        return kotlin.Unit.INSTANCE;
    }
}
