// Stand-in: the value type a Holder keeps.
package unnamed;

public interface HeldValue {
}
