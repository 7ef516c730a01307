package unnamed;

/**
 * The app's editions, in the order the paywall's switches read their ordinals: FREE, PRO (licence
 * or subscription), PRO_3H (the three-hour trial a rewarded ad grants) and PRO_PLUS (PRO with
 * cloud sync).
 */
public enum PlanTier {
    FREE("Free"),
    PRO("PRO"),
    PRO_3H("PRO 3h"),
    PRO_PLUS("PRO+");

    public final String label;

    PlanTier(String label) {
        this.label = label;
    }
}
