package unnamed;

public class LabelDrawLambda {

}
