/*
 * Passes seed 0 to SeedHolder, yet getRandom returns the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends SeedHolder {
    public RandomProvider() {
        super(0);
    }

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
