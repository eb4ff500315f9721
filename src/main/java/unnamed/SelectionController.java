package unnamed;

public class SelectionController {
    public Object /* used: displayItem,cellLabel,textLayout*/ state;
    public Pair2 getSelection(){
        throw new UnsupportedOperationException("SelectionController.getSelection");
    }
    public HandleType getDraggingHandle(){
        throw new UnsupportedOperationException("SelectionController.getDraggingHandle");
    }
    public void setSelection(int p0){
        throw new UnsupportedOperationException("SelectionController.setSelection");
    }
}
