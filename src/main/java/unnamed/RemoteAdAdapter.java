/*
 * Forwards ad loading and event setup to a remote service obtained at construction from a factory
 * built on the component's parent, the context and the ad unit id; remote failures are logged
 * instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteAdAdapter implements AdAdapter {
    public final RemoteAdService main;
    public final AdOwner name;
    public final long value;

    public RemoteAdAdapter(long value, Context context, AdOwner name, AdComponent component, String adUnitId) {
        this.value = value;
        this.name = name;
        AdComponent parent = component.parent;
        this.main = (RemoteAdService) ((RemoteServiceProvider) new RemoteServiceFactory(parent, context, adUnitId).provider).obtain();
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        try {
            this.main.loadAd(request, new LoadCallback(this));
        } catch (RemoteException e) {
            int level = Log2.level;
            Log2.error("#007 Could not call remote method.", e);
        }

    }

    @Override
    public final void release() {
    }

    @Override
    public final void start() {
        try {
            RemoteAdService service = this.main;
            // The event relay is attached before the options are set; if either remote call fails,
            // the rest of the block is skipped and the failure is only logged.
            service.setEventListener(new AdEventRelay(this));
            service.setOptions(new WrappedObject(null));
        } catch (RemoteException e) {
            int level = Log2.level;
            Log2.error("#007 Could not call remote method.", e);
        }

    }
}
