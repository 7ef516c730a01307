/*
 * Holds one of several Compose-style content bodies and runs it when invoked. Each constructor
 * fixes `switchIndex` and stores up to six captured values in generic fields. `invoke` switches on
 * that index, casts the fields back to the types its branch needs, and emits UI through the passed
 * composer. The branches are: a title or selection header, settings rows, a plan comparison table,
 * reader pickers with a confirm button, filter chips with per-group menus, and selection icons.
 * Every branch first decides from the change flags whether to run or skip. Click handlers are
 * cached in the composer's remembered slots, so they are built once or only when their inputs
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One class serves several content bodies. A constructor and the branch that reads its fields must
 * agree on which field holds which value, because the fields are untyped.
 */
public final class ContentLambda8 implements ComposableContent {
    /**
     * Chooses the branch in `invoke`. The dedicated constructors set 0, 2, 3 or 4, and the general
     * constructor sets whatever it is given. Any value without its own case falls to the default
     * branch.
     */
    public final byte switchIndex;
    /**
     * The six Object fields are reused with different meanings per branch. For example, `owner` is
     * a list in case 0, a `Callback1` in cases 1 and 3, a feature list in case 2, a
     * `LibraryController` in the default branch and a groups state in case 4.
     */
    public final Object state4;
    public final Object callback;
    public final Object state3;
    public final Object state1;
    public final Object state2;
    public final Object owner;

    /**
     * `obj` is the layout scope, and only cases 0, 2 and 3 read it. `obj2` is the composer and
     * `obj3` is the boxed change-flag integer. Every branch returns the same unit result, so
     * callers use this only for its effect on the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeFactory nodeFactory = Constructor3.Constructor;
        ModifierRoot emptyModifier = ModifierRoot.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // A remembered slot that has never been filled returns this marker. Each `== empty` test
        // below compares identity against it to decide whether to build the cached object for the
        // first time.
        EmptyMarker empty = RememberDefaults.EMPTY;
        // The default label sits before case 4, but Java matches case labels regardless of order,
        // so index 4 still reaches its own case. Only indices 1 to 3 and 0 have other matches.
        switch (this.switchIndex) {
            case 0:
                {
                    List list = (List) this.owner;
                    BookRepository repository = (BookRepository) this.state4;
                    ValueSource hidden = (StateHolder2) this.state1;
                    StateHolder2 selection = (StateHolder2) this.state2;
                    Producer onClick = (Producer) this.callback;
                    StateHolder2 menuState = (StateHolder2) this.state3;
                    RowLayoutScope scope = (RowLayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the caller did not supply change information for the scope (bits 1 and
                    // 2 both clear), it is computed here. The result is 4 if the composer reports
                    // the scope changed, 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    // The mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when
                    // those bits equal 18 (bit 4 set, scope unchanged, bit 0 clear). For example,
                    // flags 18 give 18 and allow skipping, while flags 20 give 16 and force the
                    // body to run.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // A non-empty selection replaces the title with a selection header. The
                        // two arms use different replace-group keys, so each keeps its own cached
                        // slots when the selection toggles between empty and non-empty.
                        if (!((Set) selection.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1588737850);
                            int size = ((Set) selection.getValue()).size();
                            Object remembered = composer.rememberedValue();
                            // The `StateAction` is built only on the first pass and then reused
                            // from the slot. It keeps the `selection` holder it was built with.
                            if (remembered == empty) {
                                remembered = new StateAction(selection, (byte) 18);
                                composer.updateRememberedValue(remembered);
                            }
                            // The header receives the current selection count, so selecting three
                            // items passes 3.
                            LibraryWidgets.selectionHeader(size, 48, (Producer) remembered, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1588898492);
                            // The item is looked up at the repository's current index. `getOrNull`
                            // lets an index with no entry yield null instead of failing, and a
                            // null item hides the title.
                            TitleItem item = (TitleItem) ListOps.getOrNull(repository.currentIndex(), list);
                            // The title shows only when the hidden flag is false and an item
                            // exists. If either condition fails, `animatedVisibility` receives
                            // false.
                            boolean visible = !(Boolean) hidden.getValue() && item != null;
                            AlignmentValue alignment = Alignments.titleAlignment;
                            // The title takes weight 30 of the row with fill enabled, so it claims
                            // the space left after fixed-width siblings.
                            Modifier modifier = scope.weight(emptyModifier, 30.0F, true);
                            Boolean visibleValue = visible;
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new SimpleAction((byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            // The `SimpleAction` is cached once and passed as the visibility
                            // callback. The title content lambda is remembered under its own key
                            // and captures the item, the click producer and both state holders.
                            ComposeHelpers.animatedVisibility(visibleValue, modifier, (Callback1) remembered, alignment, "title", null,
                                    LambdaFactory.rememberLambda(-944756044, new TitleContent(item, onClick, hidden, menuState, (byte) 0), composer),
                                    composer, 1600896);
                            composer.endGroup(false);
                        }
                    } else {
                        // Taken when the flags allow skipping. The composer jumps past this group
                        // and reuses what it emitted last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Callback1 callback1 = (Callback1) this.owner;
                    StateHolder2 firstToggle = (StateHolder2) this.state1;
                    StateHolder2 changed = (StateHolder2) this.state2;
                    StateHolder2 secondToggle = (StateHolder2) this.state3;
                    StateHolder2 thirdToggle = (StateHolder2) this.state4;
                    StateHolder2 location = (StateHolder2) this.callback;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // No scope is passed here, so only bits 0 and 4 are tested (mask 0x11). The
                    // body may be skipped only when the masked value is exactly 16.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String firstLabel = Strings.resolve((StringKey) SettingsStrings.firstToggle.getValue(), composer, 0);
                        Boolean firstValue = (Boolean) firstToggle.getValue();
                        Object firstAction = composer.rememberedValue();
                        if (firstAction == empty) {
                            // Each of the three toggle actions is created once and reused. This
                            // first one receives `changed` before its toggle holder, while the
                            // second and third receive their toggle holder first. The constructor
                            // used is selected by the byte tag, not by argument order alone.
                            firstAction = new ToggleAction(changed, firstToggle, (byte) 6);
                            composer.updateRememberedValue(firstAction);
                        }
                        CommonWidgets.settingRow(firstLabel, firstValue, null, 0L, (Producer) firstAction, composer, 24576, 12);
                        String secondLabel = Strings.resolve((StringKey) SettingsStrings.secondToggle.getValue(), composer, 0);
                        Boolean secondValue = (Boolean) secondToggle.getValue();
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new ToggleAction(secondToggle, changed, (byte) 8);
                            composer.updateRememberedValue(secondAction);
                        }
                        CommonWidgets.settingRow(secondLabel, secondValue, null, 0L, (Producer) secondAction, composer, 24576, 12);
                        String thirdLabel = Strings.resolve((StringKey) SettingsStrings.thirdToggle.getValue(), composer, 0);
                        Boolean thirdValue = (Boolean) thirdToggle.getValue();
                        Object thirdAction = composer.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new ToggleAction(thirdToggle, changed, (byte) 11);
                            composer.updateRememberedValue(thirdAction);
                        }
                        CommonWidgets.settingRow(thirdLabel, thirdValue, null, 0L, (Producer) thirdAction, composer, 24576, 12);
                        // The location row text is built as label, colon, value. The value is
                        // either a default-location string or the formatted stored path.
                        String locationLabel = Strings.resolve((StringKey) SettingsStrings.locationLabel.getValue(), composer, 0);
                        String locationText;
                        // An empty stored location shows the default-location text. Resolving that
                        // string happens inside the group opened here.
                        if (((String) location.getValue()).length() == 0) {
                            composer.startReplaceGroup(2134802056);
                            locationText = Strings.resolve((StringKey) SettingsStrings.defaultLocation.getValue(), composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The non-empty arm opens and immediately closes its own keyed group.
                            // It then formats the path outside the group, so both arms leave a
                            // group at this position.
                            composer.startReplaceGroup(2134805234);
                            composer.endGroup(false);
                            locationText = PathFormat.format((String) location.getValue());
                        }
                        // For example, a label "Folder" and an empty location give "Folder: "
                        // followed by the resolved default text. A stored path gives "Folder: "
                        // plus `PathFormat.format(path)`.
                        String locationRow = TextJoin.concat(locationLabel, ": ", locationText);
                        DrawableResource folderIcon = (DrawableResource) AppIcons.folderIcon.getValue();
                        // Unlike the toggle actions, the location action is rebuilt whenever
                        // `callback1` changes. This keeps it from holding a stale callback.
                        boolean callbackChanged = composer.changed(callback1);
                        Object locationAction = composer.rememberedValue();
                        if (callbackChanged || locationAction == empty) {
                            locationAction = new CallbackAction(callback1, changed, (byte) 0);
                            composer.updateRememberedValue(locationAction);
                        }
                        CommonWidgets.settingRow(locationRow, null, folderIcon, 0L, (Producer) locationAction, composer, 0, 10);
                        // A reset row appears only when a custom location is stored. Its
                        // `ToggleAction` captures the location holder and the `changed` flag, and
                        // is built once. The else arm emits an empty group so that both arms
                        // occupy a group.
                        if (((String) location.getValue()).length() > 0) {
                            composer.startReplaceGroup(1754804542);
                            String resetLabel = Strings.resolve((StringKey) SettingsStrings.defaultLocation.getValue(), composer, 0);
                            DrawableResource resetIcon = (DrawableResource) AppIcons.resetIcon.getValue();
                            Object resetAction = composer.rememberedValue();
                            if (resetAction == empty) {
                                resetAction = new ToggleAction(location, changed, (byte) 12);
                                composer.updateRememberedValue(resetAction);
                            }
                            CommonWidgets.settingRow(resetLabel, null, resetIcon, 0L, (Producer) resetAction, composer, 24576, 10);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1755272549);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ArrayList plans = (ArrayList) this.state4;
                    String title = (String) this.state1;
                    Iterable features = (List) this.owner;
                    List labels = (List) this.state2;
                    PlanTier selected = (PlanTier) this.state3;
                    Callback1 onSelect = (Callback1) this.callback;
                    ConstraintsScope constraints = (ConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    List allPlans = PaywallUi.tiers;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Each plan column gets one share and the header column 1.2 shares. For
                        // example, a max width of 360 with 3 plans gives 360 / 4.2 ≈ 85.7 per plan
                        // column.
                        float columnWidth = constraints.maxWidth() / (plans.size() + 1.2F);
                        List titleList = ListFactory.of(title);
                        // Only the first element of each feature pair, its name, is collected.
                        // Together with the title, these form the list the header column must fit.
                        ArrayList featureNames = new ArrayList<>(IterableOps.collectionSize(features, 10));
                        for (Pair2 feature : (Iterable<Pair2>) features) {
                            featureNames.add((String) feature.first);
                        }
                        // The header column's text budget is 1.2 column widths minus 8. With a
                        // column width of 85.7, that is about 94.9, measured at 12 sp bold.
                        long headerWidth = PaywallUi.tierSize(ListOps.plus(titleList, featureNames), columnWidth * 1.2F - 8.0F,
                                TextUnits.sp(12), FontWeights.bold, composer, 3456, 16);
                        ArrayList planLabels = new ArrayList<>(IterableOps.collectionSize(plans, 10));
                        int planCount = plans.size();
                        int labelIndex = 0;
                        while (labelIndex < planCount) {
                            Object plan = plans.get(labelIndex);
                            labelIndex++;
                            // labels is indexed by each plan's position in PaywallUi.tiers. So
                            // labels must run parallel to that list, and every plan here must be
                            // one of allPlans, or get(-1) throws.
                            planLabels.add((String) labels.get(allPlans.indexOf((PlanTier) plan)));
                        }
                        // Plan labels are measured at 10 sp in one column width minus 8. Plan
                        // names are measured below at 13 sp bold in one column width minus 18.
                        long labelWidth = PaywallUi.tierSize(planLabels, columnWidth - 8.0F, TextUnits.sp(10), FontWeights.regular,
                                composer, 3456, 16);
                        ArrayList planNames = new ArrayList<>(IterableOps.collectionSize(plans, 10));
                        int nameCount = plans.size();
                        int nameIndex = 0;
                        while (nameIndex < nameCount) {
                            Object plan = plans.get(nameIndex);
                            nameIndex++;
                            planNames.add(((PlanTier) plan).label);
                        }
                        long nameWidth = PaywallUi.tierSize(planNames, columnWidth - 18.0F, TextUnits.sp(13), FontWeights.bold,
                                composer, 28032, 0);
                        // Each measured long is wrapped in a `TextWidthProvider` that is rebuilt
                        // only when `changedLong` reports a new value for that long. Otherwise the
                        // cached holder from the slot is reused.
                        boolean headerChanged = composer.changedLong(headerWidth);
                        Object rememberedHeader = composer.rememberedValue();
                        if (headerChanged || rememberedHeader == empty) {
                            rememberedHeader = new TextWidthProvider(headerWidth);
                            composer.updateRememberedValue(rememberedHeader);
                        }
                        TextWidthProvider headerHolder = (TextWidthProvider) rememberedHeader;
                        boolean labelChanged = composer.changedLong(labelWidth);
                        Object rememberedLabel = composer.rememberedValue();
                        if (labelChanged || rememberedLabel == empty) {
                            rememberedLabel = new TextWidthProvider(labelWidth);
                            composer.updateRememberedValue(rememberedLabel);
                        }
                        TextWidthProvider labelHolder = (TextWidthProvider) rememberedLabel;
                        boolean nameChanged = composer.changedLong(nameWidth);
                        Object rememberedName = composer.rememberedValue();
                        if (nameChanged || rememberedName == empty) {
                            rememberedName = new TextWidthProvider(nameWidth);
                            composer.updateRememberedValue(rememberedName);
                        }
                        TextWidthProvider nameHolder = (TextWidthProvider) rememberedName;
                        // The label and name values are read out of their holders now and passed
                        // by value into the content lambdas further down, next to the holders
                        // themselves.
                        long labelPacked = labelHolder.packedValue();
                        long namePacked = nameHolder.packedValue();
                        // Only plans that have a price in the current region are kept. Their
                        // labels alone set the price-row width, so unpriced plans do not widen the
                        // measurement.
                        ArrayList pricedPlans = new ArrayList<>();
                        int pricedCount = plans.size();
                        int pricedIndex = 0;
                        while (pricedIndex < pricedCount) {
                            Object plan = plans.get(pricedIndex);
                            pricedIndex++;
                            if (PaywallUi.priceFor((PlanTier) plan, Regions.current()) != null) {
                                pricedPlans.add(plan);
                            }
                        }
                        ArrayList pricedLabels = new ArrayList<>(IterableOps.collectionSize(pricedPlans, 10));
                        int pricedLabelCount = pricedPlans.size();
                        int pricedLabelIndex = 0;
                        while (pricedLabelIndex < pricedLabelCount) {
                            Object plan = pricedPlans.get(pricedLabelIndex);
                            pricedLabelIndex++;
                            // The same `PaywallUi.tiers` lookup as above applies here: every
                            // priced plan must appear in `allPlans`, or the index is -1 and `get`
                            // throws.
                            pricedLabels.add((String) labels.get(allPlans.indexOf((PlanTier) plan)));
                        }
                        long priceWidth = PaywallUi.tierSize(pricedLabels, columnWidth - PaywallUi.rowPadding, TextUnits.sp(14),
                                FontWeights.regular, composer, 28032, 0);
                        // The flat style gives an elevated surface with corner radius 12.
                        // Otherwise the surface is clipped to radius 10 and outlined with a 1-unit
                        // border in the outline color at 30% alpha.
                        boolean flat = StyleFlags.flat();
                        float maxWidth = constraints.maxWidth();
                        Modifier fill = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                        Modifier style;
                        if (flat) {
                            style = ShapeModifiers.elevated(emptyModifier, false, ShapeFactory.rounded(12.0F));
                        } else {
                            Modifier clippedModifier = ClipModifiers.clipTo(emptyModifier, ShapeFactory.rounded(10.0F));
                            style = Borders.border(clippedModifier, 1.0F, ColorMath.withAlpha(0.3F, ThemeColors.outline()),
                                    ShapeFactory.rounded(10.0F));
                        }
                        // The fill-width modifier comes first and the style is chained after it.
                        // The outer box therefore spans the full width before it is shaped.
                        Modifier boxModifier = fill.then(style);
                        MeasurePolicyValue boxPolicy = BoxLayouts.measurePolicy(Alignments.boxStart, false);
                        // The composer's compound key hash is folded to an int. It is stored on
                        // the node below alongside the measure policy, the current locals and the
                        // materialized modifier.
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals boxLocals = composer.currentLocals();
                        Modifier boxMaterialized = UiUtils.materialize(composer, boxModifier);
                        // A node is created only while the composer is inserting. On recomposition
                        // the existing node is reused, and the setters then update its policy,
                        // locals, hash and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter policySetter = NodeSetters.setMeasurePolicy;
                        Updaters.set(policySetter, composer, boxPolicy);
                        NodeSetter localsSetter = NodeSetters.setLocals;
                        Updaters.set(localsSetter, composer, boxLocals);
                        NodeSetter hashSetter = NodeSetters.setCompositeHash;
                        Updaters.set(hashSetter, composer, (Integer) boxHash);
                        Updaters.updateHash(composer);
                        NodeSetter modifierSetter = NodeSetters.setModifier;
                        Updaters.set(modifierSetter, composer, boxMaterialized);
                        BoxContentScope boxScope = BoxContentScope.INSTANCE;
                        // The highlight needs the selected plan's position in this plan list.
                        // `indexOf` returns -1 when the selection is null or not among the shown
                        // plans, and that case draws no highlight.
                        int selectedIndex = plans.indexOf(selected);
                        if (flat && selectedIndex >= 0) {
                            composer.startReplaceGroup(-2030140253);
                            // The highlight starts after the 1.2-wide header column and the
                            // preceding plan columns. For example, with a column width of 85.7 and
                            // index 1, start is 2.2 × 85.7 ≈ 188.6. The end padding is max(360 −
                            // 188.6 − 85.7, 0) ≈ 85.7.
                            float start = (selectedIndex + 1.2F) * columnWidth;
                            // Highlight behind the selected plan's column
                            BoxLayouts.box(ShapeModifiers.clipped(Paddings.padding(boxScope.fillParent(), start, 3.0F,
                                    ((DpValue) UiUtils.maxOf(new DpValue(maxWidth - start - columnWidth), new DpValue(0.0F))).value,
                                    3.0F), ShapeFactory.rounded(10.0F)), composer, 0);
                            composer.endGroup(false);
                        } else {
                            // When there is no highlight, an empty group with its own key still
                            // occupies this position.
                            composer.startReplaceGroup(-2029800059);
                            composer.endGroup(false);
                        }
                        Modifier columnModifier = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                        ColumnMeasure columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = UiUtils.materialize(composer, columnModifier);
                        // The column inside the box is emitted with the same create-or-reuse node
                        // sequence. The hash is applied through `HashUpdates.apply`, which
                        // receives the same hash setter.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(policySetter, composer, columnPolicy);
                        Updaters.set(localsSetter, composer, columnLocals);
                        HashUpdates.apply(columnHash, composer, hashSetter, composer);
                        Updaters.set(modifierSetter, composer, columnMaterialized);
                        // The first card is the plan-name row. Its title is empty, and it is the
                        // only card that receives `onSelect`, so only this row reacts to choosing
                        // a plan.
                        PaywallUi.tierCard("", headerHolder, plans, selected, false, false, onSelect,
                                LambdaFactory.rememberLambda(-494680065, new PlanNameContent(nameHolder, namePacked, (byte) 2), composer),
                                composer, 12582918, 48);
                        // One card is emitted per feature, each with that feature's value list.
                        // The loop is wrapped in its own group because the number of features can
                        // vary.
                        composer.startReplaceGroup(-1505794555);
                        for (Pair2 feature : (Iterable<Pair2>) features) {
                            String featureName = (String) feature.first;
                            List featureValues = (List) feature.second;
                            PaywallUi.tierCard(featureName, headerHolder, plans, selected, false, false, null,
                                    LambdaFactory.rememberLambda(1241775574, new ListContent(featureValues, (byte) 10), composer),
                                    composer, 12582912, 112);
                        }
                        composer.endGroup(false);
                        // The last card shows the title and the per-plan price content. Its two
                        // true flags set it apart from the earlier cards, and it receives the
                        // price width plus both the packed label value and the label holder.
                        PaywallUi.tierCard(title, headerHolder, plans, selected, true, true, null,
                                LambdaFactory.rememberLambda(153690728,
                                        new PlanColumnContent(labels, selected, priceWidth, labelPacked, labelHolder), composer),
                                composer, 12804096, 64);
                        // The two true-ended groups close the column node and then the box node,
                        // in the reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Callback1 callback1 = (Callback1) this.owner;
                    ActionOwner actionOwner = (ActionOwner) this.state4;
                    Producer producer = (Producer) this.callback;
                    ReaderState readerState = (ReaderState) this.state3;
                    StateHolder2 firstValue = (StateHolder2) this.state1;
                    StateHolder2 secondValue = (StateHolder2) this.state2;
                    ColumnLayoutScope scope = (ColumnLayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // The scrolling column fills the space left in the parent column and its
                        // full width. The scroll state is remembered with the arguments 0 and 1.
                        Modifier modifier = Scrolling.verticalScroll(
                                Sizing.fillMaxWidth(ColumnLayoutScope.fillRemaining(scope, emptyModifier), 1.0F),
                                Scrolling.rememberState(0, 1, composer), true);
                        ColumnMeasure columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = UiUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(NodeSetters.setLocals, composer, locals);
                        Updaters.set(NodeSetters.setCompositeHash, composer, (Integer) hashCode);
                        Updaters.updateHash(composer);
                        Updaters.set(NodeSetters.setModifier, composer, materialized);
                        // The preview reads both picker values as ints, so it reflects the current
                        // selections on every recomposition.
                        ReaderSettingsUi.preview(readerState, ((Number) firstValue.getValue()).intValue(),
                                ((Number) secondValue.getValue()).intValue(), composer, 8);
                        String firstLabel = Strings.resolve((StringKey) PickerStrings.firstPickerLabel.getValue(), composer, 0);
                        int firstSelected = ((Number) firstValue.getValue()).intValue();
                        ArrayList firstOptions = ReaderSettingsUi.firstOptions;
                        Object firstSetter = composer.rememberedValue();
                        if (firstSetter == empty) {
                            // Each `IntSetter` is created once and captures its own value holder.
                            // Picking an option therefore writes straight into `firstValue` or
                            // `secondValue`.
                            firstSetter = new IntSetter(firstValue, (byte) 22);
                            composer.updateRememberedValue(firstSetter);
                        }
                        ReaderSettingsUi.optionPicker(firstLabel, firstSelected, firstOptions, (Callback1) firstSetter, composer, 3072);
                        String secondLabel = Strings.resolve((StringKey) SharedStrings.secondPickerLabel.getValue(), composer, 0);
                        int secondSelected = ((Number) secondValue.getValue()).intValue();
                        ArrayList secondOptions = ReaderSettingsUi.secondOptions;
                        Object secondSetter = composer.rememberedValue();
                        if (secondSetter == empty) {
                            secondSetter = new IntSetter(secondValue, (byte) 23);
                            composer.updateRememberedValue(secondSetter);
                        }
                        ReaderSettingsUi.optionPicker(secondLabel, secondSelected, secondOptions, (Callback1) secondSetter, composer, 3072);
                        // This closes the scrolling column node before the confirm button is
                        // emitted. The button therefore sits after the scrolling area in the
                        // parent column and stays outside the scroll.
                        composer.endGroup(true);
                        String confirmLabel = Strings.resolve((StringKey) SettingsStrings.confirmLabel.getValue(), composer, 0);
                        // The bitwise `|` makes all three change checks run on every pass. With
                        // `||`, a true first check would skip the later ones, and the composer
                        // would see a different sequence of checks.
                        boolean inputsChanged = composer.changed(callback1) | composer.changedInstance(actionOwner) | composer.changed(producer);
                        Object confirmAction = composer.rememberedValue();
                        if (inputsChanged || confirmAction == empty) {
                            // The confirm action captures both value holders and is rebuilt when
                            // any of the three callbacks changes. It therefore always calls the
                            // current callbacks.
                            confirmAction = new ConfirmAction(callback1, actionOwner, producer, firstValue, secondValue);
                            composer.updateRememberedValue(confirmAction);
                        }
                        CommonWidgets.actionButton(confirmLabel, null, (Producer) confirmAction, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LibraryController controller = (LibraryController) this.owner;
                    StateHolder2 selection = (StateHolder2) this.state1;
                    StateHolder2 selectionChanged = (StateHolder2) this.state2;
                    StateHolder2 secondSelection = (StateHolder2) this.state3;
                    StateHolder2 secondChanged = (StateHolder2) this.state4;
                    ValueSource loading = (StateHolder2) this.callback;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The first selection set takes priority. When it is non-empty, only its
                        // icon appears, and the second set and the loading flag are not consulted.
                        if (!((Set) selection.getValue()).isEmpty()) {
                            composer.startReplaceGroup(309662755);
                            DrawableResource icon = (DrawableResource) AppIcons.selectionIcon.getValue();
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object action = composer.rememberedValue();
                            if (controllerChanged || action == empty) {
                                // The action is rebuilt when the controller instance changes, so
                                // it does not keep an earlier controller.
                                action = new SelectionAction(selection, controller, selectionChanged);
                                composer.updateRememberedValue(action);
                            }
                            LibraryWidgets.iconAction(icon, (Producer) action, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The empty group marks the no-first-selection arm. The nested checks
                            // follow it at the same level.
                            composer.startReplaceGroup(310207642);
                            composer.endGroup(false);
                            if (!((Set) secondSelection.getValue()).isEmpty()) {
                                composer.startReplaceGroup(310275718);
                                DrawableResource icon = (DrawableResource) AppIcons.restoreIcon.getValue();
                                boolean controllerChanged = composer.changedInstance(controller);
                                Object action = composer.rememberedValue();
                                if (controllerChanged || action == empty) {
                                    // The restore action passes the change holder before the
                                    // controller, while the selection action above passes the
                                    // controller second. The two calls therefore use different
                                    // constructor shapes.
                                    action = new SelectionAction(secondSelection, secondChanged, controller);
                                    composer.updateRememberedValue(action);
                                }
                                LibraryWidgets.iconAction(icon, (Producer) action, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(310879226);
                                composer.endGroup(false);
                                // With neither selection set populated, a progress indicator shows
                                // while loading is true. Both arms open a group with a different
                                // key and share the `endGroup` after them.
                                if ((Boolean) loading.getValue()) {
                                    composer.startReplaceGroup(2088239363);
                                    Indicators.progress(6, composer);
                                } else {
                                    composer.startReplaceGroup(310936762);
                                }
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ValueSource stats = (StateHolder2) this.state1;
                    StateHolder2 selectedGroup = (StateHolder2) this.state2;
                    StateHolder2 filter = (StateHolder2) this.state3;
                    ValueSource groups = (StateHolder2) this.owner;
                    TaskScope taskScope = (TaskScope) this.state4;
                    LibraryController controller = (LibraryController) this.callback;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String allLabel = Strings.resolve((StringKey) FilterStrings.allLabel.getValue(), composer, 0);
                        LibraryStats allCounts = (LibraryStats) stats.getValue();
                        // When the stats are still null, every count falls back to 0 instead of
                        // failing. The same fallback applies to the recent and favorites counts.
                        int total = allCounts != null ? allCounts.total : 0;
                        // A fixed chip is selected only when no group is selected and the filter
                        // equals that chip's type. Selecting a group therefore deselects all three
                        // fixed chips.
                        boolean allSelected = (String) selectedGroup.getValue() == null && (FilterType) filter.getValue() == FilterType.ALL;
                        DrawableResource allIcon = (DrawableResource) AppIcons.allIcon.getValue();
                        Object allAction = composer.rememberedValue();
                        if (allAction == empty) {
                            // The All and Recent actions are `ToggleAction`s with different tags,
                            // while Favorites uses its own action class. All three capture the
                            // filter and group holders and are built once.
                            allAction = new ToggleAction(filter, selectedGroup, (byte) 28);
                            composer.updateRememberedValue(allAction);
                        }
                        LibraryWidgets.filterChip(allLabel, total, allSelected, null, allIcon, 0L, null, (Producer) allAction, composer, 12582912, 104);
                        String recentLabel = Strings.resolve((StringKey) HistoryStrings.recentLabel.getValue(), composer, 0);
                        LibraryStats recentCounts = (LibraryStats) stats.getValue();
                        int recent = recentCounts != null ? recentCounts.recent : 0;
                        boolean recentSelected = (String) selectedGroup.getValue() == null && (FilterType) filter.getValue() == FilterType.RECENT;
                        DrawableResource recentIcon = (DrawableResource) AppIcons.recentIcon.getValue();
                        Object recentAction = composer.rememberedValue();
                        if (recentAction == empty) {
                            recentAction = new ToggleAction(filter, selectedGroup, (byte) 29);
                            composer.updateRememberedValue(recentAction);
                        }
                        LibraryWidgets.filterChip(recentLabel, recent, recentSelected, null, recentIcon, 0L, null, (Producer) recentAction, composer, 12582912, 104);
                        String favoritesLabel = Strings.resolve((StringKey) SharedStrings.favoritesLabel.getValue(), composer, 0);
                        LibraryStats favoriteCounts = (LibraryStats) stats.getValue();
                        int favorites = favoriteCounts != null ? favoriteCounts.favorites : 0;
                        boolean favoritesSelected = (String) selectedGroup.getValue() == null && (FilterType) filter.getValue() == FilterType.FAVORITES;
                        DrawableResource favoritesIcon = (DrawableResource) AppIcons.favoritesIcon.getValue();
                        // Only the Favorites chip passes an accent color. The other chips pass 0L.
                        long accent = ThemeColors.accent();
                        Object favoritesAction = composer.rememberedValue();
                        if (favoritesAction == empty) {
                            favoritesAction = new FavoritesAction(filter, selectedGroup, (byte) 0);
                            composer.updateRememberedValue(favoritesAction);
                        }
                        LibraryWidgets.filterChip(favoritesLabel, favorites, favoritesSelected, null, favoritesIcon, accent, null, (Producer) favoritesAction, composer, 12582912, 72);
                        // Each group gets its own box node, holding a chip and its popup menu. The
                        // box is emitted with the same create-or-reuse sequence used elsewhere.
                        for (MetaGroup group : (List<MetaGroup>) groups.getValue()) {
                            MeasurePolicyValue boxPolicy = BoxLayouts.measurePolicy(Alignments.boxStart, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals locals = composer.currentLocals();
                            Modifier materialized = UiUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                            Updaters.set(NodeSetters.setLocals, composer, locals);
                            Updaters.set(NodeSetters.setCompositeHash, composer, (Integer) hashCode);
                            Updaters.updateHash(composer);
                            Updaters.set(NodeSetters.setModifier, composer, materialized);
                            // The menu-open flag is keyed on the group name. When the name at this
                            // position changes, a new flag starting at false replaces the old one,
                            // so a menu does not stay open for a different group.
                            boolean nameChanged = composer.changed(group.name);
                            Object rememberedMenu = composer.rememberedValue();
                            if (nameChanged || rememberedMenu == empty) {
                                rememberedMenu = StateFactory.mutableState(Boolean.FALSE);
                                composer.updateRememberedValue(rememberedMenu);
                            }
                            StateHolder2 menuOpen = (StateHolder2) rememberedMenu;
                            String name = group.name;
                            int count = group.count;
                            // The chip is selected when its name equals the selected group name.
                            // `equalsNullable` receives the possibly null selection directly.
                            boolean isSelected = ComposeHelpers.equalsNullable(name, (String) selectedGroup.getValue());
                            boolean menuChanged = composer.changed(menuOpen);
                            Object openAction = composer.rememberedValue();
                            // The long-click opener (tag 15) and the menu closer (tag 16) both
                            // wrap the same `menuOpen` flag. Each is rebuilt when that flag holder
                            // changes.
                            if (menuChanged || openAction == empty) {
                                openAction = new FlagAction(menuOpen, (byte) 15);
                                composer.updateRememberedValue(openAction);
                            }
                            Producer onLongClick = (Producer) openAction;
                            DrawableResource groupIcon = (DrawableResource) AppIcons.groupIcon.getValue();
                            boolean groupChanged = composer.changedInstance(group);
                            Object selectAction = composer.rememberedValue();
                            // The select action captures the group object itself, so it is rebuilt
                            // whenever the composer sees a different group instance.
                            if (groupChanged || selectAction == empty) {
                                selectAction = new GroupSelectAction(group, selectedGroup, filter, (byte) 11);
                                composer.updateRememberedValue(selectAction);
                            }
                            LibraryWidgets.filterChip(name, count, isSelected, onLongClick, groupIcon, 0L, null, (Producer) selectAction, composer, 0, 96);
                            boolean expanded = (Boolean) menuOpen.getValue();
                            boolean menuChangedAgain = composer.changed(menuOpen);
                            Object closeAction = composer.rememberedValue();
                            if (menuChangedAgain || closeAction == empty) {
                                closeAction = new FlagAction(menuOpen, (byte) 16);
                                composer.updateRememberedValue(closeAction);
                            }
                            // The menu is expanded from the flag read just before. Its content
                            // lambda receives the task scope and controller so that menu items can
                            // act on this group and reset the selection or filter.
                            CommonWidgets.popupMenu(expanded, (Producer) closeAction,
                                    LambdaFactory.rememberLambda(-1087440811, new GroupMenuContent(menuOpen, taskScope, controller, group, selectedGroup, filter), composer),
                                    composer, 384);
                            // This closes the box node opened for this group. Every iteration
                            // therefore emits exactly one complete box.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor builds the reader-picker body (case 3): the callback in `owner`, the action
     * owner in `state4`, the producer in `callback`, the reader state in `state3`, and the two int
     * holders in `state1` and `state2`.
     */
    public ContentLambda8(Callback1 callback1, ActionOwner actionOwner, Producer producer, ReaderState readerState, StateHolder2 firstValue, StateHolder2 secondValue) {
        this.switchIndex = 3;
        this.owner = callback1;
        this.state4 = actionOwner;
        this.callback = producer;
        this.state3 = readerState;
        this.state1 = firstValue;
        this.state2 = secondValue;
    }

    /**
     * This constructor builds the filter-chip body (case 4). The groups state goes into `owner`
     * and the controller into `callback`.
     */
    public ContentLambda8(StateHolder2 stats, StateHolder2 selectedGroup, StateHolder2 filter, StateHolder2 groups, TaskScope taskScope, LibraryController controller) {
        this.switchIndex = 4;
        this.state1 = stats;
        this.state2 = selectedGroup;
        this.state3 = filter;
        this.owner = groups;
        this.state4 = taskScope;
        this.callback = controller;
    }

    /**
     * This constructor stores `obj` in `owner` and the fifth holder in `callback`, the layout that
     * case 1 and the default branch read. A `switchIndex` of 0, 2, 3 or 4 would send `invoke` to a
     * branch that casts these fields to other types.
     */
    public ContentLambda8(Object obj, StateHolder2 first, StateHolder2 second, StateHolder2 third, StateHolder2 fourth, StateHolder2 fifth, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = obj;
        this.state1 = first;
        this.state2 = second;
        this.state3 = third;
        this.state4 = fourth;
        this.callback = fifth;
    }

    /**
     * This constructor builds the plan table (case 2). `labels` must be indexed in the same order
     * as `PaywallUi.tiers`, because case 2 looks labels up by each plan's index there.
     */
    public ContentLambda8(ArrayList plans, String title, List features, List labels, PlanTier selected, Callback1 onSelect) {
        this.switchIndex = 2;
        this.state4 = plans;
        this.state1 = title;
        this.owner = features;
        this.state2 = labels;
        this.state3 = selected;
        this.callback = onSelect;
    }

    /**
     * This constructor builds the title/selection header (case 0). The list and repository feed
     * the current-item lookup, and the three holders control visibility, selection and the menu.
     */
    public ContentLambda8(List list, BookRepository repository, StateHolder2 hidden, StateHolder2 selection, Producer onClick, StateHolder2 menuState) {
        this.switchIndex = 0;
        this.owner = list;
        this.state4 = repository;
        this.state1 = hidden;
        this.state2 = selection;
        this.callback = onClick;
        this.state3 = menuState;
    }
}
