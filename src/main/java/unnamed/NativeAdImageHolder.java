/*
 * Builds a list of NativeImage wrappers from a NativeAdSource. The source's prepare is called
 * first. Each IBinder from getImages becomes the in-process NativeAdImageInterface if
 * queryLocalInterface finds one, otherwise a NativeAdImageProxy, and non-binder items are dropped.
 * RemoteExceptions are logged, not thrown, so the list may end up partial or empty.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class NativeAdImageHolder {
  public final ArrayList images;

  public NativeAdImageHolder(NativeAdSource source) {
    images = new ArrayList<>();
    // A failed prepare is only logged; image collection still runs.
    try {
      source.prepare();
    } catch (RemoteException e) {
      Log2.logError("", e);
    }

    try {

      ArrayList list = source.getImages();

      for (int i = 0, size = list.size(); i < size; i++) {
        Object item = list.get(i);
        NativeAdImageInterface image;
        if ((item instanceof IBinder)) {
          IBinder ibinder = (IBinder) item;

          IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
          if ((iinterface instanceof NativeAdImageInterface)) {
            image = (NativeAdImageInterface) iinterface;
          } else {
            image = new NativeAdImageProxy(ibinder);
          }
        } else {
          image = null;
        }


        if (image != null) {
          images.add(new NativeImage(image));
        }

      }

    } catch (RemoteException e) {
      Log2.logError("", e);
    }
  }

  public NativeAdImageHolder() {
    images = new ArrayList<>(20);
  }
}
