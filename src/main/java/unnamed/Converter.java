/*
 * Pair of int mappings, one forward and one in reverse.
 */
package unnamed;

public interface Converter {
    int convertForward(int value);
    int convertBack(int value);
}
