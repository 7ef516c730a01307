/*
 * Reader-screen popups and controls built on a Compose-style Composer. Every function follows the
 * same protocol: it opens a restart group and folds per-parameter change bits into a dirty mask.
 * It then either runs its body or skips to the group end, and finally registers a block that
 * reruns it with the same arguments. Values that must survive recomposition go through
 * rememberedValue/updateRememberedValue, and CoroutineMarkers.EMPTY marks an unfilled slot, so the
 * order of these calls must stay fixed between compositions. The replace action and the voice-file
 * view both route through the generic list popup, which calls itself for a selected voice.
 */
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ColorPalettes {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final List entryList;
    public static final float smallPadding;
    public static final float largePadding;
    public static final List optionList;
    public static final List valueList;

    // ── File-level top-level functions ──

    public static final void showReplaceAction(ReaderState state, Replacement replacement, Producer onClick, Composer gj, int i) {
        // Wraps showReplacementList for the replace dialog: the title is a localized string, the
        // items are the state's replacement list, and item clicks go to a handler built from the
        // state. Each change check fills a three-bit slot starting at bit 1, with 4 meaning
        // changed and 2 meaning unchanged. Bits 3 and 6 of i switch the comparison of state or
        // replacement to instance identity.
        gj.startRestartGroup(653053296);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty = i | (((i & 8) == 0 ? gj.changed(state) : gj.changedInstance(state)) ? 4 : 2);
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? gj.changed(replacement) : gj.changedInstance(replacement)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= gj.changedInstance(onClick) ? 256 : 128;
        }

        // 0x92 is 2 | 16 | 128, the unchanged value for the state, replacement and onClick slots;
        // the second argument is false only when all three report unchanged, which is the only
        // case where the body may be skipped.
        if (gj.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String findLabel = ComposeSupport.getLocalizedString(
                (TaggedSet) LocalizedStrings.replaceTitle.getValue(), gj, 0);

            List replacements = (List) state.replacementList.getValue();
            // The handler is rebuilt when the state slot reads changed (4), or when the caller
            // asked for instance comparison (bit 3) and the instance differs; otherwise the cached
            // handler is reused.
            boolean changedState = (dirty & 0xE) == 4 || (dirty & 8) != 0 && gj.changedInstance(state);

            Object onReplace = gj.rememberedValue();
            if (changedState || onReplace == CoroutineMarkers.EMPTY) {
                onReplace = new SettingsActionHandler(state, (byte) 2);
                gj.updateRememberedValue(onReplace);
            }
            Set replacementKeys = Replacement.keys;

            // Defaults mask 200 (0x80 | 0x40 | 0x8) marks extraText, diacritics and showAll as
            // defaulted, so the values passed for them are replaced inside: showAll false,
            // diacritics true, extraText the localized empty text. The flags move existing slots
            // to the callee's positions: replacement's bits 4–6 shift by 12 to 16–18, onClick's
            // bits 7–9 shift by 21 to 28–30, and 0x6030 marks the constant className and
            // extraButton as static.
            showReplacementList(
                findLabel,
                "replace",
                replacements,
                false,
                true,
                replacement,
                false,
                null,
                (Callback1) onReplace,
                onClick,
                gj,
                (dirty << 12 & 0x70000) | ((dirty << 21 & 0x70000000) | 0x6030),
                200
            );
        } else {
            gj.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own; the block captures the
        // original arguments and i, so a rerun sees the same inputs.
        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReplaceActionScope((byte) 18, i, state, replacement, onClick);
        }
    }

    /**
     * Renders a switch whose colors depend on the page-animation preference: when it is on, the
     * content and container defaults are rebuilt with adjusted alpha, otherwise the plain defaults
     * are used. Example: with toggled and modifier both unchanged and i = 0, dirty = 2 | 16 = 18,
     * so (dirty & 0x13) != 18 is false and only bit 0 can force the body.
     */
    public static final void showToggleItem(boolean toggled, Modifier2 modifier, Composer gj, int i) {
        gj.startRestartGroup(-1884625396);
        int dirty = i | (gj.changed(toggled) ? 4 : 2) | (gj.changed(modifier) ? 32 : 16);

        if (gj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            ColorDefaults contentColor = ReaderPrefs.getPageAnimation() ? ColorBuilder.forColor(null, 0xF).withAlpha(ColorBuilder.withAlphaOf(null, 3)) : ColorDefaults.defaultColor;
            TextDefaults containerColor = ReaderPrefs.getPageAnimation() ? ColorBuilder.forContainer(null, 0xF).withAlpha(ColorBuilder.withExitAlphaOf(null, 3)) : TextDefaults.defaultStyle;

            // Only toggled's slot (dirty & 0xE) is forwarded to the switch, with 0x30000 marking a
            // constant argument as static.
            ToggleAnimations.switchControl(
                toggled, null, contentColor, containerColor,
                null, MathUtil.composableLambda(-1899619612, new IconPainter(modifier, (byte) 1), gj),
                gj, (dirty & 0xE) | 0x30000, 18);
        } else {
            gj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleItemScope(i, modifier, toggled);
        }
    }

    // ── Composable generic function ──

    public static final void showReplacementList(String title, String className, List items,
                                boolean showAll, boolean extraButton, Replacement replacement,
                                boolean diacritics, String extraText, Callback1 onItemClick,
                                Producer onClick, Composer gj, int i, int defaults) {
        // Calling getClass on these required arguments throws NullPointerException at entry if any
        // of them is null; className, replacement and extraText are not checked.
        title.getClass();
        items.getClass();
        onItemClick.getClass();
        onClick.getClass();

        gj.startRestartGroup(1491596226);

        // Each of the ten parameters owns a three-bit slot at bit 3n+1, where 2<<3n means
        // unchanged and 4<<3n means changed. A slot the caller already filled in i is left alone.
        // Bits 9 and 18 of i switch the comparison of items or replacement to instance identity.
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= gj.changed(title) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            dirty |= gj.changed(className) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? gj.changed(items) : gj.changedInstance(items)) ? 256 : 128;
        }
        // When the caller left showAll, extraButton, replacement or diacritics at their default
        // (bits 3–6 of defaults), the slot is set without comparing, because the value will be the
        // fixed default.
        int d = defaults;
        if ((d & 8) != 0) {
            dirty |= 0xC00;
        } else if ((i & 0xC00) == 0) {
            dirty |= gj.changed(showAll) ? 2048 : 1024;
        }
        if ((d & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= gj.changed(extraButton) ? 16384 : 8192;
        }
        if ((d & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            dirty |= ((i & 0x40000) == 0 ? gj.changed(replacement) : gj.changedInstance(replacement)) ? 131072 : 65536;
        }
        if ((d & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= gj.changed(diacritics) ? 1048576 : 524288;
        }
        // A defaulted extraText is marked unchanged here because its real value is only computed
        // further down.
        if ((i & 0xC00000) == 0) {
            if ((d & 0x80) != 0) {
                dirty |= 0x400000;
            } else if (gj.changed(extraText)) {
                dirty |= 0x800000;
            } else {
                dirty |= 0x400000;
            }
        }
        if ((i & 0x6000000) == 0) {
            dirty |= gj.changedInstance(onItemClick) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= gj.changedInstance(onClick) ? 536870912 : 268435456;
        }

        Replacement actualReplacement = replacement;
        // 0x12492492 holds the low bit of every slot, so the body may be skipped only when all ten
        // slots report unchanged or static and bit 0 does not force it.
        if (!gj.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            gj.skipToGroupEnd();
        } else {
            // Defaults are resolved between startDefaults and endDefaults. Bit 0 of i set means
            // the caller is recomposing with defaults already applied; then, unless the composer
            // reports them invalid, the group is skipped and the passed values are kept.
            gj.startDefaults();

            if ((i & 1) == 0 || gj.defaultsInvalid()) {
                if ((defaults & 8) != 0) showAll = false;
                if ((defaults & 0x10) != 0) extraButton = false;
                if ((d & 0x20) != 0) actualReplacement = null;
                if ((defaults & 0x40) != 0) diacritics = true;
                if ((defaults & 0x80) != 0) {
                    extraText = ComposeSupport.getLocalizedString(
                        (TaggedSet) ErrorStrings.emptyText.getValue(), gj, 0);
                    // The extraText slot (bits 22–24) is cleared because the value now comes from
                    // the localized string rather than the caller, so the earlier comparison no
                    // longer describes it.
                    dirty &= 0xFE3FFFFF;
                }
            } else {
                gj.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xFE3FFFFF;
                }
            }

            gj.endDefaults();

            // The working list is built once, on first composition: the initial items, plus
            // replacement appended last when it is non-null. Later compositions reuse it even if
            // items differs, and itemsChanged below compares the two.
            Object modifiedList = gj.rememberedValue();
            if (modifiedList == CoroutineMarkers.EMPTY) {
                Playlist plist = new Playlist();
                plist.addAll(items);
                if (actualReplacement != null) {
                    plist.add(actualReplacement);
                }
                modifiedList = plist;
                gj.updateRememberedValue(modifiedList);
            }
            Playlist extendedList = (Playlist) modifiedList;

            // A mask parallel to the working list: one false per initial item and a trailing true
            // for the appended replacement, so index k in both lists refers to the same entry.
            // Example: three items and a replacement give [false, false, false, true].
            Object initMask = gj.rememberedValue();
            if (initMask == CoroutineMarkers.EMPTY) {
                Playlist boolList = new Playlist();
                List falseItems = new ArrayList(
                    Collections2.sizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Replacement item = (Replacement) it.next();
                    falseItems.add(false);
                }
                boolList.addAll(falseItems);
                if (actualReplacement != null) {
                    boolList.add(true);
                }
                initMask = boolList;
                gj.updateRememberedValue(initMask);
            }
            Playlist activeList = (Playlist) initMask;

            // A coroutine scope created once for this composition and handed to the popup's header
            // and body lambdas.
            Object thisScope = gj.rememberedValue();
            if (thisScope == CoroutineMarkers.EMPTY) {
                thisScope = MathUtil.rememberScope(gj);
                gj.updateRememberedValue(thisScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) thisScope;

            Object lookupResult;
            // The repository is resolved from the dependency container. If the container has not
            // been started, the thrown IllegalStateException is wrapped in a Failure, as is any
            // other throwable, and the repository becomes null; the lambdas below receive that
            // null as is.
            try {
                KoinApplication app = TextSegmenter2.handler;
                if (app != null) {
                    ServiceRegistry registry = (ServiceRegistry) ((KoinContainer) app.holder).secondary;
                    Object service = registry.resolve(TypeHelper
                        .of(ReaderRepository.class));
                    lookupResult = service;
                } else {
                    throw new IllegalStateException(
                        "KoinApplication has not been started");
                }
            } catch (Throwable t) {
                lookupResult = new Result.Failure(t);
            }

            ReaderRepository repository = (ReaderRepository)
                (lookupResult instanceof Result.Failure ? null : lookupResult);

            // True when the working list's current contents no longer equal items; the same
            // boolean is both the effect key and an argument of the startup task.
            boolean itemsChanged = !ObjectUtils.equalsContent(
                ComposeSupport.readableRecord(extendedList).list, items);
            Boolean itemsChangedKey = itemsChanged;

            // The diacritics slot (bits 19–21) equal to 0x100000 means that parameter changed in
            // this composition, so the startup task is rebuilt when either it or itemsChanged
            // differs.
            boolean droppedPrev = (dirty & 0x380000) == 0x100000;
            boolean effectChanged = gj.changed(itemsChanged) | droppedPrev;
            Object startupTask = gj.rememberedValue();
            if (effectChanged || startupTask == CoroutineMarkers.EMPTY) {
                startupTask = new StartupTaskCoroutine(itemsChanged, diacritics, null);
                gj.updateRememberedValue(startupTask);
            }
            MathUtil.launchedEffect((SuspendFunction2) startupTask, gj, itemsChangedKey);

            // The following state holders are each created once and never replaced here; their
            // remembered slots must keep this order, because the composer matches remembered
            // values by position.
            Object moduleScope = gj.rememberedValue();
            Object selectedIcon;
            if (moduleScope == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(false);
                moduleScope = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 isWide = (StateHolder2) moduleScope;

            Object loadMoreCallback = gj.rememberedValue();
            if (loadMoreCallback == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(EmptyMap.INSTANCE);
                loadMoreCallback = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 expandedItems = (StateHolder2) loadMoreCallback;

            Object selectedFolder = gj.rememberedValue();
            if (selectedFolder == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(null);
                selectedFolder = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 selectedVoice = (StateHolder2) selectedFolder;

            Object ttsPaused = gj.rememberedValue();
            if (ttsPaused == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(false);
                ttsPaused = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 highlightRegex = (StateHolder2) ttsPaused;

            Object ttsRate = gj.rememberedValue();
            if (ttsRate == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(null);
                ttsRate = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 ttsEndMarker = (StateHolder2) ttsRate;

            Object ttsPitch = gj.rememberedValue();
            if (ttsPitch == CoroutineMarkers.EMPTY) {
                ttsPitch = new ProgressView(0.0f);
                gj.updateRememberedValue(ttsPitch);
            }
            ProgressView ttsDurationMs = (ProgressView) ttsPitch;

            Object textSize = gj.rememberedValue();
            if (textSize == CoroutineMarkers.EMPTY) {
                textSize = new TrackNameMap();
                gj.updateRememberedValue(textSize);
            }
            TrackNameMap ttsMetadata = (TrackNameMap) textSize;

            // The current text-to-speech segment is looked up by the current index; a null result
            // becomes an empty string, so the remembered pair and the effect keys never see null.
            TtsController ttsController = TtsController.INSTANCE;
            List textSegments = TtsController.getTextSegments();
            int currentIndex = TtsController.getCurrentIndex();
            String targetRange = (String)
                CollectionUtils.firstMatch(currentIndex, textSegments);
            if (targetRange == null) targetRange = "";

            TextSource source = ComposeSupport.readableRecord(extendedList).list;

            // The initial value pairs the current segment with an empty map; the same holder goes
            // to GetTextAtCoroutine and is read back below as segmentText and segmentVoices.
            Object paragraphPadding = gj.rememberedValue();
            if (paragraphPadding == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(
                    new Pair2(targetRange, EmptyMap.INSTANCE));
                paragraphPadding = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 voiceSelected = (StateHolder2) paragraphPadding;

            Object textAlign = gj.rememberedValue();
            if (textAlign == CoroutineMarkers.EMPTY) {
                selectedIcon = ResultUtils.stateOf(true);
                textAlign = selectedIcon;
                gj.updateRememberedValue(selectedIcon);
            }
            StateHolder2 crossAxisAlignment = (StateHolder2) textAlign;

            Map voiceNormalizeKey = TtsController.getVoiceMap();

            boolean rangeChanged = gj.changed(targetRange);
            boolean sourceChanged = rangeChanged | gj.changedInstance(source);
            Object sourceMatch = gj.rememberedValue();
            // The task is rebuilt when the segment string or the working list's source changes,
            // and the disposable effect is keyed on those two values plus the voice map.
            if (sourceChanged || sourceMatch == CoroutineMarkers.EMPTY) {
                sourceMatch = new GetTextAtCoroutine(
                    crossAxisAlignment, targetRange, source, voiceSelected, null);
                gj.updateRememberedValue(sourceMatch);
            }

            MathUtil.disposableEffect(
                targetRange, source, voiceNormalizeKey,
                (SuspendFunction2) sourceMatch, gj);

            Pair2 voiceSelection = (Pair2) voiceSelected.getValue();
            String segmentText = (String) voiceSelection.first;
            Map segmentVoices = (Map) voiceSelection.second;

            // Example: screenshots mode on and extraButton true gives false; every other
            // combination gives true.
            boolean articleMode = !ScreenshotSettings.getScreenshotsMode() || !extraButton;

            // Packs the popupMenu flags: title's slot stays at bits 1–3, onClick's bits 28–30
            // shift down 24 to bits 4–6, className's bits 4–6 shift up 12 to bits 16–18, and 0x180
            // marks the third argument, a constant lambda, as static.
            int voiceListSize = 0x180 | (dirty & 0xE) | (dirty >> 24 & 0x70) | (dirty << 12 & 0x70000);

            // The header lambda receives the scope, repository, className and working list, while
            // the body lambda receives every remembered holder, so all state shown in the popup
            // lives in this function's slots.
            UiDefaults.popupMenu(
                title, onClick,
                MathUtil.composableLambda(-787015494, new ComposeLambda4(coroutineScope, repository, className, extendedList, (byte) 15), gj),
                null, false, className, false, null, null, null,
                MathUtil.composableLambda(-142834615, new ToggleStateLambda(isWide, (byte) 4), gj),
                articleMode,
                MathUtil.composableLambda(-1817807133,
                    new ReaderContentLambda(extraButton, segmentVoices, diacritics, showAll,
                        coroutineScope, repository, targetRange, segmentText,
                        extraText, onItemClick, onClick, extendedList, ttsEndMarker,
                        ttsMetadata, ttsDurationMs, activeList, isWide, expandedItems,
                        selectedVoice, crossAxisAlignment, highlightRegex), gj),
                gj, voiceListSize, 390, 984);

            // When a voice is selected, a nested list of that voice's files is shown; the two
            // group keys keep the present and absent branches apart so their remembered slots
            // never mix.
            String selectedVoiceName = (String) selectedVoice.getValue();
            if (selectedVoiceName == null) {
                gj.startReplaceableGroup(427620946);
                gj.endGroupFlag(false);
            } else {
                gj.startReplaceableGroup(427620947);

                String displayName = TtsController.resolveVoiceName(selectedVoiceName);
                VoiceEntry resolvedVoice = (VoiceEntry)
                    TtsController.getVoiceMap().get(selectedVoiceName);
                // An unknown voice name, or a voice whose items are null, yields an empty list, so
                // the nested list still renders with no rows.
                List voiceItems = resolvedVoice != null
                    ? resolvedVoice.items : null;
                if (voiceItems == null) {
                    voiceItems = EmptyList.INSTANCE;
                }

                String selectTitle = ComposeSupport.getLocalizedString(
                    (TaggedSet) LocalizedStrings.voiceFileTitle.getValue(), gj, 0);

                // The file callback is rebuilt whenever the scope, the voice name or the
                // repository changes, so it captures the current voice.
                boolean scopeMatch = gj.changedInstance(coroutineScope) | gj.changed(selectedVoiceName)
                    | gj.changedInstance(repository);
                Object onFileSelect = gj.rememberedValue();
                if (scopeMatch || onFileSelect == CoroutineMarkers.EMPTY) {
                    onFileSelect = new ItemActionLambda(coroutineScope, selectedVoiceName, repository, (byte) 7);
                    gj.updateRememberedValue(onFileSelect);
                }
                Callback1 onFileCallback = (Callback1) onFileSelect;

                Object onFileClose = gj.rememberedValue();
                if (onFileClose == CoroutineMarkers.EMPTY) {
                    onFileClose = new StateHolder2Lambda(selectedVoice, (byte) 0);
                    gj.updateRememberedValue(onFileClose);
                }

                // Defaults 56 (0x8 | 0x10 | 0x20) marks showAll, extraButton and replacement as
                // defaulted, so they resolve to false, false and null, matching the values passed.
                showReplacementList(displayName, "tts-file", voiceItems, false, false,
                    null, false, selectTitle,
                    onFileCallback,
                    (Producer) onFileClose,
                    gj, 806879280, 56);

                gj.endGroupFlag(false);
            }
        }

        // The rerun block passes actualReplacement, the value after default resolution, together
        // with the original i and defaults.
        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReaderContentScope(
                title, className, items, showAll, extraButton, actualReplacement,
                diacritics, extraText, onItemClick, onClick, i, defaults);
        }
    }

    /**
     * Shows a search popup whose title reports the result count. Only the state's slot is compared
     * here; the onClick slot is taken from i as given.
     */
    public static final void showSearchField(ReaderState state, Producer onClick, Composer gj, int i) {
        ReadonlyState searchState = state.searchQuery;
        onClick.getClass();
        gj.startRestartGroup(-496710243);
        int dirty = i | (gj.changedInstance(state) ? 4 : 2);

        if (gj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The editable query is seeded once from the state's current query; later changes to
            // the state's query do not reseed it.
            Object searchInput = gj.rememberedValue();
            if (searchInput == CoroutineMarkers.EMPTY) {
                searchInput = ResultUtils.stateOf((String) searchState.getValue());
                gj.updateRememberedValue(searchInput);
            }
            StateHolder2 searchQuery = (StateHolder2) searchInput;

            List searchResults = (List) state.searchResults.getValue();
            String title;
            // Example: a blank query gives only the title; 42 results with the truncated flag set
            // give the title, two spaces, 42 and an ellipsis; without the flag the ellipsis is
            // left off. Each branch reads a localized string through the composer, so each has its
            // own group key.
            if (TextChecks.isBlank((String) searchState.getValue())) {
                gj.startReplaceableGroup(-597166690);
                title = ComposeSupport.getLocalizedString(
                    (TaggedSet) LocalizedStrings.searchTitle.getValue(), gj, 0);
                gj.endGroupFlag(false);
            } else if (((Boolean) state.searchTruncated.getValue()).booleanValue()) {
                gj.startReplaceableGroup(-597164750);
                title = ComposeSupport.getLocalizedString(
                    (TaggedSet) LocalizedStrings.searchTitle.getValue(), gj, 0)
                    + "  " + searchResults.size() + "\u2026";
                gj.endGroupFlag(false);
            } else {
                gj.startReplaceableGroup(-597162511);
                title = ComposeSupport.getLocalizedString(
                    (TaggedSet) LocalizedStrings.searchTitle.getValue(), gj, 0)
                    + "  " + searchResults.size();
                gj.endGroupFlag(false);
            }

            // The header lambda works on the query holder, and the body lambda receives the state,
            // the result list, onClick and the same holder.
            UiDefaults.popupMenu(
                title, onClick,
                MathUtil.composableLambda(1942779541, new ComposeLambda3(state, searchQuery, (byte) 9), gj),
                null, false, "search", false, null, null,
                null, null, false,
                MathUtil.composableLambda(102785086, new ComposeLambda4(state, searchResults, onClick, searchQuery, (byte) 14), gj),
                gj, 197040, 384, 4056);
        } else {
            gj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchActionFunction(state, onClick, i, (byte) 1);
        }
    }

    /**
     * Shows the reader settings popup with onBack as its dismiss action; the instanceof check
     * against ReaderController is computed each time the body runs and handed to the content
     * lambda.
     */
    public static final void showReaderSettings(ReaderState state, Producer onClick, Producer onBack, Composer gj, int i) {
        onBack.getClass();
        gj.startRestartGroup(1941881678);
        int dirty = i | (gj.changedInstance(state) ? 4 : 2);

        if (gj.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean controller = state instanceof ReaderController;

            // When the slot is empty, rememberIndex supplies a holder starting at 0; otherwise the
            // slot's existing value is used.
            Object selectedItem = gj.rememberedValue();
            IndexHolder selectedIndex = (IndexHolder) (selectedItem == CoroutineMarkers.EMPTY
                ? EnumUtils.rememberIndex(0, gj) : selectedItem);

            // The reset handler is rebuilt when the state changes and is registered through
            // observeState against that same state.
            boolean readerChanged = (dirty & 0xE) == 4 || gj.changedInstance(state);
            Object onReset = gj.rememberedValue();
            if (readerChanged || onReset == CoroutineMarkers.EMPTY) {
                onReset = new SettingsActionHandler(state, (byte) 1);
                gj.updateRememberedValue(onReset);
            }
            MathUtil.observeState(state, (Callback1) onReset, gj);

            UiDefaults.popupMenu(
                ComposeSupport.getLocalizedString(
                    (TaggedSet) SettingsKeys.readerSettingsTitle.getValue(), gj, 0),
                onBack, null, null, false, "reader-settings", false, null,
                null, null, null, false,
                MathUtil.composableLambda(-1860801425,
                    new ReaderSettingsContent(state, controller, onClick, selectedIndex, (byte) 0), gj),
                gj, 196656, 384, 4060);
        } else {
            gj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRowScope(state, onClick, onBack, i, (byte) 22);
        }
    }

    /**
     * Emits a layout node by hand: a modifier with weight 1 and padding arguments 12, 10, 0, 0, a
     * top-aligned row policy, then the Label child. The node is created when the composer is
     * inserting and reused otherwise. The setters then store the policy, locals, key hash and
     * modifier in that order, and endGroupFlag(true) closes the node.
     */
    public static final void showLabeledBox(String label, Producer onRelease, Composer gj, int i) {
        gj.startRestartGroup(2100818196);

        int dirty = (gj.changed(label) ? 4 : 2) | i;

        if (gj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 modifier = RectFactory.padded(
                SizeFactory.weighted(Modifier.COMPANION, 1f),
                12f, 10f, 0f, 0f, 12);

            RowPolicy rowPolicy = RowColumnLayout.measurePolicyFor(
                Dispatchers3.TOP, MessageHelpers.DEFAULT_ALIGNMENT, gj, 48);

            int compositeKeyHash = Long.hashCode(gj.compositeKeyHash);
            LocalValueMap compositionContext = gj.currentCompositionContext();
            Modifier2 resolvedModifier = MathUtils.resolveModifier(gj, modifier);

            ComposeUiNode.LOCAL.getClass();
            gj.startNode();
            if (gj.inserting) {
                gj.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                gj.useNode();
            }

            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, gj, rowPolicy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, gj, compositionContext);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, gj, Integer.valueOf(compositeKeyHash));

            AppUtils2.addDefaultKey(gj);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, gj, resolvedModifier);

            // dirty & 0x7E keeps the first two slots, so Label sees label's comparison result and
            // onRelease's bits as given in i.
            Label(label, onRelease, gj, dirty & 0x7E);

            gj.endGroupFlag(true);
        } else {
            gj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextActionLambda(label, onRelease, i, (byte) 0);
        }
    }

    /**
     * Shows the status-bar position as a titled row that opens a bottom panel of choices; the
     * current choice is derived from three flags on the state.
     */
    public static final void showPositionMenu(ReaderState state, Callback1 onPositionChanged, Composer gj, int i) {
        gj.startRestartGroup(53314936);
        int dirty = (gj.changedInstance(state) ? 4 : 2) | i | (gj.changedInstance(onPositionChanged) ? 32 : 16);

        if (gj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object expandedState = gj.rememberedValue();
            if (expandedState == CoroutineMarkers.EMPTY) {
                expandedState = ResultUtils.stateOf(false);
                gj.updateRememberedValue(expandedState);
            }
            StateHolder2 expandedHolder = (StateHolder2) expandedState;

            // The order of the checks decides the result: visible and on top gives TOP, visible
            // elsewhere gives BOTTOM, hidden with the percent visible gives PERCENT, and nothing
            // visible gives NONE. The percent flag is only consulted when the bar is hidden.
            boolean topShown = state.isStatusBarVisible();
            StatusPosition currentPosition;
            if (topShown && state.isStatusBarOnTop()) {
                currentPosition = StatusPosition.TOP;
            } else if (state.isStatusBarVisible()) {
                currentPosition = StatusPosition.BOTTOM;
            } else if (state.isPercentVisible()) {
                currentPosition = StatusPosition.PERCENT;
            } else {
                currentPosition = StatusPosition.NONE;
            }

            Pair2[] positionPairs = new Pair2[4];
            String topText = ComposeSupport.getLocalizedString(
                (TaggedSet) SettingsKeys.statusBarTitle.getValue(), gj, 0);
            // Both status-bar entries join the status-bar title and a side label with " · ", so a
            // title A and side B give "A · B".
            String topLabel = Strings.joinWith(topText, " \u00b7 ",
                ComposeSupport.getLocalizedString(
                    (TaggedSet) MenuStrings.TOP_LABEL.getValue(), gj, 0));
            positionPairs[0] = new Pair2(StatusPosition.TOP, topLabel);
            String bottomLabel = Strings.joinWith(topText, " \u00b7 ",
                ComposeSupport.getLocalizedString(
                    (TaggedSet) MenuStrings.BOTTOM_LABEL.getValue(), gj, 0));
            positionPairs[1] = new Pair2(StatusPosition.BOTTOM, bottomLabel);
            String percentText = ComposeSupport.getLocalizedString(
                (TaggedSet) SettingsKeys.percentTitle.getValue(), gj, 0);
            positionPairs[2] = new Pair2(StatusPosition.PERCENT, percentText);
            String noneText = ComposeSupport.getLocalizedString(
                (TaggedSet) SettingsKeys.noneTitle.getValue(), gj, 0);
            positionPairs[3] = new Pair2(StatusPosition.NONE, noneText);

            Map positionLabels = MapFactory.mapOf(positionPairs);

            // The box node is built the same way as in showLabeledBox, here with a top-start box
            // policy and the plain modifier.
            BoxPolicy cardBrush = Badge.boxPolicy(MessageHelpers.TOP_START, false);
            int position5 = Long.hashCode(gj.compositeKeyHash);
            LocalValueMap positionContext = gj.currentCompositionContext();
            Modifier2 modifier = MathUtils.resolveModifier(gj, Modifier.COMPANION);

            ComposeUiNode.LOCAL.getClass();
            gj.startNode();
            if (gj.inserting) {
                gj.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                gj.useNode();
            }

            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, gj, cardBrush);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, gj, positionContext);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, gj, Integer.valueOf(position5));
            AppUtils2.addDefaultKey(gj);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, gj, modifier);

            String positionLabel = ComposeSupport.getLocalizedString(
                (TaggedSet) SettingsKeys.positionTitle.getValue(), gj, 0);
            // The current position's label comes from the same map, which holds an entry for each
            // of the four positions.
            String currentLabel = (String) MapFactory.getOrNull(currentPosition, positionLabels);

            // Both callbacks capture only expandedHolder, so they are remembered once and never
            // rebuilt.
            Object labelUnused = gj.rememberedValue();
            if (labelUnused == CoroutineMarkers.EMPTY) {
                labelUnused = new StateHolder2Lambda(expandedHolder, (byte) 19);
                gj.updateRememberedValue(labelUnused);
            }
            TitledRow(positionLabel, currentLabel, (Producer) labelUnused, gj, 0x180);

            boolean expanded = (Boolean) expandedHolder.getValue();
            Object dismissUnused = gj.rememberedValue();
            if (dismissUnused == CoroutineMarkers.EMPTY) {
                dismissUnused = new StateHolder2Lambda(expandedHolder, (byte) 20);
                gj.updateRememberedValue(dismissUnused);
            }

            // The panel's visibility follows expandedHolder; its content lambda receives the label
            // map, the current position, onPositionChanged and the holder.
            UiDefaults.bottomPanel(expanded, (Producer) dismissUnused,
                MathUtil.composableLambda(-1510367519,
                    new ComposeLambda4(positionLabels, currentPosition, onPositionChanged, expandedHolder, (byte) 18), gj),
                gj, 432);

            gj.endGroupFlag(true);
        } else {
            gj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = gj.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeBlockLambda(state, onPositionChanged, i, (byte) 4);
        }
    }

}
