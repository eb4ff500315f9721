package unnamed;

public class HueStyle {

}
