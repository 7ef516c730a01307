/*
 * Composable body of a tag picker. When enabled it draws an optional message and a lazy tag list;
 * when not, an optional image-and-title header. Either way it then draws a row holding a text
 * field and a confirm label, and a flow of suggestions if there are any. The field, confirm label,
 * list and suggestions all read and pass on the same mutable holders: tagState for the typed text,
 * selectedTag and input, plus the callbacks and scope. Click and keyboard handlers are remembered
 * in the composer and rebuilt only when a holder they capture changes.
 */
package unnamed;

import java.util.List;

public final class TagPickerContent implements ComposableContent {
    /**
     * Chooses the mode: true shows the message and tag list, false hides the list and allows the
     * title header.
     */
    public final boolean enabled;
    public final List tags;
    public final Producer onTagClick;
    public final MutableValue input;
    public final MutableValue selectedTag;
    public final Callback1 onSelect;
    public final ContextScope scope;
    public final BookRepository2 colors;
    /**
     * Text currently typed in the field; blank shows the placeholder, and a value that differs
     * from selectedTag shows the confirm label.
     */
    public final MutableValue tagState;
    public final String title;
    /**
     * Message text drawn above the list in enabled mode, and only when non-empty.
     */
    public final MutableValue message;
    /**
     * Used as an image URL beside the title; null drops the image and the title's extra padding.
     */
    public final String subtitle;
    /**
     * List whose emptiness decides whether the suggestion flow row is drawn.
     */
    public final MutableValue suggestions;

    public TagPickerContent(boolean enabled, List tags, Producer onTagClick, MutableValue input, MutableValue selectedTag, Callback1 onSelect, ContextScope scope, BookRepository2 colors, MutableValue tagState, String title, MutableValue message, String subtitle, MutableValue suggestions) {
        this.enabled = enabled;
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.input = input;
        this.selectedTag = selectedTag;
        this.onSelect = onSelect;
        this.scope = scope;
        this.colors = colors;
        this.tagState = tagState;
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.suggestions = suggestions;
    }

    /**
     * Emits the whole picker into the composer and returns the unit value; the untyped arguments
     * are cast to the content scope, the composer and the changed-bits integer.
     */
    @Override
    public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ContentScope scopeArg = (ContentScope) contentScope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        RowArrangement rowStart = Arrangements.START;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        // Only dereferences the scope, so a null scope throws NullPointerException here.
        scopeArg.getClass();
        // Passes bit 0 of changed, and as second argument whether the 0x11 bits differ from
        // exactly 16: changed 16 gives false, while 17 or 0 gives true. When shouldExecute
        // declines, the else branch skips to the group end and keeps the last pass's output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            boolean enabled = this.enabled;
            Producer onTagClick = this.onTagClick;
            MutableValue input = this.input;
            MutableValue selectedTag = this.selectedTag;
            Callback1 onSelect = this.onSelect;
            ContextScope scope = this.scope;
            BookRepository2 colors = this.colors;
            MutableValue tagState = this.tagState;
            EmptyMarker empty = SlotMarkers.EMPTY;
            MutableValue inputRef;
            Callback1 onSelectRef;
            ContextScope scopeRef;
            Producer onTagClickRef;
            BookRepository2 colorsRef;
            // Each branch opens a group with its own key, even when the group is empty, so the
            // enabled and disabled paths keep distinct group keys in the composer across passes.
            if (enabled) {
                composer.startGroup(-963123865);
                ObservableValue messageState = message;
                // The message line is drawn only for non-empty text; an empty string takes the
                // empty group below.
                if (((String) messageState.getValue()).length() > 0) {
                    composer.startGroup(-963095035);
                    String text = (String) messageState.getValue();
                    ThemeColors theme = ThemeColors.INSTANCE;
                    long textColor = ThemeColors.textColor();
                    long fontSize = TextUnits.sp(14);
                    TextWeight weight = TextWeight.EMPHASIZED;
                    TextViews.text(text, Paddings.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8), textColor, null, fontSize, null, weight, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241576);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-962655424);
                    composer.endGroup(false);
                }
                UiModifier listModifier = Paddings.paddingAxes(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 23));
                List tags = this.tags;
                // The non-short-circuit | runs every changed check on each pass, so all eight
                // inputs are compared and recorded; the list content is rebuilt if any differs or
                // nothing is remembered yet.
                boolean changedInputs = composer.changedInstance(tags) | composer.changed(input) | composer.changed(selectedTag) | composer.changed(onSelect) | composer.changedInstance(scope) | composer.changedInstance(colors) | composer.changed(onTagClick) | composer.changed(tagState);
                Object rememberedContent = composer.rememberedValue();
                // The reuse branch still sets the Ref aliases, because the text field and handlers
                // below read them whichever branch ran.
                if (!changedInputs && rememberedContent != empty) {
                    onSelectRef = onSelect;
                    scopeRef = scope;
                    colorsRef = colors;
                    inputRef = input;
                    onTagClickRef = onTagClick;
                } else {
                    // The new TagListContent captures the tags and all holders and becomes the
                    // remembered value before the lazy list uses it as its item builder.
                    TagListContent content = new TagListContent(tags, onTagClickRef = onTagClick, selectedTag, inputRef = input, onSelectRef = onSelect, scopeRef = scope, colorsRef = colors, tagState, (byte) 1);
                    composer.updateRememberedValue(content);
                    rememberedContent = content;
                }
                // Full-width list padded 16 and 8 on its two axes, with items spaced 8 apart.
                LazyLists.lazyList(listModifier, null, null, spacing, null, null, false, null, (Callback1) rememberedContent, composer, 24582, 494);
                composer.endGroup(false);
            } else {
                // Disabled mode has no list, so the Ref aliases are set directly for the code
                // after this branch.
                onTagClickRef = onTagClick;
                inputRef = input;
                onSelectRef = onSelect;
                scopeRef = scope;
                colorsRef = colors;
                composer.startGroup(-961777504);
                composer.endGroup(false);
            }
            NodeFactory nodeFactory = LayoutNodes.FACTORY;
            String titleText;
            // titleText is assigned only when enabled is false, because && stops early; the header
            // appears only in disabled mode with a non-blank title.
            if (!enabled && !TextChecks.isBlank(titleText = title)) {
                composer.startGroup(-961703724);
                UiModifier headerModifier = Paddings.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8);
                RowPolicy headerPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap headerLocals = composer.currentLocals();
                UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                UiNodeTypes.COMPANION.getClass();
                // Node order: startNode, then createNode when the composer is inserting or useNode
                // to reuse the existing node, then the measure policy, locals, key hash and
                // modifier setters; a matching endGroup(true) closes the node after its children.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                WriterUtils.applySetter(setMeasurePolicy, composer, headerPolicy);
                WriterUtils.applySetter(setLocals, composer, headerLocals);
                CompositeKeys.updateHash(headerKeyHash, composer, setKeyHash, composer);
                WriterUtils.applySetter(setModifier, composer, headerMaterialized);
                String imageUrl = subtitle;
                // A non-null subtitle draws a 40 by 40 image clipped to 6-radius corners before
                // the title, and the title is then padded 10 on its first side instead of 0.
                if (imageUrl != null) {
                    composer.startGroup(-1346549888);
                    Images.asyncImage(imageUrl, BaseMap.clip(Sizes.size(modifier, 40.0F), CornerShapes.rounded(6.0F)), false, null, composer, 0, 12);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1346325014);
                    composer.endGroup(false);
                }
                ThemeColors theme = ThemeColors.INSTANCE;
                long textColor = ThemeColors.textColor();
                long fontSize = TextUnits.sp(14);
                TextWeight weight = TextWeight.EMPHASIZED;
                TextViews.text(titleText, Paddings.paddingEach(modifier, imageUrl != null ? 10.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14), textColor, null, fontSize, null, weight, null, 0L,
                        null, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960, 241576);
                // Closes the header row node, then the header group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-960800384);
                composer.endGroup(false);
            }
            // The input row is drawn in both modes: a weighted field box followed by an optional
            // confirm label.
            UiModifier rowModifier = Paddings.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeTypes.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            WriterUtils.applySetter(setMeasurePolicy, composer, rowPolicy);
            WriterUtils.applySetter(setLocals, composer, rowLocals);
            CompositeKeys.updateHash(rowKeyHash, composer, setKeyHash, composer);
            WriterUtils.applySetter(setModifier, composer, rowMaterialized);
            // Weight 1 lets the field box take the row width the confirm label leaves free.
            UiModifier fieldModifier = Paddings.paddingAxes(new WeightModifier(1.0F, true), 16.0F, 8.0F);
            UiModifier fieldBackground;
            // Rounded style gives a frosted background with 12 corners; otherwise a 1-wide border
            // in the muted color at 40% alpha with 2 corners.
            if (StyleFlags.useRoundedStyle()) {
                fieldBackground = SurfaceStyles.frosted(modifier, false, RoundedShapes.of(12.0F));
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                fieldBackground = Borders.border(modifier, 1.0F, Colors.withAlpha(0.4F, ThemeColors.mutedColor()), RoundedShapes.of(2.0F));
            }
            // useRoundedStyle is read again here, so the first padding of 12 or 8 matches the
            // background choice; the other padding is 10 either way.
            UiModifier boxModifier = Paddings.paddingAxes(fieldModifier.then(fieldBackground), StyleFlags.useRoundedStyle() ? 12.0F : 8.0F, 10.0F);
            // Box layout places the placeholder and the text field in the same area.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CONTENT_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            WriterUtils.applySetter(setMeasurePolicy, composer, boxPolicy);
            WriterUtils.applySetter(setLocals, composer, boxLocals);
            CompositeKeys.updateHash(boxKeyHash, composer, setKeyHash, composer);
            WriterUtils.applySetter(setModifier, composer, boxMaterialized);
            // Placeholder text appears only while tagState is blank, drawn in the muted color at
            // half alpha.
            if (TextChecks.isBlank((String) tagState.getValue())) {
                composer.startGroup(-105463097);
                ThemeColors theme = ThemeColors.INSTANCE;
                TextViews.text("tag, another tag", null, Colors.withAlpha(0.5F, ThemeColors.mutedColor()), null, TextUnits.sp(16), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startGroup(-105264170);
                composer.endGroup(false);
            }
            String value = (String) tagState.getValue();
            long fontSize = TextUnits.sp(16);
            ThemeColors theme = ThemeColors.INSTANCE;
            long textColor = ThemeColors.textColor();
            TextAppearance textStyle = new TextAppearance(textColor, fontSize, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777212);
            ColorBrush cursorBrush = new ColorBrush(ThemeColors.accentColor());
            KeyboardSettings keyboardOptions = new KeyboardSettings(0, 0, 7, 119);
            // The submit action captures the same holders as the confirm label but not the tag
            // list, so a change to tags alone does not rebuild it.
            boolean changedInputs = composer.changed(selectedTag) | composer.changed(inputRef) | composer.changed(onSelectRef) | composer.changedInstance(scopeRef) | composer.changedInstance(colorsRef) | composer.changed(onTagClickRef) | composer.changed(tagState);
            Object rememberedSubmit = composer.rememberedValue();
            Object submitAction;
            MutableValue tagStateRef;
            Callback1 onSelectRef2;
            Producer onTagClickRef2;
            ContextScope scopeRef2;
            if (!changedInputs && rememberedSubmit != empty) {
                submitAction = rememberedSubmit;
                onSelectRef2 = onSelectRef;
                tagStateRef = tagState;
                onTagClickRef2 = onTagClickRef;
                scopeRef2 = scopeRef;
            } else {
                submitAction = new SubmitTagAction(colorsRef, scopeRef2 = scopeRef, onTagClickRef2 = onTagClickRef, onSelectRef2 = onSelectRef, tagStateRef = tagState, selectedTag, inputRef);
                composer.updateRememberedValue(submitAction);
            }
            // The keyboard's done action runs the remembered submit action.
            Callback1 onDone = (Callback1) submitAction;
            KeyboardCallbacks keyboardActions = new KeyboardCallbacks(onDone, null, 62);
            UiModifier fieldFill = Sizes.fillMaxWidth(modifier, 1.0F);
            // The value-change handler depends only on the tagState holder, so it is rebuilt only
            // when that holder changes or nothing is remembered yet.
            boolean tagStateChanged = composer.changed(tagStateRef);
            Object onValueChange = composer.rememberedValue();
            if (tagStateChanged || onValueChange == empty) {
                onValueChange = new TextChangeHandler(tagStateRef, (byte) 11);
                composer.updateRememberedValue(onValueChange);
            }
            // The field shows tagState's text and sends edits to the remembered handler.
            TextFields.basicTextField(value, (Callback1) onValueChange, fieldFill, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 102236544, 0,
                    48664);
            // Closes the field box node.
            composer.endGroup(true);
            Equality.areEqual((String) tagStateRef.getValue(), (String) selectedTag.getValue());
            // The confirm label shows only when the typed text differs from selectedTag; tagState
            // fantasy against selectedTag scifi shows it, while equal strings take the empty
            // group.
            if (!Equality.areEqual((String) tagStateRef.getValue(), (String) selectedTag.getValue())) {
                composer.startGroup(-2040835346);
                String label = StringResources.resolve((StringResource) StringKeys.CONFIRM_LABEL.getValue(), composer, 0);
                // Style sets the label's look: rounded style uses the button text color on a
                // filled 16-corner surface with 16 and 9 padding; otherwise the accent color on a
                // 6-corner clip with 10 and 6 padding.
                long labelColor = StyleFlags.useRoundedStyle() ? PaletteColors.BUTTON_TEXT : ThemeColors.accentColor();
                long labelSize = TextUnits.sp(13);
                TextWeight weight = TextWeight.EMPHASIZED;
                UiModifier buttonBackground;
                if (StyleFlags.useRoundedStyle()) {
                    buttonBackground = SurfaceStyles.filled(modifier, RoundedShapes.of(16.0F));
                } else {
                    buttonBackground = BaseMap.clip(modifier, RoundedShapes.of(6.0F));
                }
                // The click handler is remembered under the same seven inputs as the submit
                // action.
                boolean buttonChanged = composer.changed(selectedTag) | composer.changed(inputRef) | composer.changed(onSelectRef2) | composer.changedInstance(scopeRef2) | composer.changedInstance(colorsRef) | composer.changed(onTagClickRef2) | composer.changed(tagStateRef);
                MutableValue tagStateHolder = tagStateRef;
                Object rememberedClick = composer.rememberedValue();
                Object onClick;
                if (!buttonChanged && rememberedClick != empty) {
                    onClick = rememberedClick;
                    // The Holder variables assign the Ref aliases the same values again, so the
                    // suggestion row below sees identical holders whichever branch ran.
                    tagStateRef = tagStateHolder;
                } else {
                    Callback1 onSelectHolder;
                    BookRepository2 colorsHolder;
                    Producer onTagClickHolder;
                    ContextScope scopeHolder;
                    onClick = new ConfirmTagAction(tagStateRef = tagStateHolder, onSelectHolder = onSelectRef2, scopeHolder = scopeRef2, onTagClickHolder = onTagClickRef2, selectedTag, inputRef, colorsHolder = colorsRef, (byte) 0);
                    onSelectRef2 = onSelectHolder;
                    scopeRef2 = scopeHolder;
                    onTagClickRef2 = onTagClickHolder;
                    colorsRef = colorsHolder;
                    composer.updateRememberedValue(onClick);
                }
                // clickable wraps the background before padding is added, so the padding lies
                // inside the clickable area.
                TextViews.text(label, Paddings.paddingAxes(Clickables.clickable(buttonBackground, false, null, (Producer) onClick, 15), StyleFlags.useRoundedStyle() ? 16.0F : 10.0F, StyleFlags.useRoundedStyle() ? 9.0F : 6.0F),
                        labelColor, null, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262056);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2040223716);
                composer.endGroup(false);
            }
            // Closes the input row node.
            composer.endGroup(true);
            MutableValue suggestionsState = suggestions;
            // The suggestion flow row is drawn only for a non-empty list, with 6 spacing in both
            // directions and 12 of padding; SuggestionItems receives the same holders and
            // callbacks as the field.
            if (!((List) suggestionsState.getValue()).isEmpty()) {
                composer.startGroup(-958104500);
                FlowLayouts.flowRow(Paddings.paddingAxesWithDefaults(Sizes.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), new SpacedArrangement(6.0F, true, new ArrangementAlign((byte) 23)),
                        new SpacedArrangement(6.0F, true, new ArrangementAlign((byte) 23)), null, 0, 0,
                        LambdaFactory.composableLambda(-800031110, new SuggestionItems(suggestionsState, onTagClickRef2, tagStateRef, selectedTag, inputRef, onSelectRef2, scopeRef2, colorsRef), composer), composer, 1573302, 56);
                composer.endGroup(false);
            } else {
                composer.startGroup(-955594368);
                composer.endGroup(false);
            }
        } else {
            // Nothing relevant changed, so the composer skips this group and keeps what it emitted
            // last time.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
