// Stand-in: the settings parcel a remote config hands out (a marker).
package unnamed;

public interface SettingsInfo {
}
