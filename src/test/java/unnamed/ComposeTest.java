package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    private static Composition compose(Function2 content) {
        return new Composition(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), content);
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
}
