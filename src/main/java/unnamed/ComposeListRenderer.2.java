/*
 * Draws tag chips, a selection toggle and a filter button with its popup, each as a restartable
 * composable that records which arguments changed and skips its body when the Composer allows it.
 * drawTagChipWithWeight turns a boolean selection into an animated 0..1 weight and hands it to
 * drawTagChip, which blends text, background and badge colors by that weight. drawFilterButton
 * keeps a remembered popup-visibility state, toggles it from a clickable circle and passes its
 * value and a dismiss action to drawFilterPopup. That popup launches an effect keyed on the
 * visibility and shows its content. Every function opens a restart group first and closes it on
 * every path, then stores its arguments in the returned restart scope. All sizes are multiplied by
 * the scale read from Dimensions.current.
 */
package unnamed;

/**
 * Composable pieces for tag chips with a count badge, a selection indicator
 * and a filter button that opens a popup.
 */
public abstract class ComposeListRenderer {

    /**
     * DefaultLabel and LastNameDescLabel differ only in the byte selector given to
     * SettingsCallback.
     */
    public static final SettingsCallback DefaultLabel = new SettingsCallback((byte) 6);
    public static final SettingsCallback LastNameDescLabel = new SettingsCallback((byte) 7);
    public static final DelegateState CardShape;
    public static final SettingsCallback AuthorLabel;
    public static final SettingsCallback AuthorLastNameLabel;
    public static final SettingsCallback PublisherLabel;
    public static final SettingsCallback BookDateLabel;
    /**
     * Second padding argument of the non-flat chip in drawTagChip, multiplied by the current scale
     * before use.
     */
    public static final float chipSpacing;
    public static final float TextSpacing;
    public static final float chipMaxWidth;
    /**
     * Width of the non-flat selection indicator before scaling; the flat style uses a fixed 40
     * instead.
     */
    public static final float SeparatorWidth;
    /**
     * Used negated and scaled as the horizontal offset of the non-flat indicator, shifting it left
     * by this amount.
     */
    public static final float CornerRadius;

    /**
     * Draws one chip as a clickable row: an optional icon, the label, and a count badge when count
     * is above zero. Tapping runs content through a remembered ClickLambda, and a long press runs
     * onLongClick. Bits of $default mark parameters left at their defaults: 8 for onLongClick,
     * 0x10 for icon, 0x20 for iconTint and 0x40 for modifier.
     */
    public static final void drawTagChip(
            String text,
            int count,
            float highlightWeight,
            Producer onLongClick,
            ImageVector icon,
            long iconTint,
            Modifier2 modifier,
            Producer content,
            Composer composer,
            int $changed,
            int $default) {
        // The group key identifies this call site to the Composer, and every path must reach
        // endRestartGroup at the end.
        composer.startRestartGroup(1045485363);
        // Change flags used to skip recomposition when no argument changed
        int dirty;
        // Each parameter owns a small group of bits in dirty; for text, 4 means changed and 2
        // means unchanged. When the caller already set bits for a parameter in $changed, the
        // Composer is not asked again.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedFloat(highlightWeight) ? 256 : 128;
        }
        // A defaulted parameter gets both bits of its pair without being compared, here 0xc00. The
        // actual default value is substituted later, inside the defaults group.
        int longClickDefault = $default & 8;
        Producer longClick;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
            longClick = onLongClick;
        } else if (($changed & 0xc00) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        } else {
            longClick = onLongClick;
        }
        int iconDefault = $default & 0x10;
        ImageVector chipIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            chipIcon = icon;
        } else if (($changed & 0x6000) == 0) {
            chipIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            chipIcon = icon;
        }
        if ((0x30000 & $changed) == 0) {
            // The tint is compared only when it is not defaulted; a defaulted tint is reported
            // with 65536. Those flags are cleared again once the default is filled in.
            dirty |= ($default & 0x20) == 0 && composer.changedLong(iconTint) ? 131072 : 65536;
        }
        int modifierDefault = $default & 0x40;
        Modifier2 chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            chipModifier = modifier;
        } else if (($changed & 0x180000) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            chipModifier = modifier;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body runs unless bit 0 is clear and every parameter reports only its unchanged bit.
        // Masking with 0x492493 keeps bit 0 plus the lower bit of each pair, and 0x492492 is the
        // value when all pairs read unchanged. For example, a changed text sets 4 instead of 2, so
        // bit 1 drops out, the masked value differs and the chip is drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            Modifier2 base = Modifier.INSTANCE;
            Transformer indication = null;
            // When the caller set bit 0 and the defaults are still valid, the values from the
            // previous composition stand and the default block is skipped. Only the tint flags are
            // cleared, and only if the tint was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults are filled only here, between startDefaults and endDefaults: no
                // long-click handler, no icon, the theme's secondary text color as tint, and the
                // plain Modifier.INSTANCE.
                if (longClickDefault != 0) {
                    longClick = null;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
                if (($default & 0x20) != 0) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    iconTint = ThemeColors.secondaryText();
                    dirty &= ~0x70000;
                }
                if (modifierDefault != 0) {
                    chipModifier = base;
                }
            }
            composer.endDefaults();
            // Out-of-range weights are clamped, so 1.4 acts as 1 and -0.2 as 0; every color blend
            // below relies on this range.
            float weight = ComposeHelpers.coerceIn(highlightWeight, 0.0F, 1.0F);
            // This composition local chooses between the flat palette and the theme colors, and it
            // also picks shape, padding, icon tint and badge styling further down.
            boolean flatStyle = (Boolean) composer.consume(FlatStyle.LOCAL_ENABLED);
            long textColor;
            if (flatStyle) {
                textColor = ColorLerp.lerp(weight, FlatPalette.TEXT, ColorUtils.SELECTED_TEXT);
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                textColor = ColorLerp.lerp(weight, ThemeColors.secondaryText(), ThemeColors.accent());
            }
            boolean darkMode = ThemeUtils.isDark(composer);
            float scale = Dimensions.current(composer).scale;
            long backgroundColor;
            // In dark mode the background is a fixed color whatever the weight. Otherwise it is
            // the accent with alpha weight*0.18, so weight 0.5 gives 0.09 and weight 0 gives a
            // transparent accent.
            if (darkMode) {
                backgroundColor = ColorUtils.DARK_BACKGROUND;
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                backgroundColor = ColorUtils.withAlpha(weight * 0.18F, ThemeColors.accent());
            }
            Shape shape;
            Modifier2 styleModifier;
            // Flat chips get 10-unit rounded corners plus an outline that depends on the weight;
            // other chips are pill-shaped with no extra style modifier.
            if (flatStyle) {
                shape = ShapeFactory.roundedCorners(10.0F);
                styleModifier = FlatStyle.outline(base, shape, weight, 12);
            } else {
                shape = ShapeFactory.pill();
                styleModifier = base;
            }
            // The caller's modifier comes first, then the style, then clipping to the shape, so
            // the background is painted inside the clipped outline.
            Modifier2 backgroundModifier = ModifierExt.background(ModifierExt.clip(chipModifier.then(styleModifier), shape),
                    backgroundColor, BasicShapes.RECTANGLE);
            // The interaction source slot is read once per composition; only while it is still
            // empty is a new source created from the composer.
            Object remembered = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            InteractionSource interactionSource =
                    (InteractionSource) (remembered == empty ? InteractionSources.create(composer) : remembered);
            // Only the light theme reads an indication from IndicationLocals, so in dark mode the
            // clickable is built with a null indication. Each branch opens its own replace group,
            // and the shared end call that follows closes either one.
            if (darkMode) {
                composer.startReplaceGroup(-1047370486);
            } else {
                composer.startReplaceGroup(-310879974);
                indication = (Transformer) composer.consume(IndicationLocals.LOCAL);
            }
            composer.end(false);
            // The click handler is rebuilt when the content pair reads changed (8388608) or
            // nothing is remembered yet. A new content lambda is therefore always picked up, while
            // an unchanged one keeps the same handler instance.
            int clickChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(content, (byte) 13);
                composer.updateRememberedValue(clickHandler);
            }
            // Taps go to the remembered handler that wraps content, and long presses go to
            // longClick.
            Modifier2 clickableModifier = Clickables.combined(backgroundModifier, interactionSource, indication, longClick,
                    (Producer) clickHandler, 444);
            Modifier2 paddingModifier;
            // Flat chips get a fixed height of 38 scaled units and 12 units of padding. Other
            // chips use 10 units and chipSpacing, both multiplied by scale.
            if (flatStyle) {
                paddingModifier = Paddings.paddingWithDefaults(Sizes.height(base, 38.0F * scale), 12.0F * scale, 0.0F, 2);
            } else {
                paddingModifier = Paddings.padding(base, 10.0F * scale, chipSpacing * scale);
            }
            Modifier2 rowModifier = clickableModifier.then(paddingModifier);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            // The row node is created when inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and materialized modifier are then applied. Everything
            // emitted afterwards belongs to the row until the matching end(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposeHelpers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxedKeyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Separate group keys for the no-icon and icon branches keep their slots apart when
            // the icon appears or disappears between compositions.
            if (chipIcon == null) {
                composer.startReplaceGroup(2037906558);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2037906559);
                Painter painter = Painters.vector(chipIcon, composer, 0);
                long tint;
                // In flat style, a tint equal to the default secondary text color is replaced by
                // the blended textColor, so a default-tinted icon follows the label's highlight.
                // Any other tint is kept as given.
                if (flatStyle) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    if (ColorCompare.equal(iconTint, ThemeColors.secondaryText())) {
                        tint = textColor;
                    } else {
                        tint = iconTint;
                    }
                } else {
                    tint = iconTint;
                }
                // The icon is 14 scaled units square, with 4 scaled units of edge padding
                // separating it from the label.
                IconViews.draw(painter, null, Sizes.size(Paddings.edgePadding(base, 0.0F, 0.0F, 4.0F * scale, 0.0F, 11), 14.0F * scale),
                        tint, composer, 56);
                composer.end(false);
            }
            // The 12sp label size is validated and then scaled by the current scale factor, like
            // every other dimension here.
            long labelSize = TextUnits.sp(12);
            TextUnits.validate(labelSize);
            // Only text's change bits (dirty & 0xe) are forwarded to the label. The flat style
            // swaps in the palette's chip font weight and family in place of the default text
            // style.
            Texts.text(text, null, textColor, null, TextUnitMath.scale(scale, labelSize, labelSize & 0xff00000000L), null,
                    FontWeights.LABEL, null, 0L, null, null, 0L, 0, false,
                    1, 0, null,
                    flatStyle
                            ? new TextStyle(0L, 0L, null, FlatPalette.CHIP_FONT_WEIGHT, 0L, null, FlatPalette.CHIP_FONT_FAMILY, 0, 0L,
                                    null, 0, 0, 16768991)
                            : TextStyle.DEFAULT,
                    composer, dirty & 0xe | 0x180000, 24576, 114602);
            if (count > 0) {
                // Count badge next to the label
                composer.startReplaceGroup(2038586947);
                Modifier2 badgePadding = Paddings.edgePadding(base, 4.0F * scale, 0.0F, 0.0F, 0.0F, 14);
                // The badge is a circle of 18 scaled units placed 4 units after the label. Its
                // background is fixed in flat style; otherwise it blends from a faint primary-text
                // tint to the accent as the weight rises.
                float badgeSize = 18.0F * scale;
                Modifier2 badgeBox = Sizes.dimensions(badgePadding, badgeSize, badgeSize);
                long badgeBackground;
                if (flatStyle) {
                    badgeBackground = FlatPalette.BADGE_BACKGROUND;
                } else {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    badgeBackground = ColorLerp.lerp(weight, ColorUtils.withAlpha(0.12F, ThemeColors.primaryText()), ThemeColors.accent());
                }
                Modifier2 badgeModifier = Paddings.padding(ModifierExt.background(badgeBox, badgeBackground, ShapeFactory.CIRCLE),
                        6.0F * scale, 2.0F * scale);
                MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap badgeLocalMap = composer.currentLocalMap();
                Modifier2 badgeMaterialized = ComposeHelpers.materialize(composer, badgeModifier);
                // The badge is a nested box node inside the row, created or reused the same way
                // and centering its content. The end(true) at the close of this branch closes the
                // node, and end(false) closes its replace group.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, badgePolicy);
                Updaters.set(setLocalMap, composer, badgeLocalMap);
                NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, badgeMaterialized);
                // The count is printed as a plain decimal, so 120 shows as "120" with no cap or
                // abbreviation.
                String countText = String.valueOf(count);
                long countColor;
                if (flatStyle) {
                    countColor = FlatPalette.BADGE_TEXT;
                } else {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    countColor = ColorLerp.lerp(weight, ThemeColors.primaryText(), ThemeColors.onAccent());
                }
                // Font size and line height are both 10sp scaled, and the line-height style
                // centers the digits vertically inside the circle.
                long countSize = TextUnits.sp(10);
                TextUnits.validate(countSize);
                long scaledCountSize = TextUnitMath.scale(scale, countSize, countSize & 0xff00000000L);
                long lineHeight = TextUnits.sp(10);
                TextUnits.validate(lineHeight);
                long scaledLineHeight = TextUnitMath.scale(scale, lineHeight, lineHeight & 0xff00000000L);
                TextStyle countStyle = new TextStyle(0L, 0L, null, null, 0L, null, null, 0, 0L,
                        new LineHeightStyle(LineAlignments.CENTER, 17, 0), 0, 0, 15728639);
                Texts.text(countText, null, countColor, null, scaledCountSize, null, null, null, 0L, null, new TextAlign(3),
                        scaledLineHeight, 0, false, 1, 0, null, countStyle, composer,
                        0, 24576, 111594);
                composer.end(true);
                composer.end(false);
            } else {
                // A count of zero or below draws no badge but still opens and closes an empty
                // group, so the slot layout has the same shape in both cases.
                composer.startReplaceGroup(2039893907);
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block gets the resolved arguments together with the
        // original $changed and $default, so a later redraw resolves defaults the same way.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TagChipRestart(text, count, highlightWeight, longClick, chipIcon, iconTint, chipModifier, content,
                    $changed, $default);
        }
    }

    /**
     * Draws the same chip as drawTagChip but driven by isSelected. The selection animates over 200
     * ms between 0 and 1, and the current animated value is passed on as highlightWeight.
     */
    public static final void drawTagChipWithWeight(
            String text,
            int count,
            boolean isSelected,
            Producer onLongClick,
            ImageVector icon,
            long iconTint,
            Modifier2 modifier,
            Producer content,
            Composer composer,
            int $changed,
            int $default) {
        composer.startRestartGroup(-1223537921);
        // Unlike drawTagChip, text, isSelected and the non-defaulted parameters are always
        // compared with the Composer, whatever bits $changed already holds. Only count and content
        // honor the caller's bits.
        int withText = $changed | (composer.changed(text) ? 4 : 2);
        int withSelected = (($changed & 0x30) == 0 ? withText | (composer.changedInt(count) ? 32 : 16) : withText)
                | (composer.changedBoolean(isSelected) ? 256 : 128);
        int longClickDefault = $default & 8;
        int withLongClick;
        Producer longClick;
        if (longClickDefault != 0) {
            withLongClick = withSelected | 0xc00;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            withLongClick = withSelected | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        int iconDefault = $default & 0x10;
        int withIcon;
        ImageVector chipIcon;
        if (iconDefault != 0) {
            withIcon = withLongClick | 0x6000;
            chipIcon = icon;
        } else {
            chipIcon = icon;
            withIcon = withLongClick | (composer.changed(icon) ? 16384 : 8192);
        }
        int tintFlag;
        if (($default & 0x20) == 0 && composer.changedLong(iconTint)) {
            tintFlag = 131072;
        } else {
            tintFlag = 65536;
        }
        int withTint = withIcon | tintFlag;
        int modifierDefault = $default & 0x40;
        int dirty;
        Modifier2 chipModifier;
        if (modifierDefault != 0) {
            dirty = withTint | 0x180000;
            chipModifier = modifier;
        } else {
            chipModifier = modifier;
            dirty = withTint | (composer.changed(modifier) ? 1048576 : 524288);
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // Same skip rule as drawTagChip: the body runs unless every pair reads unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (longClickDefault != 0) {
                    longClick = null;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
                if (($default & 0x20) != 0) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    iconTint = ThemeColors.secondaryText();
                    dirty &= ~0x70000;
                }
                if (modifierDefault != 0) {
                    chipModifier = Modifier.INSTANCE;
                }
            }
            // The resolved defaults are passed on with $default 0, so drawTagChip treats every
            // argument as supplied. Masking dirty with 0x1fffc7e drops bit 0 and the isSelected
            // bits (0x380), whose slot drawTagChip uses for highlightWeight.
            composer.endDefaults();
            // Animates the highlight between 0 and 1 when the selection changes
            drawTagChip(text, count, ((Number) Animations.animateFloat(isSelected ? 1.0F : 0.0F,
                    SpecAdapters.forFloat(AnimationSpecs.tween(200, 0, null, 6)), "tagChipWeight", composer, 3072, 20)
                    .getValue()).floatValue(), longClick, chipIcon, iconTint, chipModifier, content, composer, dirty & 0x1fffc7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps isSelected rather than the animated weight, so a redraw goes
        // through the animation again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WeightedTagChipRestart(text, count, isSelected, longClick, chipIcon, iconTint, chipModifier, content,
                    $changed, $default);
        }
    }

    /**
     * Draws a toggle icon showing the checked or unchecked image and hands onResult to
     * IconButtons.toggle; this function has no defaulted parameters.
     */
    public static final void drawSelectionIndicator(
            boolean checked,
            Producer onResult,
            Composer composer,
            int $changed) {
        composer.startRestartGroup(441112189);
        int dirty = $changed | (composer.changedBoolean(checked) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onResult) ? 32 : 16;
        }
        // Skips only when checked and onResult both read unchanged (bits 2 and 16) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float scale = Dimensions.current(composer).scale;
            // The style here comes from StyleFlags.isFlat, not from the FlatStyle composition
            // local the chips use, and it is read again for the tint.
            boolean flat = StyleFlags.isFlat();
            ImageVector indicatorIcon = checked ? (ImageVector) ToggleIcons.CHECKED.getValue()
                    : (ImageVector) ToggleIcons.UNCHECKED.getValue();
            Modifier base = Modifier.INSTANCE;
            Modifier2 indicatorModifier;
            float width;
            // Non-flat indicators shift left by CornerRadius and take SeparatorWidth as their
            // width. Flat ones get 2 units of padding and a width of 40, so at scale 1.5 the flat
            // width is 60 and the height 30.
            if (!flat) {
                indicatorModifier = UiExtensions.offset(base, -CornerRadius * scale, 0.0F, 2);
                width = SeparatorWidth;
            } else {
                indicatorModifier = Paddings.paddingWithDefaults(base, 2.0F * scale, 0.0F, 2);
                width = 40.0F;
            }
            float scaledWidth = width * scale;
            float height = 20.0F * scale;
            long tint;
            if (StyleFlags.isFlat()) {
                tint = FlatPalette.ICON_TINT;
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                tint = ThemeColors.iconColor();
            }
            // Shifting dirty left by 18 moves onResult's flag bits from 0x70 to 0x1c00000, the
            // position toggle reads for that argument.
            IconButtons.toggle(indicatorIcon, indicatorModifier, scaledWidth, height, tint, false, null, null, null, false, null,
                    38.0F * scale, false, false, null, null, null,
                    onResult, composer, 0, dirty << 18 & 0x1c00000, 128992);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionIndicatorRestart(checked, onResult, $changed, (byte) 0);
        }
    }

    /**
     * Draws a circular filter icon that opens a popup. Tapping runs a StateLambda built on the
     * remembered popupVisible state. drawFilterPopup receives that state's value and a second
     * StateLambda for dismissal.
     */
    public static final void drawFilterButton(
            Producer onEdit,
            Callback1 onCheckedChange,
            Modifier2 modifier,
            Composer composer,
            int $changed) {
        composer.startRestartGroup(388238284);
        // The modifier is never compared here. The 0x93 skip test can pass only when the caller's
        // $changed already marks it unchanged (bit 128) and both callbacks read unchanged.
        int dirty = $changed | (composer.changedInstance(onEdit) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The visibility state is created once, starting false, and then kept across
            // recompositions.
            Object remembered = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState popupVisible = (MutableState) remembered;
            float scale = Dimensions.current(composer).scale;
            composer.startReplaceGroup(-339676778);
            composer.end(false);
            // The outer box, aligned top-start, takes the caller's modifier; the clickable circle
            // and the popup are both its children.
            MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxedKeyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Modifier base = Modifier.INSTANCE;
            // The circle fills the whole box, is clipped to a circle and is painted with the
            // surface color before being made clickable.
            Modifier2 circleModifier = ModifierExt.background(ModifierExt.clip(Sizes.fillFraction(base, 1.0F), ShapeFactory.CIRCLE),
                    ThemeUtils.surfaceColor(composer), BasicShapes.RECTANGLE);
            // The open action is remembered without a key because it only captures popupVisible,
            // which is itself remembered and never replaced.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new StateLambda(popupVisible, (byte) 13);
                composer.updateRememberedValue(openAction);
            }
            Modifier2 clickableModifier = Clickables.simple(circleModifier, false, null, (Producer) openAction, 15);
            MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            Modifier2 innerMaterialized = ComposeHelpers.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, innerPolicy);
            Updaters.set(setLocalMap, composer, innerLocalMap);
            NodeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, innerMaterialized);
            // The 12-unit icon uses the accent tint and takes its content description from a
            // string resource.
            Painter painter = Painters.vector((ImageVector) FilterIcons.FILTER.getValue(), composer, 0);
            String description = UiExtensions.stringResource((StringResource) FilterStrings.LABEL.getValue(), composer, 0);
            ThemeColors theme = ThemeColors.INSTANCE;
            long tint = ThemeColors.accent();
            IconViews.draw(painter, description, Sizes.size(base, 12.0F * scale), tint, composer, 8);
            // Closes the inner circle box; the popup is emitted after it, still inside the outer
            // box.
            composer.end(true);
            boolean visible = (Boolean) popupVisible.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateLambda(popupVisible, (byte) 14);
                composer.updateRememberedValue(dismissAction);
            }
            Producer onDismiss = (Producer) dismissAction;
            // Shifting by 6 moves onEdit's bits from 0xe to 0x380 and onCheckedChange's bits from
            // 0x70 to 0x1c00, the slots of the popup's third and fourth parameters. The value 0x30
            // sets both bits of the second slot, which receives onDismiss, and $default 16 leaves
            // the fifth argument to its default.
            int shifted = dirty << 6;
            drawFilterPopup(visible, onDismiss, onEdit, onCheckedChange, null, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00, 16);
            // Closes the outer box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(onEdit, onCheckedChange, modifier, $changed, (byte) 11);
        }
    }

    /**
     * Shows a popup whose visibility is checked, with content built by PopupContentLambda. A
     * launched effect keyed on checked runs PopupSelectionEffect with an updated callback built
     * from onEdit and onLongClick2. The Producer named modifier is optional: bit 0x10 of $default
     * replaces it with null.
     */
    public static final void drawFilterPopup(
            boolean checked,
            Producer onEdit,
            Producer onLongClick,
            Callback1 onLongClick2,
            Producer modifier,
            Composer composer,
            int $changed,
            int $default) {
        composer.startRestartGroup(751329264);
        // onEdit is never compared, so its pair holds only what the caller set. The 0x2493 skip
        // test therefore needs the caller to mark it unchanged (16), and drawFilterButton does
        // this by passing 0x30 for that slot.
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | $changed | (composer.changedInstance(onLongClick) ? 256 : 128)
                | (composer.changedInstance(onLongClick2) ? 2048 : 1024);
        int extraDefault = $default & 0x10;
        Producer extra;
        if (extraDefault != 0) {
            dirty |= 0x6000;
            extra = modifier;
        } else if (($changed & 0x6000) == 0) {
            extra = modifier;
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        } else {
            extra = modifier;
        }
        boolean flag = true;
        Producer extraForRestart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (extraDefault != 0) {
                extra = null;
            }
            // The CallbackAdapter is rebuilt only when onLongClick2's pair reads changed (2048) or
            // nothing is remembered yet. The holder returned by rememberUpdated, not the adapter
            // itself, is what the effect and the popup content receive.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new CallbackAdapter(onEdit, onLongClick2, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            UpdatedState updatedCallback = StateHelpers.rememberUpdated((Callback1) remembered, composer, 0);
            Boolean effectKey = checked;
            int checkedFlags = dirty & 0xe;
            // The effect object is rebuilt when checked's pair reads changed (4) or the holder is
            // a different instance. Effects.launched also takes checked as its key, so a change
            // from false to true produces a new PopupSelectionEffect carrying the new value.
            boolean effectChanged = (checkedFlags != 4 ? false : flag) | composer.changedInstance(updatedCallback);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PopupSelectionEffect(checked, updatedCallback, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launched((Callback2) effect, composer, effectKey);
            // A second remembered flag, starting false and independent of checked, is handed to
            // the popup content. While it is true, a dismiss handler that runs a StateLambda on it
            // is installed ahead of the popup.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState dialogVisible = (MutableState) rememberedState;
            // Each branch opens a replace group with its own key, and the shared end call below
            // closes either one.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(472930258);
                Object hideAction = composer.rememberedValue();
                if (hideAction == empty) {
                    hideAction = new StateLambda(dialogVisible, (byte) 12);
                    composer.updateRememberedValue(hideAction);
                }
                IconButtons.dismissHandler((Producer) hideAction, composer, 6);
            } else {
                composer.startReplaceGroup(1775968786);
            }
            composer.end(false);
            // The popup gets checked's flags plus 0x1b0 for its other two arguments. Its content
            // is a composable lambda capturing onEdit, extra, the updated callback, onLongClick
            // and dialogVisible. extraForRestart is assigned here, so the restart block sees extra
            // after default resolution.
            ThemeUtils.popup(checked, onEdit, Effects.composableLambda(-402851667,
                    new PopupContentLambda(onEdit, extraForRestart = extra, updatedCallback, onLongClick, dialogVisible, (byte) 1), composer),
                    composer, checkedFlags | 0x1b0);
        } else {
            // On a skip, extraForRestart keeps the raw argument. Because $default is stored
            // alongside it, a redraw resolves the default again.
            composer.skipToGroupEnd();
            extraForRestart = extra;
        }
        // The restart block keeps the original $changed and $default together with the callbacks
        // as passed in.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterPopupRestart(checked, onEdit, onLongClick, onLongClick2, extraForRestart, $changed, $default);
        }
    }
}
