// Stand-in: kotlin's Ref.IntRef (a mutable int cell) under its renamed name.
package unnamed;

public final class IntCounter {
    public int count;
}
