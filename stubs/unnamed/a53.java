// Stand-in: Play services' default clock under its renamed name (play-services-basement is an AAR,
// not served here): f() gives the one instance, a() the wall-clock time in milliseconds.
package unnamed;

public final class a53 {
    private static final a53 INSTANCE = new a53();

    private a53() {
    }

    public static a53 f() {
        return INSTANCE;
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
