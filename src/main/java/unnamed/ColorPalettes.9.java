/*
 * Compose settings UI pieces written as raw composer calls: a preview panel over an image with an
 * editable overlay, status text, a rotating expand arrow, a CSS editor screen with its dialog,
 * toggle icon buttons, a header row, an alert wrapper, a voice list row and a selectable check
 * card, plus helpers for appending CSS lines and for color math. Each composable opens a restart
 * group and folds its parameters' change flags into a dirty mask. It then either emits content or
 * skips to the group end, and afterwards registers a lambda that calls it again with the same
 * arguments. Colors come from ReaderPrefs getters. Callbacks are cached in the composer's
 * remembered slots and rebuilt when their inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds shared constants and static composables; it is abstract and has no instance members, so it
 * is used only through its statics.
 */
public abstract class ColorPalettes {
    public static final long DefaultSeedLong;
    public static final long DEFAULT_TIMEOUT_MILLIS;
    /**
     * Read as a text color by PropertyListItem for an entry whose items are null.
     */
    public static final long DefaultTimeoutLong;
    public static final List HyphenationLanguages;
    public static final List AlignmentOptions;
    public static final float Elevation;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final ArrayList CachedThemes;
    public static final ArrayList CachedPalettes;
    public static final long AnimationDuration;
    public static final float largeSpacing;
    public static final float DefaultContrast;
    public static final float MaxMargin;
    public static final float DefaultBrightness;
    public static final List LineSpacingOptions;
    public static final List FontNames;
    public static final List ThemeNames;
    public static final List FontSizeOptions;
    public static final float DefaultCornerRadius;

    /**
     * Draws a bordered box that shows the painter's image, or a small spinner while painter is
     * null. When editing is true it lays a drawing over the image that marks boundsRect and
     * boundsRect2. Pointer input on the box goes to a handler built from editing, the remembered
     * bounds state and callback1. The trailing changed int carries caller-side change flags and is
     * passed unchanged to the restart lambda.
     */
    public static final void ShowPreviewPanel(
        Painter painter,
        BoundsRect boundsRect,
        BoundsRect boundsRect2,
        boolean editing,
        Modifier2 modifier2,
        Callback1 callback1,
        Composer composer,
        int changed) {
        composer.startRestartGroup(-709388512);
        // Each parameter owns a 3-bit slot starting at bit 1: painter uses 4 or 2, boundsRect 32
        // or 16, and so on, where the higher value means the composer saw a new value. Bit 0 and
        // any higher slots come only from changed.
        int dirty = changed
            | (composer.changed(painter) ? 4 : 2)
            | (composer.changed(boundsRect) ? 32 : 16)
            | (composer.changed(boundsRect2) ? 256 : 128)
            | (composer.changedBoolean(editing) ? 2048 : 1024)
            | (composer.changed(modifier2) ? 16384 : 8192);

        // The body is skipped only when bit 0 is clear and every slot holds its unchanged value: 2
        // + 16 + 128 + 1024 + 8192 + 65536 = 74898 is that pattern under the 0x12493 mask, so a
        // single changed argument forces execution.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ReaderPrefs localSettings = ReaderPrefs.INSTANCE;
            // Both colors are read up front so the overlay below can compare them with the
            // previous composition through changedLong.
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            long iconColor = ReaderPrefs.getIconColor();
            // The pointer handler receives this holder rather than boundsRect itself, which is why
            // the cache check below compares boundsRect3.
            final StateHolder2 boundsRect3 = ResultUtils.rememberBounds(boundsRect, composer);

            Modifier2 bordered = BorderModifiers.border(
                BaseMap.padded(
                    modifier2,
                    DpValue.dp(4.0F)
                ),
                1.0F,
                UiDefaults.OutlineColor,
                DpValue.dp(4.0F)
            );

            Boolean pointerKey = editing;
            // The handler is rebuilt when the editing slot reads 2048 (changed) or the holder
            // differs; otherwise the cached PointerLambda is reused. EMPTY marks a slot never
            // written, that is, the first composition.
            boolean handlerChanged = (dirty & 0x1c00) == 2048 | composer.changed(boundsRect3);
            Object pointerHandler = composer.rememberedValue();
            EmptyMarker emptyMarker = CoroutineMarkers.EMPTY;
            if (handlerChanged || pointerHandler == emptyMarker) {
                pointerHandler = new PointerLambda(editing, boundsRect3, callback1);
                composer.updateRememberedValue(pointerHandler);
            }

            // pointerInput is keyed on editing, so switching editing on or off restarts gesture
            // handling with the current handler.
            Modifier2 compositeElement = PointerInput.pointerInput(
                bordered,
                pointerKey,
                (PointerInputEventHandler) pointerHandler
            );

            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(MessageHelpers.TopStart, false);
            // The compound key hash and composition context are captured before the node opens,
            // because both are written into it below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();

            Modifier2 materialized = MathUtils.materialize(composer, compositeElement);

            ComposeUiNode.Companion.getClass();
            // Inserting means this is the first composition at this position, so a new layout node
            // is created; on later passes the existing node is reused and only its setters run.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The measure policy, composition context, key hash and materialized modifier go into
            // the node through rememberValue with their setter keys, in this fixed order, with
            // addDefaultKey between the id and the modifier.
            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, boxPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, compositionContext);
            Integer keyHash = hashCode;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, keyHash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, materialized);

            BoxScope3 boxScope = BoxScope3.INSTANCE;
            Modifier emptyModifier = Modifier.EMPTY;

            if (painter != null) {
                composer.startReplaceableGroup(-494924908);

                // The image takes the box's weight with FIT scaling; dirty & 0xe hands the
                // painter's own change slot to showImage so it can skip when the painter is
                // unchanged.
                CoroutineScopes.showImage(
                    painter,
                    null,
                    RectFactory.weight(emptyModifier, 1.0F),
                    ContentScale.FIT, 0.0F, composer, dirty & 0xe | 0x61b0, 232
                );
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-494696934);
                // A 24dp spinner, centered and tinted with the surface color, stands in until a
                // painter arrives.
                long pageBg = ReaderPrefs.getSurfaceColor();

                LoadingIndicator
                    .show(
                        RectFactory.size(
                            boxScope.align(emptyModifier, MessageHelpers.Center),
                            24.0F
                        ),
                        pageBg, 2.0F, 0L, 0, 0.0F, composer,
                        384, 56
                    );
                composer.endGroup(false);
            }

            if (editing) {
                // Each branch opens a replaceable group with its own key, even the empty one, so
                // the composer can tell the branches apart when editing flips.
                composer.startReplaceableGroup(1785166280);
                Modifier2 dividerElement = RectFactory.weight(emptyModifier, 1.0F);

                // The draw callback is rebuilt when boundsRect (32) or boundsRect2 (256) changed,
                // or when either color differs from the last composition; otherwise the cached
                // DrawOperation is drawn again.
                boolean stateChanged = (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256
                    | composer.changedLong(iconColor)
                    | composer.changedLong(surfaceColor);

                Object drawerAction = composer.rememberedValue();
                if (stateChanged || drawerAction == emptyMarker) {
                    drawerAction = new DrawOperation(
                        boundsRect,
                        boundsRect2,
                        iconColor,
                        surfaceColor
                    );
                    composer.updateRememberedValue(drawerAction);
                }
                SpanUtils
                    .Box(
                        dividerElement,
                        (Callback1) drawerAction, composer, 6
                    );
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-492603876);
                composer.endGroup(false);
            }

            // Closes the layout node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the content emitted last time stays as it is.
            composer.skipToGroupEnd();
        }

        // The scope is null when the body read no state; otherwise its block re-runs this
        // composable with the same arguments and the original changed flags.
        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new PreviewUpdater(painter, boundsRect,
                boundsRect2, editing, modifier2, callback1, changed);
        }
    }

    /**
     * Shows the view model's status message as formatted 13sp text with symmetric padding, or
     * nothing at all when the message is empty.
     */
    public static final void ShowStatusMessage(final ReaderState viewModel, Composer composer, int changed) {
        final TaggedSet statusState = viewModel.statusMessage;

        composer.startRestartGroup(-1943225871);
        // Only the view model's slot (4 or 2) is added; the body is skipped when bit 0 is clear
        // and that slot reads 2, which is what dirty & 3 == 2 tests.
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // An empty string opens an empty group so the structure stays consistent when the
            // message later gets text. The value is read twice, here and again for the format
            // argument.
            if (((String) statusState.getValue()).length() > 0) {
                composer.startReplaceableGroup(1222344672);
                // The message is inserted as the single argument of the status format resource.
                String localized = ComposeSupport
                    .getLocalizedStringWithArgs(
                        (StringResource) SettingsStrings.statusMessageFormat.getValue(),
                        new Object[]{(String) statusState.getValue()}, composer
                    );

                long onSurfaceColor = BookDetailsScreen.SurfaceColor;
                long smallTextSize = DpKt.sp(13);

                Modifier2 padded = PaddingModifier
                    .paddingSymmetric(Modifier
                        .EMPTY,
                        16.0F,
                        2.0F
                    );

                Text.draw(localized, padded, onSurfaceColor, null, smallTextSize, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 24624, 24960, 241640);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1222607025);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new RenderBlock(viewModel, changed, (byte) 3);
        }
    }

    /**
     * Draws a 40dp clickable arrow that runs onToggle, turned 180 degrees when expanded is false
     * and drawn at full alpha when arrowColor is true or at 0.3 alpha otherwise.
     */
    public static final void ToggleArrowIcon(boolean expanded, boolean arrowColor, final Producer onToggle, Composer composer, int changed) {
        composer.startRestartGroup(571410652);
        // Only arrowColor gets a slot here (32 or 16); expanded's and onToggle's slots come from
        // changed. The skip test of 0x93 against 146 (2 + 16 + 128) needs bit 0 clear and all
        // three slots unchanged.
        int dirty = (composer.changedBoolean(arrowColor) ? 32 : 16) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startReplaceableGroup(1939979526);
            composer.endGroup(false);
            VectorPainter painter = PainterHelper.rememberVectorPainter((ImageVector) IconSet.expandArrow.getValue(), composer, 0);

            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // Example: with arrowColor false the surface color is copied with alpha 0.3.
            long arrowColorForTheme = ComposeColor.copy(arrowColor ? 1.0F : 0.3F, ReaderPrefs.getSurfaceColor());

            Modifier2 clipped = BaseMap.padded(
                RectFactory.size(
                    Modifier.EMPTY,
                    40.0F
                ),
                DpValue.DEFAULT
            );

            // The click action is created once per call site and never rebuilt, so it keeps the
            // onToggle passed on the first composition.
            Object clickAction = composer.rememberedValue();
            if (clickAction == CoroutineMarkers.EMPTY) {
                clickAction = new ActionInvoker3(onToggle, (byte) 6);
                composer.updateRememberedValue(clickAction);
            }

            Modifier2 iconModifier = ResultFactory.rotate(
                PaddingModifier.paddingAll(
                    WidgetUtils.withSemanticsLabel(
                        clipped,
                        arrowColor, null,
                        (Producer) clickAction, 14
                    ),
                    10.0F
                ),
                    expanded
                        ? 0.0F
                        : 180.0F);

            LabelComposables.ShowLabel(painter, null, iconModifier, arrowColorForTheme, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ToggleLambda(expanded, arrowColor, onToggle, changed);
        }
    }

    /**
     * Builds a box with a full-width page title of at least 96dp and a code icon in its top-end
     * corner, then the status message, and then, while a remembered flag is true, a dialog holding
     * the CSS editor.
     */
    public static final void EditorScreen(final ReaderState viewModel,
                                          Composer composer,
                                          int changed) {
        composer.startRestartGroup(-644140993);
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The flag starts as false on first composition and lives as long as this call site.
            Object stateObj = composer.rememberedValue();
            EmptyMarker markerCache = CoroutineMarkers.EMPTY;
            if (stateObj == markerCache) {
                stateObj = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateObj);
            }

            final StateHolder2 stateHolder = (StateHolder2) stateObj;
            MeasurePolicy editorScreen = BoxLayout.measurePolicy(MessageHelpers.TopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext pageNumber = composer.getCompositionContext();

            Modifier emptyModifier = Modifier.EMPTY;
            Modifier2 materialized = MathUtils
                .materialize(composer,
                    emptyModifier
                );

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, editorScreen);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, pageNumber);
            Integer keyHash = hashCode;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, keyHash);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, materialized);

            BoxScope3 boxScope = BoxScope3.INSTANCE;
            Modifier2 headerModifier = RectFactory.heightIn(
                RectFactory.fillWidth(
                    emptyModifier,
                    1.0F
                ),
                96.0F, 0.0F, 2
            );

            // The view model's change slot is forwarded to the child composables so they can skip
            // when the view model is unchanged.
            int viewModelBits = dirty & 0xe;
            drawPageTitle(viewModel, headerModifier, 36.0F, composer, 0x1b8 | viewModelBits);

            VectorPainter codeIcon = PainterHelper.rememberVectorPainter((ImageVector) IconSet.code.getValue(), composer, 0);

            String codeIconDesc = ComposeSupport
                .getLocalizedString(
                    (StringResource) SettingsStrings
                        .editCssLabel
                        .getValue(), composer, 0);

            ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
            long iconTint = ReaderPrefs.getSurfaceColor();

            // The icon sits top-end in a 32dp box with 6dp top and 20dp end padding.
            Modifier2 titleModifier = BaseMap.padded(
                RectFactory.size(
                    PaddingModifier.paddingEach(boxScope.align(emptyModifier, MessageHelpers.TopEnd), 0.0F, 6.0F, 20.0F, 0.0F, 9),
                    32.0F
                ),
                DpValue.defaultValue()
            );

            // Both lambdas close over the remembered stateHolder, which keeps its identity for
            // this call site, so creating each one once is enough.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == markerCache) {
                interactionSource = new TextLambda(stateHolder, (byte) 21);
                composer.updateRememberedValue(interactionSource);
            }

            Modifier2 codeTitleModifier = PaddingModifier.paddingAll(
                WidgetUtils.withSemanticsLabel(
                    titleModifier,
                    false, null,
                    (Producer) interactionSource, 15
                ),
                6.0F
            );

            LabelComposables.ShowLabel(codeIcon, codeIconDesc, codeTitleModifier, iconTint, composer, 8);
            // Closes the box; the status message and the dialog below are emitted after it as its
            // siblings, not inside it.
            composer.endGroup(true);

            ShowStatusMessage(viewModel, composer, 8 | viewModelBits);

            // The dialog is composed only while the flag is true; the empty-group branch keeps the
            // group structure stable when it flips.
            if ((Boolean) stateHolder.getValue()) {
                composer.startReplaceableGroup(310288380);
                String sectionTitle = ComposeSupport
                    .getLocalizedString(
                        (StringResource) SettingsStrings
                            .cssEditorTitle
                            .getValue(), composer, 0);

                Object contentDesc = composer.rememberedValue();
                if (contentDesc == markerCache) {
                    contentDesc = new TextLambda(stateHolder, (byte) 22);
                    composer.updateRememberedValue(contentDesc);
                }

                // The dismiss callback and the first content lambda both hold stateHolder, while
                // the second content lambda holds the view model.
                UiDefaults.dialog(sectionTitle, (Producer) contentDesc, null,
                    ComposableLambda.create(1531378077, new CssStyleLambda(stateHolder, (byte) 5), composer), false, "css-editor", false,
                    1.0F, null, null, null, false,
                        ComposableLambda.create(1556552251, new CssPreviewLambda(viewModel, (byte) 1), composer), composer, 12782640, 384, 3924);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(310756387);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new RenderBlock(viewModel, changed, (byte) 16);
        }
    }

    /**
     * Draws a 40dp toggle icon button with a 22dp icon whose style depends on
     * Platform.isCompact(): compact layouts get 8dp padding all round and a fixed tint, others 4dp
     * end padding and the surface color. When selected, the surface color is also passed as the
     * label color, otherwise null.
     */
    public static final void ShowSwitchItem(final ImageVector toastAction, boolean selected, final Producer onClick, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these two calls
        // reject a null icon or click callback before any composition work.
        toastAction.getClass();
        onClick.getClass();
        composer.startRestartGroup(-348686709);
        // onClick has no slot of its own here; its bits can only come from changed.
        int dirty = changed | (composer.changed(toastAction) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isAOSP = Platform.isCompact();
            Modifier iconModifier = Modifier.EMPTY;

            Modifier2 paddedModifier = !isAOSP
                ? PaddingModifier.paddingEach(iconModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                : PaddingModifier.paddingAll(iconModifier, 8.0F);

            long iconColor = !isAOSP
                ? ReaderPrefs.getSurfaceColor()
                : ErrorColor.iconTint;
            ComposeColor labelColor;
            if (selected) {
                ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
                long highlightColor = ReaderPrefs.getSurfaceColor();
                labelColor = new ComposeColor(highlightColor);
            } else {
                labelColor = null;
            }

            String actionStr = ComposeSupport
                .getLocalizedString((StringResource) SettingsStrings
                    .toggleLabel
                    .getValue(), composer, 0);

            // dirty & 0xe forwards the icon's slot unchanged, and dirty << 12 & 0x70000 moves the
            // selected slot (bits 4 to 6) up to bits 16 to 18, where the callee reads that
            // argument's flags.
            UiUtils.toggleIconButton(
                toastAction, paddedModifier, 40.0F, 22.0F,
                iconColor, selected, null,
                null, labelColor, false,
                null, 40.0F, false,
                false, null, actionStr, null, onClick, composer,
                dirty & 0xe | 0xc00 | dirty << 12 & 0x70000,
                12583344, 91840
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ImportLambda(toastAction, selected, onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws a full-width row: a list icon in the hover color, the view model's header title taking
     * the remaining width, and a close button whose action is built from the view model.
     */
    public static final void EditorHeader(final ReaderState viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-328488325);
        int dirty = changed | (composer.changedRef(viewModel) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier emptyModifier = Modifier.EMPTY;
            // Non-compact layouts get a 1dp outline with 2dp corners and compact ones the
            // highlight overlay with 10dp corners; 8dp start padding is then added on top.
            Modifier2 titleModifier = PaddingModifier.paddingEach(
                PaddingModifier.paddingSymmetric(
                    RectFactory.fillWidth(
                        emptyModifier,
                        1.0F
                    ),
                    16.0F,
                    4.0F
                ).then(
                    !Platform.isCompact()
                        ? BorderModifiers.border(
                        emptyModifier,
                        1.0F,
                        UiDefaults.OutlineColor,
                        DpValue.dp(2.0F)
                    )
                        : AppComposables.highlightOverlay(
                        emptyModifier,
                        false, DpValue.dp(10.0F)
                    )
                ),
                8.0F, 0.0F, 0.0F, 0.0F, 14
            );

            VerticalAlignment rowAlignment = MessageHelpers.CenterVertically;
            // Children start at the left and are centered vertically.
            RowMeasurePolicy rowPolicy = RowColumnLayout
                .measure(
                    Dispatchers3.START,
                    rowAlignment, composer, 48
                );
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowContext = composer.getCompositionContext();
            Modifier2 rowModifier = MathUtils.materialize(composer, titleModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, rowPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, rowContext);
            Integer rowKey = rowKeyHash;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, rowKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, rowModifier);

            VectorPainter headerIcon = PainterHelper
                .rememberVectorPainter(
                    (ImageVector) IconSet.listItem.getValue(), composer, 0
                );
            ReaderPrefs editorPrefs = ReaderPrefs.INSTANCE;
            long boxIcon = ReaderPrefs.getHoverColor();

            LabelComposables.ShowLabel(
                headerIcon,
                null,
                RectFactory.size(
                    emptyModifier,
                    18.0F
                ),
                boxIcon,
                    composer, 440
            );

            // The title is cast to String and drawn at 14sp in the border color with a weight of
            // 1, so it takes the width left over after the icon and the close button.
            String titleText = (String) viewModel.headerTitle.getValue();
            long titleColor = ReaderPrefs.getBorderColor();
            long titleSize = DpKt.sp(14);

            Modifier2 titleTextModifier = PaddingModifier.paddingEach(
                new Weight(1.0F, true), 8.0F,
                0.0F, 0.0F, 0.0F, 14
            );

            Text.draw(titleText, titleTextModifier, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);

            ImageVector closeIcon = (ImageVector) IconSet.close.getValue();
            long closeIconTint = ReaderPrefs.getSurfaceColor();

            // The action is rebuilt when the view model slot reads 4 or the composer sees a new
            // view model reference.
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedRef(viewModel);

            Object exitFullscreenIcon = composer.rememberedValue();
            if (viewModelChanged || exitFullscreenIcon == CoroutineMarkers.EMPTY) {
                exitFullscreenIcon = new SettingsAdjustAction(viewModel, (byte) 23);
                composer.updateRememberedValue(exitFullscreenIcon);
            }

            UiDefaults.iconButton(closeIcon, closeIconTint, 40.0F, 10.0F, false, false, (Producer) exitFullscreenIcon, composer, 3456, 112);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new RenderBlock(viewModel, changed, (byte) 15);
        }
    }

    /**
     * Shows an alert dialog that is dismissed through onDismiss, with a button lambda over
     * onDismiss and a content lambda over content. Unlike the other composables here, changed
     * comes first in the parameter list.
     */
    public static final void ActionButtonBar(
        int changed,
        final Producer onDismiss, final Callback1 content,
        Composer composer) {
        composer.startRestartGroup(1978322132);
        // Only content gets a slot; the skip test (dirty & 0x13) != 18 needs bit 0 clear, content
        // unchanged (2) and the next slot reading 16 from changed.
        int dirty = (composer.changedRef(content) ? 4 : 2) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiDefaults.alertDialog(onDismiss, ComposableLambda.create(1982086467, new ButtonLambda(onDismiss, (byte) 20), composer),
                null, null, UiHelpers.DEFAULT_CONTENT,
                ComposableLambda.create(-1370168129, new IconLambda(content, (byte) 4), composer), 0L, 0L, composer, 221238, 204);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            // The restart lambda receives content before onDismiss, the reverse of this method's
            // parameter order.
            updateable.block = new ProxyLambda(content, onDismiss, changed);
        }
    }

    public static final void appendLine(ReaderState viewModel, String line) {
        /**
         * Appends a new CSS line to the user's CSS buffer, inserting a newline
         * separator if needed. The appended line is always terminated with '\n'.
         */

        String currentCss = viewModel.getUserCss();
        // Example: a buffer "a{}" without a trailing newline and line "b{}" give "a{}\nb{}\n"; an
        // empty buffer or one ending in "\n" gets no separator, so appending never doubles a
        // newline the buffer already ends with.
        String separator = currentCss.length() == 0 || StringUtils.endsWithChar(viewModel.getUserCss(), '\n') ? "" : "\n";
        // The buffer is read again instead of reusing currentCss, and the result replaces the
        // whole buffer in one setUserCss call.
        viewModel.setUserCss(viewModel.getUserCss() + separator + line + "\n");
    }

    /**
     * Draws a row of at least 56dp for voiceKey: a list icon, then a column with the resolved
     * voice name and below it either a 14dp spinner, while the key is among the controller's
     * active keys, or a status line taken from the voice map entry.
     */
    public static final void PropertyListItem(
        final String voiceKey,
        Modifier2 modifier2,
        Composer composer, int changed) {
        composer.startRestartGroup(544405773);
        int dirty = changed | (composer.changed(voiceKey) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TtsController ttsManager = TtsController.INSTANCE;
            // Looked up once per composition; a key that is not in the map yields null, which
            // shows "…" below.
            BookFile usage = (BookFile) TtsController.getVoiceMap().get(voiceKey);
            Modifier2 sizedModifier = RectFactory.heightIn(modifier2, 56.0F, 0.0F, 2);
            boolean isAOSP = Platform.isCompact();
            Modifier emptyModifier = Modifier.EMPTY;

            // Compact layouts get the highlight overlay with 10dp corners and others a 1dp outline
            // with 6dp corners; 12dp horizontal and 6dp vertical padding follow.
            Modifier2 itemModifier = PaddingModifier.paddingSymmetric(
                sizedModifier.then(isAOSP
                        ? AppComposables.highlightOverlay(
                            emptyModifier, false, DpValue.dp(10.0F)
                        )
                        : BorderModifiers.border(
                            emptyModifier,
                            1.0F, UiDefaults.OutlineColor, DpValue.dp(6.0F)
                        )
                ),
                12.0F,
                6.0F
            );
            VerticalAlignment rowAlignment = MessageHelpers.CenterVertically;

            RowMeasurePolicy statsTitle = RowColumnLayout
                .measure(
                    Dispatchers3.START,
                    rowAlignment, composer, 48
                );

            int itemVoiceKey = Long.hashCode(composer.compoundKeyHash);
            CompositionContext pageNumArg = composer.getCompositionContext();

            Modifier2 statsWidget = MathUtils
                .materialize(composer,
                    itemModifier
                );

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The node factory and the setter keys are held in locals because the nested column
            // below reuses them.
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeModifierKey.SET_MEASURE_POLICY;
            AppUtils2.rememberValue(setMeasurePolicy, composer, statsTitle);
            NodeSetter setDensity = ComposeModifierKey.SET_DENSITY;
            AppUtils2.rememberValue(setDensity, composer, pageNumArg);
            Integer rowKey = itemVoiceKey;
            NodeSetter setId = ComposeModifierKey.SET_ID;
            AppUtils2.rememberValue(setId, composer, rowKey);
            AppUtils2.addDefaultKey(composer);
            NodeSetter setModifier = ComposeModifierKey.SET_MODIFIER;
            AppUtils2.rememberValue(setModifier, composer, statsWidget);

            VectorPainter itemIcon = PainterHelper
                .rememberVectorPainter((ImageVector) IconSet.listItem.getValue(), composer,
                    0
                );
            ReaderPrefs repository = ReaderPrefs.INSTANCE;
            long statsValue = ReaderPrefs.getHoverColor();

            LabelComposables.ShowLabel(
                    itemIcon,
                    null,
                RectFactory.size(
                    emptyModifier, 18.0F
                ),

                    statsValue,
                    composer, 440
                );

            // The column takes the row width left after the icon, starting 10dp from it.
            Modifier2 columnModifier = PaddingModifier.paddingEach(
                new Weight(1.0F, true),
                10.0F, 0.0F, 0.0F, 0.0F, 14
            );

            ColumnMeasure stats = ColumnLayout
                    .measure(
                        Dispatchers3.TOP, MessageHelpers.Start,
                        composer, 0
                    );

            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ttsVoiceKey = composer.getCompositionContext();
            Modifier2 columnMaterialized = MathUtils.materialize(composer, columnModifier);
            // A second node opens inside the row and must be closed before the row is.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(setMeasurePolicy, composer, stats);
            AppUtils2.rememberValue(setDensity, composer, ttsVoiceKey);
            // The column writes its key hash through setCompositeKeyHash, not through the
            // rememberValue plus addDefaultKey pair used for the row.
            NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setId, composer);
            AppUtils2.rememberValue(setModifier, composer, columnMaterialized);

            Text
                .draw(
                    TtsController.resolveVoiceName(voiceKey), null,
                    ReaderPrefs.getBorderColor(),
                    null, DpKt.sp(15), null,
                    null, null, 0L, null, null, 0L,
                    2, false, 1, 0,
                    null, null, composer,
                    24576, 24960, 241642
                );

            // Membership in the active keys takes precedence: even with a usage entry, the spinner
            // shows instead of the count.
            if (TtsController.getActiveKeys().contains(voiceKey)) {
                composer.startReplaceableGroup(-2030366163);
                long pageProgress = ReaderPrefs.getSurfaceColor();

                LoadingIndicator.show(RectFactory.size(PaddingModifier.paddingEach(
                        emptyModifier,
                        0.0F,
                        3.0F,
                        0.0F,
                        0.0F,
                        13
                    ),
                        14.0F
                    ), pageProgress, 2.0F, 0L, 0,
                    0.0F,
                    composer, 390,
                    56
                );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2030132082);
                String statsStr;

                // Three cases: no map entry gives "…", an entry with null items gives the missing
                // label, and otherwise the count format is filled with the list size (3 items
                // gives the format with 3). Each case opens its own group key.
                if (usage == null) {
                    composer.startReplaceableGroup(-2030042820);
                    composer.endGroup(false);
                    statsStr = "…";
                } else {
                    List files = usage.items;

                    if (files == null) {
                        composer.startReplaceableGroup(-342578533);

                        statsStr = ComposeSupport
                            .getLocalizedString((StringResource) ThemeStrings
                                    .missingLabel
                                    .getValue(),
                                composer, 0
                            );

                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-342575806);

                        statsStr = ComposeSupport
                            .getLocalizedStringWithArgs((StringResource) ThemeStrings
                                    .itemCountFormat
                                    .getValue(),
                                new Object[]{files.size()},
                                composer
                            );

                        composer.endGroup(false);
                    }
                }

                // Only the null-items case is colored with DefaultTimeoutLong; "…" and the count
                // use the hover color.
                long textColor = usage != null && usage.items == null
                    ? ColorPalettes.DefaultTimeoutLong
                    : ReaderPrefs.getHoverColor();

                Text.draw(statsStr, null, textColor, null, DpKt.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                composer.endGroup(false);
            }

            // The first call closes the column node, the second the row node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new PageStatsLambda(
                    voiceKey, modifier2, changed, (byte) 2);
        }
    }

    // Turns a percentage into the remaining fraction; negative values count as 0.
    public static final float percentToAlpha(int percent) {
        // Only negatives are clamped: -5 becomes 0 and returns 1.0, 25 returns 0.75, and 150 is
        // left as is and returns -0.5.
        if (percent < 0) {
            percent = 0;
        }
        return 1.0f - (float) percent / 100f;
    }

    /**
     * Draws a 34dp square card with 4dp end padding that answers click and long click and shows an
     * 18dp check icon when selected.
     */
    public static final void SelectableCard(
        boolean selected,
        final Producer onClick,
        final Producer onLongClick,
        Composer composer,
        int changed) {
        composer.startRestartGroup(-1866420982);
        // All three parameters have slots (4/2, 32/16, 256/128), so the skip test of 0x93 against
        // 146 sees each of them directly.
        int dirty = changed
            | (composer.changedBoolean(selected) ? 4 : 2)
            | (composer.changedRef(onClick) ? 32 : 16)
            | (composer.changedRef(onLongClick) ? 256 : 128);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isAOSP = Platform.isCompact();
            Modifier emptyModifier = Modifier.EMPTY;
            Modifier2 sizeModifier = RectFactory.size(
                    PaddingModifier.paddingEach(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 34.0F);
            Modifier2 surfaceModifier;

            // Compact layouts switch between an elevated surface when selected and a rounded one
            // otherwise, both with 8dp corners.
            if (isAOSP) {
                CornerSize cardShape = DpValue.dp(8.0F);

                surfaceModifier = selected
                    ? AppComposables.elevatedSurface(emptyModifier, cardShape)
                    : AppComposables.roundedSurface(emptyModifier, cardShape);
            } else {
                // Other layouts fill with the surface color when selected and transparent
                // otherwise. The border takes 70% of the hover color with 8dp corners and is 1dp
                // wide only when unselected, since the selected width is 0.
                Modifier2 cardBg = BaseMap.padded(
                    emptyModifier,
                    DpValue.dp(8.0F)
                );

                long cardFinalBg;

                if (selected) {
                    ReaderPrefs settingsRepository = ReaderPrefs.INSTANCE;
                    cardFinalBg = ReaderPrefs.getSurfaceColor();
                } else {
                    cardFinalBg = ComposeColor.Transparent;
                }

                Modifier2 backgroundModifier = BaseMap.background(cardBg, cardFinalBg, LineSegmenter.sharedParserL);
                float borderWidth = selected ? 0.0F : 1.0F;
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;

                surfaceModifier = BorderModifiers.border(
                        backgroundModifier,
                        borderWidth,
                        ComposeColor.copy(
                                        0.7F,
                                            ReaderPrefs.getHoverColor()
                                ),
                        DpValue.dp(8.0F));
            }

            // The click handling wraps the combined size and surface modifier; applyToggle
            // receives onLongClick before onClick.
            Modifier2 modifier = WidgetUtils
                .applyToggle(sizeModifier
                        .then(surfaceModifier),
            false, onLongClick, onClick,
                    239
                );

            // The check icon is centered in the card.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(MessageHelpers.Center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext pageNumArg = composer.getCompositionContext();

            Modifier2 widget = MathUtils
                .materialize(
                composer, modifier);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            AppUtils2.rememberValue(ComposeModifierKey.SET_MEASURE_POLICY, composer, boxPolicy);
            AppUtils2.rememberValue(ComposeModifierKey.SET_DENSITY, composer, pageNumArg);
            Integer boxKey = boxKeyHash;
            AppUtils2.rememberValue(ComposeModifierKey.SET_ID, composer, boxKey);
            AppUtils2.addDefaultKey(composer);
            AppUtils2.rememberValue(ComposeModifierKey.SET_MODIFIER, composer, widget);

            if (selected) {
                composer.startReplaceableGroup(1528161028);
                VectorPainter checkIcon = PainterHelper
                    .rememberVectorPainter((ImageVector) IconSet
                            .check
                            .getValue(),
                    composer, 0
                );
                long onSurface;
                // Compact layouts tint the check with checkTint, others with the on-surface color
                // from ReaderPrefs.
                if (isAOSP) {
                    onSurface = ErrorColor.checkTint;
                } else {
                    ReaderPrefs settings = ReaderPrefs.INSTANCE;
                    onSurface = ReaderPrefs.getOnSurfaceColor();
                }

                LabelComposables.ShowLabel(
                        checkIcon,
                    null,
                    RectFactory.size(
                        emptyModifier,
                        18.0F
                    ),
                        onSurface,
                        composer, 440
                    );

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1528411198);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateable = composer.endRestartGroup();
        if (updateable != null) {
            updateable.block = new ActionInvoker(selected, onClick, onLongClick, changed, (byte) 0);
        }
    }

    // Converts an 8-bit sRGB channel to its linear value.
    public static final float channelToLinear(int c) {
        // Example: c = 10 gives 0.0392, which is at or under the 0.03928 threshold, so the linear
        // segment returns about 0.00304.
        float cs = (float) c / 255f;
        if (cs <= 0.03928F) {
            return cs / 12.92F;
        }
        // Above the threshold the power curve of the sRGB transfer applies, with the threshold
        // used in WCAG relative luminance. For c = 128, cs is 0.502 and ((0.502 + 0.055) /
        // 1.055)^2.4 is about 0.216; c = 255 gives exactly 1.
        return (float) Math.pow((cs + 0.055F) / 1.055F, 2.4F);
    }

}
