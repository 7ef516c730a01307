/*
 * Holds one shared bu1 built around a kind-29 DispatchLambda.
 */
package unnamed;

public abstract class Defaults2 {
    public static final bu1 DEFAULT = new bu1(new DispatchLambda((byte) 29), (byte) 0);
}
