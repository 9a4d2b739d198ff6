package unnamed;

/** Owner of a download: the scope its tasks run in. */
public final class Downloader {
    public final ScopeOwner scopeOwner;

    public Downloader(ScopeOwner scopeOwner) {
        this.scopeOwner = scopeOwner;
    }

    /** What gives the download its coroutine scope. */
    public interface ScopeOwner {
        CoroutineScope getScope();
    }
}
