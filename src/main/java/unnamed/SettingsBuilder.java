/*
 * A builder over an EnabledSettingMessage in which each mutator calls ensureMutable before it sets
 * or clears the enabled field of the wrapped instance.
 */
package unnamed;

public final class SettingsBuilder extends ProcessorBase {
    public final void setEnabled(boolean enabled) {
        ensureMutable();
        EnabledSettingMessage.setEnabled((EnabledSettingMessage) this.instance, enabled);
    }

    public final void clearEnabled() {
        ensureMutable();
        EnabledSettingMessage.clearEnabled((EnabledSettingMessage) this.instance);
    }

    public SettingsBuilder(GeneratedMessageLite message) {
        super(message);
    }

}
