/*
 * Writes one of several preset entry groups into a Bundle, chosen by kind, and fills the entries
 * from the stored value and flag.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFiller implements BundleWriter {
    public final byte kind;
    public final Object value;
    public final boolean flag;

    public BundleFiller(byte kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void write(Object target) {
        byte kind = this.kind;
        Object value = this.value;
        boolean flag = this.flag;
        // target must be a Bundle in every branch, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    String s = (String) value;
                    Bundle bundle = (Bundle) target;
                    // A null string writes nothing, so is_afai_lat appears only alongside afai, in
                    // the bundle returned by bx8.b.
                    if (s != null) {
                        BaseBundle bundle1 = bx8.b("", bundle);
                        bundle1.putString("afai", s);
                        bundle1.putBoolean("is_afai_lat", flag);
                    }
                    return;
                }
            case 1:
                {
                    BaseBundle bundle = (Bundle) target;
                    bundle.putString("", (String) value);
                    // The second entry is added only when flag is true.
                    if (flag) {
                        bundle.putString("", "1");
                    }
                    return;
                }
            default:
                {
                    BaseBundle bundle = (Bundle) target;
                    xe9 key = bf9.y6;
                    // Any kind other than 0 and 1 lands here. app_switched is written only when
                    // the d79 lookup for bf9.y6 yields true.
                    if ((Boolean) d79.e.c.a(key)) {
                        bundle.putBoolean("app_switched", flag);
                    }
                    lxc status = (lxc) value;
                    // A null status skips the rest, and a type other than 1 or 2 adds nothing.
                    if (status != null) {
                        int type = status.a;
                        if (type == 1) {
                            bundle.putString("", "");
                        } else if (type == 2) {
                            bundle.putString("", "");
                        }
                    }
                    return;
                }
        }
    }
}
