package unnamed;

/** Stand-in: Compose UI's FontWeight under one of the app's renamed names (see FontWeight); its named weights as TextWeight. */
public final class TextWeight extends FontWeight {
    private TextWeight(int weight) {
        super(weight);
    }

    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight REGULAR = NORMAL;
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight EMPHASIZED = new TextWeight(600);
    public static final TextWeight EMPHASIS = EMPHASIZED;
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight bold = BOLD;
}
