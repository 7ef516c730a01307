/*
 * Builds the theme color settings screen from composable functions: section titles, a mode tag
 * list, tint and accent preset rows, a panel opacity slider and, while a color is being edited, a
 * color dialog. ColorPickerContent holds the one piece of local state, the ColorTarget being
 * edited, and passes the matching theme color to ColorSwatchItem. ColorSwatchItem derives a
 * remembered opaque color, an HSV state and a hex text state from that color for the dialog's
 * content. ColorRow lays out ColorCell swatches plus a trailing custom cell painted with hueBrush,
 * and ColorPickerArea and pickColorAt turn touches into hue and saturation. colorToHsv, hsvToColor
 * and toHexString convert between packed colors, HSV arrays and the hex text, while each
 * composable opens a restart group, computes dirty bits, runs or skips, then registers a restart
 * block with its own arguments.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ColorPicker {
    /**
     * Side length that ColorPickerArea passes to RectFactory.size for the picker canvas; the
     * static block sets it to 200.
     */
    public static final float pickerSize;
    /**
     * Set to 18 sp in the static block.
     */
    public static final long spacing;
    /**
     * Sweep brush that ColorCell paints inside the custom cell, the one given a null color.
     */
    public static final SweepGradient hueBrush;
    /**
     * Seven colors built in the static block from hues step * 60 mod 360, each at full saturation
     * and value.
     */
    public static final ArrayList hueColors;

    static {
        // Rainbow sweep used as the background of the "custom color" cell
        ComposeColor[] rainbow = new ComposeColor[7];
        // The first and last stops use the same constant, so the sweep ends on the color it starts
        // with and shows no seam where the angle wraps around.
        long red = ComposeUtils.shiftToHighBits(4294922834L);
        rainbow[0] = new ComposeColor(red);
        long yellow = ComposeUtils.shiftToHighBits(4294961979L);
        rainbow[1] = new ComposeColor(yellow);
        long green = ComposeUtils.shiftToHighBits(4285132974L);
        rainbow[2] = new ComposeColor(green);
        long blue = ComposeUtils.shiftToHighBits(4282434815L);
        rainbow[3] = new ComposeColor(blue);
        long violet = ComposeUtils.shiftToHighBits(4286336511L);
        rainbow[4] = new ComposeColor(violet);
        long pink = ComposeUtils.shiftToHighBits(4294918273L);
        rainbow[5] = new ComposeColor(pink);
        long redAgain = ComposeUtils.shiftToHighBits(4294922834L);
        rainbow[6] = new ComposeColor(redAgain);
        List stops = CollectionUtils.listOfOrEmpty(rainbow);
        hueBrush = new SweepGradient(9205357640488583168L, stops, null);
        pickerSize = 200.0F;
        spacing = TextUnits.sp(18);
        // Seven fully saturated hues, 60 degrees apart
        kotlin.ranges.IntProgression steps = new kotlin.ranges.IntRange(0, 6);
        ArrayList colors = new ArrayList<>(CollectionUtils.sizeOrDefault(steps, 10));
        Iterator iterator = steps.iterator();
        while (true) {
            kotlin.collections.IntIterator stepIterator = (kotlin.collections.IntIterator) iterator;
            if (!stepIterator.hasNext()) {
                break;
            }
            int step = stepIterator.nextInt();
            int marker = ComposeColor.stability;
            long color = ComposeUtils.hsv(step * 60.0F % 360.0F, 1.0F, 1.0F);
            colors.add(new ComposeColor(color));
        }
        hueColors = colors;
    }

    /**
     * Shows the color editing dialog for one color. `changed` carries the caller's bits per
     * parameter, and `defaults` marks which trailing parameters were left out: 0x10 onExtra, 0x20
     * items, 0x40 index, 0x80 onIndexChange. ColorPickerContent passes 240, which is
     * 0x10|0x20|0x40|0x80, so all four fall back to null, an empty list, 0 and a remembered
     * DefaultLambdas. The dialog's HSV and hex states come from `color` with its alpha forced to
     * 1, and the confirm action is rebuilt whenever the callbacks or that color change.
     */
    public static final void ColorSwatchItem(String title, long color, Callback1 onColorChange, Producer onDismiss,
            Producer onExtra, List items, int index, Callback1 onIndexChange, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(557026753);
        // Each parameter owns a bit group: the higher value means the composer reports it changed,
        // the lower means unchanged, e.g. title 4 versus 2, color 32 versus 16, onColorChange 256
        // versus 128.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changedInstance(onColorChange) ? 256 : 128);
        int extraDefault = defaults & 0x10;
        int dirtyExtra;
        Producer extra;
        // A defaulted parameter gets both bits of its group set (0x6000 here) in place of a
        // comparison result.
        if (extraDefault != 0) {
            dirtyExtra = dirty | 0x6000;
            extra = onExtra;
        } else {
            extra = onExtra;
            dirtyExtra = dirty | (composer.changedInstance(onExtra) ? 16384 : 8192);
        }
        int itemsDefault = defaults & 0x20;
        int dirtyItems;
        List itemList;
        if (itemsDefault != 0) {
            dirtyItems = dirtyExtra | 0x30000;
            itemList = items;
        } else {
            itemList = items;
            dirtyItems = dirtyExtra | (composer.changed(items) ? 131072 : 65536);
        }
        int indexDefault = defaults & 0x40;
        int dirtyAll;
        if (indexDefault != 0) {
            dirtyAll = dirtyItems | 0x180000;
        } else {
            dirtyAll = dirtyItems | (composer.changedInt(index) ? 1048576 : 524288);
        }
        int callbackDefault = defaults & 0x80;
        if (callbackDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changedInstance(onIndexChange) ? 8388608 : 4194304;
        }
        boolean noChange = false;
        Callback1 indexCallback;
        Producer extraAction;
        // The second argument is true when the masked bits differ from the all-unchanged pattern;
        // when shouldExecute returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            // Defaults are resolved only in the executing branch; the skipping branch keeps the
            // raw arguments.
            if (extraDefault != 0) {
                extra = null;
            }
            if (itemsDefault != 0) {
                itemList = EmptyCollections.LIST;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            Object empty = Composer.EMPTY;
            if (callbackDefault != 0) {
                // Remembered so the default index callback stays one instance across
                // recompositions instead of a new object on each run.
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultLambdas((byte) 10);
                    composer.updateRememberedValue(slot);
                }
                indexCallback = (Callback1) slot;
            } else {
                indexCallback = onIndexChange;
            }
            // indexBits equals 1048576 only when index was compared and reported changed; a
            // defaulted index sets 0x180000, which never matches, so the states below are then
            // created once and kept.
            int indexBits = 0x380000 & dirtyAll;
            int colorKeyChanged = indexBits == 1048576 ? 1 : 0;
            Object colorSlot = composer.rememberedValue();
            // The remembered color, HSV state and hex state are re-created on first composition or
            // an index change, not when `color` alone changes. rememberedValue slots are read in
            // call order, so these three blocks must keep their order.
            if (colorKeyChanged != 0 || colorSlot == empty) {
                // Alpha forced to 1, so a half-transparent input yields the same states as its
                // opaque version.
                long opaque = ComposeColor.copy(1.0F, color);
                ComposeColor boxed = new ComposeColor(opaque);
                composer.updateRememberedValue(boxed);
                colorSlot = boxed;
            }
            long baseColor = ((ComposeColor) colorSlot).value;
            int hsvKeyChanged = indexBits == 1048576 ? 1 : 0;
            Object hsvSlot = composer.rememberedValue();
            if (hsvKeyChanged != 0 || hsvSlot == empty) {
                // The array from colorToHsv, {hue, saturation, value}, is the state the picker
                // content edits.
                hsvSlot = StateFactory.mutableState(colorToHsv(baseColor));
                composer.updateRememberedValue(hsvSlot);
            }
            MutableState hsvState = (MutableState) hsvSlot;
            int hexKeyChanged = indexBits == 1048576 ? 1 : 0;
            Object hexSlot = composer.rememberedValue();
            if (hexKeyChanged != 0 || hexSlot == empty) {
                String hex = toHexString(baseColor);
                int length;
                hexSlot = StateFactory.mutableState(
                        new TextFieldValue(hex, Arrangements.textRange(length = hex.length(), length), 4));
                composer.updateRememberedValue(hexSlot);
            }
            MutableState hexState = (MutableState) hexSlot;
            // Recomputed from the current HSV state on every run, so the preview follows edits
            // without a state of its own.
            long picked = hsvToColor((float[]) hsvState.getValue());
            // The confirm action is rebuilt when onExtra was reported changed (16384),
            // onColorChange was reported changed (256), or baseColor differs from the last run.
            boolean confirmChanged = (0xe000 & dirtyAll) == 16384 | ((dirtyAll & 0x380) == 256 ? true : noChange)
                    | composer.changedLong(baseColor);
            Object confirmSlot = composer.rememberedValue();
            long confirmedColor;
            if (!confirmChanged && confirmSlot != empty) {
                extraAction = extra;
                confirmedColor = baseColor;
            } else {
                // extraAction and confirmedColor are assigned inside the constructor call, so both
                // branches leave them set for the lambdas below.
                confirmSlot = new SwatchActions(extraAction = extra, onColorChange, confirmedColor = baseColor,
                        onDismiss, (byte) 0);
                composer.updateRememberedValue(confirmSlot);
            }
            // The remembered confirm action is the dialog's first argument; each content lambda is
            // remembered under its own key, the title one with the resolved index, callback and
            // item list, and the last picker one with both states and the current picked color.
            Badge.dialog((Producer) confirmSlot,
                    ComposableLambda.rememberLambda(1475479218, new PreviewLambdas(onColorChange, picked, onDismiss),
                            composer),
                    null,
                    ComposableLambda.rememberLambda(1861341620,
                            new PickerLambdas(extraAction, onColorChange, confirmedColor, onDismiss), composer),
                    ComposableLambda.rememberLambda(2054272821,
                            new TitleLambdas(index, indexCallback, title, itemList), composer),
                    ComposableLambda.rememberLambda(-2047763274,
                            new PickerLambdas(hsvState, hexState, onColorChange, picked), composer),
                    0L, 0L, composer, 224304, 196);
        } else {
            // On a skip the raw callback and extra action go into the restart block unchanged.
            composer.skipToGroupEnd();
            indexCallback = onIndexChange;
            extraAction = extra;
        }
        // A scope comes back only when this group can be recomposed; its block re-invokes this
        // function with the values resolved above plus the original changed and defaults flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwatchItemRestart(title, color, onColorChange, onDismiss, extraAction, itemList, index,
                    indexCallback, changed, defaults);
        }
    }

    /**
     * Draws the picker canvas at pickerSize and feeds touches to onPick. hsv and onPick are
     * wrapped in updated states, so the pointer handler, keyed on those state holders, reads
     * current values, while pointerInput keyed on Unit.INSTANCE is not restarted when the
     * arguments change. The draw callback and the dirty check both compare hsv by instance, so a
     * redraw needs a new array rather than a mutated one.
     */
    public static final void ColorPickerArea(float[] hsv, Modifier modifier, Callback1 onPick, Composer composer,
            int changed) {
        composer.startRestartGroup(-800250288);
        int dirty = (composer.changedInstance(hsv) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 256 : 128);
        // 0x93 masks the low bit of each group; 146 is 2 + 16 + 128, the unchanged bits for hsv,
        // modifier and onPick.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState hsvState = StateFactory.rememberUpdated(hsv, composer);
            MutableState onPickState = StateFactory.rememberUpdated(onPick, composer);
            Modifier sized = RectFactory.size(modifier, pickerSize);
            // The handler is keyed on the state holders rather than on hsv and onPick themselves.
            boolean statesChanged = composer.changed(onPickState) | composer.changed(hsvState);
            Object handlerSlot = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (statesChanged || handlerSlot == empty) {
                handlerSlot = new PickerPointerHandler(onPickState, hsvState, (byte) 1);
                composer.updateRememberedValue(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            Modifier withInput = PointerModifiers.pointerInput(sized, Unit.INSTANCE, handler);
            boolean hsvChanged = composer.changedInstance(hsv);
            Object drawSlot = composer.rememberedValue();
            if (hsvChanged || drawSlot == empty) {
                // Re-created whenever a different hsv array instance arrives, so the canvas draws
                // from the newest array.
                drawSlot = new SwitchFunction1(hsv, (byte) 26);
                composer.updateRememberedValue(drawSlot);
            }
            Canvases.drawCanvas(withInput, (Callback1) drawSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AreaRestart(hsv, modifier, onPick, changed, (byte) 5);
        }
    }

    // Maps a touch position inside the wheel to hue (angle) and saturation (distance from center)
    public static final void pickColorAt(MutableState onPickState, MutableState hsvState, long position, long size) {
        // size packs width in the high 32 bits and height in the low 32 bits as ints; position
        // packs x and y the same way but as float bits, hence Float.intBitsToFloat.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // Half the shorter side: on a 200 by 120 area, a touch 60 units from the center already
        // reaches saturation 1.
        float radius = Math.min(width, height) / 2.0F;
        float dx = Float.intBitsToFloat((int) (position >> 32)) - width / 2.0F;
        double dy = Float.intBitsToFloat((int) (position & 0xffffffffL)) - height / 2.0F;
        double dxWide = dx;
        // atan2 gives -180..180 degrees from the positive x axis, with y growing downward: a touch
        // at (100, 50) on a 200 by 200 area gives dx 0, dy -50, angle -90, which wraps to hue 270.
        float angle = (float) Math.atan2(dy, dxWide) * 180.0F / 3.1415927F;
        float hue = angle < 0.0F ? angle + 360.0F : angle;
        // Distance over radius, clamped: a touch at (150, 100) on 200 by 200 is 50 from the
        // center, saturation 0.5, and touches past the rim stay at 1. The value component is kept
        // unless it is below 0.2, where 0.85 is sent instead, so picking a hue on a near-black
        // color does not stay near black.
        float saturation = MathUtils.clamp((float) Math.hypot(dxWide, dy) / radius, 0.0F, 1.0F);
        ((Callback1) onPickState.getValue())
                .invoke(new float[]{hue, saturation,
                ((float[]) hsvState.getValue())[2] < 0.2F ? 0.85F : ((float[]) hsvState.getValue())[2]});
    }

    /**
     * Builds the theme section as a column of titles, the mode tag list, tint and accent rows and
     * the opacity slider, then the color dialog while a target is being edited. The only local
     * state is `editing`, a remembered mutable state that starts at null and holds the ColorTarget
     * of the open dialog. Theme values come from ThemeSettings.getCustomTheme() on each run, and
     * changes go through remembered callbacks keyed on the theme instance.
     */
    public static final void ColorPickerContent(int changed, Composer composer) {
        composer.startRestartGroup(1418901850);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            CustomTheme theme = ThemeSettings.getCustomTheme();
            Object editingSlot = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (editingSlot == empty) {
                // Created once with null, so the dialog starts closed and the state survives
                // recomposition.
                editingSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(editingSlot);
            }
            MutableState editing = (MutableState) editingSlot;
            Modifier base = Modifier.INSTANCE;
            Modifier columnModifier = PaddingModifier.padding(RectFactory.fillWidth(base, 1.0F), 0.0F, 0.0F, 0.0F,
                    4.0F, 7);
            ColumnPolicy policy = ColumnLayout.columnPolicy(Arrangement.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = MathUtils.materializeModifier(composer, columnModifier);
            // Opens the column node; policy, locals, key and modifier are applied to it in this
            // order, and composer.end(true) after the slider closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer, policy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer, hash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            SectionTitle(ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.title.getValue(), composer, 0),
                    composer, 0);
            String[] modes = new String[3];
            String system = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.SYSTEM.getValue(),
                    composer, 0);
            modes[0] = system;
            String dark = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.THEME_DARK.getValue(),
                    composer, 0);
            modes[1] = dark;
            // selectedMode starts as the light-mode label and is replaced: the system label when
            // customSystemState is true, else the dark label when theme.isDark, so exactly one of
            // the three labels is marked selected.
            String selectedMode = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.lightMode.getValue(),
                    composer, 0);
            modes[2] = selectedMode;
            List modeList = CollectionUtils.listOfOrEmpty(modes);
            if ((Boolean) ThemeSettings.customSystemState.getValue()) {
                selectedMode = system;
            } else if (theme.isDark) {
                selectedMode = dark;
            }
            // The mode callback captures both labels and the theme, so it is rebuilt when either
            // label string or the theme instance changes.
            boolean modeChanged = composer.changed(system) | composer.changedInstance(theme) | composer.changed(dark);
            Object modeSlot = composer.rememberedValue();
            if (modeChanged || modeSlot == empty) {
                modeSlot = new DispatchLambda3(system, theme, dark, (byte) 7);
                composer.updateRememberedValue(modeSlot);
            }
            Badge.tagList(modeList, selectedMode, true, null, (Callback1) modeSlot, composer, 384, 24);
            LazyHolder tintTitle = SettingsKeys.tint;
            SectionTitle(ComposeSupport.getLocalizedString((TaggedSet) tintTitle.getValue(), composer, 0),
                    composer, 0);
            boolean isDark = theme.isDark;
            float panelAlpha = theme.panelAlpha;
            // The tint row offers darkPalette for a dark theme and emptyPalette otherwise; the
            // accent row below always uses lightPalette.
            ArrayList palette = isDark ? CustomTheme.darkPalette : CustomTheme.emptyPalette;
            long tint = theme.tint;
            boolean tintChanged = composer.changedInstance(theme);
            Object tintSlot = composer.rememberedValue();
            if (tintChanged || tintSlot == empty) {
                tintSlot = new ThemeColorSetter(theme, (byte) 0);
                composer.updateRememberedValue(tintSlot);
            }
            Callback1 onTint = (Callback1) tintSlot;
            // Keyed on nothing, since `editing` itself is remembered once; the tint and accent
            // custom actions are both built over that same state.
            Object editTintSlot = composer.rememberedValue();
            if (editTintSlot == empty) {
                editTintSlot = new StateSetterLambdas(editing, (byte) 27);
                composer.updateRememberedValue(editTintSlot);
            }
            // 3072 fills the bit group after onSelect in ColorRow's flags, the one for onCustom.
            ColorRow(palette, tint, onTint, (Producer) editTintSlot, composer, 3072);
            LazyHolder accentTitle = ErrorStrings.accent;
            SectionTitle(ComposeSupport.getLocalizedString((TaggedSet) accentTitle.getValue(), composer, 0),
                    composer, 0);
            ArrayList accentPalette = CustomTheme.lightPalette;
            long accent = theme.accent;
            boolean accentChanged = composer.changedInstance(theme);
            Object accentSlot = composer.rememberedValue();
            if (accentChanged || accentSlot == empty) {
                accentSlot = new ThemeColorSetter(theme, (byte) 1);
                composer.updateRememberedValue(accentSlot);
            }
            Callback1 onAccent = (Callback1) accentSlot;
            Object editAccentSlot = composer.rememberedValue();
            if (editAccentSlot == empty) {
                editAccentSlot = new StateSetterLambdas(editing, (byte) 28);
                composer.updateRememberedValue(editAccentSlot);
            }
            ColorRow(accentPalette, accent, onAccent, (Producer) editAccentSlot, composer, 3072);
            // The slider shows opacity as 1 - panelAlpha: panelAlpha 0.25 gives 0.75, shown in the
            // title as "75%" after two spaces.
            float opacity = 1.0F - panelAlpha;
            int percent = MathUtil.roundToInt(100.0F * opacity);
            SectionTitle(ComposeSupport.getLocalizedString((TaggedSet) OpdsStrings.panelOpacity.getValue(),
                    composer, 0) + "  " + percent + "%", composer, 0);
            FloatRange range = new FloatRange(0.0F, 1.0F);
            SliderPalette colors = sliderColors(composer);
            Modifier sliderModifier = PaddingModifier.symmetricPadding(base, 16.0F, 0.0F, 2);
            // The slider callback is keyed on the theme instance, like the tint and accent
            // setters.
            boolean alphaChanged = composer.changedInstance(theme);
            Object alphaSlot = composer.rememberedValue();
            if (alphaChanged || alphaSlot == empty) {
                alphaSlot = new SwitchFunction1(theme, (byte) 27);
                composer.updateRememberedValue(alphaSlot);
            }
            AppComposables.WoodSlider(opacity, (Callback1) alphaSlot, sliderModifier, false, range, null, colors, null,
                    composer, 384, 360);
            // Closes the column node, so the dialog below is emitted outside the column.
            composer.end(true);
            // Two replace groups with distinct keys keep the dialog and no-dialog cases apart, so
            // opening or closing the dialog does not reuse the other branch's slots.
            ColorTarget target = (ColorTarget) editing.getValue();
            if (target == null) {
                composer.startReplaceGroup(-561035610);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-561035609);
                ColorTarget tintTarget = ColorTarget.TINT;
                String dialogTitle = ComposeSupport.getLocalizedString(
                        target == tintTarget ? (TaggedSet) tintTitle.getValue()
                                : (TaggedSet) accentTitle.getValue(),
                        composer, 0);
                // The title and starting color follow the target: TINT uses the tint label and
                // theme.tint, any other target the accent label and theme.accent.
                long current = target == tintTarget ? theme.tint : theme.accent;
                // The picked callback depends only on which target is open, keyed by its ordinal.
                boolean targetChanged = composer.changedInt(target.ordinal());
                Object pickedSlot = composer.rememberedValue();
                if (targetChanged || pickedSlot == empty) {
                    pickedSlot = new TargetLambdas(target, (byte) 4);
                    composer.updateRememberedValue(pickedSlot);
                }
                Callback1 onPicked = (Callback1) pickedSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateSetterLambdas(editing, (byte) 29);
                    composer.updateRememberedValue(closeSlot);
                }
                // 240 is 0xF0, marking onExtra, items, index and onIndexChange as defaulted, so
                // the null, null, 0 and null passed here are replaced by ColorSwatchItem's own
                // defaults.
                ColorSwatchItem(dialogTitle, current, onPicked, (Producer) closeSlot, null, null, 0, null, composer,
                        3072, 240);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TitleRestart gets null for its title because this function has none; only `changed`
            // is carried, with a different byte than SectionTitle passes.
            scope.block = new TitleRestart(null, changed, (byte) 11);
        }
    }

    /**
     * Shows a 12 sp label in the hover color above a 32-unit-high WoodSlider inside a column.
     * value, range and onValueChange go straight to the slider, and the body re-runs only when one
     * of the four parameters reads as changed.
     */
    public static final void LabeledSlider(String label, float value, FloatRange range, Callback1 onValueChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-70541460);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedFloat(value) ? 32 : 16)
                | (composer.changed(range) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bits of label, value, range and
        // onValueChange.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnPolicy policy = ColumnLayout.columnPolicy(Arrangement.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier base = Modifier.INSTANCE;
            Modifier materialized = MathUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer, policy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer, hash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // dirty & 0xe forwards the label's bit group to the text call as its first parameter's
            // flags.
            TextComposables.text(label, null, ReaderPrefs.getHoverColor(), null, TextUnits.sp(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6000, 0, 262122);
            SliderPalette colors = sliderColors(composer);
            // The shifts move the bit groups of value, range and onValueChange from this
            // function's positions to the slider's, with 0x180 added as a fixed flag.
            AppComposables.WoodSlider(value, onValueChange, RectFactory.height(base, 32.0F), false, range, null,
                    colors, null, composer,
                    dirty >> 3 & 0xe | 0x180 | dirty >> 6 & 0x70 | dirty << 6 & 0xe000, 360);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRestart(label, value, range, onValueChange, changed);
        }
    }

    /**
     * Renders one heading in the hover color at 13 sp with fixed padding; it re-runs only when the
     * title reads as changed.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1182372910);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // (dirty & 3) != 2 is false only when the title's bits read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long hoverColor = ReaderPrefs.getHoverColor();
            long fontSize = TextUnits.sp(13);
            TextComposables.text(title, PaddingModifier.padding(Modifier.INSTANCE, 16.0F, 10.0F, 0.0F, 6.0F, 4), hoverColor,
                    null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x6030, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestart(title, changed, (byte) 6);
        }
    }

    /**
     * Draws one round swatch inside an outer box that takes the caller's modifier, such as the row
     * weight. The inner box is 34 units, clipped to a circle, filled with the color or, for a null
     * color, hueBrush, then outlined and made clickable. A selected cell shows the selected icon
     * at 18 units, an unselected null cell shows the custom icon, and a plain preset shows none.
     */
    public static final void ColorCell(Modifier modifier, ComposeColor color, boolean selected, Producer onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-721365837);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128);
        // Bits 0xc00 belong to onClick; a caller that sets them, as ColorRow does with 3072 for
        // the custom cell, bypasses the instance comparison.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BoxAlignment center = Alignments.CENTER;
            BoxMeasurePolicy outerPolicy = BoxLayout.measurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = MathUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeModifierKey setPolicy = GoogleAuthHelper.SET_MEASURE_POLICY;
            AppUtils2.rememberValue(setPolicy, composer, outerPolicy);
            ComposeModifierKey setLocals = GoogleAuthHelper.SET_LOCALS;
            AppUtils2.rememberValue(setLocals, composer, locals);
            Integer hash = hashCode;
            ComposeModifierKey setKey = GoogleAuthHelper.SET_COMPOSITE_KEY;
            AppUtils2.rememberValue(setKey, composer, hash);
            AppUtils2.addDefaultKey(composer);
            ComposeModifierKey setModifier = GoogleAuthHelper.SET_MODIFIER;
            AppUtils2.rememberValue(setModifier, composer, materialized);
            Modifier base = Modifier.INSTANCE;
            Modifier sized = RectFactory.size(base, 34.0F);
            CornerShape circle = DpValue.CIRCLE;
            // A null color is the "custom" cell, filled with the hue sweep
            Modifier filled = BaseMap.clip(sized, circle).then(color != null
                    ? BaseMap.backgroundColor(base, color.value, ResourceHelper.sharedParserL)
                    : BaseMap.backgroundBrush(base, ColorPicker.hueBrush, null, 6));
            Modifier border;
            // Modern style uses the outline drawer; otherwise the border is 1 unit wide in the
            // hover color at half alpha.
            if (Platform.isModernStyle()) {
                border = AppComposables.drawOutline(base, circle, 0.0F, 6);
            } else {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                border = ReaderUtils2.withBackground(base, 1.0F,
                        ComposeColor.copy(0.5F, ReaderPrefs.getHoverColor()), circle);
            }
            Modifier bordered = filled.then(border);
            // The click wrapper is rebuilt only when onClick was compared and reported changed
            // (2048).
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == Composer.EMPTY) {
                clickSlot = new ClickLambdas(onClick, (byte) 6);
                composer.updateRememberedValue(clickSlot);
            }
            Modifier clickable = Clickables.clickable(bordered, false, null, clickSlot, 15);
            BoxMeasurePolicy innerPolicy = BoxLayout.measurePolicy(center, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = MathUtils.materializeModifier(composer, clickable);
            // Opens the inner node, which carries the clipped, bordered, clickable modifier and
            // centers the icon; the two end(true) calls close the inner box, then the outer.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(setPolicy, composer, innerPolicy);
            AppUtils2.rememberValue(setLocals, composer, innerLocals);
            ComposeSetter.applyHash(innerHashCode, composer, setKey, composer);
            AppUtils2.rememberValue(setModifier, composer, innerMaterialized);
            DrawableResource icon;
            if (selected) {
                icon = (DrawableResource) IconSet.selected.getValue();
            } else if (color == null) {
                icon = (DrawableResource) IconSet.custom.getValue();
            } else {
                icon = null;
            }
            if (icon != null) {
                // Separate replace groups for the icon and no-icon cases keep the painter's
                // remembered slots apart when selection toggles.
                composer.startReplaceGroup(731925094);
                Painter painter = PainterFactory.rememberPainter(icon, composer, 0);
                // Dark icon on light swatches, white otherwise
                long iconTint = color != null && ComposeUtils.luminance(color.value) > 0.5F
                        ? ComposeUtils.shiftToHighBits(4280035123L) : ComposeColor.White;
                LabelComposables.ShowLabel(painter, null, RectFactory.size(base, 18.0F), iconTint, composer, 440);
                composer.end(false);
            } else {
                composer.startReplaceGroup(732168227);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CellRestart(modifier, color, selected, onClick, changed);
        }
    }

    /**
     * Lays out one full-width row: a cell for each preset, then a trailing custom cell, all with
     * weight 1, so n presets plus the custom cell share the width equally, 8 units apart. A preset
     * is selected when its RGB matches selectedColor with both alphas forced to 1. If no preset
     * matches, the custom cell shows the selected color itself and is marked selected; otherwise
     * it gets a null color, which ColorCell paints with hueBrush and the custom icon. onCustom is
     * used only by that last cell.
     */
    public static final void ColorRow(ArrayList colors, long selectedColor, Callback1 onSelect, Producer onCustom,
            Composer composer, int changed) {
        composer.startRestartGroup(-2068979139);
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changedLong(selectedColor) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long opaque = ComposeColor.copy(1.0F, selectedColor);
            // True when the selected color matches none of the presets
            boolean isCustom;
            // The labeled blocks form the search: a match sets isCustom to false and leaves
            // `decided`, while running off the end breaks `notFound` and falls through to isCustom
            // = true. With presets A and B and a selected color equal to B, the loop stops after
            // its second item.
            decided: {
                notFound: {
                    // An empty list skips the loop and also ends with isCustom = true.
                    if (colors == null || !colors.isEmpty()) {
                        int size = colors.size();
                        int position = 0;
                        Object item;
                        do {
                            if (position >= size) {
                                break notFound;
                            }
                            item = colors.get(position);
                            position++;
                        } while (!LongCompare.equal(ComposeColor.copy(1.0F, ((ComposeColor) item).value), opaque));
                        isCustom = false;
                        break decided;
                    }
                }
                isCustom = true;
            }
            Modifier rowModifier = PaddingModifier.symmetricPadding(RectFactory.fillWidth(Modifier.INSTANCE, 1.0F),
                    16.0F, 0.0F, 2);
            RowPolicy policy = RowLayout.rowPolicy(new SpacedArrangement(8.0F, true, new AlignLambdas((byte) 23)),
                    Alignments.CENTER_VERTICALLY, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = MathUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer, policy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer, hash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            // The preset loop sits in its own replace group, so a change in the number of presets
            // stays inside it.
            composer.startReplaceGroup(6387532);
            int count = colors.size();
            int index = 0;
            while (index < count) {
                Object item = colors.get(index);
                index++;
                ComposeColor swatch = (ComposeColor) item;
                long value = swatch.value;
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean isSelected = LongCompare.equal(ComposeColor.copy(1.0F, value), opaque);
                // Each cell's click action captures onSelect and its own color, and is rebuilt
                // when onSelect was reported changed (256) or the color at this position differs
                // from the last run.
                boolean callbackChanged = (dirty & 0x380) == 256 | composer.changedLong(value);
                Object clickSlot = composer.rememberedValue();
                if (callbackChanged || clickSlot == Composer.EMPTY) {
                    clickSlot = new ColorClickLambdas(onSelect, value, (byte) 1);
                    composer.updateRememberedValue(clickSlot);
                }
                ColorCell(weight, swatch, isSelected, (Producer) clickSlot, composer, 0);
            }
            composer.end(false);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            ColorCell(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true),
                    isCustom ? new ComposeColor(opaque) : null, isCustom, onCustom, composer, 3072);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerLambdas(colors, selectedColor, onSelect, onCustom, changed);
        }
    }

    /**
     * Clamps hue to 0..360 and saturation and value to 0..1 before building the color, so {400,
     * 1.2, -0.1} is treated as {360, 1, 0}; the array needs at least three entries.
     */
    public static final long hsvToColor(float[] hsv) {
        int marker = ComposeColor.stability;
        return ComposeUtils.hsv(MathUtils.clamp(hsv[0], 0.0F, 360.0F), MathUtils.clamp(hsv[1], 0.0F, 1.0F),
                MathUtils.clamp(hsv[2], 0.0F, 1.0F));
    }

    /**
     * Slider colors from ReaderPrefs: the surface color for the first two slots and the shadow
     * color for the third.
     */
    public static final SliderPalette sliderColors(Composer composer) {
        SliderDefaults2 defaults = SliderDefaults2.INSTANCE;
        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
        return SliderDefaults2.colors(ReaderPrefs.getSurfaceColor(), ReaderPrefs.getSurfaceColor(),
                ReaderPrefs.getShadowColor(), composer);
    }

    /**
     * Formats the low 24 bits of ComposeUtils.toRedBits(color) as "#" plus six uppercase hex
     * digits, so any bits above them never reach the text. Integer.toString drops leading zeros
     * and padStart restores them: 0x00FF00 gives "ff00", then "FF00", then "00FF00", and finally
     * "#00FF00". Locale.ROOT keeps the case mapping independent of the device language.
     */
    public static final String toHexString(long color) {
        int rgb = ComposeUtils.toRedBits(color) & 0xffffff;
        DelayHelper.checkRadix(16);
        String hex = Integer.toString(rgb, 16);
        String upper = hex.toUpperCase(Locale.ROOT);
        return StringConcat.concat("#", StringUtils.padStart(upper, 6, '0'));
    }

    // Returns {hue in degrees, saturation, value}
    public static final float[] colorToHsv(long color) {
        // value is the largest channel and delta the spread between largest and smallest, so gray
        // (delta 0) gets hue 0 and black (max 0) gets saturation 0 without a division by zero.
        float max = Math.max(ComposeColor.getRed(color),
                Math.max(ComposeColor.getGreen(color), ComposeColor.getBlue(color)));
        float delta = max - Math.min(ComposeColor.getRed(color),
                Math.min(ComposeColor.getGreen(color), ComposeColor.getBlue(color)));
        float zero = 0.0F;
        float hue;
        if (delta == 0.0F) {
            hue = 0.0F;
        } else {
            float sector;
            if (max == ComposeColor.getRed(color)) {
                // Java's % keeps the sign, so with red largest and blue above green the sector is
                // negative: red 1, green 0, blue 0.5 gives -0.5, hue -30, wrapped to 330 on
                // return; red 1, green 0.5, blue 0 gives 0.5 and hue 30.
                sector = (ComposeColor.getGreen(color) - ComposeColor.getBlue(color)) / delta % 6.0F;
            } else {
                float part;
                float offset;
                // Green largest shifts the sector by 2, so hues start from 120; blue largest
                // shifts it by 4, from 240.
                if (max == ComposeColor.getGreen(color)) {
                    part = (ComposeColor.getBlue(color) - ComposeColor.getRed(color)) / delta;
                    offset = 2.0F;
                } else {
                    part = (ComposeColor.getRed(color) - ComposeColor.getGreen(color)) / delta;
                    offset = 4.0F;
                }
                sector = part + offset;
            }
            hue = sector * 60.0F;
        }
        return new float[]{hue < 0.0F ? hue + 360.0F : hue, max != 0.0F ? delta / max : zero, max};
    }
}
