package unnamed;

import java.util.Objects;

public final class ProtoMessage extends ConfigSource {
  public static final int UNSET;
  private static final ProtoMessage DEFAULT_INSTANCE;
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

  private ParamsMessage detail_;
  /**
   * @return The detail.
   */
  public final ParamsMessage getDetail() {
    return detail_ == null ? ParamsMessage.getDefaultInstance() : detail_;
  }
  /**
   * @param value The detail to set.
   */
  public static void setDetail(ProtoMessage message, ParamsMessage value) {
    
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
      ConfigSource2 value) {
    Objects.requireNonNull(value);
    message.payload_ = value;
  }


  public static ProtoMessage parseFrom(ProtoLiteParent data, ConfigKeys extensionRegistry)
          throws ProtoParseException {
    return (ProtoMessage) ConfigSource.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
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
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  static {
    UNSET = 0;
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ConfigSource.registerDefault(
        ProtoMessage.class, defaultInstance);
  }

}
