package unnamed;

public class CellColorProvider {

}
