package unnamed;

import java.util.List;

/**
 * The menu of a section card (kind 7, ComposeListRenderer.ShowSection): one item per entry; a
 * pick hands it to onSelect and closes the menu.
 */
public final class SectionContentLambda implements ComposableContent {
    public final List items;
    public final SectionType sectionType;
    public final Callback1 onSelect;
    public final MutableStateHolder expanded;
    public final byte kind;

    public SectionContentLambda(List items, SectionType sectionType, Callback1 onSelect, MutableStateHolder expanded, byte kind) {
        this.items = items;
        this.sectionType = sectionType;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : items) {
            UiDefaults.menuItem(String.valueOf(item), null, sectionType.icon, 0L, () -> {
                expanded.setValue(Boolean.FALSE);
                return onSelect.invoke(item);
            }, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
