// Stand-in for the event transport's client metrics and client info messages (Firebase's
// datatransport, under renamed names): ClientMetrics (the window, per-source metrics, global
// metrics and app namespace of one upload), ClientInfo with its value class ClientInfoImpl (the
// client's type and Android info) and ClientType.
package unnamed;

import java.util.List;

final class ClientMetrics {
    /** The default int that the event store's task touches to load this class first. */
    static final int INIT = 0;

    final Object window;
    final List logSourceMetrics;
    final Object globalMetrics;
    final String appNamespace;

    ClientMetrics(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}

abstract class ClientInfo {
}

final class ClientInfoImpl extends ClientInfo {
    final Object androidClientInfo;

    ClientInfoImpl(Object androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}

enum ClientType {
    UNKNOWN, ANDROID_FIREBASE
}
