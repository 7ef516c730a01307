/*
 * Renders a reader's search-result panel in a Compose-style UI, plus the small pieces it is built
 * from: a colour swatch grid, a sentence with one highlighted character, a dialog, a settings
 * card, a labelled slider counter and a previous/next icon button. Every composable follows one
 * protocol. It opens a restart group on the Composer, folds per-argument change bits into a dirty
 * mask, and either emits its layout nodes or skips to the group end. It then closes the group and
 * stores an update block that can replay the call with the same arguments. ResultsPanel drives the
 * rest: produced and remembered states feed a current break position, which feeds HighlightedText
 * and the stepping handlers behind scrollToMatch and launchScroll.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Holder of static composable functions and helpers; being abstract, it is never instantiated and
 * every member is called through the class.
 */
public abstract class ColorPaletteKt {
    // ARGB colors offered as swatches
    public static final List palette = WidgetUtils.listOfAll((Object[]) new Integer[]{-1754827, -291840, -141259, -12345273, -16732991, -14776091,
            -7461718, -2614432, -11243910});

    /**
     * Lays the given colour ints out as rows of 30-unit circular swatches inside a padded column,
     * draws a border on the selected or default one, and reports a tapped value through callback1;
     * composeColor supplies the fill for the 0 entry.
     */
    public static final void SwatchGrid(ArrayList list, int selected, ComposeColor composeColor, Callback1 callback1, Composer g, int changed) {
        NodeSetter modifierSetter = NodeKeys.modifierKey;
        NodeSetter hashSetter = NodeKeys.appliedKey;
        NodeSetter localsSetter = NodeKeys.compositionKey;
        NodeSetter policySetter = NodeKeys.measurePolicyKey;
        // Calling getClass on a null list or callback throws NullPointerException here, before any
        // group is opened, so the Composer's group stack is never left half-built.
        list.getClass();
        callback1.getClass();
        g.startRestartGroup(707938483);
        // Each argument owns a three-bit slot in the mask: 4 marks the list as changed and 2 as
        // unchanged, and 32 and 16 do the same for selected; the caller's own bits are ORed in.
        int dirtyBase = (g.changed(list) ? 4 : 2) | changed | (g.changedInt(selected) ? 32 : 16);
        // The colour slot (bits 7–8, 0x180) is only probed when the caller left it empty; the
        // callback slot uses 2048 for changed and 1024 for unchanged.
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (g.changed(composeColor) ? 256 : 128) : dirtyBase) | (g.changedInstance(callback1) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots, and 1170 is the value when
        // every slot reads unchanged and bit 0 is clear, so the body is skipped only in that case.
        if (g.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion modifier0 = ModifierCompanion.instance;
            // Full width, then 16 units left and right, 2 above and 8 below, in the padding call's
            // argument order.
            Modifier gridModifier = PaddingModifier.padding(BoxLayout.fillMaxWidth(modifier0, 1.0F), 16.0F, 2.0F, 16.0F, 8.0F);
            ColumnPolicy columnPolicy = RowColumnLayout.columnPolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 23)), MessageHelpers.columnStart, g, 6);
            // The key hash, the locals map and the materialized modifier are captured before the
            // node starts, because the setters below write exactly these values into it.
            int hash = Long.hashCode(g.compoundKeyHash);
            LocalsMap locals = g.currentLocalsMap();
            Modifier materialized = ComposeUtils.materializeModifier(g, gridModifier);
            NodeFactory.companion.getClass();
            g.startReusableNode();
            boolean inserting = g.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            // While the Composer is inserting, a fresh layout node is created; on recomposition
            // the node already in that slot is reused.
            if (inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node in this fixed
            // order, the same order the other layout blocks in this class use.
            NodeUpdater.set(policySetter, g, columnPolicy);
            NodeUpdater.set(localsSetter, g, locals);
            ComposeGraphics.applyKeyHash(hash, g, hashSetter, g);
            NodeUpdater.set(modifierSetter, g, materialized);
            // The replace group wraps the variable number of rows, so a change in row count
            // replaces this group's contents without disturbing its siblings.
            g.startReplaceGroup(-41510702);
            // split the colors into two rows
            int rowLength = (list.size() + 1) / 2;
            // rowLength is half the count rounded up: for the nine-colour palette (9 + 1) / 2 = 5,
            // and the same value is passed as window size and step, so windows do not overlap.
            ArrayList rows = CollectionUtils.windowed(rowLength, rowLength, list);
            int size = rows.size();
            int rowIndex = 0;
            // Each window becomes its own full-width row node, centred horizontally with 16 units
            // between swatches.
            while (rowIndex < size) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable iterable = (List) row;
                Modifier rowModifier = BoxLayout.fillMaxWidth(modifier0, 1.0F);
                HorizontalAlignment horizontal = MessageHelpers.horizontalCenter;
                RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment(horizontal, (byte) 1)), MessageHelpers.rowTop, g, 6);
                int rowHash = Long.hashCode(g.compoundKeyHash);
                LocalsMap rowLocals = g.currentLocalsMap();
                Modifier rowMaterialized = ComposeUtils.materializeModifier(g, rowModifier);
                NodeFactory.companion.getClass();
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(constructor);
                } else {
                    g.useNode();
                }
                NodeUpdater.set(policySetter, g, rowPolicy);
                NodeUpdater.set(localsSetter, g, rowLocals);
                ComposeGraphics.applyKeyHash(rowHash, g, hashSetter, g);
                NodeUpdater.set(modifierSetter, g, rowMaterialized);
                // The inner replace group holds one swatch per colour in the row and is closed
                // before the row node itself ends.
                g.startReplaceGroup(1381934579);
                for (Number number : (Iterable<Number>) iterable) {
                    int value = number.intValue();
                    boolean isDefault;
                    // A 0 entry counts as the default swatch only when no composeColor is
                    // supplied; with a supplied colour, 0 is drawn with that colour and gets no
                    // default border.
                    if (value == 0 && composeColor == null) {
                        isDefault = true;
                    } else {
                        isDefault = false;
                    }
                    Modifier sized = BoxLayout.size(modifier0, 30.0F);
                    RoundedShape shape = ShapeFactory.circle;
                    // 0 stands for the default color
                    Modifier filled = Background.background(Background.clip(sized, shape), value == 0 ? composeColor != null ? composeColor.value : ComposeColor.Unspecified : ColorConversions.toColor(value), RectShapes.rectangle);
                    // The selected swatch gets a 3-unit border, an unselected default swatch a
                    // 1-unit one, and any other swatch none; when 0 is also the selected value,
                    // the 3-unit width wins.
                    float borderWidth = value == selected ? 3.0F : isDefault ? 1.0F : 0.0F;
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    // The border colour follows the same test: the text colour for the selected
                    // value and the border colour for everything else.
                    Modifier bordered = Background.border(filled, borderWidth, value == selected ? ReaderPrefs.getTextColor() : ReaderPrefs.getBorderColor(), shape);
                    // The remembered click handler is rebuilt when the callback slot reads changed
                    // (0x1c00 masked to 2048) or when this swatch's value differs from the last
                    // composition at this slot.
                    boolean clickChanged = (dirty & 0x1c00) == 2048 | g.changedInt(value);
                    Object click = g.rememberedValue();
                    EmptyMarker empty = ComposerSentinels.empty;
                    // The empty sentinel means nothing has been remembered yet, so the first
                    // composition always builds the handler.
                    if (clickChanged || click == empty) {
                        click = new ColorSwatchClick(callback1, value, (byte) 7);
                        g.updateRememberedValue(click);
                    }
                    Modifier clickable = WidgetUtils.clickableDefault(bordered, false, null, (Producer) click, 15);
                    // The decoration object depends only on isDefault, so it is rebuilt just when
                    // that flag flips for this slot.
                    boolean defaultChanged = g.changedBoolean(isDefault);
                    Object decoration = g.rememberedValue();
                    if (defaultChanged || decoration == empty) {
                        decoration = new ChannelLut((byte) 7, isDefault);
                        g.updateRememberedValue(decoration);
                    }
                    // A box with no content; all visuals come from the modifier chain of size,
                    // clip, fill, border, click and decoration.
                    BoxHelpers.box(ModifierExtras.decorate(clickable, (Callback1) decoration), g, 0);
                }
                // The first call closes the swatch replace group and the second closes the row
                // node opened with startReusableNode.
                g.endGroup(false);
                g.endGroup(true);
            }
            // Same pairing for the outer level: the rows replace group, then the column node.
            g.endGroup(false);
            g.endGroup(true);
        } else {
            // Nothing relevant changed, so the previously emitted nodes are kept as they are.
            g.skipToGroupEnd();
        }
        // A non-null scope means this call read observable state; storing an update block with the
        // same arguments lets the runtime rerun just this function.
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new SwatchGridUpdate((byte) 2, selected, changed, list, composeColor, callback1);
        }
    }

    /**
     * Splits the break's text into the part before breakIndex, the single character at it and the
     * rest. It hands them, together with a bold-weight style and a text measurer, to a row lambda
     * drawn inside a full-width, vertically padded constrained box.
     */
    public static final void HighlightedText(TextBreakPosition textBreakPosition, long color, int fontSize, long highlightColor, Composer g, int changed) {
        g.startRestartGroup(-1597448468);
        // Four tracked slots: text position at 4/2, colour at 32/16, font size at 256/128 and
        // highlight colour at 2048/1024.
        int dirty = changed | (g.changed(textBreakPosition) ? 4 : 2) | (g.changedColor(color) ? 32 : 16) | (g.changedInt(fontSize) ? 256 : 128) | (g.changedColor(highlightColor) ? 2048 : 1024);
        if (g.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String text = textBreakPosition.text;
            int breakIndex = textBreakPosition.breakIndex;
            // substring requires breakIndex to lie between 0 and the text length; for "reading"
            // with breakIndex 2, before is "re".
            String before = text.substring(0, breakIndex);
            // At an index equal to the length there is no character, so middle falls back to the
            // empty string.
            Character character = StringUtils.charAtOrNull(text, breakIndex);
            String highlighted;
            if (character != null) {
                highlighted = String.valueOf(character.charValue());
            } else {
                highlighted = null;
            }
            String middle = highlighted == null ? "" : highlighted;
            int next = breakIndex + 1;
            int length = text.length();
            // The start is clamped to the length: "reading" with index 2 gives "ding", and index 7
            // gives substring(7), the empty string.
            String after = text.substring(next > length ? length : next);
            // The text colour, the font size converted to sp and the emphasis weight are set; the
            // remaining arguments and the trailing flag word are left to the style's defaults.
            TextStyling style = new TextStyling(color, DpKt.sp(fontSize), null, FontWeights.emphasis, 0L, null, null, 0, 0L, null, 0, 0, 16777180);
            TextLayoutMeasurer measurer = TextMeasurers.remember(g);
            PaddingModifier.constrainedBox(PaddingModifier.paddingSymmetric(BoxLayout.fillMaxWidth(ModifierCompanion.instance, 1.0F), 0.0F, 4.0F, 1), MessageHelpers.center,
                    ComposeRuntime.composableLambda(489441602, new HighlightedTextRow(textBreakPosition, fontSize, style, middle, before, after, measurer, highlightColor), g), g, 3126, 4);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new HighlightedTextUpdate(textBreakPosition, color, fontSize, highlightColor, changed);
        }
    }

    /**
     * Measures s with the given style and returns only the width, in whatever integer units the
     * measurer reports.
     */
    public static final int measureTextWidth(TextLayoutMeasurer measurer, TextStyling style, String s) {
        // the width is packed into the upper 32 bits of the measured size
        return (int) (TextLayoutMeasurer.measure(measurer, s, style, 996).size >> 32);
    }

    /**
     * Shows a dialog whose title and body slots render the two strings and whose button slot is
     * built over producer0; producer0 is also passed as the dialog's first argument.
     */
    public static final void TitleWithSubtitle(String title, String text, Producer producer0, Composer g, int changed) {
        title.getClass();
        text.getClass();
        producer0.getClass();
        g.startRestartGroup(-1126559591);
        // Only the title and text slots are probed here, so the producer slot's bits come solely
        // from the caller's flags; ThemePreview passes 384 for that slot.
        int dirty = changed | (g.changed(title) ? 4 : 2) | (g.changed(text) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bits of the first three slots, and 146 means all three read
        // unchanged.
        if (g.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Badge.dialog(producer0, ComposeRuntime.composableLambda(2135965768, new DialogButtonSlot(producer0), g), null, null,
                    ComposeRuntime.composableLambda(-946440283, new TitleSlot(title, (byte) 14), g), ComposeRuntime.composableLambda(889402564, new TitleSlot(text, (byte) 13), g), 0L, 0L,
                    g, 221238, 204);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new TitleWithSubtitleUpdate(title, text, producer0, changed, (byte) 1);
        }
    }

    /**
     * Draws a rounded, clickable card: a header row with a title and a close icon that runs
     * producer0, followed by the caller's content, all in one column.
     */
    public static final void SettingsCard(String title, String closeDescription, UiModifier modifier0, Producer producer0, ContentSlot content, Composer g, int changed) {
        title.getClass();
        closeDescription.getClass();
        modifier0.getClass();
        producer0.getClass();
        g.startRestartGroup(657585998);
        // title, closeDescription and modifier are probed; the producer and content slots (bits 10
        // and 13 in the mask below) rely on the caller's flags.
        int dirty = changed | (g.changed(title) ? 4 : 2) | (g.changed(closeDescription) ? 32 : 16) | (g.changed(modifier0) ? 256 : 128);
        if (g.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The caller's modifier comes first, so its effects sit outside the 12-unit padding,
            // the full width and the 16-unit rounded clip.
            Modifier clipped = Background.clip(BoxLayout.fillMaxWidth(PaddingModifier.paddingAll((Modifier) modifier0, 12.0F), 1.0F), ShapeFactory.rounded(16.0F));
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // The surface colour at 95% alpha is drawn after the clip, so the fill takes the
            // rounded shape.
            Modifier filled = Background.background(clipped, ComposeColor.copy(0.95F, ReaderPrefs.getSurfaceColor()), RectShapes.rectangle);
            Object remembered = g.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // The stored object is reused when present; otherwise a new interaction source is
            // requested from the runtime.
            ImageSource interactionSource = (ImageSource) (remembered == empty ? ComposeRuntime.rememberInteractionSource(g) : remembered);
            Object onClick = g.rememberedValue();
            // This click handler takes no inputs, so it is built once and then kept for as long as
            // the slot lives.
            if (onClick == empty) {
                onClick = new SettingsCardClick((byte) 17);
                g.updateRememberedValue(onClick);
            }
            // The click wraps the filled card, and a vertical padding of 6 units is added outside
            // it.
            Modifier cardModifier = PaddingModifier.paddingSymmetric(WidgetUtils.clickableWithDefaults(filled, interactionSource, null, false, (Producer) onClick, 28), 0.0F, 6.0F, 1);
            ColumnPolicy columnPolicy = RowColumnLayout.columnPolicy(Arrangements.top, MessageHelpers.columnStart, g, 0);
            int hash = Long.hashCode(g.compoundKeyHash);
            LocalsMap locals = g.currentLocalsMap();
            Modifier materialized = ComposeUtils.materializeModifier(g, cardModifier);
            NodeFactory.companion.getClass();
            g.startReusableNode();
            boolean inserting = g.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeSetter policySetter = NodeKeys.measurePolicyKey;
            NodeUpdater.set(policySetter, g, columnPolicy);
            NodeSetter localsSetter = NodeKeys.compositionKey;
            NodeUpdater.set(localsSetter, g, locals);
            Integer hashValue = hash;
            NodeSetter hashSetter = NodeKeys.appliedKey;
            NodeUpdater.set(hashSetter, g, hashValue);
            // syncKeyHash follows the explicit hash write, where the other blocks use a single
            // applyKeyHash call.
            NodeUpdater.syncKeyHash(g);
            NodeSetter modifierSetter = NodeKeys.modifierKey;
            NodeUpdater.set(modifierSetter, g, materialized);
            ModifierCompanion companion = ModifierCompanion.instance;
            // The header row gets 16 units of start padding and 4 of end padding; the final 10
            // tells the padding call which arguments are defaults.
            Modifier headerModifier = PaddingModifier.paddingWithDefaults(BoxLayout.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlignment vertical = MessageHelpers.verticalCenter;
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, vertical, g, 48);
            int headerHash = Long.hashCode(g.compoundKeyHash);
            LocalsMap headerLocals = g.currentLocalsMap();
            Modifier headerMaterialized = ComposeUtils.materializeModifier(g, headerModifier);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeUpdater.set(policySetter, g, rowPolicy);
            NodeUpdater.set(localsSetter, g, headerLocals);
            ComposeGraphics.applyKeyHash(headerHash, g, hashSetter, g);
            NodeUpdater.set(modifierSetter, g, headerMaterialized);
            long titleColor = ReaderPrefs.getTextColor();
            long titleSize = DpKt.sp(16);
            // The title takes the leftover width through weight 1, so the close icon keeps its own
            // size at the row's end; dirty & 0xe forwards the title's change bits.
            TextViews.text(title, new Weight(1.0F, true), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    g, dirty & 0xe | 0x6000, 24960, 241640);
            Painter painter = PainterResources.painter((IconAsset) IconSet.closeIcon.getValue(), g, 0);
            long tint = ReaderPrefs.getAccentColor();
            // The close icon is a circle-clipped click target around producer0, padded by 10 and
            // sized 22; 8 | (dirty & 0x70) passes closeDescription's bits into the icon's second
            // slot.
            IconViews.icon(painter, closeDescription, BoxLayout.size(PaddingModifier.paddingAll(WidgetUtils.clickableDefault(Background.clip(companion, ShapeFactory.circleShape()), false, null, producer0, 15), 10.0F), 22.0F), tint, g,
                    8 | dirty & 0x70);
            // The header row node is closed before content runs, so the content's nodes are placed
            // in the column below the header rather than inside the row.
            g.endGroup(true);
            content.invoke(g, 6);
            // Closes the column node; content must not open unbalanced groups, or this call would
            // end the wrong one.
            g.endGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new SettingsCardUpdate(title, closeDescription, modifier0, producer0, content, changed, (byte) 11);
        }
    }

    /**
     * Shows TitleWithSubtitle with two localized strings, using producer0 as the dismiss handler.
     */
    public static final void ThemePreview(Producer producer0, Composer g, int changed) {
        g.startRestartGroup(-1955749844);
        // (changed & 3) != 2 runs the body unless the caller marked the single argument unchanged
        // with bit 0 clear.
        if (g.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TitleWithSubtitle(ExtraStrings.stringResource((StringRes) LocalizedStrings.hideLabel.getValue(), g, 0), ExtraStrings.stringResource((StringRes) LocalizedStrings.hideMessage.getValue(), g, 0), producer0, g, 384);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new ThemePreviewUpdate(producer0, changed, (byte) 22);
        }
    }

    /**
     * Wraps SettingsCard with a localized title and close description, placing the reader settings
     * lambda built over readerState0 in the card's content slot.
     */
    public static final void ItemRow(ReaderState readerState0, UiModifier modifier0, Producer producer0, Composer g, int changed) {
        g.startRestartGroup(-1265258772);
        int dirty = (g.changedInstance(readerState0) ? 4 : 2) | changed | (g.changed(modifier0) ? 32 : 16);
        if (g.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Shifting left by 3 moves the modifier's bits from 0x70 to 0x380, SettingsCard's
            // third slot, while 0x6c00 fills the producer and content slots.
            SettingsCard(ExtraStrings.stringResource((StringRes) LocalizedStrings.cardTitle.getValue(), g, 0), ExtraStrings.stringResource((StringRes) LocalizedStrings.hideLabel.getValue(), g, 0), modifier0, producer0,
                    ComposeRuntime.composableLambda(-806402680, new ReaderSettingsLambda(readerState0, (byte) 25), g), g, dirty << 3 & 0x380 | 0x6c00);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new ItemRowUpdate(readerState0, modifier0, producer0, changed, (byte) 1);
        }
    }

    /**
     * Builds the reading panel. It derives a search result from the current position, page and
     * page count, turns it into break positions, picks the break at the current offset and shows
     * its text with one highlighted character. Previous and next buttons, an options button, a
     * settings card and an optional dialog surround it, and launched effects react to the chosen
     * match and immersive mode.
     */
    public static final void ResultsPanel(ReaderState readerState0, float height, Composer g, int changed) {
        // Three pieces of reader state are read up front: whether the accent is used for
        // highlighting, the accent colour int and the font size.
        androidx.compose.runtime.MutableState useAccent = readerState0.rsvpFocus;
        IntHolder accentColor = readerState0.rsvpFocusColor;
        IntHolder fontSize = readerState0.rsvpSize;
        g.startRestartGroup(291882263);
        int dirty = changed | (g.changedInstance(readerState0) ? 4 : 2) | (g.changedFloat(height) ? 32 : 16);
        // Only the readerState and height slots are tracked; 0x13 keeps bit 0 and their low bits,
        // and 18 means both read unchanged.
        if (g.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // One coroutine scope is remembered for the life of this slot and shared by the
            // pointer handler, the buttons and the effect loop.
            Object scopeValue = g.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (scopeValue == empty) {
                scopeValue = ComposeRuntime.rememberScope(g);
                g.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object positionValue = g.rememberedValue();
            // position starts at 0 and serves as a key for the produced result below, so writing
            // it makes the result recompute.
            IntHolder position = (IntHolder) (positionValue == empty ? ComposeRuntime.intState(0, g) : positionValue);
            Object boundaryValue = g.rememberedValue();
            if (boundaryValue == empty) {
                // boundaryState starts false; together with position it is handed to the pointer,
                // stepping and loop objects.
                boundaryValue = StateFactory.stateOf(Boolean.FALSE);
                g.updateRememberedValue(boundaryValue);
            }
            StateHolder2 boundaryState = (StateHolder2) boundaryValue;
            Integer positionKey = position.getInt();
            Integer contentKey = readerState0.currentPage.getIntValue();
            Integer layoutKey = readerState0.pageCount.getIntValue();
            int stateBits = dirty & 0xe;
            // The producer lambda is rebuilt when readerState's slot reads changed (stateBits ==
            // 4) or the instance differs from the one last seen here.
            int resultChanged = stateBits != 4 && !g.changedInstance(readerState0) ? 0 : 1;
            Object resultEffect = g.rememberedValue();
            if (resultChanged != 0 || resultEffect == empty) {
                resultEffect = new ResultsPanelEffect(readerState0, null, (byte) 1);
                g.updateRememberedValue(resultEffect);
            }
            // The produced result is recomputed whenever position, the current page or the page
            // count changes; its initial value is null.
            StateHolder2 resultState = ProducedStates.produceStateTriple(null, positionKey, contentKey, layoutKey, (SuspendBlock) resultEffect, g, 6);
            SearchResult result = (SearchResult) resultState.getValue();
            String key;
            if (result != null) {
                key = result.key;
            } else {
                key = null;
            }
            Integer searchKey = readerState0.rsvpMinLetters.getInt();
            // The break producer is rebuilt when the result's key changes or the reader state
            // does.
            boolean keyChanged = g.changed(key) | (stateBits == 4 || g.changedInstance(readerState0));
            Object breaksEffect = g.rememberedValue();
            if (keyChanged || breaksEffect == empty) {
                breaksEffect = new ResultsPanelEffect2(key, readerState0, null);
                g.updateRememberedValue(breaksEffect);
            }
            // Breaks are keyed on the result key and on rsvpMinLetters; breaksState holds null
            // until the producer delivers a list.
            ReadableState breaksState = ProducedStates.produceStatePair(null, key, searchKey, (SuspendBlock) breaksEffect, g, 6);
            boolean loadedChanged = g.changed((SearchResult) resultState.getValue());
            Object offsetValue = g.rememberedValue();
            // The offset state is replaced whenever the loaded result changes, so each new result
            // starts at its own start offset.
            if (loadedChanged || offsetValue == empty) {
                int initial;
                // Reaching a boundary on a PdfViewModel sets the offset to Integer.MAX_VALUE,
                // which the search below resolves to the last break; without a result the offset
                // is 0.
                if ((Boolean) boundaryState.getValue() && readerState0 instanceof PdfViewModel) {
                    initial = Integer.MAX_VALUE;
                } else {
                    SearchResult loaded = (SearchResult) resultState.getValue();
                    initial = loaded != null ? loaded.startOffset : 0;
                }
                offsetValue = ComposeRuntime.intState(initial, g);
            }
            IntHolder offset = (IntHolder) offsetValue;
            List breaks = (List) breaksState.getValue();
            // last break at or before the current offset
            int breakIndex;
            // With break limits [5, 12, 20] and offset 14, the backward scan skips 20, stops at
            // 12, and nextIndex after previous() gives index 1.
            if (breaks != null) {
                ListIterator iterator = breaks.listIterator(breaks.size());
                while (true) {
                    if (!iterator.hasPrevious()) {
                        breakIndex = -1;
                        break;
                    }
                    if (((TextBreakPosition) iterator.previous()).limit <= offset.getInt()) {
                        breakIndex = iterator.nextIndex();
                        break;
                    }
                }
                // If every limit exceeds the offset, for example offset 3, the scan returns -1 and
                // the first break is used.
                if (breakIndex < 0) {
                    breakIndex = 0;
                }
            } else {
                breakIndex = 0;
            }
            TextBreakPosition current;
            if (breaks != null) {
                // getOrNull turns an empty break list into a null current break, which selects the
                // no-results label below.
                current = (TextBreakPosition) CollectionUtils.getOrNull(breakIndex, breaks);
            } else {
                current = null;
            }
            Object dialogValue = g.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = StateFactory.stateOf(Boolean.FALSE);
                g.updateRememberedValue(dialogValue);
            }
            // showDialog starts false; the card's close handler and the dialog's dismiss handler
            // are both built over it.
            StateHolder2 showDialog = (StateHolder2) dialogValue;
            SearchResult latest = (SearchResult) resultState.getValue();
            // last match offset at or before the current break
            int matchIndex;
            // Same backward scan over match offsets: with offsets [4, 10, 30] and a current limit
            // of 12, the index found is 1; no result, no current break or no offset at or below
            // the limit gives -1.
            if (latest != null) {
                Integer found;
                if (current != null) {
                    List offsets = latest.offsets;
                    ListIterator iterator = offsets.listIterator(offsets.size());
                    while (true) {
                        int nextIndex;
                        if (iterator.hasPrevious()) {
                            if (((Number) iterator.previous()).intValue() > current.limit) {
                                continue;
                            }
                            nextIndex = iterator.nextIndex();
                        } else {
                            nextIndex = -1;
                        }
                        found = nextIndex;
                        break;
                    }
                } else {
                    found = null;
                }
                if (found != null) {
                    matchIndex = found;
                } else {
                    matchIndex = -1;
                }
            } else {
                matchIndex = -1;
            }
            SearchResult effectResult = (SearchResult) resultState.getValue();
            Integer matchKey = matchIndex;
            Boolean immersive = readerState0.isImmersive();
            // The match effect object is rebuilt when the result state, the reader state or the
            // match index changes.
            boolean matchChanged = g.changed(resultState) | (stateBits == 4 || g.changedInstance(readerState0)) | g.changedInt(matchIndex);
            Object matchEffect = g.rememberedValue();
            if (matchChanged || matchEffect == empty) {
                ResultsPanelEffect3 created = new ResultsPanelEffect3(readerState0, matchIndex, resultState, null, (byte) 3);
                g.updateRememberedValue(created);
                matchEffect = created;
            }
            // Restarts whenever the result, the match index or the immersive flag changes.
            ComposeRuntime.launchedEffectTriple(effectResult, matchKey, immersive, (SuspendBlock) matchEffect, g);
            Boolean immersiveKey = readerState0.isImmersive();
            int immersiveChanged = stateBits != 4 && !g.changedInstance(readerState0) ? 0 : 1;
            Object immersiveEffect = g.rememberedValue();
            if (immersiveChanged != 0 || immersiveEffect == empty) {
                immersiveEffect = new ResultsPanelEffect4(readerState0, null, (byte) 2);
                g.updateRememberedValue(immersiveEffect);
            }
            // A separate effect keyed only on the immersive flag.
            ComposeRuntime.launchedEffectSingle((SuspendBlock) immersiveEffect, g, immersiveKey);
            Boolean syncImmersive = readerState0.isImmersive();
            Integer positionVersion = readerState0.rsvpWpm.getInt();
            // The loop object captures breaks, offset, scope, boundaryState and position, so it is
            // rebuilt when any captured value it probes changes.
            boolean syncChanged = (stateBits == 4 || g.changedInstance(readerState0)) | g.changedInstance(breaks) | g.changed(offset) | g.changedInstance(scope);
            Object syncEffect = g.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new MetronomeLoopCoroutine(readerState0, breaks, offset, scope, boundaryState, position, null);
                g.updateRememberedValue(syncEffect);
            }
            // The loop restarts when immersive mode, the break list or rsvpWpm changes.
            ComposeRuntime.launchedEffectTriple(syncImmersive, breaks, positionVersion, (SuspendBlock) syncEffect, g);
            // Theme colours are stored as ints and converted to colour longs for drawing.
            long textColor = ColorConversions.toColor(readerState0.themeForeground.getInt());
            long backgroundColor = ColorConversions.toColor(readerState0.themeBackground.getInt());
            Object heightValue = g.rememberedValue();
            if (heightValue == empty) {
                // cardHeight starts at zero and is written by the measure callback; the card's top
                // padding below reads it.
                heightValue = StateFactory.stateOf(new DpValue(0.0F));
                g.updateRememberedValue(heightValue);
            }
            StateHolder2 cardHeight = (StateHolder2) heightValue;
            ScreenDensity density = (ScreenDensity) g.consume(CompositionLocals.localDensity);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier fillModifier = BoxLayout.fillMaxSize(companion, 1.0F);
            boolean densityChanged = g.changed(density);
            Object measureValue = g.rememberedValue();
            // The measure callback holds the density, so a density change rebuilds it.
            if (densityChanged || measureValue == empty) {
                measureValue = new ResultsPanelMeasure(density, cardHeight, (byte) 10);
                g.updateRememberedValue(measureValue);
            }
            Modifier measured = ColumnUtil.onMeasured(fillModifier, (Callback1) measureValue);
            RectShape rectangle = RectShapes.rectangle;
            Modifier backgroundModifier = Background.background(measured, backgroundColor, rectangle);
            // The pointer handler is keyed on readerState through pointerInput, and its object is
            // rebuilt when the reader state or the scope changes.
            boolean pointerChanged = (stateBits == 4 || g.changedInstance(readerState0)) | g.changedInstance(scope);
            Object pointerValue = g.rememberedValue();
            if (pointerChanged || pointerValue == empty) {
                pointerValue = new ResultsPanelPointer(readerState0, scope, boundaryState, position);
                g.updateRememberedValue(pointerValue);
            }
            Modifier pointerModifier = PointerModifiers.pointerInput(backgroundModifier, readerState0, (PointerInputEventHandler) pointerValue);
            // The root box aligns children top-start, and each child then sets its own alignment
            // through boxScope.align.
            BoxPolicy boxPolicy = BoxHelpers.boxPolicy(MessageHelpers.topStart, false);
            int hash = Long.hashCode(g.compoundKeyHash);
            LocalsMap locals = g.currentLocalsMap();
            Modifier materialized = ComposeUtils.materializeModifier(g, pointerModifier);
            NodeFactory.companion.getClass();
            g.startReusableNode();
            boolean inserting = g.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeSetter policySetter = NodeKeys.measurePolicyKey;
            NodeUpdater.set(policySetter, g, boxPolicy);
            NodeSetter localsSetter = NodeKeys.compositionKey;
            NodeUpdater.set(localsSetter, g, locals);
            Integer hashValue = hash;
            NodeSetter hashSetter = NodeKeys.appliedKey;
            NodeUpdater.set(hashSetter, g, hashValue);
            NodeUpdater.syncKeyHash(g);
            NodeSetter modifierSetter = NodeKeys.modifierKey;
            NodeUpdater.set(modifierSetter, g, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            BoxAlignment center = MessageHelpers.center;
            // The row is centred and at least 2.2 times the font size tall: size 30 gives 66
            // units.
            Modifier rowModifier = BoxLayout.heightAtLeast(BoxLayout.fillMaxWidth(boxScope.align(companion, center), 1.0F), fontSize.getInt() * 2.2F, 0.0F, 2);
            VerticalAlignment vertical = MessageHelpers.verticalCenter;
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, vertical, g, 48);
            int rowHash = Long.hashCode(g.compoundKeyHash);
            LocalsMap rowLocals = g.currentLocalsMap();
            Modifier rowMaterialized = ComposeUtils.materializeModifier(g, rowModifier);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeUpdater.set(policySetter, g, rowPolicy);
            NodeUpdater.set(localsSetter, g, rowLocals);
            ComposeGraphics.applyKeyHash(rowHash, g, hashSetter, g);
            NodeUpdater.set(modifierSetter, g, rowMaterialized);
            IconAsset previousIcon = (IconAsset) IconSet.previousIcon.getValue();
            // The previous button is disabled in immersive mode, and LoadingState then draws a
            // spacer of equal size.
            boolean previousEnabled = !readerState0.isImmersive();
            boolean previousChanged = g.changedInstance(breaks) | g.changedInt(breakIndex) | g.changed(offset) | g.changedInstance(scope) | (stateBits == 4 || g.changedInstance(readerState0));
            Object previousClick = g.rememberedValue();
            if (previousChanged || previousClick == empty) {
                // The byte selects the direction of this stepping handler, 0 here and 1 for next;
                // both capture the same break list, break index and offset.
                previousClick = new ResultsPanelLoad(breaks, breakIndex, offset, scope, readerState0, boundaryState, position, (byte) 0);
                g.updateRememberedValue(previousClick);
            }
            LoadingState(previousIcon, textColor, previousEnabled, (Producer) previousClick, g, 0);
            // The text area takes all width left between the two buttons through weight 1, with
            // the same minimum height as the row.
            Modifier textModifier = BoxLayout.heightAtLeast(new Weight(1.0F, true), fontSize.getInt() * 2.2F, 0.0F, 2);
            Object sourceValue = g.rememberedValue();
            ImageSource interactionSource = (ImageSource) (sourceValue == empty ? ComposeRuntime.rememberInteractionSource(g) : sourceValue);
            int textChanged = stateBits != 4 && !g.changedInstance(readerState0) ? 0 : 1;
            Object textClick = g.rememberedValue();
            if (textChanged != 0 || textClick == empty) {
                textClick = new ResultsPanelSlot(readerState0, (byte) 18);
                g.updateRememberedValue(textClick);
            }
            // A tap on the text runs a handler built over readerState0.
            Modifier textClickable = WidgetUtils.clickableWithDefaults(textModifier, interactionSource, null, false, (Producer) textClick, 28);
            BoxPolicy textPolicy = BoxHelpers.boxPolicy(center, false);
            int textHash = Long.hashCode(g.compoundKeyHash);
            LocalsMap textLocals = g.currentLocalsMap();
            Modifier textMaterialized = ComposeUtils.materializeModifier(g, textClickable);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeUpdater.set(policySetter, g, textPolicy);
            NodeUpdater.set(localsSetter, g, textLocals);
            ComposeGraphics.applyKeyHash(textHash, g, hashSetter, g);
            NodeUpdater.set(modifierSetter, g, textMaterialized);
            // Three cases with distinct replace-group keys: a 28-unit spinner at 50% alpha while
            // breaks load, a faded label when no break exists, otherwise the highlighted text.
            if (breaks == null) {
                g.startReplaceGroup(784804161);
                long progressColor = ComposeColor.copy(0.5F, textColor);
                ProgressIndicator.circular(BoxLayout.size(companion, 28.0F), progressColor, 0.0F, 0L, 0, 0.0F, g, 6, 60);
                g.endGroup(false);
            } else if (current == null) {
                g.startReplaceGroup(1964983014);
                TextViews.text(ExtraStrings.stringResource((StringRes) LocalizedStrings.noResultsLabel.getValue(), g, 0), null, ComposeColor.copy(0.6F, textColor), null, DpKt.sp(16), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, g, 24576, 0, 262122);
                g.endGroup(false);
            } else {
                g.startReplaceGroup(1964986980);
                // The highlight uses the accent colour when rsvpFocus is true and otherwise the
                // ordinary text colour, which leaves it looking unhighlighted.
                HighlightedText(current, textColor, fontSize.getInt(), ((Boolean) useAccent.getValue()).booleanValue() ? ColorConversions.toColor(accentColor.getInt()) : textColor, g, 0);
                g.endGroup(false);
            }
            // Closes the text box node before the next button is emitted into the row.
            g.endGroup(true);
            IconAsset nextIcon = (IconAsset) MoreIcons.nextIcon.getValue();
            boolean nextEnabled = !readerState0.isImmersive();
            boolean nextChanged = g.changedInstance(breaks) | g.changedInt(breakIndex) | g.changed(offset) | g.changedInstance(scope) | (stateBits == 4 || g.changedInstance(readerState0));
            Object nextClick = g.rememberedValue();
            if (nextChanged || nextClick == empty) {
                ResultsPanelLoad created = new ResultsPanelLoad(breaks, breakIndex, offset, scope, readerState0, boundaryState, position, (byte) 1);
                g.updateRememberedValue(created);
                nextClick = created;
            }
            LoadingState(nextIcon, textColor, nextEnabled, (Producer) nextClick, g, 0);
            g.endGroup(true);
            // The options button needs both a loaded break list and a non-immersive mode; the
            // empty else group keeps the group structure balanced.
            if (!readerState0.isImmersive() && breaks != null) {
                g.startReplaceGroup(705603584);
                Painter optionsPainter = PainterResources.painter((IconAsset) MoreIcons.optionsIcon.getValue(), g, 0);
                // The circle is moved down from the centre by half the row height plus 48: size 30
                // gives 33 + 48 = 81 units.
                Modifier optionsModifier = Background.background(Background.clip(ExtraStrings.offsetBy(boxScope.align(companion, center), 0.0F, fontSize.getInt() * 2.2F / 2.0F + 48.0F, 1), ShapeFactory.circle),
                        ((Boolean) useAccent.getValue()).booleanValue() ? ColorConversions.toColor(accentColor.getInt()) : textColor, rectangle);
                int optionsChanged = stateBits != 4 && !g.changedInstance(readerState0) ? 0 : 1;
                Object optionsClick = g.rememberedValue();
                if (optionsChanged != 0 || optionsClick == empty) {
                    optionsClick = new ResultsPanelSlot(readerState0, (byte) 19);
                    g.updateRememberedValue(optionsClick);
                }
                // The icon is tinted with the background colour, standing out against the accent
                // or text colour fill behind it.
                IconViews.icon(optionsPainter, null, BoxLayout.size(PaddingModifier.paddingAll(WidgetUtils.clickableDefault(optionsModifier, false, null, (Producer) optionsClick, 15), 16.0F), 28.0F), backgroundColor, g, 56);
                g.endGroup(false);
            } else {
                g.startReplaceGroup(706111953);
                g.endGroup(false);
            }
            if (!readerState0.isImmersive()) {
                g.startReplaceGroup(161326288);
                Modifier cardAnchor = boxScope.align(companion, MessageHelpers.topCenter);
                // The card is pushed down by the space left above it: height 600 with a 220-unit
                // card leaves 380 units of top padding.
                float available = height - ((DpValue) cardHeight.getValue()).value;
                // maxOf clamps a negative gap to zero, so a card taller than the panel sits at the
                // top.
                Modifier cardModifier = PaddingModifier.paddingWithDefaults(cardAnchor, 0.0F, ((DpValue) ComposeUtils.maxOf(new DpValue(available), new DpValue(0.0F))).value, 0.0F, 0.0F, 13);
                Object onClose = g.rememberedValue();
                if (onClose == empty) {
                    // Built once, because showDialog is the same remembered state on every pass.
                    onClose = new ResultsPanelDrag(showDialog, (byte) 26);
                    g.updateRememberedValue(onClose);
                }
                // 0x188 fills the producer slot and passes stateBits through as readerState's
                // bits.
                ItemRow(readerState0, cardModifier, (Producer) onClose, g, 0x188 | stateBits);
            } else {
                g.startReplaceGroup(706269681);
            }
            g.endGroup(false);
            // Closes the root box node; the dialog below sits outside it in this function's group.
            g.endGroup(true);
            if ((Boolean) showDialog.getValue()) {
                g.startReplaceGroup(1326158384);
                Object onDismiss = g.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new ResultsPanelDrag(showDialog, (byte) 27);
                    g.updateRememberedValue(onDismiss);
                }
                // The dismiss handler is built once over showDialog, like the close handler.
                ThemePreview((Producer) onDismiss, g, 6);
            } else {
                g.startReplaceGroup(-1838739029);
            }
            g.endGroup(false);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new ResultsPanelUpdate(readerState0, height, changed, (byte) 1);
        }
    }

    /**
     * Moves to the break step positions away from index, or asks for the neighbouring part when
     * that falls outside the list; a null list means nothing is loaded, so nothing happens.
     */
    public static final void scrollToMatch(List list, int index, IntHolder offset, CoroutineScope scope, ReaderState readerState0, StateHolder2 boundaryState, IntHolder position, int step) {
        if (list == null) {
            return;
        }
        // For index 3 and step 1 in a list of four breaks, the target is 4, which is out of range,
        // so loading goes forward.
        int target = index + step;
        if (target >= 0 && target < list.size()) {
            // Setting the offset to the target break's limit makes ResultsPanel's backward scan
            // land on that break on the next recomposition.
            offset.setInt(((TextBreakPosition) list.get(target)).limit);
            return;
        }
        // past either end: load the neighbouring part
        launchScroll(scope, readerState0, boundaryState, position, step > 0);
    }

    /**
     * Starts a part-loading coroutine on the given scope; forward picks the direction, and the
     * boundary and position states are handed to it.
     */
    public static final void launchScroll(CoroutineScope scope, ReaderState readerState0, StateHolder2 boundaryState, IntHolder position, boolean forward) {
        CoroutineBuilders.launch(scope, null, null, new PartLoadCoroutine(readerState0, boundaryState, position, forward), 3);
    }

    /**
     * A row with a label, the current value, a slider over min..max and decrease/increase buttons,
     * all reporting new values through callback1.
     */
    public static final void LabeledCounter(String label, int value, int min, int max, int step, Callback1 callback1, Composer g, int changed) {
        label.getClass();
        callback1.getClass();
        g.startRestartGroup(-357053057);
        // The label, value and callback slots are probed; min, max and step fall in between
        // (0x380, 0x1c00, 0xe000) and take their bits only from the caller.
        int dirty = changed | (g.changed(label) ? 4 : 2) | (g.changedInt(value) ? 32 : 16) | (g.changedInstance(callback1) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 means every slot reads
        // unchanged.
        if (g.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier rowModifier = PaddingModifier.paddingWithDefaults(BoxLayout.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 8.0F, 0.0F, 10);
            VerticalAlignment vertical = MessageHelpers.verticalCenter;
            RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 23)), vertical, g, 54);
            int hash = Long.hashCode(g.compoundKeyHash);
            LocalsMap locals = g.currentLocalsMap();
            Modifier materialized = ComposeUtils.materializeModifier(g, rowModifier);
            NodeFactory.companion.getClass();
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(NodeConstructors.layoutNode);
            } else {
                g.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicyKey, g, rowPolicy);
            NodeUpdater.set(NodeKeys.compositionKey, g, locals);
            Integer hashValue = hash;
            NodeUpdater.set(NodeKeys.appliedKey, g, hashValue);
            NodeUpdater.syncKeyHash(g);
            NodeUpdater.set(NodeKeys.modifierKey, g, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long labelColor = ReaderPrefs.getTextColor();
            long labelSize = DpKt.sp(15);
            // The weight check mirrors the guard that weight modifiers apply: a non-positive
            // weight fails with that message.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            TextViews.text(label, new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), labelColor, null, labelSize, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, g, dirty & 0xe | 0x6000, 24960, 241640);
            String valueText = String.valueOf(value);
            long valueColor = ReaderPrefs.getTextColor();
            long valueSize = DpKt.sp(15);
            // The value sits in a fixed 40-unit width, so the slider does not shift as the digit
            // count changes.
            TextViews.text(valueText, BoxLayout.width(companion, 40.0F), valueColor, null, valueSize, null, null, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null,
                    null, g, 24624, 0, 261096);
            // The slider works on floats; the int value is widened and range carries min and max.
            float sliderValue = value;
            IntRangeValue range = new IntRangeValue(min, max);
            SliderStyles styles = SliderStyles.shared;
            // Active parts use the accent colour and the inactive track uses the border colour at
            // 40% alpha.
            SliderPalette sliderColors = SliderStyles.colors(ReaderPrefs.getAccentColor(), ReaderPrefs.getAccentColor(), ComposeColor.copy(0.4F, ReaderPrefs.getBorderColor()), g);
            float sliderWeight = 1.4F;
            if (!(1.4F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Weight weight = new Weight(1.4F > Float.MAX_VALUE ? Float.MAX_VALUE : sliderWeight, true);
            int callbackBits = 0x70000 & dirty;
            // 131072 in the callback slot (0x70000) means the callback changed, which is the only
            // trigger for rebuilding the slider's handler.
            int callbackChanged = callbackBits == 131072 ? 1 : 0;
            Object onChange = g.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (callbackChanged != 0 || onChange == empty) {
                onChange = new LabeledCounterContent(callback1, step, (byte) 1);
                g.updateRememberedValue(onChange);
            }
            Slider.slider(sliderValue, (Callback1) onChange, weight, false, range, null, sliderColors, null, g, 0, 360);
            IconAsset decreaseIcon = (IconAsset) IconSet.decreaseIcon.getValue();
            int valueBits = dirty & 0x70;
            // The step buttons capture both the callback and the current value, so either changing
            // rebuilds them.
            int decreaseChanged = (callbackBits == 131072 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object onDecrease = g.rememberedValue();
            if (decreaseChanged != 0 || onDecrease == empty) {
                onDecrease = new LabeledCounterIcon((byte) 0, value, step, callback1);
                g.updateRememberedValue(onDecrease);
            }
            // A 36-unit icon surface with 6 units of padding; 432 and 2 are the call's flag words.
            Badge.drawSurface((DrawableResource) decreaseIcon, 0L, 36.0F, 6.0F, false, false, (Producer) onDecrease, g, 432, 2);
            IconAsset increaseIcon = (IconAsset) IconSet.increaseIcon.getValue();
            int increaseChanged = (callbackBits == 131072 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object onIncrease = g.rememberedValue();
            if (increaseChanged != 0 || onIncrease == empty) {
                onIncrease = new LabeledCounterIcon((byte) 1, value, step, callback1);
                g.updateRememberedValue(onIncrease);
            }
            Badge.drawSurface((DrawableResource) increaseIcon, 0L, 36.0F, 6.0F, false, false, (Producer) onIncrease, g, 432, 2);
            // Closes the row node opened above.
            g.endGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.block = new LabeledCounterUpdate(label, value, min, max, step, callback1, changed);
        }
    }

    /**
     * Shows a tappable 24-unit icon with 12 units of padding that runs producer0, or a spacer of
     * the same 48-unit footprint when disabled, so the neighbouring layout does not shift.
     */
    public static final void LoadingState(IconAsset icon, long color, boolean enabled, Producer producer0, Composer g, int changed) {
        g.startRestartGroup(-1728474519);
        int dirty = changed | (g.changed(icon) ? 4 : 2) | (g.changedColor(color) ? 32 : 16) | (g.changedBoolean(enabled) ? 256 : 128) | (g.changedInstance(producer0) ? 2048 : 1024);
        ScopeUpdateScope scopeUpdateScope0;
        LoadingStateUpdate update;
        if (g.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // The disabled branch returns early, so it must close its own restart group and
            // register its own update block first.
            if (!enabled) {
                // keep the slot's space while the button is hidden
                g.startReplaceGroup(-621377329);
                ModifierExtras.spacer(g, BoxLayout.size(PaddingModifier.paddingAll(companion, 12.0F), 24.0F));
                g.endGroup(false);
                scopeUpdateScope0 = g.endRestartGroup();
                if (scopeUpdateScope0 != null) {
                    update = new LoadingStateUpdate(icon, color, enabled, producer0, changed, (byte) 0);
                    scopeUpdateScope0.block = update;
                    return;
                }
                return;
            }
            // An empty group with its own key in the enabled branch keeps the group structure
            // aligned with the spacer branch.
            g.startReplaceGroup(-621306215);
            g.endGroup(false);
            Painter painter = PainterResources.painter(icon, g, dirty & 0xe);
            // The icon is tinted with the given colour at 50% alpha.
            long tint = ComposeColor.copy(0.5F, color);
            IconViews.icon(painter, null, BoxLayout.size(PaddingModifier.paddingAll(WidgetUtils.clickableDefault(Background.clip(companion, ShapeFactory.circleShape()), false, null, producer0, 15), 12.0F), 24.0F), tint, g, 56);
        } else {
            g.skipToGroupEnd();
        }
        // The enabled and skipped paths share this close and store an update block whose byte
        // differs from the one in the early return.
        scopeUpdateScope0 = g.endRestartGroup();
        if (scopeUpdateScope0 == null) {
            return;
        }
        update = new LoadingStateUpdate(icon, color, enabled, producer0, changed, (byte) 1);
        scopeUpdateScope0.block = update;
    }
}
