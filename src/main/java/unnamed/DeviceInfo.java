/*
 * Protocol-buffer-lite message holding a status, an Android release string, a device model and an
 * API level; each static setter writes one field and sets that field's own bit in bitField (status
 * 1, release 2, model 4, API level 8).
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessageLite {
  private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

  private int bitField;
  private int status;
  private int apiLevel_;
  private String release_ = "";
  private String model_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
  }

  public static ProcessorBase newBuilder() {
    return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setApiLevel(DeviceInfo message, int value) {
    message.bitField |= 8;
    message.apiLevel_ = value;
  }

  /** Stores {@link Build#MODEL}. */
  public static void setModel(DeviceInfo message) {
    String value = Build.MODEL;
    // getClass() throws NullPointerException when the platform string is null, before any field or
    // bit changes.
    value.getClass();
    message.bitField |= 4;
    message.model_ = value;
  }

  /** Stores {@link Build.VERSION#RELEASE}. */
  public static void setRelease(DeviceInfo message) {
    String value = Build.VERSION.RELEASE;
    value.getClass();
    message.bitField |= 2;
    message.release_ = value;
  }

  public static void setDefaultStatus(DeviceInfo message) {
    message.status = 1;
    message.bitField |= 1;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    // The runtime's method code minus one picks the result: 3 a new instance, 5 the default
    // instance, 0 the byte 1, 2 schema info, 4 a builder; any other code throws
    // NullPointerException through throw null.
    switch (methodToInvoke - 1) {
      case 3:
        return new DeviceInfo();
      case 5:
        return DEFAULT_INSTANCE;
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
      case 4:
        return new ProcessorBase(DEFAULT_INSTANCE);
    }
    throw null;
  }

}
