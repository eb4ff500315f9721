package unnamed;

/**
 * A text's selection controller (AnnotatedTextElement): the selection state it keeps (a SelectionParams) and whether
 * it is registered as selectable. GUESS: no selection registrar stands, so registering only marks it.
 */
public class SelectionCoordinator {
    public Object selectionState;
    public boolean registered;

    public void unregister(){
        this.registered = false;
    }
    public void register(){
        this.registered = true;
    }
}
