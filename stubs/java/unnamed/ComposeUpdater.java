package unnamed;

/** Stand-in for a renamed grab-bag of library helpers; here thread(name) { }. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static Thread runInThread(String name, Runnable block) {
        return Coroutines.enqueueAsync(name, block);
    }
}
