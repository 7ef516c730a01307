/*
 * One restart lambda that serves two Badge composables. The constructor that is used fills its own
 * group of fields and sets form, and invoke switches on form to replay either titledCard or
 * headerBar. The other group of fields stays null or zero and is never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.headerBar / Badge.titledCard with the same arguments. */
public final class TitledCardHeaderBarRestart implements Function2 {
    private String title0;
    private String subtitle0;
    private ComposableLambda content0;
    private int changed0;
    private int defaultMask0;
    private String actionLabel1;
    private ComposableLambda leading1;
    private Producer onAction1;
    private int changed1;
    private int defaultMask1;
    /**
     * 0 selects the titledCard fields and 1 selects the headerBar fields, and it is set only by
     * the constructors.
     */
    private int form;

    /**
     * The two constructors differ in the types of their second and third parameters, so a null
     * literal as the second argument could not choose between them and would not compile.
     */
    public TitledCardHeaderBarRestart(String title, String subtitle, ComposableLambda content, int changed, int defaultMask) {
        this.title0 = title;
        this.subtitle0 = subtitle;
        this.content0 = content;
        this.changed0 = changed;
        this.defaultMask0 = defaultMask;
        this.form = 0;
    }

    public TitledCardHeaderBarRestart(String actionLabel, ComposableLambda leading, Producer onAction, int changed, int defaultMask) {
        this.actionLabel1 = actionLabel;
        this.leading1 = leading;
        this.onAction1 = onAction;
        this.changed1 = changed;
        this.defaultMask1 = defaultMask;
        this.form = 1;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        switch (form) {
            case 0:
                // Each branch sets bit 0 on its own stored flags: for example, changed0 = 0
                // becomes 1.
                Badge.titledCard(title0, subtitle0, content0, (Composer) composer, NodeUpdater.updateChangedFlags(changed0 | 1), defaultMask0);
                break;
            // Any form other than 0 ends up here, and the constructors only ever produce 1.
            default:
                Badge.headerBar(actionLabel1, leading1, onAction1, (Composer) composer, NodeUpdater.updateChangedFlags(changed1 | 1), defaultMask1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
