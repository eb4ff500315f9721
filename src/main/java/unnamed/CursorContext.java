package unnamed;

public class CursorContext {

}
