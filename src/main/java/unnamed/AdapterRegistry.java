/*
 * Builds RtbAdapterEntry objects for an adapter name in one of two modes, fixed by which
 * constructor ran. Mode 0 memoizes mediation adapters in a HashMap, so each name is created at
 * most once per registry. Mode 1 reads a config flag on every call and then either asks the
 * factory for a fresh RTB adapter or looks one up in a shared RtbAdapterCache. In mode 1 a call
 * returns null when no adapter is found.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterRegistry implements AdapterCreator {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one; it picks the
     * branch in createAdapter and the runtime type held in cache.
     */
    public final byte mode;
    /**
     * A HashMap from name to RtbAdapterEntry in mode 0, an RtbAdapterCache in mode 1; the casts in
     * createAdapter depend on this pairing.
     */
    public final Object cache;
    public final AdapterSource adapterFactory;

    public AdapterRegistry(AdapterSource adapterFactory) {
        this.mode = (byte)0;
        this.cache = new HashMap();
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final RtbAdapterEntry createAdapter(String str, JSONObject jSONObject) throws AdapterCreationException {
        RtbAdapterEntry entry;
        switch (this.mode) {
            case 0:
                // Locking on this makes the lookup-then-create step atomic, so concurrent calls
                // for the same name share one entry. The plain HashMap has no locking of its own.
                synchronized (this) {
                    HashMap map = (HashMap) this.cache;
                    entry = (RtbAdapterEntry) map.get(str);
                    if (entry == null) {
                        // If the factory throws AdapterCreationException, nothing is stored, so a
                        // later call for the same name tries again.
                        MediationAdapterHandle handle = this.adapterFactory.createMediationAdapter(str, jSONObject);
                        entry = new RtbAdapterEntry(handle, new MediationCallbackBridge(), str);
                        map.put(str, entry);
                    }
                }
                return entry;
            default:
                ConfigFlag flag = AdFlags.RTB_ADAPTER_FROM_FACTORY;
                boolean useFactory = (Boolean) AdClientContext.INSTANCE.flagReader.get(flag);
                RtbAdapter cached = null;
                RtbAdapter adapter;
                if (useFactory) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapter = this.adapterFactory.createRtbAdapter(str);
                    } catch (RemoteException e) {
                        int i = Log2.level;
                        Log2.warn("Coundn't create RTB adapter: ", e);
                        adapter = null;
                    }
                } else {
                    RtbAdapterCache adapterCache = (RtbAdapterCache) this.cache;
                    ConcurrentHashMap adapters = adapterCache.adapters;
                    // A name missing from the shared cache leaves cached null, which leads to the
                    // null return below.
                    if (adapters.containsKey(str)) {
                        cached = (RtbAdapter) adapters.get(str);
                    }
                    adapter = cached;
                }
                if (adapter == null) {
                    return null;
                }
                // Mode 1 wraps the adapter in a new entry on every call; unlike mode 0, nothing is
                // memoized here.
                return new RtbAdapterEntry(adapter, new RtbCallbackBridge(), str);
        }
    }

    public AdapterRegistry(RtbAdapterCache adapterCache, AdapterSource adapterFactory) {
        this.mode = (byte)1;
        this.cache = adapterCache;
        this.adapterFactory = adapterFactory;
    }
}
