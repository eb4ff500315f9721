package unnamed;

/** Controls the overlay shown over a host view. */
public class OverlayController {
    public final RectOwner rectOwner;
    public boolean showing;

    public OverlayController(RectOwner rectOwner) {
        this.rectOwner = rectOwner;
    }
}
