package unnamed;

public class FontChoice {

}
