package unnamed;

public class DrawLambda2 {

}
