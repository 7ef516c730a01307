/*
 * Protocol-buffer-lite message with type, title, summary and config fields numbered 5 to 8, whose
 * default instance is registered in a static block. dispatch maps the runtime's method code to an
 * index and returns schema info, a new instance or a builder.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageLite2 {

  public static final int TYPE_FIELD_NUMBER = 5;
  public static final int TITLE_FIELD_NUMBER = 6;
  public static final int SUMMARY_FIELD_NUMBER = 7;
  public static final int CONFIG_FIELD_NUMBER = 8;
  private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
  private int bitField0_;
  private int type_;
  private SettingsConfig config_;
  private String title_ = "";
  private String summary_ = "";

  static {
    GeneratedMessageLite2.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int methodToInvoke, GeneratedMessageLite2 arg0) {
    int index = EnumUtils.toIndex(methodToInvoke);
    // Index 2 gives schema info, 3 a new empty message and 4 a builder tied to the default
    // instance; any other index returns null.
    if (index != 2) {
      if (index != 3) {
        if (index != 4) {
          return null;
        }
        return new SettingsMessage5Builder(DEFAULT_INSTANCE);
      }
      return new SettingsMessage5();
    }
    Object[] objects = {"", "", SettingType.VERIFIER, "", "", ""};
    SettingsMessage5 defaultInstance = DEFAULT_INSTANCE;
    return new ProtoMessageInfo(defaultInstance,
        "",
        objects);
  }
}
