package unnamed;

public class SelectionPathState {
    public void getValue(){
        throw new UnsupportedOperationException("SelectionPathState.getValue");
    }
}
