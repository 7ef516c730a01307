// Stand-in: the ads SDK's ad event, named by its kind (loaded, shown, clicked ...).
package unnamed;

public final class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
