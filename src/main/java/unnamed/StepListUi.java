/*
 * Compose UI for a reader's step list. DecoratedItem builds the full-height screen box with theme
 * colors, a text style, a progress ticker, pointer handling and an optional settings card and
 * dialog. It then hands off to ItemPanel for a PdfViewModel or to StepsList for any other reader.
 * StepsList produces a search result, cuts its text into steps at the given offsets and pages
 * them, while StepRow loads one page's steps and draws each through StepText, which emphasizes a
 * leading share of every word. Each composable re-registers itself on the composer's restart
 * scope, and remembered values are rebuilt only when their inputs report a change.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StepListUi {
    /**
     * A list that starts with 0 and is followed by every entry of ColorPaletteKt.palette, in that
     * order.
     */
    public static final ArrayList steps = CollectionUtils.concat(WidgetUtils.singletonListOf(0), ColorPaletteKt.palette);
    /**
     * Padding for the no-steps message that StepsList shows when a result has no steps.
     */
    public static final InsetValues contentPadding = new InsetValues(20.0F, 16.0F, 20.0F, 16.0F);
    /**
     * Column spacing between step texts in StepRow; assigned in the static block below.
     */
    public static final float gapSmall;
    /**
     * Padding passed along with the step number drawn under each StepRow.
     */
    public static final float gapLarge;

    static {
        gapSmall = 10.0F;
        gapLarge = 12.0F;
    }

    // Renders the text with the leading share (percent) of letters or digits of every word highlighted.
    public static final void StepText(String text, TextStyle textStyle, long color, int percent, Composer composer, int changed) {
        // Each parameter owns a three-bit slot in changed and dirty (text 0xe, textStyle 0x70,
        // color 0x380, percent 0x1c00). When the caller leaves a slot empty, the composer
        // comparison fills it with the upper value (4, 32, 256, 2048) for changed or the lower one
        // (2, 16, 128, 1024) for unchanged.
        composer.startRestartGroup(-1853468245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(percent) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and every slot carries its
        // unchanged bit, because 2 + 16 + 128 + 1024 is 1170; in that case the composer may skip
        // to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The cached StyledText depends on text, color and percent, so only their changed
            // values force a rebuild. textStyle is applied later by AnnotatedText, so a change to
            // it reuses the cached spans.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == CoroutineMarkers.EMPTY) {
                StringBuilder builder = new StringBuilder(16);
                ArrayList ranges = new ArrayList<>();
                builder.append(text);
                text.getClass();
                // Each word carries its own text and a range whose start is the word's offset in
                // text, which anchors every highlight back into the full string.
                ArrayList words = TextSegmenter2.splitWords(text);
                ArrayList highlights = new ArrayList<>();
                int wordCount = words.size();
                int wordIndex = 0;
                while (wordIndex < wordCount) {
                    Object item = words.get(wordIndex);
                    wordIndex++;
                    TextWord word = (TextWord) item;
                    String wordText = word.text;
                    int letterCount = 0;
                    for (int k = 0; k < wordText.length(); k++) {
                        if (Character.isLetterOrDigit(wordText.charAt(k))) {
                            letterCount++;
                        }
                    }
                    IntRange highlight;
                    // A word with no letter or digit, such as a lone dash, gets no highlight.
                    if (letterCount == 0) {
                        highlight = null;
                    } else {
                        // Rounds letterCount * percent / 100 to the nearest whole letter and keeps
                        // at least one. A 5-letter word at 40 gives (200 + 50) / 100 = 2; at 0 the
                        // value 0 is raised to 1; at 100 the result is 5.
                        int highlightCount = MathUtils.coerceIn((letterCount * percent + 50) / 100, 1, letterCount);
                        String letters = word.text;
                        int lastIndex = -1;
                        int firstIndex = -1;
                        int position = 0;
                        int taken = 0;
                        int charIndex = 0;
                        // Takes letters or digits until highlightCount of them are taken, with
                        // firstIndex and lastIndex marking the first and last taken. Punctuation
                        // between them falls inside the range, so "a-b" with two letters
                        // highlighted covers all three characters.
                        while (position < letters.length()) {
                            char charAt = letters.charAt(position);
                            int nextIndex = charIndex + 1;
                            if (taken < highlightCount && Character.isLetterOrDigit(charAt)) {
                                if (firstIndex < 0) {
                                    firstIndex = charIndex;
                                }
                                taken++;
                                lastIndex = charIndex;
                            }
                            position++;
                            charIndex = nextIndex;
                        }
                        Object emptyRange = IntRange.Companion.getEMPTY();
                        int wordStart = word.range.start;
                        // IntRange is inclusive, so "Hello" at offset 10 with two highlighted
                        // letters yields 10..11.
                        highlight = new IntRange(wordStart + firstIndex, wordStart + lastIndex);
                    }
                    if (highlight != null) {
                        highlights.add(highlight);
                    }
                }
                int highlightTotal = highlights.size();
                int highlightIndex = 0;
                while (highlightIndex < highlightTotal) {
                    Object item = highlights.get(highlightIndex);
                    highlightIndex++;
                    IntProgression progression = (IntRange) item;
                    FontWeight weight = FontWeights.emphasis;
                    // Each highlight is drawn in the given color with the FontWeights.emphasis
                    // weight.
                    TextStyle2 spanStyle = new TextStyle2(color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    int start = progression.getFirst();
                    // Spans take an exclusive end, hence last + 1: the range 10..11 becomes the
                    // span from 10 to 12.
                    int end = progression.getLast() + 1;
                    ranges.add(new MutableRange(spanStyle, start, end, 8));
                }
                String builtText = builder.toString();
                int rangeCount = ranges.size();
                ArrayList spans = new ArrayList<>(rangeCount);
                int spanCount = ranges.size();
                for (int k = 0; k < spanCount; k++) {
                    // Spans are closed against the builder's length, which equals text.length()
                    // because the builder holds only text.
                    spans.add(((MutableRange) ranges.get(k)).toRange(builder.length()));
                }
                remembered = new StyledText(builtText, spans);
                // Stores the result in the composition, so later runs reuse it until text, color
                // or percent changes.
                composer.updateRememberedValue(remembered);
            }
            // dirty << 21 & 0xe000000 moves the textStyle slot (0x70) into the position
            // AnnotatedText reads for its style argument, so the style's change state goes with
            // it.
            Text.AnnotatedText((StyledText) remembered, RectFactory.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 48,
                    dirty << 21 & 0xe000000, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer re-run StepText with the same arguments when this scope is
            // invalidated.
            endRestartGroup.block = new StepTextUpdate(text, textStyle, color, percent, changed);
        }
    }

    /**
     * Shows a settings card with a localized label and subtitle, puts the reader's settings
     * content inside and forwards onClick. Only reader and modifier are compared here; the slot
     * for onClick comes from the caller's changed bits.
     */
    public static final void ActionRow(ReaderState reader, Modifier modifier, Producer onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1956651508);
        int realChanged = (composer.changedInstance(reader) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x93) != 146)) {
            // realChanged << 3 & 0x380 moves the modifier slot (0x70) to the third argument slot
            // that SettingsCard reads, so its change state travels with it.
            ColorPaletteKt.SettingsCard(StringResources.getLocalizedString((TaggedSet) ErrorStrings.labelState.getValue(), composer, 0), StringResources.getLocalizedString((TaggedSet) ErrorStrings.subtitleState.getValue(), composer, 0), modifier, onClick, ComposableLambda.composableLambda(-1667971416, new ReaderSettingsLambda(reader, (byte) 0), composer), composer, realChanged << 3 & 0x380 | 0x6c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowUpdate(reader, modifier, onClick, changed, (byte) 0);
        }
    }

    /**
     * The remembered scope, dialog flag and index holder persist across recompositions, while the
     * text style, page controller, ticker and pointer handler come from reader state and are
     * rebuilt when their inputs change.
     */
    public static final void DecoratedItem(ReaderState reader, float screenWidth, Composer composer, int changed) {
        IntHolder accentColor = reader.accentColor;
        IntHolder themeForeground = reader.themeForeground;
        composer.startRestartGroup(-1879272713);
        int realChanged = (composer.changedInstance(reader) ? 4 : 2) | changed | (composer.changed(screenWidth) ? 32 : 16);
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x13) != 18)) {
            Object rememberCoroutineScope = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (rememberCoroutineScope == empty) {
                rememberCoroutineScope = ComposableLambda.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberCoroutineScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberCoroutineScope;
            Object dialogState = composer.rememberedValue();
            if (dialogState == empty) {
                dialogState = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogState);
            }
            StateHolder2 stateHolder2 = (StateHolder2) dialogState;
            Object rememberedIndex = composer.rememberedValue();
            IntHolder indexHolder = (IntHolder) (rememberedIndex == empty ? EnumUtils.rememberIndexHolder(0, composer) : rememberedIndex);
            // Text uses the theme foreground. Highlights use the accent color unless it is 0, in
            // which case they fall back to the foreground.
            long bits = ComposeUtils.toHighBits(themeForeground.get());
            long highlightColor = ComposeUtils.toHighBits(accentColor.get() == 0 ? themeForeground.get() : accentColor.get());
            // fontSize is scaled by 0.16, and the line height is that scaled size times
            // lineHeight: a fontSize of 100 with lineHeight 1.5 gives 16 and 24.
            float fontSize = reader.fontSize.get() * 0.16F;
            long sp = Color2.toTextUnit(fontSize, 4294967296L);
            long sp2 = Color2.toTextUnit(reader.lineHeight.get() * fontSize, 4294967296L);
            String str = (String) reader.textAlign.getValue();
            int textAlign = 4;
            // Switching on hashCode and then calling equals matches the four alignment names
            // exactly: "center" maps to 3, the empty string to 5, "left" to 1 and "right" to 2,
            // and any other value keeps 4.
            switch (str.hashCode()) {
                case -1364013995:
                    if (str.equals("center")) {
                        textAlign = 3;
                        break;
                    }
                    break;
                case 0:
                    if (str.equals("")) {
                        textAlign = 5;
                        break;
                    }
                    break;
                case 3317767:
                    if (str.equals("left")) {
                        textAlign = 1;
                        break;
                    }
                    break;
                case 108511772:
                    if (str.equals("right")) {
                        textAlign = 2;
                        break;
                    }
                    break;
            }
            TextStyle textStyle = new TextStyle(bits, sp, null, FontFamily.Default, 0L, null, null, textAlign, sp2, null, 0, 0, 16613340);
            // Only a PdfViewModel supplies a starting page; any other reader starts the page
            // controller at 0.
            PdfViewModel pdfViewModel = reader instanceof PdfViewModel ? (PdfViewModel) reader : null;
            PageController pageController = PageControllerFactory.rememberPageController(pdfViewModel != null ? pdfViewModel.currentPage.getIntValue() : 0, 2, composer);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            Boolean autoScrollPaused = reader.isAutoScrollPaused();
            int readerChanged = realChanged & 0xe;
            // The ticker is rebuilt when the reader, PDF model, page controller, density or scope
            // changes; readerChanged == 4 uses the caller's report before asking the composer.
            boolean tickerInvalid = (readerChanged == 4 || composer.changedInstance(reader)) | composer.changedInstance(pdfViewModel) | composer.changed(pageController) | composer.changed(density) | composer.changedInstance(coroutineScope);
            Object ticker = composer.rememberedValue();
            if (tickerInvalid || ticker == empty) {
                ProgressTicker progressTicker = new ProgressTicker(reader, pdfViewModel, pageController, density, coroutineScope, indexHolder, null);
                composer.updateRememberedValue(progressTicker);
                ticker = progressTicker;
            }
            // Launches the ticker keyed on the auto-scroll pause flag, so a change in pause state
            // starts it again.
            ComposableLambda.launchedEffect((SuspendFunction2) ticker, composer, autoScrollPaused);
            // Holds the box's measured width, starting at 0, and is handed to the onPositioned
            // callback built below; the menu row reads it to size its padding.
            Object widthState = composer.rememberedValue();
            if (widthState == empty) {
                widthState = ResultUtils.mutableStateOf(new FloatSize(0.0F));
                composer.updateRememberedValue(widthState);
            }
            StateHolder2 stateHolder22 = (StateHolder2) widthState;
            Modifier companion = Modifier.Companion;
            Modifier materializedModifier = RectFactory.fillMaxHeight(companion, 1.0F);
            boolean densityChanged = composer.changed(density);
            Object value = composer.rememberedValue();
            if (densityChanged || value == empty) {
                value = new ItemRowLambda(density, stateHolder22, (byte) 0);
                composer.updateRememberedValue(value);
            }
            materializedModifier = NodeUtils.onPositioned(materializedModifier, (Callback1) value);
            int scrollMode = reader.themeBackground.get();
            IntState intState = stateHolder22;
            materializedModifier = BaseMap.background(materializedModifier, ComposeUtils.toHighBits(scrollMode), ResourceHelper.sharedParserL);
            // The pointer handler is rebuilt on the same inputs as the ticker except density,
            // which it does not receive.
            boolean pointerInvalid = (readerChanged == 4 || composer.changedInstance(reader)) | composer.changedInstance(coroutineScope) | composer.changed(pageController) | composer.changedInstance(pdfViewModel);
            Object pointerHandler = composer.rememberedValue();
            if (pointerInvalid || pointerHandler == empty) {
                pointerHandler = new PointerInputLambda(reader, coroutineScope, pageController, indexHolder, pdfViewModel);
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier then = PointerModifiers.pointerInput(materializedModifier, reader, (PointerInputEventHandler) pointerHandler);
            // Emits the box node directly: it creates a node while inserting and otherwise reuses
            // the existing one, then applies the measure policy, composition locals, key hash and
            // modifier.
            BoxMeasurePolicy rememberBox = BoxLayout.rememberBox(MessageHelpers.ALIGN_TOP_LEFT, false);
            int compoundHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalScope();
            Modifier nodeModifier = MathUtils.materialize(composer, then);
            ProvidableLocal.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SetMeasurePolicy, composer, rememberBox);
            AppUtils2.rememberValue(GoogleAuthHelper.SetDensity, composer, localMap);
            Integer compoundKey = compoundHash;
            AppUtils2.rememberValue(GoogleAuthHelper.SetCompositeKeyHash, composer, compoundKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SetModifier, composer, nodeModifier);
            LineSegmenter boxScope = LineSegmenter.INSTANCE;
            // Each branch opens and closes its own keyed replaceable group, so a PDF reader and
            // any other reader keep separate group structures.
            if (pdfViewModel != null) {
                composer.startReplaceableGroup(-1674502265);
                boolean recomposerInvalid = composer.changedInstance(coroutineScope) | composer.changed(pageController) | composer.changedInstance(pdfViewModel) | (readerChanged == 4 || composer.changedInstance(reader));
                Object recomposer = composer.rememberedValue();
                if (recomposerInvalid || recomposer == empty) {
                    StepsListRecomposer stepsListRecomposer = new StepsListRecomposer(reader, coroutineScope, pageController, indexHolder, pdfViewModel);
                    composer.updateRememberedValue(stepsListRecomposer);
                    recomposer = stepsListRecomposer;
                }
                Callback1 onRowChanged = (Callback1) recomposer;
                Set splitFormats = PdfViewModel.SPLIT_FORMATS;
                ItemPanel(pdfViewModel, pageController, textStyle, highlightColor, onRowChanged, composer, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1674500097);
                StepsList(reader, pageController, indexHolder.get(), textStyle, highlightColor, composer, 8 | readerChanged);
                composer.endGroup(false);
            }
            if (reader.isMenuVisible()) {
                composer.startReplaceableGroup(-1674497710);
                Modifier materializedModifier2 = (Modifier) boxScope.align(companion, MessageHelpers.ALIGN_TOP_CENTER);
                // The padding is the screen width minus the measured box width, floored at 0: a
                // 400 screen with a 360 box gives 40, and a 420 box gives 0.
                float remainingWidth = screenWidth - ((FloatSize) intState.getValue()).value;
                Modifier padding = PaddingModifier.padding(materializedModifier2, 0.0F, ((FloatSize) MathUtils.max(new FloatSize(remainingWidth), new FloatSize(0.0F))).value, 0.0F, 0.0F, 13);
                Object obj4 = composer.rememberedValue();
                // The click handler is built once from the dialog state and kept for the life of
                // the composition.
                if (obj4 == empty) {
                    obj4 = new ToggleLambda(stateHolder2, (byte) 0);
                    composer.updateRememberedValue(obj4);
                }
                ActionRow(reader, padding, (Producer) obj4, composer, 0x188 | readerChanged);
            } else {
                // The else branch opens a group as well, so the single endGroup(false) below
                // balances either path.
                composer.startReplaceableGroup(-369697487);
            }
            composer.endGroup(false);
            // endGroup(true) closes the box node opened by startReusableNode.
            composer.endGroup(true);
            // The dialog is composed only while the remembered flag, which starts false, is true.
            if ((Boolean) stateHolder2.getValue()) {
                composer.startReplaceableGroup(-2094700440);
                String s = StringResources.getLocalizedString((TaggedSet) ErrorStrings.subtitleState.getValue(), composer, 0);
                String str2 = StringResources.getLocalizedString((TaggedSet) ErrorStrings.titleState.getValue(), composer, 0);
                Object obj3 = composer.rememberedValue();
                if (obj3 == empty) {
                    obj3 = new ToggleLambda(stateHolder2, (byte) 1);
                    composer.updateRememberedValue(obj3);
                }
                ColorPaletteKt.TitleWithSubtitle(s, str2, (Producer) obj3, composer, 384);
            } else {
                composer.startReplaceableGroup(-511095605);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a re-run of DecoratedItem with the same reader, width and changed bits.
            endRestartGroup.block = new DecoratedItemUpdate(reader, screenWidth, changed, (byte) 0);
        }
    }

    /**
     * Hosts the PDF content. It launches two effects built from the controller and model, one
     * keyed on the model's revision and one on the controller, plus a disposable effect keyed on
     * the controller that holds the row-change callback and scope, then fills the height with
     * ItemPanelContent.
     */
    public static final void ItemPanel(PdfViewModel model, PageController controller, TextStyle textStyle, long color, Callback1 onRowChanged, Composer composer, int changed) {
        composer.startRestartGroup(-482929920);
        int realChanged = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(controller) ? 32 : 16) | (composer.changed(textStyle) ? 256 : 128) | (composer.changed(color) ? 2048 : 1024)
                | (composer.changedInstance(onRowChanged) ? 16384 : 8192);
        boolean controllerUnchanged = false;
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x2493) != 9362)) {
            Object rememberCoroutineScope = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (rememberCoroutineScope == empty) {
                rememberCoroutineScope = ComposableLambda.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberCoroutineScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberCoroutineScope;
            Integer current = model.revision.get();
            int controllerChanged = realChanged & 0x70;
            int modelChanged = realChanged & 0xe;
            // Both effects are rebuilt when the controller slot reads 32 or the model changed; the
            // revision effect also restarts whenever the revision value changes.
            int revisionInvalid = (controllerChanged == 32 ? 1 : 0) | (modelChanged != 4 && !composer.changedInstance(model) ? 0 : 1);
            Object revisionEffect = composer.rememberedValue();
            if (revisionInvalid != 0 || revisionEffect == empty) {
                revisionEffect = new PanelUpdateOne(controller, model, null, (byte) 0);
                composer.updateRememberedValue(revisionEffect);
            }
            ComposableLambda.launchedEffect((SuspendFunction2) revisionEffect, composer, current);
            int controllerInvalid = (controllerChanged == 32 ? 1 : 0) | (modelChanged != 4 && !composer.changedInstance(model) ? 0 : 1);
            Object controllerEffect = composer.rememberedValue();
            if (controllerInvalid != 0 || controllerEffect == empty) {
                controllerEffect = new PanelUpdateOne(controller, model, null, (byte) 1);
                composer.updateRememberedValue(controllerEffect);
            }
            ComposableLambda.launchedEffect((SuspendFunction2) controllerEffect, composer, controller);
            // (realChanged & 0xe000) == 16384 tests the onRowChanged slot, so a new callback
            // rebuilds the dispatch lambda along with a new model, controller or scope.
            boolean disposeInvalid = (modelChanged == 4 || composer.changedInstance(model)) | (realChanged & 0xe000) == 16384 | (controllerChanged == 32 ? true : controllerUnchanged) | composer.changedInstance(coroutineScope);
            Object dispatch = composer.rememberedValue();
            if (disposeInvalid || dispatch == empty) {
                dispatch = new DispatchLambda(model, onRowChanged, controller, coroutineScope, (byte) 0);
                composer.updateRememberedValue(dispatch);
            }
            ComposableLambda.disposableEffect(controller, (Callback1) dispatch, composer);
            PaddingModifier.ConstrainedBox(RectFactory.fillMaxHeight(Modifier.Companion, 1.0F), null, ComposableLambda.composableLambda(-1408918058, new ItemPanelContent((byte) 0, color, controller, model, textStyle), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemPanelUpdate(model, controller, textStyle, color, onRowChanged, changed);
        }
    }

    /**
     * Loads and draws the steps for one page index in a column spaced by gapSmall, followed by the
     * page number.
     */
    public static final void StepRow(PdfViewModel model, int index, TextStyle textStyle, long color, float placeholderHeight, Composer composer, int changed) {
        composer.startRestartGroup(-814382862);
        int realChanged;
        // Bit 8 of changed chooses how model is compared: changedInstance when it is set, changed
        // otherwise.
        if ((changed & 6) == 0) {
            realChanged = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            realChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            realChanged |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            realChanged |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            realChanged |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            realChanged |= composer.changed(placeholderHeight) ? 16384 : 8192;
        }
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x2493) != 9362)) {
            Integer integer = index;
            int modelInvalid = (realChanged & 0xe) != 4 && ((realChanged & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            int indexChanged = realChanged & 0x70;
            // The producer is rebuilt only when model or index changes, and produceStateSingle is
            // keyed on index, so moving to another page loads that page's list.
            int invalid = modelInvalid | (indexChanged == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == CoroutineMarkers.EMPTY) {
                rememberedValue = new StepListLambda(model, index, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The state starts as the null passed as its initial value, and each entry of the
            // produced list is drawn as one step string.
            List list = (List) ProducedStates.produceStateSingle(null, integer, (SuspendBlock) rememberedValue, composer, indexChanged | 6).getValue();
            Modifier companion = Modifier.Companion;
            Modifier boxModifier = RectFactory.fillMaxWidth(companion, 1.0F);
            ArrangementLambda gridCells = new ArrangementLambda((byte) 23);
            float spacing = StepListUi.gapSmall;
            MeasurePolicy lazyGridState = BoxLayout.columnMeasurePolicy(new pp(spacing, true, gridCells), MessageHelpers.COLUMN_ALIGNMENT, composer, 6);
            int compoundHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalScope();
            boxModifier = MathUtils.materialize(composer, boxModifier);
            ProvidableLocal.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SetMeasurePolicy, composer, lazyGridState);
            AppUtils2.rememberValue(GoogleAuthHelper.SetDensity, composer, localMap);
            Integer compoundKey = compoundHash;
            AppUtils2.rememberValue(GoogleAuthHelper.SetCompositeKeyHash, composer, compoundKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SetModifier, composer, boxModifier);
            // Until a list arrives, a full-width empty box of placeholderHeight reserves the row's
            // space.
            if (list == null) {
                composer.startReplaceableGroup(2020483852);
                BoxLayout.EmptyBox(RectFactory.requiredHeight(RectFactory.fillMaxWidth(companion, 1.0F), placeholderHeight), composer, 0);
                composer.endGroup(false);
            } else if (list.isEmpty()) {
                composer.startReplaceableGroup(-1789426264);
                String placeholderText = StringResources.getLocalizedString((TaggedSet) LocalizedStrings.NO_STEPS.getValue(), composer, 0);
                TextStyle textEmpty = TextStyle.copyStyle(textStyle, ComposeColor.copy(0.5F, textStyle.getColor()), Color2.fontSizeSp(15), null, null, 0L, 0L, null, 16777212);
                Text.Text(placeholderText, RectFactory.fillMaxWidth(companion, 1.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textEmpty,
                        composer, 48, 0, 131068);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1789185208);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // realChanged >> 3 & 0x3f0 shifts this row's textStyle (0x380) and color
                    // (0x1c00) slots onto StepText's 0x70 and 0x380, so StepText need not compare
                    // them again; the text and percent slots stay empty and are compared there.
                    StepText((String) iterator.next(), textStyle, color, model.scalePercent.get(), composer, realChanged >> 3 & 0x3f0);
                }
                composer.endGroup(false);
            }
            // Pages are labelled from one, so index 0 shows "1".
            String numberText = String.valueOf(index + 1);
            TextStyle serif = TextStyle.copyStyle(textStyle, ComposeColor.copy(0.5F, textStyle.getColor()), Color2.fontSizeSp(13), null, FontFamily.Serif, 0L, 0L, null, 16777180);
            Text.Text(numberText, PaddingModifier.padding(RectFactory.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, gapLarge, 7), 0L, null, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, serif, composer, 48, 0, 130044);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a re-run of StepRow with the same arguments when this scope is
            // invalidated.
            endRestartGroup.block = new StepRowUpdate(model, index, textStyle, color, placeholderHeight, changed);
        }
    }

    /**
     * Shows a non-PDF reader's steps: a search result produced for the index, revision and page
     * count is cut into step strings and paged with pageController. A null result draws nothing,
     * and an empty step list shows the no-steps message.
     */
    public static final void StepsList(ReaderState reader, PageController pageController, int index, TextStyle textStyle, long color, Composer composer, int changed) {
        composer.startRestartGroup(1958466698);
        int realChanged = changed | (composer.changedInstance(reader) ? 4 : 2) | (composer.changed(pageController) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(textStyle) ? 2048 : 1024)
                | (composer.changed(color) ? 16384 : 8192);
        boolean z = true;
        ScopeUpdateScope endRestartGroup;
        StepsListUpdate update;
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x2493) != 9362)) {
            Integer integer = index;
            Integer num = reader.revision.get();
            Integer rsvpCounter = reader.pageCount.getIntValue();
            int readerChanged = realChanged & 0xe;
            int readerInvalid = readerChanged != 4 && !composer.changedInstance(reader) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (readerInvalid != 0 || rememberedValue == empty) {
                rememberedValue = new ResultsPanelEffect(reader, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The producer is rebuilt only when the reader changes, but produceStateTriple is
            // keyed on index, revision and page count, so a change in any of them loads the result
            // again.
            SearchResult result = (SearchResult) ProducedStates.produceStateTriple(null, integer, num, rsvpCounter, (SuspendBlock) rememberedValue, composer, realChanged >> 3 & 0x70 | 6).getValue();
            // Returning early still ends the restart group and registers the update, so the
            // composer's groups stay balanced.
            if (result == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new StepsListUpdate(reader, pageController, index, textStyle, color, changed, (byte) 0);
                    endRestartGroup.block = update;
                    return;
                }
                return;
            }
            String text = result.text;
            List offsets = result.offsets;
            boolean resultChanged = composer.changed(result);
            Object rememberedValue2 = composer.rememberedValue();
            // Splits the text again only when the result changes; otherwise the remembered step
            // list is reused.
            if (resultChanged || rememberedValue2 == empty) {
                ArrayList array = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(offsets, 10));
                rememberedValue2 = array;
                Iterator iterator = offsets.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object offset = iterator.next();
                    int nextPosition = position + 1;
                    // position goes negative only after the counter wraps past the int range,
                    // which WidgetUtils.throwIndexOverflow reports.
                    if (position < 0) {
                        WidgetUtils.throwIndexOverflow();
                        throw null;
                    }
                    int start = ((Number) offset).intValue();
                    Integer nextStart = (Integer) CollectionUtils.getOrNull(nextPosition, offsets);
                    int end;
                    // Each step ends two characters before the next offset, dropping what lies
                    // between them, and the last step runs to the end of text. With text
                    // "ab\n\ncd" and offsets [0, 4], the steps are "ab" and "cd".
                    if (nextStart != null) {
                        end = nextStart.intValue() - 2;
                    } else {
                        end = text.length();
                    }
                    // Offsets less than two apart would put end below start, so end is raised to
                    // start and that step is empty; for example, offsets [3, 4] make the first
                    // step empty.
                    if (end < start) {
                        end = start;
                    }
                    array.add(text.substring(start, end));
                    position = nextPosition;
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List steps2 = (List) rememberedValue2;
            // The effect is rebuilt on a new page controller, result or reader, and is launched
            // keyed on both the result and pageController.
            boolean effectInvalid = (realChanged & 0x70) == 32 | composer.changedInstance(result) | (readerChanged != 4 && !composer.changedInstance(reader) ? false : z);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new SuspendTask(pageController, result, reader, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            ComposableLambda.launchedEffectKeyed(result, pageController, (SuspendFunction2) effect, composer);
            // An empty step list shows the no-steps message, padded by contentPadding at half the
            // style's color, and returns early after registering the update.
            if (steps2.isEmpty()) {
                composer.startReplaceableGroup(1846611574);
                String s = StringResources.getLocalizedString((TaggedSet) LocalizedStrings.NO_STEPS.getValue(), composer, 0);
                TextStyle textEmpty = TextStyle.copyStyle(textStyle, ComposeColor.copy(0.5F, textStyle.getColor()), Color2.fontSizeSp(15), null, null, 0L, 0L, null, 16777212);
                Text.Text(s, PaddingModifier.paddingValues(RectFactory.fillMaxHeight(Modifier.Companion, 1.0F), StepListUi.contentPadding), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textEmpty, composer, 48, 0, 131068);
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new StepsListUpdate(reader, pageController, index, textStyle, color, changed, (byte) 1);
                    endRestartGroup.block = update;
                    return;
                }
                return;
            }
            // This group is opened and closed at once, so this path also passes through a keyed
            // group like the empty-state branch.
            composer.startReplaceableGroup(1846859512);
            composer.endGroup(false);
            // The pager content gets the page controller, the step strings, the style, the
            // highlight color and the reader.
            ResultUtils.Surface(null, ComposableLambda.composableLambda(-722001427, new StepsPagerContent(pageController, steps2, textStyle, color, reader), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a re-run of StepsList with the same arguments for the path that reached the
        // pager or was skipped.
        update = new StepsListUpdate(reader, pageController, index, textStyle, color, changed, (byte) 2);
        endRestartGroup.block = update;
    }
}
