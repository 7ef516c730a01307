/*
 * Composable screens for a reader's settings and navigation: a page seek strip, a font family
 * picker dialog, a font section with its fallback list, a go-to-page dialog and a numeric badge
 * field. Alongside them are small pure helpers for luminance, CSS text, scale formatting, tag
 * parsing and list reordering. Each composable follows one pattern: it computes a dirty bit set
 * from the changed flags, runs its body only when composer.shouldSkip returns true, caches objects
 * in remembered slots keyed on the inputs they capture, and ends by storing a restart block built
 * from its own arguments. FontSectionList opens FontFamilyPicker while its remembered
 * pickerVisible state is true, handing it callbacks bound to the ReaderState. iconSize and
 * iconSpacing are read by FontSectionList.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ColorPalettes {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final List lightPalette;
    public static final List darkPalette;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final ArrayList customColors;
    public static final long highlightColor;
    public static final float cornerRadius;
    public static final float iconSize;
    public static final float iconSpacing;
    public static final float rowHeight;
    public static final List backgroundColors;
    public static final List foregroundColors;
    public static final List linkColors;
    public static final List selectionColors;
    public static final float borderWidth;

    /**
     * Shows pages in a list whose rows hold three pages each, starting at the current page's row,
     * and reports a chosen cap through onCap. Each parameter gets its own bits in dirty. When the
     * caller's changed bits already describe a parameter they are copied. Otherwise the composer
     * is asked, and 4/32/256/2048 mark the parameter changed while 2/16/128/1024 mark it the same.
     * Remembered callbacks tie the list state to the reader and to cap.
     */
    public static final void PageSeekBar(DrawScope drawScope, ReaderController reader, int cap, Callback1 onCap, Composer composer, int changed) {
        composer.startRestartGroup(-1085089294);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(drawScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 selects identity comparison of reader through changedInstance instead of
            // changed; the same bit is honoured again each time readerChanged is recomputed below.
            dirty |= ((changed & 64) == 0 ? composer.changed(reader) : composer.changedInstance(reader)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(cap) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCap) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning every parameter is marked unchanged with bit 1 clear, and
        // 1171 adds bit 1. The second argument is therefore false only when nothing changed and
        // bit 1 is unset. When the whole call returns false, the composer skips to the group end.
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            int readerBits = dirty & 112;
            boolean readerChanged = readerBits == 32 || ((dirty & 64) != 0 && composer.changedInstance(reader));
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue empty = CoroutineMarkers.EMPTY;
            // The DataCallback is rebuilt only when reader changed or the slot is still empty, so
            // the side effect gets the current reader without allocating on every recomposition.
            if (readerChanged || objRememberedValue == empty) {
                objRememberedValue = new DataCallback(reader, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposableLambda.sideEffect((Producer) objRememberedValue, composer);
            // Start the list on the row (of three) that holds the current page.
            int firstVisible = reader.currentPage.getIntValue() / 3 * 3;
            // Example: current page 7 gives 7 / 3 * 3 = 6. A negative page such as -4 gives -3,
            // which is clamped to 0.
            ViewModelHolder store = StateFactory.rememberListState(firstVisible < 0 ? 0 : firstVisible, 2, composer);
            boolean zChanged = composer.changed(store);
            int capBits = dirty & 896;
            // capBits == 256 means cap was marked changed, so the ChunkLoader is rebuilt when
            // either the list state or cap differs; the effect it feeds is given cap as its key.
            boolean storeOrCapChanged = zChanged | capBits == 256;
            Object objRememberedValue2 = composer.rememberedValue();
            if (storeOrCapChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ChunkLoader(store, cap, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposableLambda.launchedEffect((SuspendFunction2) objRememberedValue2, composer, cap);
            // The QueryAction captures both store and reader, so it is rebuilt when either
            // changes, while its effect is keyed on store alone.
            boolean zChanged2 = composer.changed(store) | (readerBits == 32 || ((dirty & 64) != 0 && composer.changedInstance(reader)));
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new QueryAction(store, reader, null, (byte) 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ComposableLambda.launchedEffect((SuspendFunction2) objRememberedValue3, composer, store);
            McpResponse wrapAll = new McpResponse(3);
            CornerSpec cornerSpec = new CornerSpec(6.0f, 6.0f, 6.0f, 6.0f);
            MinAreaSpec topSpring = new MinAreaSpec(4f, true, new SpringParams((byte) 23));
            MinAreaSpec bottomSpring = new MinAreaSpec(4f, true, new SpringParams((byte) 23));
            // The modifier chain starts from drawScope attached to the empty companion and then
            // fills the full width.
            Modifier modifierE2 = SizeModifiers.fillMaxWidth(
                    DrawScope.attach(drawScope, ModifierCompanion.INSTANCE), 1.0f);
            // The item callback captures reader, cap and onCap; (dirty & 7168) == 2048 is the
            // changed marker for onCap, so a change in any of the three rebuilds it.
            boolean zChanged3 = (readerBits == 32 || ((dirty & 64) != 0 && composer.changedInstance(reader))) | capBits == 256 | (dirty & 7168) == 2048;
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ItemCallback(reader, cap, onCap, (byte) 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            AppUiUtils.renderDrawerContent(wrapAll, modifierE2, store, cornerSpec, bottomSpring, topSpring, null, false, null, (Callback1) objRememberedValue4, composer, 1772544, 912);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block is built from the same arguments and the caller's original changed
            // value, not from the computed dirty bits.
            scopeUpdateScopeEndRestartGroup.block = new PageSeekBarUpdate(drawScope, reader, cap, onCap, changed, (byte) 0);
        }
    }

    // Relative luminance from the linearized red, green and blue channels.
    public static final float colorLuminance(int color) {
        // Red is read from bits 16 to 23, green from 8 to 15 and blue from 0 to 7, and the masks
        // drop any alpha in bits 24 to 31. The weights sum to 1.0, so three equal linear channels
        // give back that same value.
        return (channelToLinear((color >> 16) & 0xff) * 0.2126f) + (channelToLinear((color >> 8) & 0xff) * 0.7152f) + (channelToLinear(color & 0xff) * 0.0722f);
    }

    /**
     * Dialog for choosing a font family from bundled reader fonts, the user's fonts and online
     * fonts, with a toggle per source and a search field. Bit 4 of changed1 marks onResetToDefault
     * as defaulted. In that case the dirty bits claim it unchanged (384) and the body uses null
     * instead of the passed value. The source toggles start from stored preferences, which are
     * read only when their slots are first filled.
     */
    public static final void FontFamilyPicker(FontInfo initialFont, Callback1 onFontSelected, Callback1 onResetToDefault, Producer onDismiss, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-395684554);
        // initialFont and onFontSelected are always compared through the composer, and their bits
        // are ORed onto changed rather than replacing it.
        int dirty = changed | (composer.changed(initialFont) ? 4 : 2) | (composer.changedInstance(onFontSelected) ? 32 : 16);
        int resetDefaulted = changed1 & 4;
        Callback1 resetCallback;
        if (resetDefaulted != 0) {
            dirty |= 384;
            resetCallback = onResetToDefault;
        } else {
            resetCallback = onResetToDefault;
            dirty |= composer.changedInstance(onResetToDefault) ? 256 : 128;
        }
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            if (resetDefaulted != 0) {
                resetCallback = null;
            }
            List familyNames = (List) FontRegistry.families.getValue();
            Object objRememberedValue3 = composer.rememberedValue();
            EmptyValue empty = CoroutineMarkers.EMPTY;
            if (objRememberedValue3 == empty) {
                Preferences preferences = AppSettings.preferences;
                // Preferences must be set before the picker is first composed. Otherwise
                // throwUninitialized is called, and the throw after it ends the method even if
                // that call returns.
                if (preferences == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                // The stored flags default to true. Once copied into state they are not read again
                // on later recompositions, because the slot is then no longer empty.
                objRememberedValue3 = ResultUtils.stateOf(preferences.getBoolean("showReaderFonts", true));
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState showReaderFonts = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                Preferences preferences2 = AppSettings.preferences;
                if (preferences2 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                objRememberedValue4 = ResultUtils.stateOf(preferences2.getBoolean("showMyFonts", true));
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState showMyFonts = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                Preferences preferences3 = AppSettings.preferences;
                if (preferences3 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                objRememberedValue5 = ResultUtils.stateOf(preferences3.getBoolean("showOnlineFonts", true));
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState showOnlineFonts = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // toggleState and searchVisible both start false and searchQuery starts as an empty
            // string; none of them is written back to preferences in this method.
            MutableState toggleState = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue7);
            }
            MutableState searchVisible = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = ResultUtils.stateOf("");
                composer.updateRememberedValue(objRememberedValue8);
            }
            MutableState searchQuery = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new FocusRequester();
                composer.updateRememberedValue(objRememberedValue9);
            }
            FocusRequester focusRequester = (FocusRequester) objRememberedValue9;
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = ComposableLambda.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue10);
            }
            CompositionScope scope = (CompositionScope) objRememberedValue10;
            Object objRememberedValue11 = composer.rememberedValue();
            if (objRememberedValue11 == empty) {
                objRememberedValue11 = new StateLambda(showMyFonts, (byte) 23);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // The StateLambda over showMyFonts is created once and wrapped by
            // rememberClickHandler.
            Producer producerRememberClickHandler = rememberClickHandler(6, 0, (Producer) objRememberedValue11, composer);
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = new ActionLambda(2, null);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // The key is the constant Unit, so it never changes between recompositions of the
            // picker.
            ComposableLambda.launchedEffect((SuspendFunction2) objRememberedValue12, composer, Unit.INSTANCE);
            // The query is trimmed before matching, so leading or trailing spaces do not change
            // which online fonts are listed.
            String strTrim = StringUtils.trim((String) searchQuery.getValue()).toString();
            List onlineFonts = (List) FontCatalog.onlineFonts.getValue();
            ArrayList arrayList = new ArrayList();
            // Online fonts that are neither bundled nor installed, matched against the search text.
            fonts:
            for (Object next : onlineFonts) {
                FontRecord fontRecord = (FontRecord) next;
                ArrayList readerFonts = ReaderThemes.readerFonts;
                int size = readerFonts.size();
                int index = 0;
                while (index < size) {
                    Object readerFont = readerFonts.get(index);
                    index++;
                    if (ObjectUtils.equals(((FontInfo) readerFont).name, fontRecord.family)) {
                        continue fonts;
                    }
                }
                // myFonts is read from its state again for every online font, inside the loop,
                // rather than once before it.
                List myFonts = (List) FontCatalog.myFonts.getValue();
                Iterator iterator = myFonts.iterator();
                while (iterator.hasNext()) {
                    if (ObjectUtils.equals(((FontInfo) iterator.next()).name, fontRecord.family)) {
                        continue fonts;
                    }
                }
                // The true flag makes the prefix test ignore case, so a query "ra" keeps a family
                // "Rama" but not "Sera". Matching fonts are appended in catalog order.
                if (StringUtils.startsWithIgnoreCase(fontRecord.family, strTrim, true)) {
                    arrayList.add(next);
                }
            }
            Boolean searchShown = (Boolean) searchVisible.getValue();
            Object objRememberedValue13 = composer.rememberedValue();
            if (objRememberedValue13 == empty) {
                objRememberedValue13 = new SuspendWorker(focusRequester, searchVisible, null, (byte) 23);
                composer.updateRememberedValue(objRememberedValue13);
            }
            // The key is the current search visibility, so every show or hide gives this effect a
            // new key.
            ComposableLambda.launchedEffect((SuspendFunction2) objRememberedValue13, composer, searchShown);
            // The title resource follows toggleState: the enabled tag when true and the disabled
            // tag when false. The header, button and content lambdas all receive the same state
            // objects created above.
            Badge.dialog(StringResources.stringResource(((Boolean) toggleState.getValue()).booleanValue() ? (TaggedSet) SettingsStrings.ENABLED_TAG.getValue() : (TaggedSet) SettingsStrings.DISABLED_TAG.getValue(), composer, 0),
                    onDismiss,
                    ComposableLambda.composableLambda(1779502638, new FontPickerHeader(resetCallback, producerRememberClickHandler, familyNames, searchVisible, toggleState, showReaderFonts, showMyFonts, showOnlineFonts), composer),
                    ComposableLambda.composableLambda(-880844487, new ThemedContentLambda(resetCallback, toggleState, (byte) 1), composer),
                    false, "font", false, null, null, null, null, false,
                    ComposableLambda.composableLambda(-778664489, new FontPickerContent(focusRequester, initialFont, resetCallback, onFontSelected, arrayList, scope, showReaderFonts, showMyFonts, showOnlineFonts, toggleState, strTrim, searchVisible, searchQuery), composer),
                    composer, 200112, 384, 4048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block carries resetCallback, which is null when the reset callback was
            // defaulted, together with the original changed1, so the defaulted bit stays set on
            // the next run.
            scopeUpdateScopeEndRestartGroup.block = new FontPickerUpdate(initialFont, onFontSelected, resetCallback, onDismiss, changed, changed1, (byte) 0);
        }
    }

    public static final String buildFontFaceCss(String declaration, String fontFileName, String fontWeight) {
        StringBuilder sb = new StringBuilder(fontFileName.concat(" {"));
        sb.append('\n');
        sb.append("  " + declaration + ";");
        sb.append('\n');
        sb.append("  font-weight: " + fontWeight + ";");
        sb.append("\n  font-style: normal;\n}");
        return sb.toString();
    }

    /**
     * Row showing the current font family between a tag icon and an expand icon. Its click handler
     * is a StateLambda over the remembered pickerVisible state, and while that state is true
     * FontFamilyPicker is shown. When the main font is file-backed, each other file-backed
     * fallback font gets its own row with a remove button bound to state and that font.
     */
    public static final void FontSectionList(ReaderState state, Composer composer, int changed) {
        composer.startRestartGroup(-806548974);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldSkip(dirty & 1, (dirty & 3) != 2)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue empty = CoroutineMarkers.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState pickerVisible = (MutableState) objRememberedValue;
            FontInfo fontInfo = FontRegistry.findFamily(state.getFontFamily());
            // A non-empty path marks a font backed by a file. Only such a font shows the fallback
            // rows and gives the picker a reset callback.
            boolean hasFontFile = fontInfo.path.length() > 0;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The wood theme wraps the row in a framed, horizontally padded modifier; otherwise
            // the companion adds nothing to the chain.
            Modifier modifierAlign = SizeModifiers.fillMaxWidth(companion, 1.0f).then(ThemeFlags.isWoodTheme() ? AppComposables.framed(3, PaddingModifier.paddingSymmetricDefault(companion, 8.0f, 0.0f, 2), false) : companion);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateLambda(pickerVisible, (byte) 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierK = PaddingModifier.paddingSymmetric(
                    WidgetUtils.clickable(
                            modifierAlign,
                            false,
                            null,
                            (Producer) objRememberedValue2,
                            15), 16.0f, 10.0f);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicyA = RowColumnLayout.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.contextKey);
            CompositionContext compositionContext = composer.compositionContext();
            Modifier modifierJ = MathUtils.materializeModifier(composer, modifierK);
            // The row node is created on first insertion and reused afterwards. The measure
            // policy, locals, key hash and modifier are then applied in that order before the
            // children are emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicyA);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext);
            ComposeSetter.setCompositeKeyHash(keyHash, composer, NodeSetters.SET_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierJ);
            VectorPainter tagPainter = VectorPainterFactory.rememberPainter(
                    (ImageVector) IconResources.TAG_ICON.getValue(), composer, 0);
            LabelComposables.icon(tagPainter, null, SizeModifiers.size(companion, iconSize), ReaderPrefs.getBorderColor(), composer, 440);
            DelegatingResolver.spacer(composer, SizeModifiers.width(companion, iconSpacing));
            Text.render(fontInfo.name, new Weight(1.0f, true), ReaderPrefs.getBorderColor(), null, DpKt.spOf(18), null, null, FontResolver.resolveFontFamily(fontInfo, composer), 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241512);
            LabelComposables.icon(VectorPainterFactory.rememberPainter((ImageVector) IconSet.EXPAND_ICON.getValue(), composer, 0), null, SizeModifiers.size(companion, 20.0f), ReaderPrefs.getSurfaceColor(), composer, 440);
            composer.endBlock(true);
            // Both branches open and close a group with its own key, so the remembered values of
            // each branch live in their own group whether or not the font has a file.
            if (hasFontFile) {
                composer.startGroup(-1852085518);
                Iterable fallbackFonts = state.getFallbackFonts();
                // Each fallback name is resolved through findFamily in order; the list is
                // pre-sized to the collection's size or 10.
                ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(fallbackFonts, 10));
                for (String family : (Iterable<String>) fallbackFonts) {
                    arrayList.add(FontRegistry.findFamily(family));
                }
                // Fallback fonts that have a file and differ from the main font.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    FontInfo fontInfo2 = (FontInfo) obj;
                    // Example: main font A with fallbacks A, B and C, where C has an empty path,
                    // leaves only B.
                    if (fontInfo2.path.length() > 0 && !ObjectUtils.equals(fontInfo2.name, fontInfo.name)) {
                        arrayList2.add(obj);
                    }
                }
                for (Object obj : arrayList2) {
                    FontInfo fontInfo3 = (FontInfo) obj;
                    Modifier modifierN = PaddingModifier.paddingSidesDefault(SizeModifiers.fillMaxWidth(companion, 1.0f), 32.0f, 0.0f, 8.0f, 0.0f, 10);
                    MeasurePolicy measurePolicyA2 = RowColumnLayout.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
                    int keyHash2 = Long.hashCode(composer.contextKey);
                    CompositionContext compositionContext2 = composer.compositionContext();
                    Modifier modifierJ2 = MathUtils.materializeModifier(composer, modifierN);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicyA2);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext2);
                    ComposeSetter.setCompositeKeyHash(keyHash2, composer, NodeSetters.SET_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierJ2);
                    Text.render(fontInfo3.name, new Weight(1.0f, true), ReaderPrefs.getHoverColor(), null, DpKt.spOf(16), null, null, FontResolver.resolveFontFamily(fontInfo3, composer), 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241512);
                    ImageVector imageVector = (ImageVector) IconSet.REMOVE_ICON.getValue();
                    Modifier modifierJ3 = PaddingModifier.padding(companion, 3.0f);
                    long hoverColor = ReaderPrefs.getHoverColor();
                    SurfaceStyle surfaceStyle = ThemeFlags.isWoodTheme() ? SurfaceStyle.Wood : SurfaceStyle.Plain;
                    // The remove handler captures state and this row's font, so it is rebuilt when
                    // either changes; (dirty & 14) == 4 means state was marked changed.
                    boolean zChanged = ((dirty & 14) == 4 || composer.changedInstance(state)) | composer.changedInstance(fontInfo3);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new FontRowLambda(state, fontInfo3, (byte) 29);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    UiUtils.iconButton(imageVector, modifierJ3, 34.0f, 18.0f, hoverColor, false, null, null, null, false, surfaceStyle, 0.0f, false, false, null, null, null, (Producer) objRememberedValue3, composer, 3504, 0, 130016);
                    composer.endBlock(true);
                }
                composer.endBlock(false);
            } else {
                composer.startGroup(-1850857360);
                composer.endBlock(false);
            }
            if ((Boolean) pickerVisible.getValue()) {
                composer.startGroup(-1850835102);
                int stateBits = dirty & 14;
                boolean zChanged2 = stateBits == 4 || composer.changedInstance(state);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new FontLambda(state, pickerVisible, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Callback1 onSelect = (Callback1) objRememberedValue4;
                Callback1 onReset;
                // onReset is bound only for a file-backed font. For other fonts the picker gets
                // null, and because changed1 is 0 that null is not treated as defaulted.
                if (hasFontFile) {
                    composer.startGroup(-1850699012);
                    boolean zChanged3 = stateBits == 4 || composer.changedInstance(state);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new FontLambda(state, pickerVisible, (byte) 1);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    onReset = (Callback1) objRememberedValue5;
                    composer.endBlock(false);
                } else {
                    composer.startGroup(-1850642965);
                    composer.endBlock(false);
                    onReset = null;
                }
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new StateLambda(pickerVisible, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                // onDismiss is a StateLambda over pickerVisible remembered once. onSelect and
                // onReset are FontLambda instances over state and pickerVisible that differ only
                // in their last argument.
                FontFamilyPicker(fontInfo, onSelect, onReset, (Producer) objRememberedValue6, composer, 3072, 0);
                composer.endBlock(false);
            } else {
                composer.startGroup(-1850606384);
                composer.endBlock(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ReaderFontUpdate(state, changed, (byte) 8);
        }
    }

    // Formats a value stored in tenths, e.g. 15 as "1.5" and 20 as "2".
    public static final String formatScaleValue(int value) {
        // Example: 7 gives whole 0 and tenths 7, so "0.7"; 120 gives "12".
        int tenths = value % 10;
        int whole = value / 10;
        return tenths == 0 ? String.valueOf(whole) : whole + "." + tenths;
    }

    /**
     * Dialog where the user types a one-based page number, which is resolved to a zero-based index
     * for the content lambda. Only state contributes to dirty. producer is passed to the dialog in
     * the same position as onDismiss in FontFamilyPicker, and also into the content lambda.
     */
    public static final void GoToPageDialog(ReaderState state, Producer producer, Composer composer, int changed) {
        composer.startRestartGroup(-687380958);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue empty = CoroutineMarkers.EMPTY;
            if (objRememberedValue == empty) {
                // The text starts at currentPage + 1 and is remembered without a key, so later
                // page changes do not overwrite what the user typed.
                objRememberedValue = ResultUtils.stateOf(String.valueOf(state.currentPage.getIntValue() + 1));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState pageText = (MutableState) objRememberedValue;
            Integer typedNumber = StringUtils2.toIntOrNull((String) pageText.getValue());
            // Zero-based page index, or null when the typed number is not a valid page.
            Integer pageIndex = null;
            if (typedNumber != null) {
                // Example with pageCount 10: "10" gives index 9 and is kept, while "11" gives 10
                // and "0" gives -1 and both are rejected. Non-numeric text gets null from
                // toIntOrNull and so leaves the index null.
                int index = typedNumber.intValue() - 1;
                if (index >= 0 && index < state.pageCount.getIntValue()) {
                    pageIndex = index;
                }
            }
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // confirmRequested starts false and is shared by the button lambda and the content
            // lambda.
            MutableState confirmRequested = (MutableState) objRememberedValue2;
            Badge.dialog(StringResources.stringResource((TaggedSet) DialogStrings.GO_TO_PAGE.getValue(), composer, 0), producer, null,
                    ComposableLambda.composableLambda(980253925, new GoToPageButton(confirmRequested, (byte) 2), composer),
                    false, "go-to-page", false, null, null, null, null, false,
                    ComposableLambda.composableLambda(-132567805, new GoToPageContent(state, pageIndex, producer, confirmRequested, pageText), composer),
                    composer, 199728, 384, 4052);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new GoToPageUpdate(state, producer, changed, (byte) 0);
        }
    }

    /**
     * Splits replacement.file on commas and passes each piece through EnumUtils.addTo into a list.
     * Empty strings are then dropped and the rest are collected into a set, so a repeated tag
     * appears once and an input with no non-empty pieces gives an empty set.
     */
    public static final Set parseFontTags(Replacement replacement) {
        Iterable iterableSplit = StringUtils.split(replacement.file, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterableSplit, 10));
        Iterator it = iterableSplit.iterator();
        while (it.hasNext()) {
            EnumUtils.addTo((String) it.next(), arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return CollectionUtils2.toSet(arrayList2);
    }

    /**
     * Colour swatch beside a numeric text field. The parameter order puts value before changed and
     * the callback, unlike the other composables here.
     */
    public static final void NumberBadge(int value, int changed, Callback1 onNumberChange, Composer composer) {
        composer.startRestartGroup(878417916);
        int dirty = (composer.changed(value) ? 4 : 2) | changed;
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            // (dirty & 14) == 4 means value was marked changed. In that case the text state is
            // recreated from DelayHelper.toText(value), replacing any text typed since.
            boolean zChanged = (dirty & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue empty = CoroutineMarkers.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = ResultUtils.stateOf(DelayHelper.toText(value));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue;
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicyA = RowColumnLayout.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.contextKey);
            CompositionContext compositionContext = composer.compositionContext();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierJ = MathUtils.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicyA);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext);
            // Here the key hash is set as a boxed Integer and then updateCompositeKey is called,
            // instead of going through ComposeSetter.setCompositeKeyHash as the other rows do.
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.updateCompositeKey(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierJ);
            // The 26 by 26 box is filled with a colour taken from value by ComposeUtils.toHighBits
            // and outlined with Badge.outlineColor, both using a rounded shape of 4.
            BoxLayout.render(BorderModifier.border(BaseMap.withBackground(SizeModifiers.size(companion, 26.0f), ComposeUtils.toHighBits(value), DpValue.roundedShape(4.0f)), 1.0f, Badge.outlineColor, DpValue.roundedShape(4.0f)), composer, 0);
            String text = (String) mutableState2.getValue();
            long spOf = DpKt.spOf(15);
            long borderColor = ReaderPrefs.getBorderColor();
            TextStyle textStyle = new TextStyle(borderColor, spOf, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777212);
            TextFieldColors textFieldColors = new TextFieldColors(ReaderPrefs.getSurfaceColor());
            TextFieldPadding textFieldPadding = new TextFieldPadding(0, 0, 7, 119);
            Modifier modifierN = PaddingModifier.paddingSidesDefault(SizeModifiers.width(companion, 86.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            boolean zChanged2 = composer.changed(mutableState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                // The change handler captures onNumberChange and the text state, and is rebuilt
                // only when that state object changes.
                objRememberedValue2 = new TextChangeLambda(onNumberChange, mutableState2, (byte) 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            TagChipField.render(text, (Callback1) objRememberedValue2, modifierN, false, textStyle, textFieldPadding, null, true, 0, 0, null, null, null, textFieldColors, null, composer, 102236544, 0, 48792);
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ChoiceHandlerUpdate((byte) 0, value, changed, onNumberChange);
        }
    }

    // Returns a copy with the item at index moved by offset, or the list itself when either position is out of range.
    public static final List moveListItem(int index, int offset, List list) {
        // A zero offset passes the check and returns an equal copy rather than the original list.
        if (index >= 0 && index < list.size() && index + offset >= 0 && index + offset < list.size()) {
            ArrayList arrayList = new ArrayList(list);
            // The bounds were checked against the original size. After the removal the list is one
            // shorter, so index + offset is at most its size, which add accepts. Example: [a, b,
            // c, d] with index 1 and offset 2 removes b and inserts it at 3, giving [a, c, d, b].
            arrayList.add(index + offset, arrayList.remove(index));
            return arrayList;
        }
        return list;
    }
}
