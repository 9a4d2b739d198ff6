package unnamed;

/** Stand-in for the renamed flow a MediaResourceHolder serves as (Flow under another name). */
public interface ResourceFlow extends CollectableFlow {
}
