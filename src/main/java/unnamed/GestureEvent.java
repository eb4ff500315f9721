package unnamed;

/** A drag started on the component. */
public class GestureEvent implements InteractionEvent {
}
