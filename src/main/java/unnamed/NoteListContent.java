/*
 * Builds the selection panel's buttons on each composition and picks one of two sets by reading
 * showAll. In picking mode it draws a toggle per entry of tags, each rewriting selectedIds, then
 * an Ok button that hands endPicking and a copy of the chosen package names to a TaskDispatcher.
 * In normal mode it draws the fixed actions built from navigation and query, one app button per
 * entry of tags, and Edit. selectedIds and showAll are the state both modes share, so a click
 * decides what the next composition draws.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The selection panel's actions on the selected words (query) and its text apps (tags, the ShareTarget list the
 * panel keeps): open the selection's link where the reader has one, copy, read aloud, share the quote, translate,
 * one button per shown app, and Edit, which turns showAll on. With showAll on, every app found, checked when its
 * package name is in selectedIds; a click adds or removes it, and Ok saves the picked ones and ends the picking.
 */
public final class NoteListContent implements ComposableContent {
    public final kotlinx.coroutines.CoroutineScope actions;
    public final BookItem item;
    public final ReaderState navigation;
    public final DataSource callbacks;
    public final String query;
    public final SuspendFunction2 repository;
    public final List tags;
    public final float density;
    public final StateHolder2 selectedIds;
    public final StateHolder2 showAll;

    public NoteListContent(kotlinx.coroutines.CoroutineScope actions, BookItem item, ReaderState navigation, DataSource callbacks, String query,
            SuspendFunction2 repository, List tags, float density, StateHolder2 selectedIds, StateHolder2 showAll) {
        this.actions = actions;
        this.item = item;
        this.navigation = navigation;
        this.callbacks = callbacks;
        this.query = query;
        this.repository = repository;
        this.tags = tags;
        this.density = density;
        this.selectedIds = selectedIds;
        this.showAll = showAll;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Picking mode returns right after Ok, so none of the normal actions are drawn while
        // showAll is true.
        if ((Boolean) showAll.getValue()) {
            for (Object entry : tags) {
                ShareTarget app = (ShareTarget) entry;
                // The set is read again for each entry, so a label gains or loses its check mark
                // on the composition after a click.
                boolean shown = ((Set) selectedIds.getValue()).contains(app.getPackageName());
                UiKit.button(composer, shown ? "✓ " + app.getLabel() : app.getLabel(), (Producer) () -> {
                    // A fresh copy is set instead of the current set being edited, so selectedIds
                    // receives a new object. For {a, b}, clicking b gives {a} and clicking c gives
                    // {a, b, c}; an added name goes last.
                    java.util.LinkedHashSet picked = new java.util.LinkedHashSet((Set) selectedIds.getValue());
                    // remove reports false only when the name was absent, and only then is it
                    // added, so one click toggles it.
                    if (!picked.remove(app.getPackageName())) {
                        picked.add(app.getPackageName());
                    }
                    selectedIds.setValue(picked);
                    return kotlin.Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, null);
            }
            Producer endPicking = () -> {
                showAll.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            // The list is taken from selectedIds when Ok is clicked and keeps the set's iteration
            // order.
            UiKit.button(composer, MenuEntries.label(LibraryStrings.ok, composer), (Producer) () ->
                    new TaskDispatcher(endPicking, new java.util.ArrayList((Set) selectedIds.getValue()), selectedIds, (byte) 10).invoke(), EmptyModifier.INSTANCE, null);
            return kotlin.Unit.INSTANCE;
        }
        // The link button appears only when navigation.a is non-null, and that value is its label.
        if (navigation.a != null) {
            UiKit.button(composer, navigation.a, new DeferredAction2(navigation, query, (byte) 0), EmptyModifier.INSTANCE, null);
        }
        // Only Copy also gets the coroutine scope and callbacks. The other fixed actions share
        // navigation and query and differ only in their kind byte.
        UiKit.button(composer, MenuEntries.label(ErrorStrings.copy, composer), new DeferredAction3(query, actions, navigation, callbacks, (byte) 18), EmptyModifier.INSTANCE, null);
        UiKit.button(composer, MenuEntries.label(ThemeStrings.tts, composer), new DeferredAction2(navigation, query, (byte) 1), EmptyModifier.INSTANCE, null);
        UiKit.button(composer, MenuEntries.label(MenuEntries.share, composer), new DeferredAction2(navigation, query, (byte) 2), EmptyModifier.INSTANCE, null);
        UiKit.button(composer, MenuEntries.label(ThemeStrings.translate, composer), new DeferredAction2(navigation, query, (byte) 3), EmptyModifier.INSTANCE, null);
        // This loop draws every entry of tags; nothing here filters it by selectedIds.
        for (Object entry : tags) {
            ShareTarget app = (ShareTarget) entry;
            UiKit.button(composer, app.getLabel(), (Producer) () -> new MultiLambda(app, (byte) 21).invoke(query), EmptyModifier.INSTANCE, null);
        }
        // Edit only sets showAll; the picking buttons appear on the next composition.
        UiKit.button(composer, ComposeSupport.getLocalizedString(SettingsStrings.edit(), composer, 0), (Producer) () -> {
            showAll.setValue(true);
            return kotlin.Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, null);
        return kotlin.Unit.INSTANCE;
    }
}
