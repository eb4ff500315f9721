package unnamed;

public class DrawLayer {

}
