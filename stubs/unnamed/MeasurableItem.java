// Stand-in: Compose UI's Measurable (a layout child that gives its placeable for constraints), under the
// name the app's measure code casts children to.
package unnamed;

public interface MeasurableItem {
    PlaceableItem measure(long constraints);
}
