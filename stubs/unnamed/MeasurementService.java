// Stand-in: the app measurement service as its client calls it (a Play services host, not rebuilt):
// the calls that AnalyticsTask forwards its bundle to.
package unnamed;

import android.os.Bundle;

public interface MeasurementService {
    void setConditionalUserProperty(Bundle params, long timestamp);

    void setConsentThirdParty(Bundle params, long timestamp);

    void setDefaultEventParameters(Bundle params);
}
