/*
 * Protocol buffer lite message with an int version, an optional HpkeParams detail tracked by a
 * presence bit, and a payload that starts as ProtoLiteParent.EMPTY. Static helpers change a given
 * message. parseFrom and newBuilder go through the registered default instance. dynamicMethod
 * answers the runtime's requests for new instances, builders, message info and the default.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage extends GeneratedMessageLite {
  public static final int UNSET;
  private static final ProtoMessage DEFAULT_INSTANCE;
  /**
   * Bit 0 records that detail has been set.
   */
  private int bitField0_;

  public ProtoMessage() {
  }
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

  public static void clearVersion(ProtoMessage message) {
    
    message.version_ = 0;
  }

  private HpkeParams detail_;
  /**
   * @return The detail.
   */
  public final HpkeParams getDetail() {
    // An unset detail reads as the HpkeParams default instance, so the getter never returns null.
    return detail_ == null ? HpkeParams.getDefaultInstance() : detail_;
  }
  /**
   * @param value The detail to set.
   */
  public static void setDetail(ProtoMessage message, HpkeParams value) {
    
    message.detail_ = value;
    message.bitField0_ |= 0x00000001;
    }


  private ProtoLiteParent payload_ = ProtoLiteParent.EMPTY;
  /**
   * @return The payload.
   */
  public final ProtoLiteParent getPayload() {
    return payload_;
  }
  /**
   * @param value The payload to set.
   */
  public static void setPayload(ProtoMessage message,
      ProtoLiteParent value) {
    // A null payload is rejected with NullPointerException before the field changes.
    Objects.requireNonNull(value);
    message.payload_ = value;
  }


  public static ProtoMessage parseFrom(ProtoLiteParent data, ConfigKeys2 extensionRegistry)
          throws ProtocolBufferException {
    return (ProtoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DelegatingWrapper4 newBuilder() {
    return (DelegatingWrapper4) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method) {
    // The method code is shifted down by one: codes 4, 5, 3 and 6 give a new message, a builder,
    // message info and the default instance; any other code returns null.
    switch (method - 1) {
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new DelegatingWrapper4(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          String info = "";
          return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  static {
    UNSET = 0;
    // The default instance is created and registered with GeneratedMessageLite under this class
    // before parseFrom or newBuilder can use it.
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessage.class, defaultInstance);
  }

}
