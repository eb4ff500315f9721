package unnamed;

public class BorderCanvas {

}
