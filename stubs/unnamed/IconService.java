// Stand-in: Compose UI's PointerIconService (renamed), which LocalKeys.iconService provides to modifier nodes.
package unnamed;

public interface IconService {
}
