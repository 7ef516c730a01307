// Stand-in: the app measurement SDK's client: the measurement service once bound (none here: no
// Play services host).
package unnamed;

public class ServiceClient {
    public MeasurementService service;
}
