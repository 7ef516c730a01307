/*
 * Lists three motion kinds with ordinals NONE 0, SHAKE 1, FLICK 2.
 */
package unnamed;

public enum MotionType {
    NONE,
    SHAKE,
    FLICK
}
