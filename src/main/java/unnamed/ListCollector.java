package unnamed;

/**
 * Collects what a source publishes into collected.value: a failure goes to error instead; kind 0
 * reads the results through a ListSource, kind 1 through a CollectionSource. As ListLoader's flow
 * collector it gathers each event of the stream into its list, which its state then holds.
 */
public final class ListCollector implements Callback1, kotlinx.coroutines.flow.FlowCollector<Object> {
    private final Object result;
    private final Column collected;
    private final Callback1 error;
    private final byte kind;
    private StateHolder state;

    public ListCollector(java.util.List<Object> list, StateHolder state, byte kind) {
        this(list, null, null, kind);
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        ((java.util.List<Object>) result).add(value);
        state.setValue(result);
        return kotlin.Unit.INSTANCE;
    }

    public ListCollector(Object result, Column collected, Callback1 error, byte kind) {
        this.result = result;
        this.collected = collected;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Throwable) {
            error.invoke(value);
        } else if (kind == 0) {
            collected.value = ((ListSource) result).toList(value);
        } else {
            collected.value = ((CollectionSource) result).toCollection(value);
        }
        return UnitResult.INSTANCE;
    }
}
