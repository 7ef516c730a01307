/*
 * Get/set holder for a Value whose three-argument resolve returns null by default.
 */
package unnamed;

public interface ValueHolder3 {
    Value get();

    void set(Value obj);

    default Value resolve(Value value, Value value2, Value value3) {
        return null;
    }
}
