/*
 * Draws one of six composable blocks, chosen by the kind byte, from a single callback object that
 * the composer invokes with a receiver, the Composer and a boxed changed-bits integer. The eight
 * Object fields are untyped slots. Each constructor stores its arguments in its own slot
 * arrangement, and the matching invoke branch casts them back, so a constructor and its branch
 * must agree slot by slot. Kind 3 goes to renderContent, a catalog entry's detail screen. The
 * other kinds draw a sync listing, font chips, a shelf grid, a proxy form and a menu. Every branch
 * uses the same pattern: derive changed bits, execute or skip, open balanced replace groups and
 * layout nodes, and cache callbacks through rememberedValue and updateRememberedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ContentLambda6 implements ComposableFunction {
    /**
     * Dispatch key read by invoke. Values 0, 1, 2, 3 and 4 have their own branches. Every other
     * value, including the 5 set by the menu constructor, falls to the default menu branch.
     */
    public final byte kind;
    /**
     * The eight Object fields below have no fixed meaning; their role depends on kind. For
     * example, details holds a SyncTarget under kind 0, a Producer under kinds 1 and 4, a List
     * under kind 2, a Loader under kind 3 and a Function1 under kind 5. Read the constructor for a
     * kind together with its invoke branch before moving anything between slots.
     */
    public final Object details;
    public final Object enabledState;
    public final Object selectedState;
    public final Object errorState;
    public final Object loadingState;
    /**
     * Despite its name, this slot holds the refresh Producer under kind 3, the onSelected function
     * under kind 1, the port state under kind 4 and the available-fonts checked state under kind
     * 5.
     */
    public final Object onAction;
    public final Object onDismiss;
    public final Object onSelect;

    /**
     * Stores every argument in the slot of the same name, with no checks. This is the only
     * constructor that can build kinds 0, 2 and 4, whose branches read the slots as details,
     * enabledState, selectedState, errorState, loadingState, onAction, onDismiss and onSelect in
     * that order. An argument of the wrong type is not caught here; it surfaces as a
     * ClassCastException when invoke casts it in the branch.
     */
    public ContentLambda6(Object details, Object enabledState, Object selectedState, Object errorState, Object loadingState, Object onAction, Object onDismiss, Object onSelect, byte kind) {
        this.kind = kind;
        this.details = details;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    /**
     * Builds the menu handled by the default branch. The mapping is not positional: onImport goes
     * into onDismiss, imported into onSelect and availableChecked into onAction, and the default
     * branch reads them back from the same slots. onManage may be null, which hides the second
     * menu entry.
     */
    public ContentLambda6(Function1 onManage, Producer onImport, List imported, MutableState firstDialog, MutableState secondDialog, MutableState builtInChecked, MutableState importedChecked, MutableState availableChecked) {
        this.kind = (byte) 5;
        this.details = onManage;
        this.onDismiss = onImport;
        this.onSelect = imported;
        this.enabledState = firstDialog;
        this.selectedState = secondDialog;
        this.errorState = builtInChecked;
        this.loadingState = importedChecked;
        this.onAction = availableChecked;
    }

    /**
     * Builds the detail screen served by renderContent. expandedState selects between the
     * full-size cover and the scrolling detail column. tickState and progressState feed the
     * per-download rows, and onLinkClick and linkHandler serve the related links and the browser
     * button.
     */
    public ContentLambda6(MutableState expandedState, Loader loader, SuspendFunction2 download, Producer refresh, MutableState tickState, MutableState progressState, Function1 onLinkClick, LinkHandler linkHandler) {
        this.kind = (byte) 3;
        this.enabledState = expandedState;
        this.details = loader;
        this.loadingState = download;
        this.onAction = refresh;
        this.selectedState = tickState;
        this.errorState = progressState;
        this.onDismiss = onLinkClick;
        this.onSelect = linkHandler;
    }

    /**
     * Builds the font-chip branch. The coroutineScope and repository are never used while drawing.
     * They are only handed to the click handler built for each chip, together with the selection
     * and the two extra states.
     */
    public ContentLambda6(MutableState fonts, Producer onChanged, MutableState selection, MutableState firstState, MutableState secondState, Function1 onSelected, CoroutineScope coroutineScope, BookRepository2 repository) {
        this.kind = (byte) 1;
        this.enabledState = fonts;
        this.details = onChanged;
        this.selectedState = selection;
        this.errorState = firstState;
        this.loadingState = secondState;
        this.onAction = onSelected;
        this.onDismiss = coroutineScope;
        this.onSelect = repository;
    }

    /**
     * Draws kind 3 and takes the same three arguments as invoke: a receiver that must be a
     * DrawScope, the Composer and a boxed changed-bits Integer. When expandedState is true, a
     * full-size clickable box shows only the cover and the method returns early. Otherwise a
     * vertical scrolling column shows, in order, a header row (cover, title, author, facts), the
     * downloads, a metadata table, the description, related links and a browser button.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        // Recovers the constructor's arguments; each cast mirrors the slot the kind-3 constructor
        // wrote to.
        MutableState expandedState = (MutableState) this.enabledState;
        Loader details = (Loader) this.details;
        SuspendFunction2 download = (SuspendFunction2) this.loadingState;
        Producer refresh = (Producer) onAction;
        ObservableState tickState = (MutableState) this.selectedState;
        ObservableState progressState = (MutableState) this.errorState;
        Function1 onLinkClick = (Function1) onDismiss;
        LinkHandler linkHandler = (LinkHandler) onSelect;
        DrawScope scope = (DrawScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        HorizontalArrangement start = Arrangements.START;
        HorizontalAlignment startAlignment = Alignments.START;
        // getClass forces a NullPointerException on a null receiver, so a missing scope fails
        // before any group is opened.
        scope.getClass();
        // When the caller left the two scope bits clear, the composer is asked whether the scope
        // changed, and 4 (changed) or 2 (same) is recorded. Example: changed arrives as 0 with a
        // new scope and becomes 4; with the same scope it becomes 2. Bits the caller already set
        // are kept as given.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when changed masked with 0x13 equals exactly 18, that
        // is bits 0x10 and 0x02 set and bit 0x01 clear. Example: changed 18 gives 18 & 0x13 = 18,
        // so false; changed 4 gives 0, so true. When shouldExecute returns false, control falls to
        // skipToGroupEnd at the end of the method.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // The state is read on the executing path only, and its value picks one of the two
            // layouts below.
            boolean expanded = (Boolean) expandedState.getValue();
            BaseModifier modifier = BaseModifier.INSTANCE;
            FactoryLambda nodeFactory = LayoutNodes.CONSTRUCTOR;
            EmptySlot empty = ComposerKt.EMPTY;
            // Expanded layout. The whole padded area is a tap target built over expandedState, and
            // the cover fills the height.
            if (expanded) {
                composer.startReplaceGroup(1540050458);
                Modifier fullSize = Sizing.fillMaxSize(modifier, 1.0F);
                // The handler is rebuilt only when expandedState is a different state object or no
                // value is cached yet. Otherwise the cached handler is reused, so the modifier
                // receives the same instance on each recomposition.
                boolean changedExpanded = composer.changed(expandedState);
                Object onClick = composer.rememberedValue();
                if (changedExpanded || onClick == empty) {
                    onClick = new ToggleHandler(expandedState, (byte) 26);
                    composer.updateRememberedValue(onClick);
                }
                Modifier boxModifier = Paddings.all(Checks2.withSemanticsLabel(fullSize, false, null, (Producer) onClick, 15), 12.0F);
                BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                // Every layout node in this file is emitted with the same steps: take the compound
                // key hash, the current locals and the materialized modifier; start a reusable
                // node; create it or reuse it; then set the measure policy, locals, key hash and
                // modifier. Each node opened this way is closed later by an end(true) or an
                // endGroups call.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals = composer.currentLocals();
                Modifier materialized = Modifiers.materialize(composer, boxModifier);
                UiNode.COMPANION.getClass();
                // createNode runs only while the composer is inserting this position for the first
                // time. Later passes call useNode to keep the existing node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.setValue(setMeasurePolicy, composer, boxPolicy);
                Updater.setValue(setLocals, composer, locals);
                Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
                Updater.setValue(setModifier, composer, materialized);
                CatalogWidgets.coverImage(details, ModifierDraw.clip(AspectRatios.aspectRatio(Sizing.fillMaxHeight(modifier, 1.0F), 0.6666667F), CornerShapes.rounded(6.0F)), true, composer, 384, 0);
                // end(true) closes the box node and end(false) closes the expanded replace group.
                // Returning here keeps the column code below from also emitting in the same pass.
                composer.end(true);
                composer.end(false);
                return unit;
            }
            // The collapsed branch opens and at once closes its own keyed replace group. This
            // gives it a group structure distinct from the expanded branch, while the column
            // itself is emitted outside that group.
            composer.startReplaceGroup(1540621292);
            composer.end(false);
            // The column takes the scope's weight at full width and scrolls vertically with a
            // scroll state remembered through the composer, so the scroll position survives
            // recomposition.
            Modifier columnModifier = Paddings.sidesDefault(Scrolling.verticalScroll(DrawScope.weight(scope, Sizing.fillMaxWidth(modifier, 1.0F)), Scrolling.rememberState(0, 1, composer), true), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.setValue(setMeasurePolicy, composer, columnPolicy);
            Updater.setValue(setLocals, composer, locals);
            Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
            Updater.setValue(setModifier, composer, materialized);
            // Header row: the cover sits first, then an info column that takes the remaining width
            // through LayoutWeight(1.0F, true).
            Modifier headerModifier = Paddings.sides(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F, 16.0F, 4.0F);
            RowMeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentLocals();
            Modifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.setValue(setMeasurePolicy, composer, headerPolicy);
            Updater.setValue(setLocals, composer, headerLocals);
            Group.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updater.setValue(setModifier, composer, headerMaterialized);
            // The header cover is fixed at height 150. Tapping it runs a separate cached handler
            // built over expandedState. The handler is keyed the same way as the expanded branch's
            // handler, but it occupies its own remembered slot.
            Modifier coverModifier = ModifierDraw.clip(AspectRatios.aspectRatio(Sizing.height(modifier, 150.0F), 0.6666667F), CornerShapes.rounded(6.0F));
            boolean changedExpanded = composer.changed(expandedState);
            Object onCoverClick = composer.rememberedValue();
            if (changedExpanded || onCoverClick == empty) {
                onCoverClick = new ToggleHandler(expandedState, (byte) 27);
                composer.updateRememberedValue(onCoverClick);
            }
            CatalogWidgets.coverImage(details, Checks2.withSemanticsLabel(coverModifier, false, null, (Producer) onCoverClick, 15), true, composer, 384, 0);
            // Fields are read into locals once. The header uses publisher, language and issued,
            // while acquisitions and relatedLinks feed later sections after the header row closes.
            List relatedLinks = details.relatedLinks;
            List acquisitions = details.acquisitions;
            String publisher = details.publisher;
            String language = details.language;
            String issued = details.issued;
            Modifier infoModifier = Paddings.sidesDefault(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14).then(new LayoutWeight(1.0F, true));
            ColumnMeasurePolicy infoPolicy = Columns.measurePolicy(top, startAlignment, composer, 0);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals infoLocals = composer.currentLocals();
            Modifier infoMaterialized = Modifiers.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.setValue(setMeasurePolicy, composer, infoPolicy);
            Updater.setValue(setLocals, composer, infoLocals);
            Group.applyKeyHash(infoKeyHash, composer, setKeyHash, composer);
            Updater.setValue(setModifier, composer, infoMaterialized);
            String title = details.title;
            Theme theme = Theme.INSTANCE;
            Text.plain(title, null, Theme.primaryText(), null, DpKt.sp(16), null, TextWeights.EMPHASIZED, null, 0L, null, null, 0L, 2, false, 5, 0, null, null,
                    composer, 1597440, 24960, 241578);
            // authorLine() is called twice, once for the emptiness check and once for the text. An
            // empty author line still emits an empty replace group, with its own key, so the two
            // cases keep distinct group layouts.
            if (details.authorLine().length() > 0) {
                composer.startReplaceGroup(-1298478210);
                String authorLine = details.authorLine();
                long secondary = Theme.secondaryText();
                long authorSize = DpKt.sp(13);
                Text.plain(authorLine, Paddings.sidesDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, null, authorSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24624, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1298212292);
                composer.end(false);
            }
            Integer year;
            String yearText;
            // A year is kept only when issued is non-null and extractYear returns a value. A null
            // at either step leaves yearText null, and it then drops out of the facts line.
            if (issued != null && (year = Parsing.extractYear(issued)) != null) {
                yearText = String.valueOf(year.intValue());
            } else {
                yearText = null;
            }
            String languageCode;
            if (language != null) {
                // Upper-casing with Locale.ROOT keeps the result the same on every device locale.
                // For example, "en" becomes "EN".
                languageCode = language.toUpperCase(Locale.ROOT);
                languageCode.getClass();
            } else {
                languageCode = null;
            }
            // Null parts are removed before joining with a middle dot. Example: a year of 2019,
            // language "en" and a null publisher give "2019 · EN". All three null give an empty
            // string, and the check below then draws nothing.
            String facts = CollectionUtils2.joinToString(CollectionUtils.filterNotNull(new String[]{yearText, languageCode, publisher}), " \u00b7 ", null, null, null, 62);
            if (facts.length() > 0) {
                composer.startReplaceGroup(-1297872191);
                long muted = Theme.mutedText();
                long factsSize = DpKt.sp(12);
                Text.plain(facts, Paddings.sidesDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), muted, null, factsSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24624, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1297609156);
                composer.end(false);
            }
            // These two ends close the info column and then the header row, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
            // The downloads header is drawn whatever the list holds. An empty acquisitions list
            // adds a muted placeholder line under it, and a non-empty list emits an empty group
            // instead.
            FormWidgets.sectionHeader(0, 2, composer, null, ComposeSupport.string((TaggedSet) OpdsStrings.downloadsHeader.getValue(), composer, 0));
            if (acquisitions.isEmpty()) {
                composer.startReplaceGroup(-1979731597);
                String emptyText = ComposeSupport.string((TaggedSet) OpdsStrings.noDownloads.getValue(), composer, 0);
                long muted = Theme.mutedText();
                long emptySize = DpKt.sp(13);
                Text.plain(emptyText, Paddings.symmetric(modifier, 16.0F, 6.0F), muted, null, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24624, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1979457278);
                composer.end(false);
            }
            // One replace group wraps the whole loop, so every acquisition takes consecutive
            // remembered slots. Each iteration makes the same four remember lookups in the same
            // order: path, download, open, refresh. Adding or removing one changes what the others
            // read.
            composer.startReplaceGroup(628884905);
            for (BookInfo4 link : (List<BookInfo4>) acquisitions) {
                String linkId = link.href;
                // The tick value serves only as a remember key. Changing tickState forces the
                // stored path to be looked up again even when the href is the same.
                int tick = ((Number) tickState.getValue()).intValue();
                boolean keysChanged = composer.changed(linkId) | composer.changedInt(tick);
                Object localPath = composer.rememberedValue();
                if (keysChanged || localPath == empty) {
                    // Stored path of a finished download, dropped once the file is gone
                    DownloadStore store = DownloadStore.INSTANCE;
                    linkId.getClass();
                    // The stored path is looked up by href with a null default, so an href never
                    // recorded gives null.
                    String stored = ((KeyValueStore) DownloadStore.paths.getValue()).getString(linkId, null);
                    localPath = stored;
                    if (localPath != null) {
                        Storage storage = DownloadStore.storage;
                        String separator = FileSeparators.DEFAULT;
                        if (!storage.exists(FilePaths.of(stored, false))) {
                            localPath = null;
                        }
                    } else {
                        localPath = null;
                    }
                    // A null result is remembered as well, so the store and file system are not
                    // queried again until the href or the tick changes.
                    composer.updateRememberedValue(localPath);
                }
                String path = (String) localPath;
                // Progress comes from a map keyed by href. An href with no entry passes null
                // progress to the row.
                DownloadProgress progress = (DownloadProgress) ((Map) progressState.getValue()).get(linkId);
                // The download handler is keyed on the loader instance, the download function and
                // this link. A change to any of the three rebuilds it; otherwise the cached one is
                // reused.
                boolean downloadKeysChanged = composer.changedInstance(details) | composer.changed(download) | composer.changedInstance(link);
                Object onDownload = composer.rememberedValue();
                if (downloadKeysChanged || onDownload == empty) {
                    onDownload = new DownloadLambda(link, details, download, (byte) 0);
                    composer.updateRememberedValue(onDownload);
                }
                Producer downloadAction = (Producer) onDownload;
                boolean linkChanged = composer.changedInstance(link);
                Object onOpen = composer.rememberedValue();
                if (linkChanged || onOpen == empty) {
                    onOpen = new LinkLambda(link, (byte) 18);
                    composer.updateRememberedValue(onOpen);
                }
                Producer openAction = (Producer) onOpen;
                // The refresh handler depends only on refresh, so all rows in one pass build equal
                // handlers, each in its own slot.
                boolean refreshChanged = composer.changed(refresh);
                Object onRefresh = composer.rememberedValue();
                if (refreshChanged || onRefresh == empty) {
                    onRefresh = new RefreshLambda(refresh, (byte) 3);
                    composer.updateRememberedValue(onRefresh);
                }
                // Each row receives the link, its progress, the verified local path (null if
                // missing or gone) and the three cached handlers.
                CatalogWidgets.linkRow(link, progress, path, downloadAction, openAction, (Function1) onRefresh, composer, 0);
            }
            // Closes the replace group that wraps the acquisitions loop.
            composer.end(false);
            TaggedSet languageLabel = (TaggedSet) LibraryStrings.languageLabel.getValue();
            Pair2 languageRow = new Pair2(languageLabel, language);
            TaggedSet publisherLabel = (TaggedSet) OpdsStrings.publisherLabel.getValue();
            Pair2 publisherRow = new Pair2(publisherLabel, publisher);
            TaggedSet issuedLabel = (TaggedSet) OpdsStrings.issuedLabel.getValue();
            // Only the part of issued before 'T' is kept for the table. For example,
            // "2021-03-04T10:00:00Z" would show as "2021-03-04". A null issued stays null, and
            // that row is dropped.
            String issuedDate = issued != null ? StringUtils.substringBefore(issued, 'T') : null;
            // The four candidate rows have a fixed order: language, publisher, issued date,
            // subjects. The filter below keeps only rows whose value is non-null and not blank, so
            // the table shows between zero and four rows.
            Pair2[] rows = new Pair2[4];
            rows[0] = languageRow;
            rows[1] = publisherRow;
            rows[2] = new Pair2(issuedLabel, issuedDate);
            TaggedSet subjectsLabel = (TaggedSet) OpdsStrings.subjectsLabel.getValue();
            // Subjects are joined with ", ". For example, ["Poetry", "History"] becomes "Poetry,
            // History".
            String subjects = CollectionUtils2.joinToString(details.subjects, ", ", null, null, null, 62);
            rows[3] = new Pair2(subjectsLabel, subjects);
            Iterable allRows = Checks2.listOf(rows);
            ArrayList visibleRows = new ArrayList<>();
            for (Object row : allRows) {
                CharSequence rowValue = (CharSequence) ((Pair2) row).second;
                if (rowValue != null && !StringUtils.isBlank(rowValue)) {
                    visibleRows.add(row);
                }
            }
            // The table column is emitted only when at least one row survived. Otherwise an empty
            // replace group with a different key takes its place.
            if (!visibleRows.isEmpty()) {
                composer.startReplaceGroup(-1978324352);
                Modifier tableModifier = Paddings.sidesDefault(Paddings.symmetricDefault(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                // Rows are spaced 6 apart. Each row below gives its label a fixed width of 110 and
                // lets the value take the rest through LayoutWeight.
                ColumnMeasurePolicy tablePolicy = Columns.measurePolicy(new SpacedBy(6.0F, true, new ArrangementAlign((byte) 23)), startAlignment, composer, 6);
                int tableKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals tableLocals = composer.currentLocals();
                Modifier tableMaterialized = Modifiers.materialize(composer, tableModifier);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.setValue(setMeasurePolicy, composer, tablePolicy);
                Updater.setValue(setLocals, composer, tableLocals);
                Group.applyKeyHash(tableKeyHash, composer, setKeyHash, composer);
                Updater.setValue(setModifier, composer, tableMaterialized);
                composer.startReplaceGroup(-375427899);
                int rowCount = visibleRows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    // Each visible row becomes its own Row node, and the end(true) at the bottom
                    // of the loop body closes it.
                    Object entry = visibleRows.get(rowIndex);
                    rowIndex++;
                    Pair2 row = (Pair2) entry;
                    TaggedSet label = (TaggedSet) row.first;
                    String value = (String) row.second;
                    Modifier rowModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.setValue(setMeasurePolicy, composer, rowPolicy);
                    Updater.setValue(setLocals, composer, rowLocals);
                    Group.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updater.setValue(setModifier, composer, rowMaterialized);
                    String labelText = ComposeSupport.string(label, composer, 0);
                    Theme rowTheme = Theme.INSTANCE;
                    long muted = Theme.mutedText();
                    long labelSize = DpKt.sp(13);
                    Text.plain(labelText, Sizing.width(modifier, 110.0F), muted, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24624, 0, 262120);
                    String valueText = value == null ? "" : value;
                    long primary = Theme.primaryText();
                    long valueSize = DpKt.sp(13);
                    Text.plain(valueText, new LayoutWeight(1.0F, true), primary, null, valueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 262120);
                    composer.end(true);
                }
                Group.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1977338366);
                composer.end(false);
            }
            // content takes precedence over summary. The section is left out only when both are
            // null; an empty non-null string still draws the header.
            String description = details.content;
            if (description == null) {
                description = details.summary;
            }
            if (description == null) {
                composer.startReplaceGroup(-1977288891);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1977288890);
                FormWidgets.sectionHeader(0, 2, composer, null, ComposeSupport.string((TaggedSet) OpdsStrings.descriptionHeader.getValue(), composer, 0));
                Theme descriptionTheme = Theme.INSTANCE;
                long linkColor = Theme.accent();
                // The parsed HTML is remembered with the text and the accent color as keys. A
                // change in either re-parses the description with the new link styling, and
                // neither change leaves stale links.
                boolean keysChanged = composer.changed(description) | composer.changedLong(linkColor);
                Object styled = composer.rememberedValue();
                if (keysChanged || styled == empty) {
                    styled = HtmlText.fromHtml(description,
                            new LinkStyling(new SpanStyling(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534), null, null, null));
                    composer.updateRememberedValue(styled);
                }
                StyledText styledText = (StyledText) styled;
                long primary = Theme.primaryText();
                long descriptionSize = DpKt.sp(13);
                Text.annotated(styledText, Paddings.symmetricDefault(modifier, 16.0F, 0.0F, 2), primary, descriptionSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                        24624, 0, 524264);
                composer.end(false);
            }
            // The related-links section, header included, appears only when the list is non-empty.
            if (!relatedLinks.isEmpty()) {
                composer.startReplaceGroup(-1976705160);
                FormWidgets.sectionHeader(0, 2, composer, null, ComposeSupport.string((TaggedSet) OpdsStrings.relatedHeader.getValue(), composer, 0));
                for (BookInfo4 link : (List<BookInfo4>) relatedLinks) {
                    String linkTitle = link.title;
                    // A link without a title shows its href instead.
                    if (linkTitle == null) {
                        linkTitle = link.href;
                    }
                    long linkSize = DpKt.sp(14);
                    Modifier itemModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                    // Each link has its own remembered click handler, rebuilt when onLinkClick or
                    // that link object changes.
                    boolean keysChanged = composer.changed(onLinkClick) | composer.changedInstance(link);
                    Object onClick = composer.rememberedValue();
                    if (keysChanged || onClick == empty) {
                        onClick = new LinkClickLambda(onLinkClick, link);
                        composer.updateRememberedValue(onClick);
                    }
                    Text.plain(linkTitle, Paddings.symmetric(Checks2.withSemanticsLabel(itemModifier, false, null, (Producer) onClick, 15), 16.0F, 8.0F), 0L, null, linkSize, null, null, null,
                            0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 24576, 24960, 241644);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976111262);
                composer.end(false);
            }
            // The browser button is drawn only when webUrl is non-null; a null URL emits an empty
            // replace group with the neighbouring key.
            String webUrl = details.webUrl;
            if (webUrl == null) {
                composer.startReplaceGroup(-1976076543);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976076542);
                Modifier linkBoxModifier = Paddings.sidesDefault(modifier, 16.0F, 12.0F, 0.0F, 0.0F, 12);
                BoxMeasurePolicy linkBoxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                int linkBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals linkBoxLocals = composer.currentLocals();
                Modifier linkBoxMaterialized = Modifiers.materialize(composer, linkBoxModifier);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.setValue(setMeasurePolicy, composer, linkBoxPolicy);
                Updater.setValue(setLocals, composer, linkBoxLocals);
                Group.applyKeyHash(linkBoxKeyHash, composer, setKeyHash, composer);
                Updater.setValue(setModifier, composer, linkBoxMaterialized);
                DrawableResource openIcon = (DrawableResource) IconSet.openExternal.getValue();
                String openText = ComposeSupport.string((TaggedSet) OpdsStrings.openInBrowser.getValue(), composer, 0);
                // The open handler is keyed on the linkHandler instance and the URL text, so a new
                // URL gets a fresh handler.
                boolean keysChanged = composer.changedInstance(linkHandler) | composer.changed(webUrl);
                Object onOpen = composer.rememberedValue();
                if (keysChanged || onOpen == empty) {
                    onOpen = new OpenUrlLambda(linkHandler, webUrl, (byte) 18);
                    composer.updateRememberedValue(onOpen);
                }
                IconButtons.iconTextButton(openIcon, openText, 0L, (Producer) onOpen, composer, 0);
                // Closes the button's box node and then the webUrl replace group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer scrolling column opened in the collapsed branch.
            composer.end(true);
            return unit;
        }
        // On the skip path nothing is read from the slots, and the content emitted earlier stays
        // in place.
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Called by the composer. It copies the slots into locals once and switches on kind. The
     * receiver differs per kind: a DrawScope for 0, 3 and 4, a FlowScope for 1, an ItemRowScope
     * for 2, and a Producer that closes the menu for the default branch. Every branch returns
     * Unit, except the failed shelf lookup in kind 2.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = ComposerKt.EMPTY;
        Object onActionSlot = onAction;
        Object loadingSlot = this.loadingState;
        Object errorSlot = this.errorState;
        Object selectedSlot = this.selectedState;
        Object enabledSlot = this.enabledState;
        Object onSelectSlot = onSelect;
        Object onDismissSlot = onDismiss;
        Object detailsSlot = this.details;
        int none = 0;
        switch (kind) {
            // Sync listing: an edit dialog and a browser view, each drawn only when a SyncTarget
            // is present.
            case 0:
                {
                    SyncTarget target = (SyncTarget) detailsSlot;
                    MutableState dialogVisible = (MutableState) enabledSlot;
                    MutableState nameState = (MutableState) selectedSlot;
                    ObservableState entriesState = (MutableState) errorSlot;
                    ObservableState syncState = (MutableState) loadingSlot;
                    ObservableState filesState = (MutableState) onActionSlot;
                    ObservableState detailState = (MutableState) onDismissSlot;
                    SheetController sheet = (SheetController) onSelectSlot;
                    DrawScope scope = (DrawScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // This branch does not derive scope bits, so the check uses mask 0x11 compared
                    // with 16. Example: changed 16 gives false and changed 0 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Both cases open a replace group, and the single end(false) after the
                        // if-else closes whichever one was opened. An extra end inside either
                        // branch would unbalance the groups.
                        if (target != null) {
                            composer.startReplaceGroup(213456658);
                            boolean visible = (Boolean) dialogVisible.getValue();
                            String name = (String) nameState.getValue();
                            boolean changedVisible = composer.changed(dialogVisible);
                            Object onDismissDialog = composer.rememberedValue();
                            if (changedVisible || onDismissDialog == empty) {
                                // The dismiss handler and the name setter are each rebuilt only
                                // when their own state object changes.
                                onDismissDialog = new DismissLambda(dialogVisible, (byte) 26);
                                composer.updateRememberedValue(onDismissDialog);
                            }
                            Producer dismissDialog = (Producer) onDismissDialog;
                            boolean changedName = composer.changed(nameState);
                            Object onNameChange = composer.rememberedValue();
                            if (changedName || onNameChange == empty) {
                                onNameChange = new ValueSetter(nameState, (byte) 8);
                                composer.updateRememberedValue(onNameChange);
                            }
                            LibraryWidgets.editDialog(visible, name, dismissDialog, (Function1) onNameChange, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1972702273);
                        }
                        composer.end(false);
                        if (target != null) {
                            composer.startReplaceGroup(-1972639994);
                            // Only the map's values are listed, sorted with EntryComparator; the
                            // keys are ignored.
                            List entries = CollectionUtils2.sortedWith((Iterable) ((Map) entriesState.getValue()).values(), new EntryComparator((byte) 16));
                            // syncing is true only for SyncStatus.SYNCING. Every other status,
                            // including FAILED, passes false.
                            boolean syncing = ((SyncState) syncState.getValue()).status == SyncStatus.SYNCING;
                            List files = (List) filesState.getValue();
                            Number count;
                            // A null files list gives a null count and an empty summary. Example:
                            // three files, with an items label that resolves to "Items", produce
                            // "3 items".
                            if (files != null) {
                                count = files.size();
                            } else {
                                count = null;
                            }
                            String countText;
                            if (count == null) {
                                composer.startReplaceGroup(-1972442463);
                                composer.end(false);
                                countText = null;
                            } else {
                                composer.startReplaceGroup(-1972442462);
                                int countValue = count.intValue();
                                // The label is lower-cased with Locale.ROOT, so the count text
                                // does not vary with the device locale.
                                String unitText = ComposeSupport.string((TaggedSet) ErrorStrings.itemsLabel.getValue(), composer, 0).toLowerCase(Locale.ROOT);
                                unitText.getClass();
                                countText = countValue + " " + unitText;
                                composer.end(false);
                            }
                            String summary = countText == null ? "" : countText;
                            // statusText is computed on every pass but kept only when the status
                            // is FAILED. Any other status leaves no error message.
                            String errorText = Checks2.statusText((SyncState) syncState.getValue(), composer);
                            if (((SyncState) syncState.getValue()).status != SyncStatus.FAILED) {
                                errorText = null;
                            }
                            String detailValue = (String) detailState.getValue();
                            String detailText;
                            if (detailValue == null) {
                                composer.startReplaceGroup(-1972188821);
                                composer.end(false);
                                detailText = null;
                            } else {
                                composer.startReplaceGroup(-1972188820);
                                // A non-null detail value is formatted into the detail string;
                                // null contributes no message.
                                detailText = ComposeSupport.formatString((TaggedSet) ErrorStrings.detailFormat.getValue(), new Object[]{detailValue}, composer);
                                composer.end(false);
                            }
                            // Null entries drop out, so messages holds zero, one or two strings,
                            // with the error first when both exist.
                            ArrayList messages = CollectionUtils.filterNotNull(new String[]{errorText, detailText});
                            String statusLabel = Checks2.statusLabel((SyncState) syncState.getValue(), composer);
                            // This handler is remembered with no key, so it is built on first
                            // composition over the sheet seen then and reused afterwards.
                            Object onOpenSheet = composer.rememberedValue();
                            if (onOpenSheet == empty) {
                                onOpenSheet = new SheetLambda(sheet, (byte) 0);
                                composer.updateRememberedValue(onOpenSheet);
                            }
                            DriveBrowser.content(entries, syncing, summary, messages, statusLabel, (Producer) onOpenSheet, composer, 196608);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1971877921);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Font chips: one clickable label per font entry, highlighted when its name is in the
            // current selection.
            case 1:
                {
                    ObservableState fontsState = (MutableState) enabledSlot;
                    Producer onChanged = (Producer) detailsSlot;
                    MutableState selectionState = (MutableState) selectedSlot;
                    MutableState firstState = (MutableState) errorSlot;
                    MutableState secondState = (MutableState) loadingSlot;
                    Function1 onSelected = (Function1) onActionSlot;
                    CoroutineScope coroutineScope = (CoroutineScope) onDismissSlot;
                    BookRepository2 repository = (BookRepository2) onSelectSlot;
                    FlowScope flowScope = (FlowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    flowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (Entry entry : (List<Entry>) fontsState.getValue()) {
                            // The selection string is parsed again for each entry. contains drives
                            // the colors and is also passed into the click handler.
                            boolean contains = FontFilter.parse((String) selectionState.getValue()).contains(entry.name);
                            // Every chip uses the same replace-group key, so chips are matched by
                            // their position in the fonts list.
                            composer.startReplaceGroup(1316758948);
                            String label = entry.name;
                            long textColor;
                            // There are two color schemes. The alternate platform style uses the
                            // fixed HIGHLIGHT and SUBDUED colors; otherwise a selected chip uses
                            // the on-accent color and an unselected one the accent.
                            if (Platform.useAltStyle()) {
                                StyleConfig style = AppComposables.STYLE;
                                textColor = contains ? Color2.HIGHLIGHT : Palette.SUBDUED;
                            } else {
                                Theme theme = Theme.INSTANCE;
                                textColor = contains ? Theme.onAccent() : Theme.accent();
                            }
                            long labelSize = DpKt.sp(13);
                            TextWeights weight = TextWeights.EMPHASIZED;
                            Modifier chipModifier;
                            if (Platform.useAltStyle()) {
                                Modifier padded = Paddings.all(modifier, 2.0F);
                                RoundedShape shape = CornerShapes.rounded(10.0F);
                                chipModifier = padded.then(contains ? AppComposables.selectedBackground(modifier, shape) : AppComposables.background(modifier, shape));
                            } else {
                                Theme theme = Theme.INSTANCE;
                                long background;
                                // In the default style, a selected chip gets the full accent
                                // background and an unselected one the accent at alpha 0.18, both
                                // clipped to corner radius 6.
                                if (contains) {
                                    background = Theme.accent();
                                } else {
                                    background = Color2.withAlpha(0.18F, Theme.accent());
                                }
                                chipModifier = ModifierDraw.background(modifier, background, CornerShapes.rounded(6.0F));
                            }
                            // All nine inputs of ZipLambda are keys. A change in any one,
                            // including contains flipping, rebuilds the click handler for that
                            // chip.
                            boolean keysChanged = composer.changed(selectionState) | composer.changedBoolean(contains) | composer.changedInstance(entry) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(onSelected)
                                    | composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changed(onChanged);
                            Object onClick = composer.rememberedValue();
                            if (keysChanged || onClick == empty) {
                                onClick = new ZipLambda(contains, entry, selectionState, onSelected, coroutineScope, onChanged, firstState, secondState, repository);
                                composer.updateRememberedValue(onClick);
                            }
                            Text.plain(label, Paddings.symmetric(Checks2.withSemanticsLabel(chipModifier, false, null, (Producer) onClick, 15), 12.0F, 6.0F), textColor, null, labelSize, null, weight,
                                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245672);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shelf grid: one chip per non-hidden item. An item with a path is drawn as a folder
            // chip with a menu; an item without one gets a typed chip whose icon and color come
            // from ShelfType.
            case 2:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Iterable items = (List) detailsSlot;
                    Function1 onOpenPath = (Function1) enabledSlot;
                    Function1 onSelectItem = (Function1) selectedSlot;
                    Function1 progressOf = (Function1) errorSlot;
                    Producer onAddAll = (Producer) loadingSlot;
                    Function1 onAllAction = (Function1) onActionSlot;
                    Function1 onMenuAction = (Function1) onDismissSlot;
                    Function1 onPathAction = (Function1) onSelectSlot;
                    ItemRowScope rowScope = (ItemRowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    BoxAlignment topStart = Alignments.TOP_START;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        composer.startReplaceGroup(1941182548);
                        composer.end(false);
                        int index = 0;
                        // index counts every element, hidden ones included, so progressOf receives
                        // the item's position in the full list. Example: for items [A hidden, B],
                        // B calls progressOf(1).
                        for (Object element : items) {
                            int nextIndex = index + 1;
                            // Guards against the index wrapping negative past Integer.MAX_VALUE.
                            // If throwIndexOverflow returns, throw null raises a
                            // NullPointerException, so the loop never continues with a negative
                            // index.
                            if (index < 0) {
                                Checks2.throwIndexOverflow();
                                throw null;
                            }
                            ItemSpec item = (ItemSpec) element;
                            boolean hidden = item.hidden;
                            FilterType type = item.type;
                            if (!hidden) {
                                String path = item.path;
                                FactoryLambda nodeFactory = LayoutNodes.CONSTRUCTOR;
                                if (path == null) {
                                    composer.startReplaceGroup(1714941283);
                                    // The menu title depends on the type's ordinal: 1 picks
                                    // firstMenuTitle, 2 picks secondMenuTitle and any other
                                    // ordinal gives null. For types other than ALL, null means a
                                    // chip with no menu.
                                    int ordinal = type.ordinal();
                                    TaggedSet menuTitle = ordinal != 1 ? ordinal != 2 ? null : (TaggedSet) ErrorStrings.secondMenuTitle.getValue()
                                            : (TaggedSet) ErrorStrings.firstMenuTitle.getValue();
                                    ShelfSettings settings = ShelfSettings.INSTANCE;
                                    ShelfType.COMPANION.getClass();
                                    EnumEntryList specs = ShelfType.ENTRIES;
                                    specs.getClass();
                                    // A linear scan of ShelfType entries finds the first whose
                                    // type equals the item's type. The icon and color come from
                                    // that entry.
                                    IndexedIterator iterator = new IndexedIterator(specs, (byte) 0);
                                    ShelfType spec;
                                    // First spec whose type matches the item
                                    do {
                                        if (!iterator.hasNext()) {
                                            // An item whose type has no matching ShelfType is a
                                            // hard failure. If fail returns, invoke returns null
                                            // here instead of Unit.
                                            Errors.fail("Collection contains no element matching the predicate.");
                                            return null;
                                        }
                                        spec = (ShelfType) iterator.next();
                                    } while (spec.type != type);
                                    Pair2 visuals = ShelfSettings.createShelfPager(spec);
                                    Object color = visuals.second;
                                    Object icon = visuals.first;
                                    // ALL items get a long-press menu dialog wired to onAddAll and
                                    // onAllAction, with a confirm handler built once.
                                    if (type == FilterType.ALL) {
                                        composer.startReplaceGroup(1715326489);
                                        BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
                                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                                        CompositionLocals locals = composer.currentLocals();
                                        Modifier materialized = Modifiers.materialize(composer, modifier);
                                        UiNode.COMPANION.getClass();
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        Updater.setValue(setMeasurePolicy, composer, boxPolicy);
                                        Updater.setValue(setLocals, composer, locals);
                                        Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                        Updater.setValue(setModifier, composer, materialized);
                                        // The open state is remembered with no key, so it survives
                                        // changes to the item at this position.
                                        Object menuState = composer.rememberedValue();
                                        if (menuState == empty) {
                                            menuState = StateHolder2.mutableStateOf(Boolean.FALSE);
                                            composer.updateRememberedValue(menuState);
                                        }
                                        MutableState expanded = (MutableState) menuState;
                                        String label = item.label;
                                        int count = item.count;
                                        float progress = ((Number) progressOf.invoke(index)).floatValue();
                                        Object onLongClick = composer.rememberedValue();
                                        if (onLongClick == empty) {
                                            // The long-click and dismiss handlers are separate
                                            // objects over the same expanded state. Each is built
                                            // once because neither has a key.
                                            onLongClick = new StateLambda2(expanded, (byte) 7);
                                            composer.updateRememberedValue(onLongClick);
                                        }
                                        Producer openMenu = (Producer) onLongClick;
                                        DrawableResource iconImage = (DrawableResource) icon;
                                        long tint = ((ComposeColor) color).value;
                                        boolean keysChanged = composer.changed(onSelectItem) | composer.changed(item);
                                        Object onClick = composer.rememberedValue();
                                        if (keysChanged || onClick == empty) {
                                            onClick = new DispatchLambda(onSelectItem, item, (byte) 0);
                                            composer.updateRememberedValue(onClick);
                                        }
                                        LibraryWidgets.chipItem(label, count, progress, openMenu, iconImage, tint, null, (Producer) onClick, composer, 3072, 64);
                                        boolean menuVisible = (Boolean) expanded.getValue();
                                        Object onDismissMenu = composer.rememberedValue();
                                        if (onDismissMenu == empty) {
                                            onDismissMenu = new StateLambda2(expanded, (byte) 8);
                                            composer.updateRememberedValue(onDismissMenu);
                                        }
                                        Producer dismissMenu = (Producer) onDismissMenu;
                                        Object onConfirm = composer.rememberedValue();
                                        if (onConfirm == empty) {
                                            onConfirm = new FactoryLambda((byte) 13);
                                            composer.updateRememberedValue(onConfirm);
                                        }
                                        LibraryWidgets.menuDialog(menuVisible, dismissMenu, onAddAll, onAllAction, (Producer) onConfirm, composer, 24624, 0);
                                        Group.endGroups(composer, true, false, false);
                                    } else {
                                        composer.startReplaceGroup(1716121236);
                                        composer.end(false);
                                        if (menuTitle != null) {
                                            composer.startReplaceGroup(1716574580);
                                            composer.end(false);
                                            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
                                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                                            CompositionLocals locals = composer.currentLocals();
                                            Modifier materialized = Modifiers.materialize(composer, modifier);
                                            UiNode.COMPANION.getClass();
                                            composer.startReusableNode();
                                            if (composer.inserting) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            Updater.setValue(setMeasurePolicy, composer, boxPolicy);
                                            Updater.setValue(setLocals, composer, locals);
                                            Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                            Updater.setValue(setModifier, composer, materialized);
                                            // The open state is keyed on the type ordinal, so a
                                            // different type at this position starts with the menu
                                            // closed.
                                            boolean typeChanged = composer.changedInt(type.ordinal());
                                            Object menuState = composer.rememberedValue();
                                            if (typeChanged || menuState == empty) {
                                                menuState = StateHolder2.mutableStateOf(Boolean.FALSE);
                                                composer.updateRememberedValue(menuState);
                                            }
                                            MutableState expanded = (MutableState) menuState;
                                            String label = item.label;
                                            int count = item.count;
                                            float progress = ((Number) progressOf.invoke(index)).floatValue();
                                            boolean changedExpanded = composer.changed(expanded);
                                            Object onLongClick = composer.rememberedValue();
                                            if (changedExpanded || onLongClick == empty) {
                                                onLongClick = new StateLambda2(expanded, (byte) 9);
                                                composer.updateRememberedValue(onLongClick);
                                            }
                                            Producer openMenu = (Producer) onLongClick;
                                            DrawableResource iconImage = (DrawableResource) icon;
                                            long tint = ((ComposeColor) color).value;
                                            boolean keysChanged = composer.changed(onSelectItem) | composer.changed(item);
                                            Object onClick = composer.rememberedValue();
                                            if (keysChanged || onClick == empty) {
                                                onClick = new DispatchLambda(onSelectItem, item, (byte) 2);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            LibraryWidgets.chipItem(label, count, progress, openMenu, iconImage, tint, null, (Producer) onClick, composer, 0, 64);
                                            boolean menuVisible = (Boolean) expanded.getValue();
                                            boolean changedExpandedAgain = composer.changed(expanded);
                                            Object onDismissMenu = composer.rememberedValue();
                                            if (changedExpandedAgain || onDismissMenu == empty) {
                                                onDismissMenu = new StateLambda2(expanded, (byte) 10);
                                                composer.updateRememberedValue(onDismissMenu);
                                            }
                                            // The menu content is a composable lambda over the
                                            // title, the shared expanded state, onMenuAction and
                                            // the item.
                                            FormWidgets.dropdownMenu(menuVisible, (Producer) onDismissMenu,
                                                    Effect.composableLambda(274109907, new ComposeLambda4(menuTitle, expanded, onMenuAction, item, (byte) 6), composer), composer, 384);
                                            composer.end(true);
                                            composer.end(false);
                                        } else {
                                            // Without a menu title, the chip gets null in place of
                                            // a long-click handler and no menu is drawn.
                                            composer.startReplaceGroup(1716177687);
                                            String label = item.label;
                                            int count = item.count;
                                            float progress = ((Number) progressOf.invoke(index)).floatValue();
                                            DrawableResource iconImage = (DrawableResource) icon;
                                            long tint = ((ComposeColor) color).value;
                                            boolean keysChanged = composer.changed(onSelectItem) | composer.changed(item);
                                            Object onClick = composer.rememberedValue();
                                            if (keysChanged || onClick == empty) {
                                                onClick = new DispatchLambda(onSelectItem, item, (byte) 1);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            LibraryWidgets.chipItem(label, count, progress, null, iconImage, tint, null, (Producer) onClick, composer, 0, 72);
                                            composer.end(false);
                                            // The first end closes the no-title group and the
                                            // second closes the group opened for non-ALL types.
                                            composer.end(false);
                                        }
                                    }
                                } else {
                                    // Path items: the open state is keyed on the path, so a
                                    // different path at this position starts closed.
                                    composer.startReplaceGroup(1717540788);
                                    composer.end(false);
                                    BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
                                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                                    CompositionLocals locals = composer.currentLocals();
                                    Modifier materialized = Modifiers.materialize(composer, modifier);
                                    UiNode.COMPANION.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updater.setValue(setMeasurePolicy, composer, boxPolicy);
                                    Updater.setValue(setLocals, composer, locals);
                                    Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                    Updater.setValue(setModifier, composer, materialized);
                                    boolean pathChanged = composer.changed(path);
                                    Object menuState = composer.rememberedValue();
                                    if (pathChanged || menuState == empty) {
                                        menuState = StateHolder2.mutableStateOf(Boolean.FALSE);
                                        composer.updateRememberedValue(menuState);
                                    }
                                    MutableState expanded = (MutableState) menuState;
                                    String label = item.label;
                                    int count = item.count;
                                    float progress = ((Number) progressOf.invoke(index)).floatValue();
                                    boolean changedExpanded = composer.changed(expanded);
                                    Object onLongClick = composer.rememberedValue();
                                    if (changedExpanded || onLongClick == empty) {
                                        onLongClick = new StateLambda2(expanded, (byte) 5);
                                        composer.updateRememberedValue(onLongClick);
                                    }
                                    Producer openMenu = (Producer) onLongClick;
                                    // Path items show the folder icon with a 0L tint. ShelfType is
                                    // not looked up for them, so their type needs no matching
                                    // entry.
                                    DrawableResource folderIcon = (DrawableResource) IconSet.folder.getValue();
                                    boolean keysChanged = composer.changed(onOpenPath) | composer.changed(path);
                                    Object onClick = composer.rememberedValue();
                                    if (keysChanged || onClick == empty) {
                                        // The click handler is keyed on onOpenPath and the path,
                                        // and it carries both.
                                        onClick = new StateLambda3(onOpenPath, path, (byte) 2);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    LibraryWidgets.chipItem(label, count, progress, openMenu, folderIcon, 0L, null, (Producer) onClick, composer, 0, 96);
                                    boolean menuVisible = (Boolean) expanded.getValue();
                                    boolean changedExpandedAgain = composer.changed(expanded);
                                    Object onDismissMenu = composer.rememberedValue();
                                    if (changedExpandedAgain || onDismissMenu == empty) {
                                        onDismissMenu = new StateLambda2(expanded, (byte) 6);
                                        composer.updateRememberedValue(onDismissMenu);
                                    }
                                    FormWidgets.dropdownMenu(menuVisible, (Producer) onDismissMenu,
                                            Effect.composableLambda(-1344834331, new UiBlock(expanded, onPathAction, path, (byte) 3), composer), composer, 384);
                                    composer.end(true);
                                }
                            }
                            // index advances for hidden items too, which keeps it equal to the
                            // list position.
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // renderContent casts the same three arguments that invoke received.
            case 3:
                return renderContent(arg1, arg2, arg3);
            // Proxy form: an enabled switch, a type choice, host, port, username and password
            // fields, a hint, an optional error line and a save button.
            case 4:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Producer onSave = (Producer) detailsSlot;
                    MutableState enabled = (MutableState) enabledSlot;
                    MutableState styleState = (MutableState) selectedSlot;
                    MutableState host = (MutableState) errorSlot;
                    MutableState errorMessage = (MutableState) loadingSlot;
                    MutableState port = (MutableState) onActionSlot;
                    MutableState username = (MutableState) onDismissSlot;
                    MutableState password = (MutableState) onSelectSlot;
                    DrawScope scope = (DrawScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    HorizontalAlignment startAlignment = Alignments.START;
                    scope.getClass();
                    // The same scope-bit step as in renderContent: 4 if the scope changed, 2 if
                    // not, unless the caller already set these bits.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier formModifier = Paddings.sidesDefault(Scrolling.verticalScroll(DrawScope.weight(scope, Sizing.fillMaxWidth(modifier, 1.0F)), Scrolling.rememberState(0, 1, composer), true), 0.0F, 0.0F, 0.0F, 8.0F,
                                7);
                        ColumnMeasurePolicy formPolicy = Columns.measurePolicy(Arrangements.TOP, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = Modifiers.materialize(composer, formModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        FactoryLambda nodeFactory = LayoutNodes.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setValue(setMeasurePolicy, composer, formPolicy);
                        Updater.setValue(setLocals, composer, locals);
                        Group.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        Updater.setValue(setModifier, composer, materialized);
                        String enabledLabel = ComposeSupport.string((TaggedSet) OpdsStrings.enabledLabel.getValue(), composer, 0);
                        boolean isEnabled = (Boolean) enabled.getValue();
                        // The switch handler is remembered with no key. It is built once over the
                        // enabled state seen at first composition.
                        Object onToggle = composer.rememberedValue();
                        if (onToggle == empty) {
                            onToggle = new ToggleLambda(enabled, (byte) 19, false);
                            composer.updateRememberedValue(onToggle);
                        }
                        FormWidgets.switchRow(enabledLabel, isEnabled, (Function1) onToggle, composer, 384);
                        java.util.List styles;
                        // The choices are the name() of every ProxyType entry, in the order
                        // getEntries returns them, and the current value is matched by name. The
                        // list capacity is the entry count, or 10 when that is unknown.
                        ArrayList styleNames = new ArrayList<>(Collections2.collectionSizeOrDefault(styles = ProxyType.getEntries(), 10));
                        for (ProxyType style : (Iterable<ProxyType>) styles) {
                            styleNames.add(style.name());
                        }
                        String selectedName = ((ProxyType) styleState.getValue()).name();
                        Object onStyleChange = composer.rememberedValue();
                        if (onStyleChange == empty) {
                            onStyleChange = new ToggleLambda(styleState, (byte) 20, false);
                            composer.updateRememberedValue(onStyleChange);
                        }
                        FormWidgets.choiceRow(styleNames, selectedName, false, null, (Function1) onStyleChange, composer, 196608, 28);
                        Modifier fieldsModifier = Paddings.symmetric(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                        ColumnMeasurePolicy fieldsPolicy = Columns.measurePolicy(new SpacedBy(10.0F, true, new ArrangementAlign((byte) 23)), startAlignment, composer, 6);
                        int fieldsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals fieldsLocals = composer.currentLocals();
                        Modifier fieldsMaterialized = Modifiers.materialize(composer, fieldsModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setValue(setMeasurePolicy, composer, fieldsPolicy);
                        Updater.setValue(setLocals, composer, fieldsLocals);
                        Group.applyKeyHash(fieldsKeyHash, composer, setKeyHash, composer);
                        Updater.setValue(setModifier, composer, fieldsMaterialized);
                        String hostValue = (String) host.getValue();
                        String hostLabel = ComposeSupport.string((TaggedSet) OpdsStrings.hostLabel.getValue(), composer, 0);
                        Object onHostChange = composer.rememberedValue();
                        if (onHostChange == empty) {
                            // The host and port setters also receive errorMessage, unlike the
                            // username and password setters.
                            onHostChange = new ValueSetterAction(host, errorMessage, (byte) 2);
                            composer.updateRememberedValue(onHostChange);
                        }
                        CatalogWidgets.textField(hostValue, hostLabel, "192.168.1.1", false, 5, (Function1) onHostChange, composer, 221568, 8);
                        String portValue = (String) port.getValue();
                        String portLabel = ComposeSupport.string((TaggedSet) OpdsStrings.portLabel.getValue(), composer, 0);
                        Object onPortChange = composer.rememberedValue();
                        if (onPortChange == empty) {
                            onPortChange = new ValueSetterAction(port, errorMessage, (byte) 3);
                            composer.updateRememberedValue(onPortChange);
                        }
                        CatalogWidgets.textField(portValue, portLabel, "8080", false, 3, (Function1) onPortChange, composer, 221568, 8);
                        String usernameValue = (String) username.getValue();
                        String usernameLabel = ComposeSupport.string((TaggedSet) OpdsStrings.usernameLabel.getValue(), composer, 0);
                        Object onUsernameChange = composer.rememberedValue();
                        if (onUsernameChange == empty) {
                            onUsernameChange = new ToggleLambda(username, (byte) 21, false);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        CatalogWidgets.textField(usernameValue, usernameLabel, null, false, 0, (Function1) onUsernameChange, composer, 196608, 28);
                        String passwordValue = (String) password.getValue();
                        String passwordLabel = ComposeSupport.string((TaggedSet) OpdsStrings.passwordLabel.getValue(), composer, 0);
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new ToggleLambda(password, (byte) 22, false);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        // The password field is the only one given true for its fourth argument;
                        // the other fields pass false.
                        CatalogWidgets.textField(passwordValue, passwordLabel, null, true, 0, (Function1) onPasswordChange, composer, 199680, 20);
                        String hint = ComposeSupport.string((TaggedSet) OpdsStrings.hintText.getValue(), composer, 0);
                        Theme theme = Theme.INSTANCE;
                        Text.plain(hint, null, Theme.mutedText(), null, DpKt.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 262122);
                        // Both cases open a replace group. A non-null message is drawn at sp(12)
                        // in a fixed color, and null draws nothing.
                        String message = (String) errorMessage.getValue();
                        if (message == null) {
                            composer.startReplaceGroup(-968180854);
                        } else {
                            composer.startReplaceGroup(-968180853);
                            Text.plain(message, null, ColorFactory.fromLong(4294937216L), null, DpKt.sp(12), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        }
                        // end(false) closes the message group and end(true) closes the fields
                        // column node, in that order.
                        composer.end(false);
                        composer.end(true);
                        String saveLabel = ComposeSupport.string((TaggedSet) ExtraStrings.saveLabel.getValue(), composer, 0);
                        boolean changedSave = composer.changed(onSave);
                        Object onSaveClick = composer.rememberedValue();
                        if (changedSave || onSaveClick == empty) {
                            // The save handler captures every form state but is keyed only on
                            // onSave, so it is rebuilt only when onSave changes.
                            onSaveClick = new DeferredAction(onSave, port, enabled, host, errorMessage, styleState, username, password);
                            composer.updateRememberedValue(onSaveClick);
                        }
                        FormWidgets.button(saveLabel, null, (Producer) onSaveClick, composer, 0, 2);
                        // Closes the outer scrolling form column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Menu: arg1 is the Producer that closes the menu, and every item handler below is
            // built with it.
            default:
                {
                    Function1 onManage = (Function1) detailsSlot;
                    Producer onImport = (Producer) onDismissSlot;
                    List imported = (List) onSelectSlot;
                    MutableState firstDialog = (MutableState) enabledSlot;
                    MutableState secondDialog = (MutableState) selectedSlot;
                    MutableState builtInChecked = (MutableState) errorSlot;
                    MutableState importedChecked = (MutableState) loadingSlot;
                    MutableState availableChecked = (MutableState) onActionSlot;
                    Producer closeMenu = (Producer) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    closeMenu.getClass();
                    // Example: with changed 0, a new closeMenu instance makes changed 4 and the
                    // same instance makes it 2. The 0xe mask below then reads 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(closeMenu) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String firstLabel = ComposeSupport.string((TaggedSet) ExtraStrings.dialogEntryLabel.getValue(), composer, 0);
                        DrawableResource firstIcon = (DrawableResource) IconSet.dialogEntry.getValue();
                        // closeBits equal to 4 means closeMenu changed, so every handler built
                        // from it is rebuilt. With 2 the cached handlers are reused unless none
                        // exists yet.
                        int closeBits = changed & 0xe;
                        int firstChanged = closeBits == 4 ? 1 : 0;
                        Object onFirst = composer.rememberedValue();
                        if (firstChanged != 0 || onFirst == empty) {
                            onFirst = new DismissThenShow(closeMenu, firstDialog, (byte) 13);
                            composer.updateRememberedValue(onFirst);
                        }
                        FormWidgets.menuItem(firstLabel, null, firstIcon, 0L, (Producer) onFirst, composer, 0, 10);
                        // The second entry appears only when onManage is non-null. onManage is not
                        // called anywhere in this branch.
                        if (onManage != null) {
                            composer.startReplaceGroup(705060361);
                            String secondLabel = ComposeSupport.string((TaggedSet) PreferencesStrings.extraDialogEntryLabel.getValue(), composer, 0);
                            DrawableResource secondIcon = (DrawableResource) IconSet.extraDialogEntry.getValue();
                            int secondChanged = closeBits == 4 ? 1 : 0;
                            Object onSecond = composer.rememberedValue();
                            if (secondChanged != 0 || onSecond == empty) {
                                onSecond = new DismissThenShow(closeMenu, secondDialog, (byte) 14);
                                composer.updateRememberedValue(onSecond);
                            }
                            FormWidgets.menuItem(secondLabel, null, secondIcon, 0L, (Producer) onSecond, composer, 0, 10);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(382245172);
                            composer.end(false);
                        }
                        String thirdLabel = ComposeSupport.string((TaggedSet) LibraryStrings.actionEntryLabel.getValue(), composer, 0);
                        DrawableResource thirdIcon = (DrawableResource) IconSet.actionEntry.getValue();
                        // The import handler is also keyed on onImport, so a new import producer
                        // rebuilds it even when closeMenu is unchanged.
                        boolean thirdChanged = closeBits == 4 | composer.changed(onImport);
                        Object onThird = composer.rememberedValue();
                        if (thirdChanged || onThird == empty) {
                            onThird = new MenuAction(closeMenu, onImport, (byte) 5);
                            composer.updateRememberedValue(onThird);
                        }
                        FormWidgets.menuItem(thirdLabel, null, thirdIcon, 0L, (Producer) onThird, composer, 0, 10);
                        // Each check item shows a count: the size of the built-in defaults, the
                        // imported list and the available catalog.
                        String builtInText = ComposeSupport.formatString((TaggedSet) LibraryStrings.builtInCountLabel.getValue(), new Object[]{FontFilterSettings.defaults.size()}, composer);
                        Boolean builtInValue = (Boolean) builtInChecked.getValue();
                        // booleanValue throws a NullPointerException if the state holds null,
                        // before the item is drawn.
                        builtInValue.booleanValue();
                        int builtInToggleChanged = closeBits == 4 ? 1 : 0;
                        Object onBuiltInToggle = composer.rememberedValue();
                        if (builtInToggleChanged != 0 || onBuiltInToggle == empty) {
                            // The built-in and imported toggles receive the two checked states in
                            // opposite order: each gets the other state first and its own state
                            // second.
                            onBuiltInToggle = new ToggleAction(closeMenu, importedChecked, builtInChecked, (byte) 1);
                            composer.updateRememberedValue(onBuiltInToggle);
                        }
                        FormWidgets.menuItem(builtInText, builtInValue, null, 0L, (Producer) onBuiltInToggle, composer, 0, 12);
                        String importedText = ComposeSupport.formatString((TaggedSet) LibraryStrings.importedCountLabel.getValue(), new Object[]{imported.size()}, composer);
                        Boolean importedValue = (Boolean) importedChecked.getValue();
                        importedValue.booleanValue();
                        int importedToggleChanged = closeBits == 4 ? 1 : 0;
                        Object onImportedToggle = composer.rememberedValue();
                        if (importedToggleChanged != 0 || onImportedToggle == empty) {
                            onImportedToggle = new ToggleAction(closeMenu, builtInChecked, importedChecked, (byte) 2);
                            composer.updateRememberedValue(onImportedToggle);
                        }
                        FormWidgets.menuItem(importedText, importedValue, null, 0L, (Producer) onImportedToggle, composer, 0, 12);
                        TaggedSet availableFormat = (TaggedSet) LibraryStrings.availableCountLabel.getValue();
                        FontCatalog catalog = FontCatalog.INSTANCE;
                        String availableText = ComposeSupport.formatString(availableFormat, new Object[]{((List) FontCatalog.fonts.getValue()).size()}, composer);
                        Boolean availableValue = (Boolean) availableChecked.getValue();
                        availableValue.booleanValue();
                        int availableToggleChanged = closeBits == 4 ? 1 : none;
                        Object onAvailableToggle = composer.rememberedValue();
                        if (availableToggleChanged != 0 || onAvailableToggle == empty) {
                            // The available toggle uses DismissThenShow over availableChecked, the
                            // same handler type as the dialog entries, rather than ToggleAction.
                            onAvailableToggle = new DismissThenShow(closeMenu, availableChecked, (byte) 15);
                            composer.updateRememberedValue(onAvailableToggle);
                        }
                        FormWidgets.menuItem(availableText, availableValue, null, 0L, (Producer) onAvailableToggle, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
