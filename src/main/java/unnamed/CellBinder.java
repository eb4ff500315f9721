package unnamed;

public class CellBinder {

}
