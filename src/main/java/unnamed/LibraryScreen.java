package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main (library) screen: a title bar with the menu, the tab bar, and the selected tab's page.
 * The library tab lists the visible shelves; a shelf, once picked, shows its books.
 */
public final class LibraryScreen {
    private LibraryScreen() {
    }

    public static void Screen(Activity activity, Composer composer, int changed) {
        composer.startRestartGroup(-1204117432);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StateHolder2 tab = remember(composer, TabType.LIBRARY);
            StateHolder2 shelf = remember(composer, null);
            StateHolder2 menuOpen = remember(composer, Boolean.FALSE);
            StateHolder2 about = remember(composer, Boolean.FALSE);
            UiKit.layout(composer, Modifier.b, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer cc = (Composer) c;
                TopBar(activity, tab, menuOpen, about, cc);
                TabBar(tab, shelf, cc);
                TabType selected = (TabType) tab.getValue();
                if (selected == TabType.LIBRARY) {
                    Shelves(shelf, cc);
                } else if (selected == TabType.SETTINGS) {
                    SettingsPage(cc);
                } else {
                    UiKit.text(cc, text(selected.label()), null);
                    UiKit.text(cc, text(ErrorStrings.EMPTY_STATE_LABEL), null);
                }
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                Screen(activity, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The app's title with the menu button; the open menu lists its entries. */
    static void TopBar(Activity activity, StateHolder2 tab, StateHolder2 menuOpen, StateHolder2 about, Composer composer) {
        UiKit.text(composer, text(LibraryStrings.library), null);
        UiKit.button(composer, text(ResourceTable.resource("menu")), (Function0<Object>) () -> {
            menuOpen.setValue(!(Boolean) menuOpen.getValue());
            return kotlin.Unit.INSTANCE;
        }, null, null);
        if ((Boolean) menuOpen.getValue()) {
            composer.startReplaceGroup(1870262911);
            UiKit.layout(composer, Modifier.b.with("role", "menu"), (Function2<Object, Object, Object>) (c, ch) -> {
                Composer cc = (Composer) c;
                for (TabType t : new TabType[]{TabType.SETTINGS, TabType.OPDS, TabType.CLOUD}) {
                    UiKit.button(cc, text(t.label()), (Function0<Object>) () -> {
                        tab.setValue(t);
                        menuOpen.setValue(false);
                        return kotlin.Unit.INSTANCE;
                    }, null, null);
                }
                UiKit.button(cc, text(ErrorStrings.about), (Function0<Object>) () -> {
                    about.setValue(true);
                    menuOpen.setValue(false);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
                return kotlin.Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1870290042);
            composer.endReplaceGroup();
        }
        if ((Boolean) about.getValue()) {
            composer.startReplaceGroup(1870301467);
            UiKit.text(composer, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(), null);
            UiKit.button(composer, text(LibraryStrings.ok), (Function0<Object>) () -> {
                about.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, null, null);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1870325566);
            composer.endReplaceGroup();
        }
    }

    /** One button per tab; the selected one is marked with "•". */
    static void TabBar(StateHolder2 tab, StateHolder2 shelf, Composer composer) {
        UiKit.layout(composer, Modifier.b.with("role", "tabs"), (Function2<Object, Object, Object>) (c, ch) -> {
            Composer cc = (Composer) c;
            for (TabType t : TabType.values()) {
                String label = text(t.label());
                UiKit.button(cc, t == tab.getValue() ? "• " + label : label, (Function0<Object>) () -> {
                    tab.setValue(t);
                    shelf.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The shelves of the library tab; the picked shelf shows its books under its title. */
    static void Shelves(StateHolder2 shelf, Composer composer) {
        ShelfType picked = (ShelfType) shelf.getValue();
        if (picked == null) {
            composer.startReplaceGroup(-512883117);
            for (ShelfType s : ShelfType.values()) {
                UiKit.button(composer, text(s.title()), (Function0<Object>) () -> {
                    shelf.setValue(s);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-512861260);
            UiKit.button(composer, "< " + text(picked.title()), (Function0<Object>) () -> {
                shelf.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, null);
            UiKit.text(composer, text(ErrorStrings.EMPTY_STATE_LABEL), null);
            composer.endReplaceGroup();
        }
    }

    static void SettingsPage(Composer composer) {
        UiKit.text(composer, text(TabType.SETTINGS.label()), null);
        UiKit.text(composer, text(LibraryStrings.libraryTabs), null);
        UiKit.text(composer, text(ErrorStrings.advancedSettings), null);
    }

    private static StateHolder2 remember(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = StateHolder2.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (StateHolder2) state;
    }

    private static String text(LazyHolder entry) {
        return text((TaggedSet) entry.getValue());
    }

    private static String text(TaggedSet resource) {
        return ComposeSupport.resolve(UiTree.getContext(), resource);
    }
}
