/*
 * Holds one shared default style: a DelegateState wrapping a ThemeBuilder built with code 10 when
 * the class loads.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final DelegateState DEFAULT_STYLE;
    static {
        ThemeBuilder theme = new ThemeBuilder((byte) 10);
        DEFAULT_STYLE = new DelegateState(theme);
    }

}
