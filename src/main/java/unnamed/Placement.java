/*
 * Three positions relative to a point: before, on, or after.
 */
package unnamed;

public enum Placement {
    BEFORE,
    ON,
    AFTER;

    Placement() {}
}
