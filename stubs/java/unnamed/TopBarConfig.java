package unnamed;

/** Stand-in for LazyListState under a readable name: the first visible item's index. */
public final class TopBarConfig {
    public final int firstVisibleItemIndex;

    public TopBarConfig(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
