package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the renamed SimpleMetadataDecoder (decode = j); the name also serves Compose helpers elsewhere. */

public abstract class gx0 {
    public abstract hd1 j(id1 input, ByteBuffer data);
}
