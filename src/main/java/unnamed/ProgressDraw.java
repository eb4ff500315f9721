package unnamed;

public class ProgressDraw {

}
