// Stand-in: Compose's SemanticsProperties keys under the project's renamed name.
package unnamed;

public final class Keys {
    private Keys() {
    }

    public static final TypeKey modeKey = new TypeKey("LiveRegion");
    public static final TypeKey textKey = new TypeKey("StateDescription");
    public static final TypeKey amountKey = new TypeKey("ProgressBarRangeInfo");
    public static final TypeKey descriptionKey = new TypeKey("ContentDescription");
    public static final TypeKey roleKey = new TypeKey("Role");
}
