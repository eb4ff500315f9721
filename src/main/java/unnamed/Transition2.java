package unnamed;
public class Transition2 {}
