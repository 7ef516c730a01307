// Stand-in: the ads SDK's remote ad adapter parts that RemoteAdAdapter calls, called members only:
// the adapter (AdAdapter), its owner (AdOwner) and component (AdComponent, with its parent; AdLoadFunction
// builds one over its parameters and modules), the remote
// ad service (RemoteAdService) reached through the service factory and provider that RemoteAdAdapter
// names ServiceFactory and ServiceProvider (RemoteServiceFactory, RemoteServiceProvider: those names hold
// a Dagger component and the app's service lookup here), the request (AdRequestParcel), the load
// callback (LoadCallback), the event relay (AdEventRelay) and the object wrapper (WrappedObject, an
// ObjectWrapper). No ad service answers here: a load is logged and loads no ad.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import java.util.function.Supplier;

interface AdAdapter {
    void loadAd(AdRequestParcel request);

    void release();

    void start();
}

class AdOwner {
}

/** An ad's component: its parent, modules and event parameters; it builds the ad and gives its overlay listener. */
class AdComponent {
    AdComponent parent;
    Object module;
    AdParams eventParams;
    ParamsModule paramsModule;
    final Supplier<Object> overlayProvider = () -> (OverlayListener) () -> Log.d("AdComponent", "overlay shown");

    AdComponent(AdComponent parent, Object module, AdParams eventParams, ParamsModule paramsModule) {
        this.parent = parent;
        this.module = module;
        this.eventParams = eventParams;
        this.paramsModule = paramsModule;
    }

    /** The ad this component makes: the component with its parts. */
    Object build() {
        return this;
    }
}

final class AdRequestParcel {
}

interface RemoteAdService {
    void loadAd(AdRequestParcel request, LoadCallback callback) throws RemoteException;

    void setEventListener(AdEventRelay listener) throws RemoteException;

    void setOptions(ObjectWrapper options) throws RemoteException;
}

final class LoadCallback {
    final RemoteAdAdapter adapter;

    LoadCallback(RemoteAdAdapter adapter) {
        this.adapter = adapter;
    }
}

final class AdEventRelay {
    final RemoteAdAdapter adapter;

    AdEventRelay(RemoteAdAdapter adapter) {
        this.adapter = adapter;
    }
}

/** An object handed over a binder. */
final class WrappedObject implements ObjectWrapper {
    final Object value;

    WrappedObject(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}

/** Builds the component's provider of the remote ad service for an ad unit. */
final class RemoteServiceFactory {
    final RemoteServiceProvider provider;

    RemoteServiceFactory(AdComponent parent, Context context, String adUnitId) {
        this.provider = new RemoteServiceProvider(adUnitId);
    }
}

/** Gives the remote ad service of an ad unit: with no ad service here, one that loads no ad. */
final class RemoteServiceProvider {
    final String adUnitId;

    RemoteServiceProvider(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    RemoteAdService obtain() {
        return new RemoteAdService() {
            @Override
            public void loadAd(AdRequestParcel request, LoadCallback callback) {
                Log.d("RemoteAdService", "no ad service here: no ad for " + adUnitId);
            }

            @Override
            public void setEventListener(AdEventRelay listener) {
            }

            @Override
            public void setOptions(ObjectWrapper options) {
            }
        };
    }
}
