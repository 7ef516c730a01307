/*
 * Forwards a Bundle to the measurement service, with the call chosen by the kind byte: 0 sets a
 * conditional user property, 1 sets third-party consent, and any other value sets default event
 * parameters.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends BaseTask {
    @Override
    public final void run() {
        // Kinds 0 and 1 also pass the timestamp inherited from the base task; the default branch
        // passes only the bundle.
        switch (this.kind) {
            case 0:
                MeasurementService e = measurement.service;
                ComposeUtils2.checkNotNull(e);
                e.setConditionalUserProperty(params, this.timestamp);
                return;
            case 1:
                MeasurementService e1 = measurement.service;
                ComposeUtils2.checkNotNull(e1);
                e1.setConsentThirdParty(params, this.timestamp);
                return;
            default:
                MeasurementService e2 = measurement.service;
                ComposeUtils2.checkNotNull(e2);
                e2.setDefaultEventParameters(params);
        }
    }

    public final byte kind;

    public final Bundle params;

    public final ServiceClient measurement;

    public AnalyticsTask(ServiceClient measurement, Bundle params, byte kind) {
        super(measurement, true);
        this.kind = kind;
        // Kinds 1 and 2 reject a null client at construction; other kinds store it unchecked.
        switch (kind) {
            case 1:
                this.params = params;
                Objects.requireNonNull(measurement);
                this.measurement = measurement;
                return;
            case 2:
                this.params = params;
                Objects.requireNonNull(measurement);
                this.measurement = measurement;
                return;
            default:
                this.params = params;
                this.measurement = measurement;
        }
    }
}
