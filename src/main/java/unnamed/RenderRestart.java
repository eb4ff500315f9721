package unnamed;

public class RenderRestart {

}
