// Stand-in for androidx.lifecycle's LifecycleOwner and Lifecycle (an AAR) under the renamed names
// that MultiTypeHolder's image-request role (the lifecycle a request's context belongs to) and
// LifecycleBoundObserver call.
package unnamed;

public interface LifecycleOwner {
  HostRoot getLifecycle();
}
