package unnamed;

/** Part of the Compose UI stand-in: the inlined steps of Compose's layouts (set the key hash; run the content, then close its group or node), and the runtime's effects (SideEffect, LaunchedEffect, DisposableEffect) under these names. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** content(composer, changed), then the current node (isNode) or group ends. */
    /** ProvideContentColorTextStyle: content under the colour and style (which only shape drawing; the tree draws none). */
    public static void provideColorAndStyle(long color, Object textStyle, Object content, Composer composer, int changed) {
        Fn.call(content, composer, changed >> 6 & 0xe);
    }

    /** rememberComposableLambda(key, block). */
    public static ComposableContent2 rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.create(key, block, composer);
    }

    public static void invokeContent(int changed, Object content, Composer composer, boolean isNode) {
        Fn.call(content, composer, changed);
        composer.end(isNode);
    }

    /** Sets the node's composite key hash and applies the pending node updates. */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.applyPending(applier);
    }

    /** Sets the node's composite key hash (the caller checked that it is new). */
    public static void updateCompositeKey(int hash, Composer composer, int same, Object setter) {
        NodeUpdater.setCompositeKey(hash, composer, setter, composer);
    }

    /** SideEffect: runs after each successful composition. */
    public static void sideEffect(Producer effect, Composer composer) {
        mqc.Q(effect, composer);
    }

    /** LaunchedEffect(key1, key2): the block runs in the composition's scope, restarted when a key changes. */
    public static void launchedEffect(Object key1, Object key2, SuspendBlock block, Composer composer) {
        RuntimeExt.launchEffect2(key1, key2, (kotlin.jvm.functions.Function2) block, composer);
    }

    public static void launchedEffectKey(SuspendBlock block, Composer composer, Object key) {
        RuntimeExt.launchEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    public static void launchedEffectKeys(Object[] keys, SuspendBlock block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    }

    /** DisposableEffect(key1, key2): the effect's result is disposed when a key changes or the group leaves. */
    public static void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        mqc.G(java.util.Arrays.asList(key1, key2), effect::invoke, composer);
    }

    /** remember { MutableInteractionSource() }: a new source, remembered in the current slot. */
    public static InteractionTracker createInteractionSource(Composer composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Compose UI's materializeModifier under this merged name (see NodeUpdater). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }

    /** kotlin.ranges' coerceIn. */
    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** a == b for nullable strings (kotlin's Intrinsics.areEqual). */
    public static boolean equalsNullable(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    /** AnimatedVisibility with its transitions: the content shows while visible (no animation in the stand-in). */
    public static void animatedVisibility(Boolean visible, Modifier modifier, Callback1 transition, AlignmentValue alignment, String label,
            Object exit, Object content, Composer composer, int changed) {
        if (Boolean.TRUE.equals(visible)) {
            UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Fn.call(content, null, c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Updater.set under this merged name. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The node's composite key hash is applied (Updater's reconcile after set). */
    public static void reconcileKeyHash(Composer composer) {
        NodeUpdater.updateHash(composer);
    }

    /** A list's header or entry row: its text, clickable (onClick), the last one marked. */
    public static void showSectionHeader(int changed, Producer onClick, Composer composer, String text, boolean last) {
        UiKit.button(composer, text, onClick, last ? Modifier.b.with("last", true) : null, null);
    }

    /** Updater.set(setter, value) under another merged name (see NodeUpdater). */
    public static void l0(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Clears a selection held in a state. */
    public static void resetSelection(bg4 selection) {
        selection.setValue(null);
    }

    /** updateChangedFlags under another merged name. */
    public static int o0(int flags) {
        return NodeUpdater.updateChangedFlags(flags);
    }

    /** The placeholders of the radio source fields (its address, its name), as composable lambdas. */
    public static final ComposableContent2 referencePlaceholder = new ComposableContent2(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { UiKit.text((Composer) c, ResourceStrings.format(ResourceTable.resource("source_address_hint")), null); return kotlin.Unit.INSTANCE; });
    public static final ComposableContent2 queryPlaceholder = new ComposableContent2(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { UiKit.text((Composer) c, ResourceStrings.format(ResourceTable.resource("source_name_hint")), null); return kotlin.Unit.INSTANCE; });

    /** The playlist holds just item from now on; the two states it was chosen through are let go. */
    public static void resetAndAddItem(java.util.List playlist, a25 first, a25 second, Object item) {
        playlist.clear();
        playlist.add(item);
        first.setValue(null);
        second.setValue(null);
    }
}
