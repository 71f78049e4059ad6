package unnamed;

/**
 * The common type of ListHolder (a list of items) and the two stateless singletons SharedInstance and
 * SingletonHolder3; its implementations declare no shared members, so it has none.
 */
public interface MapHolder2 {
}
