// Stand-in: the binder that carries a TabsCallback to the Custom Tabs service (AndroidX Browser's callback stub).
package unnamed;

import android.os.Binder;

public final class TabsCallbackStub extends Binder {
    public final TabsCallback callback;

    public TabsCallbackStub(TabsCallback callback) {
        this.callback = callback;
    }
}
