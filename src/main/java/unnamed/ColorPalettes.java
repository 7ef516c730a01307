/*
 * Builds the static data and composable functions for a reader's text-style settings screen:
 * colour palettes packed as ints, lists of style tag names, a table pairing display names with CSS
 * selectors, and composables for a styled sample label, a section row, a style toggle button, a
 * flowing option list, an alignment dropdown and a caption. Every composable follows the same
 * composer protocol. It opens a restart group and builds a change mask from its arguments. It runs
 * the body only when that mask shows a change, and otherwise skips to the group end. It emits a
 * layout node by creating one while inserting or reusing the existing one, then sets the measure
 * policy, local map, key hash and modifier in that order. Finally it registers a restart block
 * holding the same arguments so the function can be recomposed alone. Colours come from
 * ReaderPrefs, so each of these functions draws in the current reader theme.
 */
package unnamed;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Has only static members. Because it is abstract, it cannot be instantiated, and its functions
 * are called through the class name.
 */
public abstract class ColorPalettes {

    static {
        highlightColor = ComposeUtils.shiftToHighBits(4281236786L);
    }


    public static final long DEFAULT_TIMEOUT_MILLIS = ComposeUtils.shiftToHighBits(4284790262L);

    public static final long DefaultTimeoutLong = ComposeUtils.shiftToHighBits(2583685947L);

    public static final long RedAccentColor = ComposeUtils.shiftToHighBits(4293874512L);


    /**
     * The three decoration tags that DrawStyleToggle draws as icons rather than letters.
     */
    public static final List FontSizeOptions = CollectionUtils.listOfOrEmpty(new String[]{"highlight", "underline", "strike"});


    /**
     * The decoration tags plus "bold" and "italic", which DrawStyleToggle draws as the letters "B"
     * and "I".
     */
    public static final List LineSpacingOptions = CollectionUtils.listOfOrEmpty(new String[]{"highlight", "underline", "strike", "bold", "italic"});

    /** The same tags under the name the task dispatcher reads. */
    public static final List allTags = LineSpacingOptions;
    public static final List ITEMS = LineSpacingOptions;


    public static final float smallSpacing = 24.0F;

    public static final float mediumSpacing = 3.0F;

    public static final float largeSpacing = 3.0F;


    public static final ArrayList<Integer> itemsA;


    public static final ArrayList<Integer> CachedThemes;


    // Both palettes are built from ARGB longs and stored as packed ints
    static {
        // The first and last entries are kept in locals so the dark list can reuse them at its
        // opposite ends, which ties the two palettes to the same end colours.
        Long[] lightToDark = new Long[14];
        Long white = lightToDark[0] = 4294967295L;
        lightToDark[1] = 4294701273L;
        lightToDark[2] = 4294241496L;
        lightToDark[3] = 4293582792L;
        lightToDark[4] = 4294175196L;
        lightToDark[5] = 4293192674L;
        lightToDark[6] = 4293061104L;
        lightToDark[7] = 4293519849L;
        lightToDark[8] = 4291809231L;
        lightToDark[9] = 4283058762L;
        lightToDark[10] = 4281348144L;
        lightToDark[11] = 4280031767L;
        lightToDark[12] = 4279966491L;
        Long black = lightToDark[13] = 4278190080L;
        Iterable lightIterable = CollectionUtils.listOfOrEmpty(lightToDark);
        // The size hint only sets the initial capacity; the loop below still adds every element.
        ArrayList<Integer> lightList = new ArrayList<>(CollectionUtils.sizeOrDefault(lightIterable, 10));
        for (Number number : (Iterable<Number>) lightIterable) {
            // The cast keeps the low 32 bits, so a long above Integer.MAX_VALUE becomes a negative
            // int with the same bit pattern, e.g. 2^32 − 1 becomes −1.
            lightList.add(Integer.valueOf((int) number.longValue()));
        }
        itemsA = lightList;
        // One entry shorter than the light list; index 0 reuses black and index 12 reuses white,
        // so it runs in the opposite direction.
        Long[] darkToLight = new Long[13];
        darkToLight[0] = black;
        darkToLight[1] = 4279308561L;
        darkToLight[2] = 4280690214L;
        darkToLight[3] = 4282203453L;
        darkToLight[4] = 4284171830L;
        darkToLight[5] = 4282595372L;
        darkToLight[6] = 4281285427L;
        darkToLight[7] = 4280891466L;
        darkToLight[8] = 4287269514L;
        darkToLight[9] = 4290493371L;
        darkToLight[10] = 4291806643L;
        darkToLight[11] = 4292730333L;
        darkToLight[12] = white;
        Iterable darkIterable = CollectionUtils.listOfOrEmpty(darkToLight);
        ArrayList<Integer> darkList = new ArrayList<>(CollectionUtils.sizeOrDefault(darkIterable, 10));
        for (Number number : (Iterable<Number>) darkIterable) {
            darkList.add(Integer.valueOf((int) number.longValue()));
        }
        CachedThemes = darkList;
    }


    public static final long DefaultSeedLong = ComposeUtils.shiftToHighBits(4294937216L);

    public static final float Elevation = 56.0F;

    public static final float MaxMargin = 22.0F;

    public static final float DefaultBrightness = 12.0F;

    public static final float DefaultContrast = 24.0F;


    /**
     * Each pair holds a display name and the CSS selector it maps to. The last entry uses a
     * namespace-wildcard attribute selector, so it matches a type attribute containing the word
     * noteref under any namespace.
     */
    public static final List ThemeNames = CollectionUtils.listOfOrEmpty(
            new Pair2[]{
                    new Pair2("body", "body"),
                    new Pair2("body (notes)", "body.notesBodyType"),
                    new Pair2("title", ".title"),
                    new Pair2("body > title", "body > .title"),
                    new Pair2("body > epigraph", "body > .epigraph"),
                    new Pair2("body > section", "body > section"),
                    new Pair2("section > title", "body > section > .title"),
                    new Pair2("section > section", "section section"),
                    new Pair2("section > section > title", "section section > .title"),
                    new Pair2("title > p", ".title h1"),
                    new Pair2("subtitle", "h2.subtitle"),
                    new Pair2("p", "p"),
                    new Pair2("epigraph", "blockquote.epigraph"),
                    new Pair2("cite", "blockquote.cite"),
                    new Pair2("poem", "blockquote.poem"),
                    new Pair2("stanza", ".stanza"),
                    new Pair2("stanza > title", ".stanza .title"),
                    new Pair2("stanza > subtitle", ".stanza .subtitle"),
                    new Pair2("text-author", ".text-author"),
                    new Pair2("date", ".date"),
                    new Pair2("annotation", "aside.annotation"),
                    new Pair2("empty-line", ".empty-line"),
                    new Pair2("image", "img"),
                    new Pair2("table", "table"),
                    new Pair2("tr", "tr"),
                    new Pair2("td", "td"),
                    new Pair2("th", "th"),
                    new Pair2("strong", "strong"),
                    new Pair2("emphasis", "em"),
                    new Pair2("style", "span.style"),
                    new Pair2("strikethrough", "s"),
                    new Pair2("sub", "sub"),
                    new Pair2("sup", "sup"),
                    new Pair2("code", "code"),
                    new Pair2("a", "a"),
                    new Pair2("a type=\"note\"", "a[*|type~=\"noteref\"]")});


    /**
     * Pairs a stored direction value with its label; the first entry, with an empty value, is the
     * one labelled Auto.
     */
    public static final List FontNames = CollectionUtils.listOfOrEmpty(
            new Pair2[]{
                    new Pair2("", "Auto"),
                    new Pair2("ltr", "LTR"),
                    new Pair2("rtl", "RTL")});


    public static final List AlignmentOptions = CollectionUtils.listOfOrEmpty(new String[]{"LTR", "RTL"});


    /**
     * Pairs a stored text-alignment value with its label, with Auto first, in the same shape as
     * FontNames.
     */
    public static final List HyphenationLanguages = CollectionUtils.listOfOrEmpty(
            new Pair2[]{
                    new Pair2("", "Auto"),
                    new Pair2("justify", "Justify"),
                    new Pair2("left", "Left"),
                    new Pair2("center", "Center"),
                    new Pair2("right", "Right")});


    public static final float DefaultCornerRadius = 12.0F;


    /**
     * Draws one sample label filled with the option's colour and using the option's text colour
     * and parsed tags for weight and style. It is clickable through onClick, and a hover state it
     * keeps is shared with the draw-behind callback.
     */
    public static final void DrawStyledLabel(Replacement option, Modifier modifier, Producer onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1355471437);
        // Each argument gets its own three-bit slot starting at bit 1: 4 or 2 for option, 32 or 16
        // for modifier, 256 or 128 for onClick, where the higher value means changed.
        int $dirty = $changed | ($composer.changed(option) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // 147 masks bit 0 plus the low bit of each slot. When all three arguments report
        // unchanged, the masked value is 2 + 16 + 128 = 146, the comparison is false and the body
        // can be skipped. A changed option contributes 4 instead of 2, which gives 144 and forces
        // the body to run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Remembered values come back in call order, so the hover state, draw callback and
            // hover callback must stay in this sequence and must never be read conditionally.
            Object hoverValue = $composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (hoverValue == empty) {
                // The hover state starts as null and is created only once, on the first
                // composition.
                hoverValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(hoverValue);
            }
            StateHolder2 isHovered$delegate = (StateHolder2) hoverValue;
            int rawColor = option.color;
            String labelText = option.label;
            long itemBg = ComposeUtils.colorFromInt(rawColor);
            Set tags = parseFontTags(option);
            // Gives the label a minimum width of 56 and horizontal padding of 14, and attaches
            // onClick through the semantics wrapper.
            Modifier boxModifier = PaddingKt.paddingWithDefaults(WidgetUtils.clickableDefault(RectFactory.defaultMinSize(modifier, 56.0F, 0.0F, 2), false, null, onClick, 15), 14.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxLayout.boxPolicy(MessageHelpers.CENTER_START, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier contentModifier = MathUtils.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are updated below.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The key hash is written before updateCompositeKey is called, and the modifier is set
            // last, matching the order used by every composable here.
            AppUtils2.setValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, measurePolicy);
            AppUtils2.setValue(GoogleAuthHelper.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHash = id;
            AppUtils2.setValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            AppUtils2.updateCompositeKey($composer);
            AppUtils2.setValue(GoogleAuthHelper.SET_MODIFIER, $composer, contentModifier);
            $composer.startReplaceGroup(1138316416);
            // An empty label falls back to a placeholder text shown dimmed
            String segment = labelText.length() == 0 ? ComposeSupport.stringResource((TaggedSet) LocalizedStrings.emptyLabelText.getValue(), $composer, 0) : labelText;
            $composer.endGroup(false);
            long textColor;
            // An empty label shows the placeholder in the content colour at 40% alpha. Otherwise a
            // non-zero option.textColor is used, and zero falls back to the plain content colour.
            if (labelText.length() == 0) {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                textColor = ComposeColor.copy(0.4F, ThemeColors.contentColor());
            } else {
                int customTextColor = option.textColor;
                if (customTextColor != 0) {
                    textColor = ComposeUtils.colorFromInt(customTextColor);
                } else {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    textColor = ThemeColors.contentColor();
                }
            }
            long fontSize = TextUnitKt.sp(20);
            FontWeight weight = tags.contains("bold") ? FontWeight.BOLD : FontWeight.NORMAL;
            int italic = tags.contains("italic") ? 1 : 0;
            // The draw callback is rebuilt only when the tag set instance or the background colour
            // changes, because it captures both values along with the hover state.
            boolean drawChanged = $composer.changedInstance(tags) | $composer.changedLong(itemBg);
            Object drawCallback = $composer.rememberedValue();
            if (drawChanged || drawCallback == empty) {
                drawCallback = new ImmutableWrapper(tags, itemBg, isHovered$delegate, (byte) 3);
                $composer.updateRememberedValue(drawCallback);
            }
            Callback1 onDraw = (Callback1) drawCallback;
            Modifier textModifier = DelegatingResolver.drawBehind(ModifierRoot.INSTANCE, onDraw);
            FontStyle fontStyle = new FontStyle(italic);
            // The hover setter captures only the state holder, which never changes, so it is built
            // once and reused.
            Object hoverCallback = $composer.rememberedValue();
            if (hoverCallback == empty) {
                hoverCallback = new StateSetterFunction(isHovered$delegate, (byte) 3);
                $composer.updateRememberedValue(hoverCallback);
            }
            // Rendered at 20sp with bold and italic taken from the tags, and limited to one line.
            Text.render(segment, textModifier, textColor, null, fontSize, fontStyle, weight, null, 0L, null, null, 0L, 2, false, 1, 0, (Callback1) hoverCallback, null, $composer, 24576,
                    1597824, 176008);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during this call can trigger recomposition,
        // so no restart block is attached then.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledLabelScope(option, modifier, onClick, $changed, (byte) 25);
        }
    }


    /**
     * Draws a full-width clickable row: onClick's content at the start, then the text filling the
     * rest of the row, then a divider below. Bits in $default mark the trailing arguments that
     * should take their default values.
     */
    public static final void DrawSectionItem(ComposableContent2 onClick, String text, long itemBg, long textColor, Decoration decoration, boolean layered, Producer labelTypography, Producer selectedContentColor, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(760150318);
        // $default bit 4 marks itemBg as defaulted, so its change is checked only when the caller
        // supplied it. Otherwise its slot stays empty until the defaults step clears it.
        int $dirty = $changed | ($composer.changed(text) ? 32 : 16) | (($default & 4) == 0 && $composer.changedLong(itemBg) ? 256 : 128);
        int textColorDefault = $default & 8;
        int $dirty1;
        if (textColorDefault != 0) {
            // A defaulted argument fills both low bits of its slot, which the mask test treats as
            // unchanged.
            $dirty1 = $dirty | 0xc00;
        } else {
            $dirty1 = $dirty | ($composer.changedLong(textColor) ? 2048 : 1024);
        }
        int decorationDefault = $default & 0x10;
        int $dirty2;
        Decoration decorationValue;
        if (decorationDefault != 0) {
            $dirty2 = $dirty1 | 0x6000;
            decorationValue = decoration;
        } else {
            decorationValue = decoration;
            $dirty2 = $dirty1 | ($composer.changed(decoration) ? 16384 : 8192);
        }
        int layeredDefault = $default & 0x20;
        int $dirty3;
        if (layeredDefault != 0) {
            $dirty3 = $dirty2 | 0x30000;
        } else {
            $dirty3 = $dirty2 | ($composer.changedBoolean(layered) ? 131072 : 65536);
        }
        // 0x180000 fills one slot as unchanged without any check, and labelTypography's check
        // lands in the slot after it.
        int $dirty4 = $dirty3 | 0x180000 | ($composer.changedInstance(labelTypography) ? 8388608 : 4194304);
        // The selectedContentColor slot is checked only when the caller's $changed has not already
        // described it.
        if (($changed & 0x6000000) == 0) {
            $dirty4 |= $composer.changedInstance(selectedContentColor) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low bit of every slot up to bit 25. The comparison is
        // false only when each of those slot bits is set, which gives 0x2492492 = 38347922.
        if ($composer.shouldExecute($dirty4 & 1, (0x2492493 & $dirty4) != 38347922)) {
            $composer.startDefaults();
            // When recomposing with valid defaults, the previous defaults still hold, so they are
            // not recomputed and the caller's values are used as given.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // Clearing bits 7–9 marks itemBg's slot as uncertain, so the value forwarded
                    // to Text.render is checked again there.
                    $dirty4 &= ~0x380;
                }
            } else {
                if (($default & 4) != 0) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    itemBg = ThemeColors.contentColor();
                    $dirty4 &= ~0x380;
                }
                if (textColorDefault != 0) {
                    textColor = ComposeColor.Transparent;
                }
                // Defaults: itemBg becomes the content colour, textColor becomes transparent,
                // decoration becomes null and layered becomes false.
                decorationValue = decorationDefault != 0 ? null : decorationValue;
                layered = layeredDefault != 0 ? false : layered;
            }
            $composer.endDefaults();
            Modifier rowModifier = RectFactory.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            long rowBackground;
            // A layered row is tinted with the primary colour at 28% alpha; any other row stays
            // transparent.
            if (layered) {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                rowBackground = ComposeColor.copy(0.28F, ThemeColors.primary());
            } else {
                rowBackground = ComposeColor.Transparent;
            }
            Shape rectangle = Shape.RECTANGLE;
            // The background is applied before the click wrapper and the padding is applied last,
            // so both the tint and the click area cover the padding of 16 by 10 as well.
            Modifier clickableModifier = PaddingKt.padding(WidgetUtils.combinedClickableDefault(BaseMap.background(rowModifier, rowBackground, rectangle), false, selectedContentColor, labelTypography, 239), 16.0F, 10.0F, 16.0F, 10.0F);
            VerticalAlignment alignment = MessageHelpers.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(HorizontalArrangements.START, alignment, $composer, 48);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier contentModifier = MathUtils.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            AppUtils2.setValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, measurePolicy);
            AppUtils2.setValue(GoogleAuthHelper.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHash = id;
            AppUtils2.setValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            AppUtils2.updateCompositeKey($composer);
            AppUtils2.setValue(GoogleAuthHelper.SET_MODIFIER, $composer, contentModifier);
            // onClick is not a click handler here; it is invoked as composable content placed at
            // the start of the row.
            onClick.invoke($composer, 6);
            long fontSize = TextUnitKt.sp(15);
            // itemBg is passed as the text colour and textColor as the background of the weighted
            // text box. The flag word moves slots into Text.render's positions: text shifts from
            // bit 4 to bit 1, itemBg stays at bits 7–9, and decoration shifts from bit 13 to bit
            // 28, its tenth argument.
            Text.render(text, BaseMap.background(PaddingKt.paddingWithDefaults(new Weight(1.0F, true), 10.0F, 0.0F, 2), textColor, rectangle), itemBg, null, fontSize, null, null, null, 0L, decorationValue,
                    null, 0L, 2, false, 2, 0, null, null, $composer,
                    $dirty4 >> 3 & 0xe | 0x6000 | $dirty4 & 0x380 | $dirty4 << 15 & 0x70000000, 24960, 241128);
            $composer.startReplaceGroup(-80448697);
            $composer.endGroup(false);
            $composer.endGroup(true);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // The divider is drawn after the row's node is closed, so it sits below the row rather
            // than inside it.
            FlippingConfig.drawAlphaBackground(null, 0.0F, ReaderPrefs.getDividerColor(), $composer, 0, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved values, including the defaulted decoration and
            // layered, together with the original $default bits.
            scope.block = new SectionItemScope(onClick, text, itemBg, textColor, decorationValue, layered, labelTypography, selectedContentColor, $changed, $default);
        }
    }


    /**
     * Draws a 32-unit square toggle for one style tag. The selection state comes from action$iv,
     * and clicks are forwarded to isSelected through a remembered handler.
     */
    public static final void DrawStyleToggle(int name, Producer isSelected, Composer $composer, String iconLabel, boolean action$iv) {
        $composer.startRestartGroup(-624435404);
        // name serves as the incoming change flags: it is OR-ed into the mask here and passed back
        // unchanged to the restart block.
        int $dirty = name | ($composer.changed(iconLabel) ? 4 : 2) | ($composer.changedBoolean(action$iv) ? 32 : 16) | ($composer.changedInstance(isSelected) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier baseModifier = RectFactory.size(root, 32.0F);
            Modifier boxModifier;
            // The alternate style draws a highlight overlay and clips it. The default style
            // instead clips, tints the background at 25% primary when selected, and draws a 1-unit
            // border in either the primary colour or the default border colour.
            if (Platform.useAlternateStyle()) {
                boxModifier = BaseMap.clip(AppComposables.highlightOverlay(root, action$iv, DpValue.roundedShape(8.0F)), DpValue.roundedShape(8.0F));
            } else {
                Modifier clipped = BaseMap.clip(root, DpValue.roundedShape(8.0F));
                long backgroundColor;
                if (action$iv) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    backgroundColor = ComposeColor.copy(0.25F, ThemeColors.primary());
                } else {
                    backgroundColor = ComposeColor.Transparent;
                }
                Modifier withBackground = BaseMap.background(clipped, backgroundColor, Shape.RECTANGLE);
                long borderColor;
                if (action$iv) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    borderColor = ThemeColors.primary();
                } else {
                    borderColor = ThemeColors.outline();
                }
                boxModifier = BorderModifiers.border(withBackground, 1.0F, borderColor, DpValue.roundedShape(8.0F));
            }

            Modifier pressModifier = baseModifier.then(boxModifier);

            // 896 masks bits 7–9, isSelected's slot, and 256 means it reported changed. In that
            // case the handler is rebuilt so that it never calls a stale callback.
            boolean shouldUpdate = ($dirty & 896) == 256;
            Object handler = $composer.rememberedValue();
            if (shouldUpdate || handler == CoroutineMarkers.EMPTY) {
                handler = new ActionInvoker3(isSelected, (byte) 5);
                $composer.updateRememberedValue(handler);
            }
            Producer clickHandler = (Producer) handler;
            DrawableResource icon = null;
            Modifier clickableModifier = WidgetUtils.clickableDefault(pressModifier, false, null, clickHandler, 15);
            MeasurePolicy brush = BoxLayout.boxPolicy(MessageHelpers.CENTER, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals ctx = $composer.currentCompositionLocalMap();
            Modifier contentModifier = MathUtils.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            AppUtils2.setValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, brush);
            AppUtils2.setValue(GoogleAuthHelper.SET_LOCAL_MAP, $composer, ctx);
            Integer keyHash = id;
            AppUtils2.setValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            AppUtils2.updateCompositeKey($composer);
            AppUtils2.setValue(GoogleAuthHelper.SET_MODIFIER, $composer, contentModifier);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // Both the icon and the letter use this tint: the primary colour when selected, the
            // content colour otherwise.
            long tint;
            if (action$iv) {
                tint = ThemeColors.primary();
            } else {
                tint = ThemeColors.contentColor();
            }

            // Decoration tags get an icon; "bold" and "italic" are drawn as letters
            int labelHash = iconLabel.hashCode();
            // The hash comparisons only narrow the candidates; each branch then confirms the exact
            // string with equals, so a hash collision cannot pick the wrong icon.
            if (labelHash != -1026963764) {
                if (labelHash != -891985998) {
                    if (labelHash == -681210700 && iconLabel.equals("highlight")) {
                        icon = (DrawableResource) ToolbarIcons.highlightIcon.getValue();
                    }
                } else if (iconLabel.equals("strike")) {
                    icon = (DrawableResource) ToolbarIcons.strikeIcon.getValue();
                }
            } else if (iconLabel.equals("underline")) {
                icon = (DrawableResource) ToolbarIcons.underlineIcon.getValue();
            }
            // Only "underline", "strike" and "highlight" get an icon. Every other label falls
            // through to the letter branch.
            if (icon != null) {
                $composer.startReplaceGroup(964819504);
                IconView.draw(PainterFactory.painterFor(icon, $composer, 0), null, RectFactory.size(root, 20.0F), tint, $composer, 440);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(964957051);
                // Any label other than "bold" shows "I", so an unknown tag is drawn the same way
                // as "italic", although without italic style.
                String label = iconLabel.equals("bold") ? "B" : "I";
                long size = TextUnitKt.sp(18);
                FontWeight weight = iconLabel.equals("bold") ? FontWeight.BOLD : FontWeight.NORMAL;
                int style = iconLabel.equals("italic") ? 1 : 0;
                Text.render(
                        label, null, tint, null,
                        size, new FontStyle(style),
                        weight, FontFamily.DEFAULT,
                        0L, null, null,
                        0L, 0,
                        false, 0, 0, null,
                        null, $composer,
                        24576, 0, 261898
                );
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderScope(name, isSelected, iconLabel, action$iv);
        }
    }


    /**
     * Lays out the option composables in a flow row spaced by 4 and 6 units. The list, the current
     * index and onSelect are passed into the row's content lambda.
     */
    public static final void DrawOptionList(List options, int currentIndex, Modifier modifier, Callback1 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(1396424583);
        int $dirty = $changed | ($composer.changed(options) ? 4 : 2) | ($composer.changedInt(currentIndex) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128) | ($composer.changedInstance(onSelect) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // Shifting $dirty right by 6 moves modifier's slot from bit 7 down to bit 1, because
            // modifier is flowRow's first argument.
            FlowLayout.flowRow(modifier, new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 23)), new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 23)), null, 0, 0,
                    ComposableLambdas.composableLambda(-1911888702, new OptionListContent(options, currentIndex, onSelect), $composer), $composer, $dirty >> 6 & 0xe | 0x1801b0, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionListScope(options, currentIndex, modifier, onSelect, $changed, (byte) 17);
        }
    }


    /**
     * Shows a settings row with the current alignment label; tapping it opens a dropdown of three
     * labelled choices keyed 0, 1 and 2.
     */
    public static final void DrawAlignmentSelector(int selectedAlignment, int $changed, Composer $composer) {
        $composer.startRestartGroup(-101799161);
        int $dirty = ($composer.changedInt(selectedAlignment) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object expandedValue = $composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (expandedValue == empty) {
                // The expanded flag starts false and is kept across recompositions, so the
                // dropdown stays open until one of the callbacks changes it.
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            StateHolder2 expanded = (StateHolder2) expandedValue;
            // A changed selectedAlignment recreates the selection state, but the new state is read
            // from SettingsStore.selectedIndex() rather than from the argument.
            boolean indexChanged = ($dirty & 0xe) == 4;
            Object selectionValue = $composer.rememberedValue();
            if (indexChanged || selectionValue == empty) {
                AlignmentStore store = AlignmentStore.INSTANCE;
                selectionValue = StateFactory.mutableStateOf(AlignmentStore.selectedIndex());
                $composer.updateRememberedValue(selectionValue);
            }
            ReadableState selection = (StateHolder2) selectionValue;
            // The labels are looked up once per composition, so a change of locale is picked up on
            // recomposition.
            Pair2[] labels = new Pair2[3];
            Integer zero = 0;
            String zeroLabel = ComposeSupport.stringResource((TaggedSet) FileHandler2.optionZeroLabel.getValue(), $composer, 0);
            labels[0] = new Pair2(zero, zeroLabel);
            Integer one = 1;
            String oneLabel = ComposeSupport.stringResource((TaggedSet) FileHandler2.optionOneLabel.getValue(), $composer, 0);
            labels[1] = new Pair2(one, oneLabel);
            Integer two = 2;
            String twoLabel = ComposeSupport.stringResource((TaggedSet) FileHandler2.optionTwoLabel.getValue(), $composer, 0);
            labels[2] = new Pair2(two, twoLabel);
            Map labelsByIndex = MapFactory.mapOf(labels);
            MeasurePolicy measurePolicy = BoxLayout.boxPolicy(MessageHelpers.TOP_START, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier contentModifier = MathUtils.materializeModifier($composer, ModifierRoot.INSTANCE);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            AppUtils2.setValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, measurePolicy);
            AppUtils2.setValue(GoogleAuthHelper.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHash = id;
            AppUtils2.setValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            AppUtils2.updateCompositeKey($composer);
            AppUtils2.setValue(GoogleAuthHelper.SET_MODIFIER, $composer, contentModifier);
            String title = ComposeSupport.stringResource((TaggedSet) FileHandler2.selectorTitle.getValue(), $composer, 0);
            // An index outside 0–2 finds no label and shows an empty string instead of failing.
            String currentLabel = (String) labelsByIndex.get(((Number) selection.getValue()).intValue());
            if (currentLabel == null) {
                currentLabel = "";
            }
            Object openCallback = $composer.rememberedValue();
            if (openCallback == empty) {
                // Two remembered callbacks are built from the same class with different tags. One
                // opens the dropdown from the row and the other is the dropdown's dismiss action,
                // and both share the expanded state.
                openCallback = new StateHolder2Lambda(expanded, (byte) 15);
                $composer.updateRememberedValue(openCallback);
            }
            TitledRow(title, currentLabel, (Producer) openCallback, $composer, 384);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissCallback = $composer.rememberedValue();
            if (dismissCallback == empty) {
                dismissCallback = new StateHolder2Lambda(expanded, (byte) 16);
                $composer.updateRememberedValue(dismissCallback);
            }
            // The dropdown content receives the label map, the selection state and the expanded
            // state, so a choice made in it can update the selection and close the menu.
            LayoutUtils.dropdownMenu(isExpanded, (Producer) dismissCallback, ComposableLambdas.composableLambda(903307774, new DropdownContent(labelsByIndex, selection, expanded, (byte) 7), $composer), $composer, 432);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives only selectedAlignment and $changed, the same inputs this
            // function reads.
            scope.block = new PageRequest(selectedAlignment, $changed);
        }
    }


    /**
     * Draws a section caption in one of two styles chosen by Platform.useAlternateStyle().
     */
    public static final void DrawCaption(String text, Modifier modifier, boolean multiline, Composer $composer, int $changed) {
        $composer.startRestartGroup(195520101);
        // The slots are laid out as in DrawStyledLabel: text at 4 or 2, modifier at 32 or 16,
        // multiline at 256 or 128.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16) | ($composer.changedBoolean(multiline) ? 256 : 128);
        int singleLine = 1;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The alternate style draws bold 15sp text in the caption colour and font on a rounded
            // surface padded 14 by 7, always on a single line. It ignores multiline.
            if (Platform.useAlternateStyle()) {
                $composer.startReplaceGroup(763794557);
                long fontSize = TextUnitKt.sp(15);
                long color = ErrorColor.textTitle;
                FontStyleSet fontStyle = ErrorColor.defaultStyle;
                FontWeight weight = FontWeight.BOLD;
                FontFamily fontFamily = ErrorColor.defaultFamily;
                TextStyle style = new TextStyle(0L, 0L, weight, fontStyle, 0L, null, fontFamily, 0, 0L, null, 0, 0, 16768987);
                Text.render(text, PaddingKt.paddingSymmetric(AppComposables.surfaceOverlay(modifier, DpValue.roundedShape(14.0F)), 14.0F, 7.0F), color, null, fontSize, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, style, $composer, $dirty & 0xe | 0x6000, 24960, 110568);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(764177128);
                long fontSize = TextUnitKt.sp(16);
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                long color = ThemeColors.primary();
                // Integer.MAX_VALUE removes the line limit for multiline captions; otherwise the
                // text is capped at one line.
                int maxLines = multiline ? Integer.MAX_VALUE : singleLine;
                Text.render(text, modifier, color, null, fontSize, null, null, null, 0L, null, new TextAlignment(6), 0L, 2, false, maxLines, 0, null, null, $composer,
                        $dirty & 0xe | 0x6000 | $dirty & 0x70, 384, 240616);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderScope(text, modifier, multiline, $changed);
        }
    }

    // ---- part 2:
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

    /**
     * Background of a PageThumbnail whose selected flag is true; an unselected thumbnail gets a
     * transparent background instead.
     */
    public static long selectedItemColor;

    public static long secondaryColor;

    /**
     * Used by RuleBadge for an enabled, active regex rule, and by RuleTextField for both track
     * colors when highlighted is true.
     */
    public static final long highlightColor;

    public static List defaultOptions;

    public static List extendedOptions;

    public static float largeSize;

    public static float mediumSize;

    public static float smallSize;

    public static ArrayList primaryEntries;

    public static ArrayList secondaryEntries;

    public static long accentColor;

    public static float spacingSmall;

    public static float spacingMedium;

    public static float spacingLarge;

    public static float spacingExtraLarge;

    public static List choices;

    public static List steps;

    public static List fineSteps;

    /**
     * Added to the measured width of the value text in TitledRow, so the width handed to titledRow
     * is always larger than the text itself by this amount.
     */
    public static float labelWidthExtra;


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
            Modifier modifierM = PaddingModifier.paddingSymmetric(WidgetUtils.clickableDefault(modifierA, false, null, (Producer) it$iv, 15), 14.0f, 8.0f);
            UnitAlignment verticalAlignment = MessageHelpers.CenterVertically;
            MeasurePolicy measurePolicyA = RowColumnLayout.rowPolicy(TextRangeKt.RowStart, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals compositionContextL = $composer.currentLocalMap();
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
            DrawableResource imageVector = (DrawableResource) IconSet.labelIcon.getValue();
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
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
            float fMeasureTextWidth = Badge.measureTextWidth(value, 0L, $composer, 2) + labelWidthExtra;
            float f2 = 0.0f;
            float padding = 12.0f;
            // Label and value are wrapped in keyed composable lambdas (TitleContent and
            // ValueContent) and passed as the row's two content slots.
            Badge.labeledCaption(label, fMeasureTextWidth, WidgetUtils.clickableDefault(BaseModifier.INSTANCE, false, null, onClick, 15), f2, padding,
                    ComposableLambda.composableLambda(1135617146, new TitleContent(label, (byte) 3), $composer),
                    ComposableLambda.composableLambda(2095740985, new ValueContent(value, (byte) 4), $composer), $composer,
                    ($dirty & 14) | 1794048, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
    public static final void InfoCard(String inputValue, Callback1 onValueChange, int imeAction, String placeholder, DrawableResource imageVector, long tint, FocusRequester focusRequester, Producer onSubmit, Composer $composer, int $changed, int $default) {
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
            CompositionLocals compositionContextL = $composer.currentLocalMap();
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
            CompositionLocals compositionContextL2 = $composer.currentLocalMap();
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
            CompositionLocals compositionContextL3 = $composer.currentLocalMap();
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
                Painter painterB = VectorPainters.rememberPainter((DrawableResource) IconSet.searchIcon.getValue(), $composer, 0);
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
            CompositionLocals compositionContextL4 = $composer.currentLocalMap();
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
                Text.show(placeholder, null, ComposeColor.copy(compact ? 0.7f : 0.5f, ReaderPrefs.getHoverColor()), null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($dirty >> 9) & 14, 0, 262122);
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
                ComposeUtils2.drawAlphaBackground(null, 0.0f, ThemeColors.accent(), $composer, 0, 3);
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
            long buttonColor = ThemeColors.accent();
            // imageVector's slot (bits 13-15) shifted down by 12 lands in bits 1-3. tint's slot
            // (bits 16-18) shifted down by 3 lands in bits 13-15, ProgressBar's fifth-parameter
            // slot; for example a changed tint, 131072, becomes 16384.
            IconButtons.iconButton(imageVector, buttonModifier, f3, f4, tint, false, null, null, new ComposeColor(buttonColor), false, null, 0.0f, false, false, null, null, null, onSubmit, $composer, (($dirty >> 12) & 14) | (($dirty >> 3) & 57344), submitBits, 130784);
            $composer.end(false);
            // The end(false) just above closes the replace group opened after the defaults block,
            // and this end(true) closes the outer row.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
            Shape shape = Shape.RECTANGLE;
            Modifier modifierV = BackgroundModifiers.background(modifierE, backgroundColor, shape);
            // 7168 isolates onClick's slot (bits 10-12). A value of 2048 means changed, so the
            // remembered click wrapper is rebuilt.
            boolean invalid$iv = ($dirty & 7168) == 2048;
            Object it$iv = $composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (invalid$iv || it$iv == empty) {
                Producer function0 = new ActionInvoker3(onClick, (byte) 4);
                $composer.updateRememberedValue(function0);
                it$iv = function0;
            }
            Modifier modifierJ = PaddingModifier.paddingAll(WidgetUtils.clickableDefault(modifierV, false, null, (Producer) it$iv, 15), 6.0f);
            HorizontalAlignment horizontalAlignment = MessageHelpers.CenterHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = RowLayouts.columnPolicy(TextRangeKt.ColumnTop, horizontalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals compositionContextL = $composer.currentLocalMap();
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
            androidx.compose.runtime.MutableIntState pageIndex$delegate = controller.pageCount;
            IndexHolder pageTotal$delegate = controller.themeBackground;
            int pageIndex = pageIndex$delegate.getIntValue();
            // thumbnailAt is called on every pass and gives the starting value handed to
            // produceState below.
            BitmapHolder2 thumbnail = controller.getCurlState().cachedPage(index, pageIndex);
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
            Modifier modifierBackground = BackgroundModifiers.background(AspectRatio.aspectRatio(SizeModifier.fillMaxWidth(base, 1.0f), ratio), ComposeUtils.colorForIndex(pageTotal$delegate.intValue()), shape);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.Center, false);
            int compoundKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals compositionContextL2 = $composer.currentLocalMap();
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
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            updateScopeT.block = new ComposableInvoker(controller, index, selected, onClick, $changed, (byte) 0);
        }
    }


    /**
     * Draws a 34-unit badge for a Replacement rule, with 4 units of end padding. It shows ".*" for
     * a regex rule or "=" otherwise, and is wired through combinedClickableDefault with onToggle and onClick.
     */
    public static final void RuleBadge(Replacement item, boolean isActive, Producer onClick, Producer onToggle, Composer $composer, int $changed) {
        Shape shape = Shape.RECTANGLE;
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
            Modifier modifierR = compact ? BackgroundModifiers.background(AppComposables.clipRounded(BaseModifier.INSTANCE, DpValue.roundedShape(8.0f)), enabled ? ComposeColor.copy(0.3f, textColor) : ComposeColor.Transparent, shape) : ReaderUtils2.withBackground(BackgroundModifiers.background(BackgroundModifiers.clip(BaseModifier.INSTANCE, DpValue.roundedShape(8.0f)), enabled ? textColor : ComposeColor.Transparent, shape), enabled ? 0.0f : 1.0f, ComposeColor.copy(0.7f, textColor), DpValue.roundedShape(8.0f));
            Modifier $this$verticalCenterLayout_u24lambda_u2437 = WidgetUtils.combinedClickableDefault(modifierM.then(modifierR), false, onToggle, onClick, 239);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.Center, false);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals compositionContextL = $composer.currentLocalMap();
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
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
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
            long uncheckedTrackColor = highlighted ? highlightColor : Platform.isCompact() ? ComposeColor.Transparent : ThemeColors.accent();
            FieldColors switchColorsG = HsvKt.fieldColors(borderColor, borderColor2, surfaceColor, checkedTrackColor, uncheckedTrackColor, 0L, 0L, $composer, 2147477244);
            // In compact mode the caller's modifier is wrapped in a 10-unit rounded surface.
            // ($dirty >> 9) & 112 moves onTaggedSetChange's slot (bits 13-15) to bits 4-6, the
            // callback's slot in textFieldComposable.
            BookJson.textFieldComposable(label, onTaggedSetChange, Platform.isCompact() ? AppComposables.roundedSurface(modifier, false, DpValue.roundedShape(10.0f)) : modifier2, false, textStyle, null,
                    ComposableLambda.composableLambda(1838154970, new TaggedSetContent(currentText, (byte) 29), $composer), null, null, null, null, true, 0, 0, cornerShapeB, switchColorsG, $composer,
                    ($dirty & 14) | 12779520 | (($dirty >> 9) & 112), 12582912, 1965912);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeT = $composer.endRestartGroup();
        if (updateScopeT != null) {
            // The update keeps the caller's modifier and the resolved highlighted, along with the
            // original $changed and $default.
            updateScopeT.block = new BannerUpdate(label, currentText, modifier, highlighted, onTaggedSetChange, $changed, $default);
        }
    }

    // ---- part 3:
    /*
     * Reader-screen popups and controls built on a Compose-style Composer. Every function follows the
     * same protocol: it opens a restart group and folds per-parameter change bits into a dirty mask.
     * It then either runs its body or skips to the group end, and finally registers a block that
     * reruns it with the same arguments. Values that must survive recomposition go through
     * rememberedValue/updateRememberedValue, and CoroutineMarkers.EMPTY marks an unfilled slot, so the
     * order of these calls must stay fixed between compositions. The replace action and the voice-file
     * view both route through the generic list popup, which calls itself for a selected voice.
     */

    public static long primaryColor;

    public static List entryList;

    public static float smallPadding;

    public static float largePadding;

    public static List optionList;

    public static List valueList;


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

            List replacements = (List) state.replacements.getValue();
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
    public static final void showToggleItem(boolean toggled, Modifier modifier, Composer gj, int i) {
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
                Koin app = GlobalContext.INSTANCE.getOrNull();
                if (app != null) {
                    Object service = app.getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(SettingsRepository.class), null, null);
                    lookupResult = service;
                } else {
                    throw new IllegalStateException(
                        "KoinApplication has not been started");
                }
            } catch (Throwable t) {
                lookupResult = new Result.Failure(t);
            }

            SettingsRepository repository = (SettingsRepository)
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

            List source = ComposeSupport.readableRecord(extendedList).list;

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
            Badge.popupMenu(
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
                BookFile resolvedVoice = (BookFile)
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

            List searchResults = (List) state.searchHits.getValue();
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
            Badge.popupMenu(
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

            Badge.popupMenu(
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
     * A rules-file row's switch badge: a 34-unit rounded box, filled in the surface colour while
     * the file's rules are on and outlined only while they are off. A tap runs onToggle (switches
     * the rules), a long press runs onAction (the row's remove action), as on RuleBadge.
     */
    public static final void showLabeledBox(boolean enabled, Producer onToggle, Producer onAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(2100818197);
        int $dirty = $changed | ($composer.changedBoolean(enabled) ? 4 : 2) | ($composer.changedInstance(onToggle) ? 32 : 16) | ($composer.changedInstance(onAction) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            long color = enabled ? ReaderPrefs.getSurfaceColor() : ReaderPrefs.getHoverColor();
            Modifier sized = SizeModifier.size(PaddingModifier.paddingWithDefaults(BaseModifier.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f, 11), 34.0f);
            Modifier filled = ReaderUtils2.withBackground(BackgroundModifiers.background(BackgroundModifiers.clip(BaseModifier.INSTANCE, DpValue.roundedShape(8.0f)), enabled ? color : ComposeColor.Transparent, Shape.RECTANGLE), enabled ? 0.0f : 1.0f, ComposeColor.copy(0.7f, color), DpValue.roundedShape(8.0f));
            Modifier modifier = WidgetUtils.combinedClickableDefault(sized.then(filled), false, onAction, onToggle, 239);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(MessageHelpers.Center, false);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals locals = $composer.currentLocalMap();
            Modifier materialized = MathUtils.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNode.Constructor);
            } else {
                $composer.useNode();
            }
            BuildersKt.set(GoogleAuthHelper.SetMeasurePolicy, $composer, boxMeasurePolicy);
            BuildersKt.set(GoogleAuthHelper.SetLocalMap, $composer, locals);
            BuildersKt.set(GoogleAuthHelper.SetKeyHash, $composer, Integer.valueOf(compoundKeyHash));
            BuildersKt.reconcile($composer);
            BuildersKt.set(GoogleAuthHelper.SetModifier, $composer, materialized);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                showLabeledBox(enabled, onToggle, onAction, (Composer) c, NodeUpdater.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            };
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
            Modifier modifier = RectFactory.padded(
                SizeFactory.weighted(Modifier.COMPANION, 1f),
                12f, 10f, 0f, 0f, 12);

            RowPolicy rowPolicy = RowColumnLayout.measurePolicyFor(
                Dispatchers3.TOP, MessageHelpers.DEFAULT_ALIGNMENT, gj, 48);

            int compositeKeyHash = Long.hashCode(gj.compositeKeyHash);
            CompositionLocals compositionContext = gj.currentCompositionContext();
            Modifier resolvedModifier = MathUtils.resolveModifier(gj, modifier);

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
            BoxPolicy cardBrush = BoxLayout.boxPolicy(MessageHelpers.TOP_START, false);
            int position5 = Long.hashCode(gj.compositeKeyHash);
            CompositionLocals positionContext = gj.currentCompositionContext();
            Modifier modifier = MathUtils.resolveModifier(gj, Modifier.COMPANION);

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
            Badge.bottomPanel(expanded, (Producer) dismissUnused,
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

    // ---- part 4:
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
    /**
     * Has only static members. Because it is abstract, it cannot be instantiated, and its functions
     * are called through the class name.
     */

    public static long AnimationDuration;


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
            String keepScreenOnTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.errorTitle.getValue(), $composer, 0);
            boolean keepScreenOn = state.isKeepScreenOn();
            // Bits of $dirty that describe the state parameter; 4 means "known changed".
            int stateFlags = $dirty & 0xe;
            // The action is rebuilt when $dirty says state changed (its bits are 4 or 2, set by the
            // comparison above; a second comparison here would read a slot the first pass never
            // wrote). Otherwise the earlier action, which captured the same state, is reused.
            boolean keepScreenOnChanged = stateFlags == 4;
            // rememberedValue reads the next slot in order. ComposerCompanion.empty marks a slot
            // never written, so the first composition always creates the action.
            Object keepScreenOnAction = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (keepScreenOnChanged || keepScreenOnAction == empty) {
                // Creating the handler only when state changes keeps the same ChangeHandler
                // instance across recompositions, so switchRow is not handed a new object on every
                // pass.
                keepScreenOnAction = new SettingsActionHandler(state, (byte) 7);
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
                    Koin app = GlobalContext.INSTANCE.getOrNull();
                    if (app == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    lookup = app.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(FeatureService.class), null, null);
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
                    volumeKeysValue = StateFactory.create(AppSettings.isVolumeKeys());
                    $composer.updateRememberedValue(volumeKeysValue);
                }
                MutableStateHolder volumeKeys = (MutableStateHolder) volumeKeysValue;
                String volumeKeysTitle = ComposeSupport.getLocalizedString((TaggedSet) ReaderStrings.volumeKeys.getValue(), $composer, 0);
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
                    Preferences prefs = AppSettings.settings;
                    // The preference store must be set before this composes. A null store always
                    // ends in an exception, because throw null raises NullPointerException even if
                    // throwUninitialized returns.
                    if (prefs == null) {
                        Checks.throwUninitialized("sp");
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
                    String reverseTitle = ComposeSupport.getLocalizedString((TaggedSet) ReaderStrings.volumeKeysReverse.getValue(), $composer, 0);
                    boolean reversed = (Boolean) volumeKeysReverse.getValue();
                    boolean reverseChanged = $composer.changedInstance(volumeKeysReverse);
                    Object reverseAction = $composer.rememberedValue();
                    if (reverseChanged || reverseAction == empty) {
                        reverseAction = new FlagToggleAction(volumeKeysReverse, (byte) 0);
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
            String libraryTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.libraryTitle.getValue(), $composer, 0);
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
                tapZonesValue = StateFactory.create(!AppSettings.isTapZonesOff());
                $composer.updateRememberedValue(tapZonesValue);
            }
            MutableStateHolder tapZones = (MutableStateHolder) tapZonesValue;
            String tapZonesTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.tapZonesSetting.getValue(), $composer, 0);
            boolean tapZonesEnabled = (Boolean) tapZones.getValue();
            boolean tapZonesChanged = $composer.changedInstance(tapZones);
            Object tapZonesAction = $composer.rememberedValue();
            if (tapZonesChanged || tapZonesAction == empty) {
                tapZonesAction = new FlagToggleAction(tapZones, (byte) 1);
                $composer.updateRememberedValue(tapZonesAction);
            }
            UiDefaults.switchRow(tapZonesTitle, tapZonesEnabled, (ChangeHandler) tapZonesAction, $composer, 0);
            // This reuses the height flag computed above, so the open-first-page holder refreshes
            // together with the tap-zones holder.
            boolean firstPageHeightChanged = heightFlags == 32;
            Object firstPageValue = $composer.rememberedValue();
            if (firstPageHeightChanged || firstPageValue == empty) {
                Preferences prefs = AppSettings.settings;
                // The null rule is the same as for the reverse-volume-keys holder: a missing store
                // always ends in an exception.
                if (prefs == null) {
                    Checks.throwUninitialized("sp");
                    throw null;
                }
                // false is passed as the default for the openFirstPage preference.
                firstPageValue = StateFactory.create(prefs.getBoolean("openFirstPage", false));
                $composer.updateRememberedValue(firstPageValue);
            }
            MutableStateHolder openFirstPage = (MutableStateHolder) firstPageValue;
            String openFirstPageTitle = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.openFirstPage.getValue(), $composer, 0);
            boolean openFirstPageEnabled = (Boolean) openFirstPage.getValue();
            boolean openFirstPageChanged = $composer.changedInstance(openFirstPage);
            Object openFirstPageAction = $composer.rememberedValue();
            if (openFirstPageChanged || openFirstPageAction == empty) {
                openFirstPageAction = new FlagToggleAction(openFirstPage, (byte) 2);
                $composer.updateRememberedValue(openFirstPageAction);
            }
            UiDefaults.switchRow(openFirstPageTitle, openFirstPageEnabled, (ChangeHandler) openFirstPageAction, $composer, 0);
            String dictionaryTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.userDictionary.getValue(), $composer, 0);
            // The value comes from state, so the action below is keyed on state the same way as
            // the keep-screen-on action.
            boolean hasUserDictionary = state.hasUserDictionary();
            boolean dictionaryChanged = stateFlags == 4;
            Object dictionaryAction = $composer.rememberedValue();
            if (dictionaryChanged || dictionaryAction == empty) {
                dictionaryAction = new SettingsActionHandler(state, (byte) 13);
                $composer.updateRememberedValue(dictionaryAction);
            }
            UiDefaults.switchRow(dictionaryTitle, hasUserDictionary, (ChangeHandler) dictionaryAction, $composer, 0);
            String themeTitle = ComposeSupport.getLocalizedString((TaggedSet) ReaderStrings.themeToggle.getValue(), $composer, 0);
            // The switch value comes from TtsController, while its action is a keyless
            // GlobalToggleAction like the library row's.
            boolean pageButtonsEnabled = TtsController.INSTANCE.isPageButtonsEnabled();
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
                String imagesTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.libraryScan.getValue(), $composer, 0);
                // imagesOnPaper is read as a ReaderState field, so no cast is needed, but the row
                // only appears for ReaderViewModel states.
                boolean imagesOnPaper = (Boolean) state.imagesOnPaper.getValue();
                boolean imagesChanged = stateFlags == 4;
                Object imagesAction = $composer.rememberedValue();
                if (imagesChanged || imagesAction == empty) {
                    imagesAction = new SettingsActionHandler(state, (byte) 14);
                    $composer.updateRememberedValue(imagesAction);
                }
                UiDefaults.switchRow(imagesTitle, imagesOnPaper, (ChangeHandler) imagesAction, $composer, 0);
                String notesTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.libraryAlert.getValue(), $composer, 0);
                boolean inlineNotes = (Boolean) state.inlineNotes.getValue();
                // Each reader-only row keys its own action on state separately, so one state
                // change rebuilds all three.
                boolean notesChanged = stateFlags == 4;
                Object notesAction = $composer.rememberedValue();
                if (notesChanged || notesAction == empty) {
                    notesAction = new SettingsActionHandler(state, (byte) 15);
                    $composer.updateRememberedValue(notesAction);
                }
                UiDefaults.switchRow(notesTitle, inlineNotes, (ChangeHandler) notesAction, $composer, 0);
                String breaksTitle = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.menuShowScreen.getValue(), $composer, 0);
                boolean pageBreaks = (Boolean) state.pageBreaks.getValue();
                boolean breaksChanged = stateFlags == 4;
                Object breaksAction = $composer.rememberedValue();
                if (breaksChanged || breaksAction == empty) {
                    breaksAction = new SettingsActionHandler(state, (byte) 8);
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
                String pageGapTitle = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.menuAutoScroll.getValue(), $composer, 0);
                boolean pageGapEnabled = (Boolean) pdf.pdfPageGapEnabled.getValue();
                boolean pageGapChanged = stateFlags == 4;
                Object pageGapAction = $composer.rememberedValue();
                if (pageGapChanged || pageGapAction == empty) {
                    pageGapAction = new SettingsActionHandler(state, (byte) 9);
                    $composer.updateRememberedValue(pageGapAction);
                }
                UiDefaults.switchRow(pageGapTitle, pageGapEnabled, (ChangeHandler) pageGapAction, $composer, 0);
                // The relayout row is added only when canRelayout is set; otherwise an empty group
                // takes its place.
                if (pdf.canRelayout) {
                    $composer.startReplaceGroup(-562947142);
                    String relayoutTitle = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.reflowInModeSwitch.getValue(), $composer, 0);
                    boolean relayoutInSwitch = (Boolean) pdf.pdfRelayoutInSwitch.getValue();
                    boolean relayoutChanged = stateFlags == 4;
                    Object relayoutAction = $composer.rememberedValue();
                    if (relayoutChanged || relayoutAction == empty) {
                        relayoutAction = new SettingsActionHandler(state, (byte) 10);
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
            String reverseWheelTitle = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.reverseWheel.getValue(), $composer, 0);
            // reverseWheel and the aged-paper row below are shown for every state type.
            boolean reverseWheel = (Boolean) state.reverseWheel.getValue();
            boolean reverseWheelChanged = stateFlags == 4;
            Object reverseWheelAction = $composer.rememberedValue();
            if (reverseWheelChanged || reverseWheelAction == empty) {
                reverseWheelAction = new SettingsActionHandler(state, (byte) 11);
                $composer.updateRememberedValue(reverseWheelAction);
            }
            UiDefaults.switchRow(reverseWheelTitle, reverseWheel, (ChangeHandler) reverseWheelAction, $composer, 0);
            String agedPaperTitle = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.menuOrientation.getValue(), $composer, 0);
            boolean agedPaper = state.isAgedPaper();
            boolean agedPaperChanged = stateFlags == 4;
            Object agedPaperAction = $composer.rememberedValue();
            if (agedPaperChanged || agedPaperAction == empty) {
                agedPaperAction = new SettingsActionHandler(state, (byte) 12);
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
        ScopeUpdateScope scope = $composer.endRestartGroup();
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
            Object empty = ComposerCompanion.empty;
            if (positionChanged || positionAction == empty) {
                positionAction = new SettingsActionHandler(state, (byte) 16);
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
                    String fontSizeTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.settingsPageLabel.getValue(), $composer, 0);
                    // The percent's text size, which the row's steppers (SettingsAdjustAction 17/18) step: the first
                    // commit names it fontSize here (its text size is fontSizeState), a name ReaderState gives the
                    // reader's text size, so the row reads it by ReaderState's name, statusPercentFont.
                    String fontSizeText = TextFormat.withSuffix(state.statusPercentFont.getIntValue(), "%");
                    // The decrease and increase actions fill two consecutive slots, both keyed on
                    // state. Their order fixes which slot holds which action.
                    boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object decreaseAction = $composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new SettingsAdjustAction(state, (byte) 17);
                        $composer.updateRememberedValue(decreaseAction);
                    }
                    Producer decrease = (Producer) decreaseAction;
                    boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object increaseAction = $composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new SettingsAdjustAction(state, (byte) 18);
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
                    String pageNumberTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.errorPercentLabel.getValue(), $composer, 0);
                    String pageNumberText = TextFormat.withSuffix(state.statusPageNumber.getIntValue(), "%");
                    boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object decreaseAction = $composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new SettingsAdjustAction(state, (byte) 19);
                        $composer.updateRememberedValue(decreaseAction);
                    }
                    Producer decrease = (Producer) decreaseAction;
                    boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                    Object increaseAction = $composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new SettingsAdjustAction(state, (byte) 20);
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
                ScopeUpdateScope scope = $composer.endRestartGroup();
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
            String statusBarTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.showFileNamesPlaceholder.getValue(), $composer, 0);
            // statusBar was fetched at the top. Its value decides both this switch and whether the
            // swipe row follows.
            boolean statusBarShown = (Boolean) statusBar.getValue();
            boolean statusBarChanged = stateFlags == 4 || $composer.changed(state);
            Object statusBarAction = $composer.rememberedValue();
            if (statusBarChanged || statusBarAction == empty) {
                statusBarAction = new SettingsActionHandler(state, (byte) 19);
                $composer.updateRememberedValue(statusBarAction);
            }
            UiDefaults.switchRow(statusBarTitle, statusBarShown, (ChangeHandler) statusBarAction, $composer, 0);
            // The value is read again after the switch row, so the swipe row appears only while
            // the status bar is shown.
            if ((Boolean) statusBar.getValue()) {
                $composer.startReplaceGroup(1185199872);
                String swipeTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusBarSwipe.getValue(), $composer, 0);
                boolean swipeEnabled = (Boolean) state.statusBarSwipe.getValue();
                boolean swipeChanged = stateFlags == 4 || $composer.changed(state);
                Object swipeAction = $composer.rememberedValue();
                if (swipeChanged || swipeAction == empty) {
                    swipeAction = new SettingsActionHandler(state, (byte) 20);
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
            String pagesLeftTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusPagesLeft.getValue(), $composer, 0);
            boolean pagesLeftShown = (Boolean) state.statusPagesLeft.getValue();
            boolean pagesLeftChanged = stateFlags == 4 || $composer.changed(state);
            Object pagesLeftAction = $composer.rememberedValue();
            if (pagesLeftChanged || pagesLeftAction == empty) {
                pagesLeftAction = new SettingsActionHandler(state, (byte) 21);
                $composer.updateRememberedValue(pagesLeftAction);
            }
            UiDefaults.switchRow(pagesLeftTitle, pagesLeftShown, (ChangeHandler) pagesLeftAction, $composer, 0);
            String timeTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusTime.getValue(), $composer, 0);
            boolean timeShown = (Boolean) state.statusTime.getValue();
            boolean timeChanged = stateFlags == 4 || $composer.changed(state);
            Object timeAction = $composer.rememberedValue();
            if (timeChanged || timeAction == empty) {
                timeAction = new SettingsActionHandler(state, (byte) 22);
                $composer.updateRememberedValue(timeAction);
            }
            UiDefaults.switchRow(timeTitle, timeShown, (ChangeHandler) timeAction, $composer, 0);
            String batteryTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusBattery.getValue(), $composer, 0);
            boolean batteryShown = (Boolean) state.statusBattery.getValue();
            boolean batteryChanged = stateFlags == 4 || $composer.changed(state);
            Object batteryAction = $composer.rememberedValue();
            if (batteryChanged || batteryAction == empty) {
                batteryAction = new SettingsActionHandler(state, (byte) 17);
                $composer.updateRememberedValue(batteryAction);
            }
            UiDefaults.switchRow(batteryTitle, batteryShown, (ChangeHandler) batteryAction, $composer, 0);
            String pagesTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusPages.getValue(), $composer, 0);
            boolean pagesShown = (Boolean) state.statusPages.getValue();
            boolean pagesChanged = stateFlags == 4 || $composer.changed(state);
            Object pagesAction = $composer.rememberedValue();
            if (pagesChanged || pagesAction == empty) {
                pagesAction = new SettingsActionHandler(state, (byte) 18);
                $composer.updateRememberedValue(pagesAction);
            }
            UiDefaults.switchRow(pagesTitle, pagesShown, (ChangeHandler) pagesAction, $composer, 0);
            String chapterLevelsTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.errorShowIcon.getValue(), $composer, 0);
            // This value is a plain integer with no suffix, unlike the percentage rows around it.
            String chapterLevelsText = String.valueOf(state.chapterLevels.getIntValue());
            // This stepper's two actions are keyed on state like the other steppers, each in its
            // own slot.
            boolean levelsDecreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object levelsDecreaseAction = $composer.rememberedValue();
            if (levelsDecreaseChanged || levelsDecreaseAction == empty) {
                levelsDecreaseAction = new SettingsAdjustAction(state, (byte) 11);
                $composer.updateRememberedValue(levelsDecreaseAction);
            }
            Producer levelsDecrease = (Producer) levelsDecreaseAction;
            boolean levelsIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object levelsIncreaseAction = $composer.rememberedValue();
            if (levelsIncreaseChanged || levelsIncreaseAction == empty) {
                levelsIncreaseAction = new SettingsAdjustAction(state, (byte) 12);
                $composer.updateRememberedValue(levelsIncreaseAction);
            }
            UiDefaults.labelValueRow(chapterLevelsTitle, chapterLevelsText, levelsDecrease, (Producer) levelsIncreaseAction, 0L, 0.0F, null, $composer, 0, 112);
            String heightTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.statusBarHeight.getValue(), $composer, 0);
            // The height value is shown with a "%" suffix, using the same formatting helper as the
            // other percentage rows.
            String heightText = TextFormat.withSuffix(state.statusBarHeight.getIntValue(), "%");
            boolean heightDecreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object heightDecreaseAction = $composer.rememberedValue();
            if (heightDecreaseChanged || heightDecreaseAction == empty) {
                heightDecreaseAction = new SettingsAdjustAction(state, (byte) 13);
                $composer.updateRememberedValue(heightDecreaseAction);
            }
            Producer heightDecrease = (Producer) heightDecreaseAction;
            boolean heightIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object heightIncreaseAction = $composer.rememberedValue();
            if (heightIncreaseChanged || heightIncreaseAction == empty) {
                heightIncreaseAction = new SettingsAdjustAction(state, (byte) 14);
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
                hintDecreaseAction = new SettingsAdjustAction(state, (byte) 15);
                $composer.updateRememberedValue(hintDecreaseAction);
            }
            Producer hintDecrease = (Producer) hintDecreaseAction;
            boolean hintIncreaseChanged = stateFlags == 4 || $composer.changed(state);
            Object hintIncreaseAction = $composer.rememberedValue();
            if (hintIncreaseChanged || hintIncreaseAction == empty) {
                hintIncreaseAction = new SettingsAdjustAction(state, (byte) 16);
                $composer.updateRememberedValue(hintIncreaseAction);
            }
            UiDefaults.labelValueRow(hintTitle, hintText, hintDecrease, (Producer) hintIncreaseAction, 0L, 0.0F, null, $composer, 0, 112);
        } else {
            // With state unchanged, the previously emitted rows and slots are kept untouched.
            $composer.skipToGroupEnd();
        }
        // On the full path the restart group closes here; the non-full path closed it before
        // returning.
        ScopeUpdateScope scope = $composer.endRestartGroup();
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
            String boldifyTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.errorShowText.getValue(), $composer, 0);
            boolean boldifyEnabled = (Boolean) boldify.getValue();
            int stateFlags = $dirty & 0xe;
            boolean boldifyChanged = stateFlags == 4 || $composer.changed(state);
            Object boldifyAction = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (boldifyChanged || boldifyAction == empty) {
                boldifyAction = new SettingsActionHandler(state, (byte) 23);
                $composer.updateRememberedValue(boldifyAction);
            }
            UiDefaults.switchRow(boldifyTitle, boldifyEnabled, (ChangeHandler) boldifyAction, $composer, 0);
            // The value is read again after the switch, so the level stepper appears only while
            // boldify is on. An empty group with its own key replaces it otherwise.
            if ((Boolean) boldify.getValue()) {
                $composer.startReplaceGroup(278958356);
                String levelTitle = ComposeSupport.getLocalizedString((TaggedSet) TextKey.errorNote.getValue(), $composer, 0);
                // String.valueOf shows the level as a bare number, with no suffix.
                String levelText = String.valueOf(state.getBoldifyLevel());
                // The decrease and increase actions are each keyed on state and fill consecutive
                // slots in a fixed order.
                boolean decreaseChanged = stateFlags == 4 || $composer.changed(state);
                Object decreaseAction = $composer.rememberedValue();
                if (decreaseChanged || decreaseAction == empty) {
                    decreaseAction = new SettingsAdjustAction(state, (byte) 21);
                    $composer.updateRememberedValue(decreaseAction);
                }
                Producer decrease = (Producer) decreaseAction;
                boolean increaseChanged = stateFlags == 4 || $composer.changed(state);
                Object increaseAction = $composer.rememberedValue();
                if (increaseChanged || increaseAction == empty) {
                    increaseAction = new SettingsAdjustAction(state, (byte) 22);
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
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateRestartAction(state, $changed, (byte) 14);
        }
    }

    // ---- part 5:
    /*
     * Builds the reader's settings and bookmark panels in a composer-driven UI and stores panel
     * transparency. renderUsageItem emits labelled value rows with paired adjust actions, and
     * renderBookmarks filters, sorts and groups bookmark data before handing it to Badge.popupMenu.
     * Both methods open a group with composer.e0 and end by handing composer.t()'s scope a holder
     * built from their own arguments. Objects stored through composer.m0 are rebuilt only when a
     * change check is true or the stored value equals Empty.a. setPanelAlpha writes either the custom
     * theme or the day or night preference. matchesQuery is the shared text filter for every bookmark
     * list.
     */
    /**
     * A static holder only: every member is static, so nothing here depends on an instance.
     */

    public static List NightPresetIds;


    /**
     * Emits up to four adjustable rows: images on paper, screen-on time, panel transparency and
     * buttons transparency. Each row pairs a decrease and an increase action, held as
     * SettingsAdjustAction, PanelAlphaAction or ToggleAction objects that differ only in their
     * byte tag.
     */
    public static final void renderUsageItem(ReaderState state, Composer composer, int composerInt) {
        composer.e0(-1533410903);
        // Bits 1 and 2 of i record the state check: 4 when composer.h(state) is true, 2 otherwise,
        // ORed over whatever composerInt already carries.
        int i = composerInt | (composer.h(state) ? 4 : 2);
        if (composer.S(i & 1, (i & 3) != 2)) {
            // The images-on-paper row appears only for a ComponentHolder whose imagesOnPaper value
            // is true; every other state takes the empty group in the else branch.
            if (state instanceof ReaderController && (Boolean) state.imagesOnPaper.getValue()) {
                composer.c0(-434092033);
                String str = Format.getLocalizedString((TaggedSet) LibraryStrings.imagesOnPaperTitle.getValue(), composer, 0);
                String str3 = StringHelpers.withSuffix(state.imageWhite.h(), "%");
                // With no bits 1 to 3 in composerInt, changed is 4 exactly when composer.h(state)
                // was true, so the composer.h call that follows is then skipped.
                int changed = i & 14;
                boolean changedInstance0 = changed == 4 || composer.h(state);
                Object object0 = composer.P();
                if (changedInstance0 || object0 == Empty.a) {
                    // Byte tags 7 and 8 give the two actions for this row; the screen-on row uses
                    // 9 and 10 on the same state.
                    object0 = new SettingsAdjustAction(state, (byte) 7);
                    composer.m0(object0);
                }
                Producer action0 = (Producer) object0;
                boolean changedInstance1 = changed == 4 || composer.h(state);
                Object object1 = composer.P();
                if (changedInstance1 || object1 == Empty.a) {
                    object1 = new SettingsAdjustAction(state, (byte) 8);
                    composer.m0(object1);
                }
                Badge.labelValueRow(str, str3, action0, (Producer) object1, 0L, 0.0f, null, composer, 0, 112);
                composer.p(false);
            } else {
                composer.c0(-571714727);
                composer.p(false);
            }
            String str5 = Format.getLocalizedString((TaggedSet) LibraryStrings.screenOnTitle.getValue(), composer, 0);
            // Minutes of screen-on time: zero or negative shows the off label, under 60 shows
            // minutes, and 60 or more shows whole hours with any remaining minutes appended. For
            // example, 90 gives the hours text for 1, a space, then the minutes text for 30, while
            // 120 gives only the hours text for 2.
            int i3 = state.readerScreenOn.h();
            String str8;
            if (i3 <= 0) {
                composer.c0(-896922770);
                str8 = Format.getLocalizedString((TaggedSet) LibraryStrings.screenOnOff.getValue(), composer, 0);
                composer.p(false);
            } else if (i3 < 60) {
                composer.c0(-896921116);
                str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i3}, composer);
                composer.p(false);
            } else {
                int i4 = i3 % 60;
                if (i4 == 0) {
                    composer.c0(-896918617);
                    str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i3 / 60}, composer);
                    composer.p(false);
                } else {
                    composer.c0(-896916367);
                    str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i3 / 60}, composer) + " " + Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i4}, composer);
                    composer.p(false);
                }
            }
            int changed = i & 14;
            boolean changedInstance3 = changed == 4 || composer.h(state);
            Object object1 = composer.P();
            if (changedInstance3 || object1 == Empty.a) {
                object1 = new SettingsAdjustAction(state, (byte) 9);
                composer.m0(object1);
            }
            Producer action1 = (Producer) object1;
            boolean changedInstance4 = changed == 4 || composer.h(state);
            Object object2 = composer.P();
            if (changedInstance4 || object2 == Empty.a) {
                object2 = new SettingsAdjustAction(state, (byte) 10);
                composer.m0(object2);
            }
            Badge.labelValueRow(str5, str8, action1, (Producer) object2, 0L, 0.0f, null, composer, 0, 112);
            ReaderPrefs instance7 = ReaderPrefs.INSTANCE;
            // This flag both picks the panel alpha through getCustomPanelAlpha and feeds the
            // buttons row, so the two rows stay keyed to the same value.
            boolean flag = ReaderPrefs.getShowBookmarks();
            // No panel transparency row is emitted under the OLED or e-ink custom themes.
            if (ThemeSettings.isOledCustom() || ThemeSettings.isEinkCustom()) {
                composer.c0(-570663207);
                composer.p(false);
            } else {
                composer.c0(-571317648);
                boolean flag2 = ThemeSettings.getTheme() == ThemeOption.CUSTOM;
                float f1;
                if (flag2) {
                    // Under the CUSTOM theme the alpha comes from the custom theme; otherwise a
                    // null custom alpha falls back to 1, which shows as 0 percent.
                    f1 = ThemeSettings.getCustomTheme().panelAlpha;
                } else {
                    Float customAlpha = ThemeSettings.getCustomPanelAlpha(flag);
                    f1 = customAlpha != null ? customAlpha.floatValue() : 1f;
                }
                // Alpha is shown as transparency percent: an alpha of 0.85 gives round(100 * 0.15)
                // = 15.
                int i5 = Maths.roundToInt(100f * (1f - f1));
                String str10 = Format.getLocalizedString((TaggedSet) MenuStrings.panelTransparencyTitle.getValue(), composer, 0);
                String str11 = StringHelpers.withSuffix(i5, "%");
                boolean changedInstance5 = composer.g(flag2);
                boolean changedInstance6 = composer.g(flag);
                Object object3 = composer.P();
                // i6 begins at 1 and drops to 0 only when neither flag nor i5 changed, so the
                // second action is rebuilt under the same conditions as the first.
                int i6 = 1;
                if ((changedInstance5 | changedInstance6 | composer.d(i5)) || object3 == Empty.a) {
                    object3 = new PanelAlphaAction(i5, flag2, flag, (byte) 0);
                    composer.m0(object3);
                }
                Producer action3 = (Producer) object3;
                boolean changedInstance7 = composer.g(flag2);
                boolean changedInstance8 = composer.g(flag);
                if (!composer.d(i5) && !(changedInstance7 | changedInstance8)) {
                    i6 = 0;
                }
                Object object4 = composer.P();
                if (i6 != 0 || object4 == Empty.a) {
                    object4 = new PanelAlphaAction(i5, flag2, flag, (byte) 1);
                    composer.m0(object4);
                }

                Badge.labelValueRow(str10, str11, action3, (Producer) object4, 0L, 0.0f, null, composer, 0, 112);
                composer.p(false);
            }
            // The same inverse conversion as the panel row, applied to the buttons alpha for the
            // current flag.
            int i7 = Maths.roundToInt(100f * (1f - ThemeSettings.getButtonsAlpha(flag)));
            String str12 = Format.getLocalizedString((TaggedSet) UiStrings.buttonsTransparencyTitle.getValue(), composer, 0);
            String str13 = StringHelpers.withSuffix(i7, "%");
            boolean changedInstance9 = composer.g(flag) | composer.d(i7);
            Object o = composer.P();
            if (changedInstance9 || o == Empty.a) {
                o = new ToggleAction(flag, i7, (byte) 0);
                composer.m0(o);
            }
            Producer action5 = (Producer) o;
            boolean changedInstance10 = composer.g(flag) | composer.d(i7);
            Object o2 = composer.P();
            if (changedInstance10 || o2 == Empty.a) {
                o2 = new ToggleAction(flag, i7, (byte) 1);
                composer.m0(o2);
            }

            Badge.labelValueRow(str12, str13, action5, (Producer) o2, 0L, 0.0f, null, composer, 0, 112);
        } else {
            composer.V();
        }

        ScopeUpdateScope u1 = composer.t();
        if (u1 != null) {
            u1.d = new IdSettingsHolder(state, composerInt, (byte) 9);
        }
    }


    /**
     * Builds the bookmark popup. It draws three lists (flow records, page entries and bookmarks)
     * through the same page filter, the trimmed query in mutableState7 and the order chosen by
     * mutableState2. It then emits the menu and, when mutableState4 holds a string, a quote card.
     */
    public static final void renderBookmarks(ReaderState ctx, ArrayList bookmarks, Producer onBookmarkClick, Composer composer, int composerInt) {
        composer.e0(1961648681);
        int i = composerInt | (composer.h(ctx) ? 4 : 2) | (composer.f(bookmarks) ? 32 : 16);
        // 0x93 keeps bits 1, 2, 16 and 128, and the content runs unless that pattern is exactly
        // 146. For example, composerInt 0 with both checks true gives i = 36, so i & 0x93 = 0 and
        // the content runs.
        if (composer.S(i & 1, (i & 0x93) != 146)) {
            BookmarkFlow flow = ctx.bookmarkFlow;
            Iterable emptyRecords = EmptyList.a;
            MutableState mutableState0 = FlowStates.collectAsState(flow, emptyRecords, composer, 48, 2);
            // changed is 32 only when composer.f(bookmarks) was true and composerInt set no bits
            // in 0x70, so the cached values built from bookmarks are rebuilt when the list
            // changes.
            int changed = i & 0x70;
            boolean changedInstance0 = changed == 32;
            Object object1 = composer.P();
            if (changedInstance0 || object1 == Empty.a) {
                // Produces the distinct page indexes of the bookmarks in ascending order, for
                // example [5, 2, 5] becomes [2, 5]; the page-filter content below is offered only
                // when two or more remain.
                ArrayList iterable0 = new ArrayList(CollectionsUtil.collectionSizeOrDefault(bookmarks, 10));
                for (Object object2 : bookmarks) {
                    iterable0.add(Integer.valueOf(((BookItem) object2).index));
                }

                object1 = CollectionOps.sorted(CollectionOps.toSet(iterable0));
                composer.m0(object1);
            }

            List list = (List) object1;
            Object object3 = composer.P();
            if (object3 == Empty.a) {
                // mutableState1 holds the page filter: null means no filter, and an Integer limits
                // the lists to that index.
                object3 = StateFactory.mutableStateOf(null);
                composer.m0(object3);
            }

            MutableState mutableState1 = (MutableState) object3;
            boolean changedInstance1 = changed == 32;
            Object object4 = composer.P();
            if (changedInstance1 || object4 == Empty.a) {
                object4 = new BookmarkMapper(bookmarks, (byte) 8);
                composer.m0(object4);
            }

            Function1 function10 = (Function1) object4;
            Object object5 = composer.P();
            ComposableContent2 composableLambda0 = null;
            if (object5 == Empty.a) {
                AppSettings instance = AppSettings.INSTANCE;
                Preferences sp = AppSettings.settings;
                // Throws when the settings holder was never set. The date-sort flag defaults to
                // true when marksByDate is absent, and it is read only when the slot is first
                // filled.
                if (sp == null) {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
                object5 = StateFactory.mutableStateOf(sp.getBoolean("marksByDate", true));
                composer.m0(object5);
            }

            MutableState mutableState2 = (MutableState) object5;
            Object object6 = composer.P();
            if (object6 == Empty.a) {
                object6 = StateFactory.mutableStateOf(null);
                composer.m0(object6);
            }

            MutableState mutableState3 = (MutableState) object6;
            Object object7 = composer.P();
            if (object7 == Empty.a) {
                object7 = StateFactory.mutableStateOf(null);
                composer.m0(object7);
            }

            MutableState mutableState4 = (MutableState) object7;
            Object object8 = composer.P();
            if (object8 == Empty.a) {
                // mutableState5 starts at SuspendMarker.a and is read below as a Set; whether it
                // is empty switches the title, the disabled flag and the two optional lambdas.
                object8 = StateFactory.mutableStateOf(SuspendMarker.a);
                composer.m0(object8);
            }

            MutableState mutableState5 = (MutableState) object8;
            Object object9 = composer.P();
            if (object9 == Empty.a) {
                object9 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.m0(object9);
            }

            MutableState mutableState6 = (MutableState) object9;
            Object object10 = composer.P();
            String title = "";
            if (object10 == Empty.a) {
                object10 = StateFactory.mutableStateOf("");
                composer.m0(object10);
            }

            MutableState mutableState7 = (MutableState) object10;
            // Whitespace around the query is dropped, so a query of only spaces becomes empty and
            // matches everything.
            String str = CharSequenceUtils.trim(((String) mutableState7.getValue())).toString();

            Object object11 = composer.P();
            if (object11 == Empty.a) {
                object11 = Effect.rememberScope(composer);
                composer.m0(object11);
            }

            CoroutineScope coroutineScope = (CoroutineScope) object11;
            Format.getLocalizedString((TaggedSet) MenuStrings.bookmarksLabel.getValue(), composer, 0);
            ctx.currentPage.getIntValue();
            Iterable iterable1 = (List) mutableState0.getValue();
            ArrayList arrayList1 = new ArrayList();
            for (Object obj : iterable1) {
                Bookmark2 br = (Bookmark2) obj;
                // With a page filter set, a flow record is kept only when function10 maps its
                // title to the filter value.
                if (mutableState1.getValue() == null || Checks.areEqual(function10.invoke(br.title), mutableState1.getValue())) {
                    arrayList1.add(obj);
                }
            }

            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList1) {
                if (matchesQuery(str, ((Bookmark2) obj).title)) {
                    arrayList2.add(obj);
                }
            }

            // The comparator tag pairs follow mutableState2: 6, 8 and 10 when true, and 5, 7 and 9
            // when false, one pair for each of the three lists.
            List list1 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList2, new SortComparator((byte) 6))
                    : CollectionOps.sortedWith(arrayList2, new SortComparator((byte) 5));

            Iterable iterable5 = (List) ctx.pageEntries.getValue();
            // Page entries are dropped entirely while a page filter is active, so only the two
            // bookmark-derived lists can show results then.
            if (mutableState1.getValue() != null) {
                iterable5 = null;
            }
            if (iterable5 == null) {
                iterable5 = emptyRecords;
            }

            ArrayList arrayList3 = new ArrayList();
            for (Object obj : iterable5) {
                SearchableItem br1 = (SearchableItem) obj;
                // A page entry passes when the query matches either its name or its details.
                if (matchesQuery(str, br1.name) || matchesQuery(str, br1.details)) {
                    arrayList3.add(obj);
                }
            }

            List list2 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList3, new SortComparator((byte) 8))
                    : CollectionOps.sortedWith(arrayList3, new SortComparator((byte) 7));

            ArrayList arrayList4 = new ArrayList();
            for (Object obj : bookmarks) {
                BookItem br2 = (BookItem) obj;
                // With a filter set, a bookmark survives only when its index equals the filter
                // Integer; with no filter every bookmark passes to the query check.
                if (mutableState1.getValue() != null) {
                    int actual = br2.index;
                    Integer expected = (Integer) mutableState1.getValue();
                    if (expected == null || actual != expected.intValue()) {
                        continue;
                    }
                }
                arrayList4.add(obj);
            }

            ArrayList arrayList5 = new ArrayList();
            for (Object obj : arrayList4) {
                BookItem br3 = (BookItem) obj;
                if (matchesQuery(str, br3.text)) {
                    arrayList5.add(obj);
                }
            }

            // Excerpts whose first 120 characters already appear as a bookmark record are left out
            ArrayList arrayList6 = new ArrayList();
            for (Object obj : arrayList5) {
                BookItem br4 = (BookItem) obj;
                boolean flag0 = false;
                if (br4.isExcerpt()) {
                    List iterable6 = (List) mutableState0.getValue();
                    if (iterable6 == null || !iterable6.isEmpty()) {
                        for (Object obj1 : iterable6) {
                            // The comparison is against at most the first 120 characters of the
                            // excerpt text, so a shorter text is compared whole.
                            if (Checks.areEqual(((Bookmark2) obj1).title, CharSequenceUtils.take(120, br4.text))) {
                                flag0 = true;
                                break;
                            }
                        }
                    }
                }
                if (!flag0) {
                    arrayList6.add(obj);
                }
            }

            List list3 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList6, new SortComparator((byte) 10))
                    : CollectionOps.sortedWith(arrayList6, new SortComparator((byte) 9));

            // composer.p(false) after the if/else closes whichever group was opened, so both
            // branches leave the group stack balanced.
            if (!((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2142200587);
            } else {
                composer.c0(-346197619);
                title = Format.getLocalizedString((TaggedSet) UiStrings.bookmarksTitle.getValue(), composer, 0);
            }
            composer.p(false);

            // True exactly when the Set is empty; the title is non-empty under the same condition.
            boolean isDisabled = ((Set) mutableState5.getValue()).isEmpty();

            ComposableContent2 valueLambda1;
            if (((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2141961452);
                composer.p(false);
                valueLambda1 = null;
            } else {
                composer.c0(-2141947470);
                valueLambda1 = Effect.composableLambda(-559814077, new TagLambda(mutableState5, (byte) 5), composer);
                composer.p(false);
            }

            ComposableContent2 valueLambda2;
            if (!((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2141772972);
                composer.p(false);
                valueLambda2 = null;
            } else {
                composer.c0(-2141755766);
                valueLambda2 = Effect.composableLambda(-518300607, new StatusLambda(mutableState6, mutableState7, (byte) 3), composer);
                composer.p(false);
            }

            // The page selector lambda needs both an empty Set and at least two distinct bookmark
            // indexes; otherwise composableLambda0 stays null.
            if (((Set) mutableState5.getValue()).isEmpty() && list.size() > 1) {
                composer.c0(-2138685402);
                composableLambda0 = Effect.composableLambda(-904341902, new PageLambda(mutableState1, list), composer);
                composer.p(false);
            } else {
                composer.c0(-2138750348);
                composer.p(false);
            }

            Object object12 = composer.P();
            if (object12 == Empty.a) {
                // Built once and never rebuilt, so it keeps the onBookmarkClick given on first
                // composition even if a later call passes another.
                object12 = new SettingToggleAction(onBookmarkClick, (bg4) mutableState5, (byte) 16);
                composer.m0(object12);
            }

            // The list lambda receives the three filtered lists and the raw bookmarks, and the
            // header lambda receives the flow state along with mutableState2, 3, 4 and 5, so
            // changes made inside the popup reach this method through those states.
            Badge.popupMenu(title, (Producer) object12, Effect.composableLambda(960180785, new ComposeLambda(ctx, bookmarks, (StateHolder2) mutableState0, (StateHolder2) mutableState5, (StateHolder2) mutableState3, (StateHolder2) mutableState4, (StateHolder2) mutableState2), composer), composableLambda0, isDisabled, "bookmarks", false, null, valueLambda1, null, valueLambda2, false, Effect.composableLambda(2030422120, new BookmarkListLambda(list1, bookmarks, ctx, onBookmarkClick, list2, list3, mutableState6, mutableState7, mutableState3, mutableState5), composer), composer, 196992, 384, 2752);


            String str1 = (String) mutableState4.getValue();
            // The quote card appears only while mutableState4 holds a string; the TitleLambda
            // passed to it is built once and shares that same state.
            if (str1 == null) {
                composer.c0(-2131593781);
            } else {
                composer.c0(-2131593780);
                String str2 = ChatMenuComponents.findLabel(ctx);
                Object object13 = composer.P();
                if (object13 == Empty.a) {
                    object13 = new TitleLambda(mutableState4, (byte) 24);
                    composer.m0(object13);
                }

                // Bits 1 to 3 of i pass through unchanged to quoteCardFromModel, alongside the
                // fixed 0xC08.
                QuoteCardKt.quoteCardFromModel(ctx, str1, str2, (Producer) object13, composer, 0xC08 | (i & 14));
            }
            composer.p(false);
        } else {
            composer.V();
        }

        ScopeUpdateScope u = composer.t();
        if (u != null) {
            // The holder gets composerInt as received, not the widened i.
            u.d = new ReaderListAction(ctx, bookmarks, onBookmarkClick, composerInt, (byte) 23);
        }
    }


    /**
     * When dark is true the value goes into a copy of the custom theme; otherwise it goes into the
     * night or day state and is persisted under panelAlphaNight or panelAlphaDay. In every branch
     * the value is rounded to two decimals and held within 0 to 1.
     */
    public static final void setPanelAlpha(int i, boolean dark, boolean night) {
        if (dark) {
            float alpha = percentToAlpha(i);
            // Rounding through hundredths keeps two decimals, for example 0.856 becomes 86 and
            // then 0.86.
            int alphaInt = Maths.roundToInt(alpha * 100.0f);
            // The coerced value goes into copy's third float argument; 0L, 0L and 7 are passed
            // unchanged.
            CustomTheme copied = CustomTheme.copy$default(ThemeSettings.getCustomTheme(), 0L, 0L, Ranges.coerceIn(alphaInt / 100.0f, 0.0f, 1.0f), 7);
            ThemeSettings.setCustomTheme(copied);
        } else {
            ThemeStore store = ThemeSettings.store;
            float alpha = percentToAlpha(i);
            int converted = Maths.roundToInt(alpha * 100.0f);
            alpha = converted / 100.0f;
            alpha = Ranges.coerceIn(alpha, 0f, 1f);
            // The live state is set before the preference write, so when the settings holder is
            // missing the state has already changed before the throw.
            if (night) {
                ThemeSettings.panelAlphaNightState.setValue(alpha);
                String key = "panelAlphaNight";
                AppSettings instance = AppSettings.INSTANCE;
                Preferences sp = AppSettings.settings;
                if (sp != null) {
                    EnumUtils.putFloat(sp, key, alpha, null);
                } else {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
            } else {
                ThemeSettings.panelAlphaDayState.setValue(alpha);
                String key = "panelAlphaDay";
                AppSettings instance = AppSettings.INSTANCE;
                Preferences sp = AppSettings.settings;
                if (sp != null) {
                    EnumUtils.putFloat(sp, key, alpha, null);
                } else {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
            }
        }
    }


    /**
     * An empty query matches every string; otherwise the result comes from
     * CharSequenceUtils.contains with the flag set to true. str is read for its length before
     * anything else, so a null query throws.
     */
    public static final boolean matchesQuery(String str, String str2) {
        if (str.length() == 0) {
            return true;
        }
        return CharSequenceUtils.contains(str2, str, true);
    }

    // ---- part 6:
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
    /**
     * Abstract holder of static values and static functions only; nothing here creates or needs an
     * instance.
     */


    public static long BASE_COLOR;

    public static long SURFACE_COLOR;

    public static long CONTENT_COLOR;

    public static List PRIMARY_ENTRIES;

    public static List SECONDARY_ENTRIES;

    public static float ITEM_SPACING;

    public static float ITEM_HEIGHT;

    public static float BORDER_WIDTH;

    public static ArrayList ENTRY_BUFFER;

    public static long ACCENT_COLOR;

    public static float CORNER_RADIUS;

    public static float ICON_SIZE;

    public static float TEXT_PADDING;

    public static float SECTION_SPACING;

    public static List DISPLAY_ENTRIES;

    public static List LAYOUT_ENTRIES;

    public static List STYLE_ENTRIES;

    /** The text alignments with their labels: the list kept as HyphenationLanguages. */
    public static List LABELED_OPTIONS = HyphenationLanguages;

    public static float SWATCH_SIZE;


    /**
     * Composes the text settings section for the given controller. The section's flags are widened
     * into a dirty mask, and the controller-related bits of that mask decide on each pass whether
     * controller-capturing handlers must be rebuilt.
     */
    public static final void TextSettingsSection(ReaderController controller, Composer composer, int flags) {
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
            Badge.sectionTitle(0, 2, composer, null, Format.resolve((TaggedSet) ThemeStrings.textSectionTitle.getValue(), composer, 0));
            Iterable options;
            // Labels keep the order of LABELED_OPTIONS, so the selector's entries line up with the
            // option list; the list is presized from the option count, falling back to 10.
            List labels = new ArrayList(Collections2.sizeOr(options = ColorPalettes.LABELED_OPTIONS, 10));
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                labels.add((String) ((Pair2) iterator.next()).second);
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
            } while (!Checks.equalsNullable(((Pair2) match).first, (String) controller.selectedOptionKey.getValue()));
            String selectedLabel = (String) ((Pair2) match).second;
            int controllerBits = dirty & 0xe;
            // invalid is 1 when the controller bits equal 4, and otherwise depends on the check on
            // controller; for example, flags 0 with a true check gives dirty 4, then
            // controllerBits 4, so invalid is 1 and the handler is rebuilt.
            int invalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
            Object onOptionChosen = composer.P();
            Object empty = p01.a;
            if (invalid != 0 || onOptionChosen == empty) {
                // Rebuilding the handler makes it capture the current controller, so a choice is
                // never delivered to a controller from an earlier pass.
                onOptionChosen = new TextSettingsHandler(controller, (byte) 0);
                composer.m0(onOptionChosen);
            }
            Badge.tagList(labels, selectedLabel, false, null, (Callback1) onOptionChosen, composer, 0, 28);
            Object pickerState = composer.P();
            if (pickerState == empty) {
                // The picker-open flag starts false and persists across passes; the action row and
                // the close handler below both toggle this same holder.
                pickerState = t2b.z(Boolean.FALSE);
                composer.m0(pickerState);
            }
            MutableState pickerOpen = (MutableState) pickerState;
            Object selectionState = composer.P();
            if (selectionState == empty) {
                // The selection holder starts as SuspendMarker.empty and is later read as a Set,
                // so its emptiness decides whether the action row or the clear icon is shown.
                selectionState = t2b.z(SuspendMarker.empty);
                composer.m0(selectionState);
            }
            ReadableValue selection = (StateHolder2) selectionState;
            String mode = controller.hyphenationMode();
            FontOption.companion.getClass();
            mode.getClass();
            // Resolves the hyphenation mode by finding the first FontOption whose code equals the
            // mode string; an unknown mode falls back to FontOption.DEFAULT, so current is never
            // null.
            EnumEntryList entries = FontOption.entries;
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
            Modifier rowModifier = BoxHelper.withPadding(PaddingModifier.fillWidth(base, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            f76 rowPolicy = RowColumnLayout.rowPolicy(arrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals rowLocals = composer.l();
            Modifier rowMaterialized = MathUtils.applyModifier(composer, rowModifier);
            NodeFactory.companion.getClass();
            // Every layout node here follows one fixed order: open the node, create it with the
            // shared node constructor while inserting or reuse it otherwise, then apply the
            // measure policy, locals, key hash and modifier; the font rows and the box below
            // repeat this order.
            composer.g0();
            boolean inserting = composer.S;
            Object constructor = ah3.t0;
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
                Badge.ruledHeader(title, (Producer) openPicker, composer, 48);
                composer.p(false);
            } else {
                composer.c0(-1766224517);
                Badge.sectionTitle(0, 2, composer, null, Format.resolve((TaggedSet) LibraryStrings.hyphenationTitle.getValue(), composer, 0));
                composer.p(false);
            }
            // A spacer with weight 1 pushes the clear icon to the row's end.
            DelegatingResolver.addSpacer(composer, new Weight(1.0f, true));
            // The clear icon appears only while the selection holds at least one element.
            if (!((Collection) (Set) selection.getValue()).isEmpty()) {
                composer.c0(-1766058481);
                DrawableResource icon = (DrawableResource) IconSet.selectionIcon.getValue();
                Theme theme = Theme.INSTANCE;
                long tint = ThemeColors.iconTint();
                int clearInvalid = controllerBits != 4 && !composer.h(controller) ? 0 : 1;
                Object clearSelection = composer.P();
                if (clearInvalid != 0 || clearSelection == empty) {
                    // The clear handler captures both the controller and the selection holder, so
                    // it is rebuilt under the same controller check as the other handlers.
                    clearSelection = new SwitchedTask(controller, selection, (byte) 1);
                    composer.m0(clearSelection);
                }
                Badge.drawSurface(icon, tint, 44.0f, 0.0f, false, false, (Producer) clearSelection, composer, 384, 120);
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
                onModeSelected = new TextSettingsHandler(controller, (byte) 2);
                composer.m0(onModeSelected);
            }
            Badge.tagList(optionLabels, currentLabel, false, optionTrailing, (Callback1) onModeSelected, composer, 24576, 12);
            // The language picker is composed only while the open flag is true; closing it drops
            // the picker and its filter UI.
            if ((Boolean) pickerOpen.getValue()) {
                composer.c0(718068178);
                // The language list is cached per mode ordinal; it is recomputed when the ordinal
                // changes or nothing is stored yet, so switching modes always rebuilds the list.
                boolean optionChanged = composer.d(current.ordinal());
                Object languages = composer.P();
                if (optionChanged || languages == empty) {
                    Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                    // Precondition: the Koin application must already be started, because the
                    // context holder is resolved from its root scope; otherwise the picker fails
                    // with an illegal state error.
                    if (koinApp == null) {
                        Logger2.illegalState("KoinApplication has not been started");
                        return;
                    }
                    AppContextHolder contextHolder = (AppContextHolder) koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppContextHolder.class), null, null);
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
                Callback1 onSelect = (Callback1) onLanguageSelected;
                Object closePicker = composer.P();
                if (closePicker == empty) {
                    closePicker = new ToggleHandler(pickerOpen, (byte) 10);
                    composer.m0(closePicker);
                }
                // The list starts with an empty filter string; the close handler toggles the same
                // open flag that opened the picker.
                ReaderUtils2.filterPicker(pickerTitle, languageEntries, "", null, true, null, null, null, onSelect, (Producer) closePicker, composer, 805331328, 232);
                composer.p(false);
            } else {
                composer.c0(718483330);
                composer.p(false);
            }
            // Second full-width row, padded by 16, that holds the font menu area and the optional
            // format and details actions.
            Modifier fontRowModifier = BoxHelper.withPadding(PaddingModifier.fillWidth(base, 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            f76 fontRowPolicy = RowColumnLayout.rowPolicy(arrangement, alignment, composer, 48);
            int fontRowHash = Long.hashCode(composer.T);
            CompositionLocals fontRowLocals = composer.l();
            Modifier fontRowMaterialized = MathUtils.applyModifier(composer, fontRowModifier);
            NodeFactory.companion.getClass();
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
            CompositionLocals innerLocals = composer.l();
            Modifier innerMaterialized = MathUtils.applyModifier(composer, weight);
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
            MutableState menuOpen = (MutableState) menuState;
            Object pendingState = composer.P();
            if (pendingState == empty) {
                // pendingTarget stays null until a target is chosen from the menu; a non-null
                // value is what opens the font picker below.
                pendingState = t2b.z(null);
                composer.m0(pendingState);
            }
            MutableState pendingTarget = (MutableState) pendingState;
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
            List targetList = CollectionUtils.listOfOrEmpty(targets);
            // The box anchors the dropdown to the action row so the menu opens beside its trigger.
            v54 boxPolicy = BrushFactory.boxPolicy(Color3.boxAlignment, false);
            int boxHash = Long.hashCode(composer.T);
            CompositionLocals boxLocals = composer.l();
            Modifier boxMaterialized = MathUtils.applyModifier(composer, base);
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
            Badge.ruledHeader(menuTitle, (Producer) openMenu, composer, 48);
            boolean menuVisible = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.P();
            if (closeMenu == empty) {
                closeMenu = new ToggleHandler(menuOpen, (byte) 12);
                composer.m0(closeMenu);
            }
            // The dropdown content captures the target list, the font action, the menu flag and
            // the pending holder, so a selection can close the menu and record its target.
            LayoutUtils.dropdownMenu(menuVisible, (Producer) closeMenu, Effect.composable(1967623064, new ComposeLambda4(targetList, fontAction, menuOpen, pendingTarget, (byte) 17), composer), composer, 432);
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
                FontInfo font = FontRegistry.findFamily(controller.fontName());
                // This handler is rebuilt when the target list, the pending key or the controller
                // changes; here the controller test uses controllerBits == 4 directly.
                boolean fontChanged = composer.f(targetList) | composer.f(pending) | (controllerBits == 4 || composer.h(controller));
                Object onFontPicked = composer.P();
                MutableState target = pendingTarget;
                if (fontChanged || onFontPicked == empty) {
                    onFontPicked = new DispatchLambda(targetList, pending, target, controller, (byte) 22);
                    composer.m0(onFontPicked);
                }
                Callback1 onPicked = (Callback1) onFontPicked;
                Object dismissPicker = composer.P();
                if (dismissPicker == empty) {
                    dismissPicker = new ToggleHandler(target, (byte) 6);
                    composer.m0(dismissPicker);
                }
                // The picker opens on the font found for the controller's current font name;
                // dismissing it toggles the pending holder.
                FontFamilyPicker(font, onPicked, null, (Producer) dismissPicker, composer, 3072, 4);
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
                MutableState dialogOpen = (MutableState) dialogState;
                z05 formatIcon = IconFactory.painterFor((DrawableResource) IconSet.formatIcon.getValue(), composer, 0);
                String formatLabel = Format.resolve((TaggedSet) SettingsStrings.formatOptionsLabel.getValue(), composer, 0);
                Theme theme = Theme.INSTANCE;
                long tint = ThemeColors.iconTint();
                // The icon is padded by 4 and 9, clipped to a shape, made clickable, padded by 6
                // on all sides, and finally sized to 22.
                Modifier iconModifier = Background.clipTo(BoxHelper.withPadding(base, 4.0f, 9.0f, 0.0f, 0.0f, 12), DpValue.shape());
                Object openDialog = composer.P();
                if (openDialog == empty) {
                    openDialog = new ToggleHandler(dialogOpen, (byte) 7);
                    composer.m0(openDialog);
                }
                Image2.DrawableResource(formatIcon, formatLabel, PaddingModifier.withSize(BoxHelper.withUniformPadding(WidgetUtils.clickableDefault(iconModifier, false, null, (Producer) openDialog, 15), 6.0f), 22.0f), tint, composer, 8);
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
                    Callback1 onChoice = (Callback1) onDialogChoice;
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
                DrawableResource detailsIcon = (DrawableResource) IconSet.detailsIcon.getValue();
                Modifier detailsModifier = BoxHelper.withPadding(base, 4.0f, 9.0f, 0.0f, 0.0f, 12);
                Theme theme = Theme.INSTANCE;
                long secondaryTint = ThemeColors.secondaryText();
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
                IconButtons.iconButton(detailsIcon, detailsModifier, 34.0f, 20.0f, secondaryTint, false, null, null, null, false, style, 0.0f, false, false, null, detailsLabel,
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
                onToggle = new TextSettingsHandler(controller, (byte) 1);
                composer.m0(onToggle);
            }
            DefaultColors.SwitchRow(toggled, (Callback1) onToggle, null, false, composer, 0, 12);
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
        ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RecomposeLambda(controller, flags, (byte) 0);
        }
    }


    /**
     * Returns the bookmark whose id is encoded in a "b:<id>" key, or null when the key has another
     * prefix, the id does not parse, or no bookmark has that id.
     */
    public static final Bookmark2 findBookmarkByKey(MutableState bookmarks, String key) {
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
            if (((Bookmark2) candidate).id == id) {
                found = candidate;
                break;
            }
        }
        Bookmark2 bookmark = (Bookmark2) found;
        return bookmark;
    }


    /**
     * Composes a dialog for creating or editing a reader theme. Its background and foreground
     * colors are held in local state that the preview and the content both read.
     */
    public static final void ThemeEditDialog(ReaderState state, ReaderTheme swatch, Callback1 block, Producer action, Producer action1, Composer composer, int flags) {
        composer.e0(537065377);
        // Each of the four parameters adds one of two bits depending on its check (4 or 2, 32 or
        // 16, 256 or 128, 2048 or 1024), and the masked compare decides whether the body runs or
        // the else branch does.
        int dirty = flags | (composer.h(state) ? 4 : 2) | (composer.f(swatch) ? 32 : 16) | (composer.h(block) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableContent2 trailing;
            Object backgroundState = composer.P();
            Object empty = p01.a;
            if (backgroundState == empty) {
                // The colors are seeded from the swatch, or from ReaderThemes.DEFAULT when the
                // swatch is null, only while the slot is still empty; edits then live in these
                // holders across passes.
                backgroundState = t2b.z(swatch != null ? swatch.background : ReaderThemes.DEFAULT.background);
                composer.m0(backgroundState);
            }
            MutableState background = (MutableState) backgroundState;
            Object foregroundState = composer.P();
            if (foregroundState == empty) {
                foregroundState = t2b.z(swatch != null ? swatch.foreground : ReaderThemes.DEFAULT.foreground);
                composer.m0(foregroundState);
            }
            MutableState foreground = (MutableState) foregroundState;
            // The trailing slot is filled only when action is non-null; with a null action the
            // dialog gets no trailing content.
            if (action == null) {
                composer.c0(961868260);
                composer.p(false);
                trailing = null;
            } else {
                composer.c0(961868261);
                trailing = Effect.composable(1024215996, new ThemeRemoveAction(action, (byte) 3), composer);
                composer.p(false);
            }
            // A null swatch means a new theme and selects the new-theme title; any swatch selects
            // the edit title.
            String title = Format.resolve(swatch == null ? (TaggedSet) ThemeStrings.newThemeTitle.getValue() : (TaggedSet) ThemeStrings.editThemeTitle.getValue(), composer, 0);
            ComposableContent2 preview = Effect.composable(1069543102, new ThemeSwatchHandler(background, foreground, (byte) 4), composer);
            // The dialog body captures block, swatch, action1, state and both color holders, so
            // the content can read and change the same colors the preview shows.
            Badge.popupMenu(title, action1, trailing, preview, false, "theme-edit", false, 1.0f, null, null, null, false, Effect.composable(1951439200, new ThemeEditContent(block, swatch, action1, state, background, foreground), composer), composer, 12782640, 384, 3920);
        } else {
            composer.V();
        }
        ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope is returned, it receives a lambda that keeps all five
            // parameters and the original flags.
            restartScope.d = new ThemeEditRestart(state, swatch, block, action, action1, flags, (byte) 9);
        }
    }


    /**
     * Returns the first item that has text and whose text, cut to 120 characters, equals the
     * bookmark's text, or null when none matches.
     */
    public static final BookItem findItemForBookmark(ArrayList items, Bookmark2 bookmark) {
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

    // ---- part 7:
    /*
     * Jetpack Compose-style UI functions for reader appearance settings: a theme swatch row, a text
     * preview card, a labeled 0–255 slider, and a colour picker built from preset swatches plus red,
     * green and blue sliders. resolveLabels is the only plain function; it turns a set of selected
     * keys into display names. Every UI function follows the same order. It first folds its arguments
     * into a change mask. It then either builds its nodes or calls composer.V. Callback objects are
     * rebuilt only when the relevant mask bits or the p01.a marker require it, and finally a lambda
     * holding the original arguments is stored on the scope returned by composer.t. ColorPickerSection
     * depends on NumberBadge and calls LabeledValueBox three times, once per channel.
     */
    /**
     * Declared abstract and holding only static members, so the language forbids creating instances
     * directly.
     */

    public static long SecondarySeedLong;

    public static ArrayList FontItems;

    public static long TertiarySeedLong;

    public static float CornerRadius;

    public static List StyleOptions;


    /**
     * Draws one swatch row: a drag handle with a pointer handler, a tappable colour sample, the
     * swatch name, which is also tappable, and a switch for swatch.enabled. The whole row gets an
     * accent tint when selected is true.
     */
    public static final void ThemeSwatchItem(ReaderTheme swatch, boolean selected, Modifier modifier, Producer producer, Producer producer2, Producer producer3, Callback1 callback, Producer producer4, Composer composer, int i) {
        composer.e0(636955175);
        // Each argument puts one of two bits into its own three-bit slot: swatch 4 or 2, selected
        // 32 or 16, modifier 256 or 128, producer 2048 or 1024, producer2 16384 or 8192, producer3
        // 131072 or 65536, callback 1048576 or 524288. Any other bits, including bit 0 and bit 22,
        // come only from i.
        int dirty = i | (composer.f(swatch) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(producer) ? 2048 : 1024)
                | (composer.h(producer2) ? 16384 : 8192) | (composer.h(producer3) ? 131072 : 65536) | (composer.h(callback) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the lower bit of each slot, and 4793490 is 0x492492. The
        // condition is false only when bit 0 is clear and every slot holds its "otherwise" bit (2,
        // 16, 128 and so on). In that case the else branch calls composer.V and nothing is built.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Modifier paddedModifier = d72.M(bo6.e(modifier, 1.0F), 4.0F, 2.0F, 8.0F, 2.0F);
            long background;
            // A selected row is filled with the accent colour at 0.18 alpha. Any other row uses
            // ds0.f.
            if (selected) {
                background = ds0.b(0.18F, ThemeColors.accent());
            } else {
                background = ds0.f;
            }
            Modifier rowModifier = sk7.r(paddedModifier, background, y66.b(6.0F));
            u00 verticalAlignment = u96.M;
            f76 rowPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 factory = ah3.t0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, valueOf);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            z05 painter = h03.b((DrawableResource) IconSet.dragHandle.getValue(), composer, 0);
            long tint = selected ? ThemeColors.accent() : ThemeColors.secondaryText();
            jb4 companion = jb4.b;
            Modifier handleModifier = bo6.m(companion, 44.0F);
            // The drag handler is rebuilt when producer3's slot reads 131072 or callback's slot
            // reads 1048576, or when the stored value is the p01.a marker. Otherwise the object
            // returned by composer.P is reused.
            boolean z = (0x70000 & dirty) == 131072;
            boolean z2 = (0x380000 & dirty) == 1048576;
            Object remembered = composer.P();
            Object empty = p01.a;
            if (z || z2 || remembered == empty) {
                remembered = new DragHandler(producer3, producer4, callback, (byte) 1);
                composer.m0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            az2.a(painter, null, d72.J(h07.a(handleModifier, in7.a, handler), 12.0F), tint, composer, 56);
            Modifier swatchSize = bo6.m(companion, 46.0F);
            Modifier swatchModifier;
            // Two swatch shapes. The rounded form clips with radius 10, pads by 4 and is then
            // filled. The other form is filled with radius 4 and given a one-unit zf5.a border.
            // Both attach an ActionInvoker3 around producer, differing only in the byte tag.
            if (Platform.isCompact()) {
                composer.c0(1948679558);
                Modifier clipped = BaseMap.clip(companion, y66.b(10.0F));
                // The mask 0x1c00 isolates producer's slot. A value of 2048 means producer took
                // the first branch of its ternary, which forces a new click object.
                boolean z3 = (dirty & 0x1c00) == 2048;
                Object onClick = composer.P();
                if (z3 || onClick == empty) {
                    onClick = new ActionInvoker3(producer, (byte) 8);
                    composer.m0(onClick);
                }
                swatchModifier = sk7.r(sk7.u(d72.J(rv9.B(clipped, false, null, (Producer) onClick, 15), 4.0F), y66.b(6.0F)), g5a.d(swatch.background), o0a.L);
                composer.p(false);
            } else {
                composer.c0(1948687265);
                Modifier bordered = pb1.i(sk7.r(companion, g5a.d(swatch.background), y66.b(4.0F)), 1.0F, zf5.a, y66.b(4.0F));
                boolean z4 = (dirty & 0x1c00) == 2048;
                Object onClick = composer.P();
                if (z4 || onClick == empty) {
                    onClick = new ActionInvoker3(producer, (byte) 9);
                    composer.m0(onClick);
                }
                swatchModifier = rv9.B(bordered, false, null, (Producer) onClick, 15);
                composer.p(false);
            }
            Modifier swatchBox = swatchSize.e(swatchModifier);
            v54 boxPolicy = dd0.c(u96.f, false);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionLocals boxLocalMap = composer.l();
            Modifier boxMaterialized = ue0.J(composer, swatchBox);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            vj4.l0(setLocalMap, composer, boxLocalMap);
            ks0.o(hashCode2, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, boxMaterialized);
            // The "Aa" sample is drawn at size 16 in the swatch's foreground colour, over the
            // swatch's background colour.
            h87.b("Aa", null, g5a.d(swatch.foreground), null, a48.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.p(true);
            String name = swatch.name;
            long nameColor = ThemeColors.primaryText();
            long nameSize = a48.y(17);
            ui3 weight = new ui3(1.0F, true);
            // The name click uses the same producer slot test as the swatch, so tapping the name
            // and tapping the sample both go through producer, with byte tag 10.
            boolean z5 = (dirty & 0x1c00) == 2048;
            Object onNameClick = composer.P();
            if (z5 || onNameClick == empty) {
                onNameClick = new ActionInvoker3(producer, (byte) 10);
                composer.m0(onNameClick);
            }
            h87.b(name, d72.K(rv9.B(weight, false, null, (Producer) onNameClick, 15), 10.0F, 14.0F), nameColor, null, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
            boolean enabled = swatch.enabled;
            // The toggle callback wraps producer2 and is rebuilt when producer2's slot, masked by
            // 0xe000, reads 16384.
            boolean z6 = (dirty & 0xe000) == 16384;
            Object onToggle = composer.P();
            if (z6 || onToggle == empty) {
                onToggle = new SwitchLambda(producer2, (byte) 10);
                composer.m0(onToggle);
            }
            yq3.a(enabled, (Callback1) onToggle, null, false, composer, 0, 12);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The stored lambda holds the raw i rather than dirty, so a later call through it
            // recomputes the mask from scratch.
            scope.d = new ThemeSwatchLambda(swatch, selected, modifier, producer, producer2, producer3, callback, producer4, i);
        }
    }


    /**
     * Maps each key in the set held by selectedIds to a label and keeps the set's iteration order.
     * A key that resolves to nothing is dropped, so the result can be shorter than the set. Names
     * that are the same are kept twice.
     */
    public static final ArrayList resolveLabels(MutableState selectedIds, ArrayList items, MutableState entries) {
        Iterable iterable = (Iterable) (Set) selectedIds.getValue();
        ArrayList labels = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String label = null;
            // Keys starting with "a:" carry a numeric item id after the prefix.
            if (lw6.S0(str, "a:", false)) {
                BookItem match = null;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    BookItem candidate = (BookItem) items.get(index);
                    long id = candidate.id;
                    // The suffix is parsed again for every candidate, and the loop stops at the
                    // first item whose id matches. If two items share an id, the earlier one wins.
                    // For example, "a:42" matched against an item with id 42 named "Notes" yields
                    // "Notes".
                    Long parsed = lw6.W0(10, ew6.Z0(2, str));
                    // When the suffix does not parse, parsed is null, no candidate matches and the
                    // key adds no label.
                    if (parsed != null && id == parsed.longValue()) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    label = match.name;
                }
            } else {
                // Keys without the prefix are looked up as entries. A key with no matching entry
                // adds no label.
                Bookmark2 entry = findBookmarkByKey(entries, str);
                if (entry != null) {
                    BookItem item = findItemForBookmark(items, entry);
                    if (item != null) {
                        label = item.name;
                        // A matched item with a null name falls back to the entry's title. With no
                        // matched item at all, the title is used directly.
                        if (label == null) {
                            label = entry.title;
                        }
                    } else {
                        label = entry.title;
                    }
                }
            }
            if (label != null) {
                labels.add(label);
            }
        }
        return labels;
    }


    /**
     * Draws a padded, rounded, bordered preview card. The card background comes from i, and both
     * the title and the body are drawn in colour i2. The font, size and line spacing come from
     * state.
     */
    public static final void ScoreHeader(ReaderState state, int i, int i2, Composer composer, int i3) {
        composer.e0(2019427208);
        int dirty = i3 | (composer.h(state) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.d(i2) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bits of the slots for state, i and i2. Equality with 146
        // (0x92) means all three took their "otherwise" branch and bit 0 is clear, so nothing is
        // built.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            FontInfo font = FontRegistry.findFamily(state.fontKey());
            // The base size is 0.15 times the value of state.fontSizeState. It is passed to ue0.l
            // together with 12 and 26. A value of 100 gives 15.
            float fontSize = ue0.l(state.fontSizeState.h() * 0.15F, 12.0F, 26.0F);
            jb4 companion = jb4.b;
            Modifier cardModifier = d72.K(pb1.i(sk7.r(sk7.u(d72.K(bo6.e(companion, 1.0F), 12.0F, 8.0F), y66.b(6.0F)), g5a.d(i), o0a.L), 1.0F, zf5.a, y66.b(6.0F)), 14.0F, 12.0F);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, cardModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, columnPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer valueOf = hashCode;
            vj4.l0(q9.K, composer, valueOf);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            String title = rk0.d0((TaggedSet) ThemeStrings.previewTitle.getValue(), composer, 0);
            long titleColor = g5a.d(i2);
            kd2 titleFamily = tx5.l(font, composer);
            oe2 fontWeight = oe2.I;
            // The title is 1.15 times the base size, so a base of 15 gives 17.25, and it uses
            // weight oe2.I.
            h87.b(title, null, titleColor, null, a48.R(1.15F * fontSize, 4294967296L), null, fontWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261930);
            String body = rk0.d0((TaggedSet) ThemeStrings.previewBody.getValue(), composer, 0);
            long bodyColor = g5a.d(i2);
            kd2 bodyFamily = tx5.l(font, composer);
            long bodySize = a48.R(fontSize, 4294967296L);
            // The body line height scales with the base size. A line spacing of 1.5 with a base of
            // 15 gives 22.5. The body is shown at most two lines.
            long lineHeight = a48.R(state.lineSpacingState.h() * fontSize, 4294967296L);
            h87.b(body, d72.N(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), bodyColor, null, bodySize, null, null, bodyFamily, 0L, null, new v47(4), lineHeight, 2, false, 2, 0, null, null, composer, 48, 24960, 238440);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ScoreHeaderLambda(state, i, i2, i3);
        }
    }


    /**
     * One channel row: a short bold label, a slider over 0 to 255 tinted with color, and the
     * current value i as text.
     */
    public static final void LabeledValueBox(String str, int i, long color, Callback1 callback1, Composer composer, int i2) {
        composer.e0(199279493);
        // Only i (32 or 16) and callback1 (2048 or 1024) are folded in here. The slots for str and
        // color and bit 0 come only from i2. With ColorPickerSection's 390 (0x186), bits 1 and 7
        // are already set, so skipping depends on bit 0 and on the slots for i and callback1.
        int dirty = i2 | (composer.d(i) ? 32 : 16) | (composer.h(callback1) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            jb4 mod = jb4.b;
            Modifier rowModifier = d72.N(bo6.e(mod, 1.0F), 16.0F, 0.0F, 12.0F, 0.0F, 10);
            u00 verticalAlignment = u96.M;
            f76 rowPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, rowPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer valueOf = hashCode;
            vj4.l0(q9.K, composer, valueOf);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            long labelSize = a48.y(13);
            oe2 fontWeight = oe2.I;
            h87.b(str, bo6.q(mod, 16.0F), color, null, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
            // The int value is shown on the slider as a float, so the slider's range of 0 to 255
            // matches one 8-bit colour channel.
            float value = i;
            yo0 range = new yo0(0.0F, 255.0F);
            SliderPalette sliderColors = po6.e(color, color, zf5.a, composer);
            Modifier sliderModifier = d72.L(new ui3(1.0F, true), 8.0F, 0.0F, 2);
            // The slider callback is rebuilt when callback1's slot, masked by 0x1c00, reads 2048.
            boolean z = (dirty & 0x1c00) == 2048;
            Object onValueChange = composer.P();
            if (z || onValueChange == p01.a) {
                onValueChange = new SliderCallback(callback1, (byte) 7);
                composer.m0(onValueChange);
            }
            xb0.o(value, (Callback1) onValueChange, sliderModifier, false, range, null, sliderColors, null, composer, 0, 360);
            // The number is drawn at width 30 in the secondary text colour, next to the slider.
            String text = String.valueOf(i);
            long valueColor = ThemeColors.secondaryText();
            long valueSize = a48.y(13);
            h87.b(text, bo6.q(mod, 30.0F), valueColor, null, valueSize, null, null, null, 0L, null, new v47(6), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledValueLambda(str, i, color, callback1, i2);
        }
    }


    /**
     * Places a full-width container whose content is a ContentLambda5 built from state, registered
     * through mqc.r0 under a fixed key.
     */
    public static final void ContentBox(ReaderState state, Composer composer, int i) {
        composer.e0(368261616);
        int dirty = (composer.h(state) ? 4 : 2) | i;
        // Only state's slot and bit 0 matter. A masked value of 2 means state took its "otherwise"
        // branch and bit 0 is clear, so nothing is built.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            d72.c(bo6.e(jb4.b, 1.0F), null, mqc.r0(1930622278, new ContentLambda5(state, (byte) 2), composer), composer, 3078, 6);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ScoreHeaderContent(state, i, (byte) 17);
        }
    }


    /**
     * Colour editor for the packed int i. It shows an uppercase title with a NumberBadge, a row of
     * preset swatches from arrayList, and R, G and B sliders that report changes through
     * callback1.
     */
    public static final void ColorPickerSection(String str, int i, ArrayList arrayList, Callback1 callback1, Composer composer, int i2) {
        composer.e0(164805883);
        // callback1 gets no bit here. Its slot, bits 10 to 12 under the 0x493 test, comes only
        // from i2.
        int dirty = i2 | (composer.f(str) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.f(arrayList) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            jb4 mod = jb4.b;
            Modifier headerModifier = d72.N(bo6.e(mod, 1.0F), 16.0F, 10.0F, 12.0F, 0.0F, 8);
            u00 verticalAlignment = u96.M;
            f76 headerPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, headerModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 factory = ah3.t0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, headerPolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, valueOf);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            long titleSize = a48.y(13);
            oe2 fontWeight = oe2.I;
            long titleColor = ThemeColors.textColor();
            h87.b(upperCase, new ui3(1.0F, true), titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            // Moves i's slot (bits 4 to 6) down to bits 1 to 3, keeps them with 0xe, then sets
            // 0x30. For example, an i slot of 32 gives 4, and 4 | 0x30 is 52.
            NumberBadge(i, dirty >> 3 & 0xe | 0x30, callback1, composer);
            composer.p(true);
            Modifier swatchRowModifier = d72.K(mcb.T(bo6.e(mod, 1.0F), mcb.S(0, 1, composer), false), 12.0F, 6.0F);
            f76 swatchRowPolicy = d76.a(new pp(8.0F, true, new BitmapConfigs((byte) 23)), u96.L, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionLocals rowLocalMap = composer.l();
            Modifier rowMaterialized = ue0.J(composer, swatchRowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, swatchRowPolicy);
            vj4.l0(setLocalMap, composer, rowLocalMap);
            ks0.o(hashCode2, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, rowMaterialized);
            composer.c0(-475290528);
            Object empty = p01.a;
            // Draws one 34-unit swatch per entry, in list order, inside a row built with mcb.S(0,
            // 1, composer).
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                int intValue = ((Number) arrayList.get(index)).intValue();
                // A swatch counts as selected when its int equals i exactly. If the list holds the
                // same colour twice, both copies get the border of width 3 in the accent colour.
                // All others get a border of width 1 in zf5.a.
                boolean z = intValue == i;
                Modifier swatch = sk7.r(bo6.m(mod, 34.0F), g5a.d(intValue), y66.b(4.0F));
                long borderColor;
                float borderWidth;
                if (z) {
                    borderColor = ThemeColors.accent();
                    borderWidth = 3.0F;
                } else {
                    borderColor = zf5.a;
                    borderWidth = 1.0F;
                }
                Modifier bordered = pb1.i(swatch, borderWidth, borderColor, y66.b(4.0F));
                // Each swatch's click object captures its own colour and is rebuilt when
                // composer.d reports that intValue changed. Tapping a swatch passes that colour to
                // callback1.
                boolean d = composer.d(intValue);
                Object onClick = composer.P();
                if (d || onClick == empty) {
                    onClick = new ColorPickerLambda(callback1, intValue, (byte) 3);
                    composer.m0(onClick);
                }
                dd0.a(rv9.B(bordered, false, null, (Producer) onClick, 15), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // Splits i into its 8-bit channels. For example, 0xFF336699 gives red 51, green 102
            // and blue 153. The top byte is not edited here.
            int red = i >> 16 & 0xff;
            long redColor = g5a.f(4292894815L);
            // All three channel callbacks capture i. They are rebuilt when i's slot reads 32,
            // meaning i took its first branch, so no slider keeps an earlier colour.
            int colorChanged = dirty & 0x70;
            boolean z2 = colorChanged == 32;
            Object onRed = composer.P();
            if (z2 || onRed == empty) {
                onRed = new ColorSliderCallback(callback1, i, (byte) 0);
                composer.m0(onRed);
            }
            // 390 sets bits 1, 2, 7 and 8, filling the slots for the constant label and colour
            // arguments so that only the slider value and the callback decide whether
            // LabeledValueBox rebuilds.
            LabeledValueBox("R", red, redColor, (Callback1) onRed, composer, 390);
            int green = i >> 8 & 0xff;
            long greenColor = g5a.f(4284922214L);
            boolean z3 = colorChanged == 32;
            Object onGreen = composer.P();
            if (z3 || onGreen == empty) {
                onGreen = new ColorSliderCallback(callback1, i, (byte) 1);
                composer.m0(onGreen);
            }
            LabeledValueBox("G", green, greenColor, (Callback1) onGreen, composer, 390);
            int blue = i & 0xff;
            long blueColor = g5a.f(4285307872L);
            boolean z4 = colorChanged == 32;
            Object onBlue = composer.P();
            if (z4 || onBlue == empty) {
                onBlue = new ColorSliderCallback(callback1, i, (byte) 2);
                composer.m0(onBlue);
            }
            LabeledValueBox("B", blue, blueColor, (Callback1) onBlue, composer, 390);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The stored lambda repeats the call with the same title, colour, list, callback and
            // raw i2.
            scope.d = new ColorPickerLambda2(str, i, arrayList, callback1, i2, (byte) 16);
        }
    }

    // ---- part 8:
    /*
     * Builds a palette list, a PDF crop dialog, a table-of-contents dialog and a filter text field,
     * and writes crop choices back to the PDF view model and stored preferences. Each draw method
     * follows the same pattern: it reads values from its view model and builds state holders and
     * callbacks. It creates each one only when `composer.P` returns the shared `p01.a` marker or when
     * a listed change check reports true, and stores it with `m0`. It then hands them to row or dialog
     * helpers. At the end, every draw method gives the scope returned by `composer.t()` a lambda
     * holding its original arguments. `applyCropSettings` works on the same four values that
     * `drawCropSettingsDialog` keeps locally.
     */
    /**
     * Only static members are declared here, so the draw methods share no instance state and exchange
     * data only through their arguments and the state holders they create.
     */

    public static List lightPalettes;

    public static List darkPalettes;

    public static final float swatchSize = 46.0F;

    public static float swatchSpacing;

    public static float cornerRadius;

    public static final float borderWidth = 1.0F;

    public static List presetPalettes;

    public static List customPalettes;


    /**
     * Draws one row per palette, then a header whose action targets `editingIndex`, then a switch
     * bound to `paletteEnabledState`. It shows the edit dialog only while `editingIndex` holds a
     * value. `editingIndex`, `draggedIndex`, `dragOffset` and `itemHeight` are created once per
     * call site and shared by the row callbacks, so a drag started on one row is seen by every
     * row.
     */
    public static final void drawPaletteList(ReaderViewModel viewModel, Composer composer, int $changed) {
        composer.e0(2073104610);
        // Bit 4 is set when `composer.h(viewModel)` is true, otherwise bit 2. Later `($dirty &
        // 0xe) == 4` is used as a quick test that skips calling `composer.h(viewModel)` again.
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        // When this returns false the whole body is skipped and only `composer.V()` runs, but the
        // scope lambda at the end is still attached.
        if (composer.S($dirty & 1, ($dirty & 3) != 2)) {
            Object f$value = composer.P();
            Object empty = p01.a;
            Producer onDelete = null;
            // index of the palette opened in the edit dialog
            if (f$value == empty) {
                // Starts as null, so no edit dialog is shown until a callback stores an index.
                f$value = t2b.z(null);
                composer.m0(f$value);
            }
            MutableState editingIndex = (MutableState) f$value;
            // index of the palette being dragged
            Object f$value2 = composer.P();
            if (f$value2 == empty) {
                f$value2 = t2b.z(null);
                composer.m0(f$value2);
            }
            MutableState draggedIndex = (MutableState) f$value2;
            Object f$value3 = composer.P();
            if (f$value3 == empty) {
                // The offset starts at 0.0F and is shared by drag start, drag end, cancel and the
                // dragged row's offset callback.
                f$value3 = new v15(0.0F);
                composer.m0(f$value3);
            }
            v15 dragOffset = (v15) f$value3;
            Object f$value4 = composer.P();
            x15 itemHeight = (x15) (f$value4 == empty ? l61.p(0, composer) : f$value4);
            jb4 modifierCompanion = jb4.b;
            Modifier columnModifier = bo6.e(modifierCompanion, 1.0F);
            at0 measurePolicy = zs0.a(vi6.d, u96.O, composer, 0);
            // The measure policy, local map, key hash and materialized modifier are passed through
            // `vj4.l0` in this order before any row is drawn. The rows and the header and switch
            // below all come before the matching `composer.p(true)`.
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materializedModifier = ue0.J(composer, columnModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materializedModifier);
            composer.c0(1369064533);
            // The running `index` is what each row's callbacks capture, so moving a palette in the
            // list changes which callbacks a row gets.
            Iterator iterator = viewModel.getPalettes().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // `index` can only go negative after wrapping past `Integer.MAX_VALUE`; `throw
                // null` is reached only if `rv9.h0()` returns.
                if (index < 0) {
                    rv9.h0();
                    throw null;
                }
                ReaderTheme palette = (ReaderTheme) item;
                Integer dragged = (Integer) draggedIndex.getValue();
                boolean isDragged;
                // A null `draggedIndex` means no drag is active, so every row then gets false.
                if (dragged != null && dragged.intValue() == index) {
                    isDragged = true;
                } else {
                    isDragged = false;
                }
                Object heightCallback = composer.P();
                if (heightCallback == empty) {
                    // Built once and shared by every row; it and the drag-end callback both
                    // receive the same `itemHeight` holder.
                    heightCallback = new HeightLambda(itemHeight, (byte) 5);
                    composer.m0(heightCallback);
                }
                // the dragged row is drawn above the others
                Modifier layeredModifier = h8a.R(pb1.A(modifierCompanion, (Callback1) heightCallback), isDragged ? 1.0F : 0.0F);
                // Rebuilt when `isDragged` flips, so only the dragged row's offset callback
                // carries true together with the shared `dragOffset`.
                boolean draggedChanged = composer.g(isDragged);
                Object offsetCallback = composer.P();
                if (draggedChanged || offsetCallback == empty) {
                    offsetCallback = new DragOffsetLambda(isDragged, dragOffset, (byte) 1);
                    composer.m0(offsetCallback);
                }
                Modifier rowModifier = rk0.V(layeredModifier, (Callback1) offsetCallback);
                boolean indexChanged = composer.d(index);
                Object selectCallback = composer.P();
                if (indexChanged || selectCallback == empty) {
                    // Pairs this row's index with `editingIndex`, the holder that decides further
                    // down whether the edit dialog appears.
                    selectCallback = new IndexLambda(index, editingIndex, (byte) 1);
                    composer.m0(selectCallback);
                }
                Producer onSelect = (Producer) selectCallback;
                int modelBits = $dirty & 0xe;
                // `|` is used instead of `||` so every check runs on every pass: each takes a slot,
                // and a check skipped on one pass but not the next shifts the remembered callbacks.
                boolean modelIndexChanged = (modelBits == 4 | composer.h(viewModel)) | composer.d(index);
                Object paletteCallback = composer.P();
                if (modelIndexChanged || paletteCallback == empty) {
                    paletteCallback = new PaletteIndexLambda(viewModel, index, (byte) 2);
                    composer.m0(paletteCallback);
                }
                Producer onPaletteAction = (Producer) paletteCallback;
                boolean dragIndexChanged = composer.d(index);
                Object dragStartCallback = composer.P();
                if (dragIndexChanged || dragStartCallback == empty) {
                    // Captures the row index plus the shared `draggedIndex` and `dragOffset`, so
                    // starting a drag on row 2 ties that drag to index 2.
                    dragStartCallback = new IndexStateLambda(index, draggedIndex, dragOffset, (byte) 7);
                    composer.m0(dragStartCallback);
                }
                Producer onDragStart = (Producer) dragStartCallback;
                boolean modelChanged = modelBits == 4 | composer.h(viewModel);
                Object dragCallback = composer.P();
                if (modelChanged || dragCallback == empty) {
                    // Rebuilt only when the view model changes, not when `index` changes. It
                    // captures no index and works from the shared `dragOffset`, `draggedIndex` and
                    // `itemHeight` instead.
                    DragEndLambda dragEnd = new DragEndLambda(viewModel, dragOffset, draggedIndex, itemHeight, (byte) 21);
                    composer.m0(dragEnd);
                    dragCallback = dragEnd;
                }
                Callback1 onDrag = (Callback1) dragCallback;
                Object cancelCallback = composer.P();
                if (cancelCallback == empty) {
                    // Built once for all rows; it captures only `draggedIndex` and `dragOffset`.
                    cancelCallback = new DragCancelLambda(draggedIndex, dragOffset, (byte) 2);
                    composer.m0(cancelCallback);
                }
                ThemeSwatchItem(palette, isDragged, rowModifier, onSelect, onPaletteAction, onDragStart, onDrag, (Producer) cancelCallback, composer, 12582912);
                index = nextIndex;
            }
            // Pairs with the `c0(1369064533)` call made before the loop.
            composer.p(false);
            String title = rk0.d0((TaggedSet) ReaderStrings.paletteListTitle.getValue(), composer, 0);
            Object addCallback = composer.P();
            if (addCallback == empty) {
                addCallback = new StateLambda(editingIndex, (byte) 4);
                composer.m0(addCallback);
            }
            Badge.ruledHeader(title, (Producer) addCallback, composer, 48);
            String switchLabel = rk0.d0((TaggedSet) SettingsStrings.paletteSwitchLabel.getValue(), composer, 0);
            // Read on every pass, so the switch always shows the view model's current value.
            boolean toggled = (Boolean) viewModel.paletteEnabledState.getValue();
            // Same value as the `modelBits` computed inside the loop; it is recomputed here
            // because that one is scoped to the loop body.
            int modelBits = $dirty & 0xe;
            boolean modelChanged = modelBits == 4 | composer.h(viewModel);
            Object toggleCallback = composer.P();
            if (modelChanged || toggleCallback == empty) {
                toggleCallback = new ReaderLambda(viewModel, (byte) 3);
                composer.m0(toggleCallback);
            }
            Badge.switchRow(switchLabel, toggled, (Callback1) toggleCallback, composer, 0);
            composer.p(true);
            // Both branches call `c0` with distinct keys and then `p(false)`, so the call sequence
            // stays balanced whichever branch runs.
            Integer editing = (Integer) editingIndex.getValue();
            if (editing == null) {
                composer.c0(-1767908066);
                composer.p(false);
            } else {
                composer.c0(-1767908065);
                int editIndex = editing.intValue();
                // null when a new palette is being added
                ReaderTheme editedPalette = (ReaderTheme) xr0.M0(editIndex, viewModel.getPalettes());
                // The save callback is rebuilt when the view model, the looked-up palette or the
                // index changes. For example, switching from editing index 1 to index 3 gives a
                // new callback bound to 3.
                boolean saveChanged = (modelBits == 4 | composer.h(viewModel)) | composer.h(editedPalette) | composer.d(editIndex);
                Object saveCallback = composer.P();
                if (saveChanged || saveCallback == empty) {
                    saveCallback = new SavePaletteLambda(viewModel, editedPalette, editIndex, editingIndex);
                    composer.m0(saveCallback);
                }
                Callback1 onSave = (Callback1) saveCallback;
                // Delete is offered only for an existing palette; for a new one `onDelete` keeps
                // the null it was given at the top of the method.
                if (editedPalette == null) {
                    composer.c0(-185971432);
                    composer.p(false);
                } else {
                    composer.c0(-185971431);
                    boolean deleteChanged = (modelBits == 4 | composer.h(viewModel)) | composer.d(editIndex);
                    Object deleteCallback = composer.P();
                    if (deleteChanged || deleteCallback == empty) {
                        deleteCallback = new IndexStateLambda(viewModel, editIndex, editingIndex, (byte) 6);
                        composer.m0(deleteCallback);
                    }
                    onDelete = (Producer) deleteCallback;
                    composer.p(false);
                }
                Object dismissCallback = composer.P();
                if (dismissCallback == empty) {
                    dismissCallback = new StateLambda(editingIndex, (byte) 3);
                    composer.m0(dismissCallback);
                }
                ThemeEditDialog(viewModel, editedPalette, onSave, onDelete, (Producer) dismissCallback, composer, 0x6008 | modelBits);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // Runs after both the drawn and the skipped path. The lambda stores `viewModel` and the
        // caller's `$changed`, not the locally extended `$dirty`.
        ScopeUpdateScope scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new PaletteListRestartLambda(viewModel, $changed, (byte) 6);
        }
    }


    /**
     * Seeds local holders once from the view model: crop enabled, auto crop, the crop rectangle,
     * the visible page and the scroll position. It then derives the page under that position and
     * its crop. Two keyed jobs and one keyed lambda work on these holders, and a save callback
     * captures them all. The dialog edits only the local copies until that callback runs.
     */
    public static final void drawCropSettingsDialog(final PdfViewModel pdfViewModel, final Producer consumer, Composer composer, final int $changed) {
        // Throws `NullPointerException` at once if `consumer` is null, before anything is drawn.
        consumer.getClass();
        composer.e0(1567675642);
        int $dirty = $changed | (composer.h(pdfViewModel) ? 4 : 2);
        if (composer.S($dirty & 1, ($dirty & 19) != 18)) {
            Object f$value = composer.P();
            Object empty = p01.a;
            if (f$value == empty) {
                f$value = t2b.z(Boolean.valueOf(pdfViewModel.isCropEnabled()));
                composer.m0(f$value);
            }
            final MutableState cropEnabled = (MutableState) f$value;
            Object f$value2 = composer.P();
            if (f$value2 == empty) {
                f$value2 = t2b.z(Boolean.valueOf(pdfViewModel.isAutoCropEnabled()));
                composer.m0(f$value2);
            }
            final MutableState autoCropEnabled = (MutableState) f$value2;
            Object f$value3 = composer.P();
            if (f$value3 == empty) {
                // The book's own crop wins over the global crop when one exists. This is the same
                // choice `applyCropSettings` uses when deciding whether anything changed.
                f$value3 = t2b.z(pdfViewModel.hasBookCrop() ? (BoundsRect) pdfViewModel.bookCropState.getValue() : pdfViewModel.getGlobalCrop());
                composer.m0(f$value3);
            }
            final MutableState cropState = (MutableState) f$value3;
            Object f$value4 = composer.P();
            if (f$value4 == empty) {
                f$value4 = l61.p(pdfViewModel.visiblePageState.h(), composer);
            }
            x15 pageIndex = (x15) f$value4;
            Object f$value5 = composer.P();
            if (f$value5 == empty) {
                f$value5 = l61.p(pdfViewModel.getScrollPosition(), composer);
            }
            final x15 pageAspects = (x15) f$value5;
            // Integer division maps a scroll position to a page: position 7 with 3 positions per
            // page gives page 2. `getPositionsPerPage()` must be non-zero or this throws
            // `ArithmeticException`.
            int expandedPage = pageAspects.h() / pdfViewModel.getPositionsPerPage();
            BoundsRect sourceCrop = pdfViewModel.getCropAt(pageAspects.h());
            // The preview key array holds the page, its crop, the document and the render version.
            // The job itself is rebuilt only when the view model, the page or the source crop
            // changes; the view model's change is the one $dirty holds (a second comparison would
            // read a slot the first pass never wrote).
            Object[] objArr = {Integer.valueOf(expandedPage), sourceCrop, pdfViewModel.getDocument(), Integer.valueOf(pdfViewModel.renderVersionState.h())};
            boolean invalid$iv = (($dirty & 14) == 4) | composer.d(expandedPage) | composer.h(sourceCrop);
            Object it$iv = composer.P();
            if (invalid$iv || it$iv == empty) {
                it$iv = new CropPreviewJob(pdfViewModel, expandedPage, sourceCrop, null);
                composer.m0(it$iv);
            }
            // The preview holder starts at null, so content must handle having no preview yet.
            final MutableState cropPreview = h8a.I(null, objArr, (Function2) it$iv, composer);
            Object f$value6 = composer.P();
            if (f$value6 == empty) {
                f$value6 = t2b.z(null);
                composer.m0(f$value6);
            }
            // Starts null and is shared by the normalizing job and the dialog content, so both see
            // the same value.
            MutableState stableDocSize = (MutableState) f$value6;
            Object[] objArr2 = new Object[6];
            (objArr2[0] = (Boolean) cropEnabled.getValue()).getClass();
            objArr2[1] = Boolean.valueOf(((Boolean) autoCropEnabled.getValue()).booleanValue());
            objArr2[2] = (BoundsRect) cropState.getValue();
            objArr2[3] = Integer.valueOf(pageIndex.h());
            objArr2[4] = Integer.valueOf(expandedPage);
            objArr2[5] = sourceCrop;
            // Uses the same change checks as the preview job, so both jobs are rebuilt together
            // when the page or source crop moves.
            boolean invalid$iv2 = (($dirty & 14) == 4) | composer.d(expandedPage) | composer.h(sourceCrop);
            Object it$iv2 = composer.P();
            if (invalid$iv2 || it$iv2 == empty) {
                Object objCreateBuilder2 = new NormalizeRectJob(cropEnabled, autoCropEnabled, stableDocSize, pdfViewModel, expandedPage, sourceCrop, pdfViewModel.autoCropLevel, cropState, null);
                composer.m0(objCreateBuilder2);
                it$iv2 = objCreateBuilder2;
            }
            mqc.N(objArr2, (Function2) it$iv2, composer);
            BoundsRect boundsRect3 = (BoundsRect) cropState.getValue();
            Integer numH = pageIndex.h();
            boolean invalid$iv3 = ($dirty & 14) == 4;
            Object it$iv3 = composer.P();
            if (invalid$iv3 || it$iv3 == empty) {
                Object objCreateBuilder3 = new DispatchingSuspendLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, null, (byte) 17);
                composer.m0(objCreateBuilder3);
                it$iv3 = objCreateBuilder3;
            }
            // Keyed by the current crop rectangle and page index, so editing either one passes
            // fresh keys to `mqc.L`.
            mqc.L(boundsRect3, numH, (Function2) it$iv3, composer);
            boolean invalid$iv4 = ($dirty & 14) == 4;
            Object it$iv4 = composer.P();
            if (invalid$iv4 || it$iv4 == empty) {
                // Rebuilt only when the view model changes. It reads the four local holders when
                // invoked, so it always sees the latest edits.
                it$iv4 = new CropLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, (byte) 4);
                composer.m0(it$iv4);
            }
            final Callback1 save = (Callback1) it$iv4;
            mqc.G(in7.a, save, composer);
            String strD0 = rk0.d0((TaggedSet) SettingsStrings.cropDialogTitle.getValue(), composer, 0);
            ComposableLambda titleInput = mqc.r0(670732034, new TitleLambda(cropState, (byte) 3), composer);
            // The content receives every local holder plus the derived page, source crop and
            // preview, so edits made inside it land in the same holders the save callback reads.
            ComposableLambda content$iv = mqc.r0(2139762169, new CropSettingsLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, pageAspects, expandedPage, sourceCrop, cropPreview, stableDocSize), composer);
            // `consumer` goes into the same argument slot where `drawContentsDialog` passes its
            // `onDismiss`.
            Badge.popupMenu(strD0, consumer, titleInput, null, false, "pdf-crop", false, 0.85F, null, null, null, false, content$iv, composer, 12779952, 384, 3928);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // Stores the view model, the consumer and the caller's `$changed` for the scope.
            scopeUpdateScopeT.d = new MediaEntry(pdfViewModel, consumer, $changed, (byte) 0);
        }
    }


    /**
     * Computes which entries have children, finds the current entry, derives the initially
     * collapsed set and the visible index list, then draws them in a dialog. Each derived value is
     * rebuilt only when its inputs change, in that order, because each step feeds the next.
     */
    public static final void drawContentsDialog(ReaderViewModel viewModel, Producer onDismiss, Composer composer, int $changed) {
        a25 chapterTitle = viewModel.chapterTitleState;
        x15 currentPage = viewModel.currentPageState;
        // Throws `NullPointerException` if `onDismiss` is null.
        onDismiss.getClass();
        composer.e0(646820377);
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.S($dirty & 1, ($dirty & 19) != 18)) {
            List entries = (List) viewModel.contentsState.getValue();
            boolean entriesChanged = composer.f(entries);
            Object f$value = composer.P();
            Object empty = p01.a;
            // entries followed by a deeper entry can be collapsed
            if (entriesChanged || f$value == empty) {
                // For example, levels [0, 1, 1, 0] record only index 0; the last entry is never
                // recorded because it has no follower.
                w53 indices = rv9.K(entries);
                ArrayList parents = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    x53 progression = (x53) iterator;
                    if (!progression.c) {
                        break;
                    }
                    Object next = progression.next();
                    int entryIndex = ((Number) next).intValue();
                    int followingIndex = entryIndex + 1;
                    if (followingIndex < entries.size() && ((TocEntry) entries.get(followingIndex)).level > ((TocEntry) entries.get(entryIndex)).level) {
                        parents.add(next);
                    }
                }
                f$value = xr0.s1(parents);
                composer.m0(f$value);
            }
            Set parentIndices = (Set) f$value;
            int page = currentPage.h();
            String titleValue = (String) chapterTitle.getValue();
            // Rebuilt when the entries, the current page or the chapter title changes, since any
            // of them can move the current entry.
            boolean positionChanged = composer.f(entries) | composer.d(page) | composer.f(titleValue);
            Object f$value2 = composer.P();
            if (positionChanged || f$value2 == empty) {
                String query = ew6.S1((String) chapterTitle.getValue()).toString();
                int found;
                // match the current chapter title first
                search: {
                    // An empty query skips the loop and sets -1. Otherwise `found` counts entries
                    // until `lw6.K0` matches, so a match on the third entry leaves 2. If nothing
                    // matches, `found` also falls through to -1.
                    if (query.length() != 0) {
                        found = 0;
                        for (TocEntry entry : (List<TocEntry>) entries) {
                            if (!lw6.K0(ew6.S1(entry.title).toString(), query, true)) {
                                found++;
                                continue;
                            }
                            break search;
                        }
                    }
                    found = -1;
                }
                // otherwise take the last entry that starts at or before the current page
                fallback: {
                    // Walks backwards, skipping entries whose page is negative or after the
                    // current page. After `previous()`, `nextIndex()` is the index of the entry
                    // just read. With pages [1, 5, 9] and current page 7, entry 9 is skipped and
                    // index 1 is chosen.
                    if (found < 0) {
                        int pageNow = currentPage.h();
                        ListIterator reverse = entries.listIterator(entries.size());
                        int entryPage;
                        do {
                            if (!reverse.hasPrevious()) {
                                found = -1;
                                break fallback;
                            }
                            entryPage = ((TocEntry) reverse.previous()).page;
                        } while (entryPage < 0 || entryPage > pageNow);
                        found = reverse.nextIndex();
                    }
                }
                f$value2 = found;
                composer.m0(f$value2);
            }
            int currentIndex = ((Number) f$value2).intValue();
            boolean collapsedChanged = composer.f(entries) | composer.d(currentIndex);
            Object f$value3 = composer.P();
            if (collapsedChanged || f$value3 == empty) {
                Object ancestors;
                // Collects each earlier entry whose level is below the last one found, stopping at
                // level 0. For levels [0, 1, 2, 1, 2] and current index 4, this gives {3, 0}. An
                // index of -1 or one past the end uses `mx1.a` instead.
                if (currentIndex >= 0 && currentIndex < entries.size()) {
                    HashSet ancestorSet = new HashSet<>();
                    ancestors = ancestorSet;
                    int level = ((TocEntry) entries.get(currentIndex)).level;
                    for (int k = currentIndex - 1; -1 < k; k--) {
                        if (((TocEntry) entries.get(k)).level < level) {
                            ancestorSet.add(k);
                            level = ((TocEntry) entries.get(k)).level;
                            if (level == 0) {
                                break;
                            }
                        }
                    }
                } else {
                    ancestors = mx1.a;
                }
                // Wrapped in a state holder so the title action and the list can change it later.
                // A change of entries or current index builds a fresh holder, which drops earlier
                // toggles.
                f$value3 = t2b.z(vj6.y0(parentIndices, (Iterable) ancestors));
                composer.m0(f$value3);
            }
            MutableState collapsed = (MutableState) f$value3;
            Set collapsedValue = (Set) collapsed.getValue();
            boolean visibleChanged = composer.f(entries) | composer.f(collapsedValue);
            Object f$value4 = composer.P();
            ComposableLambda titleAction = null;
            if (visibleChanged || f$value4 == empty) {
                // An entry is shown when its level is at most `maxLevel`. A shown collapsed entry
                // lowers `maxLevel` to its own level, hiding deeper entries, while hidden entries
                // leave `maxLevel` alone. For levels [0, 1, 2, 0] with 0 collapsed, indices 0 and
                // 3 are visible.
                Set collapsedIndices = (Set) collapsed.getValue();
                ArrayList visible = new ArrayList<>(entries.size());
                Iterator iterator = entries.iterator();
                int index = 0;
                int maxLevel = Integer.MAX_VALUE;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        rv9.h0();
                        throw null;
                    }
                    TocEntry entry = (TocEntry) item;
                    if (entry.level <= maxLevel) {
                        visible.add(Integer.valueOf(index));
                        maxLevel = collapsedIndices.contains(Integer.valueOf(index)) ? entry.level : Integer.MAX_VALUE;
                    }
                    index = nextIndex;
                }
                composer.m0(visible);
                f$value4 = visible;
            }
            List visibleIndices = (List) f$value4;
            rm3 listState = sm3.a(0, 3, composer);
            Integer currentKey = currentIndex;
            // Rebuilt when the visible list, the current index or the list state changes, so
            // collapsing entries above the current one yields a job with updated positions.
            boolean scrollChanged = composer.h(visibleIndices) | composer.d(currentIndex) | composer.f(listState);
            Object f$value5 = composer.P();
            if (scrollChanged || f$value5 == empty) {
                ScrollJob scrollJob = new ScrollJob(visibleIndices, listState, currentIndex, null, (byte) 7);
                composer.m0(scrollJob);
                f$value5 = scrollJob;
            }
            mqc.L(entries, currentKey, (Function2) f$value5, composer);
            String title = rk0.d0((TaggedSet) ReaderStrings.contentsTitle.getValue(), composer, 0);
            // When no entry has children there is nothing to collapse, so `titleAction` stays
            // null.
            if (parentIndices.isEmpty()) {
                composer.c0(-2091276924);
            } else {
                composer.c0(-1175838544);
                titleAction = mqc.r0(-1657355829, new CollapseToggleLambda(collapsed, parentIndices, (byte) 10), composer);
            }
            composer.p(false);
            Badge.popupMenu(title, onDismiss, titleAction, null, false, "contents", false, null, null, null, null, false,
                    mqc.r0(1218906904, new ContentsListLambda(entries, listState, visibleIndices, currentIndex, viewModel, onDismiss, parentIndices, collapsed), composer), composer, 196656, 384, 4056);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new DialogRestartLambda(viewModel, onDismiss, $changed, (byte) 2);
        }
    }


    /**
     * Writes the dialog's local crop values back only when at least one differs from the view
     * model. That write updates both flags, the book or global crop, and three preference keys,
     * each committed separately. Scrolling to the chosen page happens after that check and runs
     * either way.
     */
    public static final void applyCropSettings(MutableState cropEnabled, MutableState autoCropEnabled, MutableState cropState, x15 pageIndex, PdfViewModel pdfViewModel) {
        a25 bookCrop = pdfViewModel.bookCropState;
        // The crop is compared against the book crop when one exists and against the global crop
        // otherwise, mirroring how the dialog seeded `cropState`.
        if (((Boolean) cropEnabled.getValue()).booleanValue() != pdfViewModel.isCropEnabled() || ((Boolean) autoCropEnabled.getValue()).booleanValue() != pdfViewModel.isAutoCropEnabled()
                || !n83.o((BoundsRect) cropState.getValue(), pdfViewModel.hasBookCrop() ? (BoundsRect) bookCrop.getValue() : pdfViewModel.getGlobalCrop())) {
            Boolean enabled = (Boolean) cropEnabled.getValue();
            // Unboxing throws `NullPointerException` if a holder contains null, before any state
            // is written.
            enabled.booleanValue();
            Boolean autoEnabled = (Boolean) autoCropEnabled.getValue();
            autoEnabled.booleanValue();
            BoundsRect crop = (BoundsRect) cropState.getValue();
            crop.getClass();
            pdfViewModel.cropEnabledState.setValue(enabled);
            pdfViewModel.autoCropEnabledState.setValue(autoEnabled);
            Preferences store = AppSettings.settings;
            // Each of the three writes repeats this check. A missing store stops the method at the
            // first one, after the view model flags were already updated.
            if (store == null) {
                n83.f0("sp");
                throw null;
            }
            MultiTypeHolder editor = new MultiTypeHolder(store);
            ((LinkedHashMap) editor.primary).put("pdfCrop", enabled);
            editor.applyUpdate(null);
            Preferences store1 = AppSettings.settings;
            if (store1 == null) {
                n83.f0("sp");
                throw null;
            }
            MultiTypeHolder editor1 = new MultiTypeHolder(store1);
            ((LinkedHashMap) editor1.primary).put("pdfCropAuto", autoEnabled);
            editor1.applyUpdate(null);
            // Only one of the two crop holders is updated; a book with its own crop never touches
            // the global crop.
            if (pdfViewModel.hasBookCrop()) {
                bookCrop.setValue(crop);
            } else {
                pdfViewModel.globalCropState.setValue(crop);
            }
            String bookId = pdfViewModel.bookId;
            BoundsRect globalCrop = pdfViewModel.getGlobalCrop();
            BoundsRect none = BoundsRect.EMPTY;
            // Read after the update above, so a newly saved global crop is included. Each part
            // becomes an empty string when it equals `BoundsRect.EMPTY`, and the parts are joined
            // with ';' in global-then-book order.
            String saved = xr0.P0(rv9.Q(new String[]{n83.o(globalCrop, none) ? "" : pdfViewModel.getGlobalCrop().encode(),
                    !n83.o((BoundsRect) bookCrop.getValue(), none) ? ((BoundsRect) bookCrop.getValue()).encode() : ""}), ";", null, null, null, 62);
            bookId.getClass();
            Preferences store2 = AppSettings.settings;
            if (store2 == null) {
                n83.f0("sp");
                throw null;
            }
            MultiTypeHolder editor2 = new MultiTypeHolder(store2);
            // The key is per book, so each book keeps its own saved pair under `pdfCropBook:` plus
            // its id.
            String key = "pdfCropBook:".concat(bookId);
            ((LinkedHashMap) editor2.primary).put(key, saved);
            editor2.applyUpdate(null);
        }
        // Runs even when no setting changed, so saving with only a different page still scrolls.
        if (pageIndex.h() != pdfViewModel.visiblePageState.h()) {
            pdfViewModel.scrollToPage(pageIndex.h());
        }
    }


    /**
     * Draws a single-line-style text field showing the view model's filter text. Its change
     * callback and trailing content both capture the view model. The outer modifier and
     * `endPadding` come from the caller, so the caller controls placement and the trailing inset.
     */
    public static final void drawFilterField(ReaderViewModel viewModel, Modifier modifier, float endPadding, Composer composer, int $changed) {
        composer.e0(551114797);
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        // The modifier bits are computed here only when the caller left bits 0x30 empty: 32 if
        // `composer.f(modifier)` is true, otherwise 16.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            String text = viewModel.getFilterText();
            long fontSize = a48.y(13);
            ThemeColors theme = ThemeColors.INSTANCE;
            long textColor = ThemeColors.textColor();
            f97 textStyle = new f97(textColor, fontSize, null, kd2.d, 0L, null, null, 0, 0L, null, 0, 0, 16777180);
            xq6 cursorBrush = new xq6(ThemeColors.cursorColor());
            Modifier paddedModifier = d72.K(modifier, 16.0F, 4.0F);
            boolean rounded = Platform.isCompact();
            jb4 modifierCompanion = jb4.b;
            // Rounded style wraps the field with `xb0.r` and a 12.0F shape; otherwise it draws a
            // 1.0F outline in `ThemeColors.outline()` with a 2.0F shape. In both cases `endPadding`
            // is the only caller-supplied value among the four insets.
            Modifier fieldModifier = d72.M(paddedModifier.e(rounded ? AppComposables.highlightOverlay(modifierCompanion, false, y66.b(12.0F)) : pb1.i(modifierCompanion, 1.0F, ThemeColors.outline(), y66.b(2.0F))), 8.0F, 8.0F,
                    endPadding, 8.0F);
            // The change callback is rebuilt only when the view model changes, so the text updates
            // go to the current model.
            boolean modelChanged = ($dirty & 0xe) == 4 || composer.h(viewModel);
            Object f$value = composer.P();
            if (modelChanged || f$value == p01.a) {
                f$value = new ReaderLambda(viewModel, (byte) 0);
                composer.m0(f$value);
            }
            j7b.c(text, (Callback1) f$value, fieldModifier, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    mqc.r0(-788261296, new ReaderComposableLambda(viewModel, (byte) 0), composer), composer, 0, 196608, 16344);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // Stores all four arguments, including `endPadding`, so the scope keeps the caller's
            // exact values.
            scopeUpdateScopeT.d = new FieldRestartLambda(viewModel, modifier, endPadding, $changed);
        }
    }

    // ---- part 9:
    /*
     * Compose settings UI pieces written as raw composer calls: a preview panel over an image with an
     * editable overlay, status text, a rotating expand arrow, a CSS editor screen with its dialog,
     * toggle icon buttons, a header row, an alert wrapper, a voice list row and a selectable check
     * card, plus helpers for appending CSS lines and for color math. Each composable opens a restart
     * group and folds its parameters' change flags into a dirty mask. It then either emits content or
     * skips to the group end, and afterwards registers a lambda that calls it again with the same
     * arguments. Colors come from ReaderPrefs getters. Callbacks are cached in the composer's
     * remembered slots and rebuilt when their inputs change.
     */
    /**
     * Holds shared constants and static composables; it is abstract and has no instance members, so it
     * is used only through its statics.
     */

    public static ArrayList CachedPalettes;


    /**
     * Draws a bordered box that shows the painter's image, or a small spinner while painter is
     * null. When editing is true it lays a drawing over the image that marks boundsRect and
     * boundsRect2. Pointer input on the box goes to a handler built from editing, the remembered
     * bounds state and callback1. The trailing changed int carries caller-side change flags and is
     * passed unchanged to the restart lambda.
     */
    public static final void ShowPreviewPanel(
        Painter painter,
        BoundsRect boundsRect,
        BoundsRect boundsRect2,
        boolean editing,
        Modifier modifier2,
        Callback1 callback1,
        Composer composer,
        int changed) {
        composer.startRestartGroup(-709388512);
        // Each parameter owns a 3-bit slot starting at bit 1: painter uses 4 or 2, boundsRect 32
        // or 16, and so on, where the higher value means the composer saw a new value. Bit 0 and
        // any higher slots come only from changed.
        int dirty = changed
            | (composer.changed(painter) ? 4 : 2)
            | (composer.changed(boundsRect) ? 32 : 16)
            | (composer.changed(boundsRect2) ? 256 : 128)
            | (composer.changedBoolean(editing) ? 2048 : 1024)
            | (composer.changed(modifier2) ? 16384 : 8192);

        // The body is skipped only when bit 0 is clear and every slot holds its unchanged value: 2
        // + 16 + 128 + 1024 + 8192 + 65536 = 74898 is that pattern under the 0x12493 mask, so a
        // single changed argument forces execution.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ReaderPrefs localSettings = ReaderPrefs.INSTANCE;
            // Both colors are read up front so the overlay below can compare them with the
            // previous composition through changedLong.
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            long iconColor = ReaderPrefs.getIconColor();
            // The pointer handler receives this holder rather than boundsRect itself, which is why
            // the cache check below compares boundsRect3.
            final StateHolder2 boundsRect3 = ResultUtils.rememberBounds(boundsRect, composer);

            Modifier bordered = BorderModifiers.border(
                BaseMap.padded(
                    modifier2,
                    DpValue.dp(4.0F)
                ),
                1.0F,
                ThemeColors.outline(),
                DpValue.dp(4.0F)
            );

            Boolean pointerKey = editing;
            // The handler is rebuilt when the editing slot reads 2048 (changed) or the holder
            // differs; otherwise the cached PointerLambda is reused. EMPTY marks a slot never
            // written, that is, the first composition.
            boolean handlerChanged = (dirty & 0x1c00) == 2048 | composer.changed(boundsRect3);
            Object pointerHandler = composer.rememberedValue();
            Object emptyMarker = CoroutineMarkers.EMPTY;
            if (handlerChanged || pointerHandler == emptyMarker) {
                pointerHandler = new PointerLambda(editing, boundsRect3, callback1);
                composer.updateRememberedValue(pointerHandler);
            }

            // pointerInput is keyed on editing, so switching editing on or off restarts gesture
            // handling with the current handler.
            Modifier compositeElement = PointerModifiers.pointerInput(
                bordered,
                pointerKey,
                (PointerInputEventHandler) pointerHandler
            );

            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(MessageHelpers.TopStart, false);
            // The compound key hash and composition context are captured before the node opens,
            // because both are written into it below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionContext = composer.getCompositionContext();

            Modifier materialized = MathUtils.materialize(composer, compositeElement);

            ComposeUiNode.Companion.getClass();
            // Inserting means this is the first composition at this position, so a new layout node
            // is created; on later passes the existing node is reused and only its setters run.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The measure policy, composition context, key hash and materialized modifier go into
            // the node through rememberValue with their setter keys, in this fixed order, with
            // addDefaultKey between the id and the modifier.
            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, boxPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, compositionContext);
            Integer keyHash = hashCode;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, keyHash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, materialized);

            BoxScope3 boxScope = BoxScope3.INSTANCE;
            Modifier emptyModifier = Modifier.EMPTY;

            if (painter != null) {
                composer.startReplaceableGroup(-494924908);

                // The image takes the box's weight with FIT scaling; dirty & 0xe hands the
                // painter's own change slot to showImage so it can skip when the painter is
                // unchanged.
                CoroutineScopes.showImage(
                    painter,
                    null,
                    RectFactory.weight(emptyModifier, 1.0F),
                    ContentScale.FIT, 0.0F, composer, dirty & 0xe | 0x61b0, 232
                );
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-494696934);
                // A 24dp spinner, centered and tinted with the surface color, stands in until a
                // painter arrives.
                long pageBg = ReaderPrefs.getSurfaceColor();

                Spinners.circular(
                        RectFactory.size(
                            boxScope.align(emptyModifier, MessageHelpers.Center),
                            24.0F
                        ),
                        pageBg, 2.0F, 0L, 0, 0.0F, composer,
                        384, 56
                    );
                composer.endGroup(false);
            }

            if (editing) {
                // Each branch opens a replaceable group with its own key, even the empty one, so
                // the composer can tell the branches apart when editing flips.
                composer.startReplaceableGroup(1785166280);
                Modifier dividerElement = RectFactory.weight(emptyModifier, 1.0F);

                // The draw callback is rebuilt when boundsRect (32) or boundsRect2 (256) changed,
                // or when either color differs from the last composition; otherwise the cached
                // DrawOperation is drawn again.
                boolean stateChanged = (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256
                    | composer.changedLong(iconColor)
                    | composer.changedLong(surfaceColor);

                Object drawerAction = composer.rememberedValue();
                if (stateChanged || drawerAction == emptyMarker) {
                    drawerAction = new DrawOperation(
                        boundsRect,
                        boundsRect2,
                        iconColor,
                        surfaceColor
                    );
                    composer.updateRememberedValue(drawerAction);
                }
                Canvases
                    .drawCanvas(
                        dividerElement,
                        (Callback1) drawerAction, composer, 6
                    );
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-492603876);
                composer.endGroup(false);
            }

            // Closes the layout node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the content emitted last time stays as it is.
            composer.skipToGroupEnd();
        }

        // The scope is null when the body read no state; otherwise its block re-runs this
        // composable with the same arguments and the original changed flags.
        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new PreviewUpdater(painter, boundsRect,
                boundsRect2, editing, modifier2, callback1, changed);
        }
    }


    /**
     * Shows the view model's status message as formatted 13sp text with symmetric padding, or
     * nothing at all when the message is empty.
     */
    public static final void ShowStatusMessage(final ReaderState viewModel, Composer composer, int changed) {
        final androidx.compose.runtime.State statusState = viewModel.statusMessage;

        composer.startRestartGroup(-1943225871);
        // Only the view model's slot (4 or 2) is added; the body is skipped when bit 0 is clear
        // and that slot reads 2, which is what dirty & 3 == 2 tests.
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // An empty string opens an empty group so the structure stays consistent when the
            // message later gets text. The value is read twice, here and again for the format
            // argument.
            if (((String) statusState.getValue()).length() > 0) {
                composer.startReplaceableGroup(1222344672);
                // The message is inserted as the single argument of the status format resource.
                String localized = ComposeSupport
                    .getLocalizedStringWithArgs(
                        (TaggedSet) SettingsStrings.statusMessageFormat.getValue(),
                        new Object[]{(String) statusState.getValue()}, composer
                    );

                long onSurfaceColor = ReaderPrefs.getOnSurfaceColor();
                long smallTextSize = DpKt.sp(13);

                Modifier padded = PaddingModifier
                    .paddingSymmetric(Modifier
                        .EMPTY,
                        16.0F,
                        2.0F
                    );

                Text.draw(localized, padded, onSurfaceColor, null, smallTextSize, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 24624, 24960, 241640);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1222607025);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new StateRestartAction(viewModel, changed, (byte) 3);
        }
    }


    /**
     * Draws a 40dp clickable arrow that runs onToggle, turned 180 degrees when expanded is false
     * and drawn at full alpha when arrowColor is true or at 0.3 alpha otherwise.
     */
    public static final void ToggleArrowIcon(boolean expanded, boolean arrowColor, final Producer onToggle, Composer composer, int changed) {
        composer.startRestartGroup(571410652);
        // Only arrowColor gets a slot here (32 or 16); expanded's and onToggle's slots come from
        // changed. The skip test of 0x93 against 146 (2 + 16 + 128) needs bit 0 clear and all
        // three slots unchanged.
        int dirty = (composer.changedBoolean(arrowColor) ? 32 : 16) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startReplaceableGroup(1939979526);
            composer.endGroup(false);
            Painter painter = PainterHelper.rememberVectorPainter((DrawableResource) IconSet.expandArrow.getValue(), composer, 0);

            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // Example: with arrowColor false the surface color is copied with alpha 0.3.
            long arrowColorForTheme = ComposeColor.copy(arrowColor ? 1.0F : 0.3F, ReaderPrefs.getSurfaceColor());

            Modifier clipped = BaseMap.padded(
                RectFactory.size(
                    Modifier.EMPTY,
                    40.0F
                ),
                DpValue.DEFAULT
            );

            // The click action is created once per call site and never rebuilt, so it keeps the
            // onToggle passed on the first composition.
            Object clickAction = composer.rememberedValue();
            if (clickAction == CoroutineMarkers.EMPTY) {
                clickAction = new ActionInvoker3(onToggle, (byte) 6);
                composer.updateRememberedValue(clickAction);
            }

            Modifier iconModifier = ResultFactory.rotate(
                PaddingModifier.paddingAll(
                    WidgetUtils.clickableDefault(
                        clipped,
                        arrowColor, null,
                        (Producer) clickAction, 14
                    ),
                    10.0F
                ),
                    expanded
                        ? 0.0F
                        : 180.0F);

            LabelComposables.ShowLabel(painter, null, iconModifier, arrowColorForTheme, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ToggleArrowRestart(expanded, arrowColor, onToggle, changed);
        }
    }


    /**
     * Builds a box with a full-width page title of at least 96dp and a code icon in its top-end
     * corner, then the status message, and then, while a remembered flag is true, a dialog holding
     * the CSS editor.
     */
    public static final void EditorScreen(final ReaderState viewModel,
                                          Composer composer,
                                          int changed) {
        composer.startRestartGroup(-644140993);
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The flag starts as false on first composition and lives as long as this call site.
            Object stateObj = composer.rememberedValue();
            Object markerCache = CoroutineMarkers.EMPTY;
            if (stateObj == markerCache) {
                stateObj = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateObj);
            }

            final StateHolder2 stateHolder = (StateHolder2) stateObj;
            MeasurePolicy editorScreen = BoxLayout.measurePolicy(MessageHelpers.TopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals pageNumber = composer.getCompositionContext();

            Modifier emptyModifier = Modifier.EMPTY;
            Modifier materialized = MathUtils
                .materialize(composer,
                    emptyModifier
                );

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, editorScreen);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, pageNumber);
            Integer keyHash = hashCode;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, keyHash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, materialized);

            BoxScope3 boxScope = BoxScope3.INSTANCE;
            Modifier headerModifier = RectFactory.heightIn(
                RectFactory.fillWidth(
                    emptyModifier,
                    1.0F
                ),
                96.0F, 0.0F, 2
            );

            // The view model's change slot is forwarded to the child composables so they can skip
            // when the view model is unchanged.
            int viewModelBits = dirty & 0xe;
            drawPageTitle(viewModel, headerModifier, 36.0F, composer, 0x1b8 | viewModelBits);

            Painter codeIcon = PainterHelper.rememberVectorPainter((DrawableResource) IconSet.code.getValue(), composer, 0);

            String codeIconDesc = ComposeSupport
                .getLocalizedString(
                    (TaggedSet) SettingsStrings
                        .editCssLabel
                        .getValue(), composer, 0);

            ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
            long iconTint = ReaderPrefs.getSurfaceColor();

            // The icon sits top-end in a 32dp box with 6dp top and 20dp end padding.
            Modifier titleModifier = BaseMap.padded(
                RectFactory.size(
                    PaddingModifier.paddingEach(boxScope.align(emptyModifier, MessageHelpers.TopEnd), 0.0F, 6.0F, 20.0F, 0.0F, 9),
                    32.0F
                ),
                DpValue.defaultValue()
            );

            // Both lambdas close over the remembered stateHolder, which keeps its identity for
            // this call site, so creating each one once is enough.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == markerCache) {
                interactionSource = new TextLambda(stateHolder, (byte) 21);
                composer.updateRememberedValue(interactionSource);
            }

            Modifier codeTitleModifier = PaddingModifier.paddingAll(
                WidgetUtils.clickableDefault(
                    titleModifier,
                    false, null,
                    (Producer) interactionSource, 15
                ),
                6.0F
            );

            LabelComposables.ShowLabel(codeIcon, codeIconDesc, codeTitleModifier, iconTint, composer, 8);
            // Closes the box; the status message and the dialog below are emitted after it as its
            // siblings, not inside it.
            composer.endGroup(true);

            ShowStatusMessage(viewModel, composer, 8 | viewModelBits);

            // The dialog is composed only while the flag is true; the empty-group branch keeps the
            // group structure stable when it flips.
            if ((Boolean) stateHolder.getValue()) {
                composer.startReplaceableGroup(310288380);
                String sectionTitle = ComposeSupport
                    .getLocalizedString(
                        (TaggedSet) SettingsStrings
                            .cssEditorTitle
                            .getValue(), composer, 0);

                Object contentDesc = composer.rememberedValue();
                if (contentDesc == markerCache) {
                    contentDesc = new TextLambda(stateHolder, (byte) 22);
                    composer.updateRememberedValue(contentDesc);
                }

                // The dismiss callback and the first content lambda both hold stateHolder, while
                // the second content lambda holds the view model.
                Badge.popupMenu(sectionTitle, (Producer) contentDesc, null,
                    ComposableLambda.create(1531378077, new CssStyleLambda(stateHolder, (byte) 5), composer), false, "css-editor", false,
                    1.0F, null, null, null, false,
                        ComposableLambda.create(1556552251, new CssPreviewLambda(viewModel, (byte) 1), composer), composer, 12782640, 384, 3924);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(310756387);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new StateRestartAction(viewModel, changed, (byte) 16);
        }
    }


    /**
     * Draws a 40dp toggle icon button with a 22dp icon whose style depends on
     * Platform.isCompact(): compact layouts get 8dp padding all round and a fixed tint, others 4dp
     * end padding and the surface color. When selected, the surface color is also passed as the
     * label color, otherwise null.
     */
    public static final void ShowSwitchItem(final DrawableResource toastAction, boolean selected, final Producer onClick, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these two calls
        // reject a null icon or click callback before any composition work.
        toastAction.getClass();
        onClick.getClass();
        composer.startRestartGroup(-348686709);
        // onClick has no slot of its own here; its bits can only come from changed.
        int dirty = changed | (composer.changed(toastAction) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isAOSP = Platform.isCompact();
            Modifier iconModifier = Modifier.EMPTY;

            Modifier paddedModifier = !isAOSP
                ? PaddingModifier.paddingEach(iconModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                : PaddingModifier.paddingAll(iconModifier, 8.0F);

            long iconColor = !isAOSP
                ? ReaderPrefs.getSurfaceColor()
                : ErrorColor.iconTint;
            ComposeColor labelColor;
            if (selected) {
                ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
                long highlightColor = ReaderPrefs.getSurfaceColor();
                labelColor = new ComposeColor(highlightColor);
            } else {
                labelColor = null;
            }

            String actionStr = ComposeSupport
                .getLocalizedString((TaggedSet) SettingsStrings
                    .toggleLabel
                    .getValue(), composer, 0);

            // dirty & 0xe forwards the icon's slot unchanged, and dirty << 12 & 0x70000 moves the
            // selected slot (bits 4 to 6) up to bits 16 to 18, where the callee reads that
            // argument's flags.
            IconButtons.toggle(
                toastAction, paddedModifier, 40.0F, 22.0F,
                iconColor, selected, null,
                null, labelColor, false,
                null, 40.0F, false,
                false, null, actionStr, null, onClick, composer,
                dirty & 0xe | 0xc00 | dirty << 12 & 0x70000,
                12583344, 91840
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ImportLambda(toastAction, selected, onClick, changed, (byte) 1);
        }
    }


    /**
     * Draws a full-width row: a list icon in the hover color, the view model's header title taking
     * the remaining width, and a close button whose action is built from the view model.
     */
    public static final void EditorHeader(final ReaderState viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-328488325);
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier emptyModifier = Modifier.EMPTY;
            // Non-compact layouts get a 1dp outline with 2dp corners and compact ones the
            // highlight overlay with 10dp corners; 8dp start padding is then added on top.
            Modifier titleModifier = PaddingModifier.paddingEach(
                PaddingModifier.paddingSymmetric(
                    RectFactory.fillWidth(
                        emptyModifier,
                        1.0F
                    ),
                    16.0F,
                    4.0F
                ).then(
                    !Platform.isCompact()
                        ? BorderModifiers.border(
                        emptyModifier,
                        1.0F,
                        ThemeColors.outline(),
                        DpValue.dp(2.0F)
                    )
                        : AppComposables.highlightOverlay(
                        emptyModifier,
                        false, DpValue.dp(10.0F)
                    )
                ),
                8.0F, 0.0F, 0.0F, 0.0F, 14
            );

            VerticalAlignment rowAlignment = MessageHelpers.CenterVertically;
            // Children start at the left and are centered vertically.
            RowMeasurePolicy rowPolicy = RowColumnLayout
                .measure(
                    Dispatchers3.START,
                    rowAlignment, composer, 48
                );
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowContext = composer.getCompositionContext();
            Modifier rowModifier = MathUtils.materialize(composer, titleModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, rowPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, rowContext);
            Integer rowKey = rowKeyHash;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, rowKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, rowModifier);

            Painter headerIcon = PainterHelper
                .rememberVectorPainter(
                    (DrawableResource) IconSet.listItem.getValue(), composer, 0
                );
            ReaderPrefs editorPrefs = ReaderPrefs.INSTANCE;
            long boxIcon = ReaderPrefs.getHoverColor();

            LabelComposables.ShowLabel(
                headerIcon,
                null,
                RectFactory.size(
                    emptyModifier,
                    18.0F
                ),
                boxIcon,
                    composer, 440
            );

            // The title is cast to String and drawn at 14sp in the border color with a weight of
            // 1, so it takes the width left over after the icon and the close button.
            String titleText = (String) viewModel.headerTitle.getValue();
            long titleColor = ReaderPrefs.getBorderColor();
            long titleSize = DpKt.sp(14);

            Modifier titleTextModifier = PaddingModifier.paddingEach(
                new Weight(1.0F, true), 8.0F,
                0.0F, 0.0F, 0.0F, 14
            );

            Text.draw(titleText, titleTextModifier, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);

            DrawableResource closeIcon = (DrawableResource) IconSet.close.getValue();
            long closeIconTint = ReaderPrefs.getSurfaceColor();

            // The action is rebuilt when the view model slot reads 4 or the composer sees a new
            // view model reference.
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedRef(viewModel);

            Object exitFullscreenIcon = composer.rememberedValue();
            if (viewModelChanged || exitFullscreenIcon == CoroutineMarkers.EMPTY) {
                exitFullscreenIcon = new SettingsAdjustAction(viewModel, (byte) 23);
                composer.updateRememberedValue(exitFullscreenIcon);
            }

            UiDefaults.iconButton(closeIcon, closeIconTint, 40.0F, 10.0F, false, false, (Producer) exitFullscreenIcon, composer, 3456, 112);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new StateRestartAction(viewModel, changed, (byte) 15);
        }
    }


    /**
     * Shows an alert dialog that is dismissed through onDismiss, with a button lambda over
     * onDismiss and a content lambda over content. Unlike the other composables here, changed
     * comes first in the parameter list.
     */
    public static final void ActionButtonBar(
        int changed,
        final Producer onDismiss, final Callback1 content,
        Composer composer) {
        composer.startRestartGroup(1978322132);
        // Only content gets a slot; the skip test (dirty & 0x13) != 18 needs bit 0 clear, content
        // unchanged (2) and the next slot reading 16 from changed.
        int dirty = (composer.changedRef(content) ? 4 : 2) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Badge.dialog(onDismiss, ComposableLambda.create(1982086467, new ButtonLambda(onDismiss, (byte) 20), composer),
                null, null, UiHelpers.DEFAULT_CONTENT,
                ComposableLambda.create(-1370168129, new IconLambda(content, (byte) 4), composer), 0L, 0L, composer, 221238, 204);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            // The restart lambda receives content before onDismiss, the reverse of this method's
            // parameter order.
            updateable.block = new ProxyLambda(content, onDismiss, changed);
        }
    }


    public static final void appendLine(ReaderState viewModel, String line) {
        /**
         * Appends a new CSS line to the user's CSS buffer, inserting a newline
         * separator if needed. The appended line is always terminated with '\n'.
         */

        String currentCss = viewModel.getUserCss();
        // Example: a buffer "a{}" without a trailing newline and line "b{}" give "a{}\nb{}\n"; an
        // empty buffer or one ending in "\n" gets no separator, so appending never doubles a
        // newline the buffer already ends with.
        String separator = currentCss.length() == 0 || StringUtils.endsWithChar(viewModel.getUserCss(), '\n') ? "" : "\n";
        // The buffer is read again instead of reusing currentCss, and the result replaces the
        // whole buffer in one setUserCss call.
        viewModel.setUserCss(viewModel.getUserCss() + separator + line + "\n");
    }


    /**
     * Draws a row of at least 56dp for voiceKey: a list icon, then a column with the resolved
     * voice name and below it either a 14dp spinner, while the key is among the controller's
     * active keys, or a status line taken from the voice map entry.
     */
    public static final void PropertyListItem(
        final String voiceKey,
        Modifier modifier2,
        Composer composer, int changed) {
        composer.startRestartGroup(544405773);
        int dirty = changed | (composer.changed(voiceKey) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TtsController ttsManager = TtsController.INSTANCE;
            // Looked up once per composition; a key that is not in the map yields null, which
            // shows "…" below.
            BookFile usage = (BookFile) TtsController.getVoiceMap().get(voiceKey);
            Modifier sizedModifier = RectFactory.heightIn(modifier2, 56.0F, 0.0F, 2);
            boolean isAOSP = Platform.isCompact();
            Modifier emptyModifier = Modifier.EMPTY;

            // Compact layouts get the highlight overlay with 10dp corners and others a 1dp outline
            // with 6dp corners; 12dp horizontal and 6dp vertical padding follow.
            Modifier itemModifier = PaddingModifier.paddingSymmetric(
                sizedModifier.then(isAOSP
                        ? AppComposables.highlightOverlay(
                            emptyModifier, false, DpValue.dp(10.0F)
                        )
                        : BorderModifiers.border(
                            emptyModifier,
                            1.0F, ThemeColors.outline(), DpValue.dp(6.0F)
                        )
                ),
                12.0F,
                6.0F
            );
            VerticalAlignment rowAlignment = MessageHelpers.CenterVertically;

            RowMeasurePolicy statsTitle = RowColumnLayout
                .measure(
                    Dispatchers3.START,
                    rowAlignment, composer, 48
                );

            int itemVoiceKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals pageNumArg = composer.getCompositionContext();

            Modifier statsWidget = MathUtils
                .materialize(composer,
                    itemModifier
                );

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The node factory and the setter keys are held in locals because the nested column
            // below reuses them.
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeModifierKey.SET_MEASURE_POLICY;
            AppUtils2.rememberValue(setMeasurePolicy, composer, statsTitle);
            NodeSetter setDensity = ComposeModifierKey.SET_DENSITY;
            AppUtils2.rememberValue(setDensity, composer, pageNumArg);
            Integer rowKey = itemVoiceKey;
            NodeSetter setId = ComposeModifierKey.SET_ID;
            AppUtils2.rememberValue(setId, composer, rowKey);
            AppUtils2.addDefaultKey(composer);
            NodeSetter setModifier = ComposeModifierKey.SET_MODIFIER;
            AppUtils2.rememberValue(setModifier, composer, statsWidget);

            Painter itemIcon = PainterHelper
                .rememberVectorPainter((DrawableResource) IconSet.listItem.getValue(), composer,
                    0
                );
            ReaderPrefs repository = ReaderPrefs.INSTANCE;
            long statsValue = ReaderPrefs.getHoverColor();

            LabelComposables.ShowLabel(
                    itemIcon,
                    null,
                RectFactory.size(
                    emptyModifier, 18.0F
                ),

                    statsValue,
                    composer, 440
                );

            // The column takes the row width left after the icon, starting 10dp from it.
            Modifier columnModifier = PaddingModifier.paddingEach(
                new Weight(1.0F, true),
                10.0F, 0.0F, 0.0F, 0.0F, 14
            );

            ColumnMeasure stats = ColumnLayout
                    .measure(
                        Dispatchers3.TOP, MessageHelpers.Start,
                        composer, 0
                    );

            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals ttsVoiceKey = composer.getCompositionContext();
            Modifier columnMaterialized = MathUtils.materialize(composer, columnModifier);
            // A second node opens inside the row and must be closed before the row is.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(setMeasurePolicy, composer, stats);
            AppUtils2.rememberValue(setDensity, composer, ttsVoiceKey);
            // The column writes its key hash through setCompositeKeyHash, not through the
            // rememberValue plus addDefaultKey pair used for the row.
            NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setId, composer);
            AppUtils2.rememberValue(setModifier, composer, columnMaterialized);

            Text
                .draw(
                    TtsController.resolveVoiceName(voiceKey), null,
                    ReaderPrefs.getBorderColor(),
                    null, DpKt.sp(15), null,
                    null, null, 0L, null, null, 0L,
                    2, false, 1, 0,
                    null, null, composer,
                    24576, 24960, 241642
                );

            // Membership in the active keys takes precedence: even with a usage entry, the spinner
            // shows instead of the count.
            if (TtsController.getActiveKeys().contains(voiceKey)) {
                composer.startReplaceableGroup(-2030366163);
                long pageProgress = ReaderPrefs.getSurfaceColor();

                Spinners.circular(RectFactory.size(PaddingModifier.paddingEach(
                        emptyModifier,
                        0.0F,
                        3.0F,
                        0.0F,
                        0.0F,
                        13
                    ),
                        14.0F
                    ), pageProgress, 2.0F, 0L, 0,
                    0.0F,
                    composer, 390,
                    56
                );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2030132082);
                String statsStr;

                // Three cases: no map entry gives "…", an entry with null items gives the missing
                // label, and otherwise the count format is filled with the list size (3 items
                // gives the format with 3). Each case opens its own group key.
                if (usage == null) {
                    composer.startReplaceableGroup(-2030042820);
                    composer.endGroup(false);
                    statsStr = "…";
                } else {
                    List files = usage.items;

                    if (files == null) {
                        composer.startReplaceableGroup(-342578533);

                        statsStr = ComposeSupport
                            .getLocalizedString((TaggedSet) ThemeStrings
                                    .missingLabel
                                    .getValue(),
                                composer, 0
                            );

                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-342575806);

                        statsStr = ComposeSupport
                            .getLocalizedStringWithArgs((TaggedSet) ThemeStrings
                                    .itemCountFormat
                                    .getValue(),
                                new Object[]{files.size()},
                                composer
                            );

                        composer.endGroup(false);
                    }
                }

                // Only the null-items case is colored with DefaultTimeoutLong; "…" and the count
                // use the hover color.
                long textColor = usage != null && usage.items == null
                    ? ColorPalettes.DefaultTimeoutLong
                    : ReaderPrefs.getHoverColor();

                Text.draw(statsStr, null, textColor, null, DpKt.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                composer.endGroup(false);
            }

            // The first call closes the column node, the second the row node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new PageStatsLambda(
                    voiceKey, modifier2, changed, (byte) 2);
        }
    }


    // Turns a percentage into the remaining fraction; negative values count as 0.
    public static final float percentToAlpha(int percent) {
        // Only negatives are clamped: -5 becomes 0 and returns 1.0, 25 returns 0.75, and 150 is
        // left as is and returns -0.5.
        if (percent < 0) {
            percent = 0;
        }
        return 1.0f - (float) percent / 100f;
    }


    /**
     * Draws a 34dp square card with 4dp end padding that answers click and long click and shows an
     * 18dp check icon when selected.
     */
    public static final void SelectableCard(
        boolean selected,
        final Producer onClick,
        final Producer onLongClick,
        Composer composer,
        int changed) {
        composer.startRestartGroup(-1866420982);
        // All three parameters have slots (4/2, 32/16, 256/128), so the skip test of 0x93 against
        // 146 sees each of them directly.
        int dirty = changed
            | (composer.changedBoolean(selected) ? 4 : 2)
            | (composer.changedRef(onClick) ? 32 : 16)
            | (composer.changedRef(onLongClick) ? 256 : 128);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isAOSP = Platform.isCompact();
            Modifier emptyModifier = Modifier.EMPTY;
            Modifier sizeModifier = RectFactory.size(
                    PaddingModifier.paddingEach(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 34.0F);
            Modifier surfaceModifier;

            // Compact layouts switch between an elevated surface when selected and a rounded one
            // otherwise, both with 8dp corners.
            if (isAOSP) {
                CornerSize cardShape = DpValue.rounded(8.0F);

                surfaceModifier = selected
                    ? AppComposables.elevatedSurface(emptyModifier, cardShape)
                    : AppComposables.roundedSurface(emptyModifier, cardShape);
            } else {
                // Other layouts fill with the surface color when selected and transparent
                // otherwise. The border takes 70% of the hover color with 8dp corners and is 1dp
                // wide only when unselected, since the selected width is 0.
                Modifier cardBg = BaseMap.padded(
                    emptyModifier,
                    DpValue.dp(8.0F)
                );

                long cardFinalBg;

                if (selected) {
                    ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
                    cardFinalBg = ReaderPrefs.getSurfaceColor();
                } else {
                    cardFinalBg = ComposeColor.Transparent;
                }

                Modifier backgroundModifier = BaseMap.background(cardBg, cardFinalBg, ResourceHelper.sharedParserL);
                float borderWidth = selected ? 0.0F : 1.0F;
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;

                surfaceModifier = BorderModifiers.border(
                        backgroundModifier,
                        borderWidth,
                        ComposeColor.copy(
                                        0.7F,
                                            ReaderPrefs.getHoverColor()
                                ),
                        DpValue.dp(8.0F));
            }

            // The click handling wraps the combined size and surface modifier; combinedClickableDefault
            // receives onLongClick before onClick.
            Modifier modifier = WidgetUtils
                .combinedClickableDefault(sizeModifier
                        .then(surfaceModifier),
            false, onLongClick, onClick,
                    239
                );

            // The check icon is centered in the card.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(MessageHelpers.Center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals pageNumArg = composer.getCompositionContext();

            Modifier widget = MathUtils
                .materialize(
                composer, modifier);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, boxPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, pageNumArg);
            Integer boxKey = boxKeyHash;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, boxKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, widget);

            if (selected) {
                composer.startReplaceableGroup(1528161028);
                Painter checkIcon = PainterHelper
                    .rememberVectorPainter((DrawableResource) IconSet
                            .check
                            .getValue(),
                    composer, 0
                );
                long onSurface;
                // Compact layouts tint the check with checkTint, others with the on-surface color
                // from ReaderPrefs.
                if (isAOSP) {
                    onSurface = ErrorColor.checkTint;
                } else {
                    ReaderPrefs settings = ReaderPrefs.INSTANCE;
                    onSurface = ReaderPrefs.getOnSurfaceColor();
                }

                LabelComposables.ShowLabel(
                        checkIcon,
                    null,
                    RectFactory.size(
                        emptyModifier,
                        18.0F
                    ),
                        onSurface,
                        composer, 440
                    );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1528411198);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ActionInvoker(selected, onClick, onLongClick, changed, (byte) 0);
        }
    }


    // Converts an 8-bit sRGB channel to its linear value.
    public static final float channelToLinear(int c) {
        // Example: c = 10 gives 0.0392, which is at or under the 0.03928 threshold, so the linear
        // segment returns about 0.00304.
        float cs = (float) c / 255f;
        if (cs <= 0.03928F) {
            return cs / 12.92F;
        }
        // Above the threshold the power curve of the sRGB transfer applies, with the threshold
        // used in WCAG relative luminance. For c = 128, cs is 0.502 and ((0.502 + 0.055) /
        // 1.055)^2.4 is about 0.216; c = 255 gives exactly 1.
        return (float) Math.pow((cs + 0.055F) / 1.055F, 2.4F);
    }

    // ---- part 10:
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

    public static List lightPalette;

    public static List darkPalette;

    public static ArrayList customColors;

    public static float iconSize;

    public static float iconSpacing;

    public static float rowHeight;

    public static List backgroundColors;

    public static List foregroundColors;

    public static List linkColors;

    public static List selectionColors;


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
            Object empty = CoroutineMarkers.EMPTY;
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
                objRememberedValue3 = new PageGridScrollJob(store, reader, null, (byte) 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ComposableLambda.launchedEffect((SuspendFunction2) objRememberedValue3, composer, store);
            McpResponse wrapAll = new McpResponse(3);
            CornerSpec cornerSpec = new CornerSpec(6.0f, 6.0f, 6.0f, 6.0f);
            SpacedArrangement topSpring = new SpacedArrangement(4f, true, new ArrangementAlignment((byte) 23));
            SpacedArrangement bottomSpring = new SpacedArrangement(4f, true, new ArrangementAlignment((byte) 23));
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
            List familyNames = (List) FontRegistry.familiesFlow.getValue();
            Object objRememberedValue3 = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (objRememberedValue3 == empty) {
                Preferences preferences = AppSettings.settings;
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
                Preferences preferences2 = AppSettings.settings;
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
                Preferences preferences3 = AppSettings.settings;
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
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) objRememberedValue10;
            Object objRememberedValue11 = composer.rememberedValue();
            if (objRememberedValue11 == empty) {
                objRememberedValue11 = new StateLambda(showMyFonts, (byte) 23);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // The StateLambda over showMyFonts is created once and wrapped by
            // rememberClickHandler.
            Producer producerRememberClickHandler = rememberScopedAction(6, 0, (Producer) objRememberedValue11, composer);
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
                ArrayList readerFonts = ReaderThemes.fontFamilies;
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
            Badge.popupMenu(StringResources.stringResource(((Boolean) toggleState.getValue()).booleanValue() ? (TaggedSet) SettingsStrings.ENABLED_TAG.getValue() : (TaggedSet) SettingsStrings.DISABLED_TAG.getValue(), composer, 0),
                    onDismiss,
                    ComposableLambda.composableLambda(1779502638, new FontPickerHeader(resetCallback, producerRememberClickHandler, familyNames, searchVisible, toggleState, showReaderFonts, showMyFonts, showOnlineFonts), composer),
                    ComposableLambda.composableLambda(-880844487, new ThemedContentLambda(resetCallback, (bg4) toggleState, (byte) 1), composer),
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
            Object empty = CoroutineMarkers.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState pickerVisible = (MutableState) objRememberedValue;
            FontInfo fontInfo = FontRegistry.findFamily(state.getFontFamily());
            // A non-empty path marks a font backed by a file. Only such a font shows the fallback
            // rows and gives the picker a reset callback.
            boolean hasFontFile = fontInfo.path.size() > 0;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The wood theme wraps the row in a framed, horizontally padded modifier; otherwise
            // the companion adds nothing to the chain.
            Modifier modifierAlign = SizeModifiers.fillMaxWidth(companion, 1.0f).then(Platform.isModernStyle() ? AppComposables.chipSurface(3, PaddingModifier.paddingSymmetricDefault(companion, 8.0f, 0.0f, 2), false) : companion);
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
            CompositionLocals compositionContext = composer.compositionContext();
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
            Painter tagPainter = VectorPainterFactory.rememberPainter(
                    (DrawableResource) IconResources.TAG_ICON.getValue(), composer, 0);
            IconViews.icon(tagPainter, null, SizeModifiers.size(companion, iconSize), ReaderPrefs.getBorderColor(), composer, 440);
            DelegatingResolver.spacer(composer, SizeModifiers.width(companion, iconSpacing));
            Text.render(fontInfo.name, new Weight(1.0f, true), ReaderPrefs.getBorderColor(), null, DpKt.spOf(18), null, null, tx5.l(fontInfo, composer), 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241512);
            IconViews.icon(VectorPainterFactory.rememberPainter((DrawableResource) IconSet.EXPAND_ICON.getValue(), composer, 0), null, SizeModifiers.size(companion, 20.0f), ReaderPrefs.getSurfaceColor(), composer, 440);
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
                    if (fontInfo2.path.size() > 0 && !ObjectUtils.equals(fontInfo2.name, fontInfo.name)) {
                        arrayList2.add(obj);
                    }
                }
                for (Object obj : arrayList2) {
                    FontInfo fontInfo3 = (FontInfo) obj;
                    Modifier modifierN = PaddingModifier.paddingSidesDefault(SizeModifiers.fillMaxWidth(companion, 1.0f), 32.0f, 0.0f, 8.0f, 0.0f, 10);
                    MeasurePolicy measurePolicyA2 = RowColumnLayout.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
                    int keyHash2 = Long.hashCode(composer.contextKey);
                    CompositionLocals compositionContext2 = composer.compositionContext();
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
                    Text.render(fontInfo3.name, new Weight(1.0f, true), ReaderPrefs.getHoverColor(), null, DpKt.spOf(16), null, null, tx5.l(fontInfo3, composer), 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241512);
                    DrawableResource imageVector = (DrawableResource) IconSet.REMOVE_ICON.getValue();
                    Modifier modifierJ3 = PaddingModifier.padding(companion, 3.0f);
                    long hoverColor = ReaderPrefs.getHoverColor();
                    SurfaceStyle surfaceStyle = Platform.isModernStyle() ? SurfaceStyle.Wood : SurfaceStyle.Plain;
                    // The remove handler captures state and this row's font, so it is rebuilt when
                    // either changes; (dirty & 14) == 4 means state was marked changed.
                    boolean zChanged = ((dirty & 14) == 4 || composer.changedInstance(state)) | composer.changedInstance(fontInfo3);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new FontRowLambda(state, fontInfo3, (byte) 29);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    IconButtons.iconButton(imageVector, modifierJ3, 34.0f, 18.0f, hoverColor, false, null, null, null, false, surfaceStyle, 0.0f, false, false, null, null, null, (Producer) objRememberedValue3, composer, 3504, 0, 130016);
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
            Object empty = CoroutineMarkers.EMPTY;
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
            Badge.popupMenu(StringResources.stringResource((TaggedSet) DialogStrings.GO_TO_PAGE.getValue(), composer, 0), producer, null,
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
            Object empty = CoroutineMarkers.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = ResultUtils.stateOf(DelayHelper.toText(value));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue;
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicyA = RowColumnLayout.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.contextKey);
            CompositionLocals compositionContext = composer.compositionContext();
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
            // and outlined with ThemeColors.outline(), both using a rounded shape of 4.
            BoxLayout.render(BorderModifier.border(BaseMap.withBackground(SizeModifiers.size(companion, 26.0f), ComposeUtils.toHighBits(value), DpValue.roundedShape(4.0f)), 1.0f, ThemeColors.outline(), DpValue.roundedShape(4.0f)), composer, 0);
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
            scopeUpdateScopeEndRestartGroup.block = new ChoiceHandler((byte) 0, value, changed, onNumberChange);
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

    // ---- part 11:
    /*
     * Draws style-picking controls for a Replacement tag and provides two integer helpers. Each
     * drawing method packs a two-bit state per argument into an int from composer results. It runs its
     * body only when composer.S returns true and otherwise calls composer.V. If composer.t then
     * returns an object, its d field gets a holder built from the same arguments and the original flag
     * word. StyleOptionsRow calls OptionChecklist twice, and each OptionChecklist draws one
     * DrawStyleToggle per string and then a DrawOptionList.
     */

    public static long HIGHLIGHT_COLOR;

    public static long OUTLINE_COLOR;

    /**
     * StyleOptionsRow passes this as the toggle list of its second checklist, where
     * OptionChecklist casts each entry to String.
     */
    public static List FONT_SIZE_OPTIONS;

    public static float CHIP_SPACING;

    public static float CHIP_CORNER;

    public static float SWATCH_BORDER;

    public static float ROW_PADDING;

    public static List FONT_OPTIONS;

    public static List SIZE_VALUES;

    public static List COLOR_OPTIONS;


    public static final void StyleChip(String text, boolean selected, boolean outlined, Producer onClick, Producer onLongClick, Composer composer, int i) {
        composer.e0(959323292);
        // Each argument owns two bits, the higher set when its composer check returns true and the
        // lower otherwise: text uses 4/2 and selected uses 32/16, and the caller's bits in i are
        // kept.
        int dirty = (composer.f(text) ? 4 : 2) | i | (composer.g(selected) ? 32 : 16);
        // outlined is checked only when the caller left bits 0x180 clear, so caller-supplied bits
        // for it take precedence; onClick always gets 2048 or 1024.
        int dirty2 = ((i & 0x180) == 0 ? dirty | (composer.g(outlined) ? 256 : 128) : dirty) | (composer.h(onClick) ? 2048 : 1024);
        if ((i & 0x6000) == 0) {
            dirty2 |= composer.h(onLongClick) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of every pair. It equals 9362 (0x2492)
        // only when bit 0 is clear and all five arguments carry their lower bit, the one case
        // where the second argument is false.
        if (composer.S(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.c0(488437286);
            composer.p(false);
            boolean custom = Platform.isModernStyle();
            long textColor;
            if (custom) {
                ErrorColor colors = ErrorColor.INSTANCE;
                textColor = selected ? ds0.c : ErrorColor.textSecondary;
            } else {
                ThemeColors colors = ThemeColors.INSTANCE;
                textColor = selected ? ThemeColors.selectedText() : ThemeColors.unselectedText();
            }
            long fontSize = a48.y(14);
            f97 style;
            if (custom) {
                composer.c0(488679086);
                composer.p(false);
                FontFamily font = ErrorColor.defaultFamily;
                oe2 weight = oe2.I;
                FontStyleSet fontStyle = ErrorColor.defaultStyle;
                style = new f97(0L, 0L, weight, font, 0L, null, fontStyle, 0, 0L, null, 0, 0, 16768987);
            } else {
                composer.c0(-1508253405);
                style = (f97) composer.j(h87.a);
                composer.p(false);
            }
            float borderWidth = 2.0F;
            Modifier modifier = jb4.b;
            Modifier chipModifier;
            if (custom) {
                // The custom look always uses radius 8, adds a 2-wide border only when outlined, and
                // leaves the selected state to the highlight overlay.
                chipModifier = sk7.u(AppComposables.highlightOverlay(modifier, selected, y66.b(8.0F)).e(outlined ? pb1.i(modifier, 2.0F, ErrorColor.avatarBorder, y66.b(8.0F)) : modifier), y66.b(8.0F));
            } else {
                long background;
                if (selected) {
                    ThemeColors colors = ThemeColors.INSTANCE;
                    background = ThemeColors.accent();
                } else {
                    background = ds0.f;
                }
                Modifier filled = sk7.r(modifier, background, y66.b(4.0F));
                // In the default look, outlined chips keep the 2-wide border and every other chip
                // drops to 1.
                if (!outlined) {
                    borderWidth = 1.0F;
                }
                long borderColor;
                // Only a chip that is neither outlined nor selected gets zf5.a. A selected chip
                // that is not outlined still gets the accent colour, with a 1-wide border.
                if (!outlined && !selected) {
                    borderColor = zf5.a;
                } else {
                    ThemeColors colors = ThemeColors.INSTANCE;
                    borderColor = ThemeColors.accent();
                }
                chipModifier = pb1.i(filled, borderWidth, borderColor, y66.b(4.0F));
            }
            // dirty2 & 0xe forwards only the text argument's two bits to this call.
            h87.b(text, d72.K(rv9.D(chipModifier, false, onLongClick, onClick, 239), 18.0F, 8.0F), textColor, null, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, style, composer, dirty2 & 0xe | 0x6000, 24576, 114664);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The holder receives the caller's i rather than dirty2, so the flags are rebuilt from
            // scratch on every call.
            scopeUpdate.d = new StyleChipRestart(text, selected, outlined, onClick, onLongClick, i);
        }
    }


    public static final Producer rememberScopedAction(int i, int defaults, Producer action, Composer composer) {
        Object empty = p01.a;
        // When bit 1 of defaults is set, the passed action is discarded and a DefaultAction from
        // its own slot is used instead.
        if ((defaults & 1) != 0) {
            Object value = composer.P();
            if (value == empty) {
                value = new DefaultAction((byte) 29);
                composer.m0(value);
            }
            action = (Producer) value;
        }
        Object value = composer.P();
        if (value == empty) {
            value = mqc.U(composer);
            composer.m0(value);
        }
        CoroutineScope scope = (CoroutineScope) value;
        // The | makes composer.h(scope) run every time, while composer.f(action) runs only when (i
        // & 0xe) ^ 6 exceeds 4. For example, i & 0xe of 0 gives 6, so f is consulted; 2 gives 4,
        // so it is skipped; and bits equal to 4 force a rebuild.
        boolean invalid = composer.h(scope) | ((i & 0xe ^ 6) > 4 && composer.f(action) || (i & 6) == 4);
        Object remembered = composer.P();
        // The ScopedLaunchAction is rebuilt only when scope or action is flagged as changed or the
        // slot read back equals the empty marker; otherwise the earlier instance is returned.
        if (invalid || remembered == empty) {
            remembered = new ScopedLaunchAction(scope, action, (byte) 1);
            composer.m0(remembered);
        }
        return (Producer) remembered;
    }


    public static final void StyleOptionsRow(final Replacement tag, Modifier modifier2, final Callback1 callback1, Composer composer, int i) {
        composer.e0(-1721591414);
        int xxLc = i | (composer.f(tag) ? 4 : 2) | (composer.f(modifier2) ? 32 : 16) | (composer.h(callback1) ? 256 : 128);
        int none = 0;
        if (composer.S(xxLc & 1, (xxLc & 0x93) != 146)) {
            Set allowed = parseFontTags(tag);
            Modifier modifier3 = d72.N(bo6.e(modifier2, 1.0F), 12.0F, 6.0F, 8.0F, 0.0F, 8);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int hash = Long.hashCode(composer.T);
            CompositionLocals context = composer.l();
            Modifier modifiers = ue0.J(composer, modifier3);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, columnPolicy);
            vj4.l0(q9.I, composer, context);
            Integer hashValue = hash;
            vj4.l0(q9.K, composer, hashValue);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, modifiers);
            // Only these two strings become toggles in the first checklist, and their selection
            // comes from the set parsed from the tag.
            List styleOptions = rv9.Q(new String[]{"bold", "italic"});
            List starting = rv9.P(0);
            List colorOptions = ColorPaletteKt.palette;
            ArrayList options = xr0.W0(starting, colorOptions);
            int maxSize = tag.maxSize;
            int tagBits = xxLc & 0xe;
            // Only a tag state of exactly 4 counts as changed; a state of 0 is not checked further
            // here.
            int tagChanged = tagBits != 4 ? 0 : 1;
            Object rememberedValue = composer.P();
            Object empty = p01.a;
            if (tagChanged != 0 || rememberedValue == empty) {
                rememberedValue = new StyleAction(tag, (byte) 0);
                composer.m0(rememberedValue);
            }
            Callback1 onFirstSelected = (Callback1) rememberedValue;
            Set styles = Replacement.STYLES;
            // Shifting moves the tag's bits 0xe into OptionChecklist's tag slot 0xe000 (4 becomes
            // 16384), and moves callback1's bits 0x380 into its slot 0x70000 (256 becomes 131072).
            int tagFlags = xxLc << 12 & 0xe000;
            int callbackFlags = xxLc << 9 & 0x70000;
            // The extra 6 fills the list slot, so OptionChecklist skips its own check of
            // styleOptions. The second call omits it, so FONT_SIZE_OPTIONS is checked there.
            OptionChecklist(styleOptions, allowed, options, maxSize, tag, callback1, onFirstSelected, composer, 6 | tagFlags | callbackFlags);
            int offset = tag.color;
            int tagChanged2 = tagBits == 4 ? 1 : none;
            Object ra2 = composer.P();
            if (tagChanged2 != 0 || ra2 == empty) {
                ra2 = new StyleAction(tag, (byte) 1);
                composer.m0(ra2);
            }
            Callback1 onSecondSelected = (Callback1) ra2;
            OptionChecklist(FONT_SIZE_OPTIONS, allowed, colorOptions, offset, tag, callback1, onSecondSelected, composer, tagFlags | callbackFlags);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StyleOptionsBlock(tag, modifier2, callback1, i, (byte) 26);
        }
    }


    /**
     * The step is 1 below 10 and 5 from there up, and the boundary differs by direction. 9 up
     * gives 10 and 10 up gives 15, while 15 down gives 10 and 10 down gives 9, so each step up is
     * undone by one step down.
     */
    public static final int stepValue(int value, boolean up) {
        int step = value < 10 ? 1 : 5;
        if (up) {
            return value + step;
        }
        return value - (value <= 10 ? 1 : 5);
    }


    public static final void OptionChecklist(List list, Set set, List list2, int offset, Replacement tag, Callback1 callback1, Callback1 callback12, Composer composer, int i) {
        composer.e0(33672635);
        // The slots are: list 4/2, only when the caller left bits 6 clear; set 32/16; list2
        // 256/128; offset 2048/1024; tag 16384/8192; callback1 131072/65536; callback12
        // 1048576/524288.
        int xxLc = ((i & 6) == 0 ? i | (composer.f(list) ? 4 : 2) : i) | (composer.f(set) ? 32 : 16) | (composer.f(list2) ? 256 : 128)
                | (composer.d(offset) ? 2048 : 1024) | (composer.f(tag) ? 16384 : 8192) | (composer.h(callback1) ? 131072 : 65536)
                | (composer.h(callback12) ? 1048576 : 524288);
        // The value 599186 is 0x92492: bit 0 is clear and every argument carries its lower bit.
        if (composer.S(xxLc & 1, (0x92493 & xxLc) != 599186)) {
            jb4 modifier2 = jb4.b;
            Modifier modifier3 = d72.N(modifier2, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            u00 alignment = u96.L;
            f76 mxPolicy = d76.a(vi6.b, alignment, composer, 48);
            int hash = Long.hashCode(composer.T);
            CompositionLocals context = composer.l();
            Modifier modifiers = ue0.J(composer, modifier3);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 construct = ah3.t0;
            if (inserting) {
                composer.k(construct);
            } else {
                composer.p0();
            }
            rz0 setPolicy = q9.J;
            vj4.l0(setPolicy, composer, mxPolicy);
            rz0 setContext = q9.I;
            vj4.l0(setContext, composer, context);
            Integer hashValue = hash;
            rz0 setHash = q9.K;
            vj4.l0(setHash, composer, hashValue);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, modifiers);
            f76 mxPolicy2 = d76.a(new pp(6.0F, true, new ib((byte) 23)), alignment, composer, 6);
            int hash2 = Long.hashCode(composer.T);
            CompositionLocals context2 = composer.l();
            Modifier modifiers2 = ue0.J(composer, modifier2);
            composer.g0();
            if (composer.S) {
                composer.k(construct);
            } else {
                composer.p0();
            }
            vj4.l0(setPolicy, composer, mxPolicy2);
            vj4.l0(setContext, composer, context2);
            ks0.o(hash2, composer, setHash, composer);
            vj4.l0(setModifier, composer, modifiers2);
            composer.c0(409230701);
            Iterator it = list.iterator();
            pp5 empty;
            while (true) {
                boolean hasNext = it.hasNext();
                // Assigning empty before the exit test guarantees it holds p01.a after the loop,
                // even when list is empty.
                empty = p01.a;
                if (!hasNext) {
                    break;
                }
                String style = (String) it.next();
                boolean selected = set.contains(style);
                // The non-short-circuit | calls composer.f(style) on every pass. A TaskDispatcher
                // is rebuilt when callback1 or the tag is flagged as changed, or when that check
                // is true.
                boolean changed = (xxLc & 0x70000) == 131072 | (xxLc & 0xe000) == 16384 | composer.f(style);
                Object an3 = composer.P();
                if (changed || an3 == empty) {
                    an3 = new TaskDispatcher(callback1, tag, style, (byte) 2);
                    composer.m0(an3);
                }
                DrawStyleToggle(0, (Producer) an3, composer, style, selected);
            }
            composer.p(false);
            composer.p(true);
            Modifier modifier4 = d72.N(new ui3(1.0F, true), 8.0F, 3.0F, 0.0F, 0.0F, 12);
            // The SwitchingAction depends only on the two callbacks, so only their change bits are
            // tested.
            int callbacksChanged = ((xxLc & 0x70000) == 131072 ? 1 : 0) | ((xxLc & 0x380000) == 1048576 ? 1 : 0);
            Object an = composer.P();
            if (callbacksChanged != 0 || an == empty) {
                an = new SwitchingAction(callback1, callback12, (byte) 1);
                composer.m0(an);
            }
            // Shifting right by 6 moves list2's bits 0x380 to 0xe and offset's bits 0x1c00 to
            // 0x70. For example, list2 changed (256) becomes 4 and offset changed (2048) becomes
            // 32, and 0x7e drops everything else.
            DrawOptionList(list2, offset, modifier4, (Callback1) an, composer, xxLc >> 6 & 0x7e);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The holder gets the original i, so any 6 that StyleOptionsRow added for the list
            // slot is passed on again.
            scopeUpdate.d = new ActionInvoker2(list, set, list2, offset, tag, callback1, callback12, i);
        }
    }


    // Replaces the 8-bit channel at the given shift with the clamped value and forces full alpha.
    public static final int setColorChannel(int color, int shift, int value) {
        // For example, color 0x00112233 with shift 8 and value 0x44: the mask clears 0x22 giving
        // 0x00110033, the OR gives 0x00114433, and the alpha bits give 0xFF114433. A value of 300
        // is stored as 0xFF.
        return color & ~(255 << shift) | ue0.m(value, 0, 255) << shift | 0xff000000;
    }

    /** The text settings' notice: the first line of the user CSS error. */
    public static final void MessageSection(ReaderController controller, Composer composer, int changed) {
        UiKit.text(composer, (String) controller.message.getValue(), null);
    }

    /** The text settings' last row: the user CSS, edited in place; the page takes each change. */
    public static final void FooterSection(ReaderController controller, Composer composer, int changed) {
        Callback1 onChange = css -> {
            controller.setUserCss((String) css);
            controller.layout();
            return kotlin.Unit.INSTANCE;
        };
        TextInputs.field(controller.getUserCss(), "CSS", null, false, 0, onChange, composer, 0, 0);
    }

    /** The FB2 format options: inline notes and page breaks; a choice goes to onChoice by its key. */
    public static final void SelectionDialog(int changed, Producer onDismiss, Callback1 onChoice, Composer composer) {
        String notes = Format.resolve((TaggedSet) LibraryStrings.inlineNotes.getValue(), composer, 0);
        String breaks = Format.resolve((TaggedSet) OpdsStrings.pageBreaks.getValue(), composer, 0);
        WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
        UiKit.node(composer, "dialog", Format.resolve((TaggedSet) SettingsStrings.formatOptionsLabel.getValue(), composer, 0), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    UiKit.button((Composer) c, notes, (Producer) () -> onChoice.invoke("inline_notes"), null, null);
                    UiKit.button((Composer) c, breaks, (Producer) () -> onChoice.invoke("page_breaks"), null, null);
                    UiKit.button((Composer) c, Format.resolve((TaggedSet) ErrorStrings.cancel.getValue(), (Composer) c, 0), onDismiss, null, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The CSS editor's header: the title of the page the reader shows, in large text. */
    public static final void drawPageTitle(ReaderState viewModel, Modifier modifier, float fontSize, Composer composer, int changed) {
        String title = viewModel.getTitle();
        UiKit.text(composer, title == null ? "" : title, modifier);
    }

    /** The reader settings' alignment section: the alignment selector, from the alignment kept last. */
    public static final void ShowAlignmentOptions(ReaderState state, Composer composer, int changed) {
        DrawAlignmentSelector(AlignmentStore.selectedIndex(), 0, composer);
    }

    /** The reader settings' themes section: the reader's palettes (the palette list) for a ReaderViewModel. */
    public static final void drawPageCropSection(ReaderState state, Composer composer, int changed) {
        if (state instanceof ReaderViewModel) {
            drawPaletteList((ReaderViewModel) state, composer, 0);
        }
    }

    /** The reader settings' touch section: selectable text and tap zones. */
    public static final void ShowSelectionOptions(ReaderState state, Composer composer, int changed) {
        settingSwitch((TaggedSet) ReaderSectionStrings.SELECTABLE_TEXT.getValue(), state.isSelectable(), value -> {
            state.setSelectable((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }, composer);
        settingSwitch((TaggedSet) ReaderSectionStrings.TAP_ZONES.getValue(), state.usesTapZones(), value -> {
            state.setTapZones((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The reader settings' status bar items: the battery, the time and the pages left. */
    public static final void ShowStatusBadge(ReaderState state, Composer composer, int changed) {
        settingSwitch((TaggedSet) SettingsKeys.statusBattery.getValue(), (Boolean) state.statusBattery.getValue(), value -> {
            state.setStatusBattery((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }, composer);
        settingSwitch((TaggedSet) SettingsKeys.statusTime.getValue(), (Boolean) state.statusTime.getValue(), value -> {
            state.setStatusTime((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }, composer);
        settingSwitch((TaggedSet) SettingsKeys.statusPagesLeft.getValue(), (Boolean) state.statusPagesLeft.getValue(), value -> {
            state.setStatusPagesLeft((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The reader settings' text section: the text settings of a reflowable reader. */
    public static final void ShowSettingsDropdown(ReaderState state, Composer composer, int changed) {
        if (state instanceof ReaderController) {
            TextSettingsSection((ReaderController) state, composer, 0);
        }
    }

    private static void settingSwitch(TaggedSet title, boolean checked, Callback1 onChange, Composer composer) {
        UiDefaults.switchRow(ComposeSupport.getLocalizedString(title, composer, 0), checked, 0L, onChange, composer, 0, 0);
    }

    /** The search popup under the name the reader's dialog switch calls (it lists the results too). */
    public static final void drawPageSearchResults(ReaderState state, Producer onClick, Composer composer, int changed) {
        showSearchField(state, onClick, composer, changed);
    }

    /** The accent colour under the name the source fields' hint reads it by. */
    public static final long ACCENT = DefaultColors.accent;
}
