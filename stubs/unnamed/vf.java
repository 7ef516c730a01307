// Stand-in: Compose UI's Path() factory under its renamed name (an Android path, see PathWrapper).
package unnamed;

public final class vf {
    private vf() {
    }

    public static sf a() {
        return new PathWrapper(new android.graphics.Path());
    }
}
