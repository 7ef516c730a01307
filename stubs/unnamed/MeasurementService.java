// Stand-in: the app measurement service as its client calls it (a Play services host, not rebuilt):
// the calls that AnalyticsTask forwards its bundle to, and the values ApiCallTask asks for (answered to its callback).
package unnamed;

import android.os.Bundle;

public interface MeasurementService {
    void setConditionalUserProperty(Bundle params, long timestamp);

    void setConsentThirdParty(Bundle params, long timestamp);

    void setDefaultEventParameters(Bundle params);

    void getGmpAppId(ResultCallback callback);

    void getCachedAppInstanceId(ResultCallback callback);

    void generateEventId(ResultCallback callback);

    void getCurrentScreenName(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);

    void getAppInstanceId(ResultCallback callback);

    void getSessionId(ResultCallback callback);
}
