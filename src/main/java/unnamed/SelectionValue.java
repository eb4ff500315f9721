package unnamed;

public class SelectionValue {

}
