package unnamed;

/** More of the app's generated string resource table (the plans screen's): each entry is the string resource of that name. */
public abstract class TrialStrings {
    public static final LazyHolder trialButtonText = ResourceTable.string("trial_button_text");
}
