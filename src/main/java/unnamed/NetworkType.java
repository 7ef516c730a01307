/*
 * Three named conditions, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum NetworkType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
