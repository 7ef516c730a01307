package unnamed;

/**
 * A feature of the app that the container may provide; the reader settings popup looks it up once
 * (ColorPalettes) and shows the volume-key rows whether or not it is there.
 */
public interface FeatureService {
}
