/*
 * Defines shared colors and sizes, plus composable UI pieces: a pill label, a titled row, a dash
 * separator, an input bar with a submit button, a page thumbnail, a rule badge, a rule section and
 * a rule text field. Every function follows the same protocol: it opens a restart group, merges
 * the caller's $changed bits with its own comparisons into $dirty, runs the body only when
 * shouldExecute allows, and otherwise skips to the group end. Layouts are emitted by starting a
 * reusable node, creating it or reusing it, then setting the measure policy, local map, key hash
 * and modifier in that order, and each node is closed by a matching end(true). After
 * endRestartGroup, a non-null scope receives an update object holding the original arguments, so
 * the function can run again for that scope. Colors come mostly from ReaderPrefs getters, and many
 * sizes switch on Platform.isCompact().
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ColorPalettes {
    /**
     * Background of a PageThumbnail whose selected flag is true; an unselected thumbnail gets a
     * transparent background instead.
     */
    public static final long selectedItemColor;
    public static final long secondaryColor;
    /**
     * Used by RuleBadge for an enabled, active regex rule, and by RuleTextField for both track
     * colors when highlighted is true.
     */
    public static final long highlightColor;
    public static final List defaultOptions;
    public static final List extendedOptions;
    public static final float largeSize;
    public static final float mediumSize;
    public static final float smallSize;
    public static final ArrayList primaryEntries;
    public static final ArrayList secondaryEntries;
    public static final long accentColor;
    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float spacingLarge;
    public static final float spacingExtraLarge;
    public static final List choices;
    public static final List steps;
    public static final List fineSteps;
    /**
     * Added to the measured width of the value text in TitledRow, so the width handed to titledRow
     * is always larger than the text itself by this amount.
     */
    public static final float labelWidthExtra;

    /**
     * Draws a circle-shaped pill with an icon and text that calls onClick when tapped. Both text
     * and onClick go through getClass() first, so a null for either throws NullPointerException
     * before any group is opened.
     */
    public static final void Label(String text, Producer onClick, Composer $composer, int $changed) {
        text.getClass();
        onClick.getClass();
        $composer.startRestartGroup(1803576665);
        // Each parameter owns a three-bit slot in $dirty starting at bit 1: text uses 2 or 4 for
        // unchanged or changed, and onClick uses 16 or 32. onClick is compared only when the
        // caller left its slot (mask 48) empty.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each slot. The result equals 18 only when text
        // (2) and onClick (16) both read unchanged, for example 2|16 = 18, and only then can the
        // body be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer.startReplaceGroup(311797097);
            $composer.end(false);
            CornerShape cornerShapeA = DpValue.circleShape();
            Modifier modifierA = AppComposables.backgroundDefault(BaseModifier.INSTANCE, cornerShapeA, 0.18f);
            // The click wrapper is remembered across passes and rebuilt only when onClick's slot
            // reads 32 (changed) or nothing is stored yet (EMPTY). Otherwise the same Producer
            // instance is reused, so the modifier sees a stable callback.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == CoroutineMarkers.EMPTY) {
                Producer function0 = new ActionInvoker3(onClick, (byte) 3);
                $composer.updateRememberedValue(function0);
                it$iv = function0;
            }
            Modifier modifierM = PaddingModifier.paddingSymmetric(WidgetUtils.withSemanticsLabel(modifierA, false, null, (Producer) it$iv, 15), 14.0f, 8.0f);
            UnitAlignment verticalAlignment = MessageHelpers.CenterVertically;
            MeasurePolicy measurePolicyA = RowColumnLayout.rowPolicy(TextRangeKt.RowStart, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL = $composer.currentLocalMap();
            Modifier modifierE = MathUtils.materialize($composer, modifierM);
            // Start of the row node: it is created on first insertion and reused afterwards, then
            // the four setters run. The end(true) near the bottom of this branch closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNode.Constructor);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(GoogleAuthHelper.SetMeasurePolicy, $composer, measurePolicyA);
            BuildersKt.set(GoogleAuthHelper.SetLocalMap, $composer, compositionContextL);
            BuildersKt.set(GoogleAuthHelper.SetKeyHash, $composer, Integer.valueOf(compoundKeyHash));
            BuildersKt.reconcile($composer);
            BuildersKt.set(GoogleAuthHelper.SetModifier, $composer, modifierE);
            ImageVector imageVector = (ImageVector) IconSet.labelIcon.getValue();
            Painter painterB = VectorPainters.rememberPainter(imageVector, $composer, 0);
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            // Draws an 18-unit icon tinted with the surface color, followed by 15sp medium text
            // with 8 units of padding at its start.
            LabelComposables.ShowLabel(painterB, null, SizeModifier.size(BaseModifier.INSTANCE, 18.0f), surfaceColor, $composer, 440);
            long surfaceColor2 = ReaderPrefs.getSurfaceColor();
            long sp = DpKt.sp(15);
            FontWeight fontWeight = FontWeight.Medium;
            // ($dirty & 14) forwards text's slot unchanged into Text.show's first slot, because
            // text is its first argument too.
            Text.show(text, PaddingModifier.paddingWithDefaults(BaseModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), surfaceColor2, null, sp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($dirty & 14) | 1597488, 0, 262056);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The LabelUpdate stored on the scope holds the same text and onClick and the caller's
        // original $changed, not the merged $dirty.
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new LabelUpdate(text, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Shows label and value through UiDefaults.titledRow, clickable through onClick. The width
     * passed along is the value's measured text width plus labelWidthExtra, followed by 0 and a
     * padding of 12.
     */
    public static final void TitledRow(String label, String value, Producer onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(441950022);
        // Only label (bits 1-3) and value (bits 4-6) are compared here. The onClick slot (bits
        // 7-9) carries whatever the caller passed in $changed.
        int $dirty = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(value) ? 32 : 16);
        // Mask 147 covers bit 0 and the low bit of three slots. The value 146 (2+16+128) means all
        // three read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            float fMeasureTextWidth = UiDefaults.measureTextWidth(value, 0L, $composer, 2) + labelWidthExtra;
            float f2 = 0.0f;
            float padding = 12.0f;
            // Label and value are wrapped in keyed composable lambdas (TitleContent and
            // ValueContent) and passed as the row's two content slots.
            UiDefaults.titledRow(label, fMeasureTextWidth, WidgetUtils.withSemanticsLabel(BaseModifier.INSTANCE, false, null, onClick, 15), f2, padding,
                    ComposableLambda.composableLambda(1135617146, new TitleContent(label, (byte) 3), $composer),
                    ComposableLambda.composableLambda(2095740985, new ValueContent(value, (byte) 4), $composer), $composer,
                    ($dirty & 14) | 1794048, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new ActionLauncher(label, value, onClick, $changed, (byte) 0);
        }
    }

    /**
     * Draws a single "-" in the hover color at 14sp, padded 16, 2, 16 and 8. With no parameters of
     * its own, the body is skipped only when ($changed & 3) equals 2.
     */
    public static final void Separator(int $changed, Composer $composer) {
        $composer.startRestartGroup(693816975);
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            float f2 = 16.0f;
            float f3 = 2.0f;
            float f4 = 16.0f;
            float f5 = 8.0f;
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            long hoverColor = ReaderPrefs.getHoverColor();
            long sp = DpKt.sp(14);
            Text.show("-", PaddingModifier.padding(BaseModifier.INSTANCE, f2, f3, f4, f5), hoverColor, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262120);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new SeparatorUpdate($changed, (byte) 8);
        }
    }

    /**
     * Builds a single-line input bar. It holds a weighted column with an optional search icon, a
     * placeholder overlay and a basic text field, followed by an icon button that fires onSubmit.
     * The same onSubmit is also wired to the keyboard action through SearchCallback, so the button
     * and the IME action lead to the same call.
     */
    public static final void InfoCard(String inputValue, Callback1 onValueChange, int imeAction, String placeholder, ImageVector imageVector, long tint, FocusRequester focusRequester, Producer onSubmit, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1640400880);
        // Slots: inputValue bits 1-3, onValueChange 4-6, imeAction 7-9, placeholder 10-12,
        // imageVector 13-15, tint 16-18, focusRequester 19-21, onSubmit 22-24. onValueChange and
        // imeAction are not compared here, so their slots hold only what the caller passed.
        int $dirty0 = $changed | ($composer.changed(inputValue) ? 4 : 2) | ($composer.changed(placeholder) ? 2048 : 1024) | ($composer.changed(imageVector) ? 16384 : 8192) | ($composer.changedLong(tint) ? 131072 : 65536);
        // Bit 64 of $default marks focusRequester, the seventh parameter, as omitted by the
        // caller.
        int defaultFocus = $default & 64;
        FocusRequester focusRequester2;
        if (defaultFocus != 0) {
            // An omitted focusRequester gets bits 19 and 20 (1572864). Under mask 4793491 only bit
            // 19 survives, which matches the unchanged pattern, so an omitted focusRequester never
            // forces the body to run.
            $dirty0 |= 1572864;
            focusRequester2 = focusRequester;
        } else if (($changed & 1572864) == 0) {
            focusRequester2 = focusRequester;
            $dirty0 |= $composer.changed(focusRequester) ? 1048576 : 524288;
        } else {
            focusRequester2 = focusRequester;
        }
        int $dirty = ($changed & 12582912) == 0 ? $dirty0 | ($composer.changedInstance(onSubmit) ? 8388608 : 4194304) : $dirty0;
        // 4793490 is the all-unchanged pattern for the eight slots
        // (2+16+128+1024+8192+65536+524288+4194304). Any changed slot, or bit 0, makes the body
        // run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            $composer.startDefaults();
            // Between startDefaults and endDefaults the default for focusRequester is applied: it
            // becomes null when omitted. The exception is when bit 0 is set and the defaults are
            // still valid; then the group is skipped and the passed value stays.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else if (defaultFocus != 0) {
                focusRequester2 = null;
            }
            $composer.endDefaults();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifierM2 = PaddingModifier.padding(SizeModifier.fillMaxWidth(base, 1.0f), 16.0f, 10.0f, 12.0f, 6.0f);
            UnitAlignment verticalAlignment = MessageHelpers.CenterVertically;
            Arrangement rowArrangement = TextRangeKt.RowStart;
            MeasurePolicy rowMeasurePolicy = RowColumnLayout.rowPolicy(rowArrangement, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL = $composer.currentLocalMap();
            Modifier modifierE5 = MathUtils.materialize($composer, modifierM2);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = GoogleAuthHelper.SetMeasurePolicy;
            BuildersKt.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            NodeSetter setLocalMap = GoogleAuthHelper.SetLocalMap;
            BuildersKt.set(setLocalMap, $composer, compositionContextL);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = GoogleAuthHelper.SetKeyHash;
            BuildersKt.set(setKeyHash, $composer, keyHash);
            BuildersKt.reconcile($composer);
            NodeSetter setModifier = GoogleAuthHelper.SetModifier;
            BuildersKt.set(setModifier, $composer, modifierE5);
            $composer.startReplaceGroup(-435647822);
            // compact is read once here. It drives the text size (15 or 30 sp), the rounded
            // 40-unit field shape, the search icon, the placeholder alpha and the trailing
            // drawAlphaBackground call.
            boolean compact = Platform.isCompact();
            long sp = DpKt.sp(compact ? 15 : 30);
            // The field column takes the remaining row width through Weight(1, true). In compact
            // mode it also gets a circle-shaped rounded surface 40 units high with 12 units of
            // horizontal padding.
            Modifier fieldModifier = new Weight(1.0f, true).then(compact ? PaddingModifier.paddingSymmetricWithDefaults(AppComposables.roundedSurface(SizeModifier.height(base, 40.0f), false, DpValue.circleShape()), 12.0f, 0.0f, 2) : base);
            ColumnMeasurePolicy columnMeasurePolicy = RowLayouts.columnPolicy(TextRangeKt.ColumnCenter, MessageHelpers.Start, $composer, 6);
            int compoundKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL2 = $composer.currentLocalMap();
            Modifier modifierE6 = MathUtils.materialize($composer, fieldModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            BuildersKt.set(setLocalMap, $composer, compositionContextL2);
            // The nested nodes reuse the same NodeFactory and setters. The hierarchy is: outer
            // row, field column, inner row, optional icon, then a TopStart box that stacks the
            // placeholder under the text field.
            NodeKeys.setCompositeKeyHash(compoundKeyHash2, $composer, setKeyHash, $composer);
            BuildersKt.set(setModifier, $composer, modifierE6);
            MeasurePolicy innerRowPolicy = RowColumnLayout.rowPolicy(rowArrangement, verticalAlignment, $composer, 48);
            int compoundKeyHash3 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL3 = $composer.currentLocalMap();
            Modifier modifierE7 = MathUtils.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(setMeasurePolicy, $composer, innerRowPolicy);
            BuildersKt.set(setLocalMap, $composer, compositionContextL3);
            NodeKeys.setCompositeKeyHash(compoundKeyHash3, $composer, setKeyHash, $composer);
            BuildersKt.set(setModifier, $composer, modifierE7);
            // In compact mode a 16-unit search icon is drawn with 10 units of end padding. The
            // other branch opens and closes an empty group with its own key.
            if (compact) {
                $composer.startReplaceGroup(673178742);
                Painter painterB = VectorPainters.rememberPainter((ImageVector) IconSet.searchIcon.getValue(), $composer, 0);
                ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                long hoverColor = ReaderPrefs.getHoverColor();
                LabelComposables.ShowLabel(painterB, null, SizeModifier.size(PaddingModifier.paddingWithDefaults(base, 0.0f, 0.0f, 10.0f, 0.0f, 11), 16.0f), hoverColor, $composer, 440);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(673418992);
                $composer.end(false);
            }
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.TopStart, false);
            int compoundKeyHash4 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL4 = $composer.currentLocalMap();
            Modifier modifierE8 = MathUtils.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            BuildersKt.set(setLocalMap, $composer, compositionContextL4);
            NodeKeys.setCompositeKeyHash(compoundKeyHash4, $composer, setKeyHash, $composer);
            BuildersKt.set(setModifier, $composer, modifierE8);
            // The placeholder is only drawn while the field is empty
            if (inputValue.length() == 0) {
                $composer.startReplaceGroup(1857685799);
                ReaderPrefs readerPrefs2 = ReaderPrefs.INSTANCE;
                // Placeholder text uses the hover color at alpha 0.7 in compact mode or 0.5
                // otherwise. ($dirty >> 9) & 14 moves placeholder's slot (bits 10-12) down to bits
                // 1-3, Text.show's first slot; a changed placeholder, 2048, becomes 4.
                Text.show(placeholder, null, ComposeColor.withAlpha(compact ? 0.7f : 0.5f, ReaderPrefs.getHoverColor()), null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($dirty >> 9) & 14, 0, 262122);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1857823222);
                $composer.end(false);
            }
            ReaderPrefs readerPrefs3 = ReaderPrefs.INSTANCE;
            long borderColor = ReaderPrefs.getBorderColor();
            // Typed text uses the border color at the same sp as the placeholder.
            TextStyle textStyle = new TextStyle(borderColor, sp, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777212);
            TextFieldColors textFieldColors = new TextFieldColors(ReaderPrefs.getSurfaceColor());
            TextFieldPadding textFieldPadding = new TextFieldPadding(0, imeAction, 7, 115);
            // submitBits isolates onSubmit's slot (bits 22-24), and 8388608 means changed, which
            // rebuilds the remembered SearchCallback. The same bits go unshifted as ProgressBar's
            // second flag word, where onSubmit sits at the same slot position.
            int submitBits = $dirty & 29360128;
            boolean invalid$iv3 = submitBits == 8388608;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == CoroutineMarkers.EMPTY) {
                it$iv3 = new SearchCallback(onSubmit, (byte) 8);
                $composer.updateRememberedValue(it$iv3);
            }
            Callback1 onSearch = (Callback1) it$iv3;
            SuggestionsSearch keyboardActions = new SuggestionsSearch(onSearch, null, 62);
            // focusRequester2 is attached only when it is non-null, and a vertical padding of 10
            // is added outside compact mode. ($dirty & 14) forwards inputValue's slot as the
            // field's first slot.
            TextInputs.basicTextField(inputValue, onValueChange, PaddingModifier.paddingSymmetricWithDefaults(SizeModifier.fillMaxWidth(base, 1.0f).then(focusRequester2 != null ? PaddingModifier.withFocus(base, focusRequester2) : base), 0.0f, compact ? 0.0f : 10.0f, 1), false, textStyle, textFieldPadding, keyboardActions, true, 0, 0, null, null, null, textFieldColors, null, $composer, ($dirty & 14) | 100663344, 0, 48664);
            // These two end(true) calls close the box and then the inner row, in reverse order of
            // their starts.
            $composer.end(true);
            $composer.end(true);
            // Outside compact mode, drawAlphaBackground is called with the accent color. Each
            // branch opens a group with a distinct key, and the shared end(false) below closes
            // whichever one was opened.
            if (!compact) {
                $composer.startReplaceGroup(-504679174);
                ComposeUtils2.drawAlphaBackground(null, 0.0f, UiDefaults.accentColor, $composer, 0, 3);
            } else {
                $composer.startReplaceGroup(1534849388);
            }
            $composer.end(false);
            // Closes the field column, so the button below is placed in the outer row beside it.
            $composer.end(true);
            $composer.startReplaceGroup(-433538986);
            $composer.end(false);
            // Platform.isCompact() is asked again here. The button gets 14 units of start padding,
            // plus 10 units all round in compact mode, and sizes 36 and 18 in compact mode or 56
            // and 30 otherwise.
            Modifier buttonModifier = PaddingModifier.paddingAll(PaddingModifier.paddingWithDefaults(base, 14.0f, 0.0f, 0.0f, 0.0f, 14), Platform.isCompact() ? 10.0f : 0.0f);
            float f3 = Platform.isCompact() ? 36.0f : 56.0f;
            float f4 = Platform.isCompact() ? 18.0f : 30.0f;
            long buttonColor = UiDefaults.accentColor;
            // imageVector's slot (bits 13-15) shifted down by 12 lands in bits 1-3. tint's slot
            // (bits 16-18) shifted down by 3 lands in bits 13-15, ProgressBar's fifth-parameter
            // slot; for example a changed tint, 131072, becomes 16384.
            UiUtils.ProgressBar(imageVector, buttonModifier, f3, f4, tint, false, null, null, new ComposeColor(buttonColor), false, null, 0.0f, false, false, null, null, null, onSubmit, $composer, (($dirty >> 12) & 14) | (($dirty >> 3) & 57344), submitBits, 130784);
            $composer.end(false);
            // The end(false) just above closes the replace group opened after the defaults block,
            // and this end(true) closes the outer row.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            // The update captures focusRequester2, the resolved value, together with the original
            // $changed and $default.
            updateScopeT.block = new InfoCardUpdate(inputValue, onValueChange, imeAction, placeholder, imageVector, tint, focusRequester2, onSubmit, $changed, $default);
        }
    }

    /**
     * Draws a full-width, clickable tile for page index. The tile holds a box sized to the
     * screen's aspect ratio, which shows a thumbnail produced by a remembered loader, followed by
     * the 1-based page number.
     */
    public static final void PageThumbnail(ReaderController controller, int index, boolean selected, Producer onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-892522743);
        int $dirty;
        // When the caller gave no information for controller, bit 8 of $changed picks between an
        // equality check (changed) and an identity check (changedInstance).
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(controller) : $composer.changedInstance(controller)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInt(index) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedBoolean(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the low bit of four slots. The value 1170 (2+16+128+1024)
        // means all four read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifierE = SizeModifier.fillMaxWidth(base, 1.0f);
            long backgroundColor = selected ? selectedItemColor : ComposeColor.Transparent;
            Shape shape = OpenShapes.Rectangle;
            Modifier modifierV = BackgroundModifier.background(modifierE, backgroundColor, shape);
            // 7168 isolates onClick's slot (bits 10-12). A value of 2048 means changed, so the
            // remembered click wrapper is rebuilt.
            boolean invalid$iv = ($dirty & 7168) == 2048;
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = CoroutineMarkers.EMPTY;
            if (invalid$iv || it$iv == empty) {
                Producer function0 = new ActionInvoker3(onClick, (byte) 4);
                $composer.updateRememberedValue(function0);
                it$iv = function0;
            }
            Modifier modifierJ = PaddingModifier.paddingAll(WidgetUtils.withSemanticsLabel(modifierV, false, null, (Producer) it$iv, 15), 6.0f);
            HorizontalAlignment horizontalAlignment = MessageHelpers.CenterHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = RowLayouts.columnPolicy(TextRangeKt.ColumnTop, horizontalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL = $composer.currentLocalMap();
            Modifier $this$modifer10 = MathUtils.materialize($composer, modifierJ);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = GoogleAuthHelper.SetMeasurePolicy;
            BuildersKt.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            NodeSetter setLocalMap = GoogleAuthHelper.SetLocalMap;
            BuildersKt.set(setLocalMap, $composer, compositionContextL);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = GoogleAuthHelper.SetKeyHash;
            BuildersKt.set(setKeyHash, $composer, keyHash);
            BuildersKt.reconcile($composer);
            NodeSetter setModifier = GoogleAuthHelper.SetModifier;
            BuildersKt.set(setModifier, $composer, $this$modifer10);
            // Screen aspect ratio, guarding against a height below one
            long size = ComposeUtils2.getScreenSizePacked($composer);
            float screenWidth = PackedSize.width(size);
            float screenHeight = PackedSize.height(size);
            // For a 1080 by 2400 screen the ratio is 0.45. A height of 0 or 0.5 is treated as 1,
            // so the width itself becomes the ratio.
            float ratio = screenWidth / (screenHeight < 1.0f ? 1.0f : screenHeight);
            IndexHolder pageIndex$delegate = controller.pageIndex;
            IndexHolder pageTotal$delegate = controller.pageTotal;
            int pageIndex = pageIndex$delegate.intValue();
            // thumbnailAt is called on every pass and gives the starting value handed to
            // produceState below.
            BitmapHolder2 thumbnail = controller.thumbnails().thumbnailAt(index, pageIndex);
            Integer indexKey = index;
            Integer pageKey = pageIndex;
            Integer totalKey = pageTotal$delegate.intValue();
            boolean controllerChanged = ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(controller);
            int indexBits = $dirty & 112;
            // The loader is rebuilt when the controller, the index or the current page changes.
            // The non-short-circuit | makes changedInt(pageIndex) run on every pass, so its stored
            // comparison value stays in step.
            boolean invalid$iv2 = controllerChanged | (indexBits == 32) | $composer.changedInt(pageIndex);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new PageLoader(controller, index, pageIndex, null);
                $composer.updateRememberedValue(it$iv2);
            }
            // The index, current page and page total go in as keys along with the remembered
            // loader. The state's value is read below as the page bitmap.
            IntState thumbnailState = DataStoreFactory.produceState(thumbnail, indexKey, pageKey, totalKey, (SuspendFunction2) it$iv2, $composer, indexBits);
            // The box background color comes from colorForIndex applied to pageTotal, not to this
            // tile's index.
            Modifier modifierBackground = BackgroundModifier.background(IdentityUtils.aspectRatio(SizeModifier.fillMaxWidth(base, 1.0f), ratio), ComposeUtils.colorForIndex(pageTotal$delegate.intValue()), shape);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.Center, false);
            int compoundKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL2 = $composer.currentLocalMap();
            Modifier modifierE3 = MathUtils.materialize($composer, modifierBackground);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            BuildersKt.set(setLocalMap, $composer, compositionContextL2);
            NodeKeys.setCompositeKeyHash(compoundKeyHash2, $composer, setKeyHash, $composer);
            BuildersKt.set(setModifier, $composer, modifierE3);
            BitmapHolder2 pageBitmap = (BitmapHolder2) thumbnailState.getValue();
            // While the state holds null no image is drawn, but the box still shows its background
            // at the screen ratio.
            if (pageBitmap == null) {
                $composer.startReplaceGroup(-1651448699);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1651448698);
                CoroutineScopes.image(pageBitmap, null, SizeModifier.fillMaxSize(base, 1.0f), ShapeDefaults.Fit, 0.0f, $composer, 25008, 232);
                $composer.end(false);
            }
            $composer.end(true);
            // The label is 1-based: index 0 shows "1".
            String label = String.valueOf(index + 1);
            long sp = DpKt.sp(22);
            FontWeight fontWeight = FontWeight.Medium;
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            long color = ReaderPrefs.getBorderColor();
            Text.show(label, PaddingModifier.paddingSymmetricWithDefaults(base, 0.0f, 4.0f, 1), color, null, sp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597488, 24576, 245672);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new ComposableInvoker(controller, index, selected, onClick, $changed, (byte) 0);
        }
    }

    /**
     * Draws a 34-unit badge for a Replacement rule, with 4 units of end padding. It shows ".*" for
     * a regex rule or "=" otherwise, and is wired through applyToggle with onToggle and onClick.
     */
    public static final void RuleBadge(Replacement item, boolean isActive, Producer onClick, Producer onToggle, Composer $composer, int $changed) {
        Shape shape = OpenShapes.Rectangle;
        $composer.startRestartGroup(1595177279);
        int $dirty = $changed | ($composer.changed(item) ? 4 : 2) | ($composer.changedBoolean(isActive) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changedInstance(onToggle) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            boolean enabled = item.enabled;
            boolean isRegex = item.regex;
            long textColor;
            // Text color is chosen as follows: disabled gives hover; an enabled plain rule gives
            // surface; an enabled, active regex gives highlightColor; an enabled, inactive regex
            // gives the icon color. isActive only matters for regex rules.
            if (!enabled) {
                ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                textColor = ReaderPrefs.getHoverColor();
            } else if (!isRegex) {
                ReaderPrefs readerPrefs2 = ReaderPrefs.INSTANCE;
                textColor = ReaderPrefs.getSurfaceColor();
            } else if (isActive) {
                textColor = highlightColor;
            } else {
                ReaderPrefs readerPrefs3 = ReaderPrefs.INSTANCE;
                textColor = ReaderPrefs.getIconColor();
            }
            boolean compact = Platform.isCompact();
            Modifier modifierM = SizeModifier.size(PaddingModifier.paddingWithDefaults(BaseModifier.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f, 11), 34.0f);
            // Compact mode: the badge is clipped to an 8-unit rounded shape and filled with the
            // text color at alpha 0.3 when enabled. Otherwise it is filled with the solid text
            // color when enabled, and withBackground gets 0 when enabled or 1 when disabled, plus
            // the text color at alpha 0.7. A disabled badge has a transparent fill in both modes.
            Modifier modifierR = compact ? BackgroundModifier.background(AppComposables.clipRounded(BaseModifier.INSTANCE, DpValue.roundedShape(8.0f)), enabled ? ComposeColor.withAlpha(0.3f, textColor) : ComposeColor.Transparent, shape) : ReaderUtils2.withBackground(BackgroundModifier.background(BackgroundModifier.clip(BaseModifier.INSTANCE, DpValue.roundedShape(8.0f)), enabled ? textColor : ComposeColor.Transparent, shape), enabled ? 0.0f : 1.0f, ComposeColor.withAlpha(0.7f, textColor), DpValue.roundedShape(8.0f));
            Modifier $this$verticalCenterLayout_u24lambda_u2437 = WidgetUtils.applyToggle(modifierM.then(modifierR), false, onToggle, onClick, 239);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.Center, false);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContextL = $composer.currentLocalMap();
            Modifier modifierE = MathUtils.materialize($composer, $this$verticalCenterLayout_u24lambda_u2437);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNode.Constructor);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(GoogleAuthHelper.SetMeasurePolicy, $composer, boxMeasurePolicy);
            BuildersKt.set(GoogleAuthHelper.SetLocalMap, $composer, compositionContextL);
            BuildersKt.set(GoogleAuthHelper.SetKeyHash, $composer, Integer.valueOf(compoundKeyHash));
            BuildersKt.reconcile($composer);
            BuildersKt.set(GoogleAuthHelper.SetModifier, $composer, modifierE);
            // The symbol is drawn only for enabled rules: white in compact mode, the on-surface
            // color otherwise, at 13sp for ".*" and 16sp for "=".
            if (enabled) {
                $composer.startReplaceGroup(-608144153);
                String str = isRegex ? ".*" : "=";
                long symbolColor;
                if (compact) {
                    symbolColor = ComposeColor.White;
                } else {
                    ReaderPrefs readerPrefs4 = ReaderPrefs.INSTANCE;
                    symbolColor = ReaderPrefs.getOnSurfaceColor();
                }
                long sp = isRegex ? DpKt.sp(13) : DpKt.sp(16);
                Text.show(str, null, symbolColor, null, sp, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262058);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-607876995);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new ChoiceRowUpdate(item, isActive, onClick, onToggle, $changed);
        }
    }

    /**
     * Launches an effect built from state, then hands the visible content to showReplaceAction.
     * onRestoreDefault.getClass() throws on null before any group opens.
     */
    public static final void RuleSection(ReaderState state, Replacement item, Producer onRestoreDefault, Composer $composer, int $changed) {
        onRestoreDefault.getClass();
        $composer.startRestartGroup(-1323522701);
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed | ($composer.changed(item) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            int stateBits = $dirty & 14;
            // SectionContent is rebuilt when state's slot reads changed (4) or an identity check
            // reports a new instance.
            boolean invalid$iv = stateBits == 4 || $composer.changedInstance(state);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == CoroutineMarkers.EMPTY) {
                it$iv = new SectionContent(state, null, (byte) 0);
                $composer.updateRememberedValue(it$iv);
            }
            // The effect key is Unit.INSTANCE, which is the same object on every pass.
            ComposableLambda.launchedEffect((SuspendFunction2) it$iv, $composer, Unit.INSTANCE);
            Set allowedTags = Replacement.ALLOWED_TAGS;
            // stateBits and item's slot (bits 4-6) pass through unchanged. Bit 8 is added to
            // state's slot, and the third slot is set to the fixed 384 rather than comparing
            // onRestoreDefault here.
            showReplaceAction(state, item, onRestoreDefault, $composer, 8 | stateBits | ($dirty & 112) | 384);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new SectionUpdate(state, item, onRestoreDefault, $changed, (byte) 21);
        }
    }

    /**
     * Builds a text field for one rule entry, with the current TaggedSet shown through a content
     * lambda. Its shape and colors switch on highlighted and on compact mode.
     */
    public static final void RuleTextField(String label, TaggedSet currentText, Modifier modifier, boolean highlighted, Callback1 onTaggedSetChange, Composer $composer, int $changed, int $default) {
        Modifier modifier2 = modifier;
        $composer.startRestartGroup(1589633505);
        int $dirty0 = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(currentText) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        // Bit 8 of $default marks highlighted, the fourth parameter, as omitted. Its slot then
        // gets 3072, whose 1024 bit matches the unchanged pattern under mask 9363, and the value
        // falls back to false inside the body.
        int defaultHighlight = $default & 8;
        int $dirty1;
        if (defaultHighlight != 0) {
            $dirty1 = $dirty0 | 3072;
        } else {
            $dirty1 = $dirty0 | ($composer.changedBoolean(highlighted) ? 2048 : 1024);
        }
        int $dirty = $dirty1 | ($composer.changedInstance(onTaggedSetChange) ? 16384 : 8192);
        // 9362 (2+16+128+1024+8192) is the all-unchanged pattern for the five slots.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            if (defaultHighlight != 0) {
                highlighted = false;
            }
            TextStyle textStyle = new TextStyle(0L, DpKt.sp(15), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
            CornerShape cornerShapeB = DpValue.roundedShape(Platform.isCompact() ? 10.0f : 6.0f);
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            long borderColor = ReaderPrefs.getBorderColor();
            long borderColor2 = ReaderPrefs.getBorderColor();
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            // When highlighted, both track colors are highlightColor. Otherwise the checked track
            // uses surface, and the unchecked track is transparent in compact mode or the accent
            // color.
            long checkedTrackColor = highlighted ? highlightColor : ReaderPrefs.getSurfaceColor();
            long uncheckedTrackColor = highlighted ? highlightColor : Platform.isCompact() ? ComposeColor.Transparent : UiDefaults.accentColor;
            SwitchColors switchColorsG = HsvKt.textFieldColors(borderColor, borderColor2, surfaceColor, checkedTrackColor, uncheckedTrackColor, 0L, 0L, $composer, 2147477244);
            // In compact mode the caller's modifier is wrapped in a 10-unit rounded surface.
            // ($dirty >> 9) & 112 moves onTaggedSetChange's slot (bits 13-15) to bits 4-6, the
            // callback's slot in textFieldComposable.
            BookJson.textFieldComposable(label, onTaggedSetChange, Platform.isCompact() ? AppComposables.roundedSurface(modifier, false, DpValue.roundedShape(10.0f)) : modifier2, false, textStyle, null,
                    ComposableLambda.composableLambda(1838154970, new TaggedSetContent(currentText, (byte) 29), $composer), null, null, null, null, true, 0, 0, cornerShapeB, switchColorsG, $composer,
                    ($dirty & 14) | 12779520 | (($dirty >> 9) & 112), 12582912, 1965912);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            // The update keeps the caller's modifier and the resolved highlighted, along with the
            // original $changed and $default.
            updateScopeT.block = new BannerUpdate(label, currentText, modifier, highlighted, onTaggedSetChange, $changed, $default);
        }
    }

}
