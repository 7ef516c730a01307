// Stand-in: the int core that a ForwardingValue reads its value from.
package unnamed;

public interface IntDelegate {
    Integer currentValue();
}
