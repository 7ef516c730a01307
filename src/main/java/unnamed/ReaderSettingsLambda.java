/*
 * Renders one section of the reader settings screen for a shared ReaderState, chosen by the id
 * given at construction; invoke receives a Composer and an integer of change flags. Id 0 and the
 * fallback branch build their controls inline, pairing each labeled counter or colour swatch grid
 * with a ReaderState setter kept in the composer's remembered values. Ids 1 to 24 each forward to
 * a single section function in ColorPalettes or ChatMenuComponents, and several ids share a
 * target. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ReaderSettingsLambda implements SuspendFunction2 {
    /**
     * Ids 0 to 24 have their own cases; any other value, including negative bytes, runs the
     * fallback branch with the RSVP controls.
     */
    public final byte id;
    public final ReaderState settings;

    public ReaderSettingsLambda(ReaderState readerState, byte id) {
        this.id = id;
        this.settings = readerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        // Value rememberedValue hands back when nothing is stored yet; the identity tests below
        // take it as the cue to create the callback.
        EmptyValue empty = ComposerKt.empty;
        ReaderState readerState = this.settings;
        Unit unit = Unit.INSTANCE;
        // Each case casts obj to Composer and unboxes obj2, so other types or a null flags value
        // fail there.
        switch (b) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs only if shouldExecute agrees, given bit 0 of flags and whether the
                // low two bits differ from 2; for flags = 2 it is asked with 0 and false, for
                // flags = 3 with 1 and true. When it declines, skipToGroupEnd skips this group's
                // content.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String localizedString = ComposeSupport.getLocalizedString((StringResource) ErrorStrings.title.getValue(), composer2, 0);
                    int intValue = readerState.accentShare.getIntValue();
                    // A new MethodReference to changeAccentShare is built and stored only when
                    // readerState changed or nothing was remembered yet; otherwise the stored one
                    // is reused, so recomposing with the same state keeps one callback object.
                    boolean changed = composer2.changed(readerState);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MethodReference(1, readerState, ReaderState.class, "changeAccentShare", "changeAccentShare(I)V", 0, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The counter shows accentShare's current int value and reports changes
                    // through the remembered reference, cast to Callback1 for the call.
                    ColorPaletteKt.LabeledCounter(localizedString, intValue, 20, 80, 5, (Callback1) ((ComposableLambda) rememberedValue), composer2, 28032);
                    ArrayList arrayList = StepListUi.steps;
                    int intValue2 = readerState.accentColor.getIntValue();
                    // The theme foreground int goes through toHighBits before being wrapped as a
                    // ComposeColor for the grid.
                    ComposeColor colorValue = new ComposeColor(ComposeUtils.toHighBits(readerState.themeForeground.getIntValue()));
                    // The grid's setter, bound to changeAccentColor, is remembered separately from
                    // the counter's, under the same reuse rule.
                    boolean changed2 = composer2.changed(readerState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new MethodReference(1, readerState, ReaderState.class, "changeAccentColor", "changeAccentColor(I)V", 0, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ColorPaletteKt.SwatchGrid(arrayList, intValue2, colorValue, (Callback1) ((ComposableLambda) rememberedValue2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 1 to 24 run no skip check and pass interleaveBits(9) as the last argument. Ids 1
            // and 2, 11 and 12, 19 and 20, and 21 and 22 call the same function.
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowAlignmentOptions(readerState, composer3, BuildersKt.interleaveBits(9));
                return unit;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowAlignmentOptions(readerState, composer4, BuildersKt.interleaveBits(9));
                return unit;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowStatusMessage(readerState, composer5, BuildersKt.interleaveBits(9));
                return unit;
            // Same section as id 6, but behind the skip check and with 8 as the last argument
            // instead of interleaveBits(9).
            case 4: {
                Composer composer6 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColorPalettes.drawPageCropSection(readerState, composer6, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer7 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps PageStatsSection, which ids 11 and 12 call directly, in a node built
                    // here. A remembered scope on TextRangeKt.DEFAULT_DISPATCHER, the composite
                    // key hash, the current composition context and a centred modifier are
                    // gathered first.
                    RememberedScope rememberScope = Scopes.rememberScope(TextRangeKt.DEFAULT_DISPATCHER, MessageHelpers.EMPTY_CONTEXT, composer7, 0);
                    // Long.hashCode XORs the upper and lower 32 bits of compositeKey, giving the
                    // int stored under HASH_KEY.
                    int hashCode = Long.hashCode(composer7.compositeKey);
                    CompositionContext currentCompositionContext = composer7.currentCompositionContext();
                    Modifier modifier = BitFields.rememberModifier(composer7, CenterAlignment.CENTER);
                    // Steps run in this order: open the restart group, create a node while
                    // inserting or reuse the current one otherwise, store scope, context, hash,
                    // default key and modifier, draw the section, then close with
                    // endRestartGroup(true).
                    composer7.startRestartGroup();
                    if (composer7.inserting) {
                        composer7.createNode(Label.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    BuildersKt.rememberValue(Keys.SCOPE_KEY, composer7, rememberScope);
                    BuildersKt.rememberValue(Keys.COMPOSITION_CONTEXT_KEY, composer7, currentCompositionContext);
                    BuildersKt.rememberValue(Keys.HASH_KEY, composer7, Integer.valueOf(hashCode));
                    BuildersKt.addDefaultKey(composer7);
                    BuildersKt.rememberValue(Keys.MODIFIER_KEY, composer7, modifier);
                    ColorPalettes.PageStatsSection(readerState, composer7, 8);
                    composer7.endRestartGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.drawPageCropSection(readerState, composer8, BuildersKt.interleaveBits(9));
                return unit;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowSelectionOptions(readerState, composer9, BuildersKt.interleaveBits(9));
                return unit;
            case 8:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.FontSectionList(readerState, composer10, BuildersKt.interleaveBits(9));
                return unit;
            case 9:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.renderUsageItem(readerState, composer11, BuildersKt.interleaveBits(9));
                return unit;
            case 10:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowStatusBadge(readerState, composer12, BuildersKt.interleaveBits(9));
                return unit;
            case 11:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.PageStatsSection(readerState, composer13, BuildersKt.interleaveBits(9));
                return unit;
            case 12:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.PageStatsSection(readerState, composer14, BuildersKt.interleaveBits(9));
                return unit;
            case 13:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ShowSettingsDropdown(readerState, composer15, BuildersKt.interleaveBits(9));
                return unit;
            case 14:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ExtraSettingsSection(readerState, composer16, BuildersKt.interleaveBits(9));
                return unit;
            case 15:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.EditorHeader(readerState, composer17, BuildersKt.interleaveBits(9));
                return unit;
            case 16:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.EditorScreen(readerState, composer18, BuildersKt.interleaveBits(9));
                return unit;
            case 17:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ContentBox(readerState, composer19, BuildersKt.interleaveBits(9));
                return unit;
            case 18:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.showLanguageSelector(readerState, composer20, BuildersKt.interleaveBits(9));
                return unit;
            case 19:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.ProgressBarWithPercent(readerState, composer21, BuildersKt.interleaveBits(9));
                return unit;
            case 20:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.ProgressBarWithPercent(readerState, composer22, BuildersKt.interleaveBits(9));
                return unit;
            case 21:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.ProgressSummary(readerState, composer23, BuildersKt.interleaveBits(9));
                return unit;
            case 22:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.ProgressSummary(readerState, composer24, BuildersKt.interleaveBits(9));
                return unit;
            case 23:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.renderSharePanel(readerState, composer25, BuildersKt.interleaveBits(9));
                return unit;
            case 24:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatMenuComponents.SettingsToggleSection(readerState, composer26, BuildersKt.interleaveBits(9));
                return unit;
            // Fallback for every id outside 0 to 24: three counters bound to changeRsvpWpm,
            // changeRsvpSize and changeRsvpMinLetters, then a grid for the focus colour. Each
            // control reads and, when needed, fills its own remembered callback, in the order the
            // controls are drawn.
            default: {
                Composer composer27 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer27.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String localizedString2 = ComposeSupport.getLocalizedString((StringResource) ThemeStrings.RSVP_SPEED.getValue(), composer27, 0);
                    int intValue3 = readerState.rsvpWpm.getIntValue();
                    boolean changed3 = composer27.changed(readerState);
                    Object rememberedValue3 = composer27.rememberedValue();
                    // Same reuse rule as in id 0: the reference is rebuilt only when readerState
                    // changed or nothing was remembered yet.
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new MethodReference(1, readerState, ReaderState.class, "changeRsvpWpm", "changeRsvpWpm(I)V", 0, (byte) 27);
                        composer27.updateRememberedValue(rememberedValue3);
                    }
                    ColorPaletteKt.LabeledCounter(localizedString2, intValue3, 50, 1000, 25, (Callback1) ((ComposableLambda) rememberedValue3), composer27, 28032);
                    String sizeLabel = ComposeSupport.getLocalizedString((StringResource) SettingsStrings.RSVP_SIZE.getValue(), composer27, 0);
                    int sizeValue = readerState.rsvpSize.getIntValue();
                    boolean changedSize = composer27.changed(readerState);
                    Object sizeAction = composer27.rememberedValue();
                    if (changedSize || sizeAction == empty) {
                        sizeAction = new MethodReference(1, readerState, ReaderState.class, "changeRsvpSize", "changeRsvpSize(I)V", 0, (byte) 28);
                        composer27.updateRememberedValue(sizeAction);
                    }
                    ColorPaletteKt.LabeledCounter(sizeLabel, sizeValue, 16, 96, 2, (Callback1) ((ComposableLambda) sizeAction), composer27, 28032);
                    String minLettersLabel = ComposeSupport.getLocalizedString((StringResource) ExtraStrings.RSVP_MIN_LETTERS.getValue(), composer27, 0);
                    int minLettersValue = readerState.rsvpMinLetters.getIntValue();
                    boolean changedMinLetters = composer27.changed(readerState);
                    Object minLettersAction = composer27.rememberedValue();
                    if (changedMinLetters || minLettersAction == empty) {
                        minLettersAction = new MethodReference(1, readerState, ReaderState.class, "changeRsvpMinLetters", "changeRsvpMinLetters(I)V", 0, (byte) 29);
                        composer27.updateRememberedValue(minLettersAction);
                    }
                    ColorPaletteKt.LabeledCounter(minLettersLabel, minLettersValue, 1, 20, 1, (Callback1) ((ComposableLambda) minLettersAction), composer27, 28032);
                    // The options are 0 followed by every entry of ColorPaletteKt.palette, in a
                    // new list each time this branch runs.
                    ArrayList colors = CollectionExtensions.concatToArrayList(WidgetUtils.singletonListOf(0), ColorPaletteKt.palette);
                    // Color 0 is selected while the focus highlight is off.
                    int focusColor = ((Boolean) readerState.rsvpFocus.getValue()).booleanValue() ? readerState.rsvpFocusColor.getIntValue() : 0;
                    boolean changedFocus = composer27.changed(readerState);
                    Object focusAction = composer27.rememberedValue();
                    if (changedFocus || focusAction == empty) {
                        // Unlike the counters, the focus control takes a RsvpFocusAction rather
                        // than a method reference.
                        focusAction = new RsvpFocusAction(readerState, (byte) 27);
                        composer27.updateRememberedValue(focusAction);
                    }
                    // Passes null where case 0 passes the foreground colour.
                    ColorPaletteKt.SwatchGrid(colors, focusColor, null, (Callback1) focusAction, composer27, 384);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ReaderSettingsLambda(ReaderState readerState, int flags, byte id) {
        this.id = id;
        this.settings = readerState;
    }
}
