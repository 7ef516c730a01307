/*
 * LineSegmenter variant that fetches the signing certificates of an installed package; an unknown
 * package name makes getPackageInfo throw NameNotFoundException, which reaches the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads package signatures from {@link PackageManager} using {@link PackageManager#GET_SIGNATURES}. */
public final class PackageSignatureReader extends LineSegmenter {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureReader(byte mode) {
        super(mode);
    }
}
