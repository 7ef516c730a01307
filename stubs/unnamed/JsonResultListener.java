// Stand-in: the ads SDK's renamed listener of a JSON request (JsonCallback implements it): the parsed
// object, or the error's message.
package unnamed;

import org.json.JSONObject;

public interface JsonResultListener {
    void onSuccess(JSONObject json);

    void onError(String message);
}
