// Stand-in: the ads SDK's mediation adapter parts as AdapterRegistry names them (outside code that no file holds):
// the creator it is (AdapterCreator), the factory it asks for adapters (AdapterSource), the adapters
// (MediationAdapterHandle, RtbAdapter), the entry it makes of one with its callback bridge (RtbAdapterEntry,
// MediationCallbackBridge, RtbCallbackBridge), the shared cache of RTB adapters (RtbAdapterCache), the failure
// (AdapterCreationException) and the SDK's flags (AdFlags: that the factory is asked every time, read through
// AdClientContext's flag reader, and the battery signal's receiver flag; both at their default, off). No mediation
// network is here, and nothing hands in a factory.
package unnamed;

import android.os.RemoteException;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public interface AdapterSource {
    MediationAdapterHandle createMediationAdapter(String name, JSONObject config) throws AdapterCreationException;

    RtbAdapter createRtbAdapter(String name) throws RemoteException;
}

interface AdapterCreator {
    RtbAdapterEntry createAdapter(String name, JSONObject config) throws AdapterCreationException;
}

interface MediationAdapterHandle {
}

interface RtbAdapter {
}

final class MediationCallbackBridge {
}

final class RtbCallbackBridge {
}

/** An adapter by its name, with the bridge that carries its callbacks. */
final class RtbAdapterEntry {
    final Object adapter;
    final Object callbackBridge;
    final String name;

    RtbAdapterEntry(MediationAdapterHandle adapter, MediationCallbackBridge callbackBridge, String name) {
        this.adapter = adapter;
        this.callbackBridge = callbackBridge;
        this.name = name;
    }

    RtbAdapterEntry(RtbAdapter adapter, RtbCallbackBridge callbackBridge, String name) {
        this.adapter = adapter;
        this.callbackBridge = callbackBridge;
        this.name = name;
    }
}

final class RtbAdapterCache {
    final ConcurrentHashMap<String, RtbAdapter> adapters = new ConcurrentHashMap<>();
}

final class AdapterCreationException extends Exception {
}

final class AdFlags {
    static final ConfigFlag RTB_ADAPTER_FROM_FACTORY = ConfigFlag.ofBoolean("rtb_adapter_from_factory", false);
    /** Whether the battery signal's receiver is registered as not exported (API 33+; off). */
    static final FlagKey RECEIVER_NOT_EXPORTED = new FlagKey(Boolean.FALSE);

    private AdFlags() {
    }
}

final class AdClientContext {
    static final AdClientContext INSTANCE = new AdClientContext();
    final ConfigFlagReader flagReader = new ConfigFlagReader();

    private AdClientContext() {
    }
}

/** Reads a config flag: its default, as no remote config is here. */
final class ConfigFlagReader {
    Object get(ConfigFlag flag) {
        return flag.defaultValue;
    }
}
