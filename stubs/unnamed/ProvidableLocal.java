package unnamed;

/** Stand-in: a Compose composition local under another of the app's renamed names (see ShapeHolder: kind 0 static, else tracked). */
public class ProvidableLocal extends ShapeHolder {
    public ProvidableLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
