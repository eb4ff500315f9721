package unnamed;

public class GradientBrushSpec {

}
