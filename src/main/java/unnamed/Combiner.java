/*
 * Declares one method that combines two long values given a layoutDirection.
 */
package unnamed;

public interface Combiner {
    long combine(long first, long second, ig3 layoutDirection);
}
