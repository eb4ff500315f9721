package unnamed;

public class SelectionCoordinator {
    public Object selectionState;
    public void unregister(){
        throw new UnsupportedOperationException("SelectionCoordinator.unregister");
    }
    public void register(){
        throw new UnsupportedOperationException("SelectionCoordinator.register");
    }
}
