// Stand-in: Glance's widget layout proto (Glance is not served): the action config of an element.
package unnamed;

public final class WidgetConfig {
    public ActionMessage config;

    public void setConfig(ActionMessage config) {
        this.config = config;
    }
}
