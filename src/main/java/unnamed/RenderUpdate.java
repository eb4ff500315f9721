package unnamed;

public class RenderUpdate {

}
