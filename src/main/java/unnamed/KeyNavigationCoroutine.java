/*
 * Runs one of thirteen reader actions against a ReaderController, chosen by the kind byte, with
 * arguments read by position from a Spine. create copies the kind, controller and arguments into a
 * fresh instance for a new continuation. invoke builds that instance and at once runs
 * invokeSuspend with Unit. invokeSuspend performs the action and returns Unit without suspending.
 * The actions cover tap handling with an optional coordinate transform, key-to-direction page
 * turns, link selection, list, playlist and progress updates, and plain setters on the controller,
 * which every branch reads or changes directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class KeyNavigationCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 11 have their own cases and any
     * other value takes the default branch.
     */
    public final byte kind;
    /**
     * Arguments read by position with getFloat, Spine.getString and Spine.getBoolean; each kind
     * expects its own layout, e.g. kinds 0 and 1 read two floats at positions 0 and 1.
     */
    public final Spine $args;
    public final ReaderController $viewModel;

    /**
     * Takes the controller first; the spine-first constructor below fills the same three fields,
     * so both build equal instances from the same values.
     */
    public KeyNavigationCoroutine(ReaderController readerController, Spine spine, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.$viewModel = readerController;
        this.$args = spine;
    }

    /**
     * Returns a new instance with this kind, controller and arguments bound to the given
     * continuation. Kinds 2 and 12 go through the spine-first constructor, which sets the same
     * fields, and any kind above 11 comes back as 12.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int i = this.kind;
        Spine spine = this.$args;
        switch (i) {
            case 0:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 0);
            case 1:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 1);
            case 2:
                return new KeyNavigationCoroutine(spine, this.$viewModel, continuation2, (byte) 2);
            case 3:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 3);
            case 4:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 4);
            case 5:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 5);
            case 6:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 6);
            case 7:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 7);
            case 8:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 8);
            case 9:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 9);
            case 10:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 10);
            case 11:
                return new KeyNavigationCoroutine(this.$viewModel, spine, continuation2, (byte) 11);
            default:
                return new KeyNavigationCoroutine(spine, this.$viewModel, continuation2, (byte) 12);
        }
    }

    /**
     * Every case does the same: it casts the scope and continuation, builds a fresh instance
     * through create and runs it with Unit as the resumed value, returning what invokeSuspend
     * returns, which is Unit in every branch.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((KeyNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch first hands obj to ResultKt.throwOnFailure, so a failed result is rethrown
     * before the controller is touched. targetValue, attached, direction and result are shared
     * scratch slots, and result also marks whether a branch found a value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Float targetValue = null;
        Projection attached = null;
        Direction direction = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // x and y are multiplied by the projection's width and height below, so they act
                // as fractions of its size.
                float x = (float) this.$args.getFloat(0, 0.0);
                float y = (float) this.$args.getFloat(1, 0.0);
                Projection projection = this.$viewModel.touchTransform;
                long xBits;
                int yBits;
                // The transform applies only to a non-null, attached projection; on every other
                // path the raw x and y reach handleTap unchanged.
                if (projection != null) {
                    if (projection.isAttached()) {
                        attached = projection;
                        result = attached;
                    }
                    if (result != null) {
                        // Scale the normalized tap to the attached projection, transform it and normalize by the inverse's size
                        Projection inverse = ProjectionUtils.inverse(attached);
                        // size() packs the width in the high 32 bits and the height in the low 32
                        // bits, each read back as an int and widened to float.
                        float width = (int) (inverse.size() >> 32);
                        float height = (int) (inverse.size() & 0xffffffffL);
                        // A zero or negative inverse size would make the division below
                        // meaningless, so the raw coordinates are kept instead.
                        if (!(width <= 0.0f) && !(height <= 0.0f)) {
                            float scaledX = x * (int) (attached.size() >> 32);
                            float scaledY = y * (int) (attached.size() & 0xffffffffL);
                            // The point goes in as one long with the float bits of x high and y
                            // low, and the result is split the same way. Example: x 0.5, y 0.25 on
                            // an 800x600 attached size give (400, 150); if transformPoint returns
                            // (200, 75) and the inverse size is 400x300, handleTap gets (0.5,
                            // 0.25).
                            long point = inverse.transformPoint(attached,
                                    (long) Float.floatToRawIntBits(scaledX) << 32
                                    | Float.floatToRawIntBits(scaledY) & 0xffffffffL);
                            float normalizedX = Float.intBitsToFloat((int) (point >> 32)) / width;
                            float normalizedY = Float.intBitsToFloat((int) (point & 0xffffffffL)) / height;
                            xBits = Float.floatToRawIntBits(normalizedX);
                            yBits = Float.floatToRawIntBits(normalizedY);
                        } else {
                            xBits = Float.floatToRawIntBits(x);
                            yBits = Float.floatToRawIntBits(y);
                        }
                    } else {
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                    }
                } else {
                    xBits = Float.floatToRawIntBits(x);
                    yBits = Float.floatToRawIntBits(y);
                }
                // Packing the chosen bits and splitting them again yields the same two floats, so
                // handleTap receives whichever pair the branches above selected.
                long packed = xBits << 32 | yBits & 0xffffffffL;
                this.$viewModel.handleTap(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                return unit;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                this.$viewModel.handleTap((float) this.$args.getFloat(0, 0.0), (float) this.$args.getFloat(1, 0.0));
                return unit;
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Argument 0 is the key name and argument 1 a flag that turns the space key into a
                // backward move.
                String key = Spine.getString(this.$args, 0);
                boolean reverse = Spine.getBoolean(this.$args, 1);
                // The case labels are String.hashCode values of the literals; each case still
                // checks equals, since different strings can share a hash.
                int hashCode = key.hashCode();
                Direction prev = Direction.PREV;
                Direction next = Direction.NEXT;
                // Map the key name to a page direction
                switch (hashCode) {
                    case -1911885398:
                        if (key.equals("PageUp")) {
                            direction = prev;
                            result = direction;
                        }
                        break;
                    // Space moves forward unless reverse is true; it is the only key whose result
                    // depends on reverse.
                    case 32:
                        if (key.equals(" ")) {
                            if (!reverse) {
                                direction = next;
                                result = direction;
                                break;
                            }
                            direction = prev;
                            result = direction;
                        }
                        break;
                    case 251549619:
                        if (!key.equals("ArrowRight")) {
                            break;
                        }
                        direction = next;
                        result = direction;
                        break;
                    case 671200462:
                        if (!key.equals("WheelNext")) {
                            break;
                        }
                        direction = next;
                        result = direction;
                        break;
                    case 671271950:
                        if (!key.equals("WheelPrev")) {
                            break;
                        }
                        direction = prev;
                        result = direction;
                        break;
                    case 923631601:
                        if (!key.equals("PageDown")) {
                            break;
                        }
                        direction = next;
                        result = direction;
                        break;
                    case 930625636:
                        if (key.equals("ArrowUp")) {
                            direction = Direction.UP;
                            result = direction;
                        }
                        break;
                    case 977535019:
                        if (key.equals("ArrowDown")) {
                            direction = Direction.DOWN;
                            result = direction;
                        }
                        break;
                    case 977763216:
                        if (!key.equals("ArrowLeft")) {
                            break;
                        }
                        direction = prev;
                        result = direction;
                        break;
                    // An unlisted key, or a hash match whose equals check fails, leaves result
                    // null.
                    default:
                        break;
                }
                // result is set only when a known key matched, so other keys turn no page; ArrowUp
                // and ArrowDown pass UP and DOWN rather than PREV or NEXT.
                if (result != null) {
                    PageTurner.turn(this.$viewModel, direction);
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                String title = Spine.getString(this.$args, 0);
                // Takes the first link whose text equals argument 0; areEqual accepts null on
                // either side. With no match, result stays null and updateEntry receives null.
                Iterator iterator = this.$viewModel.links.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((BookItem) candidate).text, title)) {
                        result = candidate;
                        break;
                    }
                }
                this.$viewModel.updateEntry((BookItem) result);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.MutableState mutableState = this.$viewModel.items;
                // Appends only while enabled is true; otherwise the list stays as it is. The entry
                // takes the repository's current index and the strings at positions 1, 2 and 0, in
                // that order, and the state is given the list that CollectionUtils.plus returns.
                if (((Boolean) this.$viewModel.enabled.getValue()).booleanValue()) {
                    mutableState.setValue(CollectionUtils.plus((List) mutableState.getValue(), new ItemEntry(this.$viewModel.getRepository().currentIndex(), Spine.getString(this.$args, 1), Spine.getString(this.$args, 2), Spine.getString(this.$args, 0))));
                }
                return unit;
            }
            // Kinds 5 to 8 each pass argument 0 unchanged to one controller member: the scrolling
            // flag, the held flag, the search query state and the user CSS.
            case 5:
                ResultKt.throwOnFailure(obj);
                this.$viewModel.setScrolling(Spine.getBoolean(this.$args, 0));
                return unit;
            case 6: {
                ResultKt.throwOnFailure(obj);
                boolean held = Spine.getBoolean(this.$args, 0);
                this.$viewModel.setNotHeld(held);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                String query = Spine.getString(this.$args, 0);
                this.$viewModel.searchQuery.setValue(query);
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                String css = Spine.getString(this.$args, 0);
                this.$viewModel.setUserCss(css);
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                String entry = Spine.getString(this.$args, 0);
                Playlist playlist = this.$viewModel.playlist;
                // An empty entry changes nothing, not even the menu; a non-empty one always hides
                // the menu, whether or not it was added.
                if (entry.length() != 0) {
                    // Skip adding when it repeats the last entry
                    if (!Intrinsics.areEqual(CollectionUtils.snapshot(playlist), entry)) {
                        playlist.add(entry);
                    }
                    this.$viewModel.setMenuVisible(false);
                }
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.MutableIntState pageCount = this.$viewModel.pageCount;
                // Progress, target and page are updated only while getCanPrev() is true.
                if (this.$viewModel.getCanPrev()) {
                    // Clamped to [0, 1], so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                    this.$viewModel.setProgress(MathUtils.clamp((float) this.$args.getFloat(0, 0.0), 0.0f, 1.0f));
                    float rawTarget = (float) this.$args.getFloat(1, 0.0);
                    Float boxedTarget = Float.valueOf(rawTarget);
                    // A NaN target leaves result null, so the target falls back to the current
                    // progressValue() instead of a clamped number.
                    if (!Float.isNaN(boxedTarget.floatValue())) {
                        targetValue = boxedTarget;
                        result = targetValue;
                    }
                    this.$viewModel.setTargetProgress(result != null ? MathUtils.clamp(targetValue.floatValue(), 0.0f, 1.0f) : this.$viewModel.progressValue());
                    // With zero pages there is no valid index, so currentPage is left unchanged.
                    if (pageCount.getIntValue() > 0) {
                        float current = this.$viewModel.progressValue();
                        String[] tableNames = BookRepository2.TABLE_NAMES;
                        // Once progress reaches TextSegmenter2.computeScale(pageCount) the last
                        // page is chosen; otherwise the target times pageCount is truncated and
                        // clamped to [0, pageCount - 1]. Example: 10 pages and a target of 0.37
                        // give (int) 3.7 = 3, and a target of 1.0 gives 10, clamped to 9.
                        this.$viewModel.currentPage.setIntValue(current >= TextSegmenter2.computeScale(pageCount.getIntValue()) ? pageCount.getIntValue() - 1 : MathUtils.clampInt((int) (this.$viewModel.getTargetProgress() * pageCount.getIntValue()), 0, pageCount.getIntValue() - 1));
                    }
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                String source = Spine.getString(this.$args, 0);
                // A blank source sets the color scheme to null; otherwise a NoteSource is built
                // from argument 0, argument 1 and the negation of argument 2.
                this.$viewModel.setColorScheme(StringUtils.isBlank(source) ? null : new NoteSource(source, null, null, Spine.getString(this.$args, 1), !Spine.getBoolean(this.$args, 2), 38));
                // A selected entry, if any, is then cleared, so updateEntry runs only when one
                // exists.
                if (this.$viewModel.currentEntry() != null) {
                    this.$viewModel.updateEntry(null);
                }
                return unit;
            }
            // Reached by every kind outside 0 to 11, including the 12 that create produces.
            default: {
                ResultKt.throwOnFailure(obj);
                String family = Spine.getString(this.$args, 0);
                // A blank family is ignored, so the previous book language stays.
                if (!StringUtils.isBlank(family)) {
                    result = family;
                }
                if (result != null) {
                    this.$viewModel.setBookLanguage((String) result);
                }
                return unit;
            }
        }
    }

    public KeyNavigationCoroutine(Spine spine, ReaderController readerController, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.$args = spine;
        this.$viewModel = readerController;
    }
}
