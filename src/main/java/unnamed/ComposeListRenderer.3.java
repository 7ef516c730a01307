/*
 * Builds composable UI pieces for a list screen: a header row with a gear action, an icon card, a
 * header-less card, a discovery item list, an expandable section and an animated toggle row. Each
 * entry point follows the same steps with the Composer. It opens a restart group and folds each
 * parameter's change status into an int of bit slots. It then runs or skips the body. Finally it
 * registers a restart lambda holding the original arguments, so the function can be invoked again.
 * DrawCardDefault and ShowSection both call DrawCard and move their own flag slots into DrawCard's
 * slot layout. Remembered values are built only when the composer returns CoroutineMarkers.EMPTY,
 * and are reused after that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Has only static members, and being abstract it cannot be instantiated.
 */
public abstract class ComposeListRenderer {

    /**
     * Three shared callbacks of the same class, told apart only by the byte passed to the
     * constructor; each is created once when the class loads and shared by all callers.
     */
    public static final SettingsCallback DefaultLabel = new SettingsCallback((byte) 6);
    public static final SettingsCallback LastNameDescLabel = new SettingsCallback((byte) 7);
    public static final SettingsCallback PublicationYearLabel = new SettingsCallback((byte) 8);
    public static final DelegateState CardShape;
    public static final SettingsCallback DateLabel;
    public static final SettingsCallback BookDateLabel;
    public static final SettingsCallback AuthorLastNameLabel;
    public static final SettingsCallback AuthorLabel;
    public static final float SeparatorWidth;
    public static final float cornerRadius;
    public static final float chipSpacing;

    /**
     * Draws a full-width row with the theme background, padding and a rounded shadow, holding a
     * title string resource and a gear icon that receives headerContent. Bit 0 of changed forces
     * execution; when bits 0-1 read 2, the caller reports headerContent unchanged and the body may
     * be skipped.
     */
    public static final void ShowHeader(final Producer headerContent, Composer composer, final int changed) {
        composer.startRestartGroup(-188202999);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier headerModifier = RectFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ReaderPrefs rowPadding = ReaderPrefs.INSTANCE;
            long boxAlignment = ReaderPrefs.backgroundColor();
            ResourceHelper boxFactory = ResourceHelper.RECTANGLE;
            Modifier rowBg = BackgroundModifier.background(headerModifier, boxAlignment, boxFactory);
            Modifier rowMod = PaddingModifier.paddingSymmetric(rowBg, 12.0f, 8.0f);
            // Modifier order matters: background and outer padding are applied before the shadow,
            // and then the 14/10/0/10 inner padding is added, so reordering changes what the
            // background and shadow cover.
            Modifier col = PaddingModifier.paddingEachDefault(AppComposables.withShadow(rowMod, DpValue.rounded(10.0f), 0.14f), 14.0f, 10.0f, 0.0f, 10.0f, 4);
            RowMeasurePolicy measure = RowColumnLayout.rowMeasurePolicy(Arrangements.ROW_START, MessageHelpers.CENTER_VERTICALLY, composer, 48);
            // The node setup must keep this order. First collect the key hash, the current locals
            // and the materialized modifier. Then start the reusable node, creating it only while
            // inserting and reusing it otherwise. Then write the measure policy, locals, key hash
            // and modifier. end(true) later closes this node.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentLocals();
            Modifier flex = ModifierMaterializer.materialize(composer, col);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            UiHelpers.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, measure);
            UiHelpers.set(GoogleAuthHelper.SET_LOCALS, composer, ctx);
            UiHelpers.set(GoogleAuthHelper.SET_KEY_HASH, composer, Integer.valueOf(hash));
            UiHelpers.updateKeyHash(composer);
            UiHelpers.set(GoogleAuthHelper.SET_MODIFIER, composer, flex);
            StringProvider service = (StringProvider) ErrorStrings.HEADER_TITLE.getValue();
            String label = ComposeSupport.stringResource(service, composer, 0);
            long txtColor = ReaderPrefs.textColor();
            long txtSize = TextUnits.sp(14);
            // A Weight of 1 with fill gives the title the row's spare width, which places the gear
            // icon after it.
            Text.show(label, new Weight(1.0f, true), txtColor, null, txtSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            ImageVector gearVec = (ImageVector) IconSet.GEAR.getValue();
            Modifier iconSizeBtn = PaddingModifier.paddingAll(ModifierCompanion.INSTANCE, 4.0f);
            long gearTint = ReaderPrefs.iconTint();
            // headerContent is handed over as the last lambda argument, so the caller's action
            // reaches the gear icon.
            UiUtils.ProgressBar(gearVec, iconSizeBtn, 38.0f, 18.0f, gearTint, false, null, null, null, false, null, 0.0f, false, false, null, null, null, headerContent, composer, 3504, 12582912, 131040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored ContentLambda later calls this function again with
        // the same headerContent and the original changed bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ContentLambda(headerContent, changed, (byte) 7);
        }
    }

    /**
     * Draws an icon card whose sizes scale with UiScale's factor and whose background follows the
     * dark-theme local. Slots in changed: icon in bits 1-3, header in bits 4-6, an internal
     * boolean in bits 7-9 and content in bits 10-12. Each slot holds 2/16/128/1024 when unchanged
     * and 4/32/256/2048 when changed. Bit 1 of changed2 defaults header to null, and bit 2
     * defaults the boolean.
     */
    public static final void DrawCard(final ImageVector icon, final Producer header, final Producer content, Composer composer, final int changed, final int changed2) {
        // getClass() serves as a null check: a null icon or content throws NullPointerException
        // before any group is opened, so no group is left without its matching end.
        icon.getClass();
        content.getClass();
        composer.startRestartGroup(-1854396288);
        int headerFlagged;
        // A non-zero icon slot means the caller already knows the icon's status; only a zero slot
        // makes the composer compare icon with its stored value.
        if ((changed & 6) == 0) {
            headerFlagged = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            headerFlagged = changed;
        }
        int actions = changed2 & 2;
        Producer headerSlot;
        if (actions != 0) {
            // A defaulted header gets 48, whose 16 bit is the one the skip check tests, so a
            // defaulted header never stops the body from being skipped.
            headerFlagged |= 48;
            headerSlot = header;
        } else if ((changed & 48) == 0) {
            headerSlot = header;
            headerFlagged |= composer.changedInstance(header) ? 32 : 16;
        } else {
            headerSlot = header;
        }
        boolean unchanged = false;
        if ((changed & 384) == 0) {
            // The third slot tracks a constant false; when bit 2 of changed2 says it was
            // defaulted, it reads 128 (unchanged) without asking the composer.
            headerFlagged |= (changed2 & 4) == 0 && composer.changedBoolean(false) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            headerFlagged |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the unchanged bit of each slot (2, 16, 128, 1024). Only when all
        // four read unchanged and bit 0 is clear does the result equal 1170, which makes the body
        // skippable. Example: a changed icon puts 4 where 2 was, so the masked value is 1168 and
        // the body runs.
        if (composer.shouldExecute(headerFlagged & 1, (headerFlagged & 1171) != 1170 ? true : unchanged)) {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, the defaults block is skipped and the
            // passed header is kept; otherwise a defaulted header is replaced by null.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 4) != 0) {
                    // -897 is ~0x380, which clears the third slot when that parameter was
                    // defaulted, so no stale status for it is passed on.
                    headerFlagged &= -897;
                }
            } else {
                headerSlot = actions != 0 ? null : headerSlot;
                if ((changed2 & 4) != 0) {
                    headerFlagged &= -897;
                }
            }
            composer.endDefaults();
            // Every dimension below is multiplied by this factor. Example: a factor of 1.5 gives 3
            // by 1.5 padding, sizes of 60 and 36, and 60 for the value passed after the style.
            float density = UiScale.current(composer).factor;
            Modifier padded = PaddingModifier.paddingSymmetric(ModifierCompanion.INSTANCE, 2.0F * density, 1.0F * density);
            ReaderPrefs bgContainer = ReaderPrefs.INSTANCE;
            long bgColor = ReaderPrefs.cardColor();
            // Reading the dark-theme local with consume ties this card to that local; in dark
            // theme, ErrorColor.DARK_VARIANT replaces the card color.
            long finalBg = ((Boolean) composer.consume(AppComposables.LocalDarkTheme)).booleanValue() ? ErrorColor.DARK_VARIANT : bgColor;
            // The same Platform.useAlternateStyle() check also switches ShowItemList between its
            // two layouts.
            CardStyle layout = Platform.useAlternateStyle() ? CardStyle.Wood : CardStyle.Plain;
            // The flags are repacked for ProgressBar. The icon slot stays in bits 1-3, the header
            // slot shifts by 15 into 0x380000, and the content slot shifts by 12 into 0x1C00000.
            // Example: an unchanged header (16) becomes 16<<15 = 0x80000.
            UiUtils.ProgressBar(icon, padded, density * 40.0F, density * 24.0F, finalBg, false, null, null, null, false, layout, density * 40.0F, false, false, null, null, headerSlot, content, composer, headerFlagged & 14, headerFlagged << 15 & 0x380000 | 0x180 | headerFlagged << 12 & 0x1c00000, 58336);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The stored lambda keeps headerSlot along with the original changed and changed2, so
            // calling it again repeats the same defaulting.
            updateScope.block = new CardRestartLambda(icon, headerSlot, content, changed, changed2);
        }
    }

    /**
     * Calls DrawCard with no header. Here icon uses bits 1-3 and content bits 4-6; the body may be
     * skipped only when the value masked with 0x13 equals 0x12, which means both read unchanged (2
     * and 16) and bit 0 is clear.
     */
    public static final void DrawCardDefault(final ImageVector icon, final Producer content, Composer composer, final int changed) {
        icon.getClass();
        content.getClass();
        composer.startRestartGroup(-1810555147);
        // The icon is always compared by the composer, whatever the caller's icon slot holds, and
        // the result is ORed over changed.
        int flagged = changed | (composer.changed(icon) ? 4 : 2);
        if ((changed & 48) == 0) {
            flagged |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flagged & 1, (flagged & 0x13) != 0x12)) {
            // Shifting by 6 moves the content slot from bits 4-6 to DrawCard's bits 10-12; for
            // example, 32 (changed) becomes 2048. changed2 = 6 sets bits 1 and 2, which defaults
            // both the header and DrawCard's boolean.
            DrawCard(icon, null, content, composer, flagged & 0xE | (flagged << 6) & 0x1C00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new CardDefaultRestartLambda(icon, content, changed, (byte) 0);
        }
    }

    /**
     * Renders the discovery list from a produced state that starts as an empty list and also
     * receives the content filter flag and the discovery sort key. changed comes first in the
     * parameter list; content occupies bits 1-3 and callback1 bits 4-6.
     */
    public static final void ShowItemList(final int changed, final Producer content, final Callback1 callback1, Composer composer) {
        // Aliases for the four node property keys, used by each of the layout nodes built below.
        CompositionKey vAlignHdr = GoogleAuthHelper.SET_MODIFIER;
        CompositionKey vertAlign = GoogleAuthHelper.SET_KEY_HASH;
        CompositionKey hAlignHdr = GoogleAuthHelper.SET_LOCALS;
        CompositionKey meta = GoogleAuthHelper.SET_MEASURE_POLICY;
        HorizontalAlignment vAlign = MessageHelpers.CENTER_HORIZONTALLY;
        ColumnLayout hAlign = Arrangements.COLUMN_TOP;
        composer.startRestartGroup(-1598187337);
        int flagged = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changedInstance(callback1) ? 32 : 16);
        if (composer.shouldExecute(flagged & 1, (flagged & 0x13) != 0x12)) {
            IntState isAdult = ContentFilter.observe(composer);
            DiscoverConfig discoverCfg = (DiscoverConfig) DiscoverPrefs.CURRENT.getValue();
            Boolean isAdultBox = (Boolean) isAdult.getValue();
            // A null filter value throws NullPointerException here, before it is used.
            isAdultBox.getClass();
            // A missing discovery config gives a null sort key; the list is still produced.
            String discoverSort = discoverCfg != null ? discoverCfg.sortKey : null;
            Object loadLambda = composer.rememberedValue();
            EmptyMarker TSEG = CoroutineMarkers.EMPTY;
            // The loader is built once and never replaced, so new filter or sort values reach the
            // produced state only through the arguments passed beside it.
            if (loadLambda == TSEG) {
                loadLambda = new ItemLoaderLambda(2, null);
                composer.updateRememberedValue(loadLambda);
            }
            SuspendFunction2 itemLoader = (SuspendFunction2) loadLambda;
            MutableStateHolder stateHld = DataStoreFactory.produceState(EmptyList.INSTANCE, isAdultBox, discoverSort, itemLoader, composer, 6);
            boolean alternate = Platform.useAlternateStyle();
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            // Both layouts share the flags and the produced list. The alternate branch closes its
            // own groups and returns early, so each start it opens must be matched by an end
            // before that return.
            if (alternate) {
                composer.startReplaceGroup(-1886078707);
                Modifier fillRect = RectFactory.fillMaxWidth(modifierBase, 1.0F);
                Modifier col = fillRect;
                ColumnLayout groups = hAlign;
                ColumnMeasurePolicy measure = ColumnLayoutFactory.columnMeasurePolicy(groups, vAlign, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext ctx = composer.currentLocals();
                Modifier flex = ModifierMaterializer.materialize(composer, col);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(meta, composer, measure);
                UiHelpers.set(hAlignHdr, composer, ctx);
                NodeKeys.setKeyHash(hash, composer, vertAlign, composer);
                UiHelpers.set(vAlignHdr, composer, flex);
                // A non-blank config title is used as the label; a missing config, a null title or
                // a blank one such as "   " falls back to the DISCOVER_TITLE resource. Each case
                // runs under its own replace group key.
                String cfgLabel = null;
                if (discoverCfg != null) {
                    String lbl2 = discoverCfg.title;
                    String lblVal = lbl2 == null || StringUtils.isBlank(lbl2) ? null : lbl2;
                    cfgLabel = lblVal;
                }
                String sectionLabel;
                if (cfgLabel == null) {
                    composer.startReplaceGroup(-501929962);
                    StringProvider sectionTitle = (StringProvider) SettingsStrings.DISCOVER_TITLE.getValue();
                    String discoverCfgLabel = ComposeSupport.stringResource(sectionTitle, composer, 0);
                    sectionLabel = discoverCfgLabel;
                } else {
                    composer.startReplaceGroup(-501931357);
                    String discoverCfgLabel1 = cfgLabel;
                    sectionLabel = discoverCfgLabel1;
                }
                composer.end(false);
                // content goes to sectionHeader both wrapped in a ContentLambda and directly.
                // (flagged << 6) & 0x380 moves content's status from bits 1-3 to bits 7-9, and
                // 0x30 fills bits 4-6.
                AppComposables.sectionHeader(sectionLabel, ComposableLambda.create(1541278594, new ContentLambda(content, (byte) 6), composer), content, composer, (flagged << 6) & 0x380 | 0x30, 0);
                Iterable allItems = (List) stateHld.getValue();
                HashSet seenSet = new HashSet<>();
                ArrayList array = new ArrayList<>();
                // keep only the first item for each id
                for (Object elem : allItems) {
                    // Example: items with ids a, b, a give the first a and b, in order of first
                    // appearance, because HashSet.add returns false for an id it already holds.
                    if (seenSet.add(((Loader) elem).id)) {
                        array.add(elem);
                    }
                }
                // The column count comes from the composer on each pass, unlike the fixed two
                // columns of the default branch.
                int listCols = FormatListKt.columnCount(composer);
                Object chipHeader = composer.rememberedValue();
                if (chipHeader == TSEG) {
                    // Built once and reused as the grid's Callback1 argument.
                    chipHeader = new SettingsCallback((byte) 3);
                    composer.updateRememberedValue(chipHeader);
                }
                AppComposables.itemGrid(array, listCols, (Callback1) chipHeader, ComposableLambda.create(-1961073158, new ItemContentLambda(callback1, (byte) 2), composer), composer, 3456);
                // end(true) closes the column node and end(false) closes this branch's replace
                // group, in that order, before the restart group ends.
                composer.end(true);
                composer.end(false);
                ScopeUpdateScope updateScope2 = composer.endRestartGroup();
                if (updateScope2 != null) {
                    // Both branches register ItemListRestartLambda with the same arguments,
                    // differing only in the byte passed.
                    updateScope2.block = new ItemListRestartLambda(content, callback1, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The default branch opens and closes its own empty replace group under a key that
            // differs from the alternate branch's.
            composer.startReplaceGroup(-1885127317);
            composer.end(false);
            Modifier fillRect = RectFactory.fillMaxWidth(modifierBase, 1.0F);
            Modifier outer = fillRect;
            ReaderPrefs base = ReaderPrefs.INSTANCE;
            long titleBgAlpha = ReaderPrefs.backgroundColor();
            ResourceHelper vtxDirection = ResourceHelper.RECTANGLE;
            Modifier bg = BackgroundModifier.background(outer, titleBgAlpha, vtxDirection);
            Modifier panel = PaddingModifier.paddingSymmetricDefault(bg, 0.0F, 8.0F, 1);
            ColumnMeasurePolicy measure = ColumnLayoutFactory.columnMeasurePolicy(hAlign, vAlign, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentLocals();
            Modifier flex = ModifierMaterializer.materialize(composer, panel);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(meta, composer, measure);
            UiHelpers.set(hAlignHdr, composer, ctx);
            NodeKeys.setKeyHash(hash, composer, vertAlign, composer);
            UiHelpers.set(vAlignHdr, composer, flex);
            // The clip is applied before the clickable and the padding after it, so the click area
            // keeps the round shape; content is the lambda given to ClickModifier.clickable for
            // this row.
            Modifier clipped = BackgroundModifier.clip(PaddingModifier.paddingSymmetricDefault(modifierBase, 6.0F, 0.0F, 2), DpValue.roundShape());
            Modifier invisibleBtn = ClickModifier.clickable(clipped, false, null, content, 15);
            Modifier printer = PaddingModifier.paddingEach(invisibleBtn, 6.0F, 6.0F, 14.0F, 6.0F);
            Alignment vAlign1 = MessageHelpers.CENTER_VERTICALLY;
            RowMeasurePolicy measure1 = RowColumnLayout.rowMeasurePolicy(Arrangements.ROW_START, vAlign1, composer, 48);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx1 = composer.currentLocals();
            Modifier flex1 = ModifierMaterializer.materialize(composer, printer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(meta, composer, measure1);
            UiHelpers.set(hAlignHdr, composer, ctx1);
            NodeKeys.setKeyHash(hash1, composer, vertAlign, composer);
            UiHelpers.set(vAlignHdr, composer, flex1);
            // The printer icon is drawn in its own replace group at size 30, with a circular
            // shadow and padding of 8.
            composer.startReplaceGroup(9011107);
            ImageVector printerVec = (ImageVector) IconSet.PRINTER.getValue();
            Painter printerPainter = PainterFactory.rememberPainter(printerVec, composer, 0);
            long printerTint = ReaderPrefs.accentColor();
            Modifier printerSize = RectFactory.size(modifierBase, 30.0F);
            DpValue padVal2 = DpValue.CIRCLE;
            Modifier printerPadded = PaddingModifier.paddingAll(AppComposables.withShadow(printerSize, padVal2, 0.14f), 8.0F);
            LabelComposables.icon(printerPainter, null, printerPadded, printerTint, composer, 56);
            composer.end(false);
            // Uses the same title rule as the alternate branch, under different group keys because
            // it sits at another place in the tree.
            String cfgLabel1 = null;
            if (discoverCfg != null) {
                String lbl3 = discoverCfg.title;
                String lblVal1 = lbl3 == null || StringUtils.isBlank(lbl3) ? null : lbl3;
                cfgLabel1 = lblVal1;
            }
            String discoverCfgLabel1;
            if (cfgLabel1 == null) {
                composer.startReplaceGroup(-1939358785);
                StringProvider label = (StringProvider) SettingsStrings.DISCOVER_TITLE.getValue();
                String discoverCfgLabel11 = ComposeSupport.stringResource(label, composer, 0);
                discoverCfgLabel1 = discoverCfgLabel11;
            } else {
                composer.startReplaceGroup(-1939360180);
                String discoverCfgLabel12 = cfgLabel1;
                discoverCfgLabel1 = discoverCfgLabel12;
            }
            composer.end(false);
            String text2 = discoverCfgLabel1;
            long txtColor2 = ReaderPrefs.textColor();
            long txtSize = TextUnits.sp(16);
            FontWeight fontW = FontWeight.EMPHASIZED;
            Modifier txtMod = PaddingModifier.paddingEachDefault(modifierBase, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            Text.show(text2, txtMod, txtColor2, null, txtSize, null, fontW, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597488, 24960, 241576);
            // Closes the row node; the outer column stays open for the grid.
            composer.end(true);
            // The grid is composed only when the produced list has items; the empty case still
            // opens and closes its own replace group.
            if (!((List) stateHld.getValue()).isEmpty()) {
                composer.startReplaceGroup(-322589236);
                GridColumns columns = PaddingModifier.fixedColumns(2);
                PaddingValues gridPad = new PaddingValues(8.0F, true, new BitmapConfigs((byte) 23));
                Modifier panel2 = RectFactory.fillMaxWidth(modifierBase, 1.0F);
                Modifier gridPanelMod = PaddingModifier.paddingEachDefault(panel2, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                // The selection lambda is rebuilt when the state holder changes or callback1's
                // slot (bits 4-6) reads 32, meaning the caller reported a new callback; otherwise
                // the remembered instance is reused.
                boolean changedCheck = composer.changed(stateHld) | (flagged & 112) == 32;
                Object onSelect = composer.rememberedValue();
                if (changedCheck || onSelect == TSEG) {
                    onSelect = new GridItemsLambda(stateHld, callback1, (byte) 3);
                    composer.updateRememberedValue(onSelect);
                }
                // The grid has two fixed columns, and GridItemsLambda receives the state holder
                // itself rather than a snapshot of its list.
                UiUtils.IconItem(gridPanelMod, null, columns, gridPad, null, null, false, null, (Callback1) onSelect, composer, 24966, 490);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-321924875);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope5 = composer.endRestartGroup();
        if (updateScope5 != null) {
            updateScope5.block = new ItemListRestartLambda(content, callback1, changed, (byte) 1);
        }
    }

    /**
     * Shows a card for a section type plus a menu driven by a remembered boolean that starts
     * false. Slots: sectionType's ordinal in bits 1-3, a constant false in bits 4-6, items in bits
     * 7-9 and onSelect in bits 10-12. Bit 1 of changed2 marks the boolean as defaulted.
     */
    public static final void ShowSection(final SectionType sectionType, final List items, final Callback1 onSelect, Composer composer, final int changed, final int changed2) {
        sectionType.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1582029115);
        // Comparing the ordinal rather than the object means two values with the same ordinal
        // count as unchanged.
        int flags = changed | (composer.changedInt(sectionType.ordinal()) ? 4 : 2);
        int actionBits = changed2 & 2;
        int flags2 = flags | ((actionBits == 0 && composer.changedBoolean(false)) ? 32 : 16);
        flags2 |= composer.changed(items) ? 256 : 128;
        flags2 |= composer.changedInstance(onSelect) ? 2048 : 1024;
        // 0x493 is the same unchanged-bit mask as DrawCard's 1171: the body may skip only when all
        // four slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 0x492)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if (actionBits != 0) {
                    // -113 is ~0x70, which clears the boolean's slot when it was defaulted.
                    flags2 &= -113;
                }
            } else if (actionBits != 0) {
                flags2 &= -113;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1553678311);
            composer.end(false);
            Object collapsedState = composer.rememberedValue();
            EmptyMarker TSEG = CoroutineMarkers.EMPTY;
            if (collapsedState == TSEG) {
                // The flag is stored in the composer, so it keeps its value across recompositions.
                // Both remembered lambdas below receive this same holder, so the card action and
                // the menu share one flag.
                collapsedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(collapsedState);
            }
            MutableStateHolder isExpanded = (MutableStateHolder) collapsedState;
            // A box with top-start alignment holds the card and the menu under one parent.
            MeasurePolicy measure = BoxLayout.boxMeasurePolicy(MessageHelpers.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentLocals();
            Modifier flex = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            UiHelpers.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, measure);
            UiHelpers.set(GoogleAuthHelper.SET_LOCALS, composer, ctx);
            UiHelpers.set(GoogleAuthHelper.SET_KEY_HASH, composer, Integer.valueOf(hash));
            UiHelpers.updateKeyHash(composer);
            UiHelpers.set(GoogleAuthHelper.SET_MODIFIER, composer, flex);
            ImageVector headerIcon = sectionType.icon;
            Object sectionAction = composer.rememberedValue();
            if (sectionAction == TSEG) {
                sectionAction = new StateLambda(isExpanded, (byte) 11);
                composer.updateRememberedValue(sectionAction);
            }
            // Shifting by 3 moves the boolean's status from bits 4-6 into DrawCard's bits 7-9.
            // 0xc00 fills the content slot, so DrawCard skips its own instance check on the
            // remembered action. changed2 = 2 defaults the header to null, and the zero icon slot
            // makes DrawCard compare sectionType.icon itself.
            DrawCard(headerIcon, null, (Producer) sectionAction, composer, (flags2 << 3) & 0x380 | 0xc00, 2);
            // Reading the flag here makes this composition depend on it; it becomes Badge.menu's
            // first argument.
            boolean expandVal = (Boolean) isExpanded.getValue();
            Object manualAction = composer.rememberedValue();
            if (manualAction == TSEG) {
                manualAction = new StateLambda(isExpanded, (byte) 15);
                composer.updateRememberedValue(manualAction);
            }
            // A new content lambda holding items, sectionType, onSelect and the flag is built on
            // every pass and wrapped under a fixed key.
            SectionContentLambda sectionContent = new SectionContentLambda(items, sectionType, onSelect, isExpanded, (byte) 7);
            Badge.menu(expandVal, (Producer) manualAction, ComposableLambda.create(-145475214, sectionContent, composer), composer, 432);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope4 = composer.endRestartGroup();
        if (updateScope4 != null) {
            // Keeps the original changed and changed2, so every slot is recomputed on the next
            // call.
            updateScope4.block = new SectionRestartLambda(sectionType, items, onSelect, changed, changed2, (byte) 2);
        }
    }

    /**
     * Shows animated content while checked is true and starts a remembered effect keyed on checked
     * and label. Slots: checked in bits 1-3, label in bits 4-6, customTrailing in bits 7-9 and
     * onToggle in bits 10-12. checked and label are always compared; the other two are compared
     * only when the caller's slot is zero.
     */
    public static final void ShowToggleRow(final boolean checked, final String label, final Producer customTrailing, final Callback1 onToggle, Composer composer, final int changed) {
        label.getClass();
        onToggle.getClass();
        composer.startRestartGroup(404749462);
        int flags = (composer.changedBoolean(checked) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(customTrailing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int unchanged = 0;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 0x492)) {
            Boolean checkedVal = checked;
            int checkedBits = flags & 0xE;
            // the effect is recreated when checked, label or customTrailing changed
            int inputsChanged = (checkedBits == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : unchanged);
            // Example: a changed label sets bits 4-6 to 32, so inputsChanged is 1 and a new
            // VolumeMonitorCoroutine replaces the remembered one; with the three slots at 2, 16
            // and 128, the old one is kept.
            Object descSetup = composer.rememberedValue();
            if (inputsChanged != 0 || descSetup == CoroutineMarkers.EMPTY) {
                descSetup = new VolumeMonitorCoroutine(checked, label, customTrailing, null, (byte) 2);
                composer.updateRememberedValue(descSetup);
            }
            // checkedVal and label are the effect's keys, passed along with the remembered block.
            ComposableLambda.launchedEffect(checkedVal, label, (SuspendFunction2) descSetup, composer);
            // checkedBits passes checked's status through in bits 1-3, with 0x30000 ORed above it.
            // The animated content gets only label and onToggle, so customTrailing reaches only
            // the effect.
            MathUtil.animatedVisibility(checked, null, DefaultColors.enterTransition(), DefaultColors.exitTransition(), null, ComposableLambda.create(-262751554, new ToggleContentLambda(label, onToggle, (byte) 2), composer), composer, checkedBits | 0x30000, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ToggleRowRestartLambda(checked, label, customTrailing, onToggle, changed);
        }
    }

}
