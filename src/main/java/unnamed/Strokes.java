package unnamed;

public class Strokes {

}
