package unnamed;

/** Stand-in for an Alignment value under its obfuscated name. */
public class pj {
}
