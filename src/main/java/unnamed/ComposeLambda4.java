/*
 * Builds many small UI blocks and one non-UI check behind a single three-argument invoke, and the
 * kind byte fixed at construction picks which body runs. The four Object slots hold each block's
 * captured values, and each branch casts them to the types it expects, so a kind and its slot
 * contents must agree or a ClassCastException follows. Most branches take a layout scope, a
 * Composer and a flags int. They remember click callbacks in the composer, keyed on the inputs
 * those callbacks capture, and emit menu rows, buttons, text or layout nodes. Kind 12 instead
 * checks a page mark through Koin and a Pdfium lock, and kind 20 returns a Modifier rather than
 * UnitResult.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.view.View;

import com.obvivan.R;
import com.obvivan.reader.PdfiumMarks;

import io.legere.pdfiumandroid.api.LockManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance serves one kind for its whole life because kind and all four slots are final. What
 * each slot holds depends on both the kind and the constructor that filled it.
 */
public final class ComposeLambda4 implements ComposableContent {
    /**
     * Chooses the branch in invoke. Kinds 0 to 10, 12 and 15 run inline, and 11, 13, 14 and 16 to
     * 20 delegate to private methods. Any other value, including negative bytes, runs the widget
     * settings form in the default branch.
     */
    public final byte kind;
    /**
     * Untyped captured values shared by every branch; their meaning comes only from the casts in
     * the branch that the kind selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 4, and invoke case 4 reads the slots in this same order: label provider,
     * holder, dialog content and action.
     */
    public ComposeLambda4(SuspendFunction2 labelProvider, ChildHolder holder, ComposableContent content, Producer action) {
        this.kind = 4;
        this.first = labelProvider;
        this.second = holder;
        this.third = content;
        this.fourth = action;
    }

    /**
     * Arguments arrive as first, fourth, second, third, so the StateHolder2 passed in second
     * position is stored in the fourth slot. A caller switching to another constructor has to
     * reorder its arguments to keep each branch's casts valid.
     */
    public ComposeLambda4(Object first, StateHolder2 fourth, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the order is first, second, fourth, third: the last StateHolder2 argument goes to the
     * third slot and the one before it goes to the fourth.
     */
    public ComposeLambda4(Object first, Object second, StateHolder2 fourth, StateHolder2 third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Stores the arguments in slot order; the caller supplies the kind, so mismatched slot types
     * surface only when invoke casts them.
     */
    public ComposeLambda4(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 11: a padded column that shows an account title, an optional detail line, two text
     * inputs and a confirm header bar. The two inputs are bound to the StateHolder2 values in the
     * fourth and second slots.
     */
    private final Object renderSection(Object p1, Object p2, Object p3) {
        AccountInfo account = (AccountInfo) this.first;
        StateHolder2 firstInput = (StateHolder2) this.fourth;
        StateHolder2 secondInput = (StateHolder2) this.second;
        Producer onConfirm = (Producer) this.third;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // The getClass call dereferences scope, so a null scope throws NullPointerException before
        // anything is emitted.
        scope.getClass();
        // If bits 1 and 2 are both clear, the scope's change state is folded in: 4 when the
        // composer reports scope changed, 2 otherwise. For example, flags 16 with an unchanged
        // scope becomes 18.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits in 0x13 equal 18, that is bit 16 set,
        // the "unchanged" value 2 present and bit 0 clear. Flags 18 gives false, flags 20 gives 20
        // & 19 = 16 and so true. When shouldExecute returns false the whole body is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The column takes its weight from the parent scope, fills the full width, applies a
            // remembered inset and then 16 of padding on every side.
            Modifier modifier = PaddingModifier.padding(UuidBytes.withInset(ColumnContent.weighted(scope, RectFactory.fillWidth(BaseModifier.instance, 1.0F)), UuidBytes.rememberInset(0, 1, composer), true), 16.0F);
            // Children are spaced 10 apart. The SpacedArrangement wraps a BitmapConfigs instance
            // built with byte 23, passed as its alignment argument.
            ColumnMeasurePolicy measurePolicy = ColumnPolicy.measure(new SpacedArrangement(10.0F, true, new BitmapConfigs((byte) 23)), Alignments.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = MathUtils.materialize(composer, modifier);
            UiNodeFactory.instance.getClass();
            // Opens a layout node. A fresh node is created only while the composer is inserting;
            // otherwise the existing node is reused. The setters that follow then push measure
            // policy, locals, key hash and modifier onto whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // The four setter calls and setDefaultKey run in this order on every pass, so the node
            // always carries the latest policy, locals and materialized modifier, even when it was
            // reused.
            NodeUpdater.set(GoogleAuthHelper.measurePolicySetter, composer, measurePolicy);
            NodeUpdater.set(GoogleAuthHelper.localsSetter, composer, locals);
            NodeUpdater.set(GoogleAuthHelper.keySetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.setDefaultKey(composer);
            NodeUpdater.set(GoogleAuthHelper.modifierSetter, composer, materialized);
            // The title comes from a localized format with one argument: account.name passed
            // through cutAtChar with ':'. It is drawn at 13 sp in the theme's primary text colour.
            String title = ComposeSupport.getLocalizedFormat((TaggedSet) MessageStrings.titleFormat.getValue(), new Object[]{StringUtils.cutAtChar(account.name, ':')}, composer);
            ThemeColors theme = ThemeColors.INSTANCE;
            TextLabel.render(title, null, ThemeColors.primaryText(), null, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262122);
            String detail = account.detail;
            // A null or blank detail is normalised to null, so whitespace-only text shows no
            // second line.
            if (detail == null || StringUtils.isBlank(detail)) {
                detail = null;
            }
            // Both branches open a group, with distinct keys, even though the null branch is
            // empty. This keeps the group structure balanced whether or not the detail line is
            // present.
            if (detail == null) {
                composer.startReplaceableGroup(1338482049);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1338482050);
                TextLabel.render(detail, null, ThemeColors.secondaryText(), null, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122);
                composer.endReplaceableGroup(false);
            }
            String firstValue = (String) firstInput.getValue();
            String firstLabel = ComposeSupport.getLocalizedString((TaggedSet) MessageStrings.primaryFieldLabel.getValue(), composer, 0);
            boolean firstChanged = composer.changed(firstInput);
            Object onFirstChange = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The text change callback is rebuilt only when the holder reported changed or the
            // slot is still the empty sentinel. Otherwise the remembered callback bound to the
            // earlier holder is kept.
            if (firstChanged || onFirstChange == empty) {
                onFirstChange = new TextChangeAction(firstInput, (byte) 28, false);
                composer.updateRememberedValue(onFirstChange);
            }
            TextInputs.field(firstValue, firstLabel, null, false, 0, (Callback1) onFirstChange, composer, 0, 28);
            String secondValue = (String) secondInput.getValue();
            String secondLabel = ComposeSupport.getLocalizedString((TaggedSet) MessageStrings.secondaryFieldLabel.getValue(), composer, 0);
            boolean secondChanged = composer.changed(secondInput);
            Object onSecondChange = composer.rememberedValue();
            // The second input follows the same pattern with its own slot; the TextChangeAction
            // bytes 28 and 29 tell the two callbacks apart.
            if (secondChanged || onSecondChange == empty) {
                onSecondChange = new TextChangeAction(secondInput, (byte) 29, false);
                composer.updateRememberedValue(onSecondChange);
            }
            TextInputs.field(secondValue, secondLabel, null, true, 0, (Callback1) onSecondChange, composer, 3072, 20);
            String confirmText = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.confirmLabel.getValue(), composer, 0);
            // The non-short-circuit | makes all four change checks run on every pass, so each
            // check sees its input each time. With || a true result would skip the later calls.
            boolean confirmChanged = composer.changedInstance(account) | composer.changed(firstInput) | composer.changed(secondInput) | composer.changed(onConfirm);
            Object onConfirmClick = composer.rememberedValue();
            if (confirmChanged || onConfirmClick == empty) {
                // The confirm action captures the account, the confirm producer and both input
                // holders, so pressing it can read the current text from each holder.
                ValueSetter3 confirmAction = new ValueSetter3(account, onConfirm, firstInput, secondInput, (byte) 12);
                composer.updateRememberedValue(confirmAction);
                onConfirmClick = confirmAction;
            }
            UiDefaults.headerBar(confirmText, null, (Producer) onConfirmClick, composer, 0, 2);
            // Closes the column node opened above. Passing true marks the end of a node rather
            // than a plain group.
            composer.endReplaceableGroup(true);
        } else {
            // Unchanged inputs let the composer keep the previous output of this block.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 13: a single icon button whose icon and action depend on the boolean held in the fourth
     * slot. The first slot holds the session, the second the coroutine scope and the third the
     * panel.
     */
    private final Object renderToggle(Object p1, Object p2, Object p3) {
        SessionModel session = (SessionModel) this.first;
        CoroutineScope coroutineScope = (CoroutineScope) this.second;
        PanelState panel = (PanelState) this.third;
        StateHolder2 active = (StateHolder2) this.fourth;
        RowContent scope = (RowContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        // Here the mask 0x11 looks only at bits 0 and 16. Flags 16 gives false and the body is
        // skipped; 17 or 0 give true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean isActive = (Boolean) active.getValue();
            Object empty = ComposerDefaults.empty;
            // Each branch has its own group and its own remembered slot, so switching between
            // active and idle never reuses the other branch's callback.
            if (isActive) {
                composer.startReplaceableGroup(-1514682665);
                DrawableResource icon = (DrawableResource) IconSet.activeIcon.getValue();
                ThemeColors theme = ThemeColors.INSTANCE;
                long tint = ThemeColors.accent();
                boolean sessionChanged = composer.changedInstance(session);
                Object onClick = composer.rememberedValue();
                // The stop action is keyed only on the session instance. The active holder is
                // captured when the action is first built and is not rechecked afterwards.
                if (sessionChanged || onClick == empty) {
                    onClick = new StopAction(session, active, (byte) 23);
                    composer.updateRememberedValue(onClick);
                }
                UiDefaults.iconButton(icon, tint, 0.0F, 0.0F, true, false, (Producer) onClick, composer, 24576, 108);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1514676731);
                DrawableResource icon = (DrawableResource) IconSetExtra.idleIcon.getValue();
                ThemeColors theme = ThemeColors.INSTANCE;
                long tint = ThemeColors.accent();
                // The start action depends on the coroutine scope, session and panel; a new
                // instance of any of them rebuilds it. The active holder is also captured.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(session) | composer.changedInstance(panel);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    // StartAction receives the scope so the click can launch work on it, together
                    // with the active holder it may update.
                    StartAction startAction = new StartAction(coroutineScope, session, active, panel, (byte) 1);
                    composer.updateRememberedValue(startAction);
                    onClick = startAction;
                }
                UiDefaults.iconButton(icon, tint, 0.0F, 0.0F, true, false, (Producer) onClick, composer, 24576, 108);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 14: a search field, an optional busy row with spinner and action label, a divider, and
     * then either an empty placeholder or a lazy list of items.
     */
    private final Object renderList(Object p1, Object p2, Object p3) {
        ReaderViewModel viewModel = (ReaderViewModel) this.first;
        List items = (List) this.second;
        Producer onItem = (Producer) this.third;
        StateHolder2 query = (StateHolder2) this.fourth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String queryText = (String) query.getValue();
            Object rememberedUpdater = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The query updater has no keys. It is built on the first pass only and keeps the
            // query holder it captured then.
            if (rememberedUpdater == empty) {
                rememberedUpdater = new QueryUpdater(query, (byte) 27);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Callback1 onQueryChange = (Callback1) rememberedUpdater;
            String hint = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.filterHint.getValue(), composer, 0);
            DrawableResource searchIcon = (DrawableResource) IconSet.searchIcon.getValue();
            ThemeColors theme = ThemeColors.INSTANCE;
            long hintColor = ThemeColors.secondaryText();
            boolean modelChanged = composer.changedInstance(viewModel);
            Object onSearch = composer.rememberedValue();
            if (modelChanged || onSearch == empty) {
                // the app's QueryAction of this shape (the build's QueryAction is the launch lambdas')
                onSearch = new StateUpdateAction(viewModel, query, (byte) 0);
                composer.updateRememberedValue(onSearch);
            }
            // The search field shows the current query text, writes edits through the remembered
            // updater and runs the remembered search action, which is rebuilt whenever the view
            // model instance changes.
            FormControls.searchField(queryText, onQueryChange, 1, hint, searchIcon, hintColor, null, (Producer) onSearch, composer, 432, 64);
            // Reading busyState on every pass decides whether the progress row is emitted.
            boolean busy = (Boolean) viewModel.busyState.getValue();
            BaseModifier base = BaseModifier.instance;
            if (busy) {
                composer.startReplaceableGroup(-240765869);
                // The row fills the width with padding 16 left, 0 top, 16 right and 6 bottom, as
                // passed to paddingWithDefaults.
                Modifier rowModifier = PaddingModifier.paddingWithDefaults(RectFactory.fillWidth(base, 1.0F), 16.0F, 0.0F, 16.0F, 6.0F, 2);
                RowMeasurePolicy rowPolicy = RowPolicy.measure(Arrangements.rowSpacing, Alignments.rowAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals = composer.currentLocals();
                Modifier materialized = MathUtils.materialize(composer, rowModifier);
                UiNodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(GoogleAuthHelper.measurePolicySetter, composer, rowPolicy);
                NodeUpdater.set(GoogleAuthHelper.localsSetter, composer, locals);
                NodeUpdater.set(GoogleAuthHelper.keySetter, composer, Integer.valueOf(keyHash));
                NodeUpdater.setDefaultKey(composer);
                NodeUpdater.set(GoogleAuthHelper.modifierSetter, composer, materialized);
                long spinnerColor = ThemeColors.highlight();
                // The spinner is 16 square, uses the highlight colour and draws with stroke width
                // 2.0.
                Spinners.circular(RectFactory.size(base, 16.0F), spinnerColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                String actionText = ComposeSupport.getLocalizedString((TaggedSet) CommonStrings.progressActionLabel.getValue(), composer, 0);
                long actionColor = ThemeColors.highlight();
                long actionSize = TextUnits.sp(13);
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object onCancel = composer.rememberedValue();
                // The action label's click callback is keyed on the view model. Its CancelAction
                // uses byte 5 and captures only the view model.
                if (cancelChanged || onCancel == empty) {
                    onCancel = new CancelAction(viewModel, (byte) 5);
                    composer.updateRememberedValue(onCancel);
                }
                // The action text is made clickable and padded by 10 horizontally and 4
                // vertically, so its tap area is larger than the glyphs.
                TextLabel.render(actionText, PaddingModifier.paddingSymmetric(WidgetUtils.clickableDefault(base, false, null, (Producer) onCancel, 15), 10.0F, 4.0F), actionColor, null, actionSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                // The first end closes the row node (true) and the second closes the replaceable
                // group opened for the busy branch.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // The idle branch still opens and closes a group with its own key, so the
                // structure stays balanced.
                composer.startReplaceableGroup(-239919228);
                composer.endReplaceableGroup(false);
            }
            Dividers.line(null, 0.0F, ThemeColors.outline(), composer, 0, 3);
            // An empty list shows the shared placeholder instead of an empty lazy column.
            if (items.isEmpty()) {
                composer.startReplaceableGroup(-239829824);
                UiDefaults.emptyPlaceholder(0, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-239759082);
                Modifier listModifier = RectFactory.fillSize(base, 1.0F);
                // The list content lambda is rebuilt when the item list, view model or item
                // callback changes, and it captures all three.
                boolean listChanged = composer.changedInstance(items) | composer.changedInstance(viewModel) | composer.changed(onItem);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new MultiCaseFunction(items, viewModel, onItem, (byte) 6);
                    composer.updateRememberedValue(listContent);
                }
                LazyLists.column(listModifier, null, null, null, null, null, false, null, (Callback1) listContent, composer, 6, 510);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 16: a divider, a row with an optional spinner and two radio rows bound to one boolean,
     * and then a description chosen by that boolean. The captured texts come from the first and
     * second slots, loading from the fourth and selection from the third.
     */
    private final Object renderInfo(Object p1, Object p2, Object p3) {
        String activeText = (String) this.first;
        String inactiveText = (String) this.second;
        StateValue loading = (StateHolder2) this.fourth;
        StateHolder2 selection = (StateHolder2) this.third;
        ItemScope scope = (ItemScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            long dividerColor = UiDefaults.dividerColor;
            BaseModifier base = BaseModifier.instance;
            // The divider is padded 10 on top and 6 on the bottom, as passed to
            // paddingWithDefaults.
            Dividers.line(PaddingModifier.paddingWithDefaults(base, 0.0F, 10.0F, 0.0F, 6.0F, 5), 0.0F, dividerColor, composer, 6, 2);
            Modifier rowModifier = PaddingModifier.paddingSymmetricWithDefaults(RectFactory.fillWidth(base, 1.0F), 12.0F, 0.0F, 2);
            HorizontalAlignment horizontal = Alignments.horizontalAlignment;
            // Row children are spaced 8 apart, and the spacing wraps the horizontal alignment
            // through ArrangementAlignment with byte 1.
            RowMeasurePolicy rowPolicy = RowPolicy.measure(new SpacedArrangement(8.0F, true, new ArrangementAlignment(horizontal, (byte) 1)), Alignments.rowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = MathUtils.materialize(composer, rowModifier);
            UiNodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(GoogleAuthHelper.measurePolicySetter, composer, rowPolicy);
            NodeUpdater.set(GoogleAuthHelper.localsSetter, composer, locals);
            NodeUpdater.set(GoogleAuthHelper.keySetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.setDefaultKey(composer);
            NodeUpdater.set(GoogleAuthHelper.modifierSetter, composer, materialized);
            // The spinner appears only while the loading value is true. Otherwise an empty group
            // with a different key takes its place.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceableGroup(1443247257);
                ThemeColors theme = ThemeColors.INSTANCE;
                long spinnerColor = ThemeColors.accent();
                Spinners.circular(RectFactory.size(base, 18.0F), spinnerColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1443478579);
                composer.endReplaceableGroup(false);
            }
            String firstLabel = ComposeSupport.getLocalizedString((TaggedSet) InfoStrings.primaryOptionLabel.getValue(), composer, 0);
            boolean firstSelected = (Boolean) selection.getValue();
            Object onFirst = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Both radio callbacks are remembered without keys. They are built once with the
            // selection holder of the first pass, and their ToggleAction bytes 24 and 25
            // distinguish them.
            if (onFirst == empty) {
                onFirst = new ToggleAction(selection, (byte) 24);
                composer.updateRememberedValue(onFirst);
            }
            FormControls.radioRow(384, (Producer) onFirst, composer, firstLabel, firstSelected);
            String secondLabel = ComposeSupport.getLocalizedString((TaggedSet) InfoStrings.secondaryOptionLabel.getValue(), composer, 0);
            // The second radio shows the negation of the same boolean, so exactly one of the two
            // rows is selected at any time.
            boolean secondSelected = !(Boolean) selection.getValue();
            Object onSecond = composer.rememberedValue();
            if (onSecond == empty) {
                onSecond = new ToggleAction(selection, (byte) 25);
                composer.updateRememberedValue(onSecond);
            }
            FormControls.radioRow(384, (Producer) onSecond, composer, secondLabel, secondSelected);
            // Closes the row node, so the description text below sits outside the row.
            composer.endReplaceableGroup(true);
            // A true selection shows the text from the first slot and a false one shows the text
            // from the second.
            String description = ((Boolean) selection.getValue()).booleanValue() ? activeText : inactiveText;
            ThemeColors theme = ThemeColors.INSTANCE;
            long textColor = ThemeColors.secondaryText();
            long textSize = TextUnits.sp(14);
            // The description is padded 16 left, 8 top, 16 right and 10 bottom, in secondary text
            // colour at 14 sp.
            TextLabel.render(description, PaddingModifier.paddingSides(base, 16.0F, 8.0F, 16.0F, 10.0F), textColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24576, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 17: one menu row per key and label pair in the first slot's list. Each row sets the
     * chosen key through the callback in the second slot and uses the two holders.
     */
    private final Object renderLabels(Object p1, Object p2, Object p3) {
        Iterable entries = (List) this.first;
        Producer onPick = (Producer) this.second;
        StateHolder2 menuState = (StateHolder2) this.fourth;
        StateHolder2 selection = (StateHolder2) this.third;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Each iteration reads and writes its own remembered slot in list order. A row's
            // callback is rebuilt when the key string at that position or the onPick producer
            // changes.
            for (Pair2 entry : (Iterable<Pair2>) entries) {
                String key = (String) entry.first;
                String label = (String) entry.second;
                boolean changed = composer.changed(key) | composer.changed(onPick);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerDefaults.empty) {
                    // The ValueSetter3 with byte 16 captures the key, the pick callback, the menu
                    // state and the selection holder.
                    onClick = new ValueSetter3(key, onPick, menuState, selection, (byte) 16);
                    composer.updateRememberedValue(onClick);
                }
                UiDefaults.dialogBox(label, null, null, 0L, (Producer) onClick, composer, 0, 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 18: one menu row per map entry. Each shows its label and a selected mark for the entry
     * whose key is the current choice.
     */
    private final Object renderOptions(Object p1, Object p2, Object p3) {
        Map labels = (Map) this.first;
        ChoiceKind selected = (ChoiceKind) this.second;
        Callback1 onSelect = (Callback1) this.third;
        StateHolder2 menuState = (StateHolder2) this.fourth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Rows follow the iteration order of the map's entrySet, so the map type decides the
            // on-screen order.
            for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                ChoiceKind choice = (ChoiceKind) entry.getKey();
                String label = (String) entry.getValue();
                // Selection is an identity comparison, which works for enum-like ChoiceKind
                // constants.
                Boolean isSelected = choice == selected;
                // The ordinal stands in for the choice when checking for change. A different
                // choice at the same position changes it and rebuilds the callback.
                boolean changed = composer.changed(onSelect) | composer.changedInt(choice.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerDefaults.empty) {
                    onClick = new ChoiceAction(onSelect, choice, menuState, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                UiDefaults.dialogBox(label, isSelected, null, 0L, (Producer) onClick, composer, 0, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 19: a navigation bar row with previous, menu, a clickable mode label, a box holding a
     * more button plus a trailing slot, and next. All navigation actions come from the view model
     * in the first slot.
     */
    private final Object renderItem(Object p1, Object p2, Object p3) {
        ReaderViewModel viewModel = (ReaderViewModel) this.first;
        Producer onMenu = (Producer) this.second;
        Producer onMore = (Producer) this.third;
        ContentSlot trailing = (ContentSlot) this.fourth;
        RowContent scope = (RowContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        // Same change folding as in renderSection: flags with bits 1 and 2 clear gain 4 when the
        // row scope changed and 2 when it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            DrawableResource previousIcon = (DrawableResource) IconSet.previousIcon.getValue();
            // The previous button is enabled only when the view model reports a previous item. Its
            // action is NavAction byte 3.
            boolean hasPrevious = viewModel.hasPrevious();
            boolean previousChanged = composer.changedInstance(viewModel);
            Object onPrevious = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (previousChanged || onPrevious == empty) {
                onPrevious = new NavAction(viewModel, (byte) 3);
                composer.updateRememberedValue(onPrevious);
            }
            IconButtons.button(previousIcon, 0.0F, 0L, hasPrevious, false, false, null, (Producer) onPrevious, composer, 0, 118);
            // The menu button uses the producer from the second slot directly, so no callback is
            // remembered for it.
            IconButtons.button((DrawableResource) IconSet.menuIcon.getValue(), 0.0F, 0L, AppUiUtils.isToggleEnabled(), false, false, null, onMenu, composer, 0, 118);
            // Alternate mode counts only when the view model is also a ModelHolder that reports
            // alternate mode. Any other view model type gives 0.
            int alternate = viewModel instanceof ModelHolder && ((ModelHolder) viewModel).inAlternateMode() ? 1 : 0;
            // Checks run in order primary, secondary, alternate, fallback and then default. For
            // example, a model in neither primary nor secondary mode that is a ModelHolder in
            // alternate mode gets the alternate label, even if it would also pass the fallback
            // check.
            TaggedSet modeLabel = viewModel.inPrimaryMode() ? (TaggedSet) LocalizedStrings.primaryModeLabel.getValue()
                    : viewModel.inSecondaryMode() ? (TaggedSet) CommonStrings.secondaryModeLabel.getValue()
                    : alternate != 0 ? (TaggedSet) LibraryStrings.alternateModeLabel.getValue() : viewModel.inFallbackMode() ? (TaggedSet) LocalizedStrings.fallbackModeLabel.getValue() : (TaggedSet) LibraryStrings.defaultModeLabel.getValue();
            // Previous, mode and next each hold their own NavAction (bytes 3, 4 and 5) keyed on
            // the same view model instance.
            boolean modeChanged = composer.changedInstance(viewModel);
            Object onModeClick = composer.rememberedValue();
            if (modeChanged || onModeClick == empty) {
                onModeClick = new NavAction(viewModel, (byte) 4);
                composer.updateRememberedValue(onModeClick);
            }
            Producer modeAction = (Producer) onModeClick;
            String modeText = ComposeSupport.getLocalizedString(modeLabel, composer, 0);
            composer.startReplaceableGroup(1509262899);
            ArrangementValue arrangement = Arrangements.spreadSpacing;
            VerticalAlignment alignment = Alignments.rowAlignment;
            BaseModifier base = BaseModifier.instance;
            // The label row takes weight 1 of the parent row. In compact style it is also padded 6
            // by 3 and clipped to a 16 rounded shape, and then it is made clickable with the mode
            // action and given 8 of vertical padding.
            Modifier rowModifier = PaddingModifier.paddingSymmetricWithDefaults(WidgetUtils.clickableDefault(scope.weight(base, 1.0F, true).then(UiFlags.compactStyle() ? ShapeModifiers.clipTo(PaddingModifier.paddingSymmetric(base, 6.0F, 3.0F), RoundedShapes.of(16.0F)) : base),
                    false, null, modeAction, 15), 0.0F, 8.0F, 1);
            RowMeasurePolicy rowPolicy = RowPolicy.measure(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = MathUtils.materialize(composer, rowModifier);
            UiNodeFactory.instance.getClass();
            composer.startReusableNode();
            // The node constructor and the four setters are kept in locals because the box node
            // below reuses them.
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = GoogleAuthHelper.measurePolicySetter;
            NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
            NodeSetter localsSetter = GoogleAuthHelper.localsSetter;
            NodeUpdater.set(localsSetter, composer, locals);
            NodeSetter keySetter = GoogleAuthHelper.keySetter;
            NodeUpdater.set(keySetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.setDefaultKey(composer);
            NodeSetter modifierSetter = GoogleAuthHelper.modifierSetter;
            NodeUpdater.set(modifierSetter, composer, materialized);
            TextStyling textStyle;
            // Compact style swaps the default text style for one with medium weight, the shared
            // font family and font features. The same style is applied to all three texts.
            if (UiFlags.compactStyle()) {
                FontFamilyRef family = Fonts.family;
                FontWeight weight = FontWeights.medium;
                FontFeatureRef features = Fonts.features;
                textStyle = new TextStyling(0L, 0L, weight, family, 0L, null, features, 0, 0L, null, 0, 0, 16768987);
            } else {
                textStyle = TextStyling.DEFAULT;
            }
            ThemeColors theme = ThemeColors.INSTANCE;
            TextLabel.render("< ", null, ThemeColors.content(), null, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    composer, 24582, 24576, 114666);
            long contentColor = ThemeColors.content();
            long textSize = TextUnits.sp(16);
            // The mode text sits between the "< " and " >" texts and takes the remaining width
            // through its weight modifier of 1.
            TextLabel.render(modeText, new WeightModifier(1.0F, false), contentColor, null, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                    composer, 24576, 24960, 110568);
            TextLabel.render(" >", null, ThemeColors.content(), null, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    composer, 24582, 24576, 114666);
            // The first end closes the row node and the second closes group 1509262899, which was
            // opened before the node.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
            // The box has no replaceable group of its own and is materialized with the bare base
            // modifier.
            BoxMeasurePolicy boxPolicy = BoxPolicy.measure(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentLocals();
            Modifier boxModifier = MathUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
            NodeUpdater.set(localsSetter, composer, boxLocals);
            // KeySetter.apply handles the key hash for the box, in place of the set plus
            // setDefaultKey pair used for the other nodes.
            KeySetter.apply(boxKeyHash, composer, keySetter, composer);
            NodeUpdater.set(modifierSetter, composer, boxModifier);
            composer.startReplaceableGroup(-935695809);
            IconButtons.button((DrawableResource) IconSet.moreIcon.getValue(), 0.0F, 0L, false, false, false, null, onMore, composer, 0, 126);
            composer.endReplaceableGroup(false);
            // The trailing content from the fourth slot is drawn inside the box after the more
            // button, so the two share the same box position.
            trailing.invoke(composer, 0);
            // Closes the box node.
            composer.endReplaceableGroup(true);
            DrawableResource nextIcon = (DrawableResource) IconSet.nextIcon.getValue();
            // When there is no next item the icon tint is the content colour at 0.4 alpha. For
            // example, an opaque content colour becomes 40% opaque.
            long nextTint = viewModel.hasNext() ? ThemeColors.content() : ColorUtils.withAlpha(0.4F, ThemeColors.content());
            boolean nextChanged = composer.changedInstance(viewModel);
            Object onNext = composer.rememberedValue();
            if (nextChanged || onNext == empty) {
                onNext = new NavAction(viewModel, (byte) 5);
                composer.updateRememberedValue(onNext);
            }
            IconButtons.button(nextIcon, 0.0F, nextTint, false, false, false, null, (Producer) onNext, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 20: takes a Modifier and returns one, adding a pointer handler only when the window and
     * field are focused, the selection is collapsed and a handle colour is set.
     */
    private final Object decorate(Object p1, Object p2, Object p3) {
        SelectionStyle style = (SelectionStyle) this.first;
        FocusInfo focus = (FocusInfo) this.second;
        TextLayoutInfo layout = (TextLayoutInfo) this.third;
        FieldState field = (FieldState) this.fourth;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceableGroup(-84507373);
        // HandleState is rebuilt only when the consumed inspection flag changes between passes or
        // on the first pass.
        boolean flag = (Boolean) composer.consume(LocalKeys.inspectionFlag);
        boolean flagChanged = composer.changedBoolean(flag);
        Object rememberedHandle = composer.rememberedValue();
        Object empty = ComposerDefaults.empty;
        if (flagChanged || rememberedHandle == empty) {
            rememberedHandle = new HandleState(flag);
            composer.updateRememberedValue(rememberedHandle);
        }
        HandleState handleState = (HandleState) rememberedHandle;
        // 16L marks an unset handle color
        int hasHandleColor = style.handleColor == 16L ? 0 : 1;
        Modifier result;
        // All four conditions must hold. A ranged selection, an unfocused window or field, or a
        // handle colour of 16L falls to the empty branch.
        if (((WindowInfo) (WindowInfoSource) composer.consume(LocalKeys.windowInfo)).isWindowFocused() && focus.isFocused() && TextRange2.isCollapsed(layout.selection) && hasHandleColor != 0) {
            composer.startReplaceableGroup(-707487962);
            RichText text = layout.text;
            long selection = layout.selection;
            TextRange2 range = new TextRange2(selection);
            boolean handleChanged = composer.changedInstance(handleState);
            Object effect = composer.rememberedValue();
            if (handleChanged || effect == empty) {
                effect = new HandleEffect(handleState, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the current text and selection range, so a change to either
            // restarts it with the same HandleState.
            EffectHelpers.launchedEffectPair(text, range, (SuspendFunction2) effect, composer);
            // The pointer action captures the handle state, field, layout, focus and style. A
            // change in any of them, checked with non-short-circuit |, rebuilds it.
            boolean changed = composer.changedInstance(handleState) | composer.changedInstance(field) | composer.changed(layout) | composer.changedInstance(focus) | composer.changed(style);
            Object pointerAction = composer.rememberedValue();
            if (changed || pointerAction == empty) {
                HandleModifierAction handleAction = new HandleModifierAction(handleState, field, layout, focus, style);
                composer.updateRememberedValue(handleAction);
                pointerAction = handleAction;
            }
            // The pointer handler is attached on top of the incoming modifier, so anything already
            // in it is kept.
            result = PointerModifiers.apply(modifier, (Callback1) pointerAction);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-705473241);
            composer.endReplaceableGroup(false);
            // In this branch the base modifier instance is returned, not the incoming modifier.
            result = BaseModifier.instance;
        }
        // Closes the group opened at the start, balancing both branches.
        composer.endReplaceableGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BaseModifier base = BaseModifier.instance;
        Object empty = ComposerDefaults.empty;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            // Kind 0: sets up a request and content state, a prefetch scheduler and a keyed effect
            // when the target in the first slot is non-null, and then shows the overlay with a
            // layout observer.
            case 0: {
                OptionalHolder target = (OptionalHolder) first;
                Modifier modifier = (Modifier) second;
                ReaderCallbacks callbacks = (ReaderCallbacks) third;
                StateHolder2 state = (StateHolder2) fourth;
                ValueCallback2 layoutScope = (ValueCallback2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // The request is remembered without keys. It captures the layout scope from p1 and
                // an update action on the fourth slot's state, built on the first pass only.
                Object rememberedRequest = composer.rememberedValue();
                if (rememberedRequest == empty) {
                    rememberedRequest = new StateRequest(layoutScope, new StateUpdateAction2(state, (byte) 19, false));
                    composer.updateRememberedValue(rememberedRequest);
                }
                StateRequest request = (StateRequest) rememberedRequest;
                Object rememberedContent = composer.rememberedValue();
                if (rememberedContent == empty) {
                    // The content state is also built only once, wrapping the remembered request.
                    rememberedContent = new ContentState(new MultiTypeHolder(request));
                    composer.updateRememberedValue(rememberedContent);
                }
                ContentState contentState = (ContentState) rememberedContent;
                // The whole scheduler and effect setup is skipped for a null target. The empty
                // group with another key keeps the structure matched.
                if (target != null) {
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler prefetchScheduler;
                    // Under Robolectric, where Build.FINGERPRINT reads "robolectric", a no-op
                    // scheduler is remembered instead of one bound to a View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceableGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new NoopPrefetchScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        prefetchScheduler = (NoopPrefetchScheduler) rememberedScheduler;
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1345729441);
                        View view = (View) composer.consume(ViewLocals.localView);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        // A scheduler is looked up again whenever the consumed View changes.
                        if (viewChanged || rememberedScheduler == empty) {
                            // The scheduler is stored as a tag on the View, so every caller that
                            // reaches the same View shares one instance. A new one is created and
                            // tagged only when the tag is absent or of another type.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler existing;
                            if (tag instanceof PrefetchScheduler) {
                                existing = (PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                rememberedScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            } else {
                                rememberedScheduler = existing;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        prefetchScheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                    // The effect is keyed on the same four objects that the change check compares,
                    // so a new target, request, content state or scheduler restarts it.
                    Object[] keys = {target, request, contentState, prefetchScheduler};
                    boolean keysChanged = composer.changed(target) | composer.changedInstance(request) | composer.changedInstance(contentState) | composer.changedInstance(prefetchScheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        DispatchLambda effect = new DispatchLambda(target, request, contentState, prefetchScheduler, (byte) 12);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    EffectHelpers.launchedEffectKeys(keys, (Callback1) rememberedEffect, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1744076749);
                    composer.endReplaceableGroup(false);
                }
                int defaultSize = SizeDefaults.DEFAULT_SIZE;
                if (target != null) {
                    // With a target, the modifier gains an element named "prefetchTarget" holding
                    // it. A null target leaves the modifier as passed.
                    Modifier withHandler = modifier.then(new Modifier.Element("prefetchTarget", target));
                    if (withHandler != null) {
                        modifier = withHandler;
                    }
                }
                // The observer is keyed on request and callbacks.
                boolean observerChanged = composer.changed(request) | composer.changed(callbacks);
                Object rememberedObserver = composer.rememberedValue();
                if (observerChanged || rememberedObserver == empty) {
                    rememberedObserver = new LayoutPointerBlock(request, callbacks, (byte) 16);
                    composer.updateRememberedValue(rememberedObserver);
                }
                ObjectUtils.showOverlay(contentState, modifier, (SuspendFunction2) rememberedObserver, composer, 8);
                return unit;
            }
            // Kind 1: one tab per book. The tab is selected when its position equals the pager's
            // current page and shows a count looked up by the book's path.
            case 1: {
                Iterable books = (List) first;
                PageIndexState pager = (PagerModel) second;
                Map counts = (Map) third;
                CoroutineScope coroutineScope = (CoroutineScope) fourth;
                RowContent rowScope = (RowContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    int index = 0;
                    for (Object item : books) {
                        int nextIndex = index + 1;
                        // The position is checked before use. If counting past Integer.MAX_VALUE
                        // wrapped it negative, throwIndexOverflow throws.
                        if (index < 0) {
                            WidgetUtils.throwIndexOverflow();
                            throw null;
                        }
                        Book book = (Book) item;
                        String title = book.getDisplayTitle();
                        boolean selected = index == pager.currentPage();
                        Integer count = (Integer) counts.get(book.path);
                        // A book path missing from the map shows a count of 0.
                        int countValue = count != null ? count.intValue() : 0;
                        // Each tab's click callback is keyed on the scope, pager and its own
                        // index, so reordering the list rebuilds callbacks whose position changed.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(pager) | composer.changedInt(index);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ItemAction(coroutineScope, pager, index, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        BookTabs.countTab(countValue, 0, (Producer) onClick, composer, title, selected);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: an empty placeholder, or a grid of entries from the first slot with the book
            // from the second slot passed to each cell's content.
            case 2: {
                List list = (List) first;
                Book book = (Book) second;
                Callback1 onSelect = (Callback1) third;
                StateHolder2 menuState = (StateHolder2) fourth;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    if (list.isEmpty()) {
                        composer.startReplaceableGroup(1742478862);
                        UiDefaults.emptyPlaceholder(0, composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1742551898);
                        composer.endReplaceableGroup(false);
                        SpacerLayout spacerLayout = new SpacerLayout();
                        // The minimum size 90 passed to the layout is checked to be above zero
                        // before the grid is built.
                        if (FloatSize.compare(90.0F, 0.0F) <= 0) {
                            Preconditions2.throwIllegalArgument("Provided min size should be larger than zero.");
                        }
                        // The grid fills the available space with 12 of padding and uses 8 of
                        // spacing in both directions.
                        Modifier gridModifier = PaddingModifier.padding(RectFactory.fillSize(base, 1.0F), 12.0F);
                        SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new BitmapConfigs((byte) 23));
                        SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new BitmapConfigs((byte) 23));
                        boolean changed = composer.changedInstance(list) | composer.changedInstance(book) | composer.changed(onSelect);
                        Object gridContent = composer.rememberedValue();
                        if (changed || gridContent == empty) {
                            DispatchLambda content = new DispatchLambda(list, onSelect, book, menuState, (byte) 6);
                            composer.updateRememberedValue(content);
                            gridContent = content;
                        }
                        AppUiUtils.renderDrawerContent(spacerLayout, gridModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (Callback1) gridContent, composer, 1769520, 924);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: two menu rows with labels from the first and third slots. They pick
            // MenuPickAction bytes 1 and 2 through the same callback and menu state.
            case 3: {
                String firstLabel = (String) first;
                Callback1 onSelect = (Callback1) second;
                String secondLabel = (String) third;
                StateHolder2 menuState = (StateHolder2) fourth;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean firstChanged = composer.changed(onSelect);
                    Object onFirst = composer.rememberedValue();
                    if (firstChanged || onFirst == empty) {
                        onFirst = new MenuPickAction(onSelect, menuState, (byte) 1);
                        composer.updateRememberedValue(onFirst);
                    }
                    UiDefaults.dialogBox(firstLabel, null, null, 0L, (Producer) onFirst, composer, 0, 14);
                    boolean secondChanged = composer.changed(onSelect);
                    Object onSecond = composer.rememberedValue();
                    if (secondChanged || onSecond == empty) {
                        onSecond = new MenuPickAction(onSelect, menuState, (byte) 2);
                        composer.updateRememberedValue(onSecond);
                    }
                    UiDefaults.dialogBox(secondLabel, null, null, 0L, (Producer) onSecond, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: shows a popup whose label comes from the suspend label provider, with the
            // given content and action, and the dialog state from p1.
            case 4: {
                SuspendFunction2 labelProvider = (SuspendFunction2) first;
                ChildHolder holder = (ChildHolder) second;
                ComposableContent content = (ComposableContent) third;
                Producer action = (Producer) fourth;
                DialogState dialogState = (DialogState) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // The inverted ternary gives the same result as the other branches: 2 when
                // dialogState is unchanged and 4 when it changed.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(dialogState) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (StringUtils.isBlank(label)) {
                        // A blank label stops here with an IllegalStateException before the popup
                        // is shown.
                        Preconditions2.throwIllegalState("Label must not be blank");
                    }
                    // Only a null check on the holder; the holder is not passed on.
                    holder.getClass();
                    // Shifting by 9 and masking with 0x1c00 moves bits 1 to 3 into bits 10 to 12.
                    // For example, flags 4 becomes 2048 and flags 2 becomes 1024.
                    EffectHelpers.popups.show(label, Boolean.TRUE, dialogState, content, action, composer, flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: breadcrumbs for the collection in the first slot, showing the current list
            // of crumbs and the pager's current page.
            case 5: {
                FileEntry2 collection = (FileEntry2) first;
                PageIndexState pager = (PagerModel) second;
                StateValue crumbs = (StateHolder2) fourth;
                IndexHolder indexHolder = (IndexHolder) third;
                RowContent rowScope = (RowContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    List crumbList = (List) crumbs.getValue();
                    int currentPage = pager.currentPage();
                    Object onCrumb = composer.rememberedValue();
                    // The crumb callback is built once, capturing the index holder from the third
                    // slot.
                    if (onCrumb == empty) {
                        onCrumb = new ValueUpdater(indexHolder, (byte) 2);
                        composer.updateRememberedValue(onCrumb);
                    }
                    BrowserKt.Breadcrumbs(collection, crumbList, currentPage, (Callback1) onCrumb, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6: a single menu row whose label is localized from the first slot's TaggedSet.
            case 6: {
                TaggedSet labelSet = (TaggedSet) first;
                StateHolder2 menuState = (StateHolder2) fourth;
                Callback1 onSelect = (Callback1) second;
                OptionHolder option = (OptionHolder) third;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String label = ComposeSupport.getLocalizedString(labelSet, composer, 0);
                    // The callback is rebuilt when the menu state, select callback or option
                    // changes. It captures all three.
                    boolean changed = composer.changed(menuState) | composer.changed(onSelect) | composer.changed(option);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new OptionAction(onSelect, option, menuState, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    UiDefaults.dialogBox(label, null, null, 0L, (Producer) onClick, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7: one menu row per shelf style, with a selected mark on the style that is
            // identical to the current one.
            case 7: {
                Iterable styles = (List) first;
                ShelfStyle selectedStyle = (ShelfStyle) second;
                Callback1 onSelect = (Callback1) third;
                StateHolder2 menuState = (StateHolder2) fourth;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    for (ShelfStyle style : (Iterable<ShelfStyle>) styles) {
                        String label = ComposeSupport.getLocalizedString(style.label, composer, 0);
                        Boolean isSelected = style == selectedStyle;
                        DrawableResource icon = style.icon;
                        // As with ChoiceKind, the style's ordinal stands in for the style in the
                        // change check.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(style.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new OptionAction(onSelect, style, menuState, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        UiDefaults.dialogBox(label, isSelected, icon, 0L, (Producer) onClick, composer, 0, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8: run, add and edit menu rows.
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                StateHolder2 menuState = (StateHolder2) fourth;
                StateHolder2 addDialog = (StateHolder2) second;
                StateHolder2 editDialog = (StateHolder2) third;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String runText = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.runLabel.getValue(), composer, 0);
                    DrawableResource runIcon = (DrawableResource) IconSet.runIcon.getValue();
                    boolean scopeChanged = composer.changedInstance(coroutineScope);
                    Object onRun = composer.rememberedValue();
                    // The run callback is keyed only on the coroutine scope; the menu state is
                    // captured when it is built.
                    if (scopeChanged || onRun == empty) {
                        onRun = new MenuRunAction(coroutineScope, menuState);
                        composer.updateRememberedValue(onRun);
                    }
                    UiDefaults.dialogBox(runText, null, runIcon, 0L, (Producer) onRun, composer, 0, 10);
                    String addText = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.addLabel.getValue(), composer, 0);
                    DrawableResource addIcon = (DrawableResource) IconSet.addIcon.getValue();
                    Object onAdd = composer.rememberedValue();
                    // Add and edit callbacks have no keys. Each captures the menu state and its
                    // own dialog holder on the first pass.
                    if (onAdd == empty) {
                        onAdd = new ActionHolder2(menuState, addDialog, (byte) 21);
                        composer.updateRememberedValue(onAdd);
                    }
                    UiDefaults.dialogBox(addText, null, addIcon, 0L, (Producer) onAdd, composer, 24576, 10);
                    String editText = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.editLabel.getValue(), composer, 0);
                    DrawableResource editIcon = (DrawableResource) IconSet.editIcon.getValue();
                    Object onEdit = composer.rememberedValue();
                    if (onEdit == empty) {
                        onEdit = new ActionHolder2(menuState, editDialog, (byte) 22);
                        composer.updateRememberedValue(onEdit);
                    }
                    UiDefaults.dialogBox(editText, null, editIcon, 0L, (Producer) onEdit, composer, 24576, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9: an extra row shown only for custom catalogs, followed by the main row. Each
            // wraps its producer with the menu state.
            case 9: {
                OpdsCatalog catalog = (OpdsCatalog) first;
                Producer onExtra = (Producer) second;
                Producer onMain = (Producer) third;
                StateHolder2 menuState = (StateHolder2) fourth;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // For a non-custom catalog an empty group with a different key replaces the
                    // extra row.
                    if (catalog.isCustom) {
                        composer.startReplaceableGroup(-671162315);
                        String extraText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.extraActionLabel.getValue(), composer, 0);
                        boolean extraChanged = composer.changed(onExtra);
                        Object onExtraClick = composer.rememberedValue();
                        if (extraChanged || onExtraClick == empty) {
                            onExtraClick = new SettingToggleAction(onExtra, menuState, (byte) 9);
                            composer.updateRememberedValue(onExtraClick);
                        }
                        UiDefaults.dialogBox(extraText, null, null, 0L, (Producer) onExtraClick, composer, 0, 14);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-670989335);
                        composer.endReplaceableGroup(false);
                    }
                    String mainText = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.mainActionLabel.getValue(), composer, 0);
                    boolean mainChanged = composer.changed(onMain);
                    Object onMainClick = composer.rememberedValue();
                    if (mainChanged || onMainClick == empty) {
                        onMainClick = new SettingToggleAction(onMain, menuState, (byte) 10);
                        composer.updateRememberedValue(onMainClick);
                    }
                    UiDefaults.dialogBox(mainText, null, null, 0L, (Producer) onMainClick, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10: an add icon toggle whose action captures the playlist and two value states.
            case 10: {
                Producer action = (Producer) first;
                Playlist playlist = (Playlist) second;
                ValueState firstState = (ValueState) third;
                ValueState secondState = (ValueState) fourth;
                RowContent rowScope = (RowContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DrawableResource icon = (DrawableResource) IconSet.addIcon.getValue();
                    // Only the action producer is checked. The playlist and both states stay as
                    // captured when the callback was last built.
                    boolean actionChanged = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new ValueSetter3(playlist, action, firstState, secondState, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    UiDefaults.iconToggle(0, 4, icon, (Producer) onClick, composer, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                return renderSection(p1, p2, p3);
            // Kind 12 is not UI. It returns true, false or null for a page mark check, using
            // language and code from p1 and p2 and the page number from p3.
            case 12: {
                PageMarkModel model = (PageMarkModel) first;
                MapItem item = (MapItem) second;
                Integer number = (Integer) third;
                Float ratio = (Float) fourth;
                String language = (String) p1;
                String code = (String) p2;
                int pageNumber = (Integer) p3;
                // Null language or code throws NullPointerException here, before any lookup.
                language.getClass();
                code.getClass();
                // When no Koin application is running, getOrNull returns null and the branch logs
                // a warning and returns null instead of a Boolean.
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                Boolean result;
                if (container != null) {
                    // The factory is resolved from the root scope of the running container.
                    DocumentFactory factory = (DocumentFactory) container.getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(DocumentFactory.class), null, null);
                    String sourceText = model.pageTextSource.textValue;
                    int itemIndex = item.index;
                    // A null number defaults to 0 and a null ratio to 0.0.
                    int numberValue = number != null ? number.intValue() : 0;
                    float ratioValue = ratio != null ? ratio.floatValue() : 0.0F;
                    boolean marked = false;
                    // If marks are disabled or no lock manager is set, the result stays false
                    // without any call.
                    if (PdfiumMarks.enabled) {
                        LockManager lockManager = PdfiumMarks.lockManager;
                        if (lockManager != null) {
                            // Any failure while holding the lock counts as not marked
                            Object outcome;
                            try {
                                outcome = (Boolean) lockManager.withLockBlocking(() -> PdfiumMarks.markDisapproved(language, code, sourceText, itemIndex, pageNumber,
                                        numberValue, ratioValue));
                                // A null result from the locked call throws NullPointerException
                                // here. It is caught below like any other failure, so it also
                                // yields false.
                                outcome.getClass();
                            } catch (Throwable error) {
                                outcome = new FailureResult(error);
                            }
                            // Only a non-failure outcome is returned as is. For example, a
                            // markDisapproved result of true gives true.
                            marked = (Boolean) (outcome instanceof FailureResult ? Boolean.FALSE : outcome);
                        }
                    }
                    result = marked;
                } else {
                    Logger2.warn("KoinApplication has not been started");
                    result = null;
                }
                return result;
            }
            case 13:
                return renderToggle(p1, p2, p3);
            case 14:
                return renderList(p1, p2, p3);
            // Kind 15: a reset menu row whose action captures the done callback, target name,
            // scope, playlist and settings repository.
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SettingsRepository settingsRepository = (SettingsRepository) second;
                String targetName = (String) third;
                Playlist playlist = (Playlist) fourth;
                Producer onDone = (Producer) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                onDone.getClass();
                // For p1 the change check uses changedInstance on the done producer, which sets 4
                // when changed and 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(onDone) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String resetText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.resetLabel.getValue(), composer, 0);
                    // Bits 1 to 3 equal to 4 mean the done producer was reported changed, either
                    // by the caller or by the fold above. For example, flags 4 gives true and the
                    // action is rebuilt. The playlist is not part of the check.
                    boolean changed = ((flags & 0xe) == 4) | composer.changedInstance(coroutineScope) | composer.changedInstance(settingsRepository) | composer.changed(targetName);
                    Object onReset = composer.rememberedValue();
                    if (changed || onReset == empty) {
                        onReset = new VoiceResetAction(onDone, targetName, coroutineScope, playlist, settingsRepository);
                        composer.updateRememberedValue(onReset);
                    }
                    UiDefaults.dialogBox(resetText, null, null, 0L, (Producer) onReset, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
                return renderInfo(p1, p2, p3);
            case 17:
                return renderLabels(p1, p2, p3);
            case 18:
                return renderOptions(p1, p2, p3);
            case 19:
                return renderItem(p1, p2, p3);
            case 20:
                return decorate(p1, p2, p3);
            // Any kind not listed above renders the widget settings form: source and group tag
            // pickers, layout and size controls, background and transparency, and a save bar.
            default: {
                Callback1 onSave = (Callback1) first;
                ArrayList sources = (ArrayList) second;
                StateValue groups = (StateHolder2) fourth;
                StateHolder2 settings = (StateHolder2) third;
                ColumnContent scope = (ColumnContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // The column scope's change state is folded into flags as in the other column
                // blocks.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The column is weighted in its parent, fills the width and applies a
                    // remembered inset.
                    Modifier columnModifier = UuidBytes.withInset(RectFactory.fillWidth(ColumnContent.weighted(scope, base), 1.0F), UuidBytes.rememberInset(0, 1, composer), true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicy.measure(Arrangements.columnSpacing, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier materialized = MathUtils.materialize(composer, columnModifier);
                    UiNodeFactory.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(GoogleAuthHelper.measurePolicySetter, composer, columnPolicy);
                    NodeUpdater.set(GoogleAuthHelper.localsSetter, composer, locals);
                    NodeUpdater.set(GoogleAuthHelper.keySetter, composer, Integer.valueOf(keyHash));
                    NodeUpdater.setDefaultKey(composer);
                    NodeUpdater.set(GoogleAuthHelper.modifierSetter, composer, materialized);
                    ArrayList sourceLabels = new ArrayList<>(CollectionSizesKt.sizeOrDefault(sources, 10));
                    int size = sources.size();
                    int index = 0;
                    // Collects the label half of every source pair, in list order, for the source
                    // picker.
                    while (index < size) {
                        Object source = sources.get(index);
                        index++;
                        sourceLabels.add((String) ((Pair2) source).second);
                    }
                    int sourceCount = sources.size();
                    int position = 0;
                    Object match;
                    // Linear search for the first source pair whose first element is identical to
                    // the settings' source. For example, with two sources and no match the search
                    // stops after position 2 with null.
                    do {
                        if (position >= sourceCount) {
                            match = null;
                            break;
                        }
                        match = sources.get(position);
                        position++;
                    } while (((Pair2) match).first != ((WidgetSettings) settings.getValue()).source);
                    Pair2 selectedSource = (Pair2) match;
                    String selectedLabel;
                    if (selectedSource != null) {
                        selectedLabel = (String) selectedSource.second;
                    } else {
                        selectedLabel = null;
                    }
                    // With no matching source the picker shows an empty string as its current
                    // text.
                    String sourceText = selectedLabel == null ? "" : selectedLabel;
                    boolean sourcesChanged = composer.changedInstance(sources);
                    Object onSourceSelect = composer.rememberedValue();
                    if (sourcesChanged || onSourceSelect == empty) {
                        onSourceSelect = new SelectAction(sources, settings);
                        composer.updateRememberedValue(onSourceSelect);
                    }
                    UiDefaults.tagList(sourceLabels, sourceText, false, null, (Callback1) onSourceSelect, composer, 0, 28);
                    // The tags header and group picker appear only when the group list is
                    // non-empty.
                    if (!((List) groups.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(-50208351);
                        UiDefaults.uppercaseLabel(0, 2, composer, null, ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.tagsHeader.getValue(), composer, 0));
                        Iterable groupList = (List) groups.getValue();
                        ArrayList groupLabels = new ArrayList<>(CollectionSizesKt.sizeOrDefault(groupList, 10));
                        for (MetaGroup group : (Iterable<MetaGroup>) groupList) {
                            // Each group label is its name followed by its count in parentheses,
                            // for example "Fiction (12)".
                            groupLabels.add(group.name + " (" + group.count + ")");
                        }
                        String groupText;
                        // A group is marked current only when the source is TAG. Any other source
                        // shows an empty group text.
                        if (((WidgetSettings) settings.getValue()).source == WidgetSource.TAG) {
                            Iterator iterator = ((List) groups.getValue()).iterator();
                            int groupIndex = 0;
                            // Finds the index of the first group whose name matches the settings
                            // tag, or -1 when none matches.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    groupIndex = -1;
                                    break;
                                }
                                if (ObjectUtils.matchesName(((MetaGroup) iterator.next()).name, ((WidgetSettings) settings.getValue()).tag)) {
                                    break;
                                }
                                groupIndex++;
                            }
                            // The index is looked up in the label list. A null result, such as for
                            // -1, falls back to an empty string.
                            groupText = (String) CollectionUtils.getOrNull(groupIndex, groupLabels);
                            if (groupText == null) {
                                groupText = "";
                            }
                        } else {
                            groupText = "";
                        }
                        // The group callback is rebuilt when the groups state or the freshly built
                        // label list differs. It captures labels, groups and settings.
                        boolean groupsChanged = composer.changed(groups) | composer.changedInstance(groupLabels);
                        Object onGroupSelect = composer.rememberedValue();
                        if (groupsChanged || onGroupSelect == empty) {
                            onGroupSelect = new MultiCaseFunction(groupLabels, groups, settings, (byte) 23);
                            composer.updateRememberedValue(onGroupSelect);
                        }
                        UiDefaults.tagList(groupLabels, groupText, false, null, (Callback1) onGroupSelect, composer, 0, 28);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-49520275);
                        composer.endReplaceableGroup(false);
                    }
                    UiDefaults.uppercaseLabel(0, 2, composer, null, ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.layoutHeader.getValue(), composer, 0));
                    // Exactly two layout options are offered, GRID and LIST, each paired with its
                    // localized label.
                    Pair2[] layouts = new Pair2[2];
                    String gridLabel = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.gridLabel.getValue(), composer, 0);
                    WidgetLayout gridLayout = WidgetLayout.GRID;
                    layouts[0] = new Pair2(gridLayout, gridLabel);
                    String listLabel = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.listLabel.getValue(), composer, 0);
                    layouts[1] = new Pair2(WidgetLayout.LIST, listLabel);
                    Iterable layoutOptions = WidgetUtils.listOfAll((Object[]) layouts);
                    ArrayList layoutLabels = new ArrayList<>(CollectionSizesKt.sizeOrDefault(layoutOptions, 10));
                    for (Pair2 option : (Iterable<Pair2>) layoutOptions) {
                        layoutLabels.add((String) option.second);
                    }
                    // Finds the option whose layout is identical to the settings' layout. If none
                    // matches, noSuchElement is called and invoke returns null.
                    Iterator layoutIterator = layoutOptions.iterator();
                    Pair2 selectedLayout;
                    do {
                        if (!layoutIterator.hasNext()) {
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        selectedLayout = (Pair2) layoutIterator.next();
                    } while (selectedLayout.first != ((WidgetSettings) settings.getValue()).layout);
                    String layoutText = (String) selectedLayout.second;
                    boolean layoutsChanged = composer.changed(layoutOptions);
                    Object onLayoutSelect = composer.rememberedValue();
                    if (layoutsChanged || onLayoutSelect == empty) {
                        onLayoutSelect = new WidgetLayoutSelect(layoutOptions, settings, (byte) 5);
                        composer.updateRememberedValue(onLayoutSelect);
                    }
                    UiDefaults.tagList(layoutLabels, layoutText, false, null, (Callback1) onLayoutSelect, composer, 0, 28);
                    // The fill height switch appears only for the grid layout. Its setter is built
                    // once with StateSetterFunction byte 24.
                    if (((WidgetSettings) settings.getValue()).layout == gridLayout) {
                        composer.startReplaceableGroup(-48883318);
                        String fillHeightText = ComposeSupport.getLocalizedString((TaggedSet) LayoutStrings.fillHeightLabel.getValue(), composer, 0);
                        boolean fillHeight = ((WidgetSettings) settings.getValue()).fillHeight;
                        Object onFillHeight = composer.rememberedValue();
                        if (onFillHeight == empty) {
                            onFillHeight = new StateSetterFunction(settings, (byte) 24);
                            composer.updateRememberedValue(onFillHeight);
                        }
                        UiDefaults.switchRow(fillHeightText, fillHeight, 0L, (Callback1) onFillHeight, composer, 3072, 4);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-48695923);
                        composer.endReplaceableGroup(false);
                    }
                    // Cover width is adjustable only for a grid that does not fill the height.
                    // Turning fill height on hides this row.
                    if (((WidgetSettings) settings.getValue()).layout == gridLayout && !((WidgetSettings) settings.getValue()).fillHeight) {
                        composer.startReplaceableGroup(-48598893);
                        String coverWidthText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.coverWidthLabel.getValue(), composer, 0);
                        String coverWidthValue = String.valueOf(((WidgetSettings) settings.getValue()).coverWidth);
                        Object onCoverWidthDown = composer.rememberedValue();
                        if (onCoverWidthDown == empty) {
                            // Cover width, count and transparency each use a pair of
                            // PropertyAction callbacks, bytes 10/11, 12/13 and 14/15. Each pair is
                            // passed as the two button actions of its labelValueRow.
                            onCoverWidthDown = new PropertyAction(settings, (byte) 10);
                            composer.updateRememberedValue(onCoverWidthDown);
                        }
                        Producer coverWidthDown = (Producer) onCoverWidthDown;
                        Object onCoverWidthUp = composer.rememberedValue();
                        if (onCoverWidthUp == empty) {
                            onCoverWidthUp = new PropertyAction(settings, (byte) 11);
                            composer.updateRememberedValue(onCoverWidthUp);
                        }
                        UiDefaults.labelValueRow(coverWidthText, coverWidthValue, coverWidthDown, (Producer) onCoverWidthUp, 0L, 0.0F, null, composer, 3456, 112);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-48051123);
                        composer.endReplaceableGroup(false);
                    }
                    String countText = ComposeSupport.getLocalizedString((TaggedSet) CommonStrings.countLabel.getValue(), composer, 0);
                    String countValue = String.valueOf(((WidgetSettings) settings.getValue()).count);
                    Object onCountDown = composer.rememberedValue();
                    if (onCountDown == empty) {
                        onCountDown = new PropertyAction(settings, (byte) 12);
                        composer.updateRememberedValue(onCountDown);
                    }
                    Producer countDown = (Producer) onCountDown;
                    Object onCountUp = composer.rememberedValue();
                    if (onCountUp == empty) {
                        onCountUp = new PropertyAction(settings, (byte) 13);
                        composer.updateRememberedValue(onCountUp);
                    }
                    UiDefaults.labelValueRow(countText, countValue, countDown, (Producer) onCountUp, 0L, 0.0F, null, composer, 3456, 112);
                    UiDefaults.uppercaseLabel(0, 2, composer, null, ComposeSupport.getLocalizedString((TaggedSet) LayoutStrings.backgroundHeader.getValue(), composer, 0));
                    int ground = ((WidgetSettings) settings.getValue()).ground;
                    Object onGroundSelect = composer.rememberedValue();
                    if (onGroundSelect == empty) {
                        onGroundSelect = new StateSetterFunction(settings, (byte) 25);
                        composer.updateRememberedValue(onGroundSelect);
                    }
                    // The background picker shows the current ground value with size 48 and writes
                    // the pick through a StateSetterFunction with byte 25.
                    ImageFx.picker(ground, 48, (Callback1) onGroundSelect, composer);
                    String transparencyText = ComposeSupport.getLocalizedString((TaggedSet) CommonStrings.transparencyLabel.getValue(), composer, 0);
                    // The transparency value is shown with a "%" suffix appended through
                    // TextFormat.
                    String transparencyValue = TextFormat.appendSuffix(((WidgetSettings) settings.getValue()).transparency, "%");
                    Object onTransparencyDown = composer.rememberedValue();
                    if (onTransparencyDown == empty) {
                        onTransparencyDown = new PropertyAction(settings, (byte) 14);
                        composer.updateRememberedValue(onTransparencyDown);
                    }
                    Producer transparencyDown = (Producer) onTransparencyDown;
                    Object onTransparencyUp = composer.rememberedValue();
                    if (onTransparencyUp == empty) {
                        onTransparencyUp = new PropertyAction(settings, (byte) 15);
                        composer.updateRememberedValue(onTransparencyUp);
                    }
                    UiDefaults.labelValueRow(transparencyText, transparencyValue, transparencyDown, (Producer) onTransparencyUp, 0L, 0.0F, null, composer, 3456, 112);
                    // Closes the column node, so the save header bar below sits outside the
                    // scrolling column.
                    composer.endReplaceableGroup(true);
                    String saveText = ComposeSupport.getLocalizedString((TaggedSet) CommonStrings.saveLabel.getValue(), composer, 0);
                    boolean saveChanged = composer.changed(onSave);
                    Object onSaveClick = composer.rememberedValue();
                    if (saveChanged || onSaveClick == empty) {
                        // The save callback is rebuilt when onSave changes. It captures the
                        // settings holder so a click can pass the current settings on.
                        onSaveClick = new MenuPickAction(onSave, settings, (byte) 3);
                        composer.updateRememberedValue(onSaveClick);
                    }
                    UiDefaults.headerBar(saveText, null, (Producer) onSaveClick, composer, 0, 2);
                    return unit;
                }
                // Reached only when shouldExecute declines, so the composer keeps the previous
                // form.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
