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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    private static Composition compose(Function2 content) {
        return new Composition(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), content);
    }

    /** Runs the main looper until {@code done} holds (at most 10 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Composition screen, String text) {
        for (String key : text.split("")) {
            assertTrue(key, screen.click(key));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static final class Click implements ContentLambda, vl0 {
        final AtomicInteger count = new AtomicInteger();

        @Override
        public Object b() {
            count.incrementAndGet();
            return au2.a;
        }
    }

    @Test
    public void aCheckedLabelShowsItsTextAndCheck() {
        String checked = compose((composer, changed) -> new CheckedLabel("Русский", true).d(b72.a, composer, 0)).print();
        assertTrue(checked, checked.contains("Text \"Русский\"") && checked.contains("Icon \"Filled.Check\""));
        String unchecked = compose((composer, changed) -> new CheckedLabel("English", false).d(b72.a, composer, 0)).print();
        assertFalse(unchecked, unchecked.contains("Icon"));
    }

    @Test
    public void aStateWriteRecomposesWhatReadsIt() {
        MutableIntState count = new MutableIntState(1);
        Composition composition = compose((composer, changed) -> new CheckedLabel("n=" + count.getIntValue(), false).d(b72.a, composer, 0));
        count.setIntValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(composition.print(), composition.print().contains("\"n=2\""));
        assertEquals(2, count.getIntValue());
    }

    @Test
    public void aNavigationButtonClicksWhenEnabled() {
        Click click = new Click();
        Composition composition = compose((composer, changed) ->
                new NavItemContent(ModifierChain.EMPTY, false, true, click, true, true, "Поиск", null).invoke(composer, 0));
        assertTrue(composition.click("Поиск"));
        assertEquals(1, click.count.get());
        Composition disabled = compose((composer, changed) ->
                new NavItemContent(ModifierChain.EMPTY, false, true, click, false, true, "Поиск", null).invoke(composer, 0));
        assertFalse(disabled.click("Поиск"));
    }

    @Test
    public void theSearchScreenTypesSearchesAndShowsWhatIsAvailable() throws Exception {
        com.sun.net.httpserver.HttpServer tmdb = standin.TmdbStandIn.start(0), backend = standin.BackendStandIn.start(0);
        System.setProperty("braleza.tmdb", "http://127.0.0.1:" + tmdb.getAddress().getPort());
        System.setProperty("braleza.backend", "http://127.0.0.1:" + backend.getAddress().getPort());
        try {
            BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            android.content.pm.ResolveInfo recognizer = new android.content.pm.ResolveInfo();
            recognizer.activityInfo = new android.content.pm.ActivityInfo();
            recognizer.activityInfo.packageName = "speech";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(VoiceSearchKt.createSpeechIntent(), recognizer);
            ArrayList<Object> chosen = new ArrayList<>();
            Composition screen = new Composition(activity, new FrameLayout(activity), (Function2) (composer, changed) -> {
                VoiceSearchKt.VoiceSearch(new TmdbRepository(), item -> chosen.add(item), () -> au2.a, sd1.a, kx0.G(null), (en0) composer, 0);
                return au2.a;
            });
            // An empty query does nothing: the keyboard stays.
            assertTrue(screen.click("OK"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.print(), screen.print().contains("\"Пробел\"") && !screen.print().contains("Поиск…"));
            assertTrue(screen.click("RU"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.print(), screen.print().contains("\"EN\"") && screen.print().contains("\"q\"") && !screen.print().contains("\"й\""));
            assertTrue(screen.click("EN"));
            shadowOf(Looper.getMainLooper()).idle();
            type(screen, "матрица");
            assertTrue(screen.print(), screen.print().contains("Text \"матрица\""));
            assertTrue(screen.click("OK"));
            await(() -> screen.print().contains("Text \"Матрица\""));
            String results = screen.print();
            assertTrue(results, results.contains("«матрица»") && results.contains("Text \"Матрица\"") && !results.contains("Революция"));
            assertTrue(screen.click("Матрица"));
            assertEquals("movie:603", ((AvailabilityItem) chosen.get(0)).id);
            // Back on the keyboard, a title TMDB does not know finds nothing.
            assertTrue(screen.click("Назад"));
            shadowOf(Looper.getMainLooper()).idle();
            type(screen, "ъ");
            assertTrue(screen.click("OK"));
            await(() -> screen.print().contains("Ничего не найдено"));
            assertTrue(screen.print(), screen.print().contains("«матрицаъ»") && screen.print().contains("Ничего не найдено"));
            // Voice input: the recognizer's answer is searched.
            assertTrue(screen.click("Назад"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.click("Голосовой поиск"));
            android.content.Intent said = new android.content.Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(List.of("Матрица")));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, said);
            await(() -> screen.print().contains("«Матрица»") && !screen.print().contains("Поиск…"));
            assertTrue(screen.print(), screen.print().contains("Text \"Матрица\""));
            screen.dispose();
        } finally {
            tmdb.stop(0);
            backend.stop(0);
            System.clearProperty("braleza.tmdb");
            System.clearProperty("braleza.backend");
        }
    }

    @Test
    public void theFilterPanelShowsTheChosenOptionsOpensASectionAndResets() {
        ri1 filters = kx0.G(new FilterOptions("28", "", "2001", "", "")), opened = kx0.G(null);
        HashMap<Object, Object> requesters = new HashMap<>();
        for (Object kind : SectionKind.tabs) requesters.put(kind, new mj0());
        Composition panel = compose((composer, changed) -> new FilterPanelContent((FilterOptions) filters.getValue(), new mj0(), new mj0(),
                value -> {
                    filters.setValue(value);
                    return au2.a;
                }, requesters, false, kx0.G(null), kx0.G(0), new mj0(), opened).d(new ul(900), composer, 0));
        String shown = panel.print();
        assertTrue(shown, shown.contains("\"боевик\"") && shown.contains("\"Страна\"") && shown.contains("\"2001\"") && shown.contains("\"Сбросить\""));
        assertTrue(panel.click("Страна"));
        assertEquals(SectionKind.COUNTRY, opened.getValue());
        assertTrue(panel.click("Сбросить"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.print(), panel.print().contains("\"Жанр\"") && panel.print().contains("\"Год\"") && !panel.print().contains("боевик"));
    }

    private static AvailabilityItem item(String id, String title) {
        return new AvailabilityItem(id, title, "", "", "", "", "", "", "", "--", "Фильм", null, null, null);
    }

    @Test
    public void theHomeRowsShowTheirTitlesAndHandClicksOn() {
        ArrayList<Object> clicked = new ArrayList<>();
        AvailabilityItem matrix = item("movie:603", "Матрица"), series = item("tv:1396", "Во все тяжкие");
        boolean[] compact = {false};
        Composition home = compose((composer, changed) -> new TrendingScreen(compact[0], List.of(item("movie:1", "Брат")), clicked::add, null, null, null,
                (kind, item) -> { }, List.of(matrix), clicked::add, null, null, List.of(series), null, null, List.of(), null, new MutableIntState(0)).invoke(composer, 0));
        String shown = home.print();
        assertTrue(shown, shown.contains("\"Фильмы в тренде\"") && shown.contains("\"Матрица\"") && shown.contains("\"Сериалы в тренде\"")
                && shown.contains("\"Во все тяжкие\"") && !shown.contains("Свободные фильмы") && !shown.contains("Брат"));
        assertTrue(home.click("Во все тяжкие"));
        assertEquals(List.of(series), clicked);
        compact[0] = true;
        home.compose();
        assertTrue(home.print(), home.print().contains("\"Брат\"") && home.print().contains("\"Фильмы в тренде\""));
    }

    @Test
    public void theDetailsHeaderShowsTheTitleAndHidesAMissingRating() {
        ri1 play = kx0.G(false), message = kx0.G(null);
        TimerEntry[] entry = {new TimerEntry("Матрица", "The Matrix", "1999", "США", "8.2", "Фильм")};
        Composition header = compose((composer, changed) -> new TimerItemContent(entry[0], 136, "Хакер Нео узнаёт правду.", false, "фантастика",
                new mj0(), null, null, false, new mj0(), new mj0(), true, null, null, RuntimeEnvironment.getApplication(),
                play, kx0.G(null), kx0.G(null), kx0.G(null), kx0.G(null), message, kx0.G(null)).f(composer, 0));
        String shown = header.print();
        assertTrue(shown, shown.contains("\"Матрица\"") && shown.contains("\"1999\"") && shown.contains("\"·\"") && shown.contains("Badge")
                && shown.contains("\"8.2\"") && shown.contains("\"Время\"") && shown.contains("\"2:16:00\"") && shown.contains("Хакер Нео"));
        assertTrue(header.click("Смотреть"));
        assertEquals(true, play.getValue());
        entry[0] = new TimerEntry("Во все тяжкие", "", "2008", "", "--", "Сериал");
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
        Composition grid = compose((composer, changed) -> new ControlsRenderer(0, null, new ConditionCheck(), new ConditionCheck(), item -> null,
                opened::add, kx0.G(items), kx0.G(null), requesters).renderControls(composer, 0));
        String shown = grid.print();
        assertEquals(shown, 2, shown.lines().filter(line -> line.trim().equals("Row")).count());
        assertEquals(shown, 12, shown.lines().filter(line -> line.trim().equals("Box")).count());
        assertTrue(shown, shown.contains("\"Фильм 1\"") && shown.contains("\"Фильм 8\""));
        assertTrue(grid.click("Фильм 7"));
        assertEquals(List.of(items.get(6)), opened);
    }
}
