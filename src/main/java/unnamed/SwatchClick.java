package unnamed;

/** A Code Breaker palette swatch's click (CodeBreakerTower, kind 1): selects that colour. */
public final class SwatchClick implements d40 {
    public final int colour;
    public final w21 selectedColour;
    public final byte kind;

    public SwatchClick(int colour, w21 selectedColour, byte kind) {
        this.colour = colour;
        this.selectedColour = selectedColour;
        this.kind = kind;
    }

    @Override
    public Object a() {
        selectedColour.setIntValue(colour);
        return kotlin.Unit.INSTANCE;
    }
}
