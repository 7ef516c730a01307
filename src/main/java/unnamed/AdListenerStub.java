/*
 * Receives ad listener callbacks that arrive as binder transactions and turns each numeric code
 * into a call on the AdListenerInterface methods a subclass implements. onTransact reads any
 * argument from the data parcel, makes the callback, then writes a no-exception reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdListenerStub extends BinderBase implements AdListenerInterface {
   public AdListenerStub() {
      // Hands the listener's interface descriptor string to BinderBase.
      super("com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                // Code 2 carries one int, which is read before the no-data check and before the
                // callback.
                int errorCode = data.readInt();
                ParcelCodec.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            // Code 3 is accepted and gets an empty reply, but it calls nothing.
            case 3:
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdLeftApplication();
                break;
            case 6:
                onAdOpened();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                // Code 8 carries a vfa read through its CREATOR instead of an int.
                vfa adError = (vfa) ParcelCodec.readParcelable(
                        data, vfa.CREATOR
                );
                ParcelCodec.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(adError);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                // Unknown codes return false before any reply is written.
                return false;
        }
        // Every handled code reaches this line, code 3 included.
        reply.writeNoException();
        return true;
    }
}
