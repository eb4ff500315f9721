package unnamed;

public class PaintState {

}
