package unnamed;
public class la3 {}
