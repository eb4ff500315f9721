package unnamed;

public class SelectionListBlock {

}
