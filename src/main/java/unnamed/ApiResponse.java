/*
 * Holds a parsed JSON body together with the config and metadata it arrived with. All three fields
 * are set once in the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class ApiResponse {
    public static final ApiDefaults DEFAULT = new ApiDefaults((byte) 14);
    public final ApiConfig config;
    public final JSONObject json;
    public final ApiMeta meta;

    public ApiResponse(ApiConfig config, JSONObject json, ApiMeta meta) {
        this.config = config;
        this.json = json;
        this.meta = meta;
    }
}
