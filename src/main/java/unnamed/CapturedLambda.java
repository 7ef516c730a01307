/*
 * Packs many small callbacks into one class: the byte caseIndex set at construction picks which
 * branch of invoke runs, and five untyped capture fields carry the values that branch casts back
 * to concrete types. Most branches treat the first argument as a UiComposer and the second as
 * Integer change flags, then either emit UI (tiles, cards, text fields, layout nodes, lists) or
 * skip the group. Cases 4 and 16 instead take a TouchSample and a PackedOffset and turn a drag
 * into state updates. Inside a branch, cached callbacks come from
 * rememberedValue/updateRememberedValue pairs that run in a fixed order, and startGroup or
 * startNode calls are paired with endGroup calls in nesting order.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Holds no state beyond its final fields, so one instance can be invoked many times and every call
 * uses the same caseIndex and captures.
 */
public final class CapturedLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; any value without a matching case, negative or above 16, falls
     * to the default branch.
     */
    public final byte caseIndex;
    /**
     * The capture fields are typed Object and gain a type only inside a branch, so a constructor
     * that puts the wrong type in a slot makes that branch's cast throw ClassCastException when
     * invoke runs.
     */
    public final Object captureC;
    public final Object captureB;
    public final Object captureD;
    public final Object captureE;
    public final Object captureF;

    /**
     * Builds case 15: the coroutine scope goes to captureF and the four holders to captureB
     * through captureE, the slots that branch reads them from.
     */
    public CapturedLambda(CoroutineScope coroutineScope3, StateHolder2 stateHolder2, StateHolder2 stateHolder22, StateHolder2 stateHolder23, StateHolder2 stateHolder24) {
        this.caseIndex = (byte) 15;
        this.captureF = coroutineScope3;
        this.captureB = stateHolder2;
        this.captureC = stateHolder22;
        this.captureD = stateHolder23;
        this.captureE = stateHolder24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case reads the capture slots in its own layout, so one slot holds different types
        // in different cases; only the constructor that set caseIndex fixes the mapping.
        switch (this.caseIndex) {
            case 0:
                // The list is the content shown inside the tile, and whether it is empty decides
                // whether a tile is emitted at all.
                Collection collection = (List) this.captureB;
                ItemList itemList = (ItemList) this.captureC;
                ConfigRepository configRepository = (ConfigRepository) this.captureD;
                Map map = (Map) this.captureE;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.captureF;
                UiComposer composer = (UiComposer) obj;
                int intValue0 = (Integer) obj2;
                // The flags are cut down to two bits: the first argument is bit 0, and the second
                // is true unless the low two bits equal exactly 2. Flags 3 give (1, true); flags 2
                // give (0, false); flags 6 also give (0, false), since 6 & 3 is 2.
                if (composer.shouldRender(intValue0 & 1, (intValue0 & 3) != 2)) {
                    // Both outcomes open a group with its own key, and the empty outcome still
                    // opens and closes one with nothing inside, so the two outcomes stay keyed
                    // apart from one pass to the next.
                    if (!collection.isEmpty()) {
                        composer.startGroup(1170656288);
                        // The tile body comes from LambdaFactory.create with the composer,
                        // wrapping a ComposeLambda4 over the list, repository, map and scope with
                        // selector 1. Case 0 passes false in the second argument where case 3
                        // passes true.
                        UiDefaults.expandingTile(itemList, false, null, null, LambdaFactory.create(-345115830, new ComposeLambda4(collection, configRepository, map, coroutineScope3, (byte) 1), composer), composer, 24576, 14);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1171163696);
                        composer.endGroup(false);
                    }
                } else {
                    // When shouldRender is false, nothing is emitted and the composer is moved to
                    // the end of the current group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // Case 1 forwards the five captures in slot order B through F to drawProgressCard
                // unchanged.
                Modifier2 modifier2 = (Modifier2) this.captureB;
                OutlineFactory outlineFactory = (OutlineFactory) this.captureC;
                ProgressModel progressModel = (ProgressModel) this.captureD;
                ProgressStyle progressStyle = (ProgressStyle) this.captureE;
                ComposableContent2 composableContent2 = (ComposableContent2) this.captureF;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AppUiUtils.drawProgressCard(modifier2, outlineFactory, progressModel, progressStyle, composableContent2, composer2, AppUtils2.interleaveBits(196609));
                return UnitValue.INSTANCE;
            case 2:
                // The slots here differ from declaration order: the scope comes from captureF and
                // the two producers from captureD and captureE, as the case 2 constructor stores
                // them.
                Set set = (Set) this.captureB;
                BookRepository2 bookRepository2 = (BookRepository2) this.captureC;
                CoroutineScope coroutineScope32 = (CoroutineScope) this.captureF;
                Producer producer = (Producer) this.captureD;
                Producer producer2 = (Producer) this.captureE;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                BrowserKt.drawBrowserContent(set, bookRepository2, coroutineScope32, producer, producer2, composer3, AppUtils2.interleaveBits(24641));
                return UnitValue.INSTANCE;
            case 3:
                // captureC holds the ItemList and captureB the file entry, the layout the case 3
                // constructor writes.
                ItemList itemList2 = (ItemList) this.captureC;
                FileEntry2 fileEntry2 = (FileEntry2) this.captureB;
                ConfigRepository configRepository2 = (ConfigRepository) this.captureD;
                StateHolder2 stateHolder2 = (StateHolder2) this.captureE;
                IndexHolder indexHolder = (IndexHolder) this.captureF;
                UiComposer composer4 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // This uses the same change-flag gate as case 0. With no empty check, the tile is
                // emitted whenever rendering goes ahead, and selector 5 picks the body inside
                // ComposeLambda4.
                if (composer4.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiDefaults.expandingTile(itemList2, true, null, null, LambdaFactory.create(-344283579, new ComposeLambda4(fileEntry2, configRepository2, stateHolder2, indexHolder, (byte) 5), composer4), composer4, 24624, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                // Drag branch: captureB is looked up in the list held by intState and handed to
                // suspendFunction2 with a step of +1 or -1. progressView holds the running offset,
                // and progressView2's offset is the size of one step.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.captureC;
                ProgressView progressView = (ProgressView) this.captureD;
                ObservableValue intState = (StateHolder2) this.captureE;
                ProgressView progressView2 = (ProgressView) this.captureF;
                TouchSample touchSample = (TouchSample) obj;
                PackedOffset packedOffset = (PackedOffset) obj2;
                // getClass() acts as a null check on the sample before it is reset.
                touchSample.getClass();
                touchSample.reset();
                float currentOffset = progressView.getOffset();
                // Only the low 32 bits of the packed value are read, reinterpreted with
                // Float.intBitsToFloat and added to the current offset. These are the same bits
                // case 16 reads for its vertical handles 2 and 3.
                progressView.setOffset(Float.intBitsToFloat((int) (packedOffset.packed & 4294967295L)) + currentOffset);
                // indexOf returns -1 when captureB is not in the list. That blocks the backward
                // move below, which needs an index above 0, but not the forward one.
                int indexOf = ((List) intState.getValue()).indexOf(this.captureB);
                // Crossing half a step moves the item and subtracts one full step, so the rest of
                // the drag carries over. Example: step 100, offset 40 and a drag of 20 give 60,
                // which passes 50. With the item at index 2 of a longer list, the callback gets +1
                // and the offset becomes -40.
                if (progressView.getOffset() > progressView2.getOffset() / 2.0f && indexOf < WidgetUtils.lastIndex((List) intState.getValue())) {
                    // The result of invoke is discarded; the list is read again from intState on
                    // the next event.
                    suspendFunction2.invoke(this.captureB, 1);
                    progressView.setOffset(progressView.getOffset() - progressView2.getOffset());
                } else if (progressView.getOffset() < (-progressView2.getOffset()) / 2.0f && indexOf > 0) {
                    suspendFunction2.invoke(this.captureB, -1);
                    float shiftedOffset = progressView.getOffset();
                    progressView.setOffset(progressView2.getOffset() + shiftedOffset);
                }
                return UnitValue.INSTANCE;
            case 5:
                List list = (List) this.captureB;
                ShelfStyle shelfStyle = (ShelfStyle) this.captureC;
                Set set2 = (Set) this.captureD;
                Callback1 callback1 = (Callback1) this.captureE;
                Callback1 callback12 = (Callback1) this.captureF;
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ComposeListRenderer.renderGroupedItems(list, shelfStyle, set2, callback1, callback12, composer5, AppUtils2.interleaveBits(27649));
                return UnitValue.INSTANCE;
            case 6:
                Mode mode = (Mode) this.captureB;
                StateHolder2 stateHolder22 = (StateHolder2) this.captureC;
                String str = (String) this.captureD;
                Producer producer3 = (Producer) this.captureE;
                FocusHandle focusHandle = (FocusHandle) this.captureF;
                UiComposer composer6 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer6.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The field shows the text stateHolder22 currently holds; the setter
                    // remembered below is built over the same holder.
                    FieldText fieldText = (FieldText) stateHolder22.getValue();
                    FieldTextStyle textStyle = new FieldTextStyle(0L, Units.sp(16), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
                    TextFieldPadding textFieldPadding = new TextFieldPadding(3, 0, 7, 118);
                    // The checks are combined with the non-short-circuit |, so every changed check
                    // runs on each pass even after one returns true. The search callback is
                    // rebuilt when the mode ordinal, the holder, the string or the producer
                    // changes.
                    boolean changed = composer6.changedInt(mode.ordinal()) | composer6.changed(stateHolder22) | composer6.changed(str) | composer6.changed(producer3);
                    Object queryCallback = composer6.rememberedValue();
                    // A slot equal to ComposerSlots.EMPTY has never been filled, so the callback
                    // is created and stored. Otherwise the stored one is reused unless a key
                    // changed.
                    if (changed || queryCallback == ComposerSlots.EMPTY) {
                        queryCallback = new DispatchLambda(mode, producer3, stateHolder22, str, (byte) 15);
                        composer6.updateRememberedValue(queryCallback);
                    }
                    SuggestionsSearch suggestionsSearch = new SuggestionsSearch((Callback1) queryCallback, null, 62);
                    ShapeValue shape = DpValue.rounded(6.0f);
                    FieldColors fieldColors = HsvKt.fieldColors(ReaderPrefs.containerColor(), ReaderPrefs.containerColor(), ReaderPrefs.accentColor(), ReaderPrefs.accentColor(), ComposeColor.copy(0.4f, ReaderPrefs.contentColor()), 0L, 0L, composer6, 2147477244);
                    // The field fills the full width and is attached to focusHandle, the same
                    // handle the effect below is built with.
                    Modifier2 fieldModifier = PaddingModifier.withFocus(RectFactory.fillWidth(BaseModifier.INSTANCE, 1.0f), focusHandle);
                    // The setter is keyed only on the holder, so passing a different stateHolder22
                    // instance rebuilds it.
                    boolean stateChanged = composer6.changed(stateHolder22);
                    Object valueSetter = composer6.rememberedValue();
                    if (stateChanged || valueSetter == ComposerSlots.EMPTY) {
                        valueSetter = new StateSetter(stateHolder22, (byte) 12, false);
                        composer6.updateRememberedValue(valueSetter);
                    }
                    BookJson.drawCard(fieldText, (Callback1) valueSetter, fieldModifier, false, textStyle, null, LambdaFactory.create(-344172507, new TextLambda(str, (byte) 9), composer6), null, textFieldPadding, suggestionsSearch, true, 0, 0, shape, fieldColors, composer6, 12779520, 12779520, 1867608);
                    // This slot is filled only while empty, so the effect object is created once
                    // and keeps the focusHandle of its first pass. runEffect is keyed on the
                    // constant UnitValue.INSTANCE.
                    Object focusEffect = composer6.rememberedValue();
                    if (focusEffect == ComposerSlots.EMPTY) {
                        focusEffect = new CoroutineDispatch(focusHandle, null, (byte) 0);
                        composer6.updateRememberedValue(focusEffect);
                    }
                    LambdaFactory.runEffect((SuspendFunction2) focusEffect, composer6, UnitValue.INSTANCE);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                Modifier2 modifier22 = (Modifier2) this.captureB;
                StateHolder2 stateHolder23 = (StateHolder2) this.captureC;
                ComposableContent2 composableContent22 = (ComposableContent2) this.captureD;
                Scope2 scope2 = (Scope2) this.captureE;
                Producer producer4 = (Producer) this.captureF;
                UiComposer composer7 = (UiComposer) obj;
                int intValue4 = (Integer) obj2;
                if (composer7.shouldRender(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Created only while the slot is empty, so the position callback stays bound
                    // to the stateHolder23 of the first pass.
                    Object positionCallback = composer7.rememberedValue();
                    if (positionCallback == ComposerSlots.EMPTY) {
                        positionCallback = new StateLambda(stateHolder23, (byte) 6);
                        composer7.updateRememberedValue(positionCallback);
                    }
                    Modifier2 onPosition = Cursors.onPosition(modifier22, (Callback1) positionCallback);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(MessageHelpers.TOP_START, true);
                    // Node setup reads the compound key hash and the current locals before
                    // startNode. It then creates a node or reuses one, and the rememberValue calls
                    // push the measure policy, locals, key hash and modifier into it. The same
                    // sequence recurs in cases 12, 13 and 14.
                    int hashCode = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocals locals = composer7.currentLocals();
                    Modifier2 composed = MathUtils.composed(composer7, onPosition);
                    ProvidableLocal.INSTANCE.getClass();
                    composer7.startNode();
                    // A node is constructed with Ui.Constructor only while the composer is
                    // inserting; otherwise the existing node is reused.
                    if (composer7.inserting) {
                        composer7.createNode(Ui.Constructor);
                    } else {
                        composer7.useNode();
                    }
                    AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer7, boxMeasurePolicy);
                    AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer7, locals);
                    Integer valueOf = hashCode;
                    AppUtils2.rememberValue(ComposeModifierKey.SetCompositeKeyHash, composer7, valueOf);
                    AppUtils2.addDefaultKey(composer7);
                    AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer7, composed);
                    // Content runs inside the box node: first the captured composable with flags
                    // 0, then scope2.render with producer4. After that, endGroup(true) closes the
                    // node opened by startNode.
                    composableContent22.invoke(composer7, 0);
                    scope2.render(producer4, composer7, 6);
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                // Case 8 keeps the label in captureC and the list in captureB, as the case 8
                // constructor stores them.
                String str3 = (String) this.captureC;
                List list2 = (List) this.captureB;
                Enum selected = (Enum) this.captureD;
                Callback1 callback13 = (Callback1) this.captureE;
                Callback1 callback14 = (Callback1) this.captureF;
                UiComposer composer8 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                QuoteCardKt.enumChooser(str3, list2, selected, callback13, callback14, composer8, AppUtils2.interleaveBits(27649));
                return UnitValue.INSTANCE;
            case 9:
                ReaderState readerState = (ReaderState) this.captureB;
                ThemeSet themeSet = (ThemeSet) this.captureC;
                Callback1 callback15 = (Callback1) this.captureD;
                Producer producer5 = (Producer) this.captureE;
                Producer producer6 = (Producer) this.captureF;
                UiComposer composer9 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ColorPalettes.ThemeEditor(readerState, themeSet, callback15, producer5, producer6, composer9, AppUtils2.interleaveBits(24585));
                return UnitValue.INSTANCE;
            case 10:
                String str4 = (String) this.captureB;
                Producer producer7 = (Producer) this.captureC;
                ReaderState readerState2 = (ReaderState) this.captureD;
                StateHolder2 stateHolder24 = (StateHolder2) this.captureE;
                IndexHolder indexHolder2 = (IndexHolder) this.captureF;
                UiComposer composer10 = (UiComposer) obj;
                int intValue6 = (Integer) obj2;
                if (composer10.shouldRender(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The holder's current boolean is passed as the option's state, and the toggle
                    // producer remembered next is built over the same holder.
                    boolean booleanValue = ((Boolean) stateHolder24.getValue()).booleanValue();
                    // Three of the four callbacks here are created only when their slot is empty
                    // and are never rebuilt. Only actionHandler is rebuilt, when readerState2 is a
                    // different instance according to changedInstance.
                    Object toggle = composer10.rememberedValue();
                    if (toggle == ComposerSlots.EMPTY) {
                        toggle = new ToggleLambda(stateHolder24, (byte) 28);
                        composer10.updateRememberedValue(toggle);
                    }
                    Producer producer8 = (Producer) toggle;
                    boolean readerChanged = composer10.changedInstance(readerState2);
                    Object actionHandler = composer10.rememberedValue();
                    if (readerChanged || actionHandler == ComposerSlots.EMPTY) {
                        actionHandler = new SettingsActionHandler(readerState2, (byte) 24);
                        composer10.updateRememberedValue(actionHandler);
                    }
                    Callback1 callback16 = (Callback1) actionHandler;
                    Object indexAction = composer10.rememberedValue();
                    if (indexAction == ComposerSlots.EMPTY) {
                        indexAction = new IndexLambda(indexHolder2, (byte) 14);
                        composer10.updateRememberedValue(indexAction);
                    }
                    Producer producer9 = (Producer) indexAction;
                    Object emptyAction = composer10.rememberedValue();
                    if (emptyAction == ComposerSlots.EMPTY) {
                        emptyAction = EmptyAction.INSTANCE;
                        composer10.updateRememberedValue(emptyAction);
                    }
                    BookDetailsScreen.renderOption(str4, booleanValue, producer8, producer7, callback16, producer9, (Producer) (ActionWrapper) emptyAction, NoOp.EMPTY, composer10, 14352768);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                String str5 = (String) this.captureB;
                String str6 = (String) this.captureC;
                Modifier2 modifier23 = (Modifier2) this.captureD;
                Producer producer10 = (Producer) this.captureE;
                ComposableContent2 composableContent23 = (ComposableContent2) this.captureF;
                UiComposer composer11 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ColorPaletteKt.SettingsCard(str5, str6, modifier23, producer10, composableContent23, composer11, AppUtils2.interleaveBits(27649));
                return UnitValue.INSTANCE;
            case 12:
                Callback1 callback17 = (Callback1) this.captureB;
                Producer producer11 = (Producer) this.captureC;
                BookRepository2 bookRepository22 = (BookRepository2) this.captureD;
                ObservableValue intState2 = (StateHolder2) this.captureE;
                StateHolder2 stateHolder25 = (StateHolder2) this.captureF;
                UiComposer composer12 = (UiComposer) obj;
                int intValue8 = (Integer) obj2;
                if (composer12.shouldRender(intValue8 & 1, (intValue8 & 3) != 2)) {
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // This builds a full-width row with a weighted caption box and an unweighted
                    // button box, then the list of paths under a separate group, then the badged
                    // actions.
                    Modifier2 rowModifier = PaddingModifier.paddingEdges(RectFactory.fillWidth(baseModifier, 1.0f), 0.0f, 14.0f, 16.0f, 2.0f, 1);
                    VerticalAlignment alignment = MessageHelpers.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.START, alignment, composer12, 48);
                    int hashCode2 = Long.hashCode(composer12.compoundKeyHash);
                    CompositionLocals rowLocals = composer12.currentLocals();
                    Modifier2 rowComposed = MathUtils.composed(composer12, rowModifier);
                    ProvidableLocal.INSTANCE.getClass();
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(Ui.Constructor);
                    } else {
                        composer12.useNode();
                    }
                    AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer12, rowPolicy);
                    AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer12, rowLocals);
                    Integer valueOf2 = hashCode2;
                    AppUtils2.rememberValue(ComposeModifierKey.SetCompositeKeyHash, composer12, valueOf2);
                    AppUtils2.addDefaultKey(composer12);
                    AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer12, rowComposed);
                    Weight weight = new Weight(1.0f, true);
                    BoxAlignment topStart = MessageHelpers.TOP_START;
                    BoxMeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false);
                    int hashCode3 = Long.hashCode(composer12.compoundKeyHash);
                    CompositionLocals captionLocals = composer12.currentLocals();
                    Modifier2 captionComposed = MathUtils.composed(composer12, weight);
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(Ui.Constructor);
                    } else {
                        composer12.useNode();
                    }
                    AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer12, boxMeasurePolicy2);
                    AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer12, captionLocals);
                    // From here the key hash is set through NodeUtils.setCompositeKeyHash instead
                    // of AppUtils2.rememberValue, and no addDefaultKey call follows for these
                    // inner boxes.
                    NodeUtils.setCompositeKeyHash(hashCode3, composer12, ComposeModifierKey.SetCompositeKeyHash, composer12);
                    AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer12, captionComposed);
                    String localizedString = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.SCAN_DEVICE_FOR_NEW_BOOKS.getValue(), composer12, 0);
                    MathUtil.renderCaption(48, 0, composer12, PaddingModifier.paddingEdges(baseModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), localizedString);
                    // This closes the caption box; the row node stays open for the button box that
                    // follows.
                    composer12.endGroup(true);
                    BoxMeasurePolicy boxMeasurePolicy3 = BoxLayout.boxMeasurePolicy(topStart, false);
                    int hashCode4 = Long.hashCode(composer12.compoundKeyHash);
                    CompositionLocals buttonLocals = composer12.currentLocals();
                    Modifier2 buttonComposed = MathUtils.composed(composer12, baseModifier);
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(Ui.Constructor);
                    } else {
                        composer12.useNode();
                    }
                    AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer12, boxMeasurePolicy3);
                    AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer12, buttonLocals);
                    NodeUtils.setCompositeKeyHash(hashCode4, composer12, ComposeModifierKey.SetCompositeKeyHash, composer12);
                    AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer12, buttonComposed);
                    IconState iconState = (IconState) IconSet.currentIcon.getValue();
                    String localizedString2 = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.RESCAN.getValue(), composer12, 0);
                    // The rescan action is rebuilt only when bookRepository22 is a different
                    // instance.
                    boolean repositoryChanged = composer12.changedInstance(bookRepository22);
                    Object rescanAction = composer12.rememberedValue();
                    if (repositoryChanged || rescanAction == ComposerSlots.EMPTY) {
                        rescanAction = new ExpandLambda(bookRepository22, (byte) 2);
                        composer12.updateRememberedValue(rescanAction);
                    }
                    MathUtil.renderValueRow(iconState, localizedString2, 0L, (Producer) rescanAction, composer12, 0);
                    // Two closes in a row: the first ends the button box, the second the row node
                    // opened with rowPolicy.
                    composer12.endGroup(true);
                    composer12.endGroup(true);
                    // The rows are wrapped in their own keyed group, which is closed after the
                    // second loop.
                    composer12.startGroup(-2123324591);
                    // The path list is read once here, so all rows come from that single read.
                    Iterable<String> iterable = (List) intState2.getValue();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Every path is added to arrayList. An uncached path first leads to a lookup
                    // through the Koin container. If the handler is null, the error is logged and
                    // invoke returns null
                    // instead of UnitValue.INSTANCE.
                    for (String str7 : iterable) {
                        if (!DiskCache.isCached(str7)) {
                            Koin jobGroup = GlobalContext.INSTANCE.getOrNull();
                            if (jobGroup != null) {
                                InjectedService service = (InjectedService) jobGroup.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(InjectedService.class), null, null);
                                arrayList.add(str7);
                                continue;
                            }
                            Logger2.error("KoinApplication has not been started");
                            return null;
                        }
                        arrayList.add(str7);
                    }
                    // arrayList holds the same paths in the same order as the source list, since
                    // both branches above add the path.
                    for (String str8 : arrayList) {
                        boolean isCached = DiskCache.isCached(str8);
                        boolean z;
                        // z is false only for a cached path outside the app folder. An uncached
                        // path gives true without calling isAppFolder, and a cached app-folder
                        // path also gives true.
                        if (isCached && !JsonStore.INSTANCE.isAppFolder(str8)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        // The label is looked up inside the loop, so it is fetched once per path.
                        String label = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.LABEL.getValue(), composer12, 0);
                        // contains reports whether the path is in the set held by stateHolder25.
                        boolean contains = ((Set) stateHolder25.getValue()).contains(str8);
                        boolean pathChanged = composer12.changed(str8);
                        Object itemAction = composer12.rememberedValue();
                        // itemAction is keyed on the path alone. rowAction below is keyed on the
                        // path, both flags and callback17, so a change in cache state rebuilds
                        // only the row action.
                        if (pathChanged || itemAction == ComposerSlots.EMPTY) {
                            itemAction = new ItemLambda(str8, stateHolder25, (byte) 10);
                            composer12.updateRememberedValue(itemAction);
                        }
                        Producer itemProducer = (Producer) itemAction;
                        boolean rowChanged = composer12.changed(str8) | composer12.changedBoolean(isCached) | composer12.changedBoolean(z) | composer12.changed(callback17);
                        Object rowAction = composer12.rememberedValue();
                        if (rowChanged || rowAction == ComposerSlots.EMPTY) {
                            rowAction = new ItemRowLambda(str8, isCached, z, callback17, stateHolder25);
                            composer12.updateRememberedValue(rowAction);
                        }
                        MathUtil.renderRow(str8, z, label, contains, null, false, itemProducer, (Producer) rowAction, composer12, 0, 48);
                    }
                    // This closes the group opened before the loop; the badged actions come after
                    // it, still inside the rendered branch.
                    composer12.endGroup(false);
                    BookDetailsScreen.ShowBadgedActions(null, callback17, producer11, composer12, 0, 1);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                ObservableValue stateHolder26 = (StateHolder2) this.captureB;
                ObservableValue stateHolder27 = (StateHolder2) this.captureC;
                StateHolder2 stateHolder28 = (StateHolder2) this.captureD;
                StateHolder2 stateHolder29 = (StateHolder2) this.captureE;
                StateHolder2 stateHolder210 = (StateHolder2) this.captureF;
                UiComposer composer13 = (UiComposer) obj;
                int intValue9 = (Integer) obj2;
                if (composer13.shouldRender(intValue9 & 1, (intValue9 & 3) != 2)) {
                    String localizedString3 = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.STATUS.getValue(), composer13, 0);
                    LibraryStats libraryStats = (LibraryStats) stateHolder26.getValue();
                    // A null LibraryStats shows a count of 0 after the status label and two
                    // spaces.
                    MathUtil.renderCaption(0, 2, composer13, null, localizedString3 + "  " + (libraryStats != null ? libraryStats.count : 0));
                    // The progress block appears only while stateHolder27 is true; otherwise an
                    // empty keyed group keeps the other outcome apart.
                    if (((Boolean) stateHolder27.getValue()).booleanValue()) {
                        composer13.startGroup(530524505);
                        int i;
                        // The percentage uses int arithmetic with truncation: 37 done of 120 gives
                        // 3700 / 120 = 30. A total of 0 or less skips the division and counts as
                        // 100. done * 100 wraps past Integer.MAX_VALUE once done exceeds
                        // 21,474,836.
                        if (((Number) stateHolder28.getValue()).intValue() > 0) {
                            i = (((Number) stateHolder29.getValue()).intValue() * 100) / ((Number) stateHolder28.getValue()).intValue();
                        } else {
                            i = 100;
                        }
                        BaseModifier baseModifier2 = BaseModifier.INSTANCE;
                        // Below 100, the slider row with a percentage is shown. At 100 or more,
                        // including done above total (130 of 120 gives 108), the slider is shown
                        // with a null producer.
                        if (i < 100) {
                            composer13.startGroup(530624604);
                            Modifier2 progressModifier = PaddingModifier.paddingSymmetric(RectFactory.fillWidth(baseModifier2, 1.0f), 16.0f, 0.0f, 2);
                            VerticalAlignment alignment2 = MessageHelpers.CENTER_VERTICALLY;
                            RowMeasurePolicy progressPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.START, alignment2, composer13, 48);
                            int hashCode5 = Long.hashCode(composer13.compoundKeyHash);
                            CompositionLocals progressLocals = composer13.currentLocals();
                            Modifier2 progressComposed = MathUtils.composed(composer13, progressModifier);
                            ProvidableLocal.INSTANCE.getClass();
                            composer13.startNode();
                            if (composer13.inserting) {
                                composer13.createNode(Ui.Constructor);
                            } else {
                                composer13.useNode();
                            }
                            AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer13, progressPolicy);
                            AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer13, progressLocals);
                            Integer valueOf5 = hashCode5;
                            AppUtils2.rememberValue(ComposeModifierKey.SetCompositeKeyHash, composer13, valueOf5);
                            AppUtils2.addDefaultKey(composer13);
                            AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer13, progressComposed);
                            Weight sliderWeight = new Weight(1.0f, true);
                            boolean progressChanged = composer13.changed(stateHolder29) | composer13.changed(stateHolder28);
                            Object progressValue = composer13.rememberedValue();
                            if (progressChanged || progressValue == ComposerSlots.EMPTY) {
                                // The slider producer is built over the done and total holders and
                                // rebuilt when either holder changes.
                                progressValue = new SliderLambda(stateHolder29, stateHolder28, (byte) 6);
                                composer13.updateRememberedValue(progressValue);
                            }
                            MathUtils.drawSlider(sliderWeight, (Producer) progressValue, composer13, 0, 0);
                            // A negative percentage, for example done -5 with total 10, gives -50
                            // and prints as 0%.
                            String percentText = TextJoin.join(i < 0 ? 0 : i, "%");
                            long n = ReaderPrefs.contentColor();
                            long j = ReaderPrefs.mutedColor;
                            Text.show(percentText, PaddingModifier.paddingEdges(baseModifier2, 10.0f, 0.0f, 0.0f, 0.0f, 14), n, null, j, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 48, 0, 262120);
                            // endGroup(true) closes the row node, then endGroup(false) closes the
                            // branch group opened with key 530624604.
                            composer13.endGroup(true);
                            composer13.endGroup(false);
                        } else {
                            composer13.startGroup(531368790);
                            MathUtils.drawSlider(PaddingModifier.paddingSymmetric(RectFactory.fillWidth(baseModifier2, 1.0f), 16.0f, 0.0f, 2), null, composer13, 6, 2);
                            composer13.endGroup(false);
                        }
                        // This closes the outer group opened while stateHolder27 was true.
                        composer13.endGroup(false);
                    } else {
                        composer13.startGroup(531537399);
                        composer13.endGroup(false);
                    }
                    // The supported-formats producer is created once and keeps the stateHolder210
                    // of its first pass.
                    Object formatAction = composer13.rememberedValue();
                    if (formatAction == ComposerSlots.EMPTY) {
                        formatAction = new FormatLambda(stateHolder210, (byte) 28);
                        composer13.updateRememberedValue(formatAction);
                    }
                    FormatListKt.SupportedFormats((Producer) formatAction, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                String str9 = (String) this.captureB;
                ObservableValue intState3 = (StateHolder2) this.captureC;
                ObservableValue intState4 = (StateHolder2) this.captureD;
                ObservableValue intState5 = (StateHolder2) this.captureE;
                ObservableValue intState6 = (StateHolder2) this.captureF;
                UiComposer composer14 = (UiComposer) obj;
                int intValue11 = (Integer) obj2;
                if (composer14.shouldRender(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // A remembered scroll state makes the column scrollable. Every section below
                    // is a child of this one column node, which endGroup(true) closes at the end.
                    ItemList scrollState = UuidBytes.rememberScrollState(0, 1, composer14);
                    BaseModifier baseModifier3 = BaseModifier.INSTANCE;
                    Modifier2 scrollModifier = UuidBytes.scrollable(baseModifier3, scrollState, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Dispatchers3.TOP, MessageHelpers.START, composer14, 0);
                    int hashCode6 = Long.hashCode(composer14.compoundKeyHash);
                    CompositionLocals columnLocals = composer14.currentLocals();
                    Modifier2 columnComposed = MathUtils.composed(composer14, scrollModifier);
                    ProvidableLocal.INSTANCE.getClass();
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(Ui.Constructor);
                    } else {
                        composer14.useNode();
                    }
                    AppUtils2.rememberValue(ComposeModifierKey.SetMeasurePolicy, composer14, columnPolicy);
                    AppUtils2.rememberValue(ComposeModifierKey.SetDensity, composer14, columnLocals);
                    Integer valueOf6 = hashCode6;
                    AppUtils2.rememberValue(ComposeModifierKey.SetCompositeKeyHash, composer14, valueOf6);
                    AppUtils2.addDefaultKey(composer14);
                    AppUtils2.rememberValue(ComposeModifierKey.SetModifier, composer14, columnComposed);
                    WidgetUtils.SectionHeader("Google Drive", str9, composer14);
                    ValueType valueType = ErrorStrings.SIZE_LABEL;
                    String driveSizeLabel = ComposeSupport.getLocalizedString((TaggedSet) valueType.getValue(), composer14, 0);
                    // A missing drive size is passed as null; a present one is widened from
                    // Integer to Long for SizeRow.
                    Integer driveSize = (Integer) intState3.getValue();
                    WidgetUtils.SizeRow(driveSizeLabel, driveSize != null ? Long.valueOf(driveSize.intValue()) : null, composer14);
                    WidgetUtils.Note(ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.DRIVE_NOTE.getValue(), composer14, 0), composer14);
                    DelegatingResolver.spacer(composer14, RectFactory.height(baseModifier3, 16.0f));
                    WidgetUtils.SectionHeader("Google Cloud", str9, composer14);
                    String cloudSizeLabel = ComposeSupport.getLocalizedString((TaggedSet) valueType.getValue(), composer14, 0);
                    // The quota holder is read again for each of the four rows, so each row uses
                    // the value current at its own read, and a null quota gives a null size for
                    // that row.
                    StorageQuota quota1 = (StorageQuota) intState4.getValue();
                    WidgetUtils.SizeRow(cloudSizeLabel, quota1 != null ? Long.valueOf(quota1.primary) : null, composer14);
                    WidgetUtils.Note(ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.CLOUD_NOTE.getValue(), composer14, 0), composer14);
                    String secondaryLabel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.SECONDARY_LABEL.getValue(), composer14, 0);
                    StorageQuota quota2 = (StorageQuota) intState4.getValue();
                    WidgetUtils.SizeRow(secondaryLabel, quota2 != null ? Long.valueOf(quota2.secondary) : null, composer14);
                    String tertiaryLabel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.TERTIARY_LABEL.getValue(), composer14, 0);
                    StorageQuota quota3 = (StorageQuota) intState4.getValue();
                    WidgetUtils.SizeRow(tertiaryLabel, quota3 != null ? Long.valueOf(quota3.tertiary) : null, composer14);
                    String quaternaryLabel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.QUATERNARY_LABEL.getValue(), composer14, 0);
                    StorageQuota quota4 = (StorageQuota) intState4.getValue();
                    WidgetUtils.SizeRow(quaternaryLabel, quota4 != null ? Long.valueOf(quota4.quaternary) : null, composer14);
                    // The indicator shows while intState5 is true; both outcomes use their own
                    // group keys.
                    if (((Boolean) intState5.getValue()).booleanValue()) {
                        composer14.startGroup(-773870438);
                        long indicatorColor = ReaderPrefs.accentColor();
                        ProgressIndicator.show(RectFactory.size(PaddingModifier.paddingEdges(baseModifier3, 0.0f, 12.0f, 0.0f, 0.0f, 13), 24.0f), indicatorColor, 0.0f, 0L, 0, 0.0f, composer14, 6, 60);
                        composer14.endGroup(false);
                    } else {
                        composer14.startGroup(-773680563);
                        composer14.endGroup(false);
                    }
                    String str11 = (String) intState6.getValue();
                    // The null and non-null outcomes use keys that differ by one. When the string
                    // is present, the message is formatted with it as the single argument.
                    if (str11 == null) {
                        composer14.startGroup(-773646588);
                        composer14.endGroup(false);
                    } else {
                        composer14.startGroup(-773646587);
                        String errorText = ComposeSupport.getLocalizedStringWithArgs((TaggedSet) ErrorStrings.ERROR_FORMAT.getValue(), new Object[]{str11}, composer14);
                        long textColor = ReaderPrefs.contentColor();
                        Text.show(errorText, PaddingModifier.paddingEdges(baseModifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 48, 0, 262136);
                        composer14.endGroup(false);
                    }
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                CoroutineScope coroutineScope33 = (CoroutineScope) this.captureF;
                StateHolder2 stateHolder211 = (StateHolder2) this.captureB;
                StateHolder2 stateHolder212 = (StateHolder2) this.captureC;
                StateHolder2 stateHolder213 = (StateHolder2) this.captureD;
                StateHolder2 stateHolder214 = (StateHolder2) this.captureE;
                UiComposer composer15 = (UiComposer) obj;
                int intValue12 = (Integer) obj2;
                if (composer15.shouldRender(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // The button action is keyed only on the scope instance, so new holder
                    // instances that come with the same scope keep the earlier action.
                    boolean scopeChanged = composer15.changedInstance(coroutineScope33);
                    Object buttonAction = composer15.rememberedValue();
                    if (scopeChanged || buttonAction == ComposerSlots.EMPTY) {
                        buttonAction = new ActionLambda(coroutineScope33, stateHolder211, stateHolder212, stateHolder213, stateHolder214, (byte) 16);
                        composer15.updateRememberedValue(buttonAction);
                    }
                    AppComposables.actionButton((Producer) buttonAction, null, false, ByteDecoder.CONTENT, composer15, 3072, 6);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                Cursor2 cursor2 = (Cursor2) this.captureB;
                ReaderState readerState3 = (ReaderState) this.captureC;
                LayoutInfo layoutInfo = (LayoutInfo) this.captureD;
                Callback1 callback18 = (Callback1) this.captureE;
                ObservableValue intState7 = (StateHolder2) this.captureF;
                TouchSample touchSample2 = (TouchSample) obj;
                PackedOffset packedOffset2 = (PackedOffset) obj2;
                touchSample2.getClass();
                // A negative handle ends the call without resetting the sample or changing any
                // state.
                if (cursor2.handle >= 0) {
                    touchSample2.reset();
                    int i2 = cursor2.handle;
                    // Handle 4 changes brightness: the horizontal drag (high 32 bits) divided by
                    // the layout width (high 32 bits of size) is added to the current brightness
                    // offset. A drag of 50 over a width of 1000 adds 0.05.
                    if (i2 == 4) {
                        float brightness = readerState3.brightnessOffset.getOffset();
                        readerState3.setBrightnessWidth(Float.intBitsToFloat((int) (packedOffset2.packed >> 32)) / (int) (((LayoutSpec) layoutInfo).size >> 32) + brightness, false);
                    } else {
                        float dragDistance;
                        int extent;
                        // handles 0 and 1 move horizontally, 2 and 3 vertically
                        if (i2 < 2) {
                            dragDistance = Float.intBitsToFloat((int) (packedOffset2.packed >> 32));
                            extent = (int) (((LayoutSpec) layoutInfo).size >> 32);
                        } else {
                            dragDistance = Float.intBitsToFloat((int) (packedOffset2.packed & 4294967295L));
                            extent = (int) (((LayoutSpec) layoutInfo).size & 4294967295L);
                        }
                        // A float divided by an int is float division, so an extent of 0 gives
                        // Infinity or NaN instead of an exception. A drag of 50 over an extent of
                        // 1000 gives a delta of 0.05.
                        float delta = dragDistance / extent;
                        TapZone tapZone = (TapZone) intState7.getValue();
                        int i3 = cursor2.handle;
                        tapZone.getClass();
                        float left = tapZone.left;
                        float right = tapZone.right;
                        float top = tapZone.top;
                        float bottom = tapZone.bottom;
                        // Only the edge that matches the handle moves, clamped between 0.05 and
                        // 0.95 and at least 0.1 from the opposite edge. With left 0.2 and right
                        // 0.8, handle 0 and delta 0.05 give left 0.25. Handle 1 with right 0.93
                        // and the same delta gives 0.98, clamped to 0.95. Handle 3, or any handle
                        // of 5 and above, moves the bottom edge.
                        callback18.invoke(i3 != 0
                                ? i3 != 1
                                ? i3 != 2 ? TapZone.copy(tapZone, 0.0f, 0.0f, 0.0f, MathUtils.clamp(bottom + delta, top + 0.1f, 0.95f), 7)
                                : TapZone.copy(tapZone, 0.0f, 0.0f, MathUtils.clamp(top + delta, 0.05f, bottom - 0.1f), 0.0f, 11)
                                : TapZone.copy(tapZone, 0.0f, MathUtils.clamp(right + delta, left + 0.1f, 0.95f), 0.0f, 0.0f, 13)
                                : TapZone.copy(tapZone, MathUtils.clamp(left + delta, 0.05f, right - 0.1f), 0.0f, 0.0f, 0.0f, 14));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                StateKey stateKey = (StateKey) this.captureB;
                Lookup lookup = (Lookup) this.captureC;
                Slot slot = (Slot) this.captureF;
                UiComposer composer16 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // captureD and captureE are passed to updateStateEntry without a cast, the only
                // slots used uncast in this class.
                AppUiUtils.updateStateEntry(stateKey, lookup, this.captureD, this.captureE, slot, composer16, AppUtils2.interleaveBits(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds case 3, storing the ItemList in captureC and the file entry in captureB to match that
     * case's casts.
     */
    public CapturedLambda(ItemList itemList, FileEntry2 fileEntry2, ConfigRepository configRepository, StateHolder2 stateHolder2, IndexHolder indexHolder) {
        this.caseIndex = (byte) 3;
        this.captureC = itemList;
        this.captureB = fileEntry2;
        this.captureD = configRepository;
        this.captureE = stateHolder2;
        this.captureF = indexHolder;
    }

    /**
     * The arguments fill captureB through captureF in order and the byte picks the case, so the
     * caller must supply the types that case casts its slots to.
     */
    public CapturedLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.caseIndex = b;
        this.captureB = obj;
        this.captureC = obj2;
        this.captureD = obj3;
        this.captureE = obj4;
        this.captureF = obj5;
    }

    /**
     * Fills the slots in the same order as the generic constructor above, and caseIndex comes from
     * the last argument.
     */
    public CapturedLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.caseIndex = b;
        this.captureB = obj;
        this.captureC = obj2;
        this.captureD = obj3;
        this.captureE = obj4;
        this.captureF = obj5;
    }

    /**
     * Builds case 8 with the label in captureC and the list in captureB, the slots case 8 reads.
     */
    public CapturedLambda(String str, List list, Enum selected, Callback1 callback1, Callback1 callback12, int i) {
        this.caseIndex = (byte) 8;
        this.captureC = str;
        this.captureB = list;
        this.captureD = selected;
        this.captureE = callback1;
        this.captureF = callback12;
    }

    /**
     * Builds case 2: the scope goes to captureF and the two producers to captureD and captureE,
     * matching case 2's reads.
     */
    public CapturedLambda(Set set, BookRepository2 bookRepository2, CoroutineScope coroutineScope3, Producer producer, Producer producer2, int i) {
        this.caseIndex = (byte) 2;
        this.captureB = set;
        this.captureC = bookRepository2;
        this.captureF = coroutineScope3;
        this.captureD = producer;
        this.captureE = producer2;
    }
}
