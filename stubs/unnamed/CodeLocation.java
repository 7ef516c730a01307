// Stand-in: Flogger's LogSite (the class, method and line a log statement stands at) under its
// renamed name; hands on to com.google.common.flogger.LogSite.
package unnamed;

import com.google.common.flogger.LogSite;

public final class CodeLocation {
    /** LogSite.INVALID: no known location. */
    public static final CodeLocation none = new CodeLocation(LogSite.INVALID);

    public final LogSite site;

    public CodeLocation(LogSite site) {
        this.site = site;
    }

    public String className() {
        return site.getClassName();
    }

    public String methodName() {
        return site.getMethodName();
    }

    public int lineNumber() {
        return site.getLineNumber();
    }
}
