package unnamed;

public class DrawTileLambda {

}
