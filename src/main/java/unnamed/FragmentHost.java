// Stand-in for androidx.fragment (an AAR) under the renamed names that MultiTypeHolder's
// fragment-lifecycle role calls: a fragment manager (FragmentHost) with its parent fragment, host
// callback and lifecycle-callback dispatcher, and a fragment (FragmentInfo) with its manager.
package unnamed;

import android.content.Context;

public class FragmentHost {
  public FragmentInfo parent;
  public final HostCallback hostCallback;
  public final MultiTypeHolder lifecycleCallbacks = new MultiTypeHolder(this);

  public FragmentHost(Context context, FragmentInfo parent) {
    this.hostCallback = new HostCallback(context);
    this.parent = parent;
  }
}

final class HostCallback {
  final Context context;

  HostCallback(Context context) {
    this.context = context;
  }
}

class FragmentInfo {
  final FragmentHost holder;

  FragmentInfo(FragmentHost holder) {
    this.holder = holder;
  }

  /** The manager the fragment is added to. */
  FragmentHost getHolder() {
    return holder;
  }
}
