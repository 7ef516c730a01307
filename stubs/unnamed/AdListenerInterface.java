// Stand-in: the ads SDK's remote ad listener (IAdListener).
package unnamed;

import android.os.IInterface;

public interface AdListenerInterface extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdOpened();

    void onAdImpression();

    void onAdFailedToLoadWithError(vfa error);

    void onAdSwipeGestureClicked();
}
