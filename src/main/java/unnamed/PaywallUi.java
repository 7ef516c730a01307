/*
 * Builds the Compose UI for choosing and upgrading a reading plan: a header with a plan comparison
 * table, offer cards with buy, trial and dismiss buttons, and badges that open dialogs. Plain
 * helpers pick prices, colors, display modes, upsell actions and a fitting font size. Most
 * decisions read the current edition from EditionState, and services such as ProAppLauncher,
 * BillingService and Repository are fetched from the global Koin context on each call. offerCard,
 * rewardSection, rewardBanner and cloudSection compose footerText, trialBanner, highlightedText,
 * badge, priceLabel and actionButton, and offerCard also reads the static expanded flag. Every
 * composable opens a restart group, runs or skips its body, ends the group and registers an
 * updater that re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static; the class only groups the paywall composables and helpers, and nothing
 * in it creates an instance.
 */
public abstract class PaywallUi {

    /**
     * Shared by every offerCard: while it holds true, offerCard draws only the buy button in a
     * padded box and returns, instead of the full card. It starts false, so the full card is the
     * default; nothing in this class writes it.
     */
    public static final MutableValue expanded = States.create(Boolean.FALSE);
    /**
     * Fixed column order of the plan table, filled by the static block. planList filters it on
     * each composition, while the four flags in each feature row and the four footers follow this
     * same order by position.
     */
    public static final List tiers;
    public static final float baseSize;
    /** The room the plans table leaves around a price text, in dp. */
    public static final float rowPadding = 8.0F;

    static {
        // The array slots, not the order of the local reads, set the order: FREE, PRO_3H, PRO,
        // PRO_PLUS. Changing it changes the column order, and the flag arrays and footers built in
        // planList must be changed to match.
        PlanTier[] planTiers = new PlanTier[4];
        PlanTier pro = PlanTier.PRO;
        PlanTier proPlus = PlanTier.PRO_PLUS;
        planTiers[0] = PlanTier.FREE;
        planTiers[1] = PlanTier.PRO_3H;
        planTiers[2] = pro;
        planTiers[3] = proPlus;
        tiers = Lists.listOf(planTiers);
        baseSize = 28.0F;
    }

    /**
     * Composes the top of the plans screen in order: a row with the bold title and, in debug
     * builds, a plan icon and the edition label; a box holding the details setting row; the plans
     * title; the plan table via planList with a locally selectable plan; the current edition's
     * description from tierLabel colored by tierColor; and, while EditionState.promoVisible is
     * true, a store notice. A non-null recompose scope gets a HeaderUpdater holding where and
     * $changed, so the runtime can re-run this function on its own.
     */
    public static final void header(String where, Composer $composer, int $changed) {
        where.getClass();
        $composer.startRestartGroup(1086581110);
        // shouldExecute decides from the changed bits whether to run the body; when it declines,
        // skipToGroupEnd keeps the nodes from the previous composition and only the updater
        // registration at the end runs.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            boolean debug = EditionState.isDebug();
            String noSuffix = "";
            String planLabel;
            // Outside debug builds planLabel stays empty, which later selects the empty group
            // instead of the label text, so non-debug builds never show the edition name.
            if (debug) {
                planLabel = EditionState.currentEdition().label;
            } else {
                planLabel = "";
            }
            // These three localized texts are also the keys for the remembered details action
            // further down: a change in any of them rebuilds that action.
            String title = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.headerTitle.getValue(), $composer, 0);
            String subtitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.headerSubtitle.getValue(), $composer, 0);
            String hint = ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.headerHint.getValue(), $composer, 0);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.rowStart, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize($composer, modifier);
            UiNodeCompanion.instance.getClass();
            // Emits the row's layout node: createNode on first composition while the composer is
            // inserting, useNode when recomposing an existing node. The setters that follow attach
            // measure policy, composition locals, key hash and modifier to that node before any
            // child is emitted; the endGroup(true) after the label closes it.
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = UiNodes.factory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, $composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updaters.set(setKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, $composer, materialized);
            // Example: where "cloud" gives the fixed app name, two spaces and "cloud"; an empty
            // where appends the empty noSuffix and leaves the name alone.
            String titleText = "ObviVan".concat(where.length() > 0 ? "  ".concat(where) : noSuffix);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            long titleSize = TextUnits.sp(15);
            FontWeight bold = TextWeight.bold;
            TextViews.text(titleText, null, surfaceColor, null, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 1597440, 0, 262058);
            // Both branches open a group with its own key, the empty one included, so switching
            // debug on or off swaps a whole group instead of shifting the remembered slots that
            // follow.
            if (EditionState.isDebug()) {
                $composer.startGroup(-1231467348);
                Painter painter = Painters.painterFor((DrawableResource) IconSet.planIcon.getValue(), $composer, 0);
                long iconColor = ReaderPrefs.getIconColor();
                IconViews.icon(painter, null, Sizes.size(Layouts.paddingDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                        iconColor, $composer, 440);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-1231207568);
                $composer.endGroup(false);
            }
            // planLabel is only non-empty in debug builds, so this group shows the edition label
            // next to the icon, drawn in the icon color rather than the surface color of the
            // title.
            if (planLabel.length() > 0) {
                $composer.startGroup(-1231153659);
                long iconColor = ReaderPrefs.getIconColor();
                long labelSize = TextUnits.sp(15);
                TextViews.text(planLabel, Layouts.paddingDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), iconColor, null,
                        labelSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0,
                        262056);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-1230917904);
                $composer.endGroup(false);
            }
            // Closes the title row node; the details box, plans title, table and texts below are
            // emitted after it, not inside it.
            $composer.endGroup(true);
            // Box with top-start alignment around the details setting row; its node is set up with
            // the same sequence of setters as the row above.
            UiModifier boxModifier = Layouts.paddingSymmetricDefault(modifier, 0.0F, 6.0F, 1);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals boxLocalMap = $composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize($composer, boxModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, boxPolicy);
            Updaters.set(setLocalMap, $composer, boxLocalMap);
            NodeHashes.setCompositeHash(boxKeyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, boxMaterialized);
            DrawableResource infoIcon = (DrawableResource) IconSet.infoIcon.getValue();
            String detailsText = ComposeSupport.getLocalizedString((TaggedSet) InfoStrings.detailsButtonText.getValue(),
                    $composer, 0);
            // Uses | instead of || so all three changed calls run every time: each call reads and
            // stores a value at the next slot, and short-circuiting would skip calls and shift the
            // slots that the remembered values after it depend on.
            boolean textsChanged = $composer.changed(title) | $composer.changed(subtitle) | $composer.changed(hint);
            Object detailsAction = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            // The details action, a TaggedLambda over title, subtitle and hint, is cached in the
            // composer; it is rebuilt on first composition, when rememberedValue returns the empty
            // marker, or when any of the three texts changed, so the setting row does not get a
            // new action on every recomposition.
            if (textsChanged || detailsAction == emptyMarker) {
                detailsAction = new TaggedLambda(title, subtitle, hint, (byte) 29);
                $composer.updateRememberedValue(detailsAction);
            }
            SettingRows.settingRow(infoIcon, detailsText, 0L, (Producer) detailsAction, $composer, 0);
            $composer.endGroup(true);
            // Keyed by the current edition's ordinal: when the edition changes, a fresh state
            // seeded with the new edition replaces the remembered one and discards any selection
            // made in the table; while the edition stays the same, the selection survives
            // recomposition.
            boolean planChanged = $composer.changedInt(EditionState.currentEdition().ordinal());
            Object planState = $composer.rememberedValue();
            if (planChanged || planState == emptyMarker) {
                planState = States.create(EditionState.currentEdition());
                $composer.updateRememberedValue(planState);
            }
            StateHolder2 selectedPlan = (StateHolder2) planState;
            String plansTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.plansTitle.getValue(), $composer,
                    0);
            long plansTitleColor = ReaderPrefs.getSurfaceColor();
            long plansTitleSize = TextUnits.sp(15);
            TextViews.text(plansTitle, Layouts.paddingDefault(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), plansTitleColor, null,
                    plansTitleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0,
                    262056);
            // selected is the locally chosen plan, which can differ from the real edition; it is
            // what planList receives as the current plan, while the description text below always
            // follows EditionState.
            PlanTier selected = (PlanTier) selectedPlan.getValue();
            // The onSelect callback wraps this same state object and is rebuilt only when the
            // state instance changes, which happens together with the edition change above.
            boolean stateChanged = $composer.changed(selectedPlan);
            Object onSelect = $composer.rememberedValue();
            if (stateChanged || onSelect == emptyMarker) {
                onSelect = new StateLambda(selectedPlan, (byte) 8);
                $composer.updateRememberedValue(onSelect);
            }
            planList(selected, (Callback1) onSelect, $composer, 0);
            // Text and color both come from the current edition, not the selection: e.g. FREE gets
            // the hover color from tierColor, every other plan the icon color.
            StyledText priceText = tierLabel(EditionState.currentEdition(), $composer);
            long priceColor = tierColor(EditionState.currentEdition());
            long priceSize = TextUnits.sp(14);
            TextViews.styledText(priceText, Layouts.paddingDefault(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), priceColor,
                    priceSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, $composer, 24624, 0, 524264);
            // Only when promoVisible is true does the header touch Koin and BillingService at all.
            if ((Boolean) EditionState.promoVisible.getValue()) {
                $composer.startGroup(-828531899);
                TaggedSet storeNotice = (TaggedSet) SettingsKeys.storeNotice.getValue();
                // With no Koin application started, Errors.illegalState is called and the method
                // returns right here.
                Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                if (koinApp == null) {
                    Errors.illegalState("KoinApplication has not been started");
                    return;
                }
                BillingService billingService = (BillingService) koinApp.getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(BillingService.class), null, null);
                // The notice template receives the store name as its only argument.
                String noticeText = ComposeSupport.getLocalizedStringWithArgs(storeNotice, new Object[]{"Google Play"},
                        $composer);
                long hoverColor = ReaderPrefs.getHoverColor();
                long noticeSize = TextUnits.sp(14);
                TextViews.text(noticeText, Layouts.paddingDefault(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), hoverColor, null,
                        noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24624, 0,
                        262120);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-828303956);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the HeaderUpdater stored in it
        // lets the runtime re-run header with the same where and $changed when a state read inside
        // changes.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderUpdater(where, $changed, (byte) 12);
        }
    }

    /**
     * Composes one row of the plan table: a weighted label cell whose text layout is reported to
     * widthCheckCallback.check, followed by one equal-weight cell per entry of features, each
     * boxing the content slot invoked with that cell's PlanTier. On non-compact platforms a
     * highlighted row gets a light tint and the cell of currentPlan a stronger one. Cells become
     * clickable only when onClick is supplied, each with its own remembered ClickLambda over the
     * handler and the tier. isHighlighted, isActive and onClick default to false, false and null
     * through $default.
     */
    public static final void tierCard(String tierLabel, TextWidthProvider widthCheckCallback, ArrayList features,
            PlanTier currentPlan, boolean isHighlighted, boolean isActive, Callback1 onClick, ComposableContent content,
            Composer $composer, int $changed, int $default) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
        Shape rectangle = RectangleShapes.rectangle;
        $composer.startRestartGroup(1356386139);
        // Each argument adds its own changed or unchanged result to dirty; tierLabel is compared
        // only when $changed carries nothing for it, while widthCheckCallback, features and
        // currentPlan (by ordinal) are always compared. Defaulted arguments are marked as known
        // instead of being compared.
        int dirty = ((($changed & 6) == 0) ? ($composer.changed(tierLabel) ? 4 : 2) | $changed : $changed)
                | ($composer.changed(widthCheckCallback) ? 32 : 16) | ($composer.changed(features) ? 256 : 128)
                | ($composer.changedInt(currentPlan.ordinal()) ? 2048 : 1024);
        int highlightDefault = $default & 0x10;
        if (highlightDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedBoolean(isHighlighted) ? 16384 : 8192;
        }
        int activeDefault = $default & 0x20;
        if (activeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedBoolean(isActive) ? 131072 : 65536;
        }
        int clickDefault = $default & 0x40;
        int dirtyAll = dirty | (clickDefault != 0 ? 1572864 : $composer.changedInstance(onClick) ? 1048576 : 524288);
        Callback1 clickHandler;
        // When shouldExecute declines, isHighlighted and isActive keep the values passed in and
        // clickHandler takes onClick for the updater, so no defaults are substituted.
        if ($composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            if (highlightDefault != 0) {
                isHighlighted = false;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            if (clickDefault != 0) {
                clickHandler = null;
            } else {
                clickHandler = onClick;
            }
            BaseModifier modifier = BaseModifier.instance;
            UiModifier rowModifier = Sizing.animated(Sizes.fillMaxWidth(modifier, 1.0F));
            long rowBackground;
            // Row tint is 0.08 alpha of the adaptive surface color when highlighted and
            // transparent otherwise; compact platforms never tint, whatever isHighlighted says.
            if (isHighlighted && !Platform.isCompact()) {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                rowBackground = ComposeColor.copy(0.08F, ReaderPrefs.getAdaptiveSurfaceColor());
            } else {
                rowBackground = ComposeColor.Transparent;
            }
            UiModifier backgroundModifier = Backgrounds.background(rowModifier, rowBackground, rectangle);
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.rowStart, Alignments.top, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, backgroundModifier);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = UiNodes.factory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, rowPolicy);
            Updaters.set(setLocalMap, $composer, localMap);
            NodeHashes.setCompositeHash(keyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long labelColor = ReaderPrefs.getSurfaceColor();
            // widthCheckCallback supplies the label's font size and is asked twice: once for the
            // text size and once as the base of the line height, which is fontBase scaled by 1.2
            // with fontBase's unit bits passed along.
            long labelSize = widthCheckCallback.fontSize();
            // Only the active row gets a bold label; null leaves the weight to the text style.
            FontWeight weight = isActive ? TextWeight.bold : null;
            long fontBase = widthCheckCallback.fontSize();
            TextUnits.checkSpecified(fontBase);
            long lineHeight = TextMath.scaleUnit(1.2F, fontBase, fontBase & 0xff00000000L);
            // callbackChanged is 1 only when the widthCheckCallback part of dirtyAll equals 32,
            // the value stored when changed() returned true; together with the empty marker it
            // decides whether the cached function reference is rebuilt.
            int callbackChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object layoutCallback = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            float weightValue;
            if (callbackChanged == 0 && layoutCallback != emptyMarker) {
                weightValue = 1.2F;
            } else {
                weightValue = 1.2F;
                // The remembered callback is a function reference to widthCheckCallback.check,
                // which takes a TextLayoutResult; passed as the label's layout callback, it hands
                // each layout result of the label to the provider.
                DispatchFunction3 checkRef = new DispatchFunction3(1, widthCheckCallback, TextWidthProvider.class, "check",
                        "check(Landroidx/compose/ui/text/TextLayoutResult;)V", 0, (byte) 23);
                $composer.updateRememberedValue(checkRef);
                layoutCallback = checkRef;
            }
            FunctionReferenceBase onTextLayout = (FunctionReferenceBase) layoutCallback;
            if (!(1.2F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The label cell takes weight 1.2 and each feature cell 1.0, all filling, so with four
            // feature cells the label gets 1.2 / 5.2 of the row width, about 23%, and each feature
            // cell about 19%. TextFitModifier follows the weight in the chain.
            TextViews.text(tierLabel,
                    Layouts.paddingEach(new Weight(1.2F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true)
                            .then(new TextFitModifier()), 6.0F, 6.0F, 2.0F, 6.0F),
                    labelColor, null, labelSize, null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    (Callback1) onTextLayout, null, $composer, dirtyAll & 0xe, 0, 194472);
            $composer.startGroup(837601271);
            // Indexed loop over features; each element is cast to PlanTier, so the list must hold
            // only PlanTier values or the cast throws ClassCastException.
            int size = features.size();
            int index = 0;
            while (index < size) {
                Object item = features.get(index);
                index++;
                PlanTier tier = (PlanTier) item;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                UiModifier cellModifier = Sizes.fillMaxHeight(
                        new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                long cellBackground;
                // == is enough because PlanTier values are enum constants. The current plan's cell
                // gets 0.14 alpha of the adaptive surface color, stronger than the 0.08 row tint,
                // except on compact platforms.
                if (tier == currentPlan && !Platform.isCompact()) {
                    ReaderPrefs cellPrefs = ReaderPrefs.INSTANCE;
                    cellBackground = ComposeColor.copy(0.14F, ReaderPrefs.getAdaptiveSurfaceColor());
                } else {
                    cellBackground = ComposeColor.Transparent;
                }
                UiModifier cellBackgroundModifier = Backgrounds.background(cellModifier, cellBackground, rectangle);
                UiModifier clickModifier;
                // Distinct group keys keep the clickable and plain branches in separate slots;
                // without a handler the cell uses the bare base modifier and no action is
                // remembered.
                if (clickHandler == null) {
                    $composer.startGroup(-623392808);
                    $composer.endGroup(false);
                    clickModifier = modifier;
                } else {
                    $composer.startGroup(-623392051);
                    // The cached action is rebuilt when onClick's part of dirtyAll reads changed
                    // (1048576) or when the tier remembered at this position differs, e.g. after
                    // features is reordered; | keeps the changedInt call running every time so its
                    // slot is always consumed.
                    boolean clickChanged = (dirtyAll & 0x380000) == 1048576 | $composer.changedInt(tier.ordinal());
                    Object clickAction = $composer.rememberedValue();
                    if (clickChanged || clickAction == emptyMarker) {
                        clickAction = new ClickLambda(clickHandler, tier, (byte) 21);
                        $composer.updateRememberedValue(clickAction);
                    }
                    clickModifier = Clickables.clickable(modifier, false, null, (Producer) clickAction, 15);
                    $composer.endGroup(false);
                }
                // Background comes first, then clickable, then the padding innermost, so both the
                // tint and the click area include the padding around the content.
                UiModifier cellPadded = Layouts.paddingSymmetric(cellBackgroundModifier.then(clickModifier), 1.0F, 6.0F);
                BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.center, false);
                int cellKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocals cellLocalMap = $composer.currentLocalMap();
                UiModifier cellMaterialized = ModifierMaterializer.materialize($composer, cellPadded);
                UiNodeCompanion.instance.getClass();
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setPolicy, $composer, boxPolicy);
                Updaters.set(setLocalMap, $composer, cellLocalMap);
                NodeHashes.setCompositeHash(cellKeyHash, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, cellMaterialized);
                // content is invoked once per cell with that cell's tier and draws inside the
                // centered box.
                content.invoke(tier, $composer, 48);
                $composer.endGroup(true);
            }
            // Closes the group around the cell loop, then the row node.
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            // On a skipped run no defaults are substituted, so the updater receives the onClick
            // passed in, which may be null.
            clickHandler = onClick;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TierCardUpdater(tierLabel, widthCheckCallback, features, currentPlan, isHighlighted, isActive,
                    clickHandler, content, $changed, $default);
        }
    }

    /**
     * Builds the data for the plan comparison table and hands it to a full-width container with
     * top padding: the tiers to show, the localized feature column title, four feature rows, four
     * footers, currentPlan and onSelect, all captured by a ContentLambda8 kept through
     * ComposableLambdas.rememberLambda. The table content itself is laid out by that lambda.
     */
    public static final void planList(PlanTier currentPlan, Callback1 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1247169831);
        // currentPlan is compared by ordinal and onSelect by instance; both are compared on every
        // call, regardless of $changed.
        int dirty = ($composer.changedInt(currentPlan.ordinal()) ? 4 : 2) | $changed
                | ($composer.changedInstance(onSelect) ? 32 : 16);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object lookup;
            // The Koin lookup follows the pattern of Kotlin's runCatching: an unstarted Koin
            // application, an unresolvable ProAppLauncher or any other throwable becomes a
            // Result.Failure, which maps to a null launcher, so the table still renders without
            // it.
            try {
                Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                if (koinApp == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                lookup = koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ProAppLauncher.class), null, null);
            } catch (Throwable e) {
                lookup = new Result.Failure(e);
            }
            ProAppLauncher launcher = (ProAppLauncher) (lookup instanceof Result.Failure ? null : lookup);
            // proAvailable is 1 only when a launcher resolved and its isAvailable() returned true;
            // a failed lookup counts as unavailable.
            int proAvailable = launcher != null && launcher.isAvailable() ? 1 : 0;
            ArrayList shown = new ArrayList<>();
            Iterator iterator = PaywallUi.tiers.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                PlanTier tier = (PlanTier) next;
                PlanTier pro = PlanTier.PRO;
                // PRO is only listed when it can be opened or is already the current plan
                if (tier == pro && proAvailable == 0 && EditionState.currentEdition() != pro) {
                    continue;
                }
                // Example: no launcher and edition FREE gives FREE, PRO_3H, PRO_PLUS; the same
                // with PRO as the current edition keeps all four.
                shown.add(next);
            }
            // Four footers in the order of tiers: empty for FREE, localized footers for PRO_3H and
            // PRO, and for PRO_PLUS its footer, a newline and priceText(). They are not filtered
            // like shown, so there are four of them even when PRO is dropped.
            List footers = Lists.listOf(new String[]{"",
                    ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.pro3hFooter.getValue(), $composer, 0),
                    ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.proFooter.getValue(), $composer, 0),
                    TextMath.concat3(ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.proPlusFooter.getValue(),
                            $composer, 0), "\n", priceText())});
            String columnTitle = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.featureColumnTitle.getValue(),
                    $composer, 0);
            // Four feature rows, each a localized name paired with four flags in tiers order: the
            // first row is true for every tier, the second and third for every tier but FREE, the
            // fourth only for PRO_PLUS. The arrays are filled out of order below; only the value
            // in each slot matters.
            Pair2[] rows = new Pair2[4];
            String allTiersName = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.allTiersFeature.getValue(),
                    $composer, 0);
            Boolean[] plusOnlyFlags = new Boolean[4];
            Boolean[] extraFlags = new Boolean[4];
            Boolean[] paidFlags = new Boolean[4];
            Boolean[] allFlags = new Boolean[4];
            Boolean yes = Boolean.TRUE;
            allFlags[0] = yes;
            allFlags[1] = yes;
            allFlags[2] = yes;
            allFlags[3] = yes;
            List allList = Lists.listOf(allFlags);
            Pair2 allRow = new Pair2(allTiersName, allList);
            String paidName = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.paidTiersFeature.getValue(),
                    $composer, 0);
            Boolean no = Boolean.FALSE;
            paidFlags[0] = no;
            paidFlags[1] = yes;
            paidFlags[2] = yes;
            paidFlags[3] = yes;
            // extraFlags repeat paidFlags exactly: false for FREE, true for the three paid tiers.
            extraFlags[0] = no;
            extraFlags[1] = yes;
            extraFlags[2] = yes;
            extraFlags[3] = yes;
            List paidList = Lists.listOf(paidFlags);
            Pair2 paidRow = new Pair2(paidName, paidList);
            String extraName = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.paidExtraFeature.getValue(),
                    $composer, 0);
            plusOnlyFlags[0] = no;
            plusOnlyFlags[1] = no;
            plusOnlyFlags[2] = no;
            plusOnlyFlags[3] = yes;
            List extraList = Lists.listOf(extraFlags);
            Pair2 extraRow = new Pair2(extraName, extraList);
            String plusName = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.plusOnlyFeature.getValue(),
                    $composer, 0);
            rows[0] = allRow;
            rows[1] = paidRow;
            rows[2] = extraRow;
            List plusList = Lists.listOf(plusOnlyFlags);
            rows[3] = new Pair2(plusName, plusList);
            List rowList = Lists.listOf(rows);
            // The container spans the full width with top padding; its content lambda is kept
            // under a fixed key by rememberLambda and receives the lists built in this run.
            Layouts.container(
                    Layouts.paddingDefault(Sizes.fillMaxWidth(BaseModifier.instance, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    null, ComposableLambdas.rememberLambda(-58629565,
                            new ContentLambda8(shown, columnTitle, rowList, footers, currentPlan, onSelect), $composer),
                    $composer, 3078, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlanListUpdater(currentPlan, onSelect, $changed, (byte) 1);
        }
    }

    /**
     * Renders one text row: an empty bold lead text, then content styled so that each key of
     * styledTextFor found in it is underlined and tagged with an annotation whose SpanAction
     * carries the key's value, a URL string. With $default bit 2 set the map argument is replaced
     * by an empty map, so the text is plain.
     */
    public static final void highlightedText(String content, Map styledTextFor, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(1077168415);
        // content is always compared; the map is compared only when it is not defaulted and
        // $changed carries nothing for it.
        int dirty = $changed | ($composer.changed(content) ? 4 : 2);
        int linksDefault = $default & 2;
        Map links;
        if (linksDefault != 0) {
            dirty |= 0x30;
            links = styledTextFor;
        } else if (($changed & 0x30) == 0) {
            links = styledTextFor;
            dirty |= $composer.changed(styledTextFor) ? 32 : 16;
        } else {
            links = styledTextFor;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (linksDefault != 0) {
                links = EmptyMapHolder.instance;
            }
            BaseModifier modifier = BaseModifier.instance;
            UiModifier rowModifier = Layouts.paddingSymmetricDefault(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 3.0F, 1);
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.rowStart, Alignments.top, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, $composer, rowPolicy);
            Updaters.set(NodeSetters.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            Updaters.set(NodeSetters.setModifier, $composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            int index = 0;
            TextViews.text("", null, ReaderPrefs.getAdaptiveSurfaceColor(), null, TextUnits.sp(15), null, TextWeight.bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262058);
            StringBuilder builder = new StringBuilder(16);
            ArrayList ranges = new ArrayList<>();
            builder.append(content);
            // Keys are searched from index 0; a key that appears twice is styled only at the match
            // returned, and a key not found (start < 0) adds no range.
            for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                String key = (String) entry.getKey();
                String url = (String) entry.getValue();
                int start = StringUtils.indexOf(content, key, 0, false, 6);
                if (start >= 0) {
                    TextDecoration underline = TextDecoration.UNDERLINE;
                    // Only the decoration argument is set, to underline.
                    TextStyle2 style = new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            underline, null, 61439);
                    SpanStyleRun spanStyle = new SpanStyleRun(style, null, null, null);
                    SpanAction action = new SpanAction(url, (byte) 0);
                    AnnotationEntry annotation = new AnnotationEntry(key, spanStyle, action);
                    // Example: content "read on web" with key "web" gives start 8 and end 8 + 3 =
                    // 11, so the range covers [8, 11).
                    int end = key.length() + start;
                    ranges.add(new MutableRange(annotation, start, end, 8));
                }
            }
            String text = builder.toString();
            int size = ranges.size();
            ArrayList builtRanges = new ArrayList<>(size);
            int count = ranges.size();
            for (; index < count; index++) {
                // Each range is finished with the builder's length, which equals content's length
                // because nothing else is appended after content.
                builtRanges.add(((MutableRange) ranges.get(index)).toRange(builder.length()));
            }
            // When no key matched, ranges is empty and the result is unstyled text.
            StyledText styled = new StyledText(text, builtRanges);
            ReaderPrefs textPrefs = ReaderPrefs.INSTANCE;
            long textColor = ReaderPrefs.getSurfaceColor();
            long textSize = TextUnits.sp(14);
            TextViews.styledText(styled, Layouts.paddingDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, textSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, null, $composer, 24624, 0, 524264);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The updater receives the resolved map, so an omitted map is replayed as the empty
            // map, together with the $default passed in.
            scope.block = new PaywallRecapture((byte) 2, $changed, $default, content, links);
        }
    }

    /**
     * Draws a small row with an empty bold text and an icon, both scaled by the current UiScale
     * factor. On compact platforms the row gets a glass shape with 16 rounded corners around an
     * inner padding; elsewhere it is clipped to 8 rounded corners. A click modifier is added only
     * when onClick is supplied.
     */
    public static final void badge(UiModifier modifier, Producer onClick, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(-1037872833);
        // The modifier argument is never compared and never read: the body always uses the base
        // modifier, and usedModifier reports it to the updater.
        int dirty = $changed | 6;
        int clickDefault = $default & 2;
        Producer clickHandler;
        // An omitted onClick is marked known and replaced by null in the body, which removes the
        // click modifier and changes the padding below.
        if (clickDefault != 0) {
            dirty = $changed | 0x36;
            clickHandler = onClick;
        } else if (($changed & 0x30) == 0) {
            clickHandler = onClick;
            dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        UiModifier usedModifier;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (clickDefault != 0) {
                clickHandler = null;
            }
            // Sizes scale with this factor: e.g. 1.5 gives an icon of 16 × 1.5 = 24 with 6 × 1.5 =
            // 9 of leading padding, and a text size of 13sp times 1.5.
            float scale = UiScale.current($composer).factor;
            boolean compact = Platform.isCompact();
            BaseModifier base = BaseModifier.instance;
            float horizontal = 8.0F;
            UiModifier shaped = (compact ? XBrush.glassShape(Layouts.paddingSymmetric(base, 4.0F, 5.0F), Shapes.rounded(16.0F))
                    : Backgrounds.clip(base, Shapes.rounded(8.0F)))
                    .then(clickHandler != null ? Clickables.clickable(base, false, null, clickHandler, 15) : base);
            float vertical = 0.0F;
            // Outer padding depends on platform and clickability: compact gives 12 and 6,
            // non-compact with a handler 8 and 10, non-compact without a handler 0 and 0, so a
            // plain non-compact badge adds no padding.
            if (compact) {
                horizontal = 12.0F;
            } else if (clickHandler == null) {
                horizontal = 0.0F;
            }
            if (compact) {
                vertical = 6.0F;
            } else if (clickHandler != null) {
                vertical = 10.0F;
            }
            UiModifier padded = Layouts.paddingSymmetric(shaped, horizontal, vertical);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.rowStart, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, padded);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, $composer, rowPolicy);
            Updaters.set(NodeSetters.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            Updaters.set(NodeSetters.setModifier, $composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long iconColor = ReaderPrefs.getIconColor();
            long textSize = TextUnits.sp(13);
            TextUnits.checkSpecified(textSize);
            TextViews.text("", null, iconColor, null, TextMath.scaleUnit(scale, textSize, 0xff00000000L & textSize), null,
                    TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262058);
            // The icon gets a localized content description and the icon color as tint, matching
            // the text beside it.
            Painter painter = Painters.painterFor((DrawableResource) IconSet.badgeIcon.getValue(), $composer, 0);
            String description = ComposeSupport.getLocalizedString((TaggedSet) ExtraStrings.badgeDescription.getValue(),
                    $composer, 0);
            long tint = ReaderPrefs.getIconColor();
            IconViews.icon(painter, description,
                    Sizes.size(Layouts.paddingDefault(base, 6.0F * scale, 0.0F, 0.0F, 0.0F, 14), 16.0F * scale), tint,
                    $composer, 8);
            $composer.endGroup(true);
            usedModifier = base;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaywallRecapture((byte) 1, $changed, $default, usedModifier, clickHandler);
        }
    }

    /**
     * Clickable full-width column with a badge on top and, while its remembered expanded state is
     * true, a notice text below: customText when given, otherwise the localized price notice
     * formatted with priceText(). The expanded argument only seeds that state on first
     * composition; later calls with a different expanded value do not change it, since the state
     * is remembered without a key. The column's click action is an ExpandToggle over onClick and
     * the state.
     */
    public static final void priceLabel(UiModifier modifier, boolean expanded, Producer onClick, StyledText customText,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(183644747);
        // modifier is never compared; expanded and onClick are compared unless $changed already
        // carries them, and customText only when it is not defaulted.
        int dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedBoolean(expanded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int textDefault = $default & 8;
        StyledText text;
        if (textDefault != 0) {
            dirty |= 0xc00;
            text = customText;
        } else if (($changed & 0xc00) == 0) {
            text = customText;
            dirty |= $composer.changed(customText) ? 2048 : 1024;
        } else {
            text = customText;
        }
        UiModifier usedModifier;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (textDefault != 0) {
                text = null;
            }
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            // Created once per position in the composition: the empty marker only appears on first
            // composition, so the seed comes from the expanded argument of that first call.
            if (remembered == emptyMarker) {
                remembered = States.create(expanded);
                $composer.updateRememberedValue(remembered);
            }
            StateHolder2 expandedState = (StateHolder2) remembered;
            // Scale factor for padding and text: e.g. 1.25 gives 20 by 7.5 of padding around the
            // column and a 16.25sp notice text.
            float scale = UiScale.current($composer).factor;
            BaseModifier base = BaseModifier.instance;
            UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
            // The toggle is rebuilt when onClick's part of dirty reads changed (256) or on first
            // composition; the state object it wraps stays the same, so a new onClick is the only
            // other reason.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object toggle = $composer.rememberedValue();
            if (clickChanged != 0 || toggle == emptyMarker) {
                toggle = new ExpandToggle(onClick, expandedState, (byte) 12);
                $composer.updateRememberedValue(toggle);
            }
            UiModifier padded = Layouts.paddingSymmetric(Clickables.clickable(fullWidth, false, null, (Producer) toggle, 15),
                    16.0F * scale, 6.0F * scale);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.columnTop, Alignments.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, padded);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, $composer, columnPolicy);
            Updaters.set(NodeSetters.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            Updaters.set(NodeSetters.setModifier, $composer, materialized);
            // $default 3 omits both modifier and onClick, so this badge is never clickable; the
            // column's click action is the only one here.
            badge(null, null, $composer, 0, 3);
            if ((Boolean) expandedState.getValue()) {
                $composer.startGroup(-812965202);
                StyledText shownText;
                // With no customText, the localized price notice is formatted with priceText() on
                // each composition while expanded.
                if (text == null) {
                    $composer.startGroup(-26223846);
                    shownText = new StyledText(ComposeSupport.getLocalizedStringWithArgs(
                            (TaggedSet) ContentKeys.priceNotice.getValue(), new Object[]{priceText()}, $composer));
                    $composer.endGroup(false);
                } else {
                    $composer.startGroup(-26224187);
                    $composer.endGroup(false);
                    shownText = text;
                }
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                long hoverColor = ReaderPrefs.getHoverColor();
                long textSize = TextUnits.sp(13);
                TextUnits.checkSpecified(textSize);
                long scaledSize = TextMath.scaleUnit(scale, textSize, textSize & 0xff00000000L);
                UiModifier topPadding = Layouts.paddingDefault(base, 0.0F, 4.0F * scale, 0.0F, 0.0F, 13);
                UiModifier clickModifier;
                // Only the default notice gets its own clickable, with a Callback1Stub remembered
                // once; a customText is drawn without one.
                if (text != null) {
                    $composer.startGroup(-26215299);
                    $composer.endGroup(false);
                    clickModifier = base;
                } else {
                    $composer.startGroup(-26214527);
                    Object noop = $composer.rememberedValue();
                    if (noop == emptyMarker) {
                        noop = new Callback1Stub((byte) 18);
                        $composer.updateRememberedValue(noop);
                    }
                    clickModifier = Clickables.clickable(base, false, null, (Producer) noop, 15);
                    $composer.endGroup(false);
                }
                UiModifier textModifier = topPadding.then(clickModifier);
                // usedModifier is set to base on every path where the body runs, so after a full
                // run the updater never receives the modifier passed in.
                usedModifier = base;
                TextViews.styledText(shownText, textModifier, hoverColor, scaledSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, null, $composer, 0, 0, 524264);
                $composer.endGroup(false);
            } else {
                usedModifier = base;
                $composer.startGroup(-812597139);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FooterUpdater(usedModifier, expanded, onClick, text, $changed, $default);
        }
    }

    /**
     * Wraps Dialogs.showDialog: isEnabled is passed as its first argument, and onClick both as its
     * second and inside the remembered ActionContent together with buttonText. drawBar and
     * rewardSection pass the current value of their remembered boolean as isEnabled and their
     * close callback as onClick.
     */
    public static final void actionButton(int $changed, Producer onClick, Composer $composer, String buttonText,
            boolean isEnabled) {
        $composer.startRestartGroup(-1414364540);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedBoolean(isEnabled) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(buttonText) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty is repacked into the order of showDialog's parameters before being passed on.
            Dialogs.showDialog(isEnabled, onClick,
                    ComposableLambdas.rememberLambda(-1997261081, new ActionContent(buttonText, onClick, (byte) 6), $composer),
                    $composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionUpdater($changed, onClick, buttonText, isEnabled);
        }
    }

    /**
     * Shows a badge and an action dialog, but only for FREE users: when the body runs for any
     * other edition it ends the restart group, registers the updater and returns without emitting
     * anything. The badge action and the dialog's close action are remembered StateCallback
     * objects over one remembered boolean state. When omitted through $default, name becomes
     * "draw-bar" and the modifier the base modifier.
     */
    public static final void drawBar(int $changed, int $default, Composer $composer, UiModifier modifier,
            String displayName) {
        $composer.startRestartGroup(1816155569);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int nameDefault = $default & 2;
        String name;
        if (nameDefault != 0) {
            dirty |= 0x30;
            name = displayName;
        } else if (($changed & 0x30) == 0) {
            name = displayName;
            dirty |= $composer.changed(displayName) ? 32 : 16;
        } else {
            name = displayName;
        }
        UiModifier usedModifier;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                usedModifier = BaseModifier.instance;
            } else {
                usedModifier = modifier;
            }
            if (nameDefault != 0) {
                name = "draw-bar";
            }
            // The early return must still end the restart group and register an updater, because
            // startRestartGroup was already called; without it the composer's group would be left
            // open. The updater keeps the resolved modifier and name.
            if (!isFree()) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DrawBarUpdater((byte) 1, $changed, $default, usedModifier, name);
                    return;
                }
                return;
            }
            // The dialog flag is remembered without a key, so it starts false on first composition
            // and keeps its value across recompositions.
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (remembered == emptyMarker) {
                remembered = States.create(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            StateHolder2 dialogState = (StateHolder2) remembered;
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, usedModifier);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, $composer, boxPolicy);
            Updaters.set(NodeSetters.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            Updaters.set(NodeSetters.setModifier, $composer, materialized);
            Object open = $composer.rememberedValue();
            if (open == emptyMarker) {
                open = new StateCallback(dialogState, (byte) 9);
                $composer.updateRememberedValue(open);
            }
            // $default 1 omits only the modifier, so this badge is clickable with the remembered
            // open callback and takes the clickable padding.
            badge(null, (Producer) open, $composer, 48, 1);
            boolean showing = (Boolean) dialogState.getValue();
            Object close = $composer.rememberedValue();
            if (close == emptyMarker) {
                close = new StateCallback(dialogState, (byte) 10);
                $composer.updateRememberedValue(close);
            }
            // showing, read from the dialog state on each composition, becomes the dialog's first
            // argument; the button text is the resolved name.
            actionButton(dirty & 0x70 | 0x180, (Producer) close, $composer, name, showing);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawBarUpdater((byte) 2, $changed, $default, usedModifier, name);
        }
    }

    /**
     * Shown only when EditionState.isTrialEligible() returns true: composes a priceLabel whose
     * click uses a remembered open callback and an actionButton labelled "reward-notice" with a
     * remembered close callback, both over one remembered boolean. Otherwise it ends the group
     * early and returns. The modifier argument is never compared; when the body runs, the updater
     * receives the base modifier.
     */
    public static final void rewardSection(UiModifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1557212158);
        int dirty = $changed | 0x36;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean eligible = EditionState.isTrialEligible();
            BaseModifier base = BaseModifier.instance;
            if (!eligible) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new RewardUpdater(base, $changed, (byte) 3);
                    return;
                }
                return;
            }
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (remembered == emptyMarker) {
                remembered = States.create(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            StateHolder2 dialogState = (StateHolder2) remembered;
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, base);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, $composer, boxPolicy);
            Updaters.set(NodeSetters.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, $composer, keyHashValue);
            Updaters.applyKeyHash($composer);
            Updaters.set(NodeSetters.setModifier, $composer, materialized);
            Object open = $composer.rememberedValue();
            if (open == emptyMarker) {
                open = new StateCallback(dialogState, (byte) 7);
                $composer.updateRememberedValue(open);
            }
            // $default 9 omits modifier and customText, so the label shows the default price
            // notice; false only seeds the label's own remembered state.
            priceLabel(null, false, (Producer) open, null, $composer, 432, 9);
            boolean showing = (Boolean) dialogState.getValue();
            Object close = $composer.rememberedValue();
            if (close == emptyMarker) {
                close = new StateCallback(dialogState, (byte) 8);
                $composer.updateRememberedValue(close);
            }
            actionButton(432, (Producer) close, $composer, "reward-notice", showing);
            $composer.endGroup(true);
            modifier = base;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RewardUpdater(modifier, $changed, (byte) 6);
        }
    }

    /**
     * Returns early, after ending the restart group, when EditionState.isTrialEligible() is false;
     * otherwise it delegates to drawBar with the base modifier and the name "reward-notice".
     */
    public static final void rewardBanner(UiModifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(132683322);
        int dirty = $changed | 6;
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean eligible = EditionState.isTrialEligible();
            BaseModifier base = BaseModifier.instance;
            if (!eligible) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new RewardUpdater(base, $changed, (byte) 4);
                    return;
                }
                return;
            }
            // drawBar emits nothing unless the edition is FREE, so the badge appears only when the
            // user is both trial-eligible and on the free plan.
            drawBar(54, 0, $composer, base, "reward-notice");
            modifier = base;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RewardUpdater(modifier, $changed, (byte) 5);
        }
    }

    /**
     * Shows offerCard in its compact form for the "cloud" source with no dismiss action ($default
     * 4 omits onDismiss). Because compact is true, offerCard uses COMPACT mode for every plan
     * except PRO_PLUS, where it shows nothing.
     */
    public static final void cloudSection(int $changed, Composer $composer) {
        $composer.startRestartGroup(2104948698);
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            offerCard(54, 4, null, $composer, "cloud", true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CloudUpdater($changed, (byte) 3);
        }
    }

    /**
     * Accent-styled buy button: the localized buy text formatted with priceText(), bold at 16sp
     * and centered, on the accent background with symmetric padding. A click runs an OfferCallback
     * built from the click handler and label; when onClick is omitted, a remembered Callback1Stub
     * takes its place, so the button always has an action.
     */
    public static final void footerText(UiModifier modifier, boolean withTrialAd, String label, Producer onClick,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(838797108);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int trialDefault = $default & 2;
        if (trialDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changedBoolean(withTrialAd) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(label) ? 256 : 128;
        }
        int clickDefault = $default & 8;
        Producer clickHandler;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            clickHandler = onClick;
        } else if (($changed & 0xc00) == 0) {
            clickHandler = onClick;
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        int labelFlag = 1;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // withTrialAd falls back to false when omitted; the resolved value is what the updater
            // receives.
            withTrialAd = trialDefault != 0 ? false : withTrialAd;
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (clickDefault != 0) {
                Object noop = $composer.rememberedValue();
                if (noop == emptyMarker) {
                    noop = new Callback1Stub((byte) 17);
                    $composer.updateRememberedValue(noop);
                }
                clickHandler = (Producer) noop;
            }
            $composer.startGroup(485573006);
            $composer.endGroup(false);
            String buttonText = ComposeSupport.getLocalizedStringWithArgs((TaggedSet) LibraryStrings.buyButtonText.getValue(),
                    new Object[]{priceText()}, $composer);
            long accent = XBrush.accentColor();
            long textSize = TextUnits.sp(16);
            FontWeight bold = TextWeight.bold;
            UiModifier background = XBrush.accentBackground(modifier);
            // The action is rebuilt when the onClick bits read changed (2048), when the label bits
            // read changed (256) or on first composition; labelFlag is the constant 1 used for the
            // label case.
            int actionChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : labelFlag);
            Object action = $composer.rememberedValue();
            if (actionChanged != 0 || action == emptyMarker) {
                action = new OfferCallback(clickHandler, label);
                $composer.updateRememberedValue(action);
            }
            TextViews.text(buttonText,
                    Layouts.paddingSymmetric(Clickables.clickable(background, false, null, (Producer) action, 15), 24.0F, 10.0F),
                    accent, null, textSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    $composer, 1597440, 0, 261032);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FooterUpdater(modifier, withTrialAd, label, clickHandler, $changed, $default);
        }
    }

    /**
     * Draws the upgrade offer card. The mode is NONE for PRO_PLUS, COMPACT when compact is true,
     * and otherwise resolveDisplayMode with the current plan and whether cloud sync has an
     * account; NONE returns with nothing drawn. When the shared expanded flag is true only the buy
     * button is drawn. Otherwise a bordered, shadowed column holds a header row with an auto-sized
     * heading and corner icon, four feature lines in FULL mode, a platforms line with links, an
     * end-aligned buy button, possibly a trial button, and a dismiss text when onDismiss is given.
     */
    public static final void offerCard(int $changed, int $default, Producer onDismiss, Composer $composer, String source,
            boolean compact) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
        $composer.startRestartGroup(569298704);
        int compactDefault = $default & 1;
        int dirty;
        // compact, source and onDismiss default to false, "settings" and null through $default
        // bits 1, 2 and 4.
        if (compactDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changedBoolean(compact) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int sourceDefault = $default & 2;
        if (sourceDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(source) ? 32 : 16;
        }
        int dismissDefault = $default & 4;
        int dirtyAll;
        Producer dismissHandler;
        if (dismissDefault != 0) {
            dirtyAll = dirty | 0x180;
            dismissHandler = onDismiss;
        } else {
            dismissHandler = onDismiss;
            dirtyAll = dirty | ($composer.changedInstance(onDismiss) ? 256 : 128);
        }
        String where;
        if ($composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (sourceDefault != 0) {
                where = "settings";
            } else {
                where = source;
            }
            if (dismissDefault != 0) {
                dismissHandler = null;
            }
            // A remembered PaywallEffect is started through launchedEffectKey with the Unit
            // instance as key, which stays the same across recompositions.
            Object effect = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (effect == emptyMarker) {
                effect = new PaywallEffect(2, null, (byte) 5);
                $composer.updateRememberedValue(effect);
            }
            SuspendBlock block = (SuspendBlock) effect;
            UnitValue unit = UnitValue.instance;
            ComposeHelpers.launchedEffectKey(block, $composer, unit);
            // signedIn is true when the collected cloud sync state has an account; it only matters
            // in non-compact mode, where resolveDisplayMode uses it for ordinal 1.
            boolean signedIn = ((SyncState) FlowStates.collect(CloudSyncManager.INSTANCE.getStateFlow(), $composer).getValue()).getAccount() != null;
            PlanTier plan = EditionState.currentEdition();
            PlanTier proPlus = PlanTier.PRO_PLUS;
            DisplayMode compactMode = DisplayMode.COMPACT;
            DisplayMode noneMode = DisplayMode.NONE;
            DisplayMode mode;
            // Example: PRO_PLUS gives NONE whatever compact is; FREE with compact true gives
            // COMPACT; FREE with compact false gives FULL from resolveDisplayMode.
            if (plan == proPlus) {
                mode = noneMode;
            } else if (compact) {
                mode = compactMode;
            } else {
                mode = resolveDisplayMode(plan, signedIn);
            }
            if (mode == noneMode) {
                // NONE leaves without emitting anything, yet still ends the restart group and
                // stores an updater with the resolved compact and where.
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new OfferCardUpdater(compact, where, dismissHandler, $changed, $default, (byte) 0);
                    return;
                }
                return;
            }
            // When the shared expanded flag is true, only the buy button is drawn, centered in a
            // full-width box with symmetric padding, and the method returns after closing the box
            // node, the branch group and the restart group.
            boolean collapsed = (Boolean) PaywallUi.expanded.getValue();
            BaseModifier base = BaseModifier.instance;
            NodeFactory factory = UiNodes.factory;
            if (collapsed) {
                $composer.startGroup(-847663209);
                UiModifier boxModifier = Layouts.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 12.0F, 8.0F);
                BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.center, false);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocals localMap = $composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize($composer, boxModifier);
                UiNodeCompanion.instance.getClass();
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setPolicy, $composer, boxPolicy);
                Updaters.set(setLocalMap, $composer, localMap);
                NodeHashes.setCompositeHash(keyHash, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, materialized);
                // $default 10 omits withTrialAd and onClick, so footerText uses false and its own
                // remembered stub; the shifted dirtyAll forwards the change information for where
                // to footerText's label argument.
                footerText(base, false, where, null, $composer, dirtyAll << 3 & 0x380 | 6, 10);
                $composer.endGroup(true);
                $composer.endGroup(false);
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new OfferCardUpdater(compact, where, dismissHandler, $changed, $default, (byte) 1);
                    return;
                }
                return;
            }
            // The empty group mirrors the one opened by the expanded branch, so both outcomes
            // start with a group at this position.
            $composer.startGroup(-847452750);
            $composer.endGroup(false);
            // Card frame: full width with symmetric padding, a 0.12 shadow on a 10-rounded shape,
            // a 1-wide border in the adaptive surface color at 0.35 alpha on the same shape, and
            // inner padding of 16 and 14.
            UiModifier shadowed = XBrush.shadow(Layouts.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 12.0F, 8.0F),
                    Shapes.rounded(10.0F), 0.12F);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            UiModifier cardModifier = Layouts.paddingSymmetric(Borders.border(shadowed, 1.0F,
                    ComposeColor.copy(0.35F, ReaderPrefs.getAdaptiveSurfaceColor()), Shapes.rounded(10.0F)), 16.0F, 14.0F);
            VerticalArrangement top = Arrangements.columnTop;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy cardPolicy = Columns.columnPolicy(top, start, $composer, 0);
            int cardKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals cardLocalMap = $composer.currentLocalMap();
            UiModifier cardMaterialized = ModifierMaterializer.materialize($composer, cardModifier);
            UiNodeCompanion.instance.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, cardPolicy);
            Updaters.set(setLocalMap, $composer, cardLocalMap);
            NodeHashes.setCompositeHash(cardKeyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, cardMaterialized);
            int compactLayout;
            // compactLayout is 1 for COMPACT mode and 0 for FULL; it picks the heading text and
            // decides whether the four feature lines and the trial button can appear.
            if (mode == compactMode) {
                compactLayout = 1;
            } else {
                compactLayout = 0;
            }
            VerticalAlignment topAlignment = Alignments.top;
            RowPolicy headerPolicy = Rows.rowPolicy(Arrangements.rowStart, topAlignment, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals headerLocalMap = $composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize($composer, base);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, headerPolicy);
            Updaters.set(setLocalMap, $composer, headerLocalMap);
            NodeHashes.setCompositeHash(headerKeyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, headerMaterialized);
            // COMPACT reuses the string of the plan table's PRO_PLUS-only feature row as heading;
            // FULL uses the full offer title.
            String heading = ComposeSupport.getLocalizedString(compactLayout != 0
                    ? (TaggedSet) SettingsStrings.plusOnlyFeature.getValue()
                    : (TaggedSet) LibraryStrings.fullOfferTitle.getValue(), $composer, 0);
            Weight weight = new Weight(1.0F, true);
            ColumnPolicy textPolicy = Columns.columnPolicy(top, start, $composer, 0);
            int textKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals textLocalMap = $composer.currentLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize($composer, weight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, textPolicy);
            Updaters.set(setLocalMap, $composer, textLocalMap);
            NodeHashes.setCompositeHash(textKeyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, textMaterialized);
            long iconColor = ReaderPrefs.getIconColor();
            long smallSize = TextUnits.sp(12);
            FontWeight bold = TextWeight.bold;
            TextViews.text("", null, iconColor, null, smallSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 1597440, 0, 262058);
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            long minSize = TextUnits.sp(12);
            long maxSize = TextUnits.sp(17);
            long stepSize = TextUnits.em(0.5);
            // The heading sizes itself between 12sp and 17sp in 0.5em steps through AutoSize
            // instead of taking a fixed font size.
            TextViews.text(heading, null, surfaceColor, new AutoSize(minSize, maxSize, stepSize), 0L, null, bold, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, $composer, 1572864, 27648, 237490);
            $composer.endGroup(true);
            $composer.startGroup(2068258553);
            Painter cornerPainter = Painters.painterFor((DrawableResource) IconSet.cornerIcon.getValue(), $composer, 0);
            // Corner icon: on compact platforms it is 36 in size with a glass circle, 10 padding
            // and the glass tint; elsewhere 32, clipped to a circle, with 7 padding and the hover
            // color. Its click action is a Callback1Stub remembered once.
            long cornerTint = Platform.isCompact() ? Palette.glassTint : ReaderPrefs.getHoverColor();
            UiModifier cornerModifier = Sizes.size(base, Platform.isCompact() ? 36.0F : 32.0F)
                    .then(Platform.isCompact() ? XBrush.glassShape(base, Shapes.circle)
                            : Backgrounds.clip(base, Shapes.circleShape()));
            Object cornerAction = $composer.rememberedValue();
            if (cornerAction == emptyMarker) {
                cornerAction = new Callback1Stub((byte) 16);
                $composer.updateRememberedValue(cornerAction);
            }
            IconViews.icon(cornerPainter, null,
                    Layouts.paddingAll(Clickables.clickable(cornerModifier, false, null, (Producer) cornerAction, 15),
                            Platform.isCompact() ? 10.0F : 7.0F),
                    cornerTint, $composer, 56);
            $composer.endGroup(false);
            $composer.endGroup(true);
            // FULL mode only: three localized offer lines, then one line listing seven feature
            // labels joined by ", ", the first and third prefixed with "PDF ". Each of these
            // highlightedText calls omits its map ($default 2), so the lines carry no links.
            if (compactLayout == 0) {
                $composer.startGroup(343815144);
                highlightedText(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.offerLineTop.getValue(),
                        $composer, 0), null, $composer, 0, 2);
                highlightedText(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.offerLineMiddle.getValue(),
                        $composer, 0), null, $composer, 0, 2);
                highlightedText(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.offerLineBottom.getValue(),
                        $composer, 0), null, $composer, 0, 2);
                highlightedText(Lists.joinToString(Lists.listOf(new String[]{
                        Concat.concat("PDF ", ComposeSupport.getLocalizedString(
                                (TaggedSet) LibraryStrings.pdfFeatureLabel.getValue(), $composer, 0)),
                        ComposeSupport.getLocalizedString((TaggedSet) ContentKeys.listedFeatureLabel.getValue(), $composer, 0),
                        Concat.concat("PDF ", ComposeSupport.getLocalizedString(SettingsStrings.pdfToolLabel(), $composer, 0)),
                        ComposeSupport.getLocalizedString((TaggedSet) ExtraStrings.listedFeatureName.getValue(), $composer, 0),
                        ComposeSupport.getLocalizedString((TaggedSet) InfoStrings.featureLabel.getValue(), $composer, 0),
                        ComposeSupport.getLocalizedString((TaggedSet) ContentKeys.featureTitle.getValue(), $composer, 0),
                        ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.featureCaption.getValue(), $composer,
                                0)}), ", ", null, null, null, 62), null, $composer, 0, 2);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(344522440);
                $composer.endGroup(false);
            }
            // The platforms line is the one highlightedText call given links: two entries, each
            // mapping a word of the text to a URL, so matched words are underlined and carry that
            // URL.
            highlightedText(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.platformsText.getValue(), $composer, 0),
                    MapBuilders.mapOf(
                            new Pair2("Android", "https://play.google.com/store/apps/details?id=com.example.reader"),
                            new Pair2("", "https://apps.apple.com/us/app/reader/id1000000000")),
                    $composer, 48, 0);
            HorizontalAlignment end = Alignments.end;
            // Footer column aligned to the end of the card and sized to its children's maximum
            // intrinsic width, so a child with fillMaxWidth, like the buy button, spans only that
            // width.
            UiModifier footerModifier = Sizing.intrinsicWidth(new AlignModifier(end), IntrinsicMode.Max);
            ColumnPolicy footerPolicy = Columns.columnPolicy(top, start, $composer, 0);
            int footerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals footerLocalMap = $composer.currentLocalMap();
            UiModifier footerMaterialized = ModifierMaterializer.materialize($composer, footerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, footerPolicy);
            Updaters.set(setLocalMap, $composer, footerLocalMap);
            NodeHashes.setCompositeHash(footerKeyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, footerMaterialized);
            // $default 8 omits only onClick; withTrialAd is true here, and the top padding
            // separates the button from the links above.
            footerText(Layouts.paddingDefault(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13), true, where,
                    null, $composer, dirtyAll << 3 & 0x380 | 0x36, 8);
            $composer.startGroup(-1359034248);
            // A second remembered PaywallEffect, differing from the first in its last constructor
            // argument, is started with the same Unit key.
            Object trialEffect = $composer.rememberedValue();
            if (trialEffect == emptyMarker) {
                trialEffect = new PaywallEffect(2, null, (byte) 6);
                $composer.updateRememberedValue(trialEffect);
            }
            ComposeHelpers.launchedEffectKey((SuspendBlock) trialEffect, $composer, unit);
            // The trial button appears only in FULL mode for FREE users who are trial-eligible and
            // while AdGate.rewardReady is true; the two other outcomes use the same group key and
            // so share one empty slot.
            if (compactLayout == 0 && plan == PlanTier.FREE && EditionState.isTrialEligible()) {
                Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                if (koinApp == null) {
                    Errors.illegalState("KoinApplication has not been started");
                    return;
                }
                Repository repository = (Repository) koinApp.getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(Repository.class), null, null);
                if ((Boolean) AdGate.rewardReady.getValue()) {
                    $composer.startGroup(385418172);
                    trialBanner(Layouts.paddingDefault(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), true,
                            null, $composer, 54, 4);
                } else {
                    $composer.startGroup(-936869362);
                }
            } else {
                $composer.startGroup(-936869362);
            }
            // Closes, in order, the branch group, the group around the effect and the footer
            // column node.
            $composer.endGroup(false);
            $composer.endGroup(false);
            $composer.endGroup(true);
            // Dismiss text, end-aligned with top padding: on compact platforms a glass 16-rounded
            // shape, bold, glass tint, no underline and padding 18 by 9; elsewhere clipped to
            // 6-rounded corners, underlined, regular weight, the adaptive surface color and
            // padding 6 by 4. Clicking runs onDismiss directly.
            if (dismissHandler != null) {
                $composer.startGroup(345228434);
                String dismissText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.dismissText.getValue(),
                        $composer, 0);
                long dismissColor = Platform.isCompact() ? Palette.glassTint : ReaderPrefs.getAdaptiveSurfaceColor();
                long dismissSize = TextUnits.sp(14);
                TextDecoration decoration = Platform.isCompact() ? null : TextDecoration.UNDERLINE;
                FontWeight dismissWeight = !Platform.isCompact() ? null : bold;
                TextViews.text(dismissText,
                        Layouts.paddingSymmetric(Clickables.clickable(
                                Layouts.paddingDefault(new AlignModifier(end), 0.0F, 10.0F, 0.0F, 0.0F, 13)
                                        .then(Platform.isCompact() ? XBrush.glassShape(base, Shapes.rounded(16.0F))
                                                : Backgrounds.clip(base, Shapes.rounded(6.0F))),
                                false, null, dismissHandler, 15),
                                Platform.isCompact() ? 18.0F : 6.0F, Platform.isCompact() ? 9.0F : 4.0F),
                        dismissColor, null, dismissSize, null, dismissWeight, null, 0L, decoration, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 24576, 0, 261544);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(346028296);
                $composer.endGroup(false);
            }
            // Closes the card column node.
            $composer.endGroup(true);
        } else {
            // On a skipped run the updater receives source as passed, together with $default, so
            // an omitted source is resolved again on the next run.
            $composer.skipToGroupEnd();
            where = source;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OfferCardUpdater(compact, where, dismissHandler, $changed, $default, (byte) 2);
        }
    }

    /**
     * Pill-style trial button: the localized trial text, bold and centered, on a circle-clipped
     * background of the icon color at 0.18 alpha with padding 20 by 10. The click runs a
     * remembered ErrorCallback over the dismiss handler, with a remembered Callback1Stub in its
     * place when onDismiss is omitted. endDate defaults to false.
     */
    public static final void trialBanner(UiModifier modifier, boolean endDate, Producer onDismiss, Composer $composer,
            int $changed, int $default) {
        $composer.startRestartGroup(-1045363451);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int flagDefault = $default & 2;
        if (flagDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changedBoolean(endDate) ? 32 : 16;
        }
        int dismissDefault = $default & 4;
        int dirtyAll;
        Producer dismissHandler;
        if (dismissDefault != 0) {
            dirtyAll = dirty | 0x180;
            dismissHandler = onDismiss;
        } else {
            dismissHandler = onDismiss;
            dirtyAll = dirty | ($composer.changedInstance(onDismiss) ? 256 : 128);
        }
        if ($composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            endDate = flagDefault != 0 ? false : endDate;
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (dismissDefault != 0) {
                Object noop = $composer.rememberedValue();
                if (noop == emptyMarker) {
                    noop = new Callback1Stub((byte) 10);
                    $composer.updateRememberedValue(noop);
                }
                dismissHandler = (Producer) noop;
            }
            // The ErrorCallback is rebuilt when the onDismiss bits read changed (256) or on first
            // composition.
            int dismissChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object action = $composer.rememberedValue();
            if (dismissChanged != 0 || action == emptyMarker) {
                action = new ErrorCallback(dismissHandler, (byte) 1);
                $composer.updateRememberedValue(action);
            }
            Producer clickAction = (Producer) action;
            $composer.startGroup(385969117);
            $composer.endGroup(false);
            String buttonText = ComposeSupport.getLocalizedString((TaggedSet) TrialStrings.trialButtonText.getValue(),
                    $composer, 0);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long iconColor = ReaderPrefs.getIconColor();
            long textSize = TextUnits.sp(15);
            FontWeight bold = TextWeight.bold;
            TextViews.text(buttonText,
                    Layouts.paddingSymmetric(Clickables.clickable(Backgrounds.background(
                            Backgrounds.clip(modifier, Shapes.circleShape()),
                            ComposeColor.copy(0.18F, ReaderPrefs.getIconColor()), RectangleShapes.rectangle),
                            false, null, clickAction, 15), 20.0F, 10.0F),
                    iconColor, null, textSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    $composer, 1597440, 0, 261032);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OfferCardUpdater(modifier, endDate, dismissHandler, $changed, $default);
        }
    }

    /**
     * Returns the action a plan choice should trigger, or null. By the current plan's ordinal: 0
     * has none; 1 gets an UpsellCallback on the launcher when the selected plan is neither PRO nor
     * PRO_PLUS and the launcher is available; 2 gets a Callback1Stub when FREE is selected, the
     * user is trial-eligible and a reward is ready; 3 gets a stub unless PRO_PLUS is selected. Any
     * other ordinal calls Unreachable.fail and returns null.
     */
    public static final Producer upsellHandler(PlanTier currentPlan, PlanTier selectedPlan) {
        Object lookup;
        // Same lookup as in planList: every failure, including an unstarted Koin application,
        // becomes a Result.Failure and a null launcher, which leaves the ordinal-1 branch with no
        // handler.
        try {
            Koin koinApp = GlobalContext.INSTANCE.getOrNull();
            if (koinApp == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            lookup = koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ProAppLauncher.class), null, null);
        } catch (Throwable e) {
            lookup = new Result.Failure(e);
        }
        boolean failed = lookup instanceof Result.Failure;
        Producer handler = null;
        ProAppLauncher launcher = (ProAppLauncher) (failed ? null : lookup);
        int ordinal = currentPlan.ordinal();
        if (ordinal != 0) {
            PlanTier proPlus = PlanTier.PRO_PLUS;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    if (selectedPlan != proPlus) {
                        handler = new Callback1Stub((byte) 13);
                    }
                } else if (selectedPlan == PlanTier.FREE && EditionState.isTrialEligible()) {
                    // Unlike the ProAppLauncher lookup above, an unstarted Koin application here
                    // calls Errors.illegalState and returns null instead of being caught.
                    Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                    if (koinApp == null) {
                        Errors.illegalState("KoinApplication has not been started");
                        return null;
                    }
                    Repository repository = (Repository) koinApp.getScopeRegistry().getRootScope()
                            .get(JvmClassMappingKt.getKotlinClass(Repository.class), null, null);
                    if ((Boolean) AdGate.rewardReady.getValue()) {
                        handler = new Callback1Stub((byte) 12);
                    }
                }
            } else if (selectedPlan != PlanTier.PRO && selectedPlan != proPlus && launcher != null
                    && launcher.isAvailable()) {
                handler = new UpsellCallback(launcher, (byte) 1);
            }
        }
        return handler;
    }

    /**
     * FREE uses the hover color, every other tier the icon color; header applies it to the
     * description of the current edition.
     */
    public static final long tierColor(PlanTier tier) {
        if (tier == PlanTier.FREE) {
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            return ReaderPrefs.getHoverColor();
        }
        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
        return ReaderPrefs.getIconColor();
    }

    /**
     * Builds the description text for tier. Ordinal 0 gives the free text, then, when a
     * ProAppLauncher is available, the promo text with its link name underlined and annotated with
     * an UpsellCallback, and finally the subscribe text annotated with the "subscribe" tag and a
     * SubscribeLinkListener. Ordinals 1, 2 and 3 give the PRO, trial and PRO_PLUS texts. All
     * localized strings are read on every call, whichever tier is asked for. Any other ordinal
     * calls Unreachable.fail and returns null.
     */
    public static final StyledText tierLabel(PlanTier tier, Composer $composer) {
        Object lookup;
        try {
            Koin koinApp = GlobalContext.INSTANCE.getOrNull();
            if (koinApp == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            lookup = koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ProAppLauncher.class), null, null);
        } catch (Throwable e) {
            lookup = new Result.Failure(e);
        }
        ProAppLauncher launcher = (ProAppLauncher) (lookup instanceof Result.Failure ? null : lookup);
        // A launcher that resolved but reports unavailable is treated like no launcher, so no
        // promo text or link is added.
        if (launcher == null || !launcher.isAvailable()) {
            launcher = null;
        }
        String freeText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.freeDescription.getValue(),
                $composer, 0);
        String proPromo = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.proPromoText.getValue(), $composer,
                0);
        String subscribeText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.subscribeText.getValue(),
                $composer, 0);
        TaggedSet trialTemplate = (TaggedSet) SettingsStrings.trialDescription.getValue();
        PlanTier plan = EditionState.currentEdition();
        PlanTier trial = PlanTier.PRO_3H;
        Number trialEnd;
        if (plan == trial) {
            // remaining is clamped at 0: e.g. an expiry 5,000 ms ahead gives 5,000, so the expiry
            // itself is shown; an expiry 2,000 ms past gives 0 and falls back to the computed end.
            long remaining = EditionState.trialExpiry() - Clocks.INSTANCE.clock().millis();
            if ((remaining < 0L ? 0L : remaining) > 0L) {
                trialEnd = EditionState.trialExpiry();
            } else {
                // three hours after the trial started
                trialEnd = EditionState.trialStartedAt + 10800000L;
            }
        } else {
            trialEnd = null;
        }
        String trialEndText;
        if (trialEnd != null) {
            // Only when the current edition is PRO_3H is there a time to format; for any other
            // edition the trial template gets an empty string.
            trialEndText = EditionState.formatTime(trialEnd.longValue());
        } else {
            trialEndText = null;
        }
        String trialText = ComposeSupport.getLocalizedStringWithArgs(trialTemplate,
                new Object[]{trialEndText == null ? "" : trialEndText}, $composer);
        String proText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.proDescription.getValue(),
                $composer, 0);
        String proPlusText = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.proPlusDescription.getValue(),
                $composer, 0);
        $composer.startGroup(583632351);
        AnnotatedBuilder builder = new AnnotatedBuilder();
        int ordinal = tier.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        $composer.startGroup(-145090065);
                        $composer.endGroup(false);
                        Unreachable.fail();
                        return null;
                    }
                    $composer.startGroup(-145066980);
                    $composer.endGroup(false);
                    builder.append(proPlusText);
                } else {
                    $composer.startGroup(-145069702);
                    $composer.endGroup(false);
                    builder.append(trialText);
                }
            } else {
                $composer.startGroup(-145068392);
                $composer.endGroup(false);
                builder.append(proText);
            }
        } else {
            $composer.startGroup(-202785843);
            builder.append(freeText);
            EmptyMarker emptyMarker = ComposerMarkers.empty;
            if (launcher != null) {
                $composer.startGroup(-202728276);
                builder.append(" ");
                StringBuilder text = builder.text;
                int length = text.length();
                // linkStart is where the link name sits in proPromo, shifted by the text length
                // before the promo is appended. Example: 40 characters already built and the name
                // at index 6 of proPromo give 46; if the name is absent, indexOf's -1 gives 39,
                // below 40, and the check below adds no link.
                int linkStart = StringUtils.indexOf(proPromo, "Librera PRO", 0, false, 6) + length;
                builder.append(proPromo);
                // text.length() is read after appending, so subtracting proPromo's length gives
                // back the earlier length; the condition holds exactly when the link name was
                // found.
                if (linkStart >= text.length() - proPromo.length()) {
                    $composer.startGroup(-202555854);
                    boolean launcherChanged = $composer.changedInstance(launcher);
                    Object open = $composer.rememberedValue();
                    // The open action is rebuilt when the launcher instance changes or on first
                    // composition.
                    if (launcherChanged || open == emptyMarker) {
                        open = new UpsellCallback(launcher, (byte) 0);
                        $composer.updateRememberedValue(open);
                    }
                    Producer openAction = (Producer) open;
                    AnnotationEntry link = new AnnotationEntry("Librera PRO",
                            new SpanStyleRun(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    TextDecoration.UNDERLINE, null, 61439), null, null, null),
                            new SpanAction(openAction, (byte) 1));
                    // The range spans 11 characters, the length of the link name searched above;
                    // the annotation carries the UpsellCallback as its SpanAction.
                    MutableRange range = new MutableRange(link, linkStart, linkStart + 11, 8);
                    builder.annotations.add(range);
                    $composer.endGroup(false);
                } else {
                    $composer.startGroup(-202429963);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-202412107);
                $composer.endGroup(false);
            }
            builder.append(" ");
            SpanStyleRun plainStyle = new SpanStyleRun(
                    new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535), null,
                    null, null);
            // The SubscribeLinkListener is created once per position and reused on later
            // compositions.
            Object listener = $composer.rememberedValue();
            if (listener == emptyMarker) {
                listener = new SubscribeLinkListener();
                $composer.updateRememberedValue(listener);
            }
            LinkListener linkListener = (LinkListener) listener;
            // pushAnnotation and pop are paired in try/finally so the "subscribe" annotation is
            // closed even if append throws, and it covers exactly the subscribe text.
            int pushed = builder.pushAnnotation(new AnnotationEntry("subscribe", plainStyle, linkListener));
            try {
                builder.append(subscribeText);
            } finally {
                builder.pop(pushed);
            }
            $composer.endGroup(false);
        }
        StyledText result = builder.toStyledText();
        $composer.endGroup(false);
        return result;
    }

    /**
     * Finds a font size at which every word of the given strings fits within widthEm: splits each
     * string into words, may split the words again, drops blank ones, then lowers fontSize in 0.5
     * steps while any word measures wider than the limit and the size is above 7. The result is
     * remembered and recomputed only when the word list, the pixel width or the text style
     * changes, so a different fontSize or weight with the same words returns the earlier value.
     */
    public static final long tierSize(ArrayList list, float widthEm, long fontSize, FontWeight weight,
            Composer $composer, int $changed, int $default) {
        // The second split pass runs when $default bit 0x10 is set (splitTwice 0) and is skipped
        // otherwise.
        int splitTwice = ($default & 0x10) != 0 ? 0 : 1;
        q87 measurer = k54.B0($composer);
        TextStyle style = (TextStyle) $composer.consume(TextViews.LOCAL_STYLE);
        // widthEm is converted to whole pixels through the current Density, and that pixel count
        // is the limit each word is measured against.
        int maxWidth = ((Density) $composer.consume(CompositionLocals.density)).roundToPx(widthEm);
        ArrayList words = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            CollectionUtils2.addAll(words, StringUtils.split((String) item, new char[]{}, 0, 6));
        }
        if (splitTwice == 0) {
            ArrayList split = new ArrayList<>();
            int splitSize = words.size();
            int splitIndex = 0;
            while (splitIndex < splitSize) {
                Object item = words.get(splitIndex);
                splitIndex++;
                CollectionUtils2.addAll(split, StringUtils.split((String) item, new char[]{}, 0, 6));
            }
            words = split;
        }
        // Blank words are dropped so whitespace-only pieces cannot shrink the size; if nothing is
        // left, the loop below is not entered and fontSize is returned unchanged.
        ArrayList nonBlank = new ArrayList<>();
        int wordCount = words.size();
        int wordIndex = 0;
        while (wordIndex < wordCount) {
            Object item = words.get(wordIndex);
            wordIndex++;
            if (!StringUtils.isBlank((String) item)) {
                nonBlank.add(item);
            }
        }
        // | keeps all three changed calls running so each consumes its slot every time.
        boolean inputsChanged = $composer.changed(nonBlank) | $composer.changedInt(maxWidth) | $composer.changed(style);
        Object remembered = $composer.rememberedValue();
        if (inputsChanged || remembered == ComposerMarkers.empty) {
            float fontValue = TextUnitBox.value(fontSize);
            // shrink by half a unit until every word fits the available width
            shrink: while (fontValue > 7.0F && !nonBlank.isEmpty()) {
                int count = nonBlank.size();
                int i = 0;
                while (i < count) {
                    Object word = nonBlank.get(i);
                    i++;
                    // For each word the style is copied with the candidate size and weight and
                    // measured through q87.a; the upper 32 bits of field c of the result, cast to
                    // int, are compared with maxWidth, and the first word that exceeds it lowers
                    // the size and restarts the check over all words.
                    if ((int) (q87.a(measurer, (String) word,
                            TextStyle.copyStyle(style, 0L, TextUnits.pack(fontValue, 4294967296L), weight, null, 0L, 0L,
                                    null, 16777209), 996).c >> 32) > maxWidth) {
                        // Example: starting at 16 with a word too wide at 16 and 15.5 but fitting
                        // at 15 ends at 15. From 7.5 a miss gives 7.0, which fails the loop
                        // condition, so 7 is returned even if words still overflow.
                        fontValue -= 0.5F;
                        continue shrink;
                    }
                }
                // Reached only when every word fit at the current size.
                break;
            }
            // The final size is packed with the same unit constant as the measuring style and
            // boxed in a TextUnitBox so it can be stored as a remembered value.
            long packed = TextUnits.pack(fontValue, 4294967296L);
            remembered = new TextUnitBox(packed);
            $composer.updateRememberedValue(remembered);
        }
        return ((TextUnitBox) remembered).packed;
    }

    /**
     * Runs onAccept at once for premium users. For everyone else it logs an "offer_shown" event
     * with where set to source and shows a toast whose OfferCallback wraps source and onAccept;
     * onAccept is not called here in that case.
     */
    public static final void showOffer(Producer onAccept, String source) {
        if (EditionState.isPremium()) {
            onAccept.invoke();
            return;
        }
        Analytics.logEvent("offer_shown", new Pair2("where", source));
        Toaster.show(new OfferCallback(source, onAccept));
    }

    /** The price of plan in region as the store offers it: only the subscription (PRO) has one; null for the others. */
    public static final String priceFor(PlanTier plan, String region) {
        return plan == PlanTier.PRO ? priceText() : null;
    }

    /**
     * Reads the price string from BillingHelper.emptyStateFlow and returns "$0.99" when it is
     * blank. Koin must be running: with no started application, Errors.illegalState is called and
     * null is returned.
     */
    public static final String priceText() {
        Koin koinApp = GlobalContext.INSTANCE.getOrNull();
        if (koinApp != null) {
            BillingService billingService = (BillingService) koinApp.getScopeRegistry().getRootScope()
                    .get(JvmClassMappingKt.getKotlinClass(BillingService.class), null, null);
            String value = (String) BillingHelper.emptyStateFlow.getValue();
            return StringUtils.isBlank(value) ? "$0.99" : value;
        }
        Errors.illegalState("KoinApplication has not been started");
        return null;
    }

    /**
     * True only for FREE; drawBar uses it to decide whether to draw anything.
     */
    public static final boolean isFree() {
        return EditionState.currentEdition() == PlanTier.FREE;
    }

    /**
     * Maps a tier ordinal to a display mode: 0 and 2 give FULL, 1 gives COMPACT when promoVisible
     * is true and NONE otherwise, 3 gives NONE, and any other ordinal calls Unreachable.fail and
     * returns null. offerCard passes whether cloud sync has an account as promoVisible.
     */
    public static final DisplayMode resolveDisplayMode(PlanTier tier, boolean promoVisible) {
        int ordinal = tier.ordinal();
        // Ordinal 0 skips the whole block and falls through to FULL, the same result as ordinal 2.
        if (ordinal != 0) {
            DisplayMode none = DisplayMode.NONE;
            if (ordinal == 1) {
                if (promoVisible) {
                    return DisplayMode.COMPACT;
                }
                return none;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return none;
                }
                Unreachable.fail();
                return null;
            }
        }
        return DisplayMode.FULL;
    }

    /** tiers under the name the plan table reads it by. */
    public static final List b = tiers;
}
