/*
 * Safe-parcelable device info base; subclasses give the JSON, and the device type defaults to
 * phone.
 */
package unnamed;

import org.json.JSONObject;

public abstract class DeviceInfoProvider extends AbstractSafeParcelable {
    public String getDeviceType() {
        return "phone";
    }


    public abstract JSONObject toJson();

}
