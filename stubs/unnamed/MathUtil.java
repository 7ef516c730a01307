// Stand-in: renamed helpers of the Kotlin runtime (float rounding), of kotlinx.serialization.json (the Json-only
// checks) and of the platform version check
// (in its own file so that Kotlin finds it too).
package unnamed;

final class MathUtil {
    private MathUtil() {
    }

    /** kotlinx.serialization.json's check that a JSON serializer decodes from Json (JsonNullSerializer). */
    static kotlinx.serialization.json.JsonDecoder verifyDecoder(kotlinx.serialization.encoding.Decoder decoder) {
        if (!(decoder instanceof kotlinx.serialization.json.JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (kotlinx.serialization.json.JsonDecoder) decoder;
    }

    /** The same check of an encoder. */
    static kotlinx.serialization.json.JsonEncoder verifyEncoder(kotlinx.serialization.encoding.Encoder encoder) {
        if (!(encoder instanceof kotlinx.serialization.json.JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
        return (kotlinx.serialization.json.JsonEncoder) encoder;
    }

    /** Whether the platform is Android O (API 26) or later (PlatformVersion.isAtLeastO). */
    static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /** The unsigned value of v as a double (kotlin.ULong.toDouble). */
    static double unsignedToDouble(long v) {
        return v >= 0 ? (double) v : (double) (v >>> 1) * 2.0 + (v & 1);
    }

    /** An icon card of the app's menus: a clickable layout with the icon and its label. */
    static void showIconCard(DrawableResource icon, String label, long tint, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, label, onClick, UiKit.description(null, label), null);
    }

    static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // Composable lambdas, rememberCoroutineScope and LaunchedEffect under this renamed name (see ComposableLambda, Effect, RuntimeExt).
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effect.rememberScope(composer);
    }

    /** DisposableEffect(key) { effect } under this merged name (the reader settings popup registers its reader). */
    public static void observeState(Object key, Callback1 effect, Composer composer) {
        ComposeEffects.disposableEffect(key, effect, composer);
    }

    public static void launchedEffect(SuspendFunction2 block, Composer composer, Object key) {
        RuntimeExt.launchEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, key3) { block } under this merged name. */
    public static void disposableEffect(Object key1, Object key2, Object key3, SuspendFunction2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer.real, 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content }: the content shows while visible (no animation in the stand-in). */
    public static void animatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        ComposeHelpers.animatedVisibility(visible, modifier, null, null, label, exit, content, composer, changed);
    }

    /** A notice: its text. */
    static void showNotice(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        UiKit.text(composer, text, modifier);
    }

    /** A divider line. */
    static void showDivider(int changed, Composer composer) {
        UiKit.node(composer, "divider", null, null, null);
    }

    /** An empty spacer. */
    static void showSpacer(int changed, Composer composer) {
        Spacers.spacer(composer, null);
    }

    /** A footer section of a screen: an empty layout node of that kind. */
    static void showFooter(int changed, Composer composer) {
        UiKit.node(composer, "footer", null, null, null);
    }

    // The app settings' entries (ContentLambda3 kind 13) under this merged name: each section a heading,
    // switches and the reset action as buttons.
    static void heading(String key, Composer composer) {
        UiKit.text(composer, ComposeSupport.stringResource(ResourceTable.resource(key), composer, 0), null);
    }

    public static void generalItem(int changed, Composer composer) {
        heading("settings_general", composer);
    }

    public static void appearanceItem(int changed, Composer composer) {
        heading("settings_appearance", composer);
    }

    public static void readingItem(int changed, Composer composer) {
        heading("settings_reading", composer);
    }

    public static void libraryItem(int changed, Composer composer) {
        heading("settings_library", composer);
    }

    public static void syncItem(int changed, Composer composer) {
        heading("settings_sync", composer);
    }

    public static void backupItem(int changed, Composer composer) {
        heading("settings_backup", composer);
    }

    public static void audioHeader(int changed, Composer composer) {
        heading("settings_audio", composer);
    }

    public static void extraItem(int changed, Composer composer) {
        heading("settings_extra", composer);
    }

    /** A switch row: its label and state; a click hands the flipped state on. */
    public static void switchItem(DrawableResource icon, TaggedSet label, boolean checked, Callback1 onChange, Composer composer, int changed) {
        String text = ComposeSupport.stringResource(label, composer, 0);
        UiKit.button(composer, (checked ? "[x] " : "[ ] ") + text, (Producer) () -> onChange.invoke(!checked), Modifier.b.with("icon", icon), null);
    }

    public static void toggleItem(boolean checked, Callback1 onChange, Composer composer, int changed) {
        switchItem(null, ResourceTable.resource("settings_toggle"), checked, onChange, composer, changed);
    }

    public static void actionItem(Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, ComposeSupport.stringResource(ResourceTable.resource("settings_reset"), composer, 0), onClick, null, null);
    }
}
