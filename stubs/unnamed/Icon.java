// Stand-in: the resources library's DrawableResource as the menus name it (DrawableResource is one).
package unnamed;

public interface Icon {
}
