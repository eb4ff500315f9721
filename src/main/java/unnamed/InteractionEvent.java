package unnamed;

/** An interaction as the elevation animation tells them apart (press, hover, focus, drag start). */
public interface InteractionEvent extends Interaction {
}
