/*
 * Renders single composables into a Composition under Robolectric and checks the printed tree,
 * where texts appear quoted after their node kind and icons by name. compose wraps a content
 * lambda in a Composition on a fresh FrameLayout. The tests then read print() and press nodes with
 * click(text). The header test changes values passed in and idles the main looper, after which the
 * printed tree must reflect the change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    private static Composition compose(Function2 content) {
        return new Composition(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), content);
    }

    @Test
    public void aCheckedLabelShowsItsTextAndCheck() {
        String checked = compose((composer, changed) -> new CheckedLabel("Русский", true).d(b72.a, composer, 0)).print();
        assertTrue(checked, checked.contains("Text \"Русский\"") && checked.contains("Icon \"Filled.Check\""));
        String unchecked = compose((composer, changed) -> new CheckedLabel("English", false).d(b72.a, composer, 0)).print();
        // Any "Icon" at all fails the unchecked case, not just the check icon.
        assertFalse(unchecked, unchecked.contains("Icon"));
    }

    private static AvailabilityItem item(String id, String title) {
        return new AvailabilityItem(id, title, "", "", "", "", "", "", "", "--", "Фильм", null, null, null);
    }

    @Test
    public void theDetailsHeaderShowsTheTitleAndHidesAMissingRating() {
        ri1 play = kx0.G(false), message = kx0.G(null);
        // An array, so the content lambda reads entry[0] afresh on each recomposition after the
        // test replaces it.
        DetailsHeaderInfo[] entry = {new DetailsHeaderInfo("Матрица", "The Matrix", "1999", "США", "8.2", "Фильм")};
        // 136 is printed as "2:16:00", since 136 = 2 × 60 + 16.
        Composition header = compose((composer, changed) -> new DetailsHeaderContent(entry[0], 136, "Хакер Нео узнаёт правду.", false, "фантастика",
                new mj0(), null, null, false, new mj0(), new mj0(), true, null, null, RuntimeEnvironment.getApplication(),
                play, kx0.G(null), kx0.G(null), kx0.G(null), kx0.G(null), message, kx0.G(null)).f(composer, 0));
        String shown = header.print();
        assertTrue(shown, shown.contains("\"Матрица\"") && shown.contains("\"1999\"") && shown.contains("\"·\"") && shown.contains("Badge")
                && shown.contains("\"8.2\"") && shown.contains("\"Время\"") && shown.contains("\"2:16:00\"") && shown.contains("Хакер Нео"));
        // Pressing "Смотреть" must set the play value to true.
        assertTrue(header.click("Смотреть"));
        assertEquals(true, play.getValue());
        entry[0] = new DetailsHeaderInfo("Во все тяжкие", "", "2008", "", "--", "Сериал");
        // entry[0] was swapped just before, so after the idle the header shows the series entry
        // with a "--" rating: no badge, "Серия" shown, and the message text.
        message.setValue("Нет раздач");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(header.print(), !header.print().contains("Badge") && header.print().contains("\"Серия\"") && header.print().contains("\"Нет раздач\""));
    }

    @Test
    public void theCatalogGridShowsRowsOfCardsPaddedToSix() {
        ArrayList<Object> opened = new ArrayList<>(), items = new ArrayList<>();
        for (int i = 1; i <= 8; i++) items.add(item("movie:" + i, "Фильм " + i));
        HashMap<Object, Object> requesters = new HashMap<>();
        requesters.put(SectionKind.CATEGORY, new ConditionCheck());
        Composition grid = compose((composer, changed) -> new CatalogGrid(0, null, new ConditionCheck(), new ConditionCheck(), item -> null,
                opened::add, kx0.G(items), kx0.G(null), requesters).renderControls(composer, 0));
        String shown = grid.print();
        // Eight items in rows of six give two rows, and the second row is padded with four empty
        // boxes, so there are 8 + 4 = 12 boxes.
        assertEquals(shown, 2, shown.lines().filter(line -> line.trim().equals("Row")).count());
        assertEquals(shown, 12, shown.lines().filter(line -> line.trim().equals("Box")).count());
        assertTrue(shown, shown.contains("\"Фильм 1\"") && shown.contains("\"Фильм 8\""));
        assertTrue(grid.click("Фильм 7"));
        // The click passes the seventh item, index 6, to the opened callback.
        assertEquals(List.of(items.get(6)), opened);
    }
}
