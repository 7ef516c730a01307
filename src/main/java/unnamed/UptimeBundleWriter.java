/*
 * Writes the long given at construction into a Bundle under the key "cldut"; the argument to write
 * must be a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class UptimeBundleWriter implements BundleWriter {

    public final long uptimeMillis;

    public UptimeBundleWriter(final long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final void write(final Object o) {
        ((Bundle)o).putLong("cldut", this.uptimeMillis);
    }
}
