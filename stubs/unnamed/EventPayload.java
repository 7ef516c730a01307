// Stand-in: the measurement library's event parcel (a marker).
package unnamed;

public interface EventPayload {
}
