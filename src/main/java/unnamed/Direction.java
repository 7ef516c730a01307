/*
 * Four direction constants that carry no fields or behavior beyond their names and ordinals.
 */
package unnamed;

public enum Direction {
    PREV,
    NEXT,
    UP,
    DOWN;
}
