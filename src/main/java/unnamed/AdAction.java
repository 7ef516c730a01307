/*
 * Four fixed action constants, ordinals 0 (VIDEO_CONTROLS) through 3 (OTHER).
 */
package unnamed;

public enum AdAction {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
