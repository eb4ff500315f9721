package unnamed;

public class Shape {

}
