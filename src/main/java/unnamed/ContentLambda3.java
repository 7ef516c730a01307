/*
 * Dispatches one of fifteen branches from a single two-argument function object. The byte kind
 * chosen at construction selects the branch in invoke. The four Object slots hold that branch's
 * captured values, and the constructors fill them in varying orders so each branch can cast them
 * back. Most branches take a Composer and boxed Integer flags and then either skip or emit layout
 * nodes, text, buttons and fields, caching callbacks in the composer's remembered slots. Kind 10
 * instead takes a touch sample and a packed drag offset and reports adjusted bounds through a
 * callback. Several branches only forward their captures to another composable with fixed flags.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.List;

/**
 * Shared two-argument lambda; {@code kind} selects which body runs and how the four captured values are read.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    /**
     * kind is fixed at construction and chooses the branch of invoke. Byte values 0 through 13
     * have their own cases; every other value, including the 14 set by the title constructor,
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * The four slots are untyped because each kind stores different things in them. A branch casts
     * them back, so a slot holding the wrong type for its kind fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;

    /**
     * Generic constructor for kinds whose first capture is a state holder. It puts secondValue in
     * second and state in first, matching branches such as 0, 3 and 5 that read first as a
     * StateHolder2.
     */
    public ContentLambda3(java.lang.Object secondValue, StateHolder2 state, java.lang.Object thirdValue, java.lang.Object fourthValue, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = state;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Fixes kind to 11, the progress branch. That branch reads first as the busy flag, second as
     * the active flag, third as the total count and fourth as the done count.
     */
    public ContentLambda3(StateHolder2 busyState, StateHolder2 activeState, IndexHolder total, IndexHolder done) {
        this.kind = (byte) 11;
        this.first = busyState;
        this.second = activeState;
        this.third = total;
        this.fourth = done;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = this.kind;
        Modifier modifier = Modifier.INSTANCE;
        // Node factory passed to createNode whenever a branch inserts a new layout node.
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        // EMPTY is compared by reference with what rememberedValue returns. It marks a slot that
        // holds nothing yet, and each remember block builds and stores a new object only when it
        // matches, or when a keyed check reports a change.
        Object empty = CoroutineMarkers.EMPTY;
        // defaultFlag is false and never reassigned, so the ternaries in cases 3 and 12 behave
        // exactly like the plain comparison used elsewhere.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        // Each case first casts the slots it needs. The slot order differs between cases because
        // the constructors fill first through fourth in different orders.
        switch (kind) {
            case 0: {
                // Case 0 draws a top-left-aligned box around content, then renders scope2 inside
                // the same box with a reset producer. Both callbacks are built from the same state
                // holder.
                Modifier baseModifier = (Modifier) this.second;
                StateHolder2 state = (StateHolder2) this.first;
                ComposableContent2 content = (ComposableContent2) this.third;
                Scope2 scope2 = (Scope2) this.fourth;
                Composer composer = (Composer) obj;
                int intValue0 = (Integer) obj2;
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether to
                // compose. With flags 2 the second argument is false; with 0, 1 or 3 it is true.
                // When composing is declined, skipToGroupEnd keeps the previous output of this
                // group.
                if (composer.shouldRender(intValue0 & 1, (intValue0 & 3) != 2)) {
                    // clearAction is built on the first pass and cached in the composer slot.
                    // Because no input is checked, later passes reuse that first instance and the
                    // state it captured.
                    Object clearAction = composer.rememberedValue();
                    if (clearAction == empty) {
                        clearAction = new ClearAction(state, (byte) 1);
                        composer.updateRememberedValue(clearAction);
                    }
                    // The cached clear action is attached to the caller's modifier through
                    // ColumnUtil.withCallback before the modifier is applied to the node.
                    Modifier callbackModifier = ColumnUtil.withCallback(baseModifier, (Callback1) clearAction);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.createPolicy(MessageHelpers.ALIGN_TOP_LEFT, true);
                    // The long compound key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits. It is stored on the node below as its
                    // composite key.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionContext = composer.currentLocals();
                    Modifier appliedModifier = MathUtils.applyModifier(composer, callbackModifier);
                    Logger3.COMPANION.getClass();
                    // The node group is opened before any property is set. When inserting, a new
                    // node comes from the factory; otherwise the existing node is reused. The
                    // setters that follow write onto whichever node is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, composition locals, key hash and modifier are applied in
                    // this order, with the default-key step between key hash and modifier. All of
                    // them follow startNode and precede the child content.
                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer, boxMeasurePolicy);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, composer, compositionContext);
                    Integer integer = hashCode;
                    AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer, integer);

                    AppUtils2.addDefaultKey(composer);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, appliedModifier);

                    // content is composed while the node is open, so it becomes the box's child.
                    // The 0 forwards no change flags.
                    content.invoke(composer, 0);

                    Object resetAction = composer.rememberedValue();
                    if (resetAction == empty) {
                        resetAction = new ResetLambda(state, (byte) 4);
                        composer.updateRememberedValue(resetAction);
                    }
                    // scope2 renders after content, still inside the box, with flags 6 and the
                    // remembered reset producer.
                    scope2.render((Producer) resetAction, composer, 6);
                    // end(true) closes the node group opened by startNode. Each node-emitting
                    // branch pairs the two exactly once on its composing path.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 forwards its captures to the folder-list screen. The incoming flags are
                // ignored, and fixed flags from interleaveBits(1) are passed instead.
                TaggedSet taggedSet = (TaggedSet) this.second;
                List list = (List) this.first;
                List list2 = (List) this.third;
                Callback1 callback1 = (Callback1) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BookDetailsScreen.ShowFolderList(taggedSet, list, list2, callback1, composer2, AppUtils2.interleaveBits(1));
                return unit;
            }
            case 2: {
                // Case 2 uses the same forwarding pattern for an item. Its captures come from the
                // kind 2 constructor, which puts the model in first and the modifier in second.
                ItemModel itemModel = (ItemModel) this.first;
                Modifier itemModifier = (Modifier) this.second;
                ItemStyle itemStyle = (ItemStyle) this.third;
                ItemHandler itemHandler = (ItemHandler) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CursorUtil.renderItem(itemModel, itemModifier, itemStyle, itemHandler, composer3, AppUtils2.interleaveBits(1));
                return unit;
            }
            // Case 3 shows a button whose action depends on an item kind, a state holder, a string
            // and a producer.
            case 3: {
                ItemKind itemKind = (ItemKind) this.second;
                StateHolder2 state4 = (StateHolder2) this.first;
                String str2 = (String) this.third;
                Producer producer2 = (Producer) this.fourth;
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // The action is rebuilt when the item kind's ordinal, the holder, the string
                    // or the producer changed. Using | instead of || evaluates every changed call
                    // on each pass, so the number and order of those calls never depend on which
                    // input changed.
                    boolean changed = composer4.changedInt(itemKind.ordinal()) | composer4.changed(state4) | composer4.changed(str2) | composer4.changed(producer2);
                    Object action = composer4.rememberedValue();
                    if (changed || action == empty) {
                        action = new ActionLambda(itemKind, producer2, state4, str2);
                        composer4.updateRememberedValue(action);
                    }
                    AppComposables.WoodButton((Producer) (FunctionRef) action, null, false, ComposeSupport.EXPAND_CONTENT, composer4, 3072, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Case 4 forwards to the grid composable. The kind 4 constructor stores columnSpec
                // in second, gridCells in first, typography in fourth and content in third, which
                // is the order read back here.
                ColumnSpec columnSpec = (ColumnSpec) this.second;
                GridCells gridCells = (GridCells) this.first;
                TypographySet vkFlags = (TypographySet) this.fourth;
                ComposableContent2 usernameEncryptor = (ComposableContent2) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                GridComposables.grid(columnSpec, gridCells, vkFlags, usernameEncryptor, composer5, AppUtils2.interleaveBits(3073));
                return unit;
            }
            case 5: {
                // Case 5 draws a column holding a label and a text field, then launches a focus
                // effect once the column has closed.
                Callback1 callback12 = (Callback1) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                StateHolder2 flagState = (StateHolder2) this.first;
                StateHolder2 textState = (StateHolder2) this.fourth;
                Composer composer6 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer6.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {

                    // The column policy is built through the composer. Unlike case 0, this node
                    // uses the plain Modifier with no callback attached.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Dispatchers3.START, MessageHelpers.COLUMN_ALIGNMENT, composer6, 0);
                    int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocals compositionContext2 = composer6.currentLocals();
                    Modifier modifier5 = Modifier.INSTANCE;
                    Modifier appliedModifier2 = MathUtils.applyModifier(composer6, modifier5);
                    Logger3.COMPANION.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer6, columnPolicy);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, composer6, compositionContext2);
                    Integer integer2 = hashCode2;
                    AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer6, integer2);

                    AppUtils2.addDefaultKey(composer6);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer6, appliedModifier2);

                    // The flag state picks both the label text and its color. True selects the
                    // true-label string with ColorPalettes.DefaultTimeoutLong; false selects the
                    // false-label string with the hover color from ReaderPrefs.
                    String label = ComposeSupport.getLocalizedString(((Boolean) flagState.getValue()).booleanValue()
                            ? (TaggedSet) LibraryStrings.STATE_TRUE_LABEL.getValue()
                            : (TaggedSet) LibraryStrings.STATE_FALSE_LABEL.getValue(), composer6, 0);
                    long labelColor;
                    if ((Boolean) flagState.getValue()) {
                        labelColor = ColorPalettes.DefaultTimeoutLong;
                    } else {
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        labelColor = ReaderPrefs.getHoverColor();
                    }
                    // The label is 14 sp and is padded by 12 only in the fourth padding argument.
                    // The trailing integers of the text call are fixed.
                    long labelSize = Color2.toSp(14);
                    TextComposables.text(label, PaddingModifier.padding(modifier5, 0.0F, 0.0F, 0.0F, 12.0F, 7), labelColor, null, labelSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer6, 24624, 0, 262120);

                    String value = (String) textState.getValue();
                    // The field style sets a 16 sp size, larger than the label's 14.
                    TextStyle truncationIndicator = new TextStyle(0L, Color2.toSp(16), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
                    TextFieldPadding textFieldPadding = new TextFieldPadding(0, 5, 7, 115);
                    // doneAction is rebuilt only when callback12 changes. The text and flag
                    // holders it also captures come from this object's final fields, so they are
                    // the same on every call of this instance.
                    boolean f = composer6.changed(callback12);
                    Object doneAction = composer6.rememberedValue();
                    if (f || doneAction == empty) {
                        doneAction = new ValueLambda(callback12, textState, flagState, (byte) 4);
                        composer6.updateRememberedValue(doneAction);
                    }
                    Callback1 doneCallback = (Callback1) doneAction;
                    // The done callback is wrapped in a SuggestionsSearch, which the field
                    // receives in its action position.
                    SuggestionsSearch suggestionsSearch = new SuggestionsSearch(doneCallback, null, 62);
                    CornerShape cornerRadius = DpValue.rounded(6.0F);
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    // Border and surface colors each fill two color parameters. The fifth is the
                    // hover color passed through ComposeColor.copy with 0.4. All of them are read
                    // from ReaderPrefs on every pass.
                    FieldColors crTypographyStyles = HsvKt.fieldColors(ReaderPrefs.getBorderColor(), ReaderPrefs.getBorderColor(), ReaderPrefs.getSurfaceColor(), ReaderPrefs.getSurfaceColor(), ComposeColor.copy(0.4F, ReaderPrefs.getHoverColor()), 0L, 0L, composer6, 2147477244);
                    // The field fills the width and is bound to focusRequester, the same requester
                    // the effect after the column receives.
                    Modifier fieldModifier = PaddingModifier.withFocus(RectFactory.fillWidth(modifier5, 1.0F), focusRequester);
                    // valueChange is cached without any key, so it keeps the textState and
                    // flagState holders from the first pass.
                    Object valueChange = composer6.rememberedValue();
                    if (valueChange == empty) {
                        valueChange = new FieldValueLambda(textState, flagState, (byte) 0);
                        composer6.updateRememberedValue(valueChange);
                    }
                    BookJson.textFieldComposable(value, (Callback1) valueChange, fieldModifier, false, truncationIndicator, null, ReaderUtils2.cipherTwo, null, null, textFieldPadding, suggestionsSearch, true, 0, 0, cornerRadius, crTypographyStyles, composer6, 12779568, 12779520, 1867608);
                    // The column is closed before the effect is registered, so the effect sits
                    // after the node group rather than inside it.
                    composer6.end(true);
                    Object focusEffect = composer6.rememberedValue();
                    if (focusEffect == empty) {
                        focusEffect = new CoroutineDispatch(focusRequester, null, (byte) 1);
                        composer6.updateRememberedValue(focusEffect);
                    }
                    // The effect's key is Unit, which never changes, and its function object is
                    // cached once. It is therefore tied to this group's first composition rather
                    // than restarted by later passes.
                    ComposableLambda.launchedEffect((SuspendFunction2) focusEffect, composer6, unit);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Case 6 mirrors case 5 for input checked by a ValidationState. The label and its
                // color switch on ValidationState.WRONG instead of a boolean, and the value
                // callback is built from textState2 alone.
                ValidationState validationState = (ValidationState) this.second;
                Callback1 callback13 = (Callback1) this.third;
                FocusRequester focusRequester2 = (FocusRequester) this.fourth;
                StateHolder2 textState2 = (StateHolder2) this.first;
                Composer composer7 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer7.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Dispatchers3.START, MessageHelpers.COLUMN_ALIGNMENT, composer7, 0);
                    int hashCode3 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocals compositionContext3 = composer7.currentLocals();
                    Modifier modifier6 = Modifier.INSTANCE;
                    Modifier appliedModifier3 = MathUtils.applyModifier(composer7, modifier6);
                    Logger3.COMPANION.getClass();
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer7, columnPolicy2);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, composer7, compositionContext3);
                    Integer integer3 = hashCode3;
                    AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer7, integer3);

                    AppUtils2.addDefaultKey(composer7);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer7, appliedModifier3);

                    // Only WRONG selects the wrong-input message and the DefaultTimeoutLong color.
                    // Every other validation state shows the default message in the hover color.
                    ValidationState wrong = ValidationState.WRONG;
                    String label2 = ComposeSupport.getLocalizedString(validationState == wrong
                            ? (TaggedSet) OpdsStrings.WRONG_MESSAGE.getValue()
                            : (TaggedSet) OpdsStrings.DEFAULT_MESSAGE.getValue(), composer7, 0);
                    long labelColor2;
                    if (validationState == wrong) {
                        labelColor2 = ColorPalettes.DefaultTimeoutLong;
                    } else {
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        labelColor2 = ReaderPrefs.getHoverColor();
                    }
                    long labelSize2 = Color2.toSp(14);
                    TextComposables.text(label2, PaddingModifier.padding(modifier6, 0.0F, 0.0F, 0.0F, 12.0F, 7), labelColor2, null, labelSize2, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer7, 24624, 0, 262120);

                    String value2 = (String) textState2.getValue();
                    // A new MarkerType is created on every pass and passed in the field's marker
                    // position, which case 5 leaves null.
                    MarkerType markerType = new MarkerType();
                    TextStyle truncationIndicator2 = new TextStyle(0L, Color2.toSp(16), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
                    // The padding differs from case 5 only in its second argument: 7 instead of 5.
                    TextFieldPadding textFieldPadding2 = new TextFieldPadding(0, 7, 7, 115);
                    boolean f2 = composer7.changed(callback13);
                    Object doneAction2 = composer7.rememberedValue();
                    // As in case 5, the done action depends only on callback13 changing, but here
                    // it captures just the text holder.
                    if (f2 || doneAction2 == empty) {
                        doneAction2 = new InputLambda(callback13, textState2, (byte) 4);
                        composer7.updateRememberedValue(doneAction2);
                    }
                    Callback1 doneCallback2 = (Callback1) doneAction2;
                    SuggestionsSearch suggestionsSearch2 = new SuggestionsSearch(doneCallback2, null, 62);
                    CornerShape cornerRadius2 = DpValue.rounded(6.0F);
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    FieldColors crTypographyStyles2 = HsvKt.fieldColors(ReaderPrefs.getBorderColor(), ReaderPrefs.getBorderColor(), ReaderPrefs.getSurfaceColor(), ReaderPrefs.getSurfaceColor(), ComposeColor.copy(0.4F, ReaderPrefs.getHoverColor()), 0L, 0L, composer7, 2147477244);
                    Modifier fieldModifier2 = PaddingModifier.withFocus(RectFactory.fillWidth(modifier6, 1.0F), focusRequester2);
                    Object valueChange2 = composer7.rememberedValue();
                    if (valueChange2 == empty) {
                        valueChange2 = new ValueSetter(textState2, (byte) 4);
                        composer7.updateRememberedValue(valueChange2);
                    }
                    BookJson.textFieldComposable(value2, (Callback1) valueChange2, fieldModifier2, false, truncationIndicator2, null, null, null, markerType, textFieldPadding2, suggestionsSearch2, true, 0, 0, cornerRadius2, crTypographyStyles2, composer7, 196656, 12779520, 1851352);
                    composer7.end(true);
                    Object focusEffect2 = composer7.rememberedValue();
                    if (focusEffect2 == empty) {
                        // The focus effect differs from case 5 only by its selector byte, 2
                        // instead of 1.
                        focusEffect2 = new CoroutineDispatch(focusRequester2, null, (byte) 2);
                        composer7.updateRememberedValue(focusEffect2);
                    }
                    ComposableLambda.launchedEffect((SuspendFunction2) focusEffect2, composer7, unit);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Case 7 lays out up to two optional text slots, each styled from the theme
                // typography, followed by a full-width row holding the leading and trailing
                // content.
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.second;
                ComposableContent2 secondaryContent = (ComposableContent2) this.third;
                ComposableContent2 leadingContent = (ComposableContent2) this.first;
                ComposableContent2 trailingContent = (ComposableContent2) this.fourth;
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldRender(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // A null slot still opens and closes a replace group with its own key, so the
                    // composer finds a group in the same position whether or not the slot is
                    // present. The present case uses the adjacent key.
                    if (suspendFunction22 == null) {
                        composer8.startReplaceGroup(1466884476);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceGroup(1466884477);
                        // The theme's primary style is merged with a style that sets
                        // ErrorColor.DEFAULT. The result is provided as LOCAL_STYLE around a
                        // composable lambda that wraps suspendFunction22.
                        ColumnUtil.elevationDp(TextComposables.LOCAL_STYLE.provide(((TypographySet) composer8.consume(ThemeLocals.TYPOGRAPHY)).primaryStyle
                                        .merge(new TextStyle(0L, 0L, null, null, 0L, null, ErrorColor.DEFAULT, 0, 0L, null, 0, 0, 16769023))),
                                ComposableLambda.composableLambda(1910080996, new ComposeLambda2(suspendFunction22, (byte) 1), composer8), composer8, 56);
                        composer8.end(false);
                    }
                    if (secondaryContent == null) {
                        composer8.startReplaceGroup(1467163631);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceGroup(1467163632);
                        // The secondary slot uses the theme's secondaryStyle unchanged.
                        ColumnUtil.elevationDp(TextComposables.LOCAL_STYLE.provide(((TypographySet) composer8.consume(ThemeLocals.TYPOGRAPHY)).secondaryStyle),
                                ComposableLambda.composableLambda(-572505125, new SlotLambda(secondaryContent, (byte) 11), composer8), composer8, 56);
                        composer8.end(false);
                    }
                    Modifier rowModifier = RectFactory.fillWidth(modifier, 1.0F);
                    VerticalAlignment alignment = MessageHelpers.ROW_ALIGNMENT;
                    // The row spans the full width, and both spacing arguments use 8; the first is
                    // aligned with ROW_ALIGNMENT. Its content lambda renders leadingContent and
                    // trailingContent.
                    ComposeUtils3.row(rowModifier, new PaddingValues(8.0F, true, new AlignLambda(alignment, (byte) 1)), new PaddingValues(8.0F, true, new BitmapConfigs((byte) 23)), null,
                            0, 0, ComposableLambda.composableLambda(-1947491037, new ComposeLambda3(leadingContent, trailingContent, (byte) 4), composer8), composer8, 1573302, 56);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Case 8 forwards the reader state, two strings and a producer to the quote card,
                // with fixed flags from interleaveBits(3081).
                ReaderState readerState = (ReaderState) this.second;
                String str4 = (String) this.first;
                String str5 = (String) this.third;
                Producer producer3 = (Producer) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuoteCardKt.quoteCardFromModel(readerState, str4, str5, producer3, composer9, AppUtils2.interleaveBits(3081));
                return unit;
            }
            case 9: {
                Producer producer4 = (Producer) this.second;
                StateHolder2 inputState = (StateHolder2) this.first;
                StateHolder2 secondState = (StateHolder2) this.third;
                StateHolder2 thirdState = (StateHolder2) this.fourth;
                Composer composer10 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer10.shouldRender(intValue4 & 1, (intValue4 & 3) != 2)) {
                    String chipLabel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.BUTTON_LABEL.getValue(), composer10, 0);
                    // The chip is enabled only when the input text is not blank according to
                    // StringUtils.isBlank. For example, an empty value disables it.
                    boolean enabled = !StringUtils.isBlank((String) inputState.getValue());
                    // The action is keyed on producer4 alone. The three holders it captures come
                    // from final fields and stay the same for this instance.
                    boolean changed = composer10.changed(producer4);
                    Object action = composer10.rememberedValue();
                    if (changed || action == empty) {
                        action = new ActionLambda(producer4, inputState, secondState, thirdState);
                        composer10.updateRememberedValue(action);
                    }
                    // The second argument is fixed to true; only the enabled flag varies with the
                    // input.
                    UiDefaults.checkableChip(chipLabel, true, enabled, (Producer) (FunctionRef) action, composer10, 48, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Case 10 handles one drag step. When an edge is selected, it consumes the touch
                // and reports bounds with that edge moved.
                Cursor2 cursor2 = (Cursor2) this.second;
                MeasuredNode measuredNode = (MeasuredNode) this.third;
                Callback1 callback14 = (Callback1) this.fourth;
                ReadableState boundsState = (StateHolder2) this.first;
                TouchSample touchSample = (TouchSample) obj;
                PackedOffset packedOffset = (PackedOffset) obj2;
                // A negative cursor index means no edge is selected. The event is then left
                // unconsumed and nothing is reported.
                if (cursor2.index >= 0) {
                    touchSample.consume();
                    List items = ColorPalettes.ITEMS;
                    BoundsRect bounds = (BoundsRect) boundsState.getValue();
                    // The offset packs the x float bits in its high 32 bits and y in its low 32;
                    // the node size packs integer width and height the same way. Each delta is
                    // divided by the matching dimension to give a fraction of the node, e.g. a 50
                    // px drag on a 500 px width gives 0.1.
                    float deltaX = Float.intBitsToFloat((int) (packedOffset.packedValue >> 32)) / (int) (((LayoutSpec) measuredNode).size >> 32);
                    float deltaY = Float.intBitsToFloat((int) (packedOffset.packedValue & 0xffffffffL)) / (int) (((LayoutSpec) measuredNode).size & 0xffffffffL);
                    // Edge 0 is left, 1 is right, 2 is top, and any other index is bottom.
                    int edge = cursor2.index;
                    // Moves the selected edge by the drag fraction, keeping opposite edges at least 0.2 apart.
                    BoundsRect updated;
                    if (edge == 0) {
                        // With left 0.1, right 0.5 and deltaX 0.35, the raw 0.45 clamps to right
                        // minus 0.2, which is 0.3. A negative result clamps to 0.
                        updated = BoundsRect.copy(bounds, MathUtils.clamp(bounds.left + deltaX, 0.0F, bounds.right - 0.2F), 0.0F, 0.0F, 0.0F, 14);
                    } else if (edge == 1) {
                        // The right edge moves within left plus 0.2 and 1. With left 0.3, right
                        // 0.6 and deltaX -0.2, the raw 0.4 is raised to 0.5.
                        updated = BoundsRect.copy(bounds, 0.0F, 0.0F, MathUtils.clamp(bounds.right + deltaX, bounds.left + 0.2F, 1.0F), 0.0F, 11);
                    } else if (edge == 2) {
                        // The top edge uses deltaY and stays between 0 and bottom minus 0.2.
                        updated = BoundsRect.copy(bounds, 0.0F, MathUtils.clamp(bounds.top + deltaY, 0.0F, bounds.bottom - 0.2F), 0.0F, 0.0F, 13);
                    } else {
                        // The bottom edge uses deltaY and stays between top plus 0.2 and 1.
                        updated = BoundsRect.copy(
                            bounds,
                            0.0F,
                            0.0F,
                            0.0F,
                            MathUtils.clamp(bounds.bottom + deltaY, bounds.top + 0.2F, 1.0F),
                            7
                        );
                    }

                    // This branch never writes boundsState itself. The next drag reads whatever
                    // value the holder has by then.
                    callback14.invoke(updated);
                }
                return unit;
            }
            case 11: {
                // Case 11 shows a column containing a status line, a progress line with a bar, or
                // nothing, decided by two boolean holders.
                ReadableState minTripCount = (StateHolder2) this.first;
                ReadableState activeState = (StateHolder2) this.second;
                IndexHolder totalCount = (IndexHolder) this.third;
                IndexHolder forcedPixels = (IndexHolder) this.fourth;
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldRender(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy4 = ColumnLayout.measurePolicy(Dispatchers3.START, MessageHelpers.COLUMN_ALIGNMENT, composer12, 0);
                    int hashCode6 = Long.hashCode(composer12.compoundKeyHash);
                    CompositionLocals compositionContext6 = composer12.currentLocals();
                    Modifier appliedModifier6 = MathUtils.applyModifier(composer12, modifier);
                    Logger3.COMPANION.getClass();
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeFactory);
                    } else {
                        composer12.useNode();
                    }

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, composer12, columnPolicy4);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_LOCAL_MAP, composer12, compositionContext6);
                    Integer integer6 = hashCode6;
                    AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, composer12, integer6);

                    AppUtils2.addDefaultKey(composer12);

                    AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer12, appliedModifier6);

                    // The busy flag takes priority over the active flag: when both are true, only
                    // the status text shows.
                    if ((Boolean) minTripCount.getValue()) {
                        composer12.startReplaceGroup(-661997020);
                        String statusText = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.STATUS_TEXT.getValue(), composer12, 0);
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        TextComposables.text(statusText, null, ReaderPrefs.getBorderColor(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262138);
                        composer12.end(false);
                    } else if ((Boolean) activeState.getValue()) {
                        composer12.startReplaceGroup(953054970);
                        // The counted and uncounted texts open replace groups with separate keys,
                        // so each variant keeps its own slots. The single end after them closes
                        // whichever one was opened.
                        String progressText;
                        if (totalCount.getIntValue() > 0) {
                            composer12.startReplaceGroup(-661991096);
                            // With a positive total, the format receives done, then total; for
                            // example, done 3 and total 10 are passed in that order.
                            progressText = ComposeSupport.getLocalizedStringWithArgs((TaggedSet) LocalizedStrings.COUNT_FORMAT.getValue(), new Object[]{
                                    forcedPixels.getIntValue(), totalCount.getIntValue()
                            }, composer12);
                        } else {
                            composer12.startReplaceGroup(-661989285);
                            // A total of zero or below uses the empty-count text instead.
                            progressText =
                                ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.EMPTY_COUNT_TEXT.getValue(), composer12, 0);
                        }
                        composer12.end(false);
                        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                        TextComposables.text(progressText, null, ReaderPrefs.getBorderColor(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262138);
                        // A spacer of height 12 separates the text from the bar.
                        DelegatingResolver.spacer(composer12, RectFactory.height(modifier, 12.0F));
                        // A positive total gives a bar driven by the remembered progress producer.
                        // Otherwise the bar gets a null producer, and each call carries its own
                        // fixed flags.
                        if (totalCount.getIntValue() > 0) {
                            composer12.startReplaceGroup(953390917);
                            Modifier barModifier = RectFactory.fillWidth(modifier, 1.0F);
                            // The progress producer is cached without keys and holds the two
                            // holder objects taken from final fields.
                            Object progress = composer12.rememberedValue();
                            if (progress == empty) {
                                progress = new ProgressLambda(forcedPixels, totalCount, (byte) 10);
                                composer12.updateRememberedValue(progress);
                            }
                            MathUtils.progressIndicator(barModifier, (Producer) progress, composer12, 54, 0);
                            composer12.end(false);
                        } else {
                            composer12.startReplaceGroup(-661976668);
                            MathUtils.progressIndicator(RectFactory.fillWidth(modifier, 1.0F), null, composer12, 6, 2);
                            composer12.end(false);
                        }
                        // Closes the outer active-branch group opened before the progress text.
                        composer12.end(false);
                    } else {
                        // When neither flag is set, the branch still emits an empty group with its
                        // own key.
                        composer12.startReplaceGroup(953644621);
                        composer12.end(false);
                    }
                    // Closes the column node opened above.
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CoroutineScope coroutineScope32 = (CoroutineScope) this.second;
                HostState hostState = (HostState) this.third;
                String str6 = (String) this.fourth;
                StateHolder2 state14 = (StateHolder2) this.first;
                Composer composerT3 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composerT3.shouldRender(intValue6 & 1, (intValue6 & 3) != 2 ? true : defaultFlag)) {
                    // The scope and host are compared with changedInstance and the string with
                    // changed. state14 is not checked because it comes from a final field.
                    boolean changed = composerT3.changedInstance(coroutineScope32) | composerT3.changedInstance(hostState) | composerT3.changed(str6);
                    Object action = composerT3.rememberedValue();
                    if (changed || action == empty) {
                        DeferredAction3 deferredAction = new DeferredAction3(coroutineScope32, state14, hostState, str6, (byte) 19);
                        composerT3.updateRememberedValue(deferredAction);
                        action = deferredAction;
                    }
                    // The cached DeferredAction3 becomes the button's producer, with
                    // SECTION_CONTENT as its content.
                    AppComposables.WoodButton((Producer) action, null, false, Color2.SECTION_CONTENT, composerT3, 3072, 6);
                } else {
                    composerT3.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Case 13 lists settings items inside a movable group keyed by a counter. Among
                // them are two switches bound to ProUpdateChecker and a toggle bound to the
                // repository.
                BookRepository2 bookRepository2 = (BookRepository2) this.second;
                StateHolder2 toggleState = (StateHolder2) this.first;
                StateHolder2 secondState = (StateHolder2) this.third;
                StateHolder2 thirdState = (StateHolder2) this.fourth;
                Composer composerT4 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composerT4.shouldRender(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Object savedCounter = composerT4.rememberedValue();
                    // If nothing is stored yet, EnumUtils.intState creates an int holder starting
                    // at 0; otherwise the stored holder is reused.
                    IndexHolder counter = (IndexHolder) (savedCounter == empty ? EnumUtils.intState(0, composerT4) : savedCounter);
                    // The counter's value is the movable group key, so a new value makes the
                    // composer treat the items as a different group. The click handler at the end
                    // receives the same counter.
                    composerT4.startMovableGroup(502281027, counter.getIntValue());
                    MathUtil.generalItem(0, composerT4);
                    MathUtil.appearanceItem(0, composerT4);
                    gs1 formatIcon = (gs1) IconSet.FORMAT_ICON.getValue();
                    Object formatToggle = composerT4.rememberedValue();
                    if (formatToggle == empty) {
                        formatToggle = new FormatToggleLambda((byte) 29);
                        composerT4.updateRememberedValue(formatToggle);
                    }
                    FormatListKt.FormatSwitchItem(formatIcon, (Producer) formatToggle, composerT4, 48, 0);
                    MathUtil.readingItem(0, composerT4);
                    MathUtil.libraryItem(0, composerT4);
                    MathUtil.syncItem(0, composerT4);
                    MathUtil.backupItem(0, composerT4);
                    // An empty replace group keeps a fixed slot between the backup item and the
                    // audio header.
                    composerT4.startReplaceGroup(-1608786275);
                    composerT4.end(false);
                    MathUtil.audioHeader(0, composerT4);
                    DrawableResource radioIcon = (DrawableResource) IconSet.RADIO_ICON.getValue();
                    TaggedSet radioLabel = (TaggedSet) LocalizedStrings.RADIO_LABEL.getValue();
                    ProUpdateChecker proUpdateChecker3 = ProUpdateChecker.INSTANCE;
                    // The radio switch state is read from ProUpdateChecker.updateInfo on each
                    // pass; the TTS switch reads SHOW_TTS instead.
                    boolean radioShown = ProUpdateChecker.updateInfo();
                    Object showRadio = composerT4.rememberedValue();
                    if (showRadio == empty) {
                        // References to showRadio and showTts are created once, cached, and each
                        // cast to a one-argument callback for its switch.
                        showRadio = new FunctionReference2(1, proUpdateChecker3, ProUpdateChecker.class, "showRadio", "showRadio(Z)V", 0, (byte) 2);
                        composerT4.updateRememberedValue(showRadio);
                    }
                    MathUtil.switchItem(radioIcon, radioLabel, radioShown, (Callback1) (FunctionRef) showRadio, composerT4, 0);
                    DrawableResource ttsIcon = (DrawableResource) IconSet.TTS_ICON.getValue();
                    TaggedSet ttsLabel = (TaggedSet) ThemeStrings.TTS_LABEL.getValue();
                    boolean ttsShown = (Boolean) ProUpdateChecker.SHOW_TTS.getValue();
                    Object showTts = composerT4.rememberedValue();
                    if (showTts == empty) {
                        showTts = new FunctionReference2(1, proUpdateChecker3, ProUpdateChecker.class, "showTts", "showTts(Z)V", 0, (byte) 3);
                        composerT4.updateRememberedValue(showTts);
                    }
                    MathUtil.switchItem(ttsIcon, ttsLabel, ttsShown, (Callback1) (FunctionRef) showTts, composerT4, 0);
                    boolean toggled = (Boolean) toggleState.getValue();
                    // The toggle handler is rebuilt when the repository instance changes. The
                    // three holders it captures come from final fields.
                    boolean changed = composerT4.changedInstance(bookRepository2);
                    Object onToggle = composerT4.rememberedValue();
                    if (changed || onToggle == empty) {
                        onToggle = new SettingsLambda(bookRepository2, toggleState, secondState, thirdState, (byte) 28);
                        composerT4.updateRememberedValue(onToggle);
                    }
                    MathUtil.toggleItem(toggled, (Callback1) onToggle, composerT4, 0);
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    // Both branches open a replace group, each with a different key, and share the
                    // single end after them. Only the enabled branch adds the extra item.
                    if (FeatureFlags.isEnabled()) {
                        composerT4.startReplaceGroup(502318612);
                        MathUtil.extraItem(0, composerT4);
                    } else {
                        composerT4.startReplaceGroup(-1607977795);
                    }
                    composerT4.end(false);
                    // This end closes the movable group, so the action item below sits outside it
                    // and is not rebuilt when the counter key changes.
                    composerT4.end(false);
                    Object onItemClick = composerT4.rememberedValue();
                    if (onItemClick == empty) {
                        // onItemClick captures the counter and the toggle holder and is cached
                        // once without keys.
                        onItemClick = new ItemClickLambda(counter, toggleState);
                        composerT4.updateRememberedValue(onItemClick);
                    }
                    MathUtil.actionItem((Producer) onItemClick, composerT4, 6);
                } else {
                    composerT4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch serves kind 14 from the title constructor and any other
                // unmatched kind. It forwards the title, subtitle, modifier and click callback
                // with fixed flags from interleaveBits(3457).
                String title = (String) this.first;
                String subtitle = (String) this.third;
                Modifier rowModifier = (Modifier) this.second;
                Callback1 onClick = (Callback1) this.fourth;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelComposables.titledRow(title, subtitle, rowModifier, onClick, composer14, AppUtils2.interleaveBits(3457));
                return unit;
            }
        }
    }

    /**
     * Stores the composable function in second and the remaining values in third, first and
     * fourth, in argument order, with the kind supplied by the caller.
     */
    public ContentLambda3(ComposableFunction function, java.lang.Object thirdValue, java.lang.Object firstValue, java.lang.Object fourthValue, byte kind) {
        this.kind = kind;
        this.second = function;
        this.third = thirdValue;
        this.first = firstValue;
        this.fourth = fourthValue;
    }

    /**
     * Fixes kind 2 with the slot layout the item branch reads back. flags is not stored, so that
     * branch always passes its own fixed flags.
     */
    public ContentLambda3(ItemModel itemModel, Modifier itemModifier, ItemStyle itemStyle, ItemHandler itemHandler, int flags) {
        this.kind = (byte) 2;
        this.first = itemModel;
        this.second = itemModifier;
        this.third = itemStyle;
        this.fourth = itemHandler;
    }

    /**
     * Fixes kind 4 with the slot layout the grid branch reads back; flags is not stored.
     */
    public ContentLambda3(ColumnSpec columnSpec, GridCells gridCells, TypographySet typography, ComposableContent2 content, int flags) {
        this.kind = (byte) 4;
        this.second = columnSpec;
        this.first = gridCells;
        this.fourth = typography;
        this.third = content;
    }

    /**
     * Puts the function in fourth and the other values in second, first and third; flags is not
     * stored.
     */
    public ContentLambda3(java.lang.Object secondValue, java.lang.Object firstValue, java.lang.Object thirdValue, ComposableFunction function, int flags, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
        this.fourth = function;
    }

    /**
     * Same slot mapping as the first generic constructor, with the state holder given last.
     */
    public ContentLambda3(java.lang.Object secondValue, java.lang.Object thirdValue, java.lang.Object fourthValue, StateHolder2 state, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.first = state;
    }

    /**
     * Fixes kind 14, which no numbered case matches, so invoke takes its default branch. flags is
     * not stored.
     */
    public ContentLambda3(String title, String subtitle, Modifier rowModifier, Callback1 onClick, int flags) {
        this.kind = (byte) 14;
        this.first = title;
        this.third = subtitle;
        this.second = rowModifier;
        this.fourth = onClick;
    }
}
