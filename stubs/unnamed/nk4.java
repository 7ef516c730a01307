// Stand-in: Compose UI's LayoutCoordinates under a renamed name (where a laid-out child stands).
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface nk4 extends LayoutCoordinates {
}
