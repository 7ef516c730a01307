// Stand-in: the ads SDK's bridge into an ad view's script: calls the page's function of the given
// name with the arguments as JSON strings.
package unnamed;

import android.webkit.WebView;
import org.json.JSONObject;

public final class ScriptBridge {
    public static final ScriptBridge INSTANCE = new ScriptBridge();

    public void callMethod(WebView view, String method, Object... args) {
        if (view == null) {
            return;
        }
        StringBuilder call = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append(JSONObject.quote(String.valueOf(args[i])));
        }
        view.evaluateJavascript(call.append(')').toString(), null);
    }
}
