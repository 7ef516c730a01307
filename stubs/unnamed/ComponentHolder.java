// Stand-in for a Dagger component's holder of its bound instances (renamed): the view, its handle,
// the controller and the fragment it was built for.
package unnamed;

public class ComponentHolder {
    public Object view;
    public Object viewHandle;
    public Object controllerRef;
    public Object fragmentRef;
}
