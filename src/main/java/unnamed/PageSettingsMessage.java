/*
 * Holds a message with optional page settings, a count and two enum fields stored as zero-based
 * numbers. Setters shift enum values down by two and getters shift them back, so callers see
 * values starting at 2, with unrecognised stored numbers reported as 1. A default instance
 * registered at class load backs newBuilder and the missing-settings case.
 */
package unnamed;

public final class PageSettingsMessage extends GeneratedMessageLite2 {
    private static final PageSettingsMessage DEFAULT_INSTANCE = new PageSettingsMessage();
    private int bitFlags;
    private PageSettings settings;
    private int mode;
    private int count;
    private int state;

    static {
        GeneratedMessageLite2.registerDefaultInstance(PageSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static PageSettingsBuilder newBuilder() {
        return (PageSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Maps stored 0..3 to 2..5 and any other stored number to 1, e.g. stored 2 gives 4.
     */
    public final int getMode() {
        int mode = this.mode;
        int result = 2;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        result = 0;
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final PageSettings getSettings() {
        PageSettings pageSettings = this.settings;
        return pageSettings == null ? PageSettings.getDefaultInstance() : pageSettings;
    }

    /**
     * A zero result from forNumber is reported as 1, matching how getMode reports unknown values.
     */
    public final int getState() {
        int a = EnumTypes.forNumber(this.state);
        return a == 0 ? 1 : a;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        int H = EnumUtils.toOrdinal(i);
        if (H != 2) {
            if (H != 3) {
                if (H != 4) {
                    return null;
                }
                return new PageSettingsBuilder(DEFAULT_INSTANCE);
            }
            return new PageSettingsMessage();
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    /**
     * Value 1 is refused; other values are stored minus two, e.g. setMode(4) stores 2, which
     * getMode returns as 4 again.
     */
    public final void setMode(int i) {
        if (i == 1) {
            EnumValueGuard.rejectUnrecognized();
            throw null;
        }
        this.mode = i - 2;
    }

    public final void setSettings(PageSettings pageSettings) {
        this.settings = pageSettings;
        // Bit 0 records that settings were explicitly set.
        this.bitFlags |= 1;
    }

    public final void setState(int i) {
        this.state = i - 2;
    }
}
