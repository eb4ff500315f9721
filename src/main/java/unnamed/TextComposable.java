package unnamed;

public class TextComposable {

}
