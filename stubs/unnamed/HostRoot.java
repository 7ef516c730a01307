// Stand-in for androidx.lifecycle's Lifecycle (an AAR) under the renamed name that
// MultiTypeHolder's image-request role returns for a request's context; no member is called.
package unnamed;

public abstract class HostRoot {
}
