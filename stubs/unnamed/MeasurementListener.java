// Stand-in: the app measurement SDK's event listener as AppMeasurementBinding holds it beside its service
// (a marker type: nothing calls its members).
package unnamed;

public interface MeasurementListener {
}
