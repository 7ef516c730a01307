// Stand-in: a check whether a feature is on.
package unnamed;

public interface EnabledCheck {
    boolean isEnabled();
}
