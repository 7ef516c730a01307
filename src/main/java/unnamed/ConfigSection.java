package unnamed;

/**
 * One section of a ConfigMessage (its primary, secondary and fallback config); its fields are
 * blanked like the message's own.
 */
public final class ConfigSection extends GeneratedMessageLite {
    private static final ConfigSection DEFAULT_INSTANCE = new ConfigSection();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigSection.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new ConfigSection();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
