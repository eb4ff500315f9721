package unnamed;

/** Elevation in dp a button rises to while hovered; pressed or idle it stays at 0. */
public final class ButtonElevation {
    public final float elevation;

    public ButtonElevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonElevation && ((ButtonElevation) other).elevation == this.elevation;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.elevation);
    }
}
