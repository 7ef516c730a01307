package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function3;

/**
 * The contents dialog's title action (ColorPalettes.drawContentsDialog, kind 10): one button that
 * collapses every entry with children while none is collapsed, and expands them all otherwise.
 */
public final class CollapseToggleLambda implements Function3 {
    private final MutableState collapsed;
    private final Set parents;

    public CollapseToggleLambda(MutableState collapsed, Set parents, byte kind) {
        this.collapsed = collapsed;
        this.parents = parents;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean noneCollapsed = ((Set) collapsed.getValue()).isEmpty();
        DrawableResource icon = (DrawableResource) (noneCollapsed ? IconSet.COLLAPSED_ICON : IconSet.EXPANDED_ICON).getValue();
        Producer toggle = () -> {
            collapsed.setValue(((Set) collapsed.getValue()).isEmpty() ? parents : Collections.emptySet());
            return kotlin.Unit.INSTANCE;
        };
        Badge.drawSurface(icon, ReaderPrefs.getIconColor(), 40f, 8f, false, false, toggle, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
