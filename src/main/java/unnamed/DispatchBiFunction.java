/*
 * A single two-argument function whose behavior is set by the kind byte: invoke switches on it to
 * render a composable section, assign one field of a state object, copy a record, fold over
 * context elements, or call a node visitor. Kinds 16 to 18 are fold steps over a context's
 * elements: counting thread-local elements, keeping the first one, and capturing each one's state
 * into a record. Every branch casts its arguments, so passing the wrong types fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchBiFunction implements Function2 {
    /**
     * Values 0 to 20 have their own case. Any other value, negatives included, takes the default
     * visitEnd branch.
     */
    public final byte kind;

    public DispatchBiFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        Integer integer = null;
        Object found = null;
        // z is never changed, so case 11 passes true exactly when the orientation is Vertical.
        boolean z = true;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 4 and kind 10 ignore the second argument. They call the matching render
            // function with ChangedFlags.update(1) and the composer, then return the unit value.
            case 0: {
                ComposeContext composer = (ComposeContext) first;
                ComposableScreens.renderBody(ChangedFlags.update(1), composer);
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) first;
                ComposableScreens.renderTitle(ChangedFlags.update(1), composer);
                return unit;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) first;
                ComposableScreens.renderIcon(ChangedFlags.update(1), composer);
                return unit;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) first;
                ComposableScreens.renderFooter(ChangedFlags.update(1), composer);
                return unit;
            }
            case 4: {
                ComposeContext composer = (ComposeContext) first;
                ComposableScreens.renderHeader(ChangedFlags.update(1), composer);
                return unit;
            }
            case 5:
                // Ignores the first argument and returns the current value held in the second
                // argument's saved state.
                return (SavedValue) ((MutableValue) ((SavedStateOwner) second).state.current).getValue();
            case 6:
                ((NodeState) first).value = ((ValueWrapper) second).value;
                return unit;
            case 7:
                ((NodeState) first).style = (StyleSpec) second;
                return unit;
            case 8:
                ((HolderState) first).handler = (Handler) second;
                return unit;
            case 9: {
                RecordState state = (RecordState) first;
                long longValue = (Long) second;
                // Builds a new record through copyWith instead of changing the one passed in. The
                // second argument is unboxed as a Long, so a null there throws
                // NullPointerException.
                return RecordState.copyWith(state, null, 0L, null, 0L, false, 0L, Boolean.FALSE, longValue, null, 15990783);
            }
            case 10: {
                ComposeContext composer = (ComposeContext) first;
                ComposeParts.renderPlaceholder(ChangedFlags.update(1), composer);
                return unit;
            }
            case 11: {
                ScrollSpec spec = (ScrollSpec) second;
                // Axis info combines the scroll position with whether the orientation is vertical.
                return ComposeParts.axisInfo(spec.state.getPosition(),
                        (LayoutOrientation) spec.orientation.getValue() != LayoutOrientation.Vertical ? false : z);
            }
            case 12:
                ((LabelState) first).text = (String) second;
                return unit;
            case 13:
                ((LabelState) first).handler = (Handler) second;
                return unit;
            case 14:
                ((LabelState) first).textStyle = (TextStyleSpec) second;
                return unit;
            case 15:
                ((LabelState) first).count = (Integer) second;
                return unit;
            case 16: {
                // Counts thread-local elements; a count of 0 is replaced by the element itself
                ContextElement element = (ContextElement) second;
                // Elements that are not thread-local leave the accumulator unchanged.
                if (element instanceof ThreadLocalElement) {
                    if (first instanceof Integer) {
                        integer = (Integer) first;
                        found = integer;
                    }
                    int intValue;
                    // Example: an accumulator of 0 returns the element itself, and 3 returns 4. A
                    // non-Integer accumulator, such as an element returned by an earlier step, is
                    // read as 1 and returns 2.
                    if (found != null) {
                        intValue = integer;
                    } else {
                        intValue = 1;
                    }
                    result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 17: {
                // Keeps the first thread-local element seen. A non-null accumulator is returned as
                // is; otherwise the element is returned if it is thread-local, else null.
                ThreadLocalElement current = (ThreadLocalElement) first;
                ContextElement element = (ContextElement) second;
                if (current != null) {
                    found = current;
                } else if (element instanceof ThreadLocalElement) {
                    found = (ThreadLocalElement) element;
                }
                return found;
            }
            case 18: {
                // Records the captured state and the element at the next free slot
                ThreadStateRecord record = (ThreadStateRecord) first;
                ContextElement element = (ContextElement) second;
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement local = (ThreadLocalElement) element;
                    ExecutionContext context = record.context;
                    Object value = local.captureState();
                    Object[] values = record.values;
                    int index = record.index;
                    // The record's index is the next free slot in both arrays. They need room for
                    // every thread-local element, or this store throws
                    // ArrayIndexOutOfBoundsException.
                    values[index] = value;
                    ThreadLocalElement[] elements = record.elements;
                    // Both arrays share one index, so slot i of values always holds the state
                    // captured from elements[i].
                    record.index = index + 1;
                    elements[index] = local;
                }
                return record;
            }
            case 19: {
                // Passes only the first argument to the shared default callback and ignores what
                // it returns.
                Callback callback = DefaultCallbacks.onValue;
                callback.invoke(first);
                return unit;
            }
            case 20: {
                DataNode node = (DataNode) first;
                NodeVisitor visitor = (NodeVisitor) second;
                // Kind 20 returns whatever the visitor's start hook gives for the node; the
                // default branch does the same with the end hook.
                return visitor.visitStart(node);
            }
            default: {
                DataNode node = (DataNode) first;
                NodeVisitor visitor = (NodeVisitor) second;
                return visitor.visitEnd(node);
            }
        }
    }

    /**
     * The int argument is ignored; only the byte sets the kind.
     */
    public DispatchBiFunction(int i, byte b) {
        this.kind = b;
    }
}
