package unnamed;

/** The initial state of Badge.expandableRow (kind 12): whether the row stored under key was left expanded. */
public final class ax implements Producer {
    private final String key;

    public ax(String key, byte kind) {
        this.key = key;
    }

    @Override
    public Object invoke() {
        return new StateHolder2(AppSettings.settings != null && AppSettings.settings.getBoolean(key, false));
    }
}
