/*
 * Modifier helpers for focus styling: padding, a theme-based focus background, and a grow effect
 * that scales to 1.04 and raises the z-index while focused. focusGrow relies on
 * rememberFocusState, which merges the caller's flag with the LocalFocusState value through three
 * remembered states. Remembered values are read with composer.P() and stored with l0 by position,
 * so their call order must stay fixed.
 */
package unnamed;

public abstract class FocusGrowKt {
	public static final StaticCompositionLocal LocalFocusState;

	static {
		final DefaultValueLambda defaultValue = new DefaultValueLambda((byte) 10);
		LocalFocusState = new StaticCompositionLocal(defaultValue, (byte) 1);
	}

	public static vd1 withDefaultPadding(final vd1 modifier, final int n) {
		float dp;
		// Bit 0 of n selects zero padding and otherwise 16 is used; for example, n = 0 gives
		// ElementPadding(16, 0, 16).
		if ((n & 0x1) != 0x0) {
			dp = 0.0f;
		} else {
			dp = 16.0f;
		}
		modifier.getClass();
		final ElementPadding padding = new ElementPadding(dp, 0.0f, dp);
		return modifier.d(new PaddingElement(padding));
	}

	public static final vd1 drawFocusBackground(final vd1 $this$drawFocusBackground, final q41 shape, final float alpha, jt color, en0 composer, int n) {
		$this$drawFocusBackground.getClass();
		shape.getClass();
		// Bit 2 (value 4) of n discards any passed color, so the focus background from
		// ContentColors.local is used instead.
		if ((n & 0x4) != 0x0) {
			color = null;
		}
		long n3;
		if (color == null) {
			composer.a0(-2037287476);
			n3 = ((ExtendedColors) composer.j(ContentColors.local)).getFocusBackground();
			composer.p(false);
		}
		else {
			composer.a0(-2037289398);
			composer.p(false);
			n3 = color.a;
		}
		final boolean changed = composer.c(alpha) | composer.f(shape) | composer.e(n3);
		Object onDraw = composer.P();
		// The draw lambda is rebuilt only when alpha, shape or color changed, or when the slot
		// still holds the lw.a empty marker.
		if (changed || onDraw == lw.a) {
			onDraw = new FocusBackgroundDraw(alpha, shape, n3);
			composer.l0(onDraw);
		}
		return zs2.s($this$drawFocusBackground, (Lambda1) onDraw);
	}

	public static final vd1 focusGrow(final vd1 $this$focusGrow, final boolean b, final en0 composer) {
		$this$focusGrow.getClass();
		final boolean rememberFocusState = rememberFocusState(b, composer);
		final ComposeState animateFloat = AnimateAsState.a(rememberFocusState ? 1.04f : 1.0f, tx0.X(150, null, 6), "focusGrow", composer, 3120, 20);
		final float depth = !rememberFocusState ? 0.0f : 1.0f;
		final vd1 $this$layered = $this$focusGrow.d(new ZIndexElement(depth));
		final boolean changed = composer.f(animateFloat);
		Object onDraw = composer.P();
		if (changed || onDraw == lw.a) {
			onDraw = new FocusListener(animateFloat, (byte) 0);
			composer.l0(onDraw);
		}
		return hi.B($this$layered, (Lambda1) onDraw);
	}

	public static final boolean rememberFocusState(final boolean b, final en0 composer) {
		final Boolean b2 = (Boolean) composer.j(FocusGrowKt.LocalFocusState);
		final boolean b3 = b2;
		Object o = composer.P();
		final ud2 a = lw.a;
		if (o == a) {
			o = kx0.G(Boolean.FALSE);
			composer.l0(o);
		}
		final ri1 mutableState = (ri1) o;
		o = composer.P();
		if (o == a) {
			o = kx0.G(Boolean.FALSE);
			composer.l0(o);
		}
		final ri1 mutableState2 = (ri1) o;
		o = composer.P();
		if (o == a) {
			o = kx0.G(b2);
			composer.l0(o);
		}
		final ri1 mutableState3 = (ri1) o;
		// A pending flag is raised when the local value was true last time and is false now, while
		// focus was held and b is false; the else branch below then keeps the held state.
		if ((Boolean) mutableState3.getValue() && !b3 && (Boolean) mutableState.getValue() && !b) {
			mutableState2.setValue(Boolean.TRUE);
		}
		mutableState3.setValue(b2);
		if (b) {
			mutableState.setValue(Boolean.TRUE);
			mutableState2.setValue(Boolean.FALSE);
		}
		else if (!b3 && !(Boolean) mutableState2.getValue()) {
			mutableState.setValue(Boolean.FALSE);
		}
		final Boolean b11 = (Boolean) mutableState2.getValue();
		b11.booleanValue();
		o = composer.P();
		if (o == a) {
			o = new FocusEffect(mutableState2, null, (byte) 1);
			composer.l0(o);
		}
		f6.i((Lambda2) o, composer, b11);
		return b || (Boolean) mutableState.getValue();
	}
}
