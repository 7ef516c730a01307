// Stand-in: Compose UI's AccessibilityAction: a semantics action's label and what it runs.
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Producer action;

    public AccessibilityAction(String label, Producer action) {
        this.label = label;
        this.action = action;
    }
}
