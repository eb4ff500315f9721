package unnamed;

public class TextUnitType {

}
