package unnamed;

/** Which pointer changes a handler consumes (TaggedDispatcher tag 3): the sample's data is tested by the function. */
public final class SamplePredicate {
    public final Callback1 condition;

    public SamplePredicate(Callback1 condition) {
        this.condition = condition;
    }

    public boolean test(Object data) {
        return Boolean.TRUE.equals(condition.invoke(data));
    }
}
