package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for LazyListScope and LazyItemScope: the list's content adds blocks of items; the stand-in composes every
 * item (nothing is lazy), each in its own group.
 */
public final class ItemScope {
    private final ArrayList<Object[]> blocks = new ArrayList<>();

    public void items(int count, LazyItemContent content) {
        blocks.add(new Object[]{count, content});
    }

    void render(Composer composer) {
        for (Object[] block : blocks) {
            for (int index = 0; index < (Integer) block[0]; index++) {
                composer.startGroup(index);
                ((LazyItemContent) block[1]).renderPages(this, index, composer, 0);
                composer.endGroup();
            }
        }
    }

    /** A LazyColumn: {@code content} adds the items, which are composed inside a Column node. */
    public static void lazyColumn(vd1 modifier, kotlin.jvm.functions.Function1<Object, Object> content, Composer composer) {
        ItemScope scope = new ItemScope();
        content.invoke(scope);
        composer.emit("Column", modifier, null);
        scope.render(composer);
        composer.endNode();
    }
}
