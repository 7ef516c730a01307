/*
 * Runs one of several UI and gesture callbacks, picked by a byte variant, through a single
 * three-argument invoke that shares three captured values. Variants 1 to 9 and the default branch
 * build composable content: clickable name lists, group chips, menu items for page effects, keyed
 * options and orientations, a counted list, a shareable image card, a book row and a self-test
 * panel. Variant 0 passes a pending element to a handler's callback. Variants 10 to 12 turn two
 * packed offsets and a gesture factor into new zoom or scale values. Composable branches use the
 * passed Composer to open groups and nodes and to remember click handlers, rebuilding a handler
 * only when the values it is keyed on change.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas grouped in one class; {@link #variant} selects which block
 * {@link #invoke(Object, Object, Object)} runs with the captured values.
 */
public final class UiBlock implements ComposableContent {
    /**
     * Selects the branch of invoke. Any value outside 0 to 12, negative bytes included, falls
     * through to the self-test panel.
     */
    public final byte variant;
    /**
     * First captured value. Its type depends on the variant and is cast only inside the chosen
     * branch, so a wrong argument fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object first;
    /**
     * Second captured value, cast per variant the same way as first.
     */
    public final Object second;
    /**
     * Third captured value, cast per variant. In variant 0 it is the handler whose callback
     * receives the element.
     */
    public final Object third;

    /**
     * Takes the variant last, after the three captured values. Nothing is checked here, so the
     * caller must pass values whose types match the casts of the chosen branch.
     */
    public UiBlock(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Renders one book row: the cover with its badge, then a column with the title, the status
     * badges and the author. The click targets depend on Platform.isModernStyle().
     */
    private final Object renderContent(Object modifierParam, Object composerParam, Object bitsParam) {
        // Casts the captured values for variant 9. The first holds the state given to every
        // ToggleHandler, the second holds the book path, title, flag and fallback author, and the
        // third holds the observable book.
        StateHolder2 stateHolder = (StateHolder2) this.first;
        ReaderState readerState = (ReaderState) this.second;
        ValueState bookState = (StateHolder2) this.third;
        Modifier2 modifier = (Modifier2) modifierParam;
        Composer composer = (Composer) composerParam;
        int bits = (Integer) bitsParam;
        // Calls getClass only to fail with NullPointerException when no modifier is passed.
        modifier.getClass();
        // When bits 1 and 2 are both clear, the caller gave no change information for the
        // modifier. The composer is then asked, and bit 4 is set if the modifier changed or bit 2
        // if it did not.
        if ((bits & 6) == 0) {
            bits |= composer.changed(modifier) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear. With
        // bits 18, 18 & 0x13 is 18 and the body can be skipped. With bits 4 (modifier changed),
        // the result is 0 and the content runs.
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // In modern style the border, padding and one click handler cover the whole row. In
            // the other style the row stays plain, and the cover and the info column each get
            // their own ToggleHandler, with codes 13 and 14 next to the row's 12.
            boolean alternateStyle = Platform.isModernStyle();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Object emptyMarker = CoroutineMarkers.EMPTY;
            Modifier2 rowModifier;
            if (alternateStyle) {
                composer.startReplaceGroup(-1945113214);
                Modifier2 surface = AppComposables.borderDefault(PaddingModifier.paddingDefault(empty, 0.0F, 2.0F, 1),
                        DpValue.roundedCorner(ChatMenuComponents.cornerRadius));
                // The handler lives in the composer slot and is created only while the slot holds
                // the empty marker. Later recompositions therefore reuse the first ToggleHandler
                // even if stateHolder is a different object.
                Object rowClick = composer.rememberedValue();
                if (rowClick == emptyMarker) {
                    rowClick = new ToggleHandler(stateHolder, (byte) 12);
                    composer.updateRememberedValue(rowClick);
                }
                Modifier2 clickable = WidgetUtils.clickableDefault((Modifier) surface, false, null, (Producer) rowClick, 15);
                float spacing = ChatMenuComponents.spacing;
                // Applies the shared spacing to three padding arguments and 0 to the first one, on
                // top of the clickable border.
                rowModifier = PaddingModifier.paddingEachDefault(clickable, 0.0F, spacing, spacing, spacing, 1);
                composer.end(false);
            } else {
                // The non-modern branch still opens and closes an empty group, so both branches
                // make matching start and end calls on the composer.
                composer.startReplaceGroup(-478383981);
                composer.end(false);
                rowModifier = empty;
            }
            Modifier2 decorated = ThrowableUtils.decorate(modifier.then(rowModifier));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Each node is set up in the same order: create or reuse it, then set the measure
            // policy, the locals map, the key hash and the materialized modifier. The box, column
            // and badge row below repeat this sequence.
            MeasurePolicy rowPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.start, centerVertically, composer, 48);
            // The key hash is the composer's current compound key folded to an int, read before
            // the node is opened.
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = MathUtils.materialize(composer, decorated);
            // Opens the row node. It stays open until the final end(true) of this branch, after
            // the info column has been closed.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = GoogleAuthHelper.setMeasurePolicy;
            AppUtils2.rememberValue(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = GoogleAuthHelper.setLocalMap;
            AppUtils2.rememberValue(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = GoogleAuthHelper.setKeyHash;
            AppUtils2.rememberValue(setKeyHash, composer, rowHashValue);
            AppUtils2.addDefaultKey(composer);
            NodeSetter setModifier = GoogleAuthHelper.setModifier;
            AppUtils2.rememberValue(setModifier, composer, rowMaterialized);
            // The cover's leading inset is the shared spacing in modern style and 8 otherwise.
            Modifier2 coverPadding = PaddingModifier.paddingEachDefault(empty,
                    Platform.isModernStyle() ? ChatMenuComponents.spacing : 8.0F, 0.0F, 0.0F, 0.0F, 14);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = MathUtils.materialize(composer, coverPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(setMeasurePolicy, composer, boxPolicy);
            AppUtils2.rememberValue(setLocalMap, composer, boxLocals);
            NodeUpdates.updateKeyHash(boxHash, composer, setKeyHash, composer);
            AppUtils2.rememberValue(setModifier, composer, boxMaterialized);
            // The same bookPath feeds both the cover image and the cached reflow check further
            // down.
            String bookPath = readerState.bookPath;
            // The cover passes 46 to widthInDefault, fills the height and is kept square by the
            // 1.0 aspect ratio. It is then clipped with a rounded radius of 8 in modern style or a
            // scaled 6 otherwise.
            Modifier2 coverModifier = BaseMap.clip(
                    AspectRatio.aspectRatio(RectFactory.fillHeight(
                            RectFactory.widthInDefault(empty, 46.0F, 0.0F, 2).then(ColorTokens.accent), 1.0F), 1.0F),
                    Platform.isModernStyle() ? DpValue.roundedCorner(8.0F) : FormatListKt.scaledPadding(6.0F));
            Modifier2 coverClick;
            // Modern style already makes the whole row clickable, so here the cover gets no click
            // of its own.
            if (Platform.isModernStyle()) {
                composer.startReplaceGroup(647575657);
                composer.end(false);
                coverClick = empty;
            } else {
                composer.startReplaceGroup(647576414);
                Object onCoverClick = composer.rememberedValue();
                if (onCoverClick == emptyMarker) {
                    onCoverClick = new ToggleHandler(stateHolder, (byte) 13);
                    composer.updateRememberedValue(onCoverClick);
                }
                coverClick = WidgetUtils.clickableDefault(empty, false, null, (Producer) onCoverClick, 15);
                composer.end(false);
            }
            // Draws the cover for bookPath with the current book's number badge added to the
            // combined cover and click modifier.
            BookDetailsScreen.showFavicon(bookPath,
                    BookDetailsScreen.withNumberBadge(coverModifier.then(coverClick), (Book) bookState.getValue(), composer),
                    false, null, composer, 0, 12);
            // Closes the cover box node, so the info column becomes the row's second child.
            composer.end(true);
            // The info column sits 10 from the cover and gets 4 more padding, applied after the
            // optional click modifier.
            Modifier2 infoPadding = PaddingModifier.paddingEachDefault(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            Modifier2 infoClick;
            if (Platform.isModernStyle()) {
                composer.startReplaceGroup(662093423);
                composer.end(false);
                infoClick = empty;
            } else {
                composer.startReplaceGroup(662095172);
                // The non-modern click area is clipped to a 6 radius before the click is attached,
                // so the click shape follows the rounded corners.
                Modifier2 clipped = BaseMap.clip(empty, DpValue.roundedCorner(6.0F));
                Object onInfoClick = composer.rememberedValue();
                if (onInfoClick == emptyMarker) {
                    onInfoClick = new ToggleHandler(stateHolder, (byte) 14);
                    composer.updateRememberedValue(onInfoClick);
                }
                infoClick = WidgetUtils.clickableDefault((Modifier) clipped, false, null, (Producer) onInfoClick, 15);
                composer.end(false);
            }
            Modifier2 infoModifier = PaddingModifier.paddingDefault(infoPadding.then(infoClick), 4.0F, 0.0F, 2);
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Dispatchers3.top, start, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = MathUtils.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppUtils2.rememberValue(setMeasurePolicy, composer, columnPolicy);
            AppUtils2.rememberValue(setLocalMap, composer, columnLocals);
            NodeUpdates.updateKeyHash(columnHash, composer, setKeyHash, composer);
            AppUtils2.rememberValue(setModifier, composer, columnMaterialized);
            // Title color and style depend on the style. Modern uses textColor and the shared body
            // style. The other style uses the background color and the style read from
            // Text.LOCAL_STYLE.
            String title = readerState.getBookTitle();
            long titleColor;
            if (Platform.isModernStyle()) {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                titleColor = ReaderPrefs.textColor();
            } else {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                titleColor = ReaderPrefs.getBackgroundColor();
            }
            // The title is drawn at 16 sp, while the badge label and author below use 13 sp.
            long titleSize = Color2.toSp(16);
            TextStyle titleStyle;
            if (Platform.isModernStyle()) {
                composer.startReplaceGroup(-2076967108);
                composer.end(false);
                titleStyle = AppComposables.bodyTextStyle;
            } else {
                composer.startReplaceGroup(-2076966088);
                titleStyle = (TextStyle) composer.consume(Text.LOCAL_STYLE);
                composer.end(false);
            }
            Text.show(title, null, titleColor, null, titleSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 2,
                    false, 1, 0, null, titleStyle, composer, 24576, 24960, 109546);
            Book book = (Book) bookState.getValue();
            String author;
            // The book's own author is used when it is non-null and not blank. A missing book, a
            // null author or an author made only of spaces all fall back to the fallbackAuthor
            // value, which is used as it stands.
            if (book != null) {
                author = book.author;
                if (author != null) {
                    if (StringUtils.isBlank(author)) {
                        author = null;
                    }
                    if (author == null) {
                        author = (String) readerState.fallbackAuthor.getValue();
                    }
                } else {
                    author = (String) readerState.fallbackAuthor.getValue();
                }
            } else {
                author = (String) readerState.fallbackAuthor.getValue();
            }
            // Comparing with Boolean.TRUE through areEqual treats a null flag value as not
            // flagged.
            boolean flagged = ObjectUtils.areEqual((Boolean) readerState.flagged.getValue(), Boolean.TRUE);
            Book book2 = (Book) bookState.getValue();
            // onDrive is 1 only when a book is present and its driveId is non-null. Favorite
            // likewise needs a present book that reports isFavorite.
            int onDrive = (book2 != null ? book2.driveId : null) != null ? 1 : 0;
            Book book3 = (Book) bookState.getValue();
            int favorite = (book3 != null && book3.isFavorite()) ? 1 : 0;
            // The reflow check is cached in the composer and recomputed only when bookPath changed
            // or nothing was cached yet, so isReflowPath does not run on every recomposition.
            boolean pathChanged = composer.changed(bookPath);
            Object reflowValue = composer.rememberedValue();
            if (pathChanged || reflowValue == emptyMarker) {
                reflowValue = DiskCache.isReflowPath(bookPath);
                composer.updateRememberedValue(reflowValue);
            }
            boolean reflow = (Boolean) reflowValue;
            // The badge row is left out when there is nothing to show: a blank author and none of
            // flagged, drive, favorite or reflow. Otherwise it holds the icons that apply, then
            // the bracketed reflow label, then the author.
            if (StringUtils.isBlank(author) && !flagged && onDrive == 0 && favorite == 0 && !reflow) {
                composer.startReplaceGroup(41231953);
                composer.end(false);
            } else {
                composer.startReplaceGroup(39252572);
                // Badges are spaced 3 apart and centered vertically, like the main row.
                MeasurePolicy badgePolicy = RowColumnLayout.rowMeasurePolicy(
                        Arrangement.spacedBy(3.0F), centerVertically, composer, 54);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals badgeLocals = composer.currentCompositionLocalMap();
                Modifier2 badgeMaterialized = MathUtils.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                AppUtils2.rememberValue(setMeasurePolicy, composer, badgePolicy);
                AppUtils2.rememberValue(setLocalMap, composer, badgeLocals);
                NodeUpdates.updateKeyHash(badgeHash, composer, setKeyHash, composer);
                AppUtils2.rememberValue(setModifier, composer, badgeMaterialized);
                // Each badge test opens one of two distinct groups, and the single end call after
                // the if/else closes whichever one was opened.
                if (flagged) {
                    composer.startReplaceGroup(-1346198707);
                    ChatMenuComponents.IconWithTint((DrawableResource) IconSet.flagIcon.getValue(), ReaderPrefs.getHighlightColor(),
                            (TaggedSet) SettingsStrings.flaggedLabel.getValue(), composer);
                } else {
                    composer.startReplaceGroup(1217600496);
                }
                composer.end(false);
                if (onDrive != 0) {
                    composer.startReplaceGroup(-1346194539);
                    ChatMenuComponents.IconWithTint((DrawableResource) IconSet.cloudIcon.getValue(), ReaderPrefs.getSurfaceColor(),
                            (TaggedSet) ErrorStrings.cloudLabel.getValue(), composer);
                } else {
                    composer.startReplaceGroup(1217706640);
                }
                composer.end(false);
                if (favorite != 0) {
                    composer.startReplaceGroup(-1346191006);
                    ChatMenuComponents.IconWithTint((DrawableResource) IconSet.favoriteIcon.getValue(),
                            ReaderPrefs.getSurfaceColor(), (TaggedSet) SettingsKeys.favoriteLabel.getValue(), composer);
                } else {
                    composer.startReplaceGroup(1217828656);
                }
                composer.end(false);
                if (reflow) {
                    composer.startReplaceGroup(-1346186868);
                    // Wraps the localized reflow label in square brackets, so a label X is shown
                    // as [X].
                    Text.show(Strings.join("[", ComposeSupport.getLocalizedString(
                            (TaggedSet) LocalizedStrings.reflowLabel.getValue(), composer, 0), "]"), null,
                            ReaderPrefs.getSurfaceColor(), null, Color2.toSp(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 1, 0, null, null, composer, 24576, 24576, 245738);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1218151056);
                    composer.end(false);
                }
                if (!StringUtils.isBlank(author)) {
                    composer.startReplaceGroup(1218256766);
                    // Author color is the muted color in modern style. In the other style it is
                    // the background color adjusted with a 0.7 factor.
                    long authorColor = Platform.isModernStyle() ? ReaderPrefs.mutedColor()
                            : ComposeColor.copy(0.7F, ReaderPrefs.getBackgroundColor());
                    long authorSize = Color2.toSp(13);
                    // The author gets a leading padding of 0 when it is the only item in the badge
                    // row, and 2 when at least one badge comes before it.
                    Text.show(author, PaddingModifier.paddingEachDefault(empty,
                            !flagged && onDrive == 0 && favorite == 0 && !reflow ? 0.0F : 2.0F, 0.0F, 0.0F, 0.0F, 14),
                            authorColor, null, authorSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 2,
                            false, 1, 0, null, null, composer, 24576, 24960, 240616);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1218857360);
                    composer.end(false);
                }
                // Closes the badge row node, then the replace group that was opened for it.
                composer.end(true);
                composer.end(false);
            }
            // Closes the info column node and then the outer row node, undoing the
            // startReusableNode calls in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * invoke dispatches on variant, and the meaning of the three arguments changes per branch.
     * Composable branches get a scope or holder, the Composer and change bits. Variants 10 to 12
     * get two PackedOffsets and a float factor. Variant 0 gets a Throwable and a coroutine
     * context.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Shared constants are read once before the switch, so every branch uses the same empty
        // modifier, node constructor and empty-slot marker.
        byte variant = this.variant;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        NodeConstructor constructor = NodeConstructors.layoutNode;
        Object emptyMarker = CoroutineMarkers.EMPTY;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Only first and third are used here: first is the pending element and third
                    // carries the callback. The cast arguments are not read further.
                    UndeliveredHandler handler = (UndeliveredHandler) third;
                    Throwable error = (Throwable) arg0;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg2;
                    // A first equal to NO_ELEMENT means there is nothing to hand back, so the
                    // callback is not called. Any other value is passed to handleUndelivered with
                    // the handler's callback.
                    if (first != ChannelSymbols.NO_ELEMENT) {
                        ObjectUtils.handleUndelivered(null, first, handler.callback);
                    }
                    return unit;
                }
            case 1:
                {
                    // Shows each name from the list as clickable text in its own row, using the
                    // shared onClick and optional group.
                    List list = (List) first;
                    Producer onClick = (Producer) second;
                    InfoGroup group = (InfoGroup) third;
                    ContentScope scope = (ContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    // Only bits 0 and 4 are tested in these branches. The content may be skipped
                    // when bit 4 is set and bit 0 is clear, as with bits 16.
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index becomes negative only after int overflow, that is, after more
                            // than Integer.MAX_VALUE items. The helper throws in that case, and
                            // throw null only ends the branch.
                            if (index < 0) {
                                WidgetUtils.throwIndexOverflow();
                                throw null;
                            }
                            // Every item is cast to String, so a list holding any other type fails
                            // here with ClassCastException.
                            String name = (String) item;
                            MeasurePolicy rowPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.start,
                                    Alignments.TOP, composer, 0);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                            Modifier2 rowMaterialized = MathUtils.materialize(composer, empty);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            AppUtils2.rememberValue(GoogleAuthHelper.setMeasurePolicy, composer, rowPolicy);
                            AppUtils2.rememberValue(GoogleAuthHelper.setLocalMap, composer, rowLocals);
                            Integer rowHashValue = rowHash;
                            AppUtils2.rememberValue(GoogleAuthHelper.setKeyHash, composer, rowHashValue);
                            AppUtils2.addDefaultKey(composer);
                            AppUtils2.rememberValue(GoogleAuthHelper.setModifier, composer, rowMaterialized);
                            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                            long surfaceColor = ReaderPrefs.getSurfaceColor();
                            long textSize = Color2.toSp(13);
                            // A null group is keyed as -1, so it never matches ordinal 0. A change
                            // in group, name or onClick rebuilds the GroupClickHandler for that
                            // item.
                            boolean changed = composer.changed(group == null ? -1 : group.ordinal())
                                    | composer.changed(name) | composer.changed(onClick);
                            Object clickHandler = composer.rememberedValue();
                            if (changed || clickHandler == emptyMarker) {
                                clickHandler = new GroupClickHandler(group, name, onClick, (byte) 1);
                                composer.updateRememberedValue(clickHandler);
                            }
                            Text.show(name, WidgetUtils.clickableDefault(empty, false, null, (Producer) clickHandler, 15),
                                    surfaceColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 24576, 0, 262120);
                            // A separator follows every item except the last. For the names a, b
                            // and c, the output is a, b, c with two ", " texts.
                            if (index < list.size() - 1) {
                                composer.startReplaceGroup(1237240764);
                                Text.show(", ", null, ReaderPrefs.getDividerColor(), null, Color2.toSp(13), null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1237378187);
                                composer.end(false);
                            }
                            // Closes this item's row node before the next item starts its own.
                            composer.end(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Shows one chip per visible InfoGroup, with its localized label, a count from
                    // first and a weight from second.
                    List counts = (List) first;
                    Callback1 weightOf = (Callback1) second;
                    Callback1 onSelect = (Callback1) third;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        // Hidden groups are removed first, and counts and weights are then looked
                        // up by position in this visible list, not by ordinal. If the second entry
                        // is hidden, counts.get(1) belongs to the third entry.
                        EnumEntryList entries = InfoGroup.entries;
                        ArrayList visible = new ArrayList<>();
                        for (Object candidate : entries) {
                            if (!((InfoGroup) candidate).isHidden()) {
                                visible.add(candidate);
                            }
                        }
                        int size = visible.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = visible.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                WidgetUtils.throwIndexOverflow();
                                throw null;
                            }
                            InfoGroup group = (InfoGroup) item;
                            String label = ComposeSupport.getLocalizedString(group.label, composer, 0);
                            // A count missing from the list shows as 0. With two counts and three
                            // visible groups, the last chip gets 0.
                            int count = ((Number) (index >= 0 && index < counts.size() ? counts.get(index)
                                    : Integer.valueOf(0))).intValue();
                            // weightOf receives the same visible index as the count lookup, so
                            // both stay aligned with the chips.
                            float weight = ((Number) weightOf.invoke(index)).floatValue();
                            // The select handler is rebuilt when onSelect or the group changes,
                            // and it captures that group for the click.
                            boolean changed = composer.changed(onSelect) | composer.changed(group.ordinal());
                            Object selectHandler = composer.rememberedValue();
                            if (changed || selectHandler == emptyMarker) {
                                selectHandler = new GroupSelectHandler(onSelect, group, (byte) 11);
                                composer.updateRememberedValue(selectHandler);
                            }
                            ComposeListRenderer.drawTagChip(label, count, weight, null, null, 0L, null,
                                    (Producer) selectHandler, composer, 0, 120);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Builds one menu item whose ConfirmAction holds callback, value and state.
                    // The action is rebuilt if any of the three changes.
                    StateHolder2 state = (StateHolder2) first;
                    Callback1 callback = (Callback1) second;
                    String value = (String) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        // The label comes from a fixed localized string, so only the action
                        // depends on the captured values.
                        String label = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.actionLabel.getValue(),
                                composer, 0);
                        boolean changed = composer.changed(state) | composer.changed(callback) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        if (changed || action == emptyMarker) {
                            action = new ConfirmAction(callback, value, state);
                            composer.updateRememberedValue(action);
                        }
                        UiDefaults.menuItem(label, null, null, 0L, (Producer) action, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    List list = (List) first;
                    String title = (String) second;
                    Producer onClick = (Producer) third;
                    ContentHolder holder = (ContentHolder) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    holder.getClass();
                    // Only the list's size is used. The 0 next to it, onClick and title are passed
                    // unchanged to countedList.
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        UiHelpers.countedList(list.size(), 0, onClick, composer, title);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Bit 4 marks a changed scope and bit 2 an unchanged one, the same scheme
                    // renderContent uses for its modifier.
                    int changedFlag = 4;
                    BitmapHolder2 bitmap = (BitmapHolder2) first;
                    byte[] bytes = (byte[]) second;
                    Producer onDone = (Producer) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if ((bits & 6) == 0) {
                        bits |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                        // The column fills the remaining space of the scope and scrolls vertically
                        // with a freshly remembered scroll state.
                        Modifier2 scrolled = UuidBytes.verticalScroll(scope.fillRemaining(empty, false),
                                UuidBytes.rememberScrollState(0, 1, composer), true);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Dispatchers3.top,
                                Alignments.CENTER_HORIZONTALLY, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = MathUtils.materialize(composer, scrolled);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = GoogleAuthHelper.setMeasurePolicy;
                        AppUtils2.rememberValue(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = GoogleAuthHelper.setLocalMap;
                        AppUtils2.rememberValue(setLocalMap, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setKeyHash = GoogleAuthHelper.setKeyHash;
                        AppUtils2.rememberValue(setKeyHash, composer, columnHashValue);
                        AppUtils2.addDefaultKey(composer);
                        NodeSetter setModifier = GoogleAuthHelper.setModifier;
                        AppUtils2.rememberValue(setModifier, composer, columnMaterialized);
                        // The image is optional. A null bitmap leaves only the share card. A
                        // present one is cropped to full width, padded with 16 and 12, and clipped
                        // with radius 10.
                        if (bitmap != null) {
                            composer.startReplaceGroup(1420046488);
                            CoroutineScopes.image(bitmap, null, BaseMap.clip(
                                    PaddingModifier.padding(RectFactory.fillWidth(empty, 1.0F), 16.0F, 12.0F),
                                    DpValue.roundedCorner(10.0F)), ContentScales.crop, 0.0F, composer, 24624, 232);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1420419790);
                            composer.end(false);
                        }
                        // The share card box sits below the image and carries its own padding,
                        // with 16 and 4 among its values.
                        Modifier2 boxPadding = PaddingModifier.paddingEachDefault(empty, 16.0F, 4.0F, 0.0F, 16.0F, 4);
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                        Modifier2 boxMaterialized = MathUtils.materialize(composer, boxPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        AppUtils2.rememberValue(setMeasurePolicy, composer, boxPolicy);
                        AppUtils2.rememberValue(setLocalMap, composer, boxLocals);
                        NodeUpdates.updateKeyHash(boxHash, composer, setKeyHash, composer);
                        AppUtils2.rememberValue(setModifier, composer, boxMaterialized);
                        DrawableResource icon = (DrawableResource) IconResources.currentIcon.getValue();
                        String label = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.SHARE.getValue(),
                                composer, 0);
                        // The ShareAction keeps the bytes and onDone it was built with, and it is
                        // rebuilt when either of them changes.
                        boolean changed = composer.changedInstance(bytes) | composer.changed(onDone);
                        Object shareAction = composer.rememberedValue();
                        if (changed || shareAction == emptyMarker) {
                            shareAction = new ShareAction(bytes, onDone, (byte) 0);
                            composer.updateRememberedValue(shareAction);
                        }
                        MathUtil.showIconCard(icon, label, 0L, (Producer) shareAction, composer, 0);
                        // Closes the share box node and then the scrolling column node.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    PageEffect current = (PageEffect) first;
                    ReaderState readerState = (ReaderState) second;
                    StateHolder2 state = (StateHolder2) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        // Menu items follow PageEffect.entries order. The current option is the
                        // one matched by identity.
                        for (PageEffect option : (Iterable<PageEffect>) PageEffect.getEntries()) {
                            String label = ComposeSupport.getLocalizedString(option.label, composer, 0);
                            Boolean selected = option == current;
                            DrawableResource icon = option.icon;
                            // The TaskDispatcher is rebuilt when the readerState instance or the
                            // option changes. state is captured but is not one of the keys.
                            boolean changed = composer.changedInstance(readerState) | composer.changed(option.ordinal());
                            Object action = composer.rememberedValue();
                            if (changed || action == emptyMarker) {
                                action = new TaskDispatcher(readerState, option, state, (byte) 9);
                                composer.updateRememberedValue(action);
                            }
                            // Each item gets its option's icon, and the selected flag marks the
                            // current effect.
                            UiDefaults.menuItem(label, selected, icon, 0L, (Producer) action, composer, 0, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Shows one menu item per map entry in the map's iteration order. The item
                    // whose key equals the number held in selectedState is marked as selected.
                    Map map = (Map) first;
                    ValueState selectedState = (StateHolder2) second;
                    StateHolder2 state = (StateHolder2) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            int key = ((Number) entry.getKey()).intValue();
                            String label = (String) entry.getValue();
                            // Both sides are compared as ints, so a Long 3 key matches an Integer
                            // 3 in the state.
                            Boolean selected = key == ((Number) selectedState.getValue()).intValue();
                            boolean changed = composer.changed(selectedState) | composer.changed(key);
                            Object action = composer.rememberedValue();
                            if (changed || action == emptyMarker) {
                                // SelectHandler gets the key and both states. It is rebuilt when
                                // selectedState or the key changes.
                                action = new SelectHandler(key, state, selectedState, (byte) 8);
                                composer.updateRememberedValue(action);
                            }
                            UiDefaults.menuItem(label, selected, null, 0L, (Producer) action, composer, 0, 12);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // LinkedHashMap iterates in insertion order, so orientations appear in the
                    // order they were put into the map.
                    LinkedHashMap map = (LinkedHashMap) first;
                    ReaderState readerState = (ReaderState) second;
                    StateHolder2 state = (StateHolder2) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            ReaderOrientation orientation = (ReaderOrientation) entry.getKey();
                            String label = (String) entry.getValue();
                            // Selection compares by identity with the orientation currently held
                            // in readerState.
                            Boolean selected = orientation == (ReaderOrientation) readerState.orientation.getValue();
                            // changedInstance checks the readerState instance itself, and the
                            // orientation is keyed by ordinal, so the same orientation keeps its
                            // handler across recompositions.
                            boolean changed = composer.changedInstance(readerState)
                                    | composer.changed(orientation.ordinal());
                            Object action = composer.rememberedValue();
                            if (changed || action == emptyMarker) {
                                action = new TaskDispatcher(readerState, orientation, state, (byte) 8);
                                composer.updateRememberedValue(action);
                            }
                            UiDefaults.menuItem(label, selected, null, 0L, (Producer) action, composer, 0, 12);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                // Variant 9 forwards all three arguments unchanged to renderContent.
                return renderContent(arg0, arg1, arg2);
            case 10:
                {
                    // Pinch handling in which a tracker handles the x axis and the page controller
                    // handles the y axis.
                    ReaderState viewModel = (PdfViewModel) first;
                    ZoomTracker horizontal = (ZoomTracker) second;
                    PageController pageController = (PageController) third;
                    PackedOffset position = (PackedOffset) arg0;
                    PackedOffset previous = (PackedOffset) arg1;
                    float zoomChange = (Float) arg2;
                    // The new zoom is the old zoom times the gesture factor, clamped to 0.25..8.
                    // At zoom 2, a factor of 5 gives 10, which becomes 8.
                    float currentZoom = viewModel.zoomLevel.floatValue();
                    float newZoom = MathUtils.coerceIn(zoomChange * currentZoom, 0.25F, 8.0F);
                    // Offsets pack x in the high 32 bits and y in the low 32 bits.
                    float deltaX = Float.intBitsToFloat((int) (position.packedValue >> 32))
                            - Float.intBitsToFloat((int) (previous.packedValue >> 32));
                    long positionBits = position.packedValue;
                    // The horizontal tracker receives the x movement since the previous offset,
                    // the current x, and both the old and new zoom.
                    horizontal.update(deltaX, Float.intBitsToFloat((int) (positionBits >> 32)), currentZoom, newZoom);
                    int positionY = (int) (positionBits & 0xffffffffL);
                    // The page controller receives the y movement, the current y and the relative
                    // scale newZoom / currentZoom, for example 1.5 when zoom goes from 2 to 3.
                    ChatMenuComponents.applyZoomScroll(pageController,
                            Float.intBitsToFloat(positionY) - Float.intBitsToFloat((int) (previous.packedValue & 0xffffffffL)),
                            Float.intBitsToFloat(positionY), newZoom / currentZoom);
                    // The zoom is stored last, because both axis updates above need the old value
                    // from zoomLevel.
                    viewModel.setZoom(newZoom);
                    return unit;
                }
            case 11:
                {
                    ReaderState viewModel = (PdfViewModel) first;
                    ZoomTracker horizontal = (ZoomTracker) second;
                    ZoomTracker vertical = (ZoomTracker) third;
                    PackedOffset position = (PackedOffset) arg0;
                    PackedOffset previous = (PackedOffset) arg1;
                    float zoomChange = (Float) arg2;
                    float currentZoom = viewModel.zoomLevel.floatValue();
                    // Works like variant 10 but with an upper bound of 10, so zoom 2 with a factor
                    // of 5 stays at 10. A second tracker takes the place of the page controller.
                    float newZoom = MathUtils.coerceIn(zoomChange * currentZoom, 0.25F, 10.0F);
                    float deltaX = Float.intBitsToFloat((int) (position.packedValue >> 32))
                            - Float.intBitsToFloat((int) (previous.packedValue >> 32));
                    long positionBits = position.packedValue;
                    horizontal.update(deltaX, Float.intBitsToFloat((int) (positionBits >> 32)), currentZoom, newZoom);
                    int positionY = (int) (positionBits & 0xffffffffL);
                    // The vertical tracker gets the y movement, the current y and both zoom
                    // values, in the same argument order as the horizontal call.
                    vertical.update(
                            Float.intBitsToFloat(positionY) - Float.intBitsToFloat((int) (previous.packedValue & 0xffffffffL)),
                            Float.intBitsToFloat(positionY), currentZoom, newZoom);
                    // As in variant 10, the new zoom is written only after both trackers have used
                    // the old one.
                    viewModel.setZoom(newZoom);
                    return unit;
                }
            case 12:
                {
                    PdfViewModel viewModel = (PdfViewModel) first;
                    ProgressView scale = (ProgressView) second;
                    ProgressView scaleRoot = (ProgressView) third;
                    PackedOffset position = (PackedOffset) arg0;
                    PackedOffset previous = (PackedOffset) arg1;
                    float factor = (Float) arg2;
                    s61 placeholder = PageRenderer.placeholderStyle;
                    // Scale is steered through its square root: root = sqrt(scale * factor),
                    // clamped to 0.5/r..2/r where r is relayoutSize, then scale = root squared.
                    // With scale 1, factor 9 and r 1, root 3 is clamped to 2 and scale becomes 4.
                    // Scale thus stays between 0.25/r² and 4/r².
                    float root = (float) Math.pow(scale.getFloatValue() * factor, 0.5);
                    ProgressView relayoutSize = viewModel.relayoutSize;
                    scaleRoot.setFloatValue(MathUtils.coerceIn(root, 0.5F / relayoutSize.getFloatValue(),
                            2.0F / relayoutSize.getFloatValue()));
                    // scaleRoot is written first because scale is derived from its clamped value,
                    // keeping the two consistent.
                    scale.setFloatValue((float) Math.pow(scaleRoot.getFloatValue(), 2.0));
                    return unit;
                }
            default:
                {
                    // Self-test panel: an optional error line, progress while a test runs,
                    // statistics, then either a stop button or the section checkboxes, verbose
                    // option and start button.
                    TestEntry entry = (TestEntry) first;
                    StateHolder2 sections = (StateHolder2) second;
                    StateHolder2 verbose = (StateHolder2) third;
                    DrawScope scope = (DrawScope) arg0;
                    Composer composer = (Composer) arg1;
                    int bits = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                        // The column fills the whole size, scrolls vertically and adds 12 of
                        // padding.
                        Modifier2 columnModifier = PaddingModifier.paddingEachDefault(
                                UuidBytes.verticalScroll(RectFactory.fillSize(empty, 1.0F),
                                        UuidBytes.rememberScrollState(0, 1, composer), true),
                                0.0F, 0.0F, 0.0F, 12.0F, 7);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Dispatchers3.top,
                                Alignments.CENTER_HORIZONTALLY, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = MathUtils.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        AppUtils2.rememberValue(GoogleAuthHelper.setMeasurePolicy, composer, columnPolicy);
                        AppUtils2.rememberValue(GoogleAuthHelper.setLocalMap, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        AppUtils2.rememberValue(GoogleAuthHelper.setKeyHash, composer, columnHashValue);
                        AppUtils2.addDefaultKey(composer);
                        AppUtils2.rememberValue(GoogleAuthHelper.setModifier, composer, columnMaterialized);
                        // With no failed entry only an empty group is emitted. Otherwise a red
                        // line formats the extension of entry.path together with entry.detail.
                        if (entry == null) {
                            composer.startReplaceGroup(-1264968042);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1264968041);
                            TaggedSet errorFormat = (TaggedSet) LocalizedStrings.errorFormat.getValue();
                            List supported = BookFormats.SUPPORTED;
                            UiUtils.LabelText(ComposeSupport.getLocalizedStringWithArgs(errorFormat,
                                    new Object[]{BookFormats.getExtension(entry.path), entry.detail}, composer),
                                    ComposeColor.Red, false, composer, 48, 4);
                            composer.end(false);
                        }
                        SelfTest selfTest = SelfTest.INSTANCE;
                        // isRunning is read again for each block below, so the progress,
                        // statistics and button sections each decide on their own.
                        if (SelfTest.isRunning()) {
                            composer.startReplaceGroup(-1264780708);
                            int total = SelfTest.totalBooks.getIntValue();
                            Modifier2 barModifier = PaddingModifier.padding(RectFactory.fillWidth(empty, 1.0F), 16.0F, 8.0F);
                            boolean totalChanged = composer.changed(total);
                            Object progress = composer.rememberedValue();
                            // The progress producer captures total and is rebuilt only when total
                            // changes.
                            if (totalChanged || progress == emptyMarker) {
                                progress = new ProgressProducer(total, (byte) 6);
                                composer.updateRememberedValue(progress);
                            }
                            MathUtils.progressBar(barModifier, (Producer) progress, composer, 6, 0);
                            // The shown position is processed + 1, capped at total. With 4 of 5
                            // done it shows 5 of 5, and once 5 are done min(6, 5) keeps it at 5.
                            UiUtils.LabelText(ComposeSupport.getLocalizedStringWithArgs(
                                    (TaggedSet) LocalizedStrings.progressFormat.getValue(),
                                    new Object[]{Math.min(SelfTest.processedBooks.getIntValue() + 1, total), total},
                                    composer), 0L, false, composer, 0, 6);
                            UiUtils.LabelText((String) SelfTest.currentBook.getValue(), 0L, true, composer, 384, 2);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1264339609);
                            composer.end(false);
                        }
                        // Stats are shown while a test runs or after it finished; otherwise an
                        // empty group is emitted.
                        if (!(Boolean) SelfTest.finished.getValue() && !SelfTest.isRunning()) {
                            composer.startReplaceGroup(-1264051929);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1264276803);
                            UiUtils.LabelText(ComposeSupport.getLocalizedStringWithArgs(
                                    (TaggedSet) LocalizedStrings.statsFormat.getValue(),
                                    new Object[]{SelfTest.processedBooks.getIntValue(), SelfTest.failedBooks.getIntValue(),
                                            SelfTest.failedChecks.getIntValue()}, composer),
                                    0L, false, composer, 0, 6);
                            String currentTitle = (String) SelfTest.currentTitle.getValue();
                            // A null current title opens an empty group. The single end after the
                            // if/else closes whichever group was opened, and the next end closes
                            // the statistics group.
                            if (currentTitle == null) {
                                composer.startReplaceGroup(-1264123478);
                            } else {
                                composer.startReplaceGroup(-1264123477);
                                UiUtils.LabelText(ComposeSupport.getLocalizedStringWithArgs(
                                        (TaggedSet) LocalizedStrings.currentFormat.getValue(), new Object[]{currentTitle},
                                        composer), 0L, false, composer, 0, 6);
                            }
                            composer.end(false);
                            composer.end(false);
                        }
                        if (SelfTest.isRunning()) {
                            composer.startReplaceGroup(-1264013923);
                            String stopLabel = ComposeSupport.getLocalizedString(
                                    (TaggedSet) SettingsKeys.SELF_TEST_STOP.getValue(), composer, 0);
                            Object stopAction = composer.rememberedValue();
                            // The stop action captures nothing and is created only once.
                            if (stopAction == emptyMarker) {
                                stopAction = new PlainAction((byte) 24);
                                composer.updateRememberedValue(stopAction);
                            }
                            UiDefaults.button(stopLabel, null, (Producer) stopAction, composer, 384, 2);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1263890450);
                            composer.startReplaceGroup(-317864455);
                            // One checkbox per SettingsSection entry, checked when the set in
                            // sections contains it. Its toggle is rebuilt only when the section
                            // changes and keeps the sections holder it was built with.
                            for (SettingsSection section : (Iterable<SettingsSection>) SettingsSection.entries) {
                                String label = ComposeSupport.getLocalizedString(section.label, composer, 0);
                                boolean contains = ((Set) sections.getValue()).contains(section);
                                boolean changed = composer.changed(section.ordinal());
                                Object toggle = composer.rememberedValue();
                                if (changed || toggle == emptyMarker) {
                                    toggle = new SectionToggleHandler(section, sections, (byte) 15);
                                    composer.updateRememberedValue(toggle);
                                }
                                UiDefaults.checkboxItem(label, contains, 0L, (Callback1) toggle, composer, 0, 4);
                            }
                            composer.end(false);
                            String optionLabel = ComposeSupport.getLocalizedString(
                                    (TaggedSet) LocalizedStrings.optionLabel.getValue(), composer, 0);
                            // The checkbox shows the current verbose value, while its toggle is
                            // created once around the verbose holder itself.
                            boolean verboseOn = (Boolean) verbose.getValue();
                            Object verboseToggle = composer.rememberedValue();
                            if (verboseToggle == emptyMarker) {
                                verboseToggle = new StateSetterFunction(verbose, (byte) 13);
                                composer.updateRememberedValue(verboseToggle);
                            }
                            UiDefaults.checkboxItem(optionLabel, verboseOn, 0L, (Callback1) verboseToggle, composer, 3072, 4);
                            String startLabel = ComposeSupport.getLocalizedString(
                                    (TaggedSet) SettingsKeys.SELF_TEST_START.getValue(), composer, 0);
                            Object startAction = composer.rememberedValue();
                            if (startAction == emptyMarker) {
                                // StartTestAction is created once and captures the sections and
                                // verbose holders, not the values read above.
                                startAction = new StartTestAction(sections, verbose, (byte) 4);
                                composer.updateRememberedValue(startAction);
                            }
                            UiDefaults.button(startLabel, null, (Producer) startAction, composer, 384, 2);
                            composer.end(false);
                        }
                        // Closes the panel's column node that was opened before the error line.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
