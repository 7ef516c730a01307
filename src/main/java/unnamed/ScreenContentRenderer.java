/*
 * Emits one of four composable UI bodies, chosen by kind, from a three-argument call of receiver
 * scope, composer and change bits. Kind 0 fills a box scope with either simplified or default
 * content, kind 1 lays out a book card, kind 2 lays out a loader card, and every other kind draws
 * a row of highlight colour swatches for a PdfViewModel. Each layout node follows the same
 * sequence: startReusableNode, then createNode or useNode depending on composer.inserting, then
 * measure policy, locals, key hash and modifier are set in that order. Every replace group and
 * node opened in a branch is closed before that branch returns, on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.Locale;

public final class ScreenContentRenderer implements Function3 {
    /**
     * 0, 1 and 2 select their own cases; any other value falls to the default, which casts content
     * to PdfViewModel, so the first constructor fixes it at 3.
     */
    public final byte kind;
    /**
     * Used differently by each case: kind 0 forwards it to ContentDefaults.content, kinds 1 and 2
     * use it to add 4 of padding and a rounded clip of radius 6 to the cover, and the default uses
     * it to decide swatch highlighting when no annotation is selected.
     */
    public final boolean flag;
    /**
     * Cast on each call to the type that matches kind (ContentState, Book, Loader or
     * PdfViewModel); a mismatch throws ClassCastException inside composition.
     */
    public final Object content;

    public ScreenContentRenderer(PdfViewModel content, boolean flag) {
        this.kind = 3;
        this.content = content;
        this.flag = flag;
    }

    /**
     * The caller has to pair kind with a content of the matching type; nothing here checks that.
     */
    public ScreenContentRenderer(byte kind, Object content, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object content = this.content;
        BaseModifier base = BaseModifier.INSTANCE;
        pb3 nodeFactory = UiNode.CONSTRUCTOR;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                ContentState state = (ContentState) content;
                ContentBoxScope boxScope = (ContentBoxScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;

                // If neither bit 1 nor bit 2 (mask 6) is set yet, the composer is asked whether
                // boxScope changed; bit 3 picks an instance comparison over an equality one, and
                // the answer sets bit 2 (changed) or bit 1 (unchanged).
                int changedBits = (Integer) changedArg;
                boxScope.getClass();
                if ((changedBits & 6) == 0) {
                    changedBits |= ((changedBits & 8) == 0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 4 : 2;
                }
                // Example: changedBits 16 with an unchanged scope becomes 18, so (18 & 0x13) == 18
                // and the second argument is false; a changed scope gives 20, and 20 & 0x13 is 16,
                // so the second argument is true.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
                    // The two branches open replace groups with different keys, so switching modes
                    // swaps the whole subtree instead of reusing the other branch's slots.
                    if (UiFeatures.isSimplified()) {
                        composer.startReplaceGroup(962769243);
                        SimpleContent.render(boxScope.stateHolder.currentValue(), boxScope.constraints, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(962771601);
                        // The mask keeps bits 1 to 3 of changedBits, which forwards the change
                        // state just computed for boxScope to the callee.
                        ContentDefaults.INSTANCE.content(
                            boxScope,
                            null,
                            this.flag,
                            state,
                            null,
                            null,
                            0.0F,
                            0.0F,
                            composer,
                            0x6000008 | (changedBits & 0xE)
                        );
                        composer.endGroup(false);
                    }
                } else { composer.skipToGroupEnd(); }
                return unit;
            }
            case 1: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                Book book = (Book) content;
                ComposeContext composer = (ComposeContext) composerArg;

                int changedBits = (Integer) changedArg;
                columnScope.getClass();
                // Unlike case 0, the scope's change bits are not probed here; only the
                // caller-supplied bits decide whether to run or skip.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // With flag set, the outer column gets 4 of padding on every side; otherwise
                    // the plain base modifier is used.
                    Modifier mainMod = (flag) ? BoxHelper.padAll(base, 4.0F) : base;
                    VerticalArrangement arrangement = Arrangements.TOP;
                    HorizontalAlign alignment = Alignments.START;
                    ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);

                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode, so they describe the position where the new node will
                    // sit.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier modifiedMod = UiHelpers.materialize(composer, mainMod);

                    final UiNodeCompanion nodeCompanion = UiNodeCompanion.INSTANCE;
                    nodeCompanion.getClass();
                    composer.startReusableNode();

                    // On first composition a new node is created with nodeFactory; on
                    // recomposition the existing node is reused, and the set calls that follow
                    // then update only what changed.
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    ComposeModifierKey measurePolicyKey = GoogleAuthHelper.SET_MEASURE_POLICY;
                    NodeUpdates.set(measurePolicyKey, composer, measurePolicy);
                    ComposeModifierKey localsKey = GoogleAuthHelper.SET_LOCALS;
                    NodeUpdates.set(localsKey, composer, locals);
                    ComposeModifierKey keyHashKey = GoogleAuthHelper.SET_KEY_HASH;
                    NodeUpdates.set(keyHashKey, composer, keyHash);
                    // The outer node sets the key hash and applies it in two calls, while the
                    // nested nodes below use LayoutHelpers.setKeyHash with the same key.
                    NodeUpdates.applyKeyHash(composer);
                    ComposeModifierKey modifierKey = GoogleAuthHelper.SET_MODIFIER;
                    NodeUpdates.set(modifierKey, composer, modifiedMod);

                    // The cover fills the width at an aspect ratio of 0.6666667 (two thirds), and
                    // with flag set it is also clipped to a rounded shape of 6.
                    BookDetailsScreen.showFavicon(
                        book.path,
                        BookDetailsScreen.coverModifier(
                            RatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 0.6666667F).then(
                                (flag) ? DrawModifiers.clip(base, Shapes.rounded(6.0F)) : base
                            ),
                            book,
                            composer
                        ),
                        false,
                        book,
                        composer,
                        0,
                        4
                    );

                    // A nested column with 2 of padding holds the text and badges, reusing the
                    // outer column's arrangement and alignment.
                    Modifier innerDetailMod = BoxHelper.padAll(base, 2.0F);
                    ColumnPolicy detailPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);
                    int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals detailLocals = composer.currentLocals();
                    Modifier detailMod = UiHelpers.materialize(composer, innerDetailMod);
                    composer.startReusableNode();

                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    NodeUpdates.set(measurePolicyKey, composer, detailPolicy);
                    NodeUpdates.set(localsKey, composer, detailLocals);
                    LayoutHelpers.setKeyHash(detailKeyHash, composer, keyHashKey, composer);
                    NodeUpdates.set(modifierKey, composer, detailMod);

                    // The description is normalized before drawing, then shown in the large size
                    // and primary text colour.
                    String descString = BookDetailsScreen.normalizeDescription(book.description());
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    long fontSize = ReaderPrefs.TEXT_LARGE;

                    Text.draw(
                        descString,
                        null,
                        ReaderPrefs.primaryTextColor(),
                        null,
                        fontSize,
                        null, null, null,
                        0L, null, null,
                        0L, 2, false, 1, 0, null, null,
                        composer, 0, 24960, 241642
                    );

                    BookDetailsScreen.statusLine(book, composer, 0);

                    // Each branch opens exactly one replace group and the single endGroup after
                    // the if closes whichever one was opened; adding a group to only one branch
                    // would unbalance the stack.
                    if ((Boolean) ReaderPrefs.extraInfoVisible.getValue()) {
                        composer.startReplaceGroup(230710336);
                        BookDetailsScreen.extraLine(book, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1437896876);
                    }
                    composer.endGroup(false);

                    // A full-width row, centred vertically, holds the extension label and the
                    // status icons.
                    Modifier rowMod = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlign rowAlignment = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocals = composer.currentLocals();
                    Modifier rowModifier = UiHelpers.materialize(composer, rowMod);

                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    NodeUpdates.set(measurePolicyKey, composer, rowPolicy);
                    NodeUpdates.set(localsKey, composer, rowLocals);
                    LayoutHelpers.setKeyHash(rowKeyHash, composer, keyHashKey, composer);
                    NodeUpdates.set(modifierKey, composer, rowModifier);

                    // Locale.ROOT makes the upper-casing the same on every device locale, for
                    // example "epub" always becomes "EPUB", with no locale-specific letter
                    // mappings.
                    String extUpper = book.ext.toUpperCase(Locale.ROOT);
                    long extFontSize = ReaderPrefs.TEXT_SMALL;

                    Text.draw(
                        extUpper,
                        new WeightModifier(1.0F, true),
                        ReaderPrefs.hintTextColor(),
                        null,
                        extFontSize,
                        null, null, null,
                        0L, null, null,
                        0L, 2, false, 1, 0, null, null,
                        composer, 0, 24960, 241640
                    );

                    // The read icon, sized 26 with 5 of padding and tinted with the accent colour,
                    // is drawn only for books marked as read; otherwise an empty group keeps the
                    // group sequence stable.
                    if (book.isRead) {
                        composer.startReplaceGroup(753197797);
                        Painter readPainter = Painters.forVector((VectorIcon) IconSet.readIcon.getValue(), composer, 0);
                        String readLabel = StringResources.load((TaggedSet) Strings.readLabel.getValue(), composer, 0);
                        long accentColor = ReaderPrefs.accentColor();

                        IconView.draw(
                            readPainter,
                            readLabel,
                            BoxHelper.padAll(SizeModifiers.size(base, 26.0F), 5.0F),
                            accentColor,
                            composer, 392
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(753606904);
                        composer.endGroup(false);
                    }

                    // The drive badge is drawn only when driveId is non-null.
                    if (book.driveId != null) {
                        composer.startReplaceGroup(2102521438);
                        BookDetailsScreen.driveBadge(book, BoxHelper.padSymmetric(base, 5.0F, 0.0F, 2), composer, 48);
                    } else {
                        composer.startReplaceGroup(753705112);
                    }
                    composer.endGroup(false);

                    // Unavailable books get a warning icon in the warning colour at 0.6 alpha,
                    // with no content description.
                    if (book.isUnavailable()) {
                        composer.startReplaceGroup(753782395);
                        Painter warningPainter = Painters.forVector((VectorIcon) IconSet.warningIcon.getValue(), composer, 0);
                        long warningColor = ColorUtils.withAlpha(0.6F, ReaderPrefs.warningColor());

                        IconView.draw(
                            warningPainter,
                            null,
                            BoxHelper.padAll(SizeModifiers.size(base, 26.0F), 5.0F),
                            warningColor,
                            composer, 440
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(754170360);
                        composer.endGroup(false);
                    }

                    // Three nodes are open here (outer column, detail column and row), and
                    // endNodes receives three true flags to close them.
                    LayoutHelpers.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                Loader loader = (Loader) content;
                ComposeContext composer = (ComposeContext) composerArg;

                int changedBits = (Integer) changedArg;
                columnScope.getClass();

                // Follows the same outer and detail column structure as the book card, but fills
                // it from a Loader: cover, title, optional author and optional validation message.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    Modifier mainMod = (flag) ? BoxHelper.padAll(base, 4.0F) : base;
                    VerticalArrangement arrangement = Arrangements.TOP;
                    HorizontalAlign alignment = Alignments.START;
                    ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);

                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier modifiedMod = UiHelpers.materialize(composer, mainMod);

                    final UiNodeCompanion nodeCompanion = UiNodeCompanion.INSTANCE;
                    nodeCompanion.getClass();
                    composer.startReusableNode();

                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    ComposeModifierKey measurePolicyKey = GoogleAuthHelper.SET_MEASURE_POLICY;
                    NodeUpdates.set(measurePolicyKey, composer, measurePolicy);
                    ComposeModifierKey localsKey = GoogleAuthHelper.SET_LOCALS;
                    NodeUpdates.set(localsKey, composer, locals);
                    ComposeModifierKey keyHashKey = GoogleAuthHelper.SET_KEY_HASH;
                    NodeUpdates.set(keyHashKey, composer, keyHash);
                    NodeUpdates.applyKeyHash(composer);
                    ComposeModifierKey modifierKey = GoogleAuthHelper.SET_MODIFIER;
                    NodeUpdates.set(modifierKey, composer, modifiedMod);

                    // The cover uses the same width, ratio and optional rounded clip as the book
                    // card.
                    LoaderViews.cover(
                        loader,
                        RatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 0.6666667F).then(
                            (flag) ? DrawModifiers.clip(base, Shapes.rounded(6.0F)) : base
                        ),
                        true,
                        composer,
                        384,
                        0
                    );

                    Modifier innerDetailMod = BoxHelper.padAll(base, 2.0F);
                    ColumnPolicy detailPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);
                    int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals detailLocals = composer.currentLocals();
                    Modifier detailMod = UiHelpers.materialize(composer, innerDetailMod);
                    composer.startReusableNode();

                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    NodeUpdates.set(measurePolicyKey, composer, detailPolicy);
                    NodeUpdates.set(localsKey, composer, detailLocals);
                    LayoutHelpers.setKeyHash(detailKeyHash, composer, keyHashKey, composer);
                    NodeUpdates.set(modifierKey, composer, detailMod);

                    String nameStr = loader.title;
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    long nameFontSize = ReaderPrefs.TEXT_LARGE;

                    Text.draw(
                        nameStr,
                        null,
                        ReaderPrefs.primaryTextColor(),
                        null,
                        nameFontSize,
                        null, null, null,
                        0L, null, null,
                        0L, 2, false, 2, 2, null, null,
                        composer, 0, 221568, 208874
                    );

                    // The author line is drawn in the medium size and secondary colour only when
                    // the author string is non-empty; an empty one produces only an empty replace
                    // group.
                    if (loader.author().length() > 0) {
                        composer.startReplaceGroup(1299727937);
                        String authorStr = loader.author();
                        long authorFontSize = ReaderPrefs.TEXT_MEDIUM;

                        Text.draw(
                            authorStr,
                            null,
                            ReaderPrefs.secondaryTextColor(),
                            null,
                            authorFontSize,
                            null, null, null,
                            0L, null, null,
                            0L, 2, false, 1, 0, null, null,
                            composer, 0, 24960, 241642
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1299979719);
                        composer.endGroup(false);
                    }

                    // The validation message is computed once and drawn in the small hint style
                    // only when non-empty.
                    String validationStr = LoaderViews.validationMessage(loader);
                    if (validationStr.length() > 0) {
                        composer.startReplaceGroup(1300071076);
                        long validationFontSize = ReaderPrefs.TEXT_SMALL;

                        Text.draw(
                            validationStr,
                            null,
                            ReaderPrefs.hintTextColor(),
                            null,
                            validationFontSize,
                            null, null, null,
                            0L, null, null,
                            0L, 2, false, 1, 0, null, null,
                            composer, 0, 24960, 241642
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1300319975);
                        composer.endGroup(false);
                    }

                    // The first call closes the detail column and the second closes the outer
                    // column; this case opens no row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The receiver here is a Modifier, not a scope, and it becomes the row's modifier.
                PdfViewModel viewModel = (PdfViewModel) content;
                Modifier modifier = (Modifier) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changeMask = (Integer) changedArg;

                modifier.getClass();
                // Same probing as case 0 but always with equality-based changed(); bit 3 is not
                // consulted.
                if ((changeMask & 6) == 0) {
                    changeMask |= composer.changed(modifier) ? 4 : 2;
                }
                // Returns early after skipToGroupEnd, so none of the row, group or swatch nodes
                // below are touched on a skipped pass.
                if (!composer.shouldExecute(changeMask & 1, (changeMask & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                VerticalAlign rowAlignment = Alignments.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentLocals();
                Modifier rowModifier = UiHelpers.materialize(composer, modifier);

                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();

                if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                ComposeModifierKey measurePolicyKey = GoogleAuthHelper.SET_MEASURE_POLICY;
                NodeUpdates.set(measurePolicyKey, composer, rowPolicy);
                ComposeModifierKey localsKey = GoogleAuthHelper.SET_LOCALS;
                NodeUpdates.set(localsKey, composer, rowLocals);
                ComposeModifierKey keyHashKey = GoogleAuthHelper.SET_KEY_HASH;
                LayoutHelpers.setKeyHash(rowKeyHash, composer, keyHashKey, composer);
                ComposeModifierKey modifierKey = GoogleAuthHelper.SET_MODIFIER;
                NodeUpdates.set(modifierKey, composer, rowModifier);

                // This replace group wraps the whole loop and is closed after it, and then the row
                // node is closed.
                composer.startReplaceGroup(-946565497);
                // One swatch is drawn for each value in HighlightColors.COLORS, in iteration
                // order, each read as an int colour.
                Iterator colorIterator = HighlightColors.COLORS.iterator();

                while (colorIterator.hasNext()) {
                    int colorValue = ((Number) colorIterator.next()).intValue();

                    // A swatch is active when it matches the selected annotation's color,
                    // or otherwise the current highlight color.
                    boolean active;
                    SelectedAnnotation selected = viewModel.selectedAnnotation();
                    IndexHolder holder = viewModel.highlightHolder;

                    // With an annotation selected, only its colour counts, and a null colour
                    // leaves every swatch inactive.
                    if (selected != null) {
                        SelectedAnnotation current = viewModel.selectedAnnotation();
                        if (current == null) {
                            active = false;
                        } else {
                            Integer currentColor = current.color;
                            active = currentColor != null && currentColor.intValue() == colorValue;
                        }
                    } else {
                        // With flag set, the holder's current colour marks a swatch active
                        // whatever the view model's mode is.
                        if (flag) {
                            active = holder.currentColor() == colorValue;
                        } else {
                            // Without flag, a match counts only in highlight mode with eraser mode
                            // off; for example, eraser mode on with a matching colour leaves the
                            // swatch inactive.
                            if (!viewModel.isEraserMode() && viewModel.isHighlightMode() && holder.currentColor() == colorValue) {
                                active = true;
                            } else {
                                active = false;
                            }
                        }
                    }

                    // Each swatch cell takes weight 1 and SWATCH_SIZE and is clipped to a circle
                    // before the click handler is added, so the clickable area is circular.
                    Modifier swatchSizeMod = SizeModifiers.size(new WeightModifier(1.0F, false), HighlightColors.SWATCH_SIZE);
                    OvalShape circle = Shapes.CIRCLE;
                    Modifier swatchClipMod = DrawModifiers.clip(swatchSizeMod, circle);

                    // | is used instead of || so both change checks run on every pass, whatever
                    // the first returns.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInt(colorValue);
                    Object clickAction = composer.rememberedValue();

                    // The click action is rebuilt only when the view model instance or the colour
                    // changes, or on first composition; otherwise the remembered one is reused.
                    if (changed || clickAction == SlotMarkers.EMPTY) {
                        clickAction = new HighlightColorAction(viewModel, colorValue, (byte) 3);
                        composer.updateRememberedValue(clickAction);
                    }
                    // Wraps the circular, clipped cell with the remembered action as its click
                    // handler.
                    Modifier clickMod = ClickModifiers.clickable(swatchClipMod, false, null, (Producer) clickAction, 15);

                    // Each swatch is its own box node, aligned top-start, nested in the row and
                    // closed by the endGroup(true) at the end of each iteration.
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals boxLocals = composer.currentLocals();
                    Modifier boxModifier = UiHelpers.materialize(composer, clickMod);

                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();

                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();

                    NodeUpdates.set(measurePolicyKey, composer, boxPolicy);
                    NodeUpdates.set(localsKey, composer, boxLocals);
                    LayoutHelpers.setKeyHash(boxKeyHash, composer, keyHashKey, composer);
                    NodeUpdates.set(modifierKey, composer, boxModifier);

                    // Active swatches are 28 in size rather than 22.
                    Modifier swatchMod = SizeModifiers.size(base, active ? 28.0F : 22.0F);

                    // Active swatches also get a 2-wide border in the highlight colour, then 3 of
                    // padding inside it.
                    if (active) {
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        Modifier borderedMod = BorderModifiers.border(swatchMod, 2.0F, ReaderPrefs.highlightColor(), circle);
                        swatchMod = BoxHelper.padAll(borderedMod, 3.0F);
                    }

                    // The swatch is clipped to a circle and filled with its ARGB colour value.
                    Modifier swatchOuter = DrawModifiers.background(DrawModifiers.clip(swatchMod, circle), ColorConverter.fromArgb(colorValue), ResourceHelper.RECTANGLE);
                    BoxLayouts.box(swatchOuter, composer, 0);
                    composer.endGroup(true);
                }
                // The first call closes the loop's replace group and the second closes the row
                // node opened before the loop.
                composer.endGroup(false);
                composer.endGroup(true);

                return unit;
            }
        }
    }
}
