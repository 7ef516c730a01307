package unnamed;

import android.app.Activity;

import com.obvivan.ComposeMainActivity;

import java.util.List;
import java.util.Set;

/**
 * The content of ComposeMainActivity (CoroutineStage kind 3 sets it once the start step is done).
 * Kind 0 sets kind 1 in the app's theme (DefaultColors.provide). Kind 1: the activity's book (bookState: set by an open intent or the cold start's reopen) shows in
 * the app's reader, ReaderUtils2.bookReader; without one, the main screen: a bar of the tabs that TabSettings keeps visible, in its order, over
 * the selected tab's own screen; a tab's back action (StateUpdateAction2 kind 16) returns to LIBRARY.
 * The screen's back press (kind 15) returns to LIBRARY too, or in LIBRARY leaves the app after the review prompt.
 * (loadHiddenTabs puts the permanent tabs into the hidden set, so they are shown whatever it holds.)
 * Nothing else joins the tab screens, so this one only hands each tab
 * to the screen the app has for it: the shelves (ShelfSettings) under the library's controls row, the file browser
 * (BrowserKt.BrowserScreen), the bookmarks and notes (Cursors.BookmarksScreen), the library settings
 * (FormatListKt.LibrarySettingsScreen, which nothing else opens, with the tab switches under it) and, for the cloud, the cloud plan's
 * card (PaywallUi.cloudSection) over the Drive shelf (DriveBrowser.DriveBrowserScreen) and the
 * OPDS catalogs (OpdsTab, the screen that joins the tab's strings and pieces).
 */
public final class ActivityContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Activity activity;

    public ActivityContent(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int i = (Integer) changed;
        if (kind == 0 && c.shouldExecute(i & 1, (i & 3) != 2)) {
            // The screens compose in the app's theme (kind 1 is the screen itself).
            DefaultColors.provide(new ActivityContent(activity, (byte) 1), c, 6);
        } else if (kind != 0 && c.shouldExecute(i & 1, (i & 3) != 2)) {
            Object book = activity instanceof ComposeMainActivity ? ((ComposeMainActivity) activity).bookState.getValue() : null;
            if (book != null) {
                // Keyed by the open request: a new one (an intent's page for the book already open) opens the book afresh there.
                c.startMovableGroup(-162456078, book);
                ReaderUtils2.bookReader((BookOpenParams) book, () -> close(activity), bookmarks -> kotlin.Unit.INSTANCE, c, 0);
            } else {
                c.startReplaceGroup(-1204117432);
                mainScreen(activity, c);
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The tab bar over the selected tab's screen. */
    static void mainScreen(Activity activity, Composer c) {
        StateHolder2 tab = remember(c, TabType.LIBRARY);
        StateHolder2 shelf = remember(c, null);
        Producer toLibrary = new StateUpdateAction2(tab, (byte) 16);
        ListsExt.backHandler(true, new StateUpdateAction2(tab, (byte) 15), c, 0, 0);
        SettingsSections.checkUpdatesOnStart(c);
        UiKit.layout(c, Modifier.b.with("role", "tabs"), (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
            Set hidden = TabSettings.getHiddenTabs();
            for (TabType t : TabSettings.getTabOrder()) {
                if (hidden.contains(t) && !TabSettings.permanentTabs.contains(t)) continue;
                String label = text(t.label());
                UiKit.button((Composer) cc, t == tab.getValue() ? "• " + label : label, (Producer) () -> {
                    tab.setValue(t);
                    if (shelf.getValue() != null) {
                        ((LibraryScreenState) shelf.getValue()).dispose();
                    }
                    shelf.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
        TabType selected = (TabType) tab.getValue();
        c.startReplaceGroup(-1689390350 + selected.ordinal());
        if (selected == TabType.LIBRARY) {
            shelves(shelf, tab, activity, c);
        } else if (selected == TabType.FOLDERS) {
            BrowserKt.BrowserScreen(toLibrary, c, 0);
        } else if (selected == TabType.NOTES) {
            Cursors.Companion.BookmarksScreen(toLibrary, c, 0);
        } else if (selected == TabType.SETTINGS) {
            // A change of the library settings reaches the library's state where it lives on (LibraryScreenState's onSettings
            // keeps it); a shelf opened later reads them itself.
            FormatListKt.LibrarySettingsScreen(() -> {
                if (shelf.getValue() != null) {
                    ((LibraryScreenState) shelf.getValue()).readSettings();
                }
                return kotlin.Unit.INSTANCE;
            }, toLibrary, c, 0);
            tabSwitches(c);
            SettingsSections.settings(c);
        } else if (selected == TabType.CLOUD) {
            PaywallUi.cloudSection(0, c);
            SettingsSections.trialOffer(c);
            DriveBrowser.DriveBrowserScreen(() -> { toLibrary.invoke(); return kotlin.Unit.INSTANCE; }, c.real, 0);
        } else if (selected == TabType.OPDS) {
            OpdsTab.screen(c);
        } else {
            UiKit.text(c, text(selected.label()), null);
            UiKit.text(c, text((TaggedSet) ErrorStrings.EMPTY_STATE_LABEL.getValue()), null);
        }
        c.endReplaceGroup();
    }

    /**
     * The settings' tab switches ("Library tabs"): one for each tab that TabSettings lets hide (OPDS is hidden at
     * first); switching it runs the app's reference to TabSettings.setTabHidden, PrefsActionDispatcher kind 8.
     */
    static void tabSwitches(Composer c) {
        UiKit.text(c, text((TaggedSet) LibraryStrings.libraryTabs.getValue()), null);
        Set hidden = TabSettings.getHiddenTabs();
        PrefsActionDispatcher setTabHidden = new PrefsActionDispatcher(2, TabSettings.INSTANCE, TabSettings.class, "setTabHidden",
                "setTabHidden(Lunnamed/TabType;Z)V", 0, (byte) 8);
        for (TabType t : TabSettings.getTabOrder()) {
            if (TabSettings.permanentTabs.contains(t)) continue;
            Badge.switchRow(text(t.label()), !hidden.contains(t), (Callback1) shown -> setTabHidden.invoke(t, !(Boolean) shown), c, 0);
        }
    }

    /**
     * The visible shelves under their names; the picked shelf shows its name over the library screen
     * (ComposeListRenderer.LibraryContent, drawn from its LibraryScreenState); a book opens in the reader.
     */
    static void shelves(StateHolder2 shelf, StateHolder2 tab, Activity activity, Composer composer) {
        LibraryScreenState picked = (LibraryScreenState) shelf.getValue();
        // The back key closes an open shelf as its "< shelf" button does; the shelf's dialogs and menus take it first.
        Producer closeShelf = () -> {
            ((LibraryScreenState) shelf.getValue()).dispose();
            shelf.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        ListsExt.backHandler(picked != null, closeShelf, composer, 0, 0);
        if (picked == null) {
            // The library's controls row (shown while one of its parts is on): its OPDS chip opens the catalogs
            // (StateUpdateAction2 kind 17). There is no handler for the row's other parts (the add
            // button's popup only tells whether it is open; its edit item runs the header action; it and the second chip do nothing).
            if (ShelfSettings.isAnyShelfEnabled()) {
                ComposeListRenderer.listControls(tab.getValue() == TabType.OPDS, new StateUpdateAction2(tab, (byte) 17), null, false, (Producer) () -> kotlin.Unit.INSTANCE,
                        (Producer) () -> kotlin.Unit.INSTANCE, (Callback1) open -> kotlin.Unit.INSTANCE, null, composer, 0);
            }
            // The OPDS shelf (ShelfSettings' "shelfOpds", whose switch also drops the discover catalog): the discover
            // catalog's books; its header and its books open the catalogs.
            if (ShelfSettings.isOpdsShelfEnabled()) {
                ComposeListRenderer.ShowItemList(0, new StateUpdateAction2(tab, (byte) 17), (Callback1) entry -> new StateUpdateAction2(tab, (byte) 17).invoke(), composer);
            }
            for (ShelfType s : (List<ShelfType>) ShelfSettings.getVisibleShelves()) {
                UiKit.button(composer, ShelfSettings.getShelfName(s, composer, 0), (Producer) () -> {
                    shelf.setValue(new LibraryScreenState(s, book -> open(activity, book), () -> {
                        tab.setValue(TabType.SETTINGS);
                        return kotlin.Unit.INSTANCE;
                    }));
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            }
        } else {
            UiKit.button(composer, "< " + ShelfSettings.getShelfName(picked.getShelf(), composer, 0), closeShelf, null, null);
            picked.content(composer);
        }
    }

    /** A book of the library opens in the reader as an open intent's book does. */
    static kotlin.Unit open(Activity activity, Book book) {
        if (activity instanceof ComposeMainActivity) {
            ComposeMainActivity main = (ComposeMainActivity) activity;
            main.bookState.setValue(new BookOpenParams(book.path, -1, null, -1f, 0L, -1f, null, null, java.util.Collections.emptyList()));
            main.openBookStarted = false;
            main.openPendingBook(main.launchedOnce);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The reader's close (its back button and the back key): the main screen shows again, the volume keys leave the closed
     * reader, and the book is no longer the open book ("openBookPath") that a cold start reopens; it stays the last book.
     */
    static kotlin.Unit close(Activity activity) {
        ComposeMainActivity main = (ComposeMainActivity) activity;
        main.bookState.setValue(null);
        main.keyHandler = null;
        AppSettings.setCurrentBook(null);
        return kotlin.Unit.INSTANCE;
    }

    private static StateHolder2 remember(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = StateHolder2.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (StateHolder2) state;
    }

    private static String text(TaggedSet resource) {
        return ComposeSupport.resolve(UiTree.getContext(), resource);
    }
}
