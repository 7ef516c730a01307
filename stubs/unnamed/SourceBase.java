// Stand-in: Firebase Auth's AuthCredential under its renamed name, the base of GithubSource: a provider's
// credential, which names its provider and copies itself (the auth stand-in signs nobody in).
package unnamed;

import android.os.Parcelable;

public abstract class SourceBase implements Parcelable {
    /** The provider's id, such as "github.com". */
    public abstract String getDomain();

    public abstract SourceBase getCopy();

    @Override
    public int describeContents() {
        return 0;
    }
}
