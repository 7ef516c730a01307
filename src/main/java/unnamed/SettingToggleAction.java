/*
 * Performs one of 29 numbered actions, 0 to 28, chosen by actionId, with a default branch for any
 * other value. Each action combines a call to onDone with a change to the shared state holder.
 * Most actions clear or set a flag, in an order that differs between cases. Others toggle a
 * Boolean, clear a selection, cancel a job, or persist a single setting. Case 24 clears every
 * stored preference, reloads every cached settings holder, and requests library work when certain
 * flags changed. Every branch returns in7.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingToggleAction implements Producer {
    /**
     * Selects the branch in invoke. Values above 28 or below 0 fall to the default branch.
     */
    public final byte actionId;
    /**
     * Called by every branch except in three situations: 12 when it is null, 16 when the set is
     * non-empty, and 23 when the state is true. In 22 and the default branch, its Boolean result
     * decides whether the state flips.
     */
    public final Producer onDone;
    /**
     * The type of its value depends on actionId: Boolean, Set, a fa3 job, String, Number,
     * BoundsRect, or null. A mismatched value fails the cast in that branch.
     */
    public final bg4 state;

    public SettingToggleAction(Producer onDone, bg4 state, byte actionId) {
        this.actionId = actionId;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        mx1 emptySet = mx1.a;
        in7 u = in7.a;
        bg4 state = this.state;
        Producer onDone = this.onDone;
        switch (actionId) {
            // Cases 0 and 2 through 10 are identical: they clear the flag before calling onDone.
            case 0: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            // Here, as in 13 and 14, onDone runs first and the flag is set to true afterwards.
            case 1: {
                onDone.invoke();
                state.setValue(true);
                return u;
            }
            case 2: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 3: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 4: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 5: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 6: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 7: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 8: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 9: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 10: {
                state.setValue(false);
                onDone.invoke();
                return u;
            }
            case 11: {
                // Cancels the job held in state, if there is one, and leaves the state holding
                // that same job object.
                fa3 job = (fa3) state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                onDone.invoke();
                return u;
            }
            case 12: {
                // Only this case tolerates a null onDone. Without a callback, the Boolean state is
                // toggled instead.
                if (onDone != null) {
                    onDone.invoke();
                } else {
                    state.setValue(!(Boolean) state.getValue());
                }
                return u;
            }
            case 13: {
                onDone.invoke();
                state.setValue(true);
                return u;
            }
            case 14: {
                onDone.invoke();
                state.setValue(true);
                return u;
            }
            case 15: {
                onDone.invoke();
                // Toggles first and then persists the new value under showOnlineFonts. For
                // example, false becomes true, and true is what gets written.
                state.setValue(!(Boolean) state.getValue());
                AppSettings appSettings = AppSettings.INSTANCE;
                Boolean showOnlineFonts = (Boolean) state.getValue();
                showOnlineFonts.booleanValue();
                Preferences settings = AppSettings.settings;
                // AppSettings.settings must already be initialised. Otherwise n83.f0 is called
                // and, if it returns, null is thrown. The same check guards every later read of
                // settings.
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(settings);
                ((LinkedHashMap) editor.primary).put("showOnlineFonts", showOnlineFonts);
                // applyUpdate gets null here, whereas case 24 passes it a deferred that is then
                // handed to a DeferredAwaitTask.
                editor.applyUpdate(null);
                return u;
            }
            case 16: {
                // A non-empty selection is only cleared to mx1.a, and onDone runs only when the
                // selection is already empty, so reaching onDone takes two invocations when items
                // are selected.
                if (!((Set) state.getValue()).isEmpty()) {
                    state.setValue(emptySet);
                } else {
                    onDone.invoke();
                }
                return u;
            }
            case 17: {
                onDone.invoke();
                // Resets the value to BoundsRect.DEFAULT after onDone.
                state.setValue(BoundsRect.DEFAULT);
                return u;
            }
            case 18: {
                // Cases 18 and 19 mirror each other: the local state and
                // AppSettings.setMarksByDate receive the same Boolean before onDone.
                state.setValue(true);
                AppSettings appSettings2 = AppSettings.INSTANCE;
                AppSettings.setMarksByDate(true);
                onDone.invoke();
                return u;
            }
            case 19: {
                state.setValue(false);
                AppSettings appSettings3 = AppSettings.INSTANCE;
                AppSettings.setMarksByDate(false);
                onDone.invoke();
                return u;
            }
            case 20: {
                onDone.invoke();
                // Clears the selection to mx1.a after onDone. Case 16, by contrast, does only one
                // of the two on each call.
                state.setValue(emptySet);
                return u;
            }
            case 21: {
                // Clears the value to null before onDone.
                state.setValue((Object) null);
                onDone.invoke();
                return u;
            }
            case 22: {
                // The state flips only when onDone returns false. For example, onDone false with
                // state true leaves the state false. The default branch behaves the same way.
                boolean isChecked = (Boolean) onDone.invoke();
                if (!isChecked) {
                    state.setValue(!(Boolean) state.getValue());
                }
                return u;
            }
            case 23: {
                // onDone runs only while the state is false. The state itself is not changed here.
                boolean s0 = (Boolean) state.getValue();
                if (!s0) {
                    onDone.invoke();
                }
                return u;
            }
            case 24: {
                // Full reset. It snapshots two flags, queues every key in AppSettings.name with a
                // null value, and applies the update. It then refreshes each settings holder from
                // the preferences and, last, requests library work for each snapshotted flag that
                // changed.
                state.setValue(false);
                AppSettings appSettings = AppSettings.INSTANCE;
                // These values are read before the clear and compared afterwards to decide which
                // library work is needed.
                boolean calibre = AppSettings.isCalibreMeta();
                boolean skipNoMedia = AppSettings.isSkipNoMedia();
                Set preferenceKeys = AppSettings.name;
                preferenceKeys.getClass();
                Preferences settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(settings);

                // Clear every stored preference key
                for (String key : (Set<String>) preferenceKeys) {
                    // A null entry in the key set throws here. Earlier keys are then queued in the
                    // editor, but applyUpdate is never reached.
                    key.getClass();
                    ((LinkedHashMap) editor.primary).put(key, null);
                }

                // The deferred from cic.c goes to applyUpdate and is then wrapped in a
                // DeferredAwaitTask handed to u15.h0.
                ru0 deferred = cic.c();
                editor.applyUpdate(deferred);
                u15.h0(new DeferredAwaitTask(deferred, null, (byte) 6));

                // Reload all cached settings state from the cleared preferences
                RadioPrefs radioPrefs = RadioPrefs.INSTANCE;
                appSettings = AppSettings.INSTANCE;
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                // Each reload fetches AppSettings.settings again and repeats the null check, so
                // the initialisation precondition holds at every read.
                boolean radioBar = settings.getBoolean("radioBar", false);
                RadioPrefs.radioBar.setValue(radioBar);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                boolean secondaryFlag = settings.getBoolean("", false);
                RadioPrefs.secondaryFlag.setValue(secondaryFlag);

                MutableState themeState = ThemeSettings.themeState;
                ThemeOption.Companion.getClass();
                // Each Companion.getClass() only null-checks the companion. The loader results
                // replace the previous values held in ThemeSettings.
                ThemeOption themeOption = ThemeModeLoader.load();
                ThemeSettings.themeState.setValue(themeOption);
                FontSize.Companion.getClass();
                FontSize fontSize = AccentLoader.load();
                ThemeSettings.accentState.setValue(fontSize);
                DefaultMode.Companion.getClass();
                DefaultMode coverSize = TaggedPolicy.coverSize();
                ThemeSettings.tintState.setValue(coverSize);
                ScaleOption.Companion.getClass();
                ScaleOption alphaMode = DefaultFilter.findMatchingScale();
                ThemeSettings.alphaState.setValue(alphaMode);
                CoverRadius.Companion.getClass();
                CoverRadius darkMode = MessageHelpers.Companion.readCoverMode();
                ThemeSettings.darkState.setValue(darkMode);
                ArrayList darkPalette = CustomTheme.darkPalette;
                CustomTheme customTheme = CustomThemeLoader.load();
                ThemeSettings.customThemeState.setValue(customTheme);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                boolean customSystem = settings.getBoolean("customSystem", false);
                ThemeSettings.customSystemState.setValue(customSystem);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                // Missing keys fall back to 0.9 for the button alphas and -1.0 for the panel
                // alphas. For example, a cleared buttonsAlphaDay reads as 0.9.
                float buttonsAlphaDay = settings.getFloat("buttonsAlphaDay", 0.9F);
                ThemeSettings.buttonsAlphaDayState.setValue(buttonsAlphaDay);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                float buttonsAlphaNight = settings.getFloat("buttonsAlphaNight", 0.9F);
                ThemeSettings.buttonsAlphaNightState.setValue(buttonsAlphaNight);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                float panelAlphaDay = settings.getFloat("panelAlphaDay", -1.0F);
                ThemeSettings.panelAlphaDayState.setValue(panelAlphaDay);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                float panelAlphaNight = settings.getFloat("panelAlphaNight", -1.0F);
                ThemeSettings.panelAlphaNightState.setValue(panelAlphaNight);

                ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                ReaderPrefs.setPageAnimation(AppSettings.isPageAnimation());
                ReaderPrefs.setShowCovers(AppSettings.isShowCovers());
                ReaderPrefs.setShowFileNames(AppSettings.isShowFileNames());
                LibrarySettings librarySettings = LibrarySettings.INSTANCE;
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                LibrarySettings.setFullscreen(settings.getBoolean("libraryFullscreen", false));

                TabSettings tabSettings = TabSettings.INSTANCE;
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                // nativeTabBar and the three shelf flags default to true when absent, unlike the
                // other Boolean keys reloaded here.
                boolean nativeTabBar = settings.getBoolean("nativeTabBar", true);
                TabSettings.nativeTabBar.setValue(nativeTabBar);
                ArrayList tabOrder = TabSettings.loadTabOrder();
                TabSettings.tabOrder.setValue(tabOrder);
                Set hiddenTabs = TabSettings.loadHiddenTabs();
                TabSettings.hiddenTabs.setValue(hiddenTabs);

                ShelfSettings shelfSettings = ShelfSettings.INSTANCE;
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                boolean shelfAdd = settings.getBoolean("shelfAdd", true);
                ShelfSettings.shelfAddFlow.setValue(shelfAdd);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                boolean shelfOpds = settings.getBoolean("shelfOpds", true);
                ShelfSettings.shelfOpdsFlow.setValue(shelfOpds);
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                boolean shelfRadio = settings.getBoolean("shelfRadio", true);
                ShelfSettings.shelfRadioFlow.setValue(shelfRadio);
                ArrayList shelfOrder = ShelfSettings.loadShelfOrder();
                ShelfSettings.shelfOrderFlow.setValue(shelfOrder);
                Set hiddenShelves = ShelfSettings.getHiddenShelves();
                ShelfSettings.hiddenShelvesFlow.setValue(hiddenShelves);
                Map shelfNames = ShelfSettings.parseShelfNames();
                ShelfSettings.shelfNamesFlow.setValue(shelfNames);

                MenuSettings menuSettings = MenuSettings.INSTANCE;
                ArrayList menuOrder = MenuSettings.loadMenuOrder();
                MenuSettings.menuOrder.setValue(menuOrder);
                Set hiddenItems = MenuSettings.loadHiddenItems();
                MenuSettings.hiddenItems.setValue(hiddenItems);

                List dateFormats = DateFormats.formats;
                settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }
                String dateFormat = settings.getString("dateFormat", "");
                // A null from getString is replaced with the same default value that was passed to
                // it.
                DateFormats.setDateFormat(dateFormat != null ? dateFormat : "");

                // A scan is enqueued only if isSkipNoMedia now differs from its value before the
                // clear, for example true before and false after.
                if (skipNoMedia != AppSettings.isSkipNoMedia()) {
                    LibraryScanner libraryScanner = LibraryScanner.INSTANCE;
                    String[] columns = BookRepository.COLUMNS;
                    LibraryScanner.enqueueScan(BookRepository2.getInstance());
                }

                // Likewise, a change in isCalibreMeta passes a SuspendTaskRunner, wrapping the
                // repository and a rescan lambda, to vj4.Y with LibraryScanner.scope.
                if (calibre != AppSettings.isCalibreMeta()) {
                    String[] columns = BookRepository.COLUMNS;
                    BookRepository repository = BookRepository2.getInstance();
                    LibraryScanner libraryScanner = LibraryScanner.INSTANCE;
                    SwitchingSuspendLambda rescan = new SwitchingSuspendLambda(repository, null, (byte) 7);
                    vj4.Y(LibraryScanner.scope, null, null, new SuspendTaskRunner(repository, rescan, null, (byte) 11), 3);
                }

                // onDone runs only after every reload and any scan request.
                onDone.invoke();
                return u;
            }
            case 25: {
                List dateFormats = DateFormats.formats;
                // The edited text is passed through ew6.S1 and converted to a String before being
                // applied, and then onDone follows.
                DateFormats.setDateFormat(ew6.S1((String) state.getValue()).toString());
                onDone.invoke();
                return u;
            }
            case 26: {
                // Choosing kind 1 toggles it: if the current kind is 1 it becomes 0, otherwise it
                // becomes 1. For example, 2 becomes 1 and 1 becomes 0. Case 27 does the same with
                // 2.
                int kind1 = ((Number) state.getValue()).intValue() != 1 ? 1 : 0;
                TtsSettingsUiKt.setVoiceKind(kind1, (StateHolder2) state);
                onDone.invoke();
                return u;
            }
            case 27: {
                int kind = ((Number) state.getValue()).intValue() != 2 ? 2 : 0;
                TtsSettingsUiKt.setVoiceKind(kind, (StateHolder2) state);
                onDone.invoke();
                return u;
            }
            case 28: {
                TtsController ttsController = TtsController.INSTANCE;
                // A null value throws here before anything changes. Otherwise the symbols are
                // pushed to TtsController and persisted under ttsPauseSymbols before onDone runs.
                String pauseSymbols = (String) state.getValue();
                pauseSymbols.getClass();
                TtsController.pauseSymbols.setValue(pauseSymbols);
                Preferences settings = AppSettings.settings;
                if (settings == null) {
                    n83.f0("");
                    throw null;
                }

                MultiTypeHolder editor = new MultiTypeHolder(settings);
                ((LinkedHashMap) editor.primary).put("ttsPauseSymbols", pauseSymbols);
                editor.applyUpdate(null);
                onDone.invoke();
                return u;
            }
            default: {
                // Fallback for any actionId outside 0 to 28. It behaves exactly like case 22.
                boolean isChecked = (Boolean) onDone.invoke();
                if (!isChecked) {
                    state.setValue(!(Boolean) state.getValue());
                }
                return u;
            }
        }
    }
}
