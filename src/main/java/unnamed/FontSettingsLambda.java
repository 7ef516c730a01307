/*
 * Builds a reader settings panel through a composer, as a two-argument callback that receives the
 * composer and an int of flags. Instances from the two-argument constructor (kind 0) draw the
 * body: a spacer, the content box and, when showAxes is true, a font section with stepper rows.
 * Those rows cover scale, line spacing, any weight, width, slant and optical-size axes the chosen
 * family declares, and letter, paragraph, margin and word spacing. An optional reflow switch and
 * an extra settings section follow. Instances from the three-argument constructor (kind 1) only
 * draw a header, and every row callback is cached in the composer's remembered slots.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;

/**
 * One class serves both the body and the header callbacks: each instance stores the reader state
 * and the flag, and invoke chooses its branch from kind.
 */
public final class FontSettingsLambda implements SuspendFunction2 {
    /**
     * 0 selects the settings body and any other value the header; only the constructors set it.
     */
    public final byte kind;
    public final ReaderState fontState;
    /**
     * In kind 0, true adds the font section and the stepper list; in kind 1 the value is passed
     * straight to the header.
     */
    public final boolean showAxes;

    /**
     * Creates the body variant (kind 0).
     */
    public FontSettingsLambda(ReaderState readerState, boolean showAxes) {
        this.kind = 0;
        this.fontState = readerState;
        this.showAxes = showAxes;
    }

    /**
     * Both arguments arrive untyped and are cast to Composer and Number, so other types throw
     * ClassCastException; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        boolean showAxes = this.showAxes;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // Bit 0 of flags, and whether the low two bits equal 2, go to shouldExecute; when
                // it declines, skipToGroupEnd keeps the previously emitted content and nothing
                // below runs.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier modifier = Modifier.INSTANCE;
                // A 6-unit spacer and the content box always come first, whatever showAxes is.
                DelegatingResolver.addSpacer(composer, RectFactory.height(modifier, 6.0f));
                ReaderState readerState = this.fontState;
                ColorPalettes.ContentBox(readerState, composer, 8);
                // rememberedValue returns this sentinel for a slot that was never written, so each
                // cache check below treats it like a changed input.
                EmptyMarker empty = CoroutineMarkers.EMPTY;
                if (showAxes) {
                    // Both sides of this if open a replace group with its own key and close it, so
                    // the composer can tell the two layouts apart and drop the slots of the one
                    // not shown.
                    composer.startReplaceGroup(-1340332102);
                    DelegatingResolver.addSpacer(composer, RectFactory.height(modifier, 8.0f));
                    ColorPalettes.FontSectionList(readerState, composer, 8);
                    Set registered = FontRegistry.fontExtensions;
                    String fontFamily = readerState.getFontFamily();
                    // Page margin, paragraph spacing and optical size are read once here and used
                    // by the margin, paragraph and optical-size rows further down.
                    IndexHolder indexHolder = readerState.pageMargin;
                    IndexHolder indexHolder2 = readerState.paragraphSpacing;
                    IndexHolder indexHolder3 = readerState.opticalSize;
                    // The family's FontInfo decides which of the four axis rows are added; when
                    // findAxis returns null, that row is left out.
                    FontInfo fontInfo = FontRegistry.findFamily(fontFamily);
                    // These are localized fallback labels shown in place of a value: defaultText
                    // when a spacing is unset, autoText when optical size is 0.
                    String defaultText = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.DEFAULT_VALUE.getValue(), composer, 0);
                    String autoText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.AUTO_VALUE.getValue(), composer, 0);
                    VectorIcon scaleIcon = (VectorIcon) IconResources.FONT_SCALE.getValue();
                    String scaleTitle = ComposeSupport.getLocalizedString(SettingsStrings.fontScale(), composer, 0);
                    String scaleText = ColorPalettes.formatScaleValue(readerState.fontScale.getIntValue());
                    // Every callback uses this caching pattern. rememberedValue reads the next
                    // slot, and a new action is built and stored only when readerState is a
                    // different instance or the slot is still empty; otherwise the cached one is
                    // reused. Slots are read in call order, so adding, removing or reordering
                    // these blocks shifts which slot each block reads.
                    boolean scaleDownChanged = composer.changedInstance(readerState);
                    Object scaleDown = composer.rememberedValue();
                    if (scaleDownChanged || scaleDown == empty) {
                        // Each button gets its own byte code for SettingsAdjustAction, so the
                        // decrease and increase callbacks of a row never share one.
                        scaleDown = new SettingsAdjustAction(readerState, (byte) 6);
                        composer.updateRememberedValue(scaleDown);
                    }
                    Callback0 onScaleDown = (Callback0) scaleDown;
                    boolean scaleUpChanged = composer.changedInstance(readerState);
                    Object scaleUp = composer.rememberedValue();
                    if (scaleUpChanged || scaleUp == empty) {
                        scaleUp = new SettingsAdjustAction(readerState, (byte) 2);
                        composer.updateRememberedValue(scaleUp);
                    }
                    // SettingItem takes the icon, the title, the value text and then the decrease
                    // and increase callbacks, in that argument order.
                    SettingItem scaleItem = new SettingItem(scaleIcon, scaleTitle, scaleText, onScaleDown, (Callback0) scaleUp);
                    VectorIcon lineSpacingIcon = (VectorIcon) IconResources.LINE_SPACING.getValue();
                    String lineSpacingTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.LINE_SPACING.getValue(), composer, 0);
                    // Line spacing shows its float through BookJson.formatFloat, with no unit
                    // suffix.
                    String lineSpacingText = BookJson.formatFloat(readerState.lineSpacing.getFloatValue());
                    boolean lineSpacingDownChanged = composer.changedInstance(readerState);
                    Object lineSpacingDown = composer.rememberedValue();
                    if (lineSpacingDownChanged || lineSpacingDown == empty) {
                        lineSpacingDown = new SettingsAdjustAction(readerState, (byte) 3);
                        composer.updateRememberedValue(lineSpacingDown);
                    }
                    Callback0 onLineSpacingDown = (Callback0) lineSpacingDown;
                    boolean lineSpacingUpChanged = composer.changedInstance(readerState);
                    Object lineSpacingUp = composer.rememberedValue();
                    if (lineSpacingUpChanged || lineSpacingUp == empty) {
                        lineSpacingUp = new SettingsAdjustAction(readerState, (byte) 4);
                        composer.updateRememberedValue(lineSpacingUp);
                    }
                    // The list always starts with the scale and line-spacing rows. The optional
                    // axis rows and then the four spacing rows are appended after them in the
                    // order below.
                    ArrayList items = WidgetUtils.arrayListOf(new SettingItem[]{scaleItem, new SettingItem(lineSpacingIcon, lineSpacingTitle, lineSpacingText, onLineSpacingDown, (Callback0) lineSpacingUp)});
                    // A row is added only for an axis tag the font declares. An absent axis still
                    // opens and closes an empty group under its own key, so the slot layout stays
                    // stable when the family changes.
                    Axis weightAxis = fontInfo.findAxis("wght");
                    if (weightAxis == null) {
                        composer.startReplaceGroup(2095453776);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2095453777);
                        // The stored weight is clamped into the axis range before it is shown and
                        // captured. For example, a stored 900 on an axis of 100 to 700 shows and
                        // steps from 700.
                        int weight = MathUtils.clamp(readerState.fontWeight.getIntValue(), weightAxis.min, weightAxis.max);
                        VectorIcon weightIcon = (VectorIcon) IconSet.WEIGHT.getValue();
                        String weightTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.WEIGHT.getValue(), composer, 0);
                        String weightText = String.valueOf(weight);
                        // The non-short-circuit | runs all three changed checks on every pass. The
                        // callback is rebuilt when the state, the axis or the clamped weight
                        // differs, since AxisAdjust captures all three.
                        boolean weightDownChanged = composer.changedInstance(readerState) | composer.changedInstance(weightAxis) | composer.changed(weight);
                        Object weightDown = composer.rememberedValue();
                        if (weightDownChanged || weightDown == empty) {
                            // The bytes 0 and 1 mark the two weight buttons; the width and slant
                            // rows use 2–3 and 4–5 on the same AxisAdjust class.
                            weightDown = new AxisAdjust(readerState, weightAxis, weight, (byte) 0);
                            composer.updateRememberedValue(weightDown);
                        }
                        Callback0 onWeightDown = (Callback0) weightDown;
                        boolean weightUpChanged = composer.changedInstance(readerState) | composer.changedInstance(weightAxis) | composer.changed(weight);
                        Object weightUp = composer.rememberedValue();
                        if (weightUpChanged || weightUp == empty) {
                            weightUp = new AxisAdjust(readerState, weightAxis, weight, (byte) 1);
                            composer.updateRememberedValue(weightUp);
                        }
                        items.add(new SettingItem(weightIcon, weightTitle, weightText, onWeightDown, (Callback0) weightUp));
                        composer.end(false);
                    }
                    Axis widthAxis = fontInfo.findAxis("wdth");
                    if (widthAxis == null) {
                        composer.startReplaceGroup(2095879158);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2095879159);
                        // Width is clamped the same way and shown with a percent suffix, so 85
                        // appears as 85%.
                        int width = MathUtils.clamp(readerState.fontWidth.getIntValue(), widthAxis.min, widthAxis.max);
                        VectorIcon widthIcon = (VectorIcon) IconResources.WIDTH.getValue();
                        String widthTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.WIDTH.getValue(), composer, 0);
                        String widthText = ActionRunner.withSuffix(width, "%");
                        boolean widthDownChanged = composer.changedInstance(readerState) | composer.changedInstance(widthAxis) | composer.changed(width);
                        Object widthDown = composer.rememberedValue();
                        if (widthDownChanged || widthDown == empty) {
                            widthDown = new AxisAdjust(readerState, widthAxis, width, (byte) 2);
                            composer.updateRememberedValue(widthDown);
                        }
                        Callback0 onWidthDown = (Callback0) widthDown;
                        boolean widthUpChanged = composer.changedInstance(readerState) | composer.changedInstance(widthAxis) | composer.changed(width);
                        Object widthUp = composer.rememberedValue();
                        if (widthUpChanged || widthUp == empty) {
                            widthUp = new AxisAdjust(readerState, widthAxis, width, (byte) 3);
                            composer.updateRememberedValue(widthUp);
                        }
                        items.add(new SettingItem(widthIcon, widthTitle, widthText, onWidthDown, (Callback0) widthUp));
                        composer.end(false);
                    }
                    Axis slantAxis = fontInfo.findAxis("slnt");
                    if (slantAxis == null) {
                        composer.startReplaceGroup(2096297999);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2096298000);
                        // Slant is clamped into its axis range and shown with a degree-sign
                        // suffix.
                        int slant = MathUtils.clamp(readerState.fontSlant.getIntValue(), slantAxis.min, slantAxis.max);
                        VectorIcon slantIcon = (VectorIcon) IconSet.SLANT.getValue();
                        String slantTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.SLANT.getValue(), composer, 0);
                        String slantText = ActionRunner.withSuffix(slant, "°");
                        boolean slantDownChanged = composer.changedInstance(readerState) | composer.changedInstance(slantAxis) | composer.changed(slant);
                        Object slantDown = composer.rememberedValue();
                        if (slantDownChanged || slantDown == empty) {
                            slantDown = new AxisAdjust(readerState, slantAxis, slant, (byte) 4);
                            composer.updateRememberedValue(slantDown);
                        }
                        Callback0 onSlantDown = (Callback0) slantDown;
                        boolean slantUpChanged = composer.changedInstance(readerState) | composer.changedInstance(slantAxis) | composer.changed(slant);
                        Object slantUp = composer.rememberedValue();
                        if (slantUpChanged || slantUp == empty) {
                            slantUp = new AxisAdjust(readerState, slantAxis, slant, (byte) 5);
                            composer.updateRememberedValue(slantUp);
                        }
                        items.add(new SettingItem(slantIcon, slantTitle, slantText, onSlantDown, (Callback0) slantUp));
                        composer.end(false);
                    }
                    Axis opticalSizeAxis = fontInfo.findAxis("opsz");
                    if (opticalSizeAxis == null) {
                        composer.startReplaceGroup(2096705897);
                        composer.end(false);
                    } else {
                        // Worked step: an axis of 8 to 144 gives 136 / 20 = 6, while an axis of 0
                        // to 10 gives 0 by integer division, which Math.max raises to 1.
                        int axisMin = opticalSizeAxis.min;
                        int axisMax = opticalSizeAxis.max;
                        composer.startReplaceGroup(2096705898);
                        // One twentieth of the axis range, at least 1
                        int step = Math.max(1, (axisMax - axisMin) / 20);
                        // A stored 0 means automatic: it skips the clamp and stays 0, so the row
                        // shows autoText. Any other stored value is clamped; for example, 200 on
                        // an 8 to 144 axis becomes 144.
                        int opticalSize = indexHolder3.getIntValue() == 0 ? 0 : MathUtils.clamp(indexHolder3.getIntValue(), axisMin, axisMax);
                        VectorIcon opticalSizeIcon = IconSet.opticalSize();
                        String opticalSizeTitle = ComposeSupport.getLocalizedString((TaggedSet) OpdsStrings.OPTICAL_SIZE.getValue(), composer, 0);
                        String opticalSizeText = opticalSize != 0 ? String.valueOf(opticalSize) : autoText;
                        // The optical-size callbacks also depend on step, so a new axis range
                        // yields new callbacks even when the value is unchanged.
                        boolean opticalSizeDownChanged = composer.changedInstance(readerState) | composer.changed(opticalSize) | composer.changedInstance(opticalSizeAxis) | composer.changed(step);
                        Object opticalSizeDown = composer.rememberedValue();
                        if (opticalSizeDownChanged || opticalSizeDown == empty) {
                            opticalSizeDown = new OpszAdjust(readerState, opticalSize, opticalSizeAxis, step, (byte) 0);
                            composer.updateRememberedValue(opticalSizeDown);
                        }
                        Callback0 onOpticalSizeDown = (Callback0) opticalSizeDown;
                        boolean opticalSizeUpChanged = composer.changedInstance(readerState) | composer.changed(opticalSize) | composer.changedInstance(opticalSizeAxis) | composer.changed(step);
                        Object opticalSizeUp = composer.rememberedValue();
                        if (opticalSizeUpChanged || opticalSizeUp == empty) {
                            opticalSizeUp = new OpszAdjust(readerState, opticalSize, opticalSizeAxis, step, (byte) 1);
                            composer.updateRememberedValue(opticalSizeUp);
                        }
                        items.add(new SettingItem(opticalSizeIcon, opticalSizeTitle, opticalSizeText, onOpticalSizeDown, (Callback0) opticalSizeUp));
                        composer.end(false);
                    }
                    // A negative letter spacing shows defaultText. Zero, positive values and NaN
                    // are formatted, since NaN is not below zero.
                    float letterSpacing = readerState.letterSpacing.getFloatValue();
                    VectorIcon letterSpacingIcon = (VectorIcon) IconResources.LETTER_SPACING.getValue();
                    String letterSpacingTitle = ComposeSupport.getLocalizedString((TaggedSet) OpdsStrings.LETTER_SPACING.getValue(), composer, 0);
                    String letterSpacingText = letterSpacing < 0.0f ? defaultText : BookJson.formatFloat(letterSpacing);
                    // The letter and word spacing keys include the float itself because
                    // FloatAdjust captures it; bytes 2–3 and 0–1 tell the two rows apart.
                    boolean letterSpacingDownChanged = composer.changedInstance(readerState) | composer.changed(letterSpacing);
                    Object letterSpacingDown = composer.rememberedValue();
                    if (letterSpacingDownChanged || letterSpacingDown == empty) {
                        letterSpacingDown = new FloatAdjust(readerState, letterSpacing, (byte) 2);
                        composer.updateRememberedValue(letterSpacingDown);
                    }
                    Callback0 onLetterSpacingDown = (Callback0) letterSpacingDown;
                    boolean letterSpacingUpChanged = composer.changedInstance(readerState) | composer.changed(letterSpacing);
                    Object letterSpacingUp = composer.rememberedValue();
                    if (letterSpacingUpChanged || letterSpacingUp == empty) {
                        letterSpacingUp = new FloatAdjust(readerState, letterSpacing, (byte) 3);
                        composer.updateRememberedValue(letterSpacingUp);
                    }
                    items.add(new SettingItem(letterSpacingIcon, letterSpacingTitle, letterSpacingText, onLetterSpacingDown, (Callback0) letterSpacingUp));
                    VectorIcon paragraphIcon = (VectorIcon) IconResources.PARAGRAPH_SPACING.getValue();
                    String paragraphTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.PARAGRAPH_SPACING.getValue(), composer, 0);
                    // Paragraph spacing and page margin treat 0 as unset and show defaultText; any
                    // other value is shown as a percent, so 150 appears as 150%.
                    String paragraphText = indexHolder2.getIntValue() == 0 ? defaultText : ActionRunner.withSuffix(indexHolder2.getIntValue(), "%");
                    // SettingsAdjustAction is given no value here, so only a different readerState
                    // instance rebuilds these callbacks.
                    boolean paragraphDownChanged = composer.changedInstance(readerState);
                    Object paragraphDown = composer.rememberedValue();
                    if (paragraphDownChanged || paragraphDown == empty) {
                        paragraphDown = new SettingsAdjustAction(readerState, (byte) 24);
                        composer.updateRememberedValue(paragraphDown);
                    }
                    Callback0 onParagraphDown = (Callback0) paragraphDown;
                    boolean paragraphUpChanged = composer.changedInstance(readerState);
                    Object paragraphUp = composer.rememberedValue();
                    if (paragraphUpChanged || paragraphUp == empty) {
                        paragraphUp = new SettingsAdjustAction(readerState, (byte) 26);
                        composer.updateRememberedValue(paragraphUp);
                    }
                    items.add(new SettingItem(paragraphIcon, paragraphTitle, paragraphText, onParagraphDown, (Callback0) paragraphUp));
                    VectorIcon marginIcon = (VectorIcon) IconResources.PAGE_MARGIN.getValue();
                    String marginTitle = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.PAGE_MARGIN.getValue(), composer, 0);
                    String marginText = indexHolder.getIntValue() == 0 ? defaultText : ActionRunner.withSuffix(indexHolder.getIntValue(), "%");
                    boolean marginDownChanged = composer.changedInstance(readerState);
                    Object marginDown = composer.rememberedValue();
                    if (marginDownChanged || marginDown == empty) {
                        marginDown = new SettingsAdjustAction(readerState, (byte) 27);
                        composer.updateRememberedValue(marginDown);
                    }
                    Callback0 onMarginDown = (Callback0) marginDown;
                    boolean marginUpChanged = composer.changedInstance(readerState);
                    Object marginUp = composer.rememberedValue();
                    if (marginUpChanged || marginUp == empty) {
                        marginUp = new SettingsAdjustAction(readerState, (byte) 28);
                        composer.updateRememberedValue(marginUp);
                    }
                    items.add(new SettingItem(marginIcon, marginTitle, marginText, onMarginDown, (Callback0) marginUp));
                    float wordSpacing = readerState.wordSpacing.getFloatValue();
                    VectorIcon wordSpacingIcon = (VectorIcon) IconResources.WORD_SPACING.getValue();
                    String wordSpacingTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.WORD_SPACING.getValue(), composer, 0);
                    // This is the letter-spacing rule written the other way round: a negative
                    // value shows defaultText, and anything else, NaN included, is formatted.
                    String wordSpacingText = !(wordSpacing < 0.0f) ? BookJson.formatFloat(wordSpacing) : defaultText;
                    boolean wordSpacingDownChanged = composer.changedInstance(readerState) | composer.changed(wordSpacing);
                    Object wordSpacingDown = composer.rememberedValue();
                    if (wordSpacingDownChanged || wordSpacingDown == empty) {
                        wordSpacingDown = new FloatAdjust(readerState, wordSpacing, (byte) 0);
                        composer.updateRememberedValue(wordSpacingDown);
                    }
                    Callback0 onWordSpacingDown = (Callback0) wordSpacingDown;
                    boolean wordSpacingUpChanged = composer.changedInstance(readerState) | composer.changed(wordSpacing);
                    Object wordSpacingUp = composer.rememberedValue();
                    if (wordSpacingUpChanged || wordSpacingUp == empty) {
                        wordSpacingUp = new FloatAdjust(readerState, wordSpacing, (byte) 1);
                        composer.updateRememberedValue(wordSpacingUp);
                    }
                    items.add(new SettingItem(wordSpacingIcon, wordSpacingTitle, wordSpacingText, onWordSpacingDown, (Callback0) wordSpacingUp));
                    // itemList receives a slice of items taken with argument 1. The expandable row
                    // below gets the whole list inside a ComposeBlockLambda, so both calls share
                    // the same ArrayList instance.
                    UiDefaults.itemList(CollectionUtils.slice(items, 1), composer, 0);
                    // The row title is the current family's title, and the content lambda is
                    // remembered under a fixed key, so the same wrapper is reused across passes.
                    UiDefaults.expandableRow(FontRegistry.findFamily(readerState.getFontFamily()).title, "reader-settings/font", ComposableLambda.remember(-470869078, new ComposeBlockLambda(items, readerState, (byte) 3), composer), composer, 432);
                    // This end closes the showAxes group opened at the start of this branch.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1339326896);
                    composer.end(false);
                }
                // The reflow switch appears only for a PdfViewModel that can relayout. It shows
                // isRelayoutOn, and its toggle handler is cached keyed on readerState.
                if ((readerState instanceof PdfViewModel) && ((PdfViewModel) readerState).canRelayout) {
                    composer.startReplaceGroup(-1339266322);
                    String reflowTitle = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.REFLOW_PAGES.getValue(), composer, 0);
                    boolean relayoutOn = ((PdfViewModel) readerState).isRelayoutOn();
                    boolean toggleChanged = composer.changedInstance(readerState);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new SettingsActionHandler(readerState, (byte) 4);
                        composer.updateRememberedValue(toggle);
                    }
                    UiDefaults.switchRow(reflowTitle, relayoutOn, (Callback1) toggle, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1339141392);
                    composer.end(false);
                }
                // Extra settings appear when the reflow switch is shown, or when readerState is a
                // ReaderController and either ThemeSettings.isEinkCustom() or showExtraSettings is
                // true; otherwise an empty group opens. Either way one group starts here and the
                // shared end below closes it.
                if (!((readerState instanceof PdfViewModel) && ((PdfViewModel) readerState).canRelayout) && (!(readerState instanceof ReaderController) || (!ThemeSettings.isEinkCustom() && !((Boolean) readerState.showExtraSettings.getValue()).booleanValue()))) {
                    composer.startReplaceGroup(-1339001520);
                } else {
                    composer.startReplaceGroup(-597383453);
                    ColorPalettes.ExtraSettingsSection(readerState, composer, 8);
                }
                composer.end(false);
                return unit;
            default:
                // In the header variant, the incoming flags are read but ignored and replaced by
                // packed flags from interleaveBits, while the stored state and showAxes go to
                // drawHeader.
                Composer headerComposer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int packedFlags = BuildersKt.interleaveBits(9);
                ChatMenuComponents.drawHeader(this.fontState, showAxes, headerComposer, packedFlags);
                return unit;
        }
    }

    /**
     * Creates the header variant (kind 1); marker is unused and only makes this overload distinct
     * from the body constructor.
     */
    public FontSettingsLambda(ReaderState readerState, boolean showAxes, int marker) {
        this.kind = 1;
        this.fontState = readerState;
        this.showAxes = showAxes;
    }
}
