package unnamed;

/** Stand-in for the renamed built-in service provider. */
public final class DefaultProvider implements Provider {
}
