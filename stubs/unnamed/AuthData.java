// Stand-ins: Firebase Auth's sign-in credentials under renamed names, as gp8 maps them to the data a
// sign-in request carries (AuthData), and the provider type gp8 creates (CredentialProvider). The
// auth stand-in signs nobody in; these only hold what each credential was given.
package unnamed;

import android.os.Parcel;

public final class AuthData {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String serverAuthCode;
    public final String handler;
    public final String email;
    public final String avatar;

    public AuthData(String idToken, String accessToken, String providerId, String secret, String serverAuthCode,
            String handler, String email, String avatar) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.secret = secret;
        this.serverAuthCode = serverAuthCode;
        this.handler = handler;
        this.email = email;
        this.avatar = avatar;
    }
}

interface CredentialProvider {
    /** The Drive access token of the signed-in account, or null when there is none. */
    String getCredential();
}

final class GoogleCredential extends SourceBase {
    final String idToken;
    final String accessToken;

    GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getDomain() {
        return "google.com";
    }

    @Override
    public SourceBase getCopy() {
        return new GoogleCredential(idToken, accessToken);
    }

    /**
     * Writes the bare strings in field order, and so do the other credentials below, unlike
     * Firebase's credentials, which write a SafeParcelable header and numbered fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(idToken);
        parcel.writeString(accessToken);
    }
}

final class FacebookCredential extends SourceBase {
    final String accessToken;

    FacebookCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getDomain() {
        return "facebook.com";
    }

    @Override
    public SourceBase getCopy() {
        return new FacebookCredential(accessToken);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accessToken);
    }
}

final class TwitterCredential extends SourceBase {
    final String token;
    final String secret;

    TwitterCredential(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public String getDomain() {
        return "twitter.com";
    }

    @Override
    public SourceBase getCopy() {
        return new TwitterCredential(token, secret);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(token);
        parcel.writeString(secret);
    }
}

final class PlayGamesCredential extends SourceBase {
    final String serverAuthCode;

    PlayGamesCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

    @Override
    public String getDomain() {
        return "playgames.google.com";
    }

    @Override
    public SourceBase getCopy() {
        return new PlayGamesCredential(serverAuthCode);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(serverAuthCode);
    }
}

/** A credential of any provider: either a prebuilt AuthData or its parts. */
final class CustomCredential extends SourceBase {
    final AuthData prebuilt;
    final String providerId;
    final String idToken;
    final String accessToken;
    final String displayName;
    final String email;
    final String avatar;

    CustomCredential(AuthData prebuilt, String providerId, String idToken, String accessToken, String displayName,
            String email, String avatar) {
        this.prebuilt = prebuilt;
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.displayName = displayName;
        this.email = email;
        this.avatar = avatar;
    }

    @Override
    public String getDomain() {
        return providerId;
    }

    @Override
    public SourceBase getCopy() {
        return new CustomCredential(prebuilt, providerId, idToken, accessToken, displayName, email, avatar);
    }

    /**
     * Writes neither the prebuilt AuthData nor a SafeParcelable header, only the six strings in
     * order starting with providerId, so a reader must take them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(providerId);
        parcel.writeString(idToken);
        parcel.writeString(accessToken);
        parcel.writeString(displayName);
        parcel.writeString(email);
        parcel.writeString(avatar);
    }
}
