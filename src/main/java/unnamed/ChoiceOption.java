package unnamed;

/** An option of a menu's option list (ContentLambda2 kind 1), with its label; the list it is picked from is handed in. */
public enum ChoiceOption {
    ;

    public final TextKey label;

    ChoiceOption(TextKey label) {
        this.label = label;
    }
}
