// Stand-in: the builder of Glance's widget layout proto (Glance is not served).
package unnamed;

public final class ConfigHolder extends ProtoBuilder {
    public ConfigHolder() {
        super(new WidgetConfig());
    }
}
