/*
 * A Binder interface to a measurement service, with one remote call each for session, event, user
 * property, batch, listener and storage operations. Nearly every call carries the AppMetadata of
 * the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void beginSession(AppMetadata appMetadata);

    void clearStorage(AppMetadata appMetadata);

    void disableSession(AppMetadata appMetadata);

    void endSession(AppMetadata appMetadata);

    /**
     * Together with logEvent, one of the two calls that take no AppMetadata. It returns the
     * fetched config as raw bytes.
     */
    byte[] fetchConfig(String name, BatchPayload batchPayload);

    String getAppInstanceId(AppMetadata appMetadata);

    SessionInfo getSessionId(AppMetadata appMetadata);

    List getUserProperties(String origin, String name, AppMetadata appMetadata);

    /**
     * The same query as getUserProperties, plus the includeAll flag.
     */
    List getUserPropertiesFiltered(String origin, String name, boolean includeAll, AppMetadata appMetadata);

    void initialize(AppMetadata appMetadata);

    void logEvent(long timestamp, String name, String value, String origin);

    void pauseCollection(AppMetadata appMetadata);

    void registerListener(AppMetadata appMetadata, Listener listener, ListenerOptions listenerOptions);

    void resetAnalyticsData(AppMetadata appMetadata);

    void sendEvent(EventPayload eventPayload, AppMetadata appMetadata);

    void setBatch(AppMetadata appMetadata, List list);

    void setCallback(AppMetadata appMetadata, Callback callback);

    void setUserProperties(Bundle bundle, AppMetadata appMetadata);

    void storeEvent(StoredEvent storedEvent, AppMetadata appMetadata);

    void unregisterListener(AppMetadata appMetadata);

    void uploadBatch(BatchPayload batchPayload, AppMetadata appMetadata);
}
