package unnamed;

public class LayerLambdas {

}
