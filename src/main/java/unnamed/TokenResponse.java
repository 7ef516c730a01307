/*
 * Reads the id token, refresh token and expiry from a JSON response into this object and returns
 * the same object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses a JSON token response. */
public final class TokenResponse implements StringResolver {
    public String idToken;

    public String refreshToken;

    public long expiresIn;

    @Override
    public final StringResolver resolve(String response) throws ResolverException {
        try {
            JSONObject json = new JSONObject(response);
            // A missing key gives null before normalization.
            this.idToken = StringValues.normalize(json.optString("idToken", null));
            StringValues.normalize(json.optString("displayName", null));
            StringValues.normalize(json.optString("email", null));
            this.refreshToken = StringValues.normalize(json.optString("refreshToken", null));
            // A missing or non-numeric expiresIn gives 0.
            this.expiresIn = json.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON and null input are both wrapped with the response text through
            // ParseFailures.wrap.
            throw ParseFailures.wrap(e, "", response);
        }
    }
}
