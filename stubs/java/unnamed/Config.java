package unnamed;

/** Stand-in for the renamed configuration a ConfigProvider gives. */
public class Config {
}
