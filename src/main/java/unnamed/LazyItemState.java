package unnamed;
public class LazyItemState {}
