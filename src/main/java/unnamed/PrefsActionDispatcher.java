/*
 * Implements many two-argument callbacks in one class: the variant byte picks the behaviour, and
 * the base class supplies the bound receiver. Most variants edit reader settings. They update an
 * in-memory state holder for hidden items or item order, join the new value into a comma-separated
 * string, and write it to AppSettings.settings under a fixed key through a MultiTypeHolder editor.
 * Other variants compare strings, subscribe or cancel a PinHandle when a view's active flag flips,
 * adjust the main activity window, copy a book file to a free name, or run a block inside a
 * database transaction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.obvivan.ComposeMainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class PrefsActionDispatcher extends FunctionReferenceBase implements Function2 {
    /**
     * Selects which case of invoke runs. Values 0 to 14 each have a case, and any other value
     * falls through to the ProtoValue comparison.
     */
    public final byte variant;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase; only variant is stored here.
     */
    public PrefsActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Returns UnitValue.INSTANCE for the action variants, a comparison result for the comparator
     * variants, a Boolean for variant 10, the copied file's path text for variant 13, and the
     * block's result for variant 14.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by variant 14, to carry the transaction result out of its branches.
        Object obj3;
        switch (this.variant) {
            case 0: {
                String p0 = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Calling getClass on the key makes a null key throw NullPointerException before
                // any state changes.
                p0.getClass();
                ((MenuSettings) this.receiver).getClass();
                a25 hiddenState = MenuSettings.hiddenItems;
                // A true flag means show, so the key is removed from the hidden set; false adds
                // it. For example, ("share", false) turns {} into {"share"}.
                hiddenState.setValue(booleanValue ? SetOps.minus((Set) hiddenState.getValue(), p0) : SetOps.plus((Set) hiddenState.getValue(), p0));
                AppSettings appSettings = AppSettings.INSTANCE;
                // The stored string is built from the updated set, mapping each element through
                // ItemKeyFunction(21) and separating with commas.
                String joined = CollectionUtils.joinToString((Iterable) (Set) hiddenState.getValue(), ",", null, null, new ItemKeyFunction((byte) 21), 30);
                Preferences prefs = AppSettings.settings;
                // The state holder was already updated above, so when settings are missing the
                // in-memory change stays but nothing is saved.
                if (prefs == null) {
                    Checks.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                ((LinkedHashMap) editor.primary).put("hiddenBookActions", joined);
                editor.applyUpdate(null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String p02 = (String) obj;
                int intValue = ((Number) obj2).intValue();
                p02.getClass();
                ((MenuSettings) this.receiver).getClass();
                // Moves the key by a relative offset, where target = offset + current index. For
                // example, with [a,b,c] and ("c", -2), index 2 gives target 0, and the order
                // becomes [c,a,b].
                int indexOf = MenuSettings.actionOrder().indexOf(p02);
                int targetIndex = intValue + indexOf;
                // Nothing changes or is saved when the key is absent or the target falls outside
                // the list. For example, ("c", +1) gives target 3 on a list of size 3 and is
                // ignored.
                if (indexOf >= 0 && targetIndex >= 0 && targetIndex < MenuSettings.actionOrder().size()) {
                    ArrayList list = CollectionUtils.toMutableList(MenuSettings.actionOrder());
                    // The element is removed first and then inserted at the target, which works in
                    // both directions. For example, ("a", +2) on [a,b,c] gives [b,c] and then
                    // [b,c,a].
                    list.add(targetIndex, list.remove(indexOf));
                    MenuSettings.menuOrder.setValue(list);
                    AppSettings appSettings = AppSettings.INSTANCE;
                    // The saved string is read back through actionOrder() after the new list is
                    // stored, then written under "bookActionOrder".
                    String joined = CollectionUtils.joinToString(MenuSettings.actionOrder(), ",", null, null, new ItemKeyFunction((byte) 20), 30);
                    Preferences prefs = AppSettings.settings;
                    if (prefs == null) {
                        Checks.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder editor = new MultiTypeHolder(prefs);
                    ((LinkedHashMap) editor.primary).put("bookActionOrder", joined);
                    editor.applyUpdate(null);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                ComposeMainActivity composeMainActivity = (ComposeMainActivity) this.receiver;
                int i = ComposeMainActivity.staticFlags;
                composeMainActivity.getClass();
                // When the second flag is true, the orientation policy is applied and the window
                // background is painted with AppSettings.getBgColor().
                if (booleanValue3) {
                    ReaderUtils2.applyOrientationPolicy(composeMainActivity);
                    Window window = composeMainActivity.getWindow();
                    AppSettings appSettings = AppSettings.INSTANCE;
                    window.setBackgroundDrawable(new ColorDrawable(AppSettings.getBgColor()));
                } else {
                    // Otherwise, the first flag chooses mode 2 with FlagCallback 15 or mode 1 with
                    // FlagCallback 14. The same ModeCallback is passed as both callback arguments.
                    ModeCallback modeCallback = booleanValue2 ? new ModeCallback(2, new FlagCallback((byte) 15)) : new ModeCallback(1, new FlagCallback((byte) 14));
                    PathEncoder.applyConfig(composeMainActivity, modeCallback, modeCallback);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Variants 3, 4 and 7 behave alike. The receiver cast only checks that the
                // receiver is a non-null StringComparator, and the result comes from the static
                // StringComparator.compare.
                String str = (String) obj;
                String str2 = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compare(str, str2);
            }
            case 4: {
                String str3 = (String) obj;
                String str4 = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compare(str3, str4);
            }
            case 5: {
                ViewState viewState = (ViewState) obj;
                ViewState viewState2 = (ViewState) obj2;
                ViewHost viewHost = (ViewHost) this.receiver;
                // Acts only while the host is attached and the active flag differs between the old
                // state (first argument) and the new one (second argument). Repeated or detached
                // updates return without side effects.
                if (viewHost.attached) {
                    boolean active = viewState2.isActive();
                    if (active != viewState.isActive()) {
                        if (active) {
                            // After NodeObserver.observe returns, ref.element is read as the
                            // PinHandle. It may be null, in which case no activate call is made
                            // and the host ends up with no subscription.
                            ValueRef ref = new ValueRef();
                            NodeObserver.observe(viewHost, new ObserverBlock(ref, viewHost, (byte) 25));
                            PinHandle pinned = (PinHandle) ref.element;
                            if (pinned != null) {
                                pinned.activate();
                            }
                            viewHost.subscription = pinned;
                        } else {
                            // On deactivation the old subscription is cancelled and cleared, so a
                            // later activation starts from null.
                            PinHandle subscription = viewHost.subscription;
                            if (subscription != null) {
                                subscription.cancel();
                            }
                            viewHost.subscription = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ViewState viewState3 = (ViewState) obj;
                ViewState viewState4 = (ViewState) obj2;
                ChildViewHost childViewHost = (ChildViewHost) this.receiver;
                // Same attached and changed-state guard as variant 5. The optional callback hears
                // the new active value before any other work.
                if (childViewHost.attached) {
                    boolean active2 = viewState4.isActive();
                    if (active2 != viewState3.isActive()) {
                        FocusChangeCallback callback = childViewHost.callback;
                        if (callback != null) {
                            callback.invoke(active2);
                        }
                        if (active2) {
                            CoroutineScope scope = childViewHost.createScope();
                            CoroutineStage stage = new CoroutineStage(childViewHost, null, (byte) 8);
                            // With UNDISPATCHED start, the CoroutineStage(8) job begins running on
                            // the current thread until its first suspension, before the
                            // subscription below is set up.
                            CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, stage, 1);
                            ValueRef ref2 = new ValueRef();
                            NodeObserver.observe(childViewHost, new ObserverBlock(ref2, childViewHost, (byte) 27));
                            PinHandle pinned2 = (PinHandle) ref2.element;
                            if (pinned2 != null) {
                                pinned2.activate();
                            }
                            childViewHost.subscription = pinned2;
                            ChildView childView = childViewHost.childView;
                            // After subscribing, the state is refreshed only when the child view
                            // exists and its node is attached.
                            if (childView != null && childView.getNode().isAttached) {
                                childViewHost.refreshState();
                            }
                        } else {
                            PinHandle subscription2 = childViewHost.subscription;
                            if (subscription2 != null) {
                                subscription2.cancel();
                            }
                            childViewHost.subscription = null;
                            // On deactivation the state is refreshed unconditionally, after the
                            // subscription is cancelled and cleared.
                            childViewHost.refreshState();
                        }
                        // Invalidation runs for both transitions, before the image wrapper is
                        // swapped.
                        NodeUpdates.invalidate(childViewHost);
                        ImageSource imageSource = childViewHost.imageSource;
                        if (imageSource != null) {
                            WrappedValue imageWrapper = childViewHost.imageWrapper;
                            // When active, any previous wrapper is passed to attachImage inside a
                            // ZWrapper and forgotten, then a new WrappedValue is attached and
                            // remembered. When inactive, only the old wrapper is swapped out,
                            // leaving imageWrapper null.
                            if (active2) {
                                if (imageWrapper != null) {
                                    childViewHost.attachImage(imageSource, new ZWrapper(imageWrapper));
                                    childViewHost.imageWrapper = null;
                                }
                                WrappedValue imageWrapper2 = new WrappedValue();
                                childViewHost.attachImage(imageSource, imageWrapper2);
                                childViewHost.imageWrapper = imageWrapper2;
                            } else if (imageWrapper != null) {
                                childViewHost.attachImage(imageSource, new ZWrapper(imageWrapper));
                                childViewHost.imageWrapper = null;
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                String str5 = (String) obj;
                String str6 = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compare(str5, str6);
            }
            case 8: {
                TabType tabItem = (TabType) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                tabItem.getClass();
                ((TabSettings) this.receiver).getClass();
                // Unlike variants 0 and 9, this variant writes nothing itself and leaves hiding
                // the tab entirely to TabSettings.setTabHidden.
                TabSettings.setTabHidden(tabItem, booleanValue4);
                return UnitValue.INSTANCE;
            }
            case 9: {
                TabType tabItem2 = (TabType) obj;
                int intValue2 = ((Number) obj2).intValue();
                tabItem2.getClass();
                ((TabSettings) this.receiver).getClass();
                int tabIndex = TabSettings.getTabOrder().indexOf(tabItem2);
                int targetTabIndex = intValue2 + tabIndex;
                // Same move rule as variant 1, with the result saved under "tabOrder". For
                // example, [A,B,C,D] with (B, +2) gives index 1 and target 3, so removing B gives
                // [A,C,D] and inserting gives [A,C,D,B].
                if (tabIndex >= 0 && targetTabIndex >= 0 && targetTabIndex < TabSettings.getTabOrder().size()) {
                    ArrayList tabs = CollectionUtils.toMutableList(TabSettings.getTabOrder());
                    tabs.add(targetTabIndex, tabs.remove(tabIndex));
                    TabSettings.tabOrder.setValue(tabs);
                    AppSettings appSettings = AppSettings.INSTANCE;
                    String joined = CollectionUtils.joinToString(TabSettings.getTabOrder(), ",", null, null, new TabKeyFunction((byte) 22), 30);
                    Preferences prefs = AppSettings.settings;
                    if (prefs == null) {
                        Checks.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder editor = new MultiTypeHolder(prefs);
                    ((LinkedHashMap) editor.primary).put("tabOrder", joined);
                    editor.applyUpdate(null);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                FieldHolder fieldHolder = (FieldHolder) obj;
                int intValue3 = ((Number) obj2).intValue();
                fieldHolder.getClass();
                SelectionState selectionState = (SelectionState) this.receiver;
                selectionState.getClass();
                boolean z = false;
                // True only when the field at the index is not skipped and its setup() returns
                // true. Short-circuiting means setup() is never called for a skipped field. The
                // same value is stored in selectionState.enabled and returned.
                if (!fieldHolder.isSkipped(intValue3) && fieldHolder.getField(intValue3).setup()) {
                    z = true;
                }
                selectionState.enabled = z;
                return Boolean.valueOf(z);
            }
            case 11: {
                ShelfType shelfItem = (ShelfType) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                shelfItem.getClass();
                ((ShelfSettings) this.receiver).getClass();
                a25 hiddenShelves;
                LinkedHashSet updated;
                // A false flag means hide. Hiding is refused when the visible shelves are exactly
                // {shelf}, so the last visible shelf cannot be hidden this way; the method then
                // returns without changing or saving anything.
                if (!booleanValue5) {
                    if (ShelfSettings.getVisibleShelves().equals(SetFactory.singleton(shelfItem))) {
                        return UnitValue.INSTANCE;
                    }
                    hiddenShelves = ShelfSettings.hiddenShelvesFlow;
                    updated = SetOps.plus((Set) hiddenShelves.getValue(), shelfItem);
                } else {
                    hiddenShelves = ShelfSettings.hiddenShelvesFlow;
                    updated = SetOps.minus((Set) hiddenShelves.getValue(), shelfItem);
                }
                hiddenShelves.setValue(updated);
                AppSettings appSettings = AppSettings.INSTANCE;
                // The persisted string comes from the updated hidden set and is saved under
                // "hiddenShelves".
                String joined = CollectionUtils.joinToString((Iterable) (Set) hiddenShelves.getValue(), ",", null, null, new ShelfKeyFunction((byte) 15), 30);
                Preferences prefs = AppSettings.settings;
                if (prefs == null) {
                    Checks.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                ((LinkedHashMap) editor.primary).put("hiddenShelves", joined);
                editor.applyUpdate(null);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ShelfType shelfItem2 = (ShelfType) obj;
                int intValue4 = ((Number) obj2).intValue();
                shelfItem2.getClass();
                ((ShelfSettings) this.receiver).getClass();
                int shelfIndex = ShelfSettings.getShelfOrder().indexOf(shelfItem2);
                int targetShelfIndex = intValue4 + shelfIndex;
                // Same relative-move rule as variants 1 and 9. An absent shelf or an out-of-range
                // target leaves both the order and the saved "shelfOrder" untouched.
                if (shelfIndex >= 0 && targetShelfIndex >= 0 && targetShelfIndex < ShelfSettings.getShelfOrder().size()) {
                    ArrayList shelves = CollectionUtils.toMutableList(ShelfSettings.getShelfOrder());
                    shelves.add(targetShelfIndex, shelves.remove(shelfIndex));
                    ShelfSettings.shelfOrderFlow.setValue(shelves);
                    AppSettings appSettings = AppSettings.INSTANCE;
                    String joined = CollectionUtils.joinToString(ShelfSettings.getShelfOrder(), ",", null, null, new ShelfKeyFunction((byte) 14), 30);
                    Preferences prefs = AppSettings.settings;
                    if (prefs == null) {
                        Checks.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder editor = new MultiTypeHolder(prefs);
                    ((LinkedHashMap) editor.primary).put("shelfOrder", joined);
                    editor.applyUpdate(null);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                BookFile2 source = (BookFile2) obj;
                String fileName = (String) obj2;
                // Both arguments are null-checked before anything touches the file system.
                source.getClass();
                fileName.getClass();
                ((BookStore) this.receiver).getClass();
                BookFile2 booksDir = AppDirs.libraryDir;
                FileSystem fileStore = BookStore.fileStore;
                // The library directory is created first, so the existence probes and the copy
                // below have a parent to work in.
                fileStore.createDirectories(booksDir);
                // Splits the name at its last dot. "book.epub" gives base "book" and extension
                // ".epub". "README" has no dot, so the base is the whole name and the extension
                // stays empty.
                String baseName = StringUtils2.substringBeforeLast('.', fileName, fileName);
                String extension = "";
                String suffix = StringUtils2.substringAfterLast('.', fileName, "");
                if (suffix.length() != 0) {
                    extension = ".".concat(suffix);
                }
                Integer start = 0;
                // Tries "name.ext", "name (1).ext", "name (2).ext", ... until a free path is found
                for (Iterator iterator = SequenceUtils.generateSequence(new IncrementFunction((byte) 10), start).iterator(); iterator.hasNext();) {
                    Integer counter = (Integer) iterator.next();
                    int attempt = counter;
                    // Attempt 0 uses the original name unchanged, while later attempts insert the
                    // counter. With book.epub and book (1).epub both present, the copy goes to
                    // book (2).epub, and that path is returned as UTF-8 text.
                    BookFile2 candidate = booksDir.resolve(attempt == 0 ? fileName
                            : new StringBuilder(baseName).append(" (").append(attempt).append(")").append(extension).toString());
                    if (!fileStore.exists(candidate)) {
                        fileStore.copy(source, candidate);
                        return candidate.bytes.utf8();
                    }
                }
                // Reached only if the sequence ends without a free name, in which case the error
                // is reported and null is returned.
                ErrorReporter.report("Sequence contains no element matching the predicate.");
                return null;
            }
            case 14: {
                Callback1 block = (Callback1) obj;
                Continuation continuation = (Continuation) obj2;
                e66 transactionDatabase = (e66) this.receiver;
                // When the coroutine context has no TransactionElement, the block runs directly on
                // the caller's continuation. Otherwise it is wrapped in a TransactionBlock and run
                // by one of the two routes below.
                if (continuation.getContext().get(TransactionElement.Key) == null) {
                    obj3 = block.invoke(continuation);
                } else {
                    TransactionBlock transactionBlock = new TransactionBlock(block, null, (byte) 1);
                    ContextElement element = (ContextElement) continuation.getContext().get(ContextElement.KEY);
                    kotlin.coroutines.CoroutineContext transactionContext;
                    if (element != null) {
                        transactionContext = element.dispatcher;
                    } else {
                        transactionContext = null;
                    }
                    // If the context holds a ContextElement, its dispatcher is used and the
                    // wrapped block runs there through withContext.
                    if (transactionContext != null) {
                        obj3 = CoroutineBuilders.withContext(transactionContext, transactionBlock, continuation);
                    } else {
                        // Without a dispatcher, the caller suspends on a cancellable continuation
                        // while a TransactionRunnable is handed to
                        // internalTransactionLimitedExecutor.
                        CancellableContinuation2 call = new CancellableContinuation2(1, ReaderUtils2.getIntercepted(continuation));
                        call.initCancellability();
                        try {
                            Executor executor = transactionDatabase.internalTransactionLimitedExecutor;
                            if (executor == null) {
                                Checks.throwUninitialized("internalTransactionLimitedExecutor");
                                throw null;
                            }
                            executor.execute(new TransactionRunnable(call, false, transactionDatabase, transactionBlock, (byte) 7));
                        } catch (RejectedExecutionException e) {
                            // If the executor rejects the task, the continuation is cancelled with
                            // an IllegalStateException that wraps the rejection, so the caller
                            // receives that failure.
                            call.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.",
                                    e));
                        }
                        obj3 = call.getResult();
                    }
                }
                return obj3;
            }
            default:
                // Any variant above 14 compares its two arguments as ProtoValue objects through
                // ValueComparator.
                return ValueComparator.compare((ProtoValue) obj, (ProtoValue) obj2);
        }
    }
}
