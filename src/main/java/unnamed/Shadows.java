package unnamed;

public class Shadows {

}
