// Stand-in: the renamed name of Compose's RememberObserver that painters implement (the served
// runtime's interface: remembered, forgotten, abandoned).
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface PainterContract extends RememberObserver {
}
