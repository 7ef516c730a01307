package unnamed;

/** A bottom sheet that can be shown (the Drive shelf's file sheet). */
public interface SheetController {
    void show();
}
