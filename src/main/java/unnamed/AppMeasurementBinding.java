/*
 * Immutable holder that pairs an AppMeasurementDynamiteService with a MeasurementListener; both
 * references are fixed at construction and exposed as public final fields.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementBinding {
    public final AppMeasurementDynamiteService service;
    public final MeasurementListener listener;

    public AppMeasurementBinding(AppMeasurementDynamiteService service, MeasurementListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
