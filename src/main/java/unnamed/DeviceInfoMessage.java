/*
 * Holds device facts as a lite protobuf message. Each static setter ORs its own bit into bitField0
 * before storing its value. As a result, bitField0 records a field as set even when the stored
 * value equals the default, as with clearFlag and clearLabel. The static block creates and
 * registers DEFAULT_INSTANCE. dynamicMethod maps request numbers to that instance, to new
 * instances, to builders and to the message info.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoMessage extends GeneratedMessageLite {
    /**
     * The bits per field are: 1 label, 2 osVersion, 4 fingerprintHash, 8 screenHeight, 16
     * totalMemory, 32 freeMemory, 64 flag, 128 density, 256 screenWidth, 512 timestamp, 1024
     * brand, 2048 model, 4096 manufacturer, 8192 buildFingerprint and 16384 cpuCount. For example,
     * setScreenWidth followed by setDensity leaves 384.
     */
    private int bitField0;
    private int screenWidth;
    private int screenHeight;
    private long totalMemory;
    private long freeMemory;
    private boolean flag;
    private int density;
    private String label = "";
    private long timestamp;
    private String brand = "";
    private int cpuCount;
    private String model = "";
    private String manufacturer = "";
    private String buildFingerprint = "";
    private String fingerprintHash = "";
    private String osVersion = "";
    private static final DeviceInfoMessage DEFAULT_INSTANCE;

    static {
        DeviceInfoMessage defaultInstance = new DeviceInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, defaultInstance);
    }

    public static void setScreenWidth(DeviceInfoMessage message, int screenWidth) {
        message.bitField0 |= 256;
        message.screenWidth = screenWidth;
    }

    public static void setScreenHeight(DeviceInfoMessage message, int screenHeight) {
        message.bitField0 |= 8;
        message.screenHeight = screenHeight;
    }

    public static void setTotalMemory(DeviceInfoMessage message, long totalMemory) {
        message.bitField0 |= 16;
        message.totalMemory = totalMemory;
    }

    public static void setFreeMemory(DeviceInfoMessage message, long freeMemory) {
        message.bitField0 |= 32;
        message.freeMemory = freeMemory;
    }

    /**
     * Takes no value argument: every call stores the same fixed constant.
     */
    public static void setTimestamp(DeviceInfoMessage message) {
        message.bitField0 |= 512;
        message.timestamp = 926300087L;
    }

    public static void setFingerprintHash(DeviceInfoMessage message, String fingerprint) {
        // getClass throws NullPointerException on a null fingerprint before the bit is set, so a
        // failed call leaves the message unchanged.
        fingerprint.getClass();
        message.bitField0 |= 4;
        message.fingerprintHash = fingerprint;
    }

    public static void setBrand(DeviceInfoMessage message) {
        // The brand, model, manufacturer and build fingerprint setters read android.os.Build when
        // called and take no value argument.
        String brand = Build.BRAND;
        brand.getClass();
        message.bitField0 |= 1024;
        message.brand = brand;
    }

    public static void setModel(DeviceInfoMessage message) {
        String model = Build.MODEL;
        model.getClass();
        message.bitField0 |= 2048;
        message.model = model;
    }

    public static void setManufacturer(DeviceInfoMessage message) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        message.bitField0 |= 4096;
        message.manufacturer = manufacturer;
    }

    public static void setBuildFingerprint(DeviceInfoMessage message) {
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        message.bitField0 |= 8192;
        message.buildFingerprint = fingerprint;
    }

    public static void setCpuCount(DeviceInfoMessage message, int cpuCount) {
        message.bitField0 |= 16384;
        message.cpuCount = cpuCount;
    }

    /**
     * Sets bit 64 while storing false, so bitField0 records the flag as set with its default
     * value.
     */
    public static void clearFlag(DeviceInfoMessage message) {
        message.bitField0 |= 64;
        message.flag = false;
    }

    public static void clearLabel(DeviceInfoMessage message) {
        message.bitField0 |= 1;
        message.label = "";
    }

    public static void setOsVersion(DeviceInfoMessage message, String version) {
        message.bitField0 |= 2;
        message.osVersion = version;
    }

    public static void setDensity(DeviceInfoMessage message, int density) {
        message.bitField0 |= 128;
        message.density = density;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 the message info, 4 a new empty
        // message, 5 a PlaybackControls over DEFAULT_INSTANCE, and 6 DEFAULT_INSTANCE. Request 2
        // and any other number reach throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new PlaybackControls(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * The cast expects createBuilder to return the PlaybackControls type that dynamicMethod builds
     * for request 5.
     */
    public static PlaybackControls newBuilder() {
        return (PlaybackControls) DEFAULT_INSTANCE.createBuilder();
    }
}
