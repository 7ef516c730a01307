package unnamed;

/** An action of the PDF reader's selection menu (a Producer the menu entries run). */
public interface Callback5 extends Producer {
}
