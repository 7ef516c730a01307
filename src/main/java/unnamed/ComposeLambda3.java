/*
 * Dispatches one three-argument callback to a body chosen by the variant byte, using the two
 * captured objects first and second as that body's inputs. Most bodies emit Compose UI through the
 * Composer passed as the second argument: a cover-like thumbnail with a shaded side strip, a
 * list-section builder, a search field, an entry list, dialog menu items, a paywall-style column
 * and an expandable row header. Variants 12 and the default instead build and return a Modifier,
 * and variant 13 sets a typeface span on a captured Spannable. The result is the unit instance or
 * a Modifier, or null when variant 6 finds no started Koin application. The composable bodies
 * share one pattern: ask shouldExecute, remember callback objects keyed on the inputs they
 * capture, open and close groups and layout nodes in matched pairs, or else skip to the group end.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/** Composable lambda bodies; {@link #variant} selects which one runs. */
public final class ComposeLambda3 implements ComposableContent {
    /**
     * Picks the body that invoke runs. Values 0 through 13 have their own cases, 11 and 13 hand
     * off to the private helpers, and any other value falls to the default branch. It is set once,
     * in a constructor.
     */
    public final byte variant;
    /**
     * Second captured input. Its real type depends on the variant, for example a StateHolder2 for
     * variants 8 and 11 or a TypefaceCache for variant 13. It is cast inside each branch, so a
     * captured object of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object second;
    /**
     * First captured input, cast per variant like second: a String for variants 0, 2, 6 and 8, a
     * Spannable for 13, a ReaderController for 11, and so on.
     */
    public final Object first;

    /**
     * Shortcut constructor that always builds variant 8, the expandable row header. The state
     * holder supplies the Boolean that picks the chevron and that the row's click toggles, and the
     * label is the row text.
     */
    public ComposeLambda3(StateHolder2 state, String label) {
        variant = 8;
        this.second = state;
        this.first = label;
    }

    /**
     * Variant 11 body. When the selected key isn't blank, the selected entry is drawn first as a
     * plain toggle label. Then every other entry is drawn with its own checked flag and selection
     * flag. The entries are first copied into a new list that leaves out the selected key, so the
     * selected entry never appears twice. For example, with entries a, b and c and b selected, the
     * order drawn is b, then a, then c.
     */
    private final Object renderItems(Object scopeArg, Object composerArg, Object flagsArg) {
        ReaderController controller = (ReaderController) this.first;
        StateHolder2 selection = (StateHolder2) this.second;
        RowContentScope scope = (RowContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        int index = 0;
        // The body runs only when shouldExecute agrees. Its second argument is false only for the
        // bit pattern where bit 0x10 is set and bit 0x01 is clear. For example, flags 16 give
        // false and flags 0 or 17 give true. When the body does not run, skipToGroupEnd keeps the
        // composer's slot position in step.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The selected key is read again on the next lines rather than cached, so each read
            // goes back to the controller.
            boolean blank = BlankChecks.isBlank(controller.getSelectedKey());
            Object empty = ComposerDefaults.EMPTY;
            if (!blank) {
                composer.startReplaceGroup(-2028572367);
                String selectedKey = controller.getSelectedKey();
                boolean selected = controller.isSelected();
                boolean changed = composer.changedInstance(controller);
                Object remembered = composer.rememberedValue();
                // Remember pattern. The ControllerAction is rebuilt when the controller instance
                // changed, or when the slot still holds the EMPTY sentinel on first composition.
                // Otherwise the stored action is reused, so ToggleLabel receives the same callback
                // object across recompositions.
                if (changed || remembered == empty) {
                    remembered = new ControllerAction(controller, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                // The selected row always passes false as the third flag and no secondary action,
                // unlike the rows in the loop below.
                AppShell.ToggleLabel(selectedKey, selected, false, (Producer) remembered, null, composer, 24960);
                composer.end(false);
            } else {
                // The branch with nothing to draw still opens and closes a replace group with its
                // own key, so both branches leave the same group nesting behind.
                composer.startReplaceGroup(-2028299443);
                composer.end(false);
            }
            Iterable entries = controller.getEntries();
            ArrayList list = new ArrayList<>();
            // Every entry except the selected one
            for (Object item : entries) {
                if (!((ListEntry) item).key.equals(controller.getSelectedKey())) {
                    list.add(item);
                }
            }
            int size = list.size();
            // Index loop over the filtered copy. Each iteration uses two remembered slots in a
            // fixed order, toggle first and secondary second. The slots are matched by position,
            // so reordering these remember calls changes which stored object each entry picks up.
            while (index < size) {
                Object item = list.get(index);
                index++;
                ListEntry entry = (ListEntry) item;
                // contains is true when the entry's key is in the Set held by the selection state.
                // It is then used both as a display flag and as an input to the toggle action.
                boolean contains = ((Set) selection.getValue()).contains(entry.key);
                String label = entry.key;
                boolean checked = entry.checked;
                // The three change checks are combined with a non-short-circuit OR, so every check
                // is recorded on each pass. ToggleAction captures contains as a plain value, so a
                // flip of that flag must rebuild it or the action would act on the old value.
                boolean changed = composer.changedInstance(controller) | composer.changedInstance(entry) | composer.changedBoolean(contains);
                Object toggle = composer.rememberedValue();
                if (changed || toggle == empty) {
                    toggle = new ToggleAction(controller, entry, contains, selection);
                    composer.updateRememberedValue(toggle);
                }
                Producer onToggle = (Producer) toggle;
                boolean entryChanged = composer.changedInstance(entry);
                Object secondary = composer.rememberedValue();
                // The secondary action captures only the entry and the selection holder, so only a
                // change of entry instance rebuilds it.
                if (entryChanged || secondary == empty) {
                    secondary = new EntryStateAction(entry, selection, (byte) 2);
                    composer.updateRememberedValue(secondary);
                }
                AppShell.ToggleLabel(label, checked, contains, onToggle, (Producer) secondary, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Resolves the typeface for the style and sets it as a span over [start, end).
    private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) this.first;
        TypefaceCache cache = (TypefaceCache) this.second;
        SpanTextStyle style = (SpanTextStyle) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        FontFamilyRef fontFamily = style.fontFamily;
        // Missing style attributes get defaults before resolving: the weight falls back to NORMAL,
        // the style value to 0 and the synthesis value to 65535. A style with none of these set
        // therefore resolves with NORMAL, 0 and 65535.
        FontWeightValue styleWeight = style.fontWeight;
        FontWeightValue fontWeight = styleWeight == null ? FontWeightValue.NORMAL : styleWeight;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue fontSynthesis = style.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        CacheEntry cacheEntry = (CacheEntry) cache.entry;
        // The resolver is taken from the cache's current entry, so resolution always goes through
        // whatever entry the TypefaceCache holds at call time.
        FontResolveResult result = ((FontResolver) cacheEntry.resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that isn't ResolvedSuccess is wrapped in a new CacheSlot linked to the previous
        // slot, stored back as the entry's slot, and that slot's value becomes the typeface. In
        // both branches getClass() serves as a null check, so a null value throws
        // NullPointerException before any span is set.
        if (!(result instanceof ResolvedSuccess)) {
            CacheSlot previous = cacheEntry.slot;
            Object slotValue = (cacheEntry.slot = new CacheSlot(result, previous)).value;
            slotValue.getClass();
            typeface = (Typeface) slotValue;
        } else {
            Object resolved = ((ResolvedSuccess) result).value;
            resolved.getClass();
            typeface = (Typeface) resolved;
        }
        // A new CustomTypefaceSpan is created on each call. The helper returns the unit instance
        // so it fits the three-argument callback shape.
        spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Locals hoisted for every branch. changedBit 4 is the flag bit meaning "parameter
        // changed", and empty is the sentinel that rememberedValue returns for a slot that was
        // never filled. nullResult stays null unless variant 6 finishes normally.
        byte variant = this.variant;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
        int changedBit = 4;
        UnitValue nullResult = null;
        Object empty = ComposerDefaults.EMPTY;
        boolean trueFlag = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean falseFlag = false;
        switch (variant) {
            case 0:
                {
                    // Variant 0 draws a thumbnail inside box constraints. first holds the initials
                    // text and second an optional title pair, which may be null. Every dimension
                    // below is a fraction of the largest constraint dimension.
                    UiShape defaultShape = ShapeDefaults.DEFAULT;
                    String initials = (String) first;
                    Pair2 titles = (Pair2) second;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // When the caller left the scope's change bits unset (flags & 6 == 0), they
                    // are filled in from composer.changed: 4 if the scope changed, 2 if not. For
                    // example, flags 16 with an unchanged scope become 18, so (flags & 0x13) is 18
                    // and the body is skipped.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // size drives every measurement below, so the whole design scales with the
                        // box. For example, size 100 gives a 7 wide strip and a 4 unit gap.
                        float size = scope.getMaxDimension();
                        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DENSITY);
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        Modifier fill = SizeModifiers.fillMaxSize(root, 1.0F);
                        // Sheen layer: a vertical gradient from white at 22% alpha to transparent
                        // over the full box. Its extent is 1.3 × size converted to pixels by the
                        // current density, so size 100 gives 130 before conversion.
                        ComposeColor[] sheen = new ComposeColor[2];
                        long white = ComposeColor.White;
                        long faintWhite = ComposeColor.copy(0.22F, white);
                        sheen[0] = new ComposeColor(faintWhite);
                        long transparent = ComposeColor.Transparent;
                        sheen[1] = new ComposeColor(transparent);
                        BoxLayout.box(BackgroundModifiers.backgroundBrush(fill, Gradients.vertical(CommonUtils.listOf(sheen), density.toPx(1.3F * size), 8), null, 6), composer, 0);
                        float spineWidth;
                        // On compact platforms the strip width is 0, so the text inset below loses
                        // the strip term. Otherwise it is 7% of size, for example 14 at size 200.
                        if (Platform.isCompact()) {
                            spineWidth = 0.0F;
                        } else {
                            spineWidth = 0.07F * size;
                        }
                        if (!Platform.isCompact()) {
                            composer.startReplaceGroup(1994601106);
                            Modifier spine = SizeModifiers.width(SizeModifiers.fillMaxHeight(root, 1.0F), spineWidth);
                            ComposeColor[] shade = new ComposeColor[2];
                            long black = ComposeColor.Black;
                            long strongShade = ComposeColor.copy(0.32F, black);
                            shade[0] = new ComposeColor(strongShade);
                            long lightShade = ComposeColor.copy(0.12F, black);
                            shade[1] = new ComposeColor(lightShade);
                            List shadeColors = CommonUtils.listOf(shade);
                            // Side strip: a full-height column of width spineWidth filled with
                            // black fading from 32% to 12% alpha.
                            BoxLayout.box(BackgroundModifiers.backgroundBrush(spine, new LinearGradient(shadeColors, null, 0L, 9187343239835811840L, 0), null, 6), composer, 0);
                            // Thin highlight line drawn just past the strip: padded start by
                            // spineWidth, with width max(1% of size, 1). At size 50 this gives
                            // max(0.5, 1) = 1, so the line never gets thinner than 1.
                            BoxLayout.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillMaxHeight(PaddingModifier.padding(root, spineWidth, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                                    ((DpValue) MathUtils.maxOf(new DpValue(size * 0.01F), new DpValue(1.0F))).value), ComposeColor.copy(0.2F, white), defaultShape), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1995132539);
                            composer.end(false);
                        }
                        // Small sizes show only the initials; larger ones lay out the title pair
                        if (DpValue.compare(size, 64.0F) < 0) {
                            composer.startReplaceGroup(1995169925);
                            // Empty initials draw nothing in the small layout. They still get an
                            // empty replace group so the nesting matches the other branch.
                            if (initials.length() > 0) {
                                composer.startReplaceGroup(1995204955);
                                // Short initials use 26% of size as the font size and initials
                                // longer than 3 characters use 20%, so they still fit. At size 48,
                                // "AB" gets 12.48 and "ABCD" gets 9.6, both converted to sp
                                // through the density.
                                long fontSize = density.toSp(size * (initials.length() > 3 ? 0.2F : 0.26F));
                                FontWeightValue weight = FontWeightValue.BOLD;
                                TextComponents.text(initials, PaddingModifier.padding(scope.align(root, Alignments.CENTER), spineWidth, 0.0F, 0.0F, 0.0F, 14), white, null, fontSize, null, weight, null,
                                        0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1573248, 27648, 237480);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1995543227);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            // The large branch opens and immediately closes an empty group of its
                            // own before emitting nodes, which keeps the group keys distinct from
                            // the small branch.
                            composer.startReplaceGroup(1995590843);
                            composer.end(false);
                            Modifier fillAll = SizeModifiers.fillMaxSize(root, 1.0F);
                            float horizontalInset = 0.1F * size;
                            // Insets scale with size. Start is spineWidth + 0.1 × size, and the
                            // other sides are 0.14, 0.1 and 0.11 × size. At size 200 on a
                            // non-compact platform this gives 34, 28, 20 and 22.
                            Modifier padded = PaddingModifier.paddingRange(fillAll, spineWidth + horizontalInset, size * 0.14F, horizontalInset, 0.11F * size);
                            float gap = 0.04F * size;
                            // Outer column: children start-aligned and separated by gap = 4% of
                            // size, for example 8 at size 200.
                            ArrangementLambda outerLambda = new ArrangementLambda((byte) 23);
                            SpacedArrangement spacing = new SpacedArrangement(gap, true, outerLambda);
                            HorizontalAlign start = Alignments.START;
                            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(spacing, start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals localMap = composer.currentLocalMap();
                            Modifier materialized = MathUtils.materialize(composer, padded);
                            UiNode.COMPANION.getClass();
                            // Layout node emission. startReusableNode opens the node, then
                            // createNode is called while inserting for the first time and useNode
                            // is called to reuse the existing node on recomposition. Measure
                            // policy, local map, key hash and modifier are then set in that order.
                            // The outer column is closed by the final end(true) of this branch.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                            ComposeHelpers.set(setPolicy, composer, columnPolicy);
                            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                            ComposeHelpers.set(setLocals, composer, localMap);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                            ComposeHelpers.set(setKeyHash, composer, keyHashValue);
                            ComposeHelpers.reconcileKeyHash(composer);
                            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                            ComposeHelpers.set(setModifier, composer, materialized);
                            // Inner column with weight 1 (fill true), so it takes the outer
                            // column's remaining height and pushes the badge to the bottom.
                            Modifier weighted = BackgroundModifiers.of(new WeightElement(1.0F, true));
                            ArrangementLambda innerLambda = new ArrangementLambda((byte) 23);
                            ColumnPolicy innerPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(gap, true, innerLambda), start, composer, 0);
                            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals innerLocalMap = composer.currentLocalMap();
                            Modifier innerMaterialized = MathUtils.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setPolicy, composer, innerPolicy);
                            ComposeHelpers.set(setLocals, composer, innerLocalMap);
                            NodeUtils.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers.set(setModifier, composer, innerMaterialized);
                            // Without a title pair the inner column stays empty. A pair supplies
                            // title as first and subtitle as second.
                            if (titles == null) {
                                composer.startReplaceGroup(-1997571370);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1997571369);
                                String title = (String) titles.first;
                                String subtitle = (String) titles.second;
                                // Title font is 10.5% of size, for example 21 at size 200, drawn
                                // in white, semi-bold, serif.
                                long titleSize = density.toSp(0.105F * size);
                                long lineHeight = TextUnits.pack(1.15F, 8589934592L);
                                TextComponents.text(title, null, white, null, titleSize, null, FontWeightValue.SEMI_BOLD, FontFamilyRef.SERIF, 0L, null, null, lineHeight, 2, false, 5, 0,
                                        null, null, composer, 1573248, 25008, 239402);
                                // Divider bar under the title: 18% of size wide, max(1.2% of size,
                                // 1) tall, white at 60% alpha.
                                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(root, 0.18F * size),
                                        ((DpValue) MathUtils.maxOf(new DpValue(0.012F * size), new DpValue(1.0F))).value), ComposeColor.copy(0.6F, white), defaultShape), composer,
                                        0);
                                // The subtitle is drawn only when it isn't blank, at 7.5% of size
                                // in white at 82% alpha.
                                if (!BlankChecks.isBlank(subtitle)) {
                                    composer.startReplaceGroup(109236895);
                                    TextComponents.text(subtitle, null, ComposeColor.copy(0.82F, white), null, density.toSp(0.075F * size), null, null, null, 0L,
                                            null, null, 0L, 2, false, 2, 0, null, null, composer, 384, 24960, 241642);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(109519026);
                                    composer.end(false);
                                }
                                composer.end(false);
                            }
                            // Closes the inner column node. What follows is emitted as the outer
                            // column's second child.
                            composer.end(true);
                            // Badge with the initials, drawn only when there are initials. It is a
                            // box with a border of width max(1% of size, 1) in white at 75%, a
                            // fill of white at 14%, corners rounded by gap, and padding of 5% and
                            // 1.5% of size on its two axes.
                            if (initials.length() > 0) {
                                composer.startReplaceGroup(-765937384);
                                Modifier badge = PaddingModifier.paddingAxes(BackgroundModifiers.background(BorderModifiers.border(root, ((DpValue) MathUtils.maxOf(new DpValue(size * 0.01F), new DpValue(1.0F))).value,
                                        ComposeColor.copy(0.75F, white), CornerShapes.rounded(gap)), ComposeColor.copy(0.14F, white), CornerShapes.rounded(gap)), 0.05F * size,
                                        0.015F * size);
                                LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
                                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocals badgeLocalMap = composer.currentLocalMap();
                                Modifier badgeMaterialized = MathUtils.materialize(composer, badge);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeHelpers.set(setPolicy, composer, boxPolicy);
                                ComposeHelpers.set(setLocals, composer, badgeLocalMap);
                                NodeUtils.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                                ComposeHelpers.set(setModifier, composer, badgeMaterialized);
                                TextComponents.text(initials, null, white, null, density.toSp(0.09F * size), null, FontWeightValue.BOLD, null, TextUnits.pack(0.08F, 8589934592L),
                                        null, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 102236544, 27648, 236202);
                                // The first end closes the badge box node and the second closes
                                // the replace group opened for the badge.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(2026458897);
                                composer.end(false);
                            }
                            // Closes the outer column node opened at the start of the large
                            // branch.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 feeds a section builder through a configuration callback, then
                    // renders it against a lazy list state.
                    Callback1 configure = (Callback1) first;
                    LazyState listState = (LazyState) second;
                    ColumnContentScope scope = (ColumnContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The builder is remembered with no key, so one instance lives for as
                            // long as this composition slot does.
                            remembered = new ListSectionBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ListSectionBuilder builder = (ListSectionBuilder) remembered;
                        // The builder is cleared before configure runs. Without this, every
                        // recomposition would append its items again on top of the previous ones.
                        builder.items.clear();
                        configure.invoke(builder);
                        builder.render(listState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 draws a search field row. first is the current query and second
                    // the callback that receives edits.
                    String query = (String) first;
                    Callback1 onQueryChange = (Callback1) second;
                    VisibilityScope scope = (VisibilityScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        composer.startReplaceGroup(2094232196);
                        composer.end(false);
                        // Field frame: full width, height 36, padding 12 on the left and right and
                        // 4 below.
                        Modifier field = SizeModifiers.height(PaddingModifier.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 12.0F, 0.0F, 12.0F, 4.0F, 2), 36.0F);
                        Modifier surface;
                        // Compact platforms use the platform background modifier. Others draw a
                        // rounded fill in the configured field color with a 1-wide outline in the
                        // outline color.
                        if (Platform.isCompact()) {
                            surface = SurfaceModifiers.platformBackground(modifierRoot, false, CornerShapes.defaultRounded());
                        } else {
                            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                            surface = BorderModifiers.border(BackgroundModifiers.background(modifierRoot, ((ComposeColor) ReaderPrefs.fieldColor.getValue()).value, CornerShapes.defaultRounded()), 1.0F, ((ComposeColor) ReaderPrefs.outlineColor.getValue()).value,
                                    CornerShapes.defaultRounded());
                        }
                        Modifier rowModifier = PaddingModifier.paddingSymmetric(field.then(surface), 10.0F, 0.0F, 2);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        // Row children are placed from the start and centered vertically: search
                        // icon, weighted text box, then an optional clear button.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals localMap = composer.currentLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeHelpers.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                        ComposeHelpers.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeHelpers.set(setKeyHash, composer, keyHashValue);
                        ComposeHelpers.reconcileKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeHelpers.set(setModifier, composer, materialized);
                        Painter searchIcon = IconPainters.painterFor((DrawableResource) IconResources.SEARCH.getValue(), composer, 0);
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        long hoverColor = ReaderPrefs.getHoverColor();
                        Image2.icon(searchIcon, null, SizeModifiers.size(modifierRoot, 16.0F), hoverColor, composer, 440);
                        // The text box has weight 1, so it fills the space between the icon and
                        // the clear button, and it sits 10 from the icon.
                        Modifier weighted = PaddingModifier.padding(new WeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals boxLocalMap = composer.currentLocalMap();
                        Modifier boxMaterialized = MathUtils.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, boxPolicy);
                        ComposeHelpers.set(setLocals, composer, boxLocalMap);
                        NodeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, boxMaterialized);
                        // With an empty query the localized placeholder is drawn first inside the
                        // same box. The text field is then emitted over it in the same box.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-1382718780);
                            TextComponents.text(LocalizedStrings.getLocalizedString((StringRes) SearchStrings.PLACEHOLDER.getValue(), composer, 0), null, ReaderPrefs.getHoverColor(), null, TextUnits.sp(13), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1382493906);
                            composer.end(false);
                        }
                        // The text style uses the ripple color at 13 sp, and the cursor is painted
                        // with a solid brush in the surface color.
                        TextStyle textStyle = new TextStyle(ReaderPrefs.getRippleColor(), TextUnits.sp(13), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777212);
                        long surfaceColor = ReaderPrefs.getSurfaceColor();
                        SolidBrush cursorBrush = new SolidBrush(surfaceColor);
                        TextFields.basicTextField(query, onQueryChange, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composer,
                                100663680, 0, 48856);
                        // Closes the text box node so the clear button becomes the row's next
                        // child.
                        composer.end(true);
                        // The clear button appears only for a non-empty query: a 22-size
                        // circle-clipped clickable icon with 3 of inner padding.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-1303496891);
                            Painter clearIcon = IconPainters.painterFor((DrawableResource) IconResources.ICON_GRID.getValue(), composer, 0);
                            long clearTint = ReaderPrefs.getHoverColor();
                            Modifier clipped = BackgroundModifiers.clip(SizeModifiers.size(modifierRoot, 22.0F), CornerShapes.circle);
                            boolean changed = composer.changed(onQueryChange);
                            Object remembered = composer.rememberedValue();
                            // ClearAction captures onQueryChange, so it is rebuilt only when that
                            // callback changes.
                            if (changed || remembered == empty) {
                                remembered = new ClearAction(onQueryChange, (byte) 6);
                                composer.updateRememberedValue(remembered);
                            }
                            Image2.icon(clearIcon, null, PaddingModifier.paddingAll(CommonUtils.clickable(clipped, false, null, (Producer) remembered, 15), 3.0F), clearTint, composer, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1303080344);
                            composer.end(false);
                        }
                        // Closes the row node opened for the whole field.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 draws a header followed by one row per entry in the state list,
                    // using the search repository for the actions.
                    StateList entries = (StateList) first;
                    SearchRepo repo = (SearchRepo) second;
                    RowContentScope scope = (RowContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String header = LocalizedStrings.getLocalizedString((StringRes) GeneralStrings.HEADER.getValue(), composer, 0);
                        Object remembered = composer.rememberedValue();
                        // The header action is created once with no keys. It captures the list and
                        // repo objects, not a snapshot of their contents.
                        if (remembered == empty) {
                            remembered = new ListAction(entries, repo, (byte) 17);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.showSectionHeader(432, (Producer) remembered, composer, header, false);
                        ListIterator iterator = entries.listIterator();
                        int index = 0;
                        // Iterates with a list iterator while counting an index, then returns unit
                        // once the iterator is exhausted.
                        while (true) {
                            StateListIterator cursor = (StateListIterator) iterator;
                            if (!cursor.hasNext()) {
                                return unit;
                            }
                            Object item = cursor.next();
                            int nextIndex = index + 1;
                            // index turns negative only after an int overflow past
                            // Integer.MAX_VALUE items. The loop then breaks and throwIndexOverflow
                            // is called instead of drawing.
                            if (index < 0) {
                                break;
                            }
                            // Each row shows the current value of that entry's query state as its
                            // text.
                            String entryQuery = (String) ((SearchScreenState) item).queryState.getValue();
                            // last is true only for the final index, for example index 2 in a
                            // three-item list. It is passed as the last argument of
                            // showSectionHeader.
                            boolean last = index == entries.size() - 1;
                            // Each row's action is keyed on its index and captures that index. The
                            // other captured objects are not keys.
                            boolean changed = composer.changedInt(index);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new IndexedAction(entries, index, repo, (byte) 5);
                                composer.updateRememberedValue(action);
                            }
                            ComposeHelpers.showSectionHeader(0, (Producer) action, composer, entryQuery, last);
                            index = nextIndex;
                        }
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Reached only when shouldExecute declines, since the loop itself exits by
                    // returning.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 4:
                {
                    // Variant 4 draws an optional header block followed by a required content
                    // block, both invoked with change flags 0.
                    ComposableBlock header = (ComposableBlock) first;
                    ComposableBlock content = (ComposableBlock) second;
                    ContentScope scope = (ContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    Integer zero = 0;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Each branch opens its own replace group and the single end after the if
                        // closes whichever one was opened. A null header therefore leaves an empty
                        // group.
                        if (header == null) {
                            composer.startReplaceGroup(-1287215914);
                        } else {
                            composer.startReplaceGroup(1066855563);
                            header.invoke(composer, zero);
                        }
                        composer.end(false);
                        content.invoke(composer, zero);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5 wraps an inner content lambda, passing it an action bound to the
                    // captured state.
                    ComposableContent inner = (ComposableContent) first;
                    StateHolder2 state = (StateHolder2) second;
                    ColumnContentScope scope = (ColumnContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseFlag)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The StateAction is created once with no key, so a different state
                            // holder supplied later would not replace it.
                            remembered = new StateAction(state, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The inner content gets the remembered action as its first argument and 6
                        // as its flags.
                        inner.invoke((Producer) remembered, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Variant 6 draws a width-limited column with a price label, a footer with the
                    // message and action, and, when eligible, a trial banner.
                    String message = (String) first;
                    Producer onAction = (Producer) second;
                    ColumnContentScope scope = (ColumnContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new EffectLambda(2, null, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered effect block is run with the unit value as its key.
                        EffectHelpers.runEffect((SuspendBlock) remembered, composer, unit);
                        int showTrial;
                        // A trial banner is considered only for the FREE edition when trial
                        // eligibility holds. Even then, showTrial becomes 1 only when the
                        // trialEnabled flag is true.
                        if (EditionState.currentEdition() == PlanTier.FREE && EditionState.isTrialEligible()) {
                            KoinApp koinApp = KoinApp.of(org.koin.core.context.GlobalContext.INSTANCE.getOrNull());
                            // If the Koin global context has no started application, an error is
                            // logged and null is returned. In that case none of the column below
                            // is emitted.
                            if (koinApp == null) {
                                Logger2.error("KoinApplication has not been started");
                                return nullResult;
                            }
                            Repository serviceHandle = (Repository) ((KoinScope) ((KoinHolder) koinApp.holder).secondary).resolve(ClassRefs.kotlinClass(Repository.class));
                            if ((Boolean) FeatureFlags.trialEnabled.getValue()) {
                                showTrial = 1;
                            } else {
                                showTrial = 0;
                            }
                        } else {
                            showTrial = 0;
                        }
                        // The column is at most 320 wide, with 12 of padding on one side, and its
                        // children are centered horizontally.
                        Modifier columnModifier = PaddingModifier.padding(SizeModifiers.widthIn(modifierRoot, 0.0F, 320.0F, 1), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals localMap = composer.currentLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeHelpers.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeHelpers.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        ComposeHelpers.reconcileKeyHash(composer);
                        ComposeHelpers.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Object labelAction = composer.rememberedValue();
                        if (labelAction == empty) {
                            // The label action is created once with no key and handed to
                            // priceLabel together with the tier label for the current edition.
                            labelAction = new PaywallLambda((byte) 15);
                            composer.updateRememberedValue(labelAction);
                        }
                        PaywallUi.priceLabel(null, true, (Producer) labelAction, PaywallUi.tierLabel(EditionState.currentEdition(), composer), composer, 432, 1);
                        // The footer spans the full width with 16 of padding on the sides and 6 on
                        // top, and shows message with onAction as its callback.
                        PaywallUi.footerText(PaddingModifier.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 6.0F, 16.0F, 0.0F, 8), false, message, onAction, composer, 0, 2);
                        if (showTrial != 0) {
                            composer.startReplaceGroup(556020745);
                            PaywallUi.trialBanner(PaddingModifier.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8), false, onAction, composer, 0, 2);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(556151441);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // nullResult is set to unit here so the normal path returns unit. Only the
                    // Koin-missing path returns null.
                    nullResult = unit;
                    return nullResult;
                }
            case 7:
                {
                    // Variant 7 draws an icon button whose click action captures a byte array and
                    // a click callback.
                    byte[] bytes = (byte[]) first;
                    Producer onClick = (Producer) second;
                    RowContentScope scope = (RowContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseFlag)) {
                        DrawableResource icon = (DrawableResource) ExtraIcons.ICON_MAIN.getValue();
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        long tint = ReaderPrefs.getSurfaceColor();
                        // The action is rebuilt if either the array instance or the callback
                        // changed. The array is compared by instance, so editing it in place does
                        // not trigger a rebuild.
                        boolean changed = composer.changedInstance(bytes) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new BytesAction(bytes, onClick, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonHandler.drawIconSurface(icon, tint, 0.0F, 0.0F, true, false, (Producer) remembered, composer, 24576, 108);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Variant 8 is the expandable row header. second holds the Boolean expanded
                    // state and first the label.
                    StateHolder2 expanded = (StateHolder2) second;
                    String label = (String) first;
                    RowContentScope scope = (RowContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // Same change-bit fill as variant 0: the scope's change bits become 4 if it
                    // changed and 2 otherwise, before the skip test on 0x13.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // The row takes weight 1 in its parent and is clipped to an 8-rounded
                        // shape before it is made clickable. It is then padded by 0 and 8 on its
                        // two axes.
                        Modifier clipped = BackgroundModifiers.clip(scope.weight(root, 1.0F, true), CornerShapes.rounded(8.0F));
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            // The toggle action is created once with no key and bound to the
                            // expanded holder.
                            toggle = new StateAction(expanded, (byte) 23);
                            composer.updateRememberedValue(toggle);
                        }
                        Modifier rowModifier = PaddingModifier.paddingSymmetric(CommonUtils.clickable(clipped, false, null, (Producer) toggle, 15), 0.0F, 8.0F, 1);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals localMap = composer.currentLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeHelpers.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeHelpers.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        ComposeHelpers.reconcileKeyHash(composer);
                        ComposeHelpers.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Painter rowIcon = IconPainters.painterFor((DrawableResource) ExtraIcons.ROW_ICON.getValue(), composer, 0);
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        long iconTint = ReaderPrefs.getRippleColor();
                        // The leading icon uses the shell's icon size and ripple tint, followed by
                        // a fixed-width spacer and the 16 sp label.
                        Image2.icon(rowIcon, null, SizeModifiers.size(root, AppShell.iconSize), iconTint, composer, 440);
                        Divider.space(composer, SizeModifiers.width(root, AppShell.iconSpacing));
                        long fontSize = TextUnits.sp(16);
                        TextComponents.text(label, null, ReaderPrefs.getRippleColor(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 262122);
                        // The chevron resource is chosen from the current expanded value, so it
                        // switches between the EXPANDED and COLLAPSED icons as the state flips.
                        Painter chevron = IconPainters.painterFor(((Boolean) expanded.getValue()).booleanValue() ? (DrawableResource) IconResources.EXPANDED.getValue()
                                : (DrawableResource) IconResources.COLLAPSED.getValue(), composer, 0);
                        long chevronTint = ReaderPrefs.getSurfaceColor();
                        Image2.icon(chevron, null, SizeModifiers.size(PaddingModifier.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), chevronTint, composer, 440);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Variant 9 is a single dialog item with a localized error message. Its action
                    // captures the dismiss callback, the reader state and the state holder.
                    ReaderState readerState = (ReaderState) first;
                    StateHolder2 state = (StateHolder2) second;
                    Producer dismiss = (Producer) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    dismiss.getClass();
                    // The dismiss parameter's change bits are filled in as 4 for changed and 2 for
                    // unchanged unless the caller already set bits 1 and 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(dismiss) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String text = LocalizedStrings.getLocalizedString((StringRes) ErrorStrings.ERROR_MESSAGE.getValue(), composer, 0);
                        // (flags & 0xe) == 4 means dismiss was marked changed. Together with a
                        // change of readerState instance, this forces a new CallbackAction. For
                        // example, flags 4 rebuild the action and flags 2 rebuild it only if
                        // readerState changed.
                        boolean changed = ((flags & 0xe) != 4 ? false : trueFlag) | composer.changedInstance(readerState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new CallbackAction(dismiss, readerState, state, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        UiDefaults.dialogBox(text, null, null, 0L, (Producer) remembered, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Variant 10 draws two dialog items, add and remove. first is a state holder
                    // and second the selected set used by remove.
                    StateHolder2 state = (StateHolder2) first;
                    Set selected = (Set) second;
                    Producer dismiss = (Producer) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    dismiss.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(dismiss) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The add label is the localized text prefixed with a plus sign and two
                        // spaces.
                        String addLabel = StringUtils.concat("+  ", LocalizedStrings.getLocalizedString((StringRes) SettingsStrings.ADD.getValue(), composer, 0));
                        // The dismiss change bits are computed once and reused by both actions, so
                        // both items see the same changed status.
                        int dismissBits = flags & 0xe;
                        boolean addChanged = dismissBits == 4 | composer.changed(state);
                        Object addAction = composer.rememberedValue();
                        if (addChanged || addAction == empty) {
                            addAction = new AddAction(dismiss, state, (byte) 20);
                            composer.updateRememberedValue(addAction);
                        }
                        UiDefaults.dialogBox(addLabel, null, null, 0L, (Producer) addAction, composer, 0, 14);
                        // The remove label uses a Unicode minus sign, not a hyphen, followed by
                        // two spaces so it lines up with the add label.
                        String removeLabel = StringUtils.concat("\u2212  ", LocalizedStrings.getLocalizedString((StringRes) ErrorStrings.REMOVE.getValue(), composer, 0));
                        // The remove action also captures the selected set, so a different set
                        // instance rebuilds it too.
                        boolean removeChanged = (dismissBits != 4 ? false : trueFlag) | composer.changed(state) | composer.changedInstance(selected);
                        Object removeAction = composer.rememberedValue();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new CallbackAction(dismiss, selected, state, (byte) 6);
                            composer.updateRememberedValue(removeAction);
                        }
                        UiDefaults.dialogBox(removeLabel, null, null, 0L, (Producer) removeAction, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderItems(arg0, arg1, arg2);
            case 12:
                {
                    // Variant 12 builds a modifier that animates toward a target offset. The
                    // animated value is read through a reader passed to applyOffset.
                    Producer target = (Producer) first;
                    Callback1 applyOffset = (Callback1) second;
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The body runs inside its own replace group, closed right before the modifier
                    // is returned.
                    composer.startReplaceGroup(759876635);
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        // The derived state is created once from the target producer, so it
                        // recomputes when the values the producer reads change.
                        derived = StateFactory.derived(target);
                        composer.updateRememberedValue(derived);
                    }
                    IntState targetState = (IntState) derived;
                    Object animatable = composer.rememberedValue();
                    // The animatable is created once, starting at the target's value on first
                    // composition and using the offset converter with a fixed packed threshold.
                    if (animatable == empty) {
                        PackedOffset initial = (PackedOffset) targetState.getValue();
                        long packed = initial.packed;
                        VectorConverter converter = Converters.OFFSET;
                        PackedOffset threshold = new PackedOffset(4333543705419175690L);
                        animatable = new AnimatedValue(initial, converter, threshold, 8);
                        composer.updateRememberedValue(animatable);
                    }
                    AnimatedValue animated = (AnimatedValue) animatable;
                    boolean animatedChanged = composer.changedInstance(animated);
                    Object effect = composer.rememberedValue();
                    if (animatedChanged || effect == empty) {
                        // The effect is rebuilt whenever the animatable instance changes and runs
                        // with the unit value as its key. It is given both the target state and
                        // the animatable.
                        effect = new AnimateEffect(targetState, animated, null, (byte) 3);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.runEffect((SuspendBlock) effect, composer, unit);
                    AnimationState animationState = animated.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // The reader wraps the animatable's state and is rebuilt when that state
                        // object changes. applyOffset receives the reader rather than a value, so
                        // the offset can be read later instead of during composition.
                        reader = new StateReader(animationState, (byte) 0);
                        composer.updateRememberedValue(reader);
                    }
                    Modifier result = (Modifier) applyOffset.invoke((Producer) reader);
                    composer.end(false);
                    return result;
                }
            case 13:
                return applyTypefaceSpan(arg0, arg1, arg2);
            default:
                {
                    // Default branch, for any variant outside 0 through 13. It builds a
                    // pointer-input modifier keyed on second, using first as a value that is kept
                    // up to date across recompositions.
                    DensityHolder latestValue = (DensityHolder) first;
                    EffectKey key = (EffectKey) second;
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // A coroutine scope tied to this composition is remembered once and later
                        // given to the press handler.
                        scopeValue = EffectHelpers.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    Object holder = composer.rememberedValue();
                    if (holder == empty) {
                        // The press state starts as null and is shared by the dispose action and
                        // the press handler.
                        holder = StateUtils.mutableStateOf(null);
                        composer.updateRememberedValue(holder);
                    }
                    StateHolder2 pressState = (StateHolder2) holder;
                    // rememberUpdated keeps a holder whose value follows the latest first object,
                    // so the handler sees new values without being rebuilt.
                    StateHolder2 latest = StateUtils.rememberUpdated(latestValue, composer);
                    boolean keyChanged = composer.changed(key);
                    Object dispose = composer.rememberedValue();
                    if (keyChanged || dispose == empty) {
                        // The dispose action is rebuilt when the key changes and is bound as an
                        // effect on that key, so it is tied to the key and the shared press state.
                        dispose = new DisposeAction(pressState, key, (byte) 24);
                        composer.updateRememberedValue(dispose);
                    }
                    EffectHelpers.bindEffect(key, (Callback1) dispose, composer);
                    // The handler is rebuilt if the scope instance, the key or the latest holder
                    // changed. The resulting pointerInput is keyed on the same key.
                    boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(latest);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new PressHandler(coroutineScope, pressState, key, latest);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier result = PointerModifiers.pointerInput(modifierRoot, key, (PointerInputEventHandler) handler);
                    composer.end(false);
                    return result;
                }
        }
    }

    /**
     * General constructor used for all variants. The caller must pair the variant with first and
     * second objects of the types that variant casts to, or invoke fails with ClassCastException.
     */
    public ComposeLambda3(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
