package unnamed;

/** Stand-in: Compose UI's FontFamily under one of the app's renamed names (see FontFamily); d is the default family. */
public final class kd2 extends FontFamily {
    public kd2(String name) {
        super(name);
    }

    public static final kd2 d = new kd2("default");
}
