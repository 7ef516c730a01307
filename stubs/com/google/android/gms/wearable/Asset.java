// Stand-in: the Wearable Data Layer's Asset (a blob sent with a data item), holding its bytes, digest,
// file descriptor and URI as given. No Wear OS service is reached here.
package com.google.android.gms.wearable;

public final class Asset {
    public final byte[] data;
    public final String digest;
    public final Object fileDescriptor;
    public final Object uri;

    public Asset(byte[] data, String digest, Object fileDescriptor, Object uri) {
        this.data = data;
        this.digest = digest;
        this.fileDescriptor = fileDescriptor;
        this.uri = uri;
    }
}
