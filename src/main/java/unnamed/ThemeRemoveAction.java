package unnamed;

import kotlin.jvm.functions.Function3;

/** The theme editor's action (ColorPalettes.ThemeEditDialog, kind 3): a remove button that runs the action (the theme's deletion). */
public final class ThemeRemoveAction implements Function3 {
    private final Producer action;

    public ThemeRemoveAction(Producer action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Badge.drawSurface((DrawableResource) IconSet.REMOVE_ICON.getValue(), ReaderPrefs.getIconColor(), 40f, 8f, false, false, action, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
