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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ColorPalettes {
    static {
        ComposeUtils.shiftToHighBits(4281236786L);
    }

    public static final long DEFAULT_TIMEOUT_MILLIS = ComposeUtils.shiftToHighBits(4284790262L);
    public static final long DefaultTimeoutLong = ComposeUtils.shiftToHighBits(2583685947L);
    public static final long RedAccentColor = ComposeUtils.shiftToHighBits(4293874512L);

    /**
     * The three decoration tags that DrawStyleToggle draws as icons rather than letters.
     */
    public static final List FontSizeOptions = WidgetUtils.listOfOrEmpty(new String[]{"highlight", "underline", "strike"});

    /**
     * The decoration tags plus "bold" and "italic", which DrawStyleToggle draws as the letters "B"
     * and "I".
     */
    public static final List LineSpacingOptions = WidgetUtils.listOfOrEmpty(new String[]{"highlight", "underline", "strike", "bold", "italic"});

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
        Iterable lightIterable = WidgetUtils.listOfOrEmpty(lightToDark);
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
        Iterable darkIterable = WidgetUtils.listOfOrEmpty(darkToLight);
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
    public static final List ThemeNames = WidgetUtils.listOfOrEmpty(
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
    public static final List FontNames = WidgetUtils.listOfOrEmpty(
            new Pair2[]{
                    new Pair2("", "Auto"),
                    new Pair2("ltr", "LTR"),
                    new Pair2("rtl", "RTL")});

    public static final List AlignmentOptions = WidgetUtils.listOfOrEmpty(new String[]{"LTR", "RTL"});

    /**
     * Pairs a stored text-alignment value with its label, with Auto first, in the same shape as
     * FontNames.
     */
    public static final List HyphenationLanguages = WidgetUtils.listOfOrEmpty(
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
            EmptyMarker empty = CoroutineMarkers.EMPTY;
            if (hoverValue == empty) {
                // The hover state starts as null and is created only once, on the first
                // composition.
                hoverValue = MutableStateUtils.mutableStateOf(null);
                $composer.updateRememberedValue(hoverValue);
            }
            StateHolder2 isHovered$delegate = (StateHolder2) hoverValue;
            int rawColor = option.color;
            String labelText = option.label;
            long itemBg = ComposeUtils.colorFromInt(rawColor);
            Set tags = parseFontTags(option);
            // Gives the label a minimum width of 56 and horizontal padding of 14, and attaches
            // onClick through the semantics wrapper.
            Modifier boxModifier = PaddingKt.paddingWithDefaults(WidgetUtils.withSemanticsLabel(RectFactory.defaultMinSize(modifier, 56.0F, 0.0F, 2), false, null, onClick, 15), 14.0F, 0.0F, 2);
            Brush measurePolicy = VortexUiToolkit.boxPolicy(MessageHelpers.CENTER_START, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionContext localMap = $composer.currentCompositionLocalMap();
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
                textColor = ComposeColor.withAlpha(0.4F, ReaderPrefs.contentColor());
            } else {
                int customTextColor = option.textColor;
                if (customTextColor != 0) {
                    textColor = ComposeUtils.colorFromInt(customTextColor);
                } else {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    textColor = ReaderPrefs.contentColor();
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
            ItalicFlag fontStyle = new ItalicFlag(italic);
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
                    itemBg = ReaderPrefs.contentColor();
                    $dirty4 &= ~0x380;
                }
                if (textColorDefault != 0) {
                    textColor = ComposeColor.TRANSPARENT;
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
                rowBackground = ComposeColor.withAlpha(0.28F, ReaderPrefs.primaryColor());
            } else {
                rowBackground = ComposeColor.TRANSPARENT;
            }
            Shape rectangle = DirectionalOutlineFactory.RECTANGLE_SHAPE;
            // The background is applied before the click wrapper and the padding is applied last,
            // so both the tint and the click area cover the padding of 16 by 10 as well.
            Modifier clickableModifier = PaddingKt.padding(WidgetUtils.withCombinedClick(BaseMap.background(rowModifier, rowBackground, rectangle), false, selectedContentColor, labelTypography, 239), 16.0F, 10.0F, 16.0F, 10.0F);
            VerticalAlignment alignment = MessageHelpers.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(HorizontalArrangements.START, alignment, $composer, 48);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionContext localMap = $composer.currentCompositionLocalMap();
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
            FlippingConfig.drawAlphaBackground(null, 0.0F, ReaderPrefs.dividerColor(), $composer, 0, 3);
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
                    backgroundColor = ComposeColor.withAlpha(0.25F, ReaderPrefs.primaryColor());
                } else {
                    backgroundColor = ComposeColor.TRANSPARENT;
                }
                Modifier withBackground = BaseMap.background(clipped, backgroundColor, DirectionalOutlineFactory.RECTANGLE_SHAPE);
                long borderColor;
                if (action$iv) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    borderColor = ReaderPrefs.primaryColor();
                } else {
                    borderColor = UiDefaults.BORDER_COLOR;
                }
                boxModifier = ResourceHelper.border(withBackground, 1.0F, borderColor, DpValue.roundedShape(8.0F));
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
            IconResource icon = null;
            Modifier clickableModifier = WidgetUtils.withSemanticsLabel(pressModifier, false, null, clickHandler, 15);
            Brush brush = VortexUiToolkit.boxPolicy(MessageHelpers.CENTER, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionContext ctx = $composer.currentCompositionLocalMap();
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
                tint = ReaderPrefs.primaryColor();
            } else {
                tint = ReaderPrefs.contentColor();
            }

            // Decoration tags get an icon; "bold" and "italic" are drawn as letters
            int labelHash = iconLabel.hashCode();
            // The hash comparisons only narrow the candidates; each branch then confirms the exact
            // string with equals, so a hash collision cannot pick the wrong icon.
            if (labelHash != -1026963764) {
                if (labelHash != -891985998) {
                    if (labelHash == -681210700 && iconLabel.equals("highlight")) {
                        icon = (IconResource) ToolbarIcons.highlightIcon.getValue();
                    }
                } else if (iconLabel.equals("strike")) {
                    icon = (IconResource) ToolbarIcons.strikeIcon.getValue();
                }
            } else if (iconLabel.equals("underline")) {
                icon = (IconResource) ToolbarIcons.underlineIcon.getValue();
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
                        size, new ItalicFlag(style),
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
            EmptyMarker empty = CoroutineMarkers.EMPTY;
            if (expandedValue == empty) {
                // The expanded flag starts false and is kept across recompositions, so the
                // dropdown stays open until one of the callbacks changes it.
                expandedValue = MutableStateUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            StateHolder2 expanded = (StateHolder2) expandedValue;
            // A changed selectedAlignment recreates the selection state, but the new state is read
            // from SettingsStore.selectedIndex() rather than from the argument.
            boolean indexChanged = ($dirty & 0xe) == 4;
            Object selectionValue = $composer.rememberedValue();
            if (indexChanged || selectionValue == empty) {
                SettingsStore store = SettingsStore.INSTANCE;
                selectionValue = MutableStateUtils.mutableStateOf(SettingsStore.selectedIndex());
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
            Brush measurePolicy = VortexUiToolkit.boxPolicy(MessageHelpers.TOP_START, false);
            int id = Long.hashCode($composer.compoundKeyHash);
            CompositionContext localMap = $composer.currentCompositionLocalMap();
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
                openCallback = new ToggleStateLambda(expanded, (byte) 15);
                $composer.updateRememberedValue(openCallback);
            }
            DrawSettingValueRow(title, currentLabel, (Producer) openCallback, $composer, 384);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissCallback = $composer.rememberedValue();
            if (dismissCallback == empty) {
                dismissCallback = new ToggleStateLambda(expanded, (byte) 16);
                $composer.updateRememberedValue(dismissCallback);
            }
            // The dropdown content receives the label map, the selection state and the expanded
            // state, so a choice made in it can update the selection and close the menu.
            UiDefaults.showDropdown(isExpanded, (Producer) dismissCallback, ComposableLambdas.composableLambda(903307774, new DropdownContent(labelsByIndex, selection, expanded, (byte) 7), $composer), $composer, 432);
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
                long color = CaptionStyle.textColor;
                CaptionFontStyle fontStyle = CaptionStyle.fontStyle;
                FontWeight weight = FontWeight.BOLD;
                CaptionFontFamily fontFamily = CaptionStyle.fontFamily;
                TextStyle style = new TextStyle(0L, 0L, weight, fontStyle, 0L, null, fontFamily, 0, 0L, null, 0, 0, 16768987);
                Text.render(text, PaddingKt.paddingSymmetric(AppComposables.surfaceOverlay(modifier, DpValue.roundedShape(14.0F)), 14.0F, 7.0F), color, null, fontSize, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, style, $composer, $dirty & 0xe | 0x6000, 24960, 110568);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(764177128);
                long fontSize = TextUnitKt.sp(16);
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                long color = ReaderPrefs.primaryColor();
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
}
