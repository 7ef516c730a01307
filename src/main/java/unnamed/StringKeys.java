package unnamed;

/** String resources of the plan prompt, the cloud screens and the tag picker. */
public final class StringKeys {
    private StringKeys() {
    }

    public static final LazyHolder planRequiredMessage = ResourceTable.string("plan_required_message");
    public static final LazyHolder cloudUnavailable = ResourceTable.string("cloud_unavailable");
    public static final LazyHolder CONFIRM_LABEL = ResourceTable.string("confirm_label");
}
