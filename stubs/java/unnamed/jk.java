package unnamed;

/** Stand-in for ColorFilter under its obfuscated name. */
public class jk {
}
