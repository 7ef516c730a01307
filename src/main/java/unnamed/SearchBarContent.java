/*
 * Holds the search bar's three fixed composable slots as static lambdas. The placeholder draws the
 * localized search hint as text, and both icons go through one shared helper, so they are drawn
 * and tinted the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The search bar's fixed composable parts: the field's placeholder, the clear icon and the submit (done) icon. */
public final class SearchBarContent {
    /**
     * Neither the composer's changed flags nor any state are read, so the lambda draws the same
     * text on every call.
     */
    public static final Function2 searchPlaceholder = (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        UiKit.text(c, ComposeSupport.getLocalizedString((TaggedSet) TextKeys.searchHint.getValue(), c, 0), null);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 clearIconContent = (Function2) (composer, changed) -> icon((Composer) composer, IconResources.clearIcon);
    public static final Function2 doneIconContent = (Function2) (composer, changed) -> icon((Composer) composer, IconSet.selected);

    private SearchBarContent() {
    }

    /**
     * Resolves the lazy resource, remembers a painter for it in the composition, and draws it with
     * no description or modifier in the reader's text colour. It returns Unit so that each icon
     * lambda can return its result directly.
     */
    private static Object icon(Composer c, LazyHolder resource) {
        IconViews.icon(PainterFactory.remember(resource.getValue(), c, 0), null, null, ReaderPrefs.textColor(), c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
