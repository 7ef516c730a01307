/*
 * A github.com source that holds a host string. Copying creates a new instance with the same host.
 * writeToParcel stores the host as field 1 inside an object header, and CREATOR is a
 * SafeParcelCreator built with kind 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubSource extends SourceBase {
	public static final Parcelable.Creator<GithubSource> CREATOR = new SafeParcelCreator((byte) 18);
	public final String host;

	public GithubSource(String host) {
		// The host is checked by checkNotEmpty before it is stored.
		ComposeUtils2.checkNotEmpty(host);
		this.host = host;
	}

	@Override
	public final String getDomain() {
		return "github.com";
	}

	@Override
	public final SourceBase getCopy() {
		return new GithubSource(host);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The header position returned here must be passed to finishObjectHeader after every field
		// is written.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 1, host);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
