package unnamed;

/** Content an overlay host renders over its view. */
public interface OverlayContent {
    void Content(RectOwner host, Callback onDismiss, Composer composer, int changed);
}
