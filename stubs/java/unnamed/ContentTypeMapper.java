package unnamed;

/** Stand-in for the renamed key mapper of a reuse policy (content type of an item key). */
public interface ContentTypeMapper {
    Object b(Object key);
}
