/*
 * Supplies a Config on request through its one getConfig method.
 */
package unnamed;

public interface ConfigProvider {
    public abstract Config getConfig();
}
