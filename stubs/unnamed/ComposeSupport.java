package unnamed;

import android.content.Context;

/**
 * Stand-in for the resources library's stringResource (renamed in the app): the text of a string
 * resource, read from the app's Android resources by the resource's key.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static String getLocalizedString(TaggedSet resource, Composer composer, int changed) {
        return resolve(UiTree.getContext(), resource);
    }

    /** The same for a string resource under its StringResource name. */
    public static String getLocalizedString(StringResource resource, Composer composer, int changed) {
        return getLocalizedString((TaggedSet) resource, composer, changed);
    }

    public static String string(TaggedSet resource, Composer composer, int changed) {
        return getLocalizedString(resource, composer, changed);
    }

    /** The content of an expandable item's header button (its label). */
    public static final ButtonLabel EXPAND_CONTENT = new ButtonLabel(ResourceTable.string("expand_content"));

    /** The shelf name section's buttons (ComposableLambdaWrapper kind 1): reset, shown while the shelf has its own name, and ok. */
    public static final ComposableContent2 toggleContent = label("settings_reset");
    public static final ComposableContent2 sectionContent = label("ok");

    private static ComposableContent2 label(String key) {
        return new ComposableContent2(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            UiKit.text((Composer) composer, stringResource(ResourceTable.resource(key), (Composer) composer, 0), null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** stringResource(resource, args) under this name. */
    public static String formatString(TaggedSet resource, Object[] args, Composer composer) {
        return getLocalizedStringWithArgs(resource, args, composer);
    }

    /** stringResource of a resource the code names TextKey. */
    public static String resolveString(TextKey resource, Composer composer, int changed) {
        return stringResource((TaggedSet) resource, composer, changed);
    }

    public static String stringResource(TaggedSet resource, Composer composer, int changed) {
        return getLocalizedString(resource, composer, changed);
    }

    /** The text of resource in context's resources; the key itself when there is no such string. */
    public static String resolve(Context context, TaggedSet resource) {
        int id = context.getResources().getIdentifier(resource.tag, "string", context.getPackageName());
        return id == 0 ? resource.tag : context.getString(id);
    }

    /** stringResource(id, args): the string formatted with the arguments. */
    public static String getLocalizedStringWithArgs(TaggedSet resource, Object[] args, Composer composer) {
        return String.format(getLocalizedString(resource, composer, 0), args);
    }

    /** currentValueOf(local) of a modifier node: outside a composition, the local's default. */
    public static Object currentValue(Object node, ShapeHolder local) {
        return Fn.call(local.defaultFactory);
    }

    /** stringResource(resource, *args) under another of the app's renamed names. */
    public static String stringResourceFormat(TaggedSet resource, Object[] args, Composer composer) {
        return getLocalizedStringWithArgs(resource, args, composer);
    }

    /** stringResource(resource, *args) under another of the app's renamed names. */
    public static String getLocalizedFormat(TaggedSet resource, Object[] args, Composer composer) {
        return getLocalizedStringWithArgs(resource, args, composer);
    }

    /** Modifier.offset(x, y) in dp (a default mask: the offsets left out are 0); the stand-in tree records it. */
    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("offset", new float[]{(defaults & 1) != 0 ? 0f : x, (defaults & 2) != 0 ? 0f : y});
    }

    /** A snapshot state list's contents as they are now (Snapshot.withMutableSnapshot's read). */
    public static ListSnapshot snapshot(Playlist list) {
        return new ListSnapshot(new java.util.ArrayList(list));
    }

    /** derivedStateOf(policy, calculation)'s value: the text source worked out now. */
    public static Object compute(TextSource source, DefaultHolder policy) {
        return source.calculation.invoke();
    }

    /** A snapshot state list's readable record: its contents as they are now (a copy). */
    public static PlaylistRecord readableRecord(Playlist list) {
        return new PlaylistRecord(new java.util.ArrayList(list));
    }

    /** The text of a table entry (a LazyHolder of a string resource) or of the resource itself. */
    public static String getLocalizedString(Object resource, Composer composer, int changed) {
        Object value = resource instanceof LazyHolder ? ((LazyHolder) resource).getValue() : resource;
        return getLocalizedString((TaggedSet) value, composer, changed);
    }

    /** A placeholder node (an image placeholder with no picture). */
    public static void showPlaceholder(int changed, Composer composer) {
        UiKit.image(composer, "placeholder", null);
    }

    /** stringResource under another merged name. */
    public static String d0(TaggedSet resource, Composer composer, int changed) {
        return getLocalizedString(resource, composer, changed);
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner that the view or its nearest parent holds under its tag. */
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.obvivan.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
