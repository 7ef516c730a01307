// Stand-in: renamed helpers of kotlin.collections (CollectionsKt), another name of CollectionUtils.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public final class CollectionUtils2 {
    /** list.isEmpty() as a composable reads it (the composer takes no part). */
    public static boolean isEmpty(List list, Composer composer) {
        return list.isEmpty();
    }

    private CollectionUtils2() {
    }

    /**
     * The reader's panel for an opened book (ReaderContent; the app's own composable under this
     * name): whether the book is in the library (a switch; its label flips the shown value), then a
     * button per action. onShare is null when no app takes the file.
     */
    public static void renderControls(Producer onCancel, Producer onLibrary, Callback1 onReaderAction, Producer onCopyPath, Producer onInfo,
            Producer onToggleLibrary, boolean inLibrary, Callback1 onInLibraryChange, Producer onOpenWith, Producer onShare, Producer onClose,
            Composer composer, int changed, int defaults) {
        UiKit.layout(composer, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer panel = (Composer) c;
            if (!inLibrary) {
                UiKit.text(panel, label("opened_not_in_library", panel), null);
            }
            UiKit.button(panel, label("include_in_library", panel), onToggleLibrary, null, null);
            DefaultColors.toggleSwitch(inLibrary, onInLibraryChange, null, true, panel, 0, 0);
            UiKit.button(panel, label("open_first_page", panel), (Producer) () -> onReaderAction.invoke("open_first_page"), null, null);
            UiKit.button(panel, label("file_info", panel), onInfo, null, null);
            UiKit.button(panel, label("open_with", panel), onOpenWith, null, null);
            if (onShare != null) {
                UiKit.button(panel, label("share", panel), onShare, null, null);
            }
            UiKit.button(panel, label("file_path", panel), onCopyPath, null, null);
            UiKit.button(panel, label("library", panel), onLibrary, null, null);
            UiKit.button(panel, label("cancel", panel), onCancel, null, null);
            UiKit.button(panel, label("close", panel), onClose, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String label(String key, Composer composer) {
        return ComposeSupport.stringResource(ResourceTable.resource(key), composer, 0);
    }

    /** kotlinx's CompletableDeferred() (a result not yet given). */
    public static <T> kotlinx.coroutines.CompletableDeferred<T> newPending() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T firstItem(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return (T) CollectionUtils.first(items);
    }

    public static <T> T last(List<? extends T> list) {
        return (T) CollectionUtils.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return (T) CollectionUtils.lastOrNull(list);
    }

    public static <T> T R0(List<? extends T> list) {
        return (T) CollectionUtils.lastOrNull(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return (T) CollectionUtils.getOrNull(index, list);
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static List distinct(Iterable items) {
        return CollectionUtils.distinct(items);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items) {
        return CollectionUtils.sorted(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> more) {
        return CollectionUtils.plus(items, more);
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, T element) {
        return CollectionUtils.plus(items, element);
    }

    public static <T> ArrayList<T> plusElement(Iterable<? extends T> items, T element) {
        return CollectionUtils.plus(items, element);
    }

    public static ArrayList combine(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    /** The elements of items followed by those of more (plus of two collections). */
    public static <T> ArrayList<T> plusAll(Iterable<? extends T> items, Iterable<? extends T> more) {
        return CollectionUtils.plus(items, more);
    }

    /** Adds every element to the mutable collection. */
    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object o : elements) changed |= target.add(o);
        return changed;
    }

    public static boolean addAll(Collection target, Object[] elements) {
        return Collections.addAll(target, elements);
    }

    /** The elements from index n on. */
    public static List listGroupsFrom(List list, int n) {
        return CollectionUtils.drop(list, n);
    }

    public static float[] toFloatArray(Collection values) {
        float[] out = new float[values.size()];
        int i = 0;
        // Any Number element is narrowed with floatValue, where Kotlin's toFloatArray takes only a
        // collection of Float. A non-number element throws ClassCastException.
        for (Object v : values) out[i++] = ((Number) v).floatValue();
        return out;
    }

    /** Pairs of the elements at the same index, as long as the shorter list. */
    public static ArrayList zip(Iterable a, Iterable b) {
        ArrayList out = new ArrayList();
        Iterator ia = a.iterator();
        Iterator ib = b.iterator();
        while (ia.hasNext() && ib.hasNext()) out.add(new Pair2(ia.next(), ib.next()));
        return out;
    }

    public static String joinToString$default(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToText(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
