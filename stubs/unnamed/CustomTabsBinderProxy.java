// Stand-in: the name CustomTabsConnection gives the Custom Tabs service's proxy (BinderProxy3, the name the client casts to).
package unnamed;

public final class CustomTabsBinderProxy extends BinderProxy3 {
}
