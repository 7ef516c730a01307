// Stand-in for androidx.credentials' Play services provider (an AAR, and sign-in is a Google
// service that is not rebuilt): only its companion object, which the app's sign-in launch touches.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    private CredentialProviderPlayServicesImpl() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
