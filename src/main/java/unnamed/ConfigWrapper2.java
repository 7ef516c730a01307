/*
 * Thin ConfigBase subclass that passes its GeneratedMessageLite source unchanged to the base
 * constructor.
 */
package unnamed;

public final class ConfigWrapper2 extends ConfigBase {
    public ConfigWrapper2(GeneratedMessageLite source) {
        super(source);
    }
}
