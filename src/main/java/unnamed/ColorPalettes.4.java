/*
 * Builds Compose settings rows with three composable functions. SettingsToggles emits a column of
 * switch rows. PageStatsSection emits status-bar switches and steppers. ExtraSettingsSection,
 * which SettingsToggles calls for ReaderViewModel states, emits the boldify switch and its level
 * stepper. Each function opens a restart group, folds its parameters' change flags into $dirty,
 * then either skips or emits rows whose values come from the ReaderState, a preference store or
 * global settings. Each row's action object is remembered in a composer slot keyed on what it
 * captures. Slots are matched by position, so the order of remember calls and groups must stay the
 * same between recompositions.
 */
package unnamed;
import java.util.List;

/**
 * Has only static members. Because it is abstract, it cannot be instantiated, and its functions
 * are called through the class name.
 */
public abstract class ColorPalettes {

    /**
     * These are static final with no initializer on the declaration, so Java requires each to be
     * assigned exactly once during class initialization, before any read.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS;
    public static final long AnimationDuration;
    public static final long DefaultTimeoutLong;
    /**
     * This is a raw List, so the compiler checks no element type and any code that reads elements
     * must cast them itself.
     */
    public static final List LineSpacingOptions;
    public static final float smallSpacing;
    public static final float MaxMargin;
    public static final float DefaultBrightness;
    public static final float DefaultContrast;
    /**
     * This is a raw List like the one above, with the same lack of element type checking.
     */
    public static final List HyphenationLanguages;

    /**
     * Emits the main switch list. state supplies most values and is captured by most actions.
     * statusBarHeightPx is never displayed; it only keys the preference-backed holders, so a
     * reported change in it re-reads those preferences. requestNativePdfMargins is captured only
     * by the PDF crop action. $changed holds the caller's change bits, three per parameter above
     * bit 0.
     */
    public static final void SettingsToggles(
        ReaderState state,
        int statusBarHeightPx,
        Producer requestNativePdfMargins,
        Composer $composer,
        int $changed
    ) {
        // Opens the restart group. It is balanced by the single endRestartGroup at the end, on
        // both the executed and the skipped path.
        $composer.startRestartGroup(-1908963637);
        // Each parameter gets a three-bit slot. state uses bits 1–3 (4 means changed, 2 means
        // same), statusBarHeightPx uses bits 4–6 (32 or 16), and requestNativePdfMargins uses bits
        // 7–9 (256 or 128). The OR keeps any bits the caller already set.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(statusBarHeightPx) ? 32 : 16);
        $dirty = ($composer.changed(requestNativePdfMargins) ? 256 : 128) | $dirty;
        // 0x93 keeps bit 0 plus the low "same" bit of each slot. With all three unchanged, 2 | 16
        // | 128 = 146, so the second argument is false. If state changed instead, 4 | 16 | 128
        // masks to 144, the argument is true and the rows are emitted.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            String keepScreenOnTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.errorTitle.getValue(), $composer, 0);
            boolean keepScreenOn = state.isKeepScreenOn();
            // Bits of $dirty that describe the state parameter; 4 means "known changed".
            int stateFlags = $dirty & 0xe;
            // The action is rebuilt when $dirty already says state changed, or else when the
            // composer's own comparison reports a different state. Otherwise the earlier action,
            // which captured the same state, is reused.
            boolean keepScreenOnChanged = stateFlags == 4 || $composer.changed(state);
            // rememberedValue reads the next slot in order. ComposerCompanion.empty marks a slot
            // never written, so the first composition always creates the action.
            Object keepScreenOnAction = $composer.rememberedValue();
            SentinelObject empty = ComposerCompanion.empty;
            if (keepScreenOnChanged || keepScreenOnAction == empty) {
                // Creating the handler only when state changes keeps the same ChangeHandler
                // instance across recompositions, so switchRow is not handed a new object on every
                // pass.
                keepScreenOnAction = new StateToggleAction(state, (byte) 7);
                $composer.updateRememberedValue(keepScreenOnAction);
            }
            UiDefaults.switchRow(keepScreenOnTitle, keepScreenOn, (ChangeHandler) keepScreenOnAction, $composer, 0);
            // This slot has no key, so the lookup below runs only when the slot is first filled.
            // Later passes reuse the stored Boolean.
            Object volumeKeysSupported = $composer.rememberedValue();
            if (volumeKeysSupported == empty) {
                Object lookup;
                // Any Throwable from the lookup, including the not-started case thrown just below,
                // is caught and wrapped in FailureResult. The next step then turns it into null
                // instead of letting it escape composition.
                try {
                    KoinAppHolder app = SentinelObject.koinApplication;
                    if (app == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    lookup = ((DependencyScope) ((KoinContainer) app.koin).rootScope).get(ClassRefs.of(FeatureService.class));
                } catch (Throwable e) {
                    lookup = new FailureResult(e);
                }
                FeatureService service = (FeatureService) (lookup instanceof FailureResult ? null : lookup);
                // The value remembered for the condition below is Boolean.TRUE.
                volumeKeysSupported = Boolean.TRUE;
                $composer.updateRememberedValue(volumeKeysSupported);
            }
            // Each branch opens a replace group with its own key, and the else branch's group is
            // empty. This gives the slot table a different shape per branch, so values remembered
            // in one branch are never read back by the other.
            if ((Boolean) volumeKeysSupported) {
                $composer.startReplaceGroup(-273464343);
                // 32 in bits 4–6 means statusBarHeightPx was reported changed. Only then, or on
                // first composition, is the preference read into a fresh holder. No composer
                // comparison is made here, so any other flag value, such as 16, keeps the existing
                // holder.
                int heightFlags = $dirty & 0x70;
                boolean heightChanged = heightFlags == 32;
                Object volumeKeysValue = $composer.rememberedValue();
                if (heightChanged || volumeKeysValue == empty) {
                    // The initial value comes from AppPreferences when the holder is created.
                    // Later passes read it through the holder, not the preferences.
                    volumeKeysValue = StateFactory.create(AppPreferences.isVolumeKeysEnabled());
                    $composer.updateRememberedValue(volumeKeysValue);
                }
                MutableStateHolder volumeKeys = (MutableStateHolder) volumeKeysValue;
                String volumeKeysTitle = ComposeSupport.getLocalizedString((StringResource) ReaderStrings.volumeKeys.getValue(), $composer, 0);
                boolean volumeKeysEnabled = (Boolean) volumeKeys.getValue();
                // The action is keyed on holder identity. It is rebuilt exactly when a new holder
                // was created above, so each action stays paired with the holder it captured.
                boolean volumeKeysChanged = $composer.changedInstance(volumeKeys);
                Object volumeKeysAction = $composer.rememberedValue();
                if (volumeKeysChanged || volumeKeysAction == empty) {
                    volumeKeysAction = new FlagToggleAction(volumeKeys, (byte) 29);
                    $composer.updateRememberedValue(volumeKeysAction);
                }
                UiDefaults.switchRow(volumeKeysTitle, volumeKeysEnabled, (ChangeHandler) volumeKeysAction, $composer, 0);
                // This uses the same height flag as the volume-keys holder, so both
                // preference-backed holders are refreshed together.
                boolean reverseHeightChanged = heightFlags == 32;
                Object reverseValue = $composer.rememberedValue();
                if (reverseHeightChanged || reverseValue == empty) {
                    PreferenceStore prefs = AppPreferences.prefs;
                    // The preference store must be set before this composes. A null store always
                    // ends in an exception, because throw null raises NullPointerException even if
                    // throwUninitialized returns.
                    if (prefs == null) {
                        Preconditions.throwUninitialized("sp");
                        throw null;
                    }
                    // false is passed as the default for the volumeKeysReverse preference.
                    reverseValue = StateFactory.create(prefs.getBoolean("volumeKeysReverse", false));
                    $composer.updateRememberedValue(reverseValue);
                }
                // This holder is created even while volume keys are off, so the slot sequence is
                // the same whichever way the next condition goes.
                MutableStateHolder volumeKeysReverse = (MutableStateHolder) reverseValue;
                // The holder is read again rather than using volumeKeysEnabled; both give the same
                // value within one pass. The reverse row is present only while volume keys are on.
                if ((Boolean) volumeKeys.getValue()) {
                    $composer.startReplaceGroup(-563000256);
                    String reverseTitle = ComposeSupport.getLocalizedString((StringResource) ReaderStrings.volumeKeysReverse.getValue(), $composer, 0);
                    boolean reversed = (Boolean) volumeKeysReverse.getValue();
                    boolean reverseChanged = $composer.changedInstance(volumeKeysReverse);
                    Object reverseAction = $composer.rememberedValue();
                    if (reverseChanged || reverseAction == empty) {
                        reverseAction = new PreferenceToggleAction(volumeKeysReverse, (byte) 0);
                        $composer.updateRememberedValue(reverseAction);
                    }
                    UiDefaults.switchRow(reverseTitle, reversed, (ChangeHandler) reverseAction, $composer, 0);
                    $composer.endReplaceGroup(false);
                } else {
                    $composer.startReplaceGroup(-272995561);
                    $composer.endReplaceGroup(false);
                }
                // Closes the outer volume-keys group after the inner one has closed. Start and end
                // calls must nest exactly or the slot table becomes inconsistent.
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-272989609);
                $composer.endReplaceGroup(false);
            }
            String libraryTitle = ComposeSupport.getLocalizedString((StringResource) LibraryStrings.libraryTitle.getValue(), $composer, 0);
            boolean libraryEnabled = (Boolean) LibraryPreferences.enabled.getValue();
            // There is no key here because GlobalToggleAction captures no parameter. One instance
            // serves for the life of the slot.
            Object libraryAction = $composer.rememberedValue();
            if (libraryAction == empty) {
                libraryAction = new GlobalToggleAction((byte) 12);
                $composer.updateRememberedValue(libraryAction);
            }
            UiDefaults.switchRow(libraryTitle, libraryEnabled, (ChangeHandler) libraryAction, $composer, 384);
            // The mask is recomputed here because the variable of the same name inside the
            // volume-keys block is scoped to that block. The keying rule is the same: 32 means the
            // height was reported changed.
            int heightFlags = $dirty & 0x70;
            boolean tapZonesHeightChanged = heightFlags == 32;
            Object tapZonesValue = $composer.rememberedValue();
            if (tapZonesHeightChanged || tapZonesValue == empty) {
                // The value is stored inverted: the switch shows true when isTapZonesOff() is
                // false.
                tapZonesValue = StateFactory.create(!AppPreferences.isTapZonesOff());
                $composer.updateRememberedValue(tapZonesValue);
            }
            MutableStateHolder tapZones = (MutableStateHolder) tapZonesValue;
            String tapZonesTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.tapZonesSetting.getValue(), $composer, 0);
            boolean tapZonesEnabled = (Boolean) tapZones.getValue();
            boolean tapZonesChanged = $composer.changedInstance(tapZones);
            Object tapZonesAction = $composer.rememberedValue();
            if (tapZonesChanged || tapZonesAction == empty) {
                tapZonesAction = new PreferenceToggleAction(tapZones, (byte) 1);
                $composer.updateRememberedValue(tapZonesAction);
            }
            UiDefaults.switchRow(tapZonesTitle, tapZonesEnabled, (ChangeHandler) tapZonesAction, $composer, 0);
            // This reuses the height flag computed above, so the open-first-page holder refreshes
            // together with the tap-zones holder.
            boolean firstPageHeightChanged = heightFlags == 32;
            Object firstPageValue = $composer.rememberedValue();
            if (firstPageHeightChanged || firstPageValue == empty) {
                PreferenceStore prefs = AppPreferences.prefs;
                // The null rule is the same as for the reverse-volume-keys holder: a missing store
                // always ends in an exception.
                if (prefs == null) {
                    Preconditions.throwUninitialized("sp");
                    throw null;
                }
                // false is passed as the default for the openFirstPage preference.
                firstPageValue = StateFactory.create(prefs.getBoolean("openFirstPage", false));
                $composer.updateRememberedValue(firstPageValue);
            }
            MutableStateHolder openFirstPage = (MutableStateHolder) firstPageValue;
            String openFirstPageTitle = ComposeSupport.getLocalizedString((StringResource) MenuStrings.openFirstPage.getValue(), $composer, 0);
            boolean openFirstPageEnabled = (Boolean) openFirstPage.getValue();
            boolean openFirstPageChanged = $composer.changedInstance(openFirstPage);
            Object openFirstPageAction = $composer.rememberedValue();
            if (openFirstPageChanged || openFirstPageAction == empty) {
                openFirstPageAction = new PreferenceToggleAction(openFirstPage, (byte) 2);
                $composer.updateRememberedValue(openFirstPageAction);
            }
            UiDefaults.switchRow(openFirstPageTitle, openFirstPageEnabled, (ChangeHandler) openFirstPageAction, $composer, 0);
            String dictionaryTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.userDictionary.getValue(), $composer, 0);
            // The value comes from state, so the action below is keyed on state the same way as
            // the keep-screen-on action.
            boolean hasUserDictionary = state.hasUserDictionary();
            boolean dictionaryChanged = stateFlags == 4 || $composer.changed(state);
            Object dictionaryAction = $composer.rememberedValue();
            if (dictionaryChanged || dictionaryAction == empty) {
                dictionaryAction = new StateToggleAction(state, (byte) 13);
                $composer.updateRememberedValue(dictionaryAction);
            }
            UiDefaults.switchRow(dictionaryTitle, hasUserDictionary, (ChangeHandler) dictionaryAction, $composer, 0);
            String themeTitle = ComposeSupport.getLocalizedString((StringResource) ReaderStrings.themeToggle.getValue(), $composer, 0);
            // The switch value comes from TtsController, while its action is a keyless
            // GlobalToggleAction like the library row's.
            boolean pageButtonsEnabled = TtsController.getPageButtonsEnabled();
            Object themeAction = $composer.rememberedValue();
            if (themeAction == empty) {
                themeAction = new GlobalToggleAction((byte) 13);
                $composer.updateRememberedValue(themeAction);
            }
            UiDefaults.switchRow(themeTitle, pageButtonsEnabled, (ChangeHandler) themeAction, $composer, 384);
            // The type test runs once. Its result decides the three reader-only rows here and also
            // the call to ExtraSettingsSection at the end.
            boolean isReader = state instanceof ReaderViewModel;
            if (isReader) {
                $composer.startReplaceGroup(-272144611);
                String imagesTitle = ComposeSupport.getLocalizedString((StringResource) LibraryStrings.libraryScan.getValue(), $composer, 0);
                // imagesOnPaper is read as a ReaderState field, so no cast is needed, but the row
                // only appears for ReaderViewModel states.
                boolean imagesOnPaper = (Boolean) state.imagesOnPaper.getValue();
                boolean imagesChanged = stateFlags == 4 || $composer.changed(state);
                Object imagesAction = $composer.rememberedValue();
                if (imagesChanged || imagesAction == empty) {
                    imagesAction = new StateToggleAction(state, (byte) 14);
                    $composer.updateRememberedValue(imagesAction);
                }
                UiDefaults.switchRow(imagesTitle, imagesOnPaper, (ChangeHandler) imagesAction, $composer, 0);
                String notesTitle = ComposeSupport.getLocalizedString((StringResource) LibraryStrings.libraryAlert.getValue(), $composer, 0);
                boolean inlineNotes = (Boolean) state.inlineNotes.getValue();
                // Each reader-only row keys its own action on state separately, so one state
                // change rebuilds all three.
                boolean notesChanged = stateFlags == 4 || $composer.changed(state);
                Object notesAction = $composer.rememberedValue();
                if (notesChanged || notesAction == empty) {
                    notesAction = new StateToggleAction(state, (byte) 15);
                    $composer.updateRememberedValue(notesAction);
                }
                UiDefaults.switchRow(notesTitle, inlineNotes, (ChangeHandler) notesAction, $composer, 0);
                String breaksTitle = ComposeSupport.getLocalizedString((StringResource) MenuStrings.menuShowScreen.getValue(), $composer, 0);
                boolean pageBreaks = (Boolean) state.pageBreaks.getValue();
                boolean breaksChanged = stateFlags == 4 || $composer.changed(state);
                Object breaksAction = $composer.rememberedValue();
                if (breaksChanged || breaksAction == empty) {
                    breaksAction = new StateToggleAction(state, (byte) 8);
                    $composer.updateRememberedValue(breaksAction);
                }
                UiDefaults.switchRow(breaksTitle, pageBreaks, (ChangeHandler) breaksAction, $composer, 0);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-271750601);
                $composer.endReplaceGroup(false);
            }
            // These rows appear only for PdfViewModel. A state that is neither a ReaderViewModel
            // nor a PdfViewModel gets only the rows outside both branches.
            if (state instanceof PdfViewModel) {
                $composer.startReplaceGroup(-271711138);
                String cropTitle = ComposeSupport.getLocalizedString(SettingsStrings.getPdfLabel(), $composer, 0);
                // The cast is guarded by the instanceof test just above, so it cannot fail here.
                PdfViewModel pdf = (PdfViewModel) state;
                boolean cropEnabled = pdf.isCropEnabled();
                // Only the $dirty slot of requestNativePdfMargins is checked, with no composer
                // comparison. 256 rebuilds the action; any other value, such as 128, keeps the
                // earlier action and the callback it captured.
                boolean marginsChanged = ($dirty & 0x380) == 256;
                Object cropAction = $composer.rememberedValue();
                if (marginsChanged || cropAction == empty) {
                    // The crop switch shows pdf.isCropEnabled(), but its action captures
                    // requestNativePdfMargins rather than state.
                    cropAction = new CallbackAction(requestNativePdfMargins, (byte) 9);
                    $composer.updateRememberedValue(cropAction);
                }
                UiDefaults.switchRow(cropTitle, cropEnabled, (ChangeHandler) cropAction, $composer, 0);
                String pageGapTitle = ComposeSupport.getLocalizedString((StringResource) MenuStrings.menuAutoScroll.getValue(), $composer, 0);
                boolean pageGapEnabled = (Boolean) pdf.pdfPageGapEnabled.getValue();
                boolean pageGapChanged = stateFlags == 4 || $composer.changed(state);
                Object pageGapAction = $composer.rememberedValue();
                if (pageGapChanged || pageGapAction == empty) {
                    pageGapAction = new StateToggleAction(state, (byte) 9);
                    $composer.updateRememberedValue(pageGapAction);
                }
                UiDefaults.switchRow(pageGapTitle, pageGapEnabled, (ChangeHandler) pageGapAction, $composer, 0);
                // The relayout row is added only when canRelayout is set; otherwise an empty group
                // takes its place.
                if (pdf.canRelayout) {
                    $composer.startReplaceGroup(-562947142);
                    String relayoutTitle = ComposeSupport.getLocalizedString((StringResource) LocalizedStrings.reflowInModeSwitch.getValue(), $composer, 0);
                    boolean relayoutInSwitch = (Boolean) pdf.pdfRelayoutInSwitch.getValue();
                    boolean relayoutChanged = stateFlags == 4 || $composer.changed(state);
                    Object relayoutAction = $composer.rememberedValue();
                    if (relayoutChanged || relayoutAction == empty) {
                        relayoutAction = new StateToggleAction(state, (byte) 10);
                        $composer.updateRememberedValue(relayoutAction);
                    }
                    UiDefaults.switchRow(relayoutTitle, relayoutInSwitch, (ChangeHandler) relayoutAction, $composer, 0);
                    $composer.endReplaceGroup(false);
                } else {
                    $composer.startReplaceGroup(-271354793);
                    $composer.endReplaceGroup(false);
                }
                // Closes the PDF group after the inner relayout group has closed.
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-271348841);
                $composer.endReplaceGroup(false);
            }
            String reverseWheelTitle = ComposeSupport.getLocalizedString((StringResource) LocalizedStrings.reverseWheel.getValue(), $composer, 0);
            // reverseWheel and the aged-paper row below are shown for every state type.
            boolean reverseWheel = (Boolean) state.reverseWheel.getValue();
            boolean reverseWheelChanged = stateFlags == 4 || $composer.changed(state);
            Object reverseWheelAction = $composer.rememberedValue();
            if (reverseWheelChanged || reverseWheelAction == empty) {
                reverseWheelAction = new StateToggleAction(state, (byte) 11);
                $composer.updateRememberedValue(reverseWheelAction);
            }
            UiDefaults.switchRow(reverseWheelTitle, reverseWheel, (ChangeHandler) reverseWheelAction, $composer, 0);
            String agedPaperTitle = ComposeSupport.getLocalizedString((StringResource) MenuStrings.menuOrientation.getValue(), $composer, 0);
            boolean agedPaper = state.isAgedPaper();
            boolean agedPaperChanged = stateFlags == 4 || $composer.changed(state);
            Object agedPaperAction = $composer.rememberedValue();
            if (agedPaperChanged || agedPaperAction == empty) {
                agedPaperAction = new StateToggleAction(state, (byte) 12);
                $composer.updateRememberedValue(agedPaperAction);
            }
            UiDefaults.switchRow(agedPaperTitle, agedPaper, (ChangeHandler) agedPaperAction, $composer, 0);
            // Extra settings are shown only for reader states when isEinkCustom() is false. Both
            // branches start a group with its own key, and the single endReplaceGroup after them
            // closes whichever was opened.
            if (isReader && !ThemeSettings.isEinkCustom()) {
                $composer.startReplaceGroup(-562933348);
                // Forwards this call's state bits so the callee starts from the same change
                // information about state.
                ExtraSettingsSection(state, $composer, 8 | stateFlags);
            } else {
                $composer.startReplaceGroup(-271048265);
            }
            $composer.endReplaceGroup(false);
        } else {
            // No parameter changed, so skipToGroupEnd leaves the previously emitted rows and their
            // remembered slots as they were.
            $composer.skipToGroupEnd();
        }
        // A null scope gets no update block. Otherwise the block lets the composer re-run this
        // function on its own with the same arguments.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original $changed is stored, not $dirty, so a restart works out the change bits
            // again from scratch.
            scope.updateBlock = new TogglesRestartAction((byte) 11, statusBarHeightPx, $changed, state, requestNativePdfMargins);
        }
    }

    /**
     * Emits a position menu. It then either shows up to two percentage steppers when the status
     * bar is not full, or the full set of status-bar switches and steppers when it is. Only state
     * is a parameter, held in bits 1–3 of $dirty.
     */
    public static final void PageStatsSection(ReaderState state, Composer $composer, int $changed) {
        // The property is fetched before the restart group opens, so it is read even when the body
        // is then skipped.
        StateProperty statusBar = state.statusBar;
        $composer.startRestartGroup(-61336519);
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        // Mask 3 keeps bit 0 and state's "same" bit. With state unchanged and no bit 0, the value
        // is 2, the argument is false and the body is skipped. With state changed, 4 & 3 gives 0
        // and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            int stateFlags = $dirty & 0xe;
            boolean positionChanged = stateFlags == 4 || $composer.changed(state);
            Object positionAction = $composer.rememberedValue();
            SentinelObject empty = ComposerCompanion.empty;
            if (positionChanged || positionAction == empty) {
                positionAction = new StateToggleAction(state, (byte) 16);
                $composer.updateRememberedValue(positionAction);
            }
            // showPositionMenu gets the remembered action plus the state bits, and is called in
            // both status-bar modes.
            showPositionMenu(state, (ChangeHandler) positionAction, $composer, 8 | stateFlags);
            // When the status bar is not full, this branch returns early, so the switches and
            // steppers further down appear only when isFullStatusBar() is true.
            if (!state.isFullStatusBar()) {
                $composer.startReplaceGroup(-1914475249);
                // Each of the two stepper rows here is guarded by its own isStatusTime() check,
                // and each gets a distinct empty group when that check fails.
                if (state.isStatusTime()) {
                    $composer.startReplaceGroup(1185169304);
                    String fontSizeTitle = ComposeSupport.getLocalizedString((StringResource) SettingsStrings.settingsPageLabel.getValue(), $composer, 0);
                    String fontSizeText = TextFormat.withSuffix(state.fontSize.getIntValue(), "%");
                    // The decrease and increase actions fill two consecutive slots, both keyed on
                    // state. Their order fixes which slot holds which action.
                    boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object decreaseAction = $composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new StateStepAction(state, (byte) 17);
                        $composer.updateRememberedValue(decreaseAction);
                    }
                    Producer decrease = (Producer) decreaseAction;
                    boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object increaseAction = $composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new StateStepAction(state, (byte) 18);
                        $composer.updateRememberedValue(increaseAction);
                    }
                    UiDefaults.labelValueRow(fontSizeTitle, fontSizeText, decrease, (Producer) increaseAction, 0L, 0.0F, null, $composer, 0, 112);
                    $composer.endReplaceGroup(false);
                } else {
                    $composer.startReplaceGroup(-1914150679);
                    $composer.endReplaceGroup(false);
                }
                // This is the second isStatusTime() check, made separately from the first.
                if (state.isStatusTime()) {
                    $composer.startReplaceGroup(1185180668);
                    String pageNumberTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.errorPercentLabel.getValue(), $composer, 0);
                    String pageNumberText = TextFormat.withSuffix(state.statusPageNumber.getIntValue(), "%");
                    boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object decreaseAction = $composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new StateStepAction(state, (byte) 19);
                        $composer.updateRememberedValue(decreaseAction);
                    }
                    Producer decrease = (Producer) decreaseAction;
                    boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object increaseAction = $composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new StateStepAction(state, (byte) 20);
                        $composer.updateRememberedValue(increaseAction);
                    }
                    UiDefaults.labelValueRow(pageNumberTitle, pageNumberText, decrease, (Producer) increaseAction, 0L, 0.0F, null, $composer, 0, 112);
                    $composer.endReplaceGroup(false);
                } else {
                    $composer.startReplaceGroup(-1913702295);
                    $composer.endReplaceGroup(false);
                }
                $composer.endReplaceGroup(false);
                // This path returns before the shared endRestartGroup at the end of the method, so
                // it must close the restart group itself to keep groups balanced.
                RestartScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new StateRestartAction(state, $changed, (byte) 12);
                }
                // Returning here skips the full-status-bar rows entirely.
                return;
            }
            // An empty group stands in for the non-full branch, keeping the slot layout distinct
            // from that branch.
            $composer.startReplaceGroup(-1913681463);
            $composer.endReplaceGroup(false);
            String statusBarTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.showFileNamesPlaceholder.getValue(), $composer, 0);
            // statusBar was fetched at the top. Its value decides both this switch and whether the
            // swipe row follows.
            boolean statusBarShown = (Boolean) statusBar.getValue();
            boolean statusBarChanged = stateFlags == 4 || $composer.changed(state);
            Object statusBarAction = $composer.rememberedValue();
            if (statusBarChanged || statusBarAction == empty) {
                statusBarAction = new StateToggleAction(state, (byte) 19);
                $composer.updateRememberedValue(statusBarAction);
            }
            UiDefaults.switchRow(statusBarTitle, statusBarShown, (ChangeHandler) statusBarAction, $composer, 0);
            // The value is read again after the switch row, so the swipe row appears only while
            // the status bar is shown.
            if ((Boolean) statusBar.getValue()) {
                $composer.startReplaceGroup(1185199872);
                String swipeTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusBarSwipe.getValue(), $composer, 0);
                boolean swipeEnabled = (Boolean) state.statusBarSwipe.getValue();
                boolean swipeChanged = stateFlags == 4 || $composer.changed(state);
                Object swipeAction = $composer.rememberedValue();
                if (swipeChanged || swipeAction == empty) {
                    swipeAction = new StateToggleAction(state, (byte) 20);
                    $composer.updateRememberedValue(swipeAction);
                }
                UiDefaults.switchRow(swipeTitle, swipeEnabled, (ChangeHandler) swipeAction, $composer, 0);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-1913379895);
                $composer.endReplaceGroup(false);
            }
            // The pages-left, time, battery and pages switches each key their own action on state,
            // in a fixed slot order.
            String pagesLeftTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusPagesLeft.getValue(), $composer, 0);
            boolean pagesLeftShown = (Boolean) state.statusPagesLeft.getValue();
            boolean pagesLeftChanged = stateFlags == 4 || $composer.changed(state);
            Object pagesLeftAction = $composer.rememberedValue();
            if (pagesLeftChanged || pagesLeftAction == empty) {
                pagesLeftAction = new StateToggleAction(state, (byte) 21);
                $composer.updateRememberedValue(pagesLeftAction);
            }
            UiDefaults.switchRow(pagesLeftTitle, pagesLeftShown, (ChangeHandler) pagesLeftAction, $composer, 0);
            String timeTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusTime.getValue(), $composer, 0);
            boolean timeShown = (Boolean) state.statusTime.getValue();
            boolean timeChanged = stateFlags == 4 || $composer.changed(state);
            Object timeAction = $composer.rememberedValue();
            if (timeChanged || timeAction == empty) {
                timeAction = new StateToggleAction(state, (byte) 22);
                $composer.updateRememberedValue(timeAction);
            }
            UiDefaults.switchRow(timeTitle, timeShown, (ChangeHandler) timeAction, $composer, 0);
            String batteryTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusBattery.getValue(), $composer, 0);
            boolean batteryShown = (Boolean) state.statusBattery.getValue();
            boolean batteryChanged = stateFlags == 4 || $composer.changed(state);
            Object batteryAction = $composer.rememberedValue();
            if (batteryChanged || batteryAction == empty) {
                batteryAction = new StateToggleAction(state, (byte) 17);
                $composer.updateRememberedValue(batteryAction);
            }
            UiDefaults.switchRow(batteryTitle, batteryShown, (ChangeHandler) batteryAction, $composer, 0);
            String pagesTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusPages.getValue(), $composer, 0);
            boolean pagesShown = (Boolean) state.statusPages.getValue();
            boolean pagesChanged = stateFlags == 4 || $composer.changed(state);
            Object pagesAction = $composer.rememberedValue();
            if (pagesChanged || pagesAction == empty) {
                pagesAction = new StateToggleAction(state, (byte) 18);
                $composer.updateRememberedValue(pagesAction);
            }
            UiDefaults.switchRow(pagesTitle, pagesShown, (ChangeHandler) pagesAction, $composer, 0);
            String chapterLevelsTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.errorShowIcon.getValue(), $composer, 0);
            // This value is a plain integer with no suffix, unlike the percentage rows around it.
            String chapterLevelsText = String.valueOf(state.chapterLevels.getIntValue());
            // This stepper's two actions are keyed on state like the other steppers, each in its
            // own slot.
            boolean levelsDecreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object levelsDecreaseAction = $composer.rememberedValue();
            if (levelsDecreaseChanged || levelsDecreaseAction == empty) {
                levelsDecreaseAction = new StateStepAction(state, (byte) 11);
                $composer.updateRememberedValue(levelsDecreaseAction);
            }
            Producer levelsDecrease = (Producer) levelsDecreaseAction;
            boolean levelsIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object levelsIncreaseAction = $composer.rememberedValue();
            if (levelsIncreaseChanged || levelsIncreaseAction == empty) {
                levelsIncreaseAction = new StateStepAction(state, (byte) 12);
                $composer.updateRememberedValue(levelsIncreaseAction);
            }
            UiDefaults.labelValueRow(chapterLevelsTitle, chapterLevelsText, levelsDecrease, (Producer) levelsIncreaseAction, 0L, 0.0F, null, $composer, 0, 112);
            String heightTitle = ComposeSupport.getLocalizedString((StringResource) SettingsKeys.statusBarHeight.getValue(), $composer, 0);
            // The height value is shown with a "%" suffix, using the same formatting helper as the
            // other percentage rows.
            String heightText = TextFormat.withSuffix(state.statusBarHeight.getIntValue(), "%");
            boolean heightDecreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object heightDecreaseAction = $composer.rememberedValue();
            if (heightDecreaseChanged || heightDecreaseAction == empty) {
                heightDecreaseAction = new StateStepAction(state, (byte) 13);
                $composer.updateRememberedValue(heightDecreaseAction);
            }
            Producer heightDecrease = (Producer) heightDecreaseAction;
            boolean heightIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object heightIncreaseAction = $composer.rememberedValue();
            if (heightIncreaseChanged || heightIncreaseAction == empty) {
                heightIncreaseAction = new StateStepAction(state, (byte) 14);
                $composer.updateRememberedValue(heightIncreaseAction);
            }
            UiDefaults.labelValueRow(heightTitle, heightText, heightDecrease, (Producer) heightIncreaseAction, 0L, 0.0F, null, $composer, 0, 112);
            String hintTitle = ComposeSupport.getLocalizedString(SettingsStrings.getSubtitle(), $composer, 0);
            // The hint font size is shown as a percentage, with its own decrease and increase
            // actions.
            String hintText = TextFormat.withSuffix(state.hintFontSize.getIntValue(), "%");
            boolean hintDecreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object hintDecreaseAction = $composer.rememberedValue();
            if (hintDecreaseChanged || hintDecreaseAction == empty) {
                hintDecreaseAction = new StateStepAction(state, (byte) 15);
                $composer.updateRememberedValue(hintDecreaseAction);
            }
            Producer hintDecrease = (Producer) hintDecreaseAction;
            boolean hintIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object hintIncreaseAction = $composer.rememberedValue();
            if (hintIncreaseChanged || hintIncreaseAction == empty) {
                hintIncreaseAction = new StateStepAction(state, (byte) 16);
                $composer.updateRememberedValue(hintIncreaseAction);
            }
            UiDefaults.labelValueRow(hintTitle, hintText, hintDecrease, (Producer) hintIncreaseAction, 0L, 0.0F, null, $composer, 0, 112);
        } else {
            // With state unchanged, the previously emitted rows and slots are kept untouched.
            $composer.skipToGroupEnd();
        }
        // On the full path the restart group closes here; the non-full path closed it before
        // returning.
        RestartScope scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This path stores a different restart action object from the early-return path, each
        // holding state and the original $changed.
        scope.updateBlock = new StateRestartAction(state, $changed, (byte) 11);
    }

    /**
     * Emits the boldify switch and, while boldify is on, a stepper that shows getBoldifyLevel().
     * SettingsToggles calls it only for ReaderViewModel states when ThemeSettings.isEinkCustom()
     * is false.
     */
    public static final void ExtraSettingsSection(ReaderState state, Composer $composer, int $changed) {
        // Fetched before the restart group opens, and read both for the switch value and for the
        // condition that shows the level row.
        StateProperty boldify = state.boldify;
        $composer.startRestartGroup(1627104109);
        // state occupies bits 1–3, as in the other functions. The composer check fills them, and
        // the caller's forwarded bits are ORed in.
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        // With state unchanged and bit 0 clear, the masked value is 2 and the rows are skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String boldifyTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.errorShowText.getValue(), $composer, 0);
            boolean boldifyEnabled = (Boolean) boldify.getValue();
            int stateFlags = $dirty & 0xe;
            boolean boldifyChanged = stateFlags == 4 || $composer.changed(state);
            Object boldifyAction = $composer.rememberedValue();
            SentinelObject empty = ComposerCompanion.empty;
            if (boldifyChanged || boldifyAction == empty) {
                boldifyAction = new StateToggleAction(state, (byte) 23);
                $composer.updateRememberedValue(boldifyAction);
            }
            UiDefaults.switchRow(boldifyTitle, boldifyEnabled, (ChangeHandler) boldifyAction, $composer, 0);
            // The value is read again after the switch, so the level stepper appears only while
            // boldify is on. An empty group with its own key replaces it otherwise.
            if ((Boolean) boldify.getValue()) {
                $composer.startReplaceGroup(278958356);
                String levelTitle = ComposeSupport.getLocalizedString((StringResource) TextKey.errorNote.getValue(), $composer, 0);
                // String.valueOf shows the level as a bare number, with no suffix.
                String levelText = String.valueOf(state.getBoldifyLevel());
                // The decrease and increase actions are each keyed on state and fill consecutive
                // slots in a fixed order.
                boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                Object decreaseAction = $composer.rememberedValue();
                if (decreaseChanged || decreaseAction == empty) {
                    decreaseAction = new StateStepAction(state, (byte) 21);
                    $composer.updateRememberedValue(decreaseAction);
                }
                Producer decrease = (Producer) decreaseAction;
                boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                Object increaseAction = $composer.rememberedValue();
                if (increaseChanged || increaseAction == empty) {
                    increaseAction = new StateStepAction(state, (byte) 22);
                    $composer.updateRememberedValue(increaseAction);
                }
                UiDefaults.labelValueRow(levelTitle, levelText, decrease, (Producer) increaseAction, 0L, 0.0F, null, $composer, 0, 112);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(58027189);
                $composer.endReplaceGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Closes the restart group on both paths. A non-null scope gets an action holding state
        // and the original $changed, so the section can be recomposed on its own.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateRestartAction(state, $changed, (byte) 14);
        }
    }
}
