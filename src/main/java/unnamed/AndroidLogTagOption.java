/*
 * Declares, on a source-only annotation, the String-typed option key "android_log_tag".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AndroidLogTagOption {

    OptionKey logTagConfig = new OptionKey("android_log_tag", String.class, false, false);
}
