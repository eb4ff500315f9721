package unnamed;

/** The component gained focus (an interaction under this name in the elevation animation). */
public class DoubleVector implements InteractionEvent {
}
