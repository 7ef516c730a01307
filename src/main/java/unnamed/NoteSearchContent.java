/*
 * Builds the content of a note search panel as a composable lambda that a column calls with its
 * scope, a composer and change flags. On each run it emits, in order, a header row with the query
 * and a copy icon, a scrollable row of color swatches, a details row, an optional edit dialog, and
 * a weighted, scrollable column holding the app list and, in some cases, a search field. The
 * constructor fixes the values and state holders it reads. Several of them are handed on to child
 * content lambdas, and those holders (showHint, showAll, selectedIds, expanded) are what link the
 * dialog, the filtering and the children across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Content lambda for the note search panel. It takes a column scope, a composer and change flags,
 * lays out a header row, a color palette, note details, an optional edit dialog, the selection's
 * actions and text apps (NoteListContent), and a search field.
 */
public final class NoteSearchContent implements ComposableContent {
    /**
     * Fields are read on each invocation rather than cached in locals beforehand, so a new
     * instance with new values changes what the next composition emits.
     */
    public final NoteSource source;
    public final BookItem item;
    public final String query;
    public final ReaderState navigation;
    public final IndexHolder selection;
    public final StateHolder2 expanded;
    public final List tags;
    public final long revision;
    public final StateHolder2 showHint;
    public final StateHolder2 showAll;
    public final StateHolder2 selectedIds;
    public final CoroutineScope actions;
    public final DataSource callbacks;
    public final SuspendFunction2 repository;
    public final Callback1 onSubmit;

    /**
     * Stores each argument as given, under a field name that can differ from the parameter name
     * (noteSearchBar becomes selection); the list is kept by reference and the filter below builds
     * a new list instead of editing it.
     */
    public NoteSearchContent(NoteSource noteSource, BookItem bookItem, String query, ReaderState readerState, IndexHolder noteSearchBar, StateHolder2 stateHolder2, List list, long j, StateHolder2 stateHolder22, StateHolder2 showAll, StateHolder2 selectedIds, CoroutineScope actions, DataSource dataSource, SuspendFunction2 repository, Callback1 onSubmit) {
        this.source = noteSource;
        this.item = bookItem;
        this.query = query;
        this.navigation = readerState;
        this.selection = noteSearchBar;
        this.expanded = stateHolder2;
        this.tags = list;
        this.revision = j;
        this.showHint = stateHolder22;
        this.showAll = showAll;
        this.selectedIds = selectedIds;
        this.actions = actions;
        this.callbacks = dataSource;
        this.repository = repository;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four setter keys are read once and reused for all three layout nodes emitted below
        // (header row, palette row, column).
        ComposeModifierKey setModifier = GoogleAuthHelper.SET_MODIFIER;
        ComposeModifierKey setKeyHash = GoogleAuthHelper.SET_KEY_HASH;
        ComposeModifierKey setLocals = GoogleAuthHelper.SET_LOCALS;
        ComposeModifierKey setMeasurePolicy = GoogleAuthHelper.SET_MEASURE_POLICY;
        ColumnContentScope drawScope = (ColumnContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The third argument carries the caller's change flags; bits in mask 6 say whether
        // drawScope changed, and when both are zero the composer is asked, storing 4 for changed
        // or 2 for unchanged.
        int iIntValue = (Integer) obj3;
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(drawScope) ? 4 : 2;
        }
        // The body runs unless the flags allow skipping; for example flags 18 give (18 & 19) ==
        // 18, so with bit 1 clear the composer may skip to the group end instead.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Screen density scales the icon and swatch sizes, so at density 2.0 the copy icon is
            // 72 by 36 pixels in the wood style.
            float f = ComposeUtils2.getMetrics(composer).density;
            EmptyModifier modifier = EmptyModifier.INSTANCE;

            // Header row: query text and copy icon
            Modifier headerModifier = Paddings.paddingWithDefaults(RectFactory.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals headerLocals = composer.currentLocals();
            Modifier headerMaterialized = MathUtils.materialize(composer, headerModifier);
            // Each layout node follows the same order: start a reusable node, create it when first
            // inserted or reuse the existing one, then apply policy, locals, key hash and modifier
            // before its children; the matching end(true) closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactories.Constructor defaultsProvider = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(defaultsProvider);
            } else {
                composer.useNode();
            }
            AppUtils2.applySetter(setMeasurePolicy, composer, headerPolicy);
            AppUtils2.applySetter(setLocals, composer, headerLocals);
            NodeUpdater.updateKeyHash(headerKeyHash, composer, setKeyHash, composer);
            AppUtils2.applySetter(setModifier, composer, headerMaterialized);
            long textColor = ReaderPrefs.accentColor();
            long fontSize = TextUnits.sp(15);
            Modifier textModifier = Paddings.symmetricPaddingWithDefaults(new WeightModifier(1.0f, false), 0.0f, 10.0f, 1);
            String query = this.query;
            TextComposables.text(query, textModifier, textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
            boolean woodEnabled = Platform.useWoodStyle();
            SurfaceStyle plain = SurfaceStyle.Plain;
            SurfaceStyle style = woodEnabled ? SurfaceStyle.Wood : plain;
            // rememberedValue returns this sentinel when the slot holds nothing yet, so comparing
            // against it makes the first composition create and store each action.
            Object composableListEndElement = Composer.EMPTY;
            // The wood style draws an icon button and the plain style draws a clipped, clickable
            // icon image. Distinct group keys make a style switch replace the group rather than
            // reuse it.
            if (style != plain) {
                composer.startReplaceGroup(-1336623687);
                DrawableResource icon = (DrawableResource) IconSet.glyphicons614Copy.getValue();
                Modifier iconModifier = Paddings.paddingWithDefaults(modifier, 6.0f, 4.0f, 0.0f, 4.0f, 4);
                float width = 36.0f * f;
                float height = 18.0f * f;
                // Keying on query rebuilds the copy action whenever the query text changes, so the
                // button never acts on a stale string.
                boolean changed = composer.changed(query);
                Object objP = composer.rememberedValue();
                if (changed || objP == composableListEndElement) {
                    objP = new StringAction(query, (byte) 15);
                    composer.updateRememberedValue(objP);
                }
                IconButtons.toggle(icon, iconModifier, width, height, 0L, false, null, null, null, false, null, 0.0f, false, false, null, null, null, (Producer) objP, composer, 48, 0, 131056);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1514632390);
                Painter painter = PainterFactory.remember(IconSet.glyphicons614Copy.getValue(), composer, 0);
                long tint = ReaderPrefs.getIconColor();
                Modifier iconModifier = BaseMap.clip(RectFactory.size(modifier, 36.0f * f), CornerShapes.circle);
                boolean changed = composer.changed(query);
                Object objP = composer.rememberedValue();
                if (changed || objP == composableListEndElement) {
                    objP = new StringAction(query, (byte) 16);
                    composer.updateRememberedValue(objP);
                }
                IconViews.draw(painter, null, Paddings.padding(Clickables.clickable(iconModifier, false, null, (Producer) objP, 15), 7.0f * f), tint, composer, 56);
                composer.end(false);
            }
            // Closes the header row node opened above.
            composer.end(true);

            // Color palette row
            Modifier paletteModifier = Paddings.symmetricPadding(ScrollSupport.horizontalScroll(RectFactory.fillMaxWidth(modifier, 1.0f), ScrollSupport.rememberScrollState(0, 1, composer), false), 16.0f, 6.0f);
            RowMeasurePolicy palettePolicy = Rows.measurePolicy(new PaddingValues(12.0f, true, new BitmapConfigs((byte) 23)), centerVertically, composer, 54);
            int paletteKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals paletteLocals = composer.currentLocals();
            Modifier paletteMaterialized = MathUtils.materialize(composer, paletteModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultsProvider);
            } else {
                composer.useNode();
            }
            AppUtils2.applySetter(setMeasurePolicy, composer, palettePolicy);
            AppUtils2.applySetter(setLocals, composer, paletteLocals);
            NodeUpdater.updateKeyHash(paletteKeyHash, composer, setKeyHash, composer);
            AppUtils2.applySetter(setModifier, composer, paletteMaterialized);
            composer.startReplaceGroup(-1426139922);
            // Iterates the shared palette; the loop reads the item, navigation and selection
            // fields before testing hasNext so that they stay assigned after the break for the
            // rows that follow.
            Iterator iterator = ChatMenuComponents.palette.iterator();
            BookItem item;
            ReaderState navigation;
            IndexHolder selection;
            while (true) {
                boolean hasNext = iterator.hasNext();
                item = this.item;
                navigation = this.navigation;
                selection = this.selection;
                if (!hasNext) {
                    break;
                }
                int color = ((Number) iterator.next()).intValue();
                Modifier swatchSize = RectFactory.size(modifier, 30.0f * f);
                Shape shape = CornerShapes.circle;
                Modifier swatch = BaseMap.background(BaseMap.clip(swatchSize, shape), ColorConverter.fromArgb(color), shape).then(Platform.useWoodStyle() ? AppComposables.decorate(modifier, shape, 0.0f, 6) : modifier);
                // Only a swatch whose color equals the selection's current color gets the extra
                // 3.0-wide accent ring drawn behind its clip.
                if (color == selection.currentColor()) {
                    swatch = ReaderUtils2.withBackground(swatch, 3.0f, ReaderPrefs.accentColor(), shape);
                }
                // Remembered slots are positional, so each swatch gets its own action slot in
                // palette order; the action is rebuilt when the color, selection, item or
                // navigation changes.
                boolean changed = composer.changed(selection) | composer.changed(color) | composer.changedInstance(item) | composer.changedInstance(navigation);
                Object objP = composer.rememberedValue();
                if (changed || objP == composableListEndElement) {
                    objP = new ColorSelectAction(color, item, selection, navigation);
                    composer.updateRememberedValue(objP);
                }
                BoxLayout.box(Clickables.clickable(swatch, false, null, (Producer) objP, 15), composer, 0);
            }
            // Ends the replace group and then the palette row node, in that order, matching how
            // they were opened.
            composer.end(false);
            composer.end(true);

            NoteSource source = this.source;
            StateHolder2 showHint = this.showHint;
            // The details row receives revision, density and the showHint holder, so content
            // inside it can open the dialog below by setting showHint.
            ComposeUtils3.row(Paddings.symmetricPadding(RectFactory.fillMaxWidth(modifier, 1.0f), 16.0f, 8.0f), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), null, 0, 0, ComposableLambda.composableLambda(419462041, new NoteHeaderContent(source, revision, navigation, query, selection, item, f, showHint), composer), composer, 1573302, 56);

            // Edit dialog for a new note or an existing one
            if ((Boolean) showHint.getValue() && source != null && source.editable && item == null) {
                composer.startReplaceGroup(-1755636764);
                Object objP = composer.rememberedValue();
                if (objP == composableListEndElement) {
                    // The dismiss handler has no change keys because it only closes over showHint,
                    // which stays the same holder for this instance.
                    objP = new ToggleHandler(showHint, (byte) 7);
                    composer.updateRememberedValue(objP);
                }
                Producer dismiss = (Producer) objP;
                // The submit handler is rebuilt when navigation or selection changes, since it
                // writes through both.
                boolean zH = composer.changedInstance(navigation) | composer.changed(selection);
                Object objP2 = composer.rememberedValue();
                if (zH || objP2 == composableListEndElement) {
                    objP2 = new MultiCaseFunction(navigation, showHint, selection, (byte) 10);
                    composer.updateRememberedValue(objP2);
                }
                // The new-note dialog starts from the current query text.
                ReaderUtils2.querySearchBar(query, false, dismiss, (Callback1) objP2, composer, 3072, 6);
                composer.end(false);
            } else if ((Boolean) showHint.getValue() && Equality.areEqual(item != null ? item.type : null, "note")) {
                composer.startReplaceGroup(-1755232121);
                String text = item.text;
                Object objP = composer.rememberedValue();
                if (objP == composableListEndElement) {
                    objP = new ToggleHandler(showHint, (byte) 8);
                    composer.updateRememberedValue(objP);
                }
                Producer dismiss = (Producer) objP;
                StateHolder2 expanded = this.expanded;
                // Rebuilt when expanded, item or navigation changes, so saving always targets the
                // note currently shown.
                boolean zH = composer.changed(expanded) | composer.changedInstance(item) | composer.changedInstance(navigation);
                Object objP2 = composer.rememberedValue();
                if (zH || objP2 == composableListEndElement) {
                    objP2 = new NoteSaveHandler(navigation, item, showHint, expanded, (byte) 24);
                    composer.updateRememberedValue(objP2);
                }
                // The edit dialog starts from the existing note's text rather than the query.
                ReaderUtils2.querySearchBar(text, false, dismiss, (Callback1) objP2, composer, 3120, 4);
                composer.end(false);
            } else {
                // An empty group keeps the composition's group structure the same when no dialog
                // is shown.
                composer.startReplaceGroup(-1754835228);
                composer.end(false);
            }

            StateHolder2 showAll = this.showAll;
            // showAll is read once here for the filter and read again below to decide whether the
            // search field appears.
            boolean showAllValue = (Boolean) showAll.getValue();
            List tags = this.tags;
            StateHolder2 selectedIds = this.selectedIds;
            // Unless showAll is true, keep only the apps (ShareTarget) whose package name is in the
            // selectedIds set. With an empty set, the list passed on is empty.
            if (!showAllValue) {
                ArrayList arrayList = new ArrayList();
                for (Object obj7 : tags) {
                    // The set is read from the holder on every element; for example, with
                    // selectedIds {"a"} and apps with package names "a" and "b", only "a" is kept.
                    if (((Set) selectedIds.getValue()).contains(((ShareTarget) obj7).getPackageName())) {
                        arrayList.add(obj7);
                    }
                }
                tags = arrayList;
            }

            // Scrollable column with the actions, the text apps and the search field
            Modifier columnModifier = Scrolling.verticalScroll(ColumnContent.weighted(drawScope, RectFactory.fillMaxWidth(modifier, 1.0f)), Scrolling.rememberState(0, 1, composer), true);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnMaterialized = MathUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultsProvider);
            } else {
                composer.useNode();
            }
            AppUtils2.applySetter(setMeasurePolicy, composer, columnPolicy);
            AppUtils2.applySetter(setLocals, composer, columnLocals);
            NodeUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            AppUtils2.applySetter(setModifier, composer, columnMaterialized);
            // The list row gets the filtered list together with the selectedIds and showAll
            // holders, so changing them there re-filters on the next composition.
            ComposeUtils3.row(Paddings.symmetricPadding(RectFactory.fillMaxWidth(modifier, 1.0f), 16.0f, 8.0f), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), null, 0, 0, ComposableLambda.composableLambda(-148082461, new NoteListContent(actions, item, navigation, callbacks, query, repository, tags, f, selectedIds, showAll), composer), composer, 1573302, 56);
            // The search field is emitted only when navigation is not a PdfViewModel and showAll
            // is false; otherwise an empty group keeps the structure stable.
            if (!(navigation instanceof PdfViewModel) && !(Boolean) showAll.getValue()) {
                composer.startReplaceGroup(36332264);
                // Collapses every whitespace run to one space and then trims, so "  foo\n  bar "
                // becomes " foo bar " and then "foo bar" as the field's initial text.
                Pattern patternCompile = Pattern.compile("\\s+");
                String strReplaceAll = patternCompile.matcher(query).replaceAll(" ");
                String string = StringUtils.trim(strReplaceAll).toString();
                ComposeUtils3.row(Paddings.paddingWithDefaults(RectFactory.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 12.0f, 2), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), new PaddingValues(10.0f, true, new BitmapConfigs((byte) 23)), null, 0, 0, ComposableLambda.composableLambda(454503144, new NoteSearchField(onSubmit, string, selection, f), composer), composer, 1573302, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(36995354);
                composer.end(false);
            }
            // Closes the scrollable column node.
            composer.end(true);
        } else {
            // On skip, nothing is emitted and the composer keeps the previous output for this
            // whole group.
            composer.skipToGroupEnd();
        }
        // The lambda returns the unit value whatever branch ran.
        return UnitValue.INSTANCE;
    }
}
