/*
 * Pairs a readiness check with a value accessor.
 */
package unnamed;

public interface Entry2 {
    boolean isReady();

    Object getValue();
}
