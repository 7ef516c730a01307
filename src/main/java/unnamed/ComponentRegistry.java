package unnamed;

/**
 * A Component that also exposes its Loader.
 */
public interface ComponentRegistry extends Component {
    Loader getLoader();
}
