/*
 * A Compose item lambda for a lazy list. Given the item scope and an index, it draws the
 * FilterGroup at that index with 3 dp of vertical padding, or skips the group when the change
 * flags show nothing new.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;

public final class ItemListRenderer implements Function4 {

    public final List items;

    public final long color;

    public ItemListRenderer(long color, List items) {
        this.items = items;
        this.color = color;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags: bits for the scope and the index argument
        int dirty;
        // When bits 6 are unset, the caller did not report whether the scope changed, so it is
        // compared here: 4 means changed, 2 means unchanged. Bit 8 selects an instance comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same check, giving 32 or 16. Skipping needs the masked flags to equal
        // 146: with changed 0 and nothing new, dirty is 18, so the item is still drawn.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FilterGroup item = (FilterGroup) this.items.get(index);
            composer.startReplaceableGroup(1575108536);
            ListWidgets.customListWidget(ModifierOps.combine(Color2.of(InsetsDefaults.DEFAULT).then(new EdgeInsets(Dimensions.dp(0.0f), Dimensions.dp(3.0f), Dimensions.dp(0.0f), Dimensions.dp(3.0f))), ComposeUtils3.wrap(PageListUi.entryFor(item.value))),
                    1, RuntimeHelpers.composableLambda(-1260023506, new ItemContent(item, this.color), composer), composer, 3072);
            composer.endReplaceableGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
