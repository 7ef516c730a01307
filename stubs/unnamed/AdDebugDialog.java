// Stand-in: the ads SDK's debug menu dialog (its help link's handler is DialogClickHandler kind 2; nothing reads it).
package unnamed;

public final class AdDebugDialog {
}
