// Stand-in: the ads SDK's status of an ad request under its renamed name: its type (a), which BundleFiller
// kind 2 writes into the request's bundle.
package unnamed;

public final class lxc {
    public final int a;

    public lxc(int type) {
        this.a = type;
    }
}
