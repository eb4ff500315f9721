package unnamed;

public class GaugeDrawLambda {

}
