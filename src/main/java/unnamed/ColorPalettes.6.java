/*
 * Builds a reader's text settings panel and a theme edit dialog as composable functions, and adds
 * two lookups that link bookmarks to book items. TextSettingsSection reads everything from a
 * ReaderController and lays out, in order: an option selector, a hyphenation row with a language
 * picker, a font row with a target menu and font picker, optional format and details actions, a
 * switch row, then the message and footer sections. Handlers and small state holders are read back
 * from the composer and are built only when that read yields the shared empty marker. Handlers
 * that capture the controller are also rebuilt when the controller bits mark it changed.
 * findBookmarkByKey resolves "b:<id>" keys against a bookmark list, and findItemForBookmark
 * matches an item by its leading text.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract holder of static values and static functions only; nothing here creates or needs an
 * instance.
 */
public abstract class ColorPalettes {

    public static final long BASE_COLOR;
    public static final long SURFACE_COLOR;
    public static final long CONTENT_COLOR;
    public static final List PRIMARY_ENTRIES;
    public static final List SECONDARY_ENTRIES;
    public static final float ITEM_SPACING;
    public static final float ITEM_HEIGHT;
    public static final float BORDER_WIDTH;
    public static final ArrayList ENTRY_BUFFER;
    public static final long ACCENT_COLOR;
    public static final float CORNER_RADIUS;
    public static final float ICON_SIZE;
    public static final float TEXT_PADDING;
    public static final float SECTION_SPACING;
    public static final List DISPLAY_ENTRIES;
    public static final List LAYOUT_ENTRIES;
    public static final List STYLE_ENTRIES;
    public static final List LABELED_OPTIONS;
    public static final float SWATCH_SIZE;

    /**
     * Composes the text settings section for the given controller. The section's flags are widened
     * into a dirty mask, and the controller-related bits of that mask decide on each pass whether
     * controller-capturing handlers must be rebuilt.
     */
    public static final void TextSettingsSection(ReaderController controller, gj2 composer, int flags) {
        CompositionKey setModifier = Keys.setModifier;
        CompositionKey setKeyHash = Keys.setKeyHash;
        CompositionKey setLocals = Keys.setLocals;
        CompositionKey setMeasurePolicy = Keys.setMeasurePolicy;
        mp arrangement = vi6.b;
        u00 alignment = Color3.rowAlignment;
        composer.e0(-819582208);
        // With flags 0, dirty becomes 4 or 2 depending on the check on controller, so (dirty & 3)
        // != 2 is true for 4 and false for 2; when the guard fails, the else branch at the end
        // runs instead of the body.
        int dirty = flags | (composer.h(controller) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Badge.SectionTitle(0, 2, composer, null, Format.resolve((TaggedSet) ThemeStrings.textSectionTitle.getValue(), composer, 0));
            Iterable options;
            // Labels keep the order of LABELED_OPTIONS, so the selector's entries line up with the
            // option list; the list is presized from the option count, falling back to 10.
            List labels = new ArrayList(Collections2.sizeOr(options = ColorPalettes.LABELED_OPTIONS, 10));
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                labels.add((String) ((Pair2) iterator.next()).label);
            }
            // Linear search for the option whose key equals the controller's selected key; the
            // first match wins, so duplicate keys resolve to the earliest entry.
            Iterator iterator2 = options.iterator();
            Object match;
            do {
                if (!iterator2.hasNext()) {
                    // Precondition: the controller's selected key must be one of the option keys;
                    // otherwise the section stops here with a no-such-element error instead of
                    // drawing anything further.
                    ClassifierCast.throwNoSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                match = iterator2.next();
            } while (!Checks.equalsNullable(((Pair2) match).key, (String) controller.selectedOptionKey.getValue()));
            String selectedLabel = (String) ((Pair2) match).label;
            int controllerBits = dirty & 0xe;
            // invalid is 1 when the controller bits equal 4, and otherwise depends on the check on
            // controller; for example, flags 0 with a true check gives dirty 4, then
            // controllerBits 4, so invalid is 1 and the handler is rebuilt.
            int invalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
            Object onOptionChosen = composer.P();
            GlobalRegistry empty = p01.a;
            if (invalid != 0 || onOptionChosen == empty) {
                // Rebuilding the handler makes it capture the current controller, so a choice is
                // never delivered to a controller from an earlier pass.
                onOptionChosen = new ClickHandler(controller, (byte) 0);
                composer.m0(onOptionChosen);
            }
            Badge.OptionSelector(labels, selectedLabel, false, null, (mh2) onOptionChosen, composer, 0, 28);
            Object pickerState = composer.P();
            if (pickerState == empty) {
                // The picker-open flag starts false and persists across passes; the action row and
                // the close handler below both toggle this same holder.
                pickerState = t2b.z(Boolean.FALSE);
                composer.m0(pickerState);
            }
            bg4 pickerOpen = (bg4) pickerState;
            Object selectionState = composer.P();
            if (selectionState == empty) {
                // The selection holder starts as SuspendMarker.empty and is later read as a Set,
                // so its emptiness decides whether the action row or the clear icon is shown.
                selectionState = t2b.z(SuspendMarker.empty);
                composer.m0(selectionState);
            }
            ReadableValue selection = (bg4) selectionState;
            String mode = controller.hyphenationMode();
            FontOption.companion.getClass();
            mode.getClass();
            // Resolves the hyphenation mode by finding the first FontOption whose code equals the
            // mode string; an unknown mode falls back to FontOption.DEFAULT, so current is never
            // null.
            EntryList entries = FontOption.entries;
            Iterator entryLookup = entries.iterator();
            Object found = null;
            while (true) {
                if (!entryLookup.hasNext()) {
                    break;
                }
                Object candidate = entryLookup.next();
                if (((FontOption) candidate).code.equals(mode)) {
                    found = candidate;
                    break;
                }
            }
            FontOption option = (FontOption) found;
            FontOption current = option != null ? option : FontOption.DEFAULT;
            String currentLabel = current.label;
            CenterAlignment base = CenterAlignment.base;
            // Full-width row padded by 8 that holds the hyphenation title, a spacer and the
            // optional clear icon.
            mb4 rowModifier = BoxHelper.withPadding(PaddingModifier.fillWidth(base, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            f76 rowPolicy = RowColumnLayout.rowPolicy(arrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o85 rowLocals = composer.l();
            mb4 rowMaterialized = MathUtils.applyModifier(composer, rowModifier);
            Logger3.companion.getClass();
            // Every layout node here follows one fixed order: open the node, create it with the
            // shared node constructor while inserting or reuse it otherwise, then apply the
            // measure policy, locals, key hash and modifier; the font rows and the box below
            // repeat this order.
            composer.g0();
            boolean inserting = composer.S;
            DefaultsProvider constructor = Label.nodeConstructor;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            vj4.l0(setLocals, composer, rowLocals);
            Group.applyKeyHash(hashCode, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, rowMaterialized);
            // The title becomes a tappable row that opens the language picker only when
            // hyphenation is not OFF and nothing is selected; otherwise it renders as a plain
            // section title.
            if (current != FontOption.OFF && ((Set) selection.getValue()).isEmpty()) {
                composer.c0(-1766323128);
                String title = Format.resolve((TaggedSet) LibraryStrings.hyphenationTitle.getValue(), composer, 0);
                Object openPicker = composer.P();
                if (openPicker == empty) {
                    openPicker = new ToggleHandler(pickerOpen, (byte) 9);
                    composer.m0(openPicker);
                }
                Badge.ActionRow(title, (Producer) openPicker, composer, 48);
                composer.p(false);
            } else {
                composer.c0(-1766224517);
                Badge.SectionTitle(0, 2, composer, null, Format.resolve((TaggedSet) LibraryStrings.hyphenationTitle.getValue(), composer, 0));
                composer.p(false);
            }
            // A spacer with weight 1 pushes the clear icon to the row's end.
            DelegatingResolver.addSpacer(composer, new Weight(1.0f, true));
            // The clear icon appears only while the selection holds at least one element.
            if (!((Collection) (Set) selection.getValue()).isEmpty()) {
                composer.c0(-1766058481);
                gs1 icon = (gs1) IconSet.selectionIcon.getValue();
                Theme theme = Theme.INSTANCE;
                long tint = Theme.iconTint();
                int clearInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
                Object clearSelection = composer.P();
                if (clearInvalid != 0 || clearSelection == empty) {
                    // The clear handler captures both the controller and the selection holder, so
                    // it is rebuilt under the same controller check as the other handlers.
                    clearSelection = new SwitchedTask(controller, selection, (byte) 1);
                    composer.m0(clearSelection);
                }
                Badge.IconAction(icon, tint, 44.0f, 0.0f, false, false, (Producer) clearSelection, composer, 384, 120);
                composer.p(false);
            } else {
                composer.c0(-1765790362);
                composer.p(false);
            }
            composer.p(true);
            // Mode labels come from FontOption.entries in declaration order, and currentLabel
            // marks which one is shown as selected.
            List optionLabels = new ArrayList(Collections2.sizeOr(entries, 10));
            ValueIterator entryIterator = new ValueIterator(entries, (byte) 0);
            while (entryIterator.hasNext()) {
                optionLabels.add(((FontOption) entryIterator.next()).label);
            }
            // Trailing content for each mode option captures the controller and the selection
            // holder.
            ComposableContent2 optionTrailing = Effect.composable(723232597, new ComposeLambda3(controller, selection, (byte) 11), composer);
            int selectInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
            Object onModeSelected = composer.P();
            if (selectInvalid != 0 || onModeSelected == empty) {
                onModeSelected = new ClickHandler(controller, (byte) 2);
                composer.m0(onModeSelected);
            }
            Badge.OptionSelector(optionLabels, currentLabel, false, optionTrailing, (mh2) onModeSelected, composer, 24576, 12);
            // The language picker is composed only while the open flag is true; closing it drops
            // the picker and its filter UI.
            if ((Boolean) pickerOpen.getValue()) {
                composer.c0(718068178);
                // The language list is cached per mode ordinal; it is recomputed when the ordinal
                // changes or nothing is stored yet, so switching modes always rebuilds the list.
                boolean optionChanged = composer.d(current.ordinal());
                Object languages = composer.P();
                if (optionChanged || languages == empty) {
                    JobGroup koinApp = GlobalRegistry.koinApp;
                    // Precondition: the Koin application must already be started, because the
                    // context holder is resolved from its root scope; otherwise the picker fails
                    // with an illegal state error.
                    if (koinApp == null) {
                        Logger2.illegalState("KoinApplication has not been started");
                        return;
                    }
                    ContextHolder contextHolder = (ContextHolder) ((ShareTargets) ((Composer2) koinApp.koin).rootScope).resolve(ExtraStringsSecondary.classOf(ContextHolder.class));
                    LinkedHashSet codes = new LinkedHashSet<>();
                    // Only a mapped value of 1 lists bundled pattern assets; every other mode
                    // keeps the default iterable as the file source.
                    int mapped = ReaderSwitchMaps.$SwitchMap$unnamed$jt6[current.ordinal()];
                    Iterable patternFiles = gx1.a;
                    switch (mapped) {
                        case 1: {
                            Object result;
                            try {
                                // The asset directory is the configured root path followed
                                // directly by "hyphen/patterns", so the root value must end with
                                // its own separator.
                                String[] names = contextHolder.context.getAssets().list((String) AssetPaths.root.getValue() + "hyphen/patterns");
                                if (names != null) {
                                    result = ArrayHelpers.copyToList(names);
                                } else {
                                    result = null;
                                }
                            } catch (Throwable e) {
                                // A failing listing is wrapped and then treated the same as a null
                                // listing, leaving patternFiles at its default instead of
                                // propagating the error.
                                result = new b46(e);
                            }
                            Iterable listed = (List) (result instanceof b46 ? null : result);
                            if (listed != null) {
                                patternFiles = listed;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    Iterator fileIterator = patternFiles.iterator();
                    while (fileIterator.hasNext()) {
                        String name = (String) fileIterator.next();
                        // The code is the part of the file name before '.', or the whole name when
                        // there is none; the LinkedHashSet keeps first-seen order and drops
                        // repeats, so "en.a" and "en.b" give a single "en".
                        codes.add(StringUtils.beforeChar('.', name, name));
                    }
                    // The system directory is consulted only when the bundled listing produced no
                    // codes at all.
                    if (codes.isEmpty()) {
                        // Fall back to the hyphenation data of the system
                        String[] files = new File("/system/usr/hyphen-data").list();
                        if (files == null) {
                            // A missing or unreadable directory lists as null; the empty array
                            // makes the filter loop run zero times.
                            files = new String[0];
                        }
                        List matching = new ArrayList<>();
                        for (String file : files) {
                            file.getClass();
                            // Only names that start with "hyph-" and end with ".hyb" are kept;
                            // other files in the directory are ignored.
                            if (StringUtils2.startsWithText(file, "hyph-", false) && StringUtils2.endsWithText(file, ".hyb", false)) {
                                matching.add(file);
                            }
                        }
                        List trimmed = new ArrayList<>(Collections2.sizeOr(matching, 10));
                        Iterator matchIterator = matching.iterator();
                        while (matchIterator.hasNext()) {
                            String file = (String) matchIterator.next();
                            file.getClass();
                            // For "hyph-en-us.hyb" both affixes are stripped to give "en-us";
                            // lowercasing with Locale.ROOT keeps the result the same whatever the
                            // device's default locale is.
                            String code = StringUtils.withoutSuffix(StringUtils.withoutPrefix(file, "hyph-"), ".hyb").toLowerCase(Locale.ROOT);
                            code.getClass();
                            trimmed.add(code);
                        }
                        CollectionUtils2.addAll(codes, trimmed);
                    }
                    // The codes are copied into a list before mapping, so the resulting labels
                    // follow set order.
                    Iterable codeList = CollectionUtils.copyOf(codes);
                    Collection languageList = new ArrayList<>(Collections2.sizeOr(codeList, 10));
                    languages = languageList;
                    Iterator codeIterator = codeList.iterator();
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        String displayName = LanguageNames.displayName(code);
                        // Shows the language name beside its code where one is known
                        String label = !StringUtils.isBlankText(displayName) && !displayName.equals(code) ? Strings.concat(code, "  ", displayName) : code;
                        // For code "de" with display name "German" the label is "de  German" (two
                        // spaces); if the name is blank or equals the code, the label is just the
                        // code.
                        languageList.add(new Pair2(code, label));
                    }
                    composer.m0(languages);
                }
                List languageEntries = (List) languages;
                // The picker title is formatted with the current mode's label, so it names the
                // mode being configured.
                String pickerTitle = Format.resolveFormatted((TaggedSet) LibraryStrings.hyphenationPickerTitle.getValue(), new Object[]{currentLabel}, composer);
                int languageInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
                Object onLanguageSelected = composer.P();
                if (languageInvalid != 0 || onLanguageSelected == empty) {
                    // Choosing a language goes through a handler that captures the controller and
                    // the open flag, so it can apply the choice and close the picker.
                    onLanguageSelected = new SelectionHandler(controller, pickerOpen, (byte) 1);
                    composer.m0(onLanguageSelected);
                }
                mh2 onSelect = (mh2) onLanguageSelected;
                Object closePicker = composer.P();
                if (closePicker == empty) {
                    closePicker = new ToggleHandler(pickerOpen, (byte) 10);
                    composer.m0(closePicker);
                }
                // The list starts with an empty filter string; the close handler toggles the same
                // open flag that opened the picker.
                ReaderUtils2.FilterableList(pickerTitle, languageEntries, "", null, true, null, null, null, onSelect, (Producer) closePicker, composer, 805331328, 232);
                composer.p(false);
            } else {
                composer.c0(718483330);
                composer.p(false);
            }
            // Second full-width row, padded by 16, that holds the font menu area and the optional
            // format and details actions.
            mb4 fontRowModifier = BoxHelper.withPadding(PaddingModifier.fillWidth(base, 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            f76 fontRowPolicy = RowColumnLayout.rowPolicy(arrangement, alignment, composer, 48);
            int fontRowHash = Long.hashCode(composer.T);
            o85 fontRowLocals = composer.l();
            mb4 fontRowMaterialized = MathUtils.applyModifier(composer, fontRowModifier);
            Logger3.companion.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, fontRowPolicy);
            vj4.l0(setLocals, composer, fontRowLocals);
            Group.applyKeyHash(fontRowHash, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, fontRowMaterialized);
            // The inner row takes all remaining width through weight 1, so the trailing icons keep
            // their own size.
            Weight weight = new Weight(1.0f, true);
            f76 innerPolicy = RowColumnLayout.rowPolicy(arrangement, alignment, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            o85 innerLocals = composer.l();
            mb4 innerMaterialized = MathUtils.applyModifier(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, innerPolicy);
            vj4.l0(setLocals, composer, innerLocals);
            Group.applyKeyHash(innerHash, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, innerMaterialized);
            // Child sections receive the controller bits plus 8; with controllerBits 4 they get
            // 12.
            int childFlags = 8 | controllerBits;
            Object scopeValue = composer.P();
            if (scopeValue == empty) {
                // The coroutine scope is stored once; the font action captures it together with
                // the controller and is rebuilt if either changes.
                scopeValue = Effect.rememberScope(composer);
                composer.m0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean scopeChanged = composer.h(scope) | composer.h(controller);
            Object onFontAction = composer.P();
            if (scopeChanged || onFontAction == empty) {
                onFontAction = new SwitchedTask(scope, controller, (byte) 3);
                composer.m0(onFontAction);
            }
            Producer fontAction = (Producer) onFontAction;
            Object menuState = composer.P();
            if (menuState == empty) {
                menuState = t2b.z(Boolean.FALSE);
                composer.m0(menuState);
            }
            bg4 menuOpen = (bg4) menuState;
            Object pendingState = composer.P();
            if (pendingState == empty) {
                // pendingTarget stays null until a target is chosen from the menu; a non-null
                // value is what opens the font picker below.
                pendingState = t2b.z(null);
                composer.m0(pendingState);
            }
            bg4 pendingTarget = (bg4) pendingState;
            // The four targets have fixed keys in a fixed order (file, text, headings,
            // firstLetter), each paired with its localized label.
            Pair2[] targets = new Pair2[4];
            String fileLabel = Format.resolve((TaggedSet) SettingsStrings.fileOptionLabel.getValue(), composer, 0);
            targets[0] = new Pair2("file", fileLabel);
            String textLabel = Format.resolve((TaggedSet) SettingsStrings.textOptionLabel.getValue(), composer, 0);
            targets[1] = new Pair2("text", textLabel);
            String headingsLabel = Format.resolve((TaggedSet) SettingsStrings.headingsOptionLabel.getValue(), composer, 0);
            targets[2] = new Pair2("headings", headingsLabel);
            String firstLetterLabel = Format.resolve((TaggedSet) SettingsStrings.firstLetterOptionLabel.getValue(), composer, 0);
            targets[3] = new Pair2("firstLetter", firstLetterLabel);
            List targetList = Checks2.listOfItems(targets);
            // The box anchors the dropdown to the action row so the menu opens beside its trigger.
            v54 boxPolicy = BrushFactory.boxPolicy(Color3.boxAlignment, false);
            int boxHash = Long.hashCode(composer.T);
            o85 boxLocals = composer.l();
            mb4 boxMaterialized = MathUtils.applyModifier(composer, base);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            vj4.l0(setLocals, composer, boxLocals);
            Group.applyKeyHash(boxHash, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, boxMaterialized);
            String menuTitle = Format.resolve((TaggedSet) SettingsStrings.fontMenuTitle.getValue(), composer, 0);
            Object openMenu = composer.P();
            if (openMenu == empty) {
                openMenu = new ToggleHandler(menuOpen, (byte) 11);
                composer.m0(openMenu);
            }
            Badge.ActionRow(menuTitle, (Producer) openMenu, composer, 48);
            boolean menuVisible = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.P();
            if (closeMenu == empty) {
                closeMenu = new ToggleHandler(menuOpen, (byte) 12);
                composer.m0(closeMenu);
            }
            // The dropdown content captures the target list, the font action, the menu flag and
            // the pending holder, so a selection can close the menu and record its target.
            Badge.DropdownPanel(menuVisible, (Producer) closeMenu, Effect.composable(1967623064, new ComposeLambda4(targetList, fontAction, menuOpen, pendingTarget, (byte) 17), composer), composer, 432);
            composer.p(true);
            // The font picker is shown only for a non-null pending target, and its key is carried
            // into the pick handler.
            String pending = (String) pendingTarget.getValue();
            if (pending == null) {
                composer.c0(-1996695802);
                composer.p(false);
            } else {
                composer.c0(-1996695801);
                Set fonts = FontRegistry.fonts;
                FontInfo font = FontRegistry.lookup(controller.fontName());
                // This handler is rebuilt when the target list, the pending key or the controller
                // changes; here the controller test uses controllerBits == 4 directly.
                boolean fontChanged = composer.f(targetList) | composer.f(pending) | (controllerBits == 4 || composer.h(controller));
                Object onFontPicked = composer.P();
                bg4 target = pendingTarget;
                if (fontChanged || onFontPicked == empty) {
                    onFontPicked = new DispatchLambda(targetList, pending, target, controller, (byte) 22);
                    composer.m0(onFontPicked);
                }
                mh2 onPicked = (mh2) onFontPicked;
                Object dismissPicker = composer.P();
                if (dismissPicker == empty) {
                    dismissPicker = new ToggleHandler(target, (byte) 6);
                    composer.m0(dismissPicker);
                }
                // The picker opens on the font found for the controller's current font name;
                // dismissing it toggles the pending holder.
                FontPickerDialog(font, onPicked, null, (Producer) dismissPicker, composer, 3072, 4);
                composer.p(false);
            }
            List djvuExtensions = BookFormats.DJVU_EXTENSIONS;
            // The format action appears only when the detected format of the controller's source
            // is FB2.
            if (Checks.equalsNullable(BookFormats.detect(controller.source), Fb2Format.INSTANCE)) {
                composer.c0(-1996150790);
                Object dialogState = composer.P();
                if (dialogState == empty) {
                    dialogState = t2b.z(Boolean.FALSE);
                    composer.m0(dialogState);
                }
                bg4 dialogOpen = (bg4) dialogState;
                z05 formatIcon = IconFactory.painterFor((gs1) IconSet.formatIcon.getValue(), composer, 0);
                String formatLabel = Format.resolve((TaggedSet) SettingsStrings.formatOptionsLabel.getValue(), composer, 0);
                Theme theme = Theme.INSTANCE;
                long tint = Theme.iconTint();
                // The icon is padded by 4 and 9, clipped to a shape, made clickable, padded by 6
                // on all sides, and finally sized to 22.
                mb4 iconModifier = Background.clipTo(BoxHelper.withPadding(base, 4.0f, 9.0f, 0.0f, 0.0f, 12), DpValue.shape());
                Object openDialog = composer.P();
                if (openDialog == empty) {
                    openDialog = new ToggleHandler(dialogOpen, (byte) 7);
                    composer.m0(openDialog);
                }
                Image2.IconImage(formatIcon, formatLabel, PaddingModifier.withSize(BoxHelper.withUniformPadding(Checks2.clickableArea(iconModifier, false, null, (Producer) openDialog, 15), 6.0f), 22.0f), tint, composer, 8);
                if ((Boolean) dialogOpen.getValue()) {
                    composer.c0(1044006460);
                    // The choice handler captures the controller and the dialog flag, so choosing
                    // can also close the dialog.
                    int dialogInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
                    Object onDialogChoice = composer.P();
                    if (dialogInvalid != 0 || onDialogChoice == empty) {
                        onDialogChoice = new SelectionHandler(controller, dialogOpen, (byte) 0);
                        composer.m0(onDialogChoice);
                    }
                    mh2 onChoice = (mh2) onDialogChoice;
                    Object closeDialog = composer.P();
                    if (closeDialog == empty) {
                        closeDialog = new ToggleHandler(dialogOpen, (byte) 8);
                        composer.m0(closeDialog);
                    }
                    SelectionDialog(48, (Producer) closeDialog, onChoice, composer);
                    composer.p(false);
                } else {
                    composer.c0(-1995296895);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.c0(-1995283007);
                composer.p(false);
            }
            // The details control appears only when the controller returns non-empty details text.
            if (controller.detailsText().length() > 0) {
                composer.c0(1044016548);
                gs1 detailsIcon = (gs1) IconSet.detailsIcon.getValue();
                mb4 detailsModifier = BoxHelper.withPadding(base, 4.0f, 9.0f, 0.0f, 0.0f, 12);
                Theme theme = Theme.INSTANCE;
                long secondaryTint = Theme.secondaryTint();
                // The surface style follows the platform setting: Wood when it is enabled, Plain
                // otherwise.
                SurfaceStyle style = Platform.useWoodStyle() ? SurfaceStyle.Wood : SurfaceStyle.Plain;
                String detailsLabel = Format.resolve((TaggedSet) ErrorStrings.detailsLabel.getValue(), composer, 0);
                int detailsInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
                Object onDetails = composer.P();
                if (detailsInvalid != 0 || onDetails == empty) {
                    // The details handler captures the controller and is rebuilt under the same
                    // controller check.
                    onDetails = new ValueHandler(controller, (byte) 2);
                    composer.m0(onDetails);
                }
                UiUtils.ProgressBar(detailsIcon, detailsModifier, 34.0f, 20.0f, secondaryTint, false, null, null, null, false, style, 0.0f, false, false, null, detailsLabel,
                        null, (Producer) onDetails, composer, 3504, 0, 97248);
                composer.p(false);
            } else {
                composer.c0(-1994791967);
                composer.p(false);
            }
            composer.p(true);
            // The switch row mirrors the controller's toggle state; its handler is rebuilt under
            // the same controller check.
            boolean toggled = (Boolean) controller.toggleState.getValue();
            int toggleInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
            Object onToggle = composer.P();
            if (toggleInvalid != 0 || onToggle == empty) {
                onToggle = new ClickHandler(controller, (byte) 1);
                composer.m0(onToggle);
            }
            DefaultColors.SwitchRow(toggled, (mh2) onToggle, null, false, composer, 0, 12);
            composer.p(true);
            // The message section is composed only for a non-empty message, while the footer
            // section always follows.
            if (((String) controller.message.getValue()).length() > 0) {
                composer.c0(-1639279948);
                MessageSection(controller, composer, childFlags);
            } else {
                composer.c0(721948386);
            }
            composer.p(false);
            FooterSection(controller, composer, childFlags);
        } else {
            composer.V();
        }
        // When a restart scope is returned, it receives a lambda holding the controller and the
        // original flags rather than the widened dirty mask.
        bz5 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RecomposeLambda(controller, flags, (byte) 0);
        }
    }

    /**
     * Returns the bookmark whose id is encoded in a "b:<id>" key, or null when the key has another
     * prefix, the id does not parse, or no bookmark has that id.
     */
    public static final BookmarkRecord findBookmarkByKey(bg4 bookmarks, String key) {
        String prefixed;
        if (!StringUtils2.startsWithText(key, "b:", false)) {
            prefixed = null;
        } else {
            prefixed = key;
        }
        if (prefixed == null) {
            return null;
        }
        // Keys of the form "b:<id>" refer to a bookmark by its id
        Number number = StringUtils2.parseLongOrNull(10, StringUtils.dropChars(2, prefixed));
        // Dropping the two prefix characters and parsing the rest in base 10 turns "b:42" into 42,
        // while "b:" or "b:x" yields null.
        if (number == null) {
            return null;
        }
        long id = number.longValue();
        // Linear scan of the current bookmark list; the first bookmark with an equal id is
        // returned, so duplicate ids resolve to the earliest one.
        Iterator iterator = ((List) bookmarks.getValue()).iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            if (((BookmarkRecord) candidate).id == id) {
                found = candidate;
                break;
            }
        }
        BookmarkRecord bookmark = (BookmarkRecord) found;
        return bookmark;
    }

    /**
     * Composes a dialog for creating or editing a reader theme. Its background and foreground
     * colors are held in local state that the preview and the content both read.
     */
    public static final void ThemeEditDialog(ReaderState state, ThemeSwatch swatch, mh2 block, Producer action, Producer action1, gj2 composer, int flags) {
        composer.e0(537065377);
        // Each of the four parameters adds one of two bits depending on its check (4 or 2, 32 or
        // 16, 256 or 128, 2048 or 1024), and the masked compare decides whether the body runs or
        // the else branch does.
        int dirty = flags | (composer.h(state) ? 4 : 2) | (composer.f(swatch) ? 32 : 16) | (composer.h(block) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableContent2 trailing;
            Object backgroundState = composer.P();
            GlobalRegistry empty = p01.a;
            if (backgroundState == empty) {
                // The colors are seeded from the swatch, or from ReaderThemes.DEFAULT when the
                // swatch is null, only while the slot is still empty; edits then live in these
                // holders across passes.
                backgroundState = t2b.z(swatch != null ? swatch.background : ReaderThemes.DEFAULT.background);
                composer.m0(backgroundState);
            }
            bg4 background = (bg4) backgroundState;
            Object foregroundState = composer.P();
            if (foregroundState == empty) {
                foregroundState = t2b.z(swatch != null ? swatch.foreground : ReaderThemes.DEFAULT.foreground);
                composer.m0(foregroundState);
            }
            bg4 foreground = (bg4) foregroundState;
            // The trailing slot is filled only when action is non-null; with a null action the
            // dialog gets no trailing content.
            if (action == null) {
                composer.c0(961868260);
                composer.p(false);
                trailing = null;
            } else {
                composer.c0(961868261);
                trailing = Effect.composable(1024215996, new PressHandler(action, (byte) 3), composer);
                composer.p(false);
            }
            // A null swatch means a new theme and selects the new-theme title; any swatch selects
            // the edit title.
            String title = Format.resolve(swatch == null ? (TaggedSet) ThemeStrings.newThemeTitle.getValue() : (TaggedSet) ThemeStrings.editThemeTitle.getValue(), composer, 0);
            ComposableContent2 preview = Effect.composable(1069543102, new ThemeSwatchHandler(background, foreground, (byte) 4), composer);
            // The dialog body captures block, swatch, action1, state and both color holders, so
            // the content can read and change the same colors the preview shows.
            Badge.EditDialog(title, action1, trailing, preview, false, "theme-edit", false, 1.0f, null, null, null, false, Effect.composable(1951439200, new ReaderSettingsLambda(block, swatch, action1, state, background, foreground), composer), composer, 12782640, 384, 3920);
        } else {
            composer.V();
        }
        bz5 restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope is returned, it receives a lambda that keeps all five
            // parameters and the original flags.
            restartScope.d = new l90(state, swatch, block, action, action1, flags, (byte) 9);
        }
    }

    /**
     * Returns the first item that has text and whose text, cut to 120 characters, equals the
     * bookmark's text, or null when none matches.
     */
    public static final BookItem findItemForBookmark(ArrayList items, BookmarkRecord bookmark) {
        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            Object next = iterator.next();
            BookItem item = (BookItem) next;
            if (item.hasText()) {
                // For an item with 300 characters of text, only its first 120 are compared, so the
                // bookmark must store exactly that 120-character prefix (or the full text when it
                // is shorter); items without text are skipped.
                if (StringUtils.takeChars(120, item.text).equals(bookmark.text)) {
                    return (BookItem) next;
                }
            } else {
                continue;
            }
        }
    }
}
