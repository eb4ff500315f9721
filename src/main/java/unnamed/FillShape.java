package unnamed;

public class FillShape {

}
