// Stand-in: the binder interface that CertificateStoreProxy calls (a Play services store of keys by package:
// listeners, updates, a key's fetch and removal), and the callback it hands over (FileCallbackService; no file
// calls a method of it). The service itself is outside code: no file holds it and none is bound here.
package unnamed;

import android.os.IInterface;

public interface CertificateStore extends IInterface {
    void registerListener(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService);

    void unregisterListener(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService);

    void removeKey(String key);

    void fetchByName(String name, FileCallbackService fileCallbackService);

    void requestUpdates(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService);
}

interface FileCallbackService extends IInterface {
}
