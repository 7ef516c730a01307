/*
 * Copies a NativeAdImageInterface into final fields when constructed, reading drawable, URI, scale,
 * rotation and sample rate in that order through separate remote calls. Each read has its own try
 * block. A failing call is reported and leaves only its own field at the default, while the later
 * reads still run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

// Reads all values of an image source once, falling back to defaults on remote errors.
public final class NativeImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int rotation;
    public final int sampleRate;
    public final NativeAdImageInterface source;

    public NativeImage(NativeAdImageInterface imageSource) {
        this.source = imageSource;
        Drawable drawable = null;
        try {
            ObjectWrapper wrapped = imageSource.zza();
            // A null wrapper gives a null drawable and skips the unwrap call.
            drawable = wrapped != null ? (Drawable) BinderWrapper.unwrap(wrapped) : null;
        } catch (RemoteException e) {
            ErrorReporter.report("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = imageSource.zzb();
        } catch (RemoteException e2) {
            ErrorReporter.report("", e2);
        }
        this.uri = uri;
        // Scale defaults to 1.0 when the read fails; rotation and sample rate default to -1.
        double d = 1.0d;
        try {
            d = imageSource.zzc();
        } catch (RemoteException e3) {
            ErrorReporter.report("", e3);
        }
        this.scale = d;
        int i = -1;
        try {
            i = imageSource.zzd();
        } catch (RemoteException e4) {
            ErrorReporter.report("", e4);
        }
        this.rotation = i;
        int i2 = -1;
        try {
            i2 = imageSource.zze();
        } catch (RemoteException e5) {
            ErrorReporter.report("", e5);
        }
        this.sampleRate = i2;
    }
}
