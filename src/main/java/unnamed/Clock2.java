/*
 * A source of the current time in milliseconds, so that callers can be given a clock.
 */
package unnamed;

public interface Clock2 {
    long getTimeMillis();
}
