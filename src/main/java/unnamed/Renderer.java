package unnamed;

public interface Renderer {

}
