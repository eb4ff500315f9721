package unnamed;

public class GlowLambda {

}
