package unnamed;

import java.util.List;

/** The home screen's rows of poster cards: a titled row with its icon, and the compact screen's film list. */
public final class ContentRow {
    private ContentRow() {
    }

    /** A row: icon and title above one card per item; a card's click hands its item to {@code onClick}. */
    public static void render(String title, List items, JobBody onClick, Object onFocus, ImageVector2 icon, ContentLambda itemContent,
            SlotLambda modifier, SlotLambda firstModifier, ContentLambda filmsItemContent, ContentLambda stateBinding, JobBody repositoryBinding,
            float top, float bottom, Composer composer, int changed, int changed1) {
        composer.emit("Column", ModifierChain.EMPTY, null);
        composer.emit("Row", ModifierChain.EMPTY, null);
        IconComposable.a(icon, null, null, 0L, composer, 0, 0);
        Widgets.text(title, composer);
        composer.endNode();
        composer.emit("Row", ModifierChain.EMPTY, null);
        for (Object item : items) ComposeUpdater.renderItem((AvailabilityItem) item, onClick::invoke, sd1.a, null, null, null, null, null, null, composer, 0, 0);
        composer.endNode();
        composer.endNode();
    }

    /** The compact screen's film list: one card per item, each kept under {@code key}'s value for it. */
    public static void list(List items, JobBody onClick, JobBody key, Composer composer) {
        composer.emit("Column", ModifierChain.EMPTY, null);
        for (Object item : items) {
            composer.startMovableGroup(-2, key.invoke(item));
            ComposeUpdater.renderItem((AvailabilityItem) item, onClick::invoke, sd1.a, null, null, null, null, null, null, composer, 0, 0);
            composer.endGroup();
        }
        composer.endNode();
    }
}
