package unnamed;

import org.json.JSONObject;

public abstract class DeviceInfoProvider extends SafeParcelableBase {
    public String getDeviceType() {
        return "phone";
    }


    public abstract JSONObject toJson();

}
