// Stand-in: the SDK's memoized supplier under the renamed name MemoizedValue: it holds the value it was given.
package unnamed;

public final class MemoizedValue {
    public final Object value;

    public MemoizedValue(Object value) {
        this.value = value;
    }
}
