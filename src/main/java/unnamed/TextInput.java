package unnamed;

public class TextInput {

}
