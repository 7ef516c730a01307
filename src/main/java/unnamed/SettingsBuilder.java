package unnamed;

public final class SettingsBuilder extends ProcessorBase {
    public final void setEnabled(boolean enabled) {
        ensureMutable();
        SettingsMessage.setEnabled((SettingsMessage) this.current, enabled);
    }

    public final void clearEnabled() {
        ensureMutable();
        SettingsMessage.clearEnabled((SettingsMessage) this.current);
    }

    public SettingsBuilder(ProtoRecord message) {
        super(message);
    }

}
