/*
 * Voice and on-screen-keyboard search screen built with Compose. VoiceSearch keeps its state in
 * remembered slots, filters results by torrent availability, and registers an activity-result
 * launcher for the speech recognizer. It draws either the keyboard or the results inside one box,
 * chosen by the SearchState ordinal. startSearch, SearchSubmit and SearchTask share the same
 * mutable states: job, loading, error text, error, searched flag, results and screen. Slots are
 * matched by call order, so adding or moving a remembered value changes which slot each later read
 * gets.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VoiceSearchKt {
	/**
	 * Holds one property reference named query; getQueryText only reads it and checks that it is
	 * non-null.
	 */
	public static final oz0[] delegatedProperties;

	static {
		LocalPropertyReference queryReference = new LocalPropertyReference(CallableReference.g, VoiceSearchKt.class, "query", "<v#1>", 1);
		KotlinReflection.a.getClass();
		delegatedProperties = new oz0[]{queryReference};
	}

	public static final void VoiceSearch(
			TmdbRepository repository,
			final Lambda1 onSelectFromVoice,
			Lambda0 onBack,
			final vd1 modifier,
			final ri1 lastFrame,
			en0 composer,
			final int flags
	) {
		repository.getClass();
		onSelectFromVoice.getClass();
		onBack.getClass();
		composer.c0(1994207356);
		// The repository flag group gets 4 when composer.h reports a change and 2 otherwise; 0xc00
		// is set on every call.
		int dirty = flags | (composer.h(repository) ? 4 : 2) | 0xc00;
		vd1 resultModifier;
		// The body runs unless the masked flags equal 0x2492 (9362); otherwise composer.V() skips
		// it, and the passed modifier goes to the restart lambda.
		if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
			Object rememberedScreen = composer.P();
			ud2 empty = lw.a;
			if (rememberedScreen == empty) {
				// The screen starts in SearchState.INPUT; startSearch switches it to RESULTS and
				// the back action resets it.
				rememberedScreen = kx0.G(SearchState.INPUT);
				composer.l0(rememberedScreen);
			}
			final ri1 screenState = (ri1) rememberedScreen;
			List keys = KeyboardLayouts.latinKeys;
			Object rememberedQuery = composer.P();
			if (rememberedQuery == empty) {
				rememberedQuery = new SearchQuery();
				composer.l0(rememberedQuery);
			}
			final SearchQuery query = (SearchQuery) rememberedQuery;
			Object rememberedFooterFlag = composer.P();
			if (rememberedFooterFlag == empty) {
				rememberedFooterFlag = kx0.G(Boolean.FALSE);
				composer.l0(rememberedFooterFlag);
			}
			// shifted starts false and russian starts true; both are used only by SearchKeyboard.
			final ri1 shifted = (ri1) rememberedFooterFlag;
			Object rememberedFooterEnabled = composer.P();
			if (rememberedFooterEnabled == empty) {
				rememberedFooterEnabled = kx0.G(Boolean.TRUE);
				composer.l0(rememberedFooterEnabled);
			}
			final ri1 russian = (ri1) rememberedFooterEnabled;
			Object rememberedLoading = composer.P();
			if (rememberedLoading == empty) {
				rememberedLoading = kx0.G(Boolean.FALSE);
				composer.l0(rememberedLoading);
			}
			final ri1 loading = (ri1) rememberedLoading;
			Object rememberedErrorMessage = composer.P();
			if (rememberedErrorMessage == empty) {
				rememberedErrorMessage = kx0.G(null);
				composer.l0(rememberedErrorMessage);
			}
			final ri1 errorMessage = (ri1) rememberedErrorMessage;
			Object rememberedError = composer.P();
			if (rememberedError == empty) {
				rememberedError = kx0.G(null);
				composer.l0(rememberedError);
			}
			final ri1 error = (ri1) rememberedError;
			Object rememberedResults = composer.P();
			if (rememberedResults == empty) {
				rememberedResults = kx0.G(kotlin.collections.CollectionsKt.emptyList());
				composer.l0(rememberedResults);
			}
			final ri1 results = (ri1) rememberedResults;
			final ComposeState availability = gx0.h(TorrentAvailabilityChecker.availability, composer);
			List filterSource = (List) results.getValue();
			Map filterAvailability = (Map) availability.getValue();
			boolean filterChanged = composer.f(filterSource) | composer.f(filterAvailability);
			Object rememberedFiltered = composer.P();
			// Rebuilt on first use or when the results list or the availability map changed. Only
			// the items that TorrentAvailabilityChecker.isAvailable accepts against the current
			// map are kept, in their original order.
			if (filterChanged || rememberedFiltered == empty) {
				Iterable source = (List) results.getValue();
				ArrayList filtered = new ArrayList<>();
				rememberedFiltered = filtered;
				for (Object element : source) {
					AvailabilityItem item = (AvailabilityItem) element;
					if (TorrentAvailabilityChecker.isAvailable(item, (Map) availability.getValue())) {
						filtered.add(element);
					}
				}
				composer.l0(rememberedFiltered);
			}
			final List availableResults = (List) rememberedFiltered;
			List countSource = (List) results.getValue();
			Map countAvailability = (Map) availability.getValue();
			boolean countChanged = composer.f(countSource) | composer.f(countAvailability);
			Object rememberedCount = composer.P();
			// Recomputed under the same change test as the filtered list, so both reflect the same
			// results and map.
			if (countChanged || rememberedCount == empty) {
				List items = (List) results.getValue();
				int pending;
				if (items != null && items.isEmpty()) {
					pending = 0;
				} else {
					// Count results whose availability is not known yet.
					Iterator iterator = items.iterator();
					pending = 0;
					while (iterator.hasNext()) {
						AvailabilityItem item = (AvailabilityItem) iterator.next();
						// For example, three items, where one has an availability and one has its
						// id in the map, give a count of 1; if the count wraps below zero, the
						// loop ends with a throw.
						if (item.availability == null && !((Map) availability.getValue()).containsKey(item.id) && ++pending < 0) {
							zs2.R();
							throw null;
						}
					}
				}
				rememberedCount = pending;
				composer.l0(rememberedCount);
			}
			final int pendingCount = ((Number) rememberedCount).intValue();
			Object rememberedSearched = composer.P();
			if (rememberedSearched == empty) {
				rememberedSearched = kx0.G(Boolean.FALSE);
				composer.l0(rememberedSearched);
			}
			final ri1 searched = (ri1) rememberedSearched;
			Object rememberedSearchJob = composer.P();
			if (rememberedSearchJob == empty) {
				rememberedSearchJob = kx0.G(null);
				composer.l0(rememberedSearchJob);
			}
			final ri1 searchJob = (ri1) rememberedSearchJob;
			Object rememberedFocus = composer.P();
			// mainFocusRequester is shared by both effects below and both keyboard lambdas; okKey
			// goes only to SearchKeyboard and focusRequester only to KeyboardContent.
			final mj0 focusRequester = (mj0) (rememberedFocus == empty ? jg0.h(composer) : rememberedFocus);
			Object rememberedMainFocus = composer.P();
			final mj0 mainFocusRequester = (mj0) (rememberedMainFocus == empty ? jg0.h(composer) : rememberedMainFocus);
			Object rememberedFooterFocus = composer.P();
			final mj0 okKey = (mj0) (rememberedFooterFocus == empty ? jg0.h(composer) : rememberedFooterFocus);
			Object rememberedScope = composer.P();
			if (rememberedScope == empty) {
				rememberedScope = f6.t(composer);
				composer.l0(rememberedScope);
			}
			final i00 scope = (i00) rememberedScope;
			StaticCompositionLocal localContext = PlatformLocals.b;
			final Context context = (Context) composer.j(localContext);
			Object rememberedHintEffect = composer.P();
			if (rememberedHintEffect == empty) {
				rememberedHintEffect = new ShowHintEffect(mainFocusRequester, null, (byte) 3);
				composer.l0(rememberedHintEffect);
			}
			// The hint effect is keyed on the constant au2.a, while the screen effect below is
			// keyed on currentScreen, so only the screen effect receives a new key when the screen
			// changes.
			f6.i((Lambda2) rememberedHintEffect, composer, au2.a);
			SearchState currentScreen = (SearchState) screenState.getValue();
			Object rememberedScreenEffect = composer.P();
			if (rememberedScreenEffect == empty) {
				rememberedScreenEffect = new SearchEffect(screenState, mainFocusRequester, null, (byte) 20);
				composer.l0(rememberedScreenEffect);
			}
			f6.i((Lambda2) rememberedScreenEffect, composer, currentScreen);
			Object rememberedSpeechAvailable = composer.P();
			if (rememberedSpeechAvailable == empty) {
				// Checked once and remembered: true when at least one activity resolves the speech
				// intent; the flag is handed to KeyboardContent.
				Collection activities = context.getPackageManager().queryIntentActivities(createSpeechIntent(), 0);
				activities.getClass();
				rememberedSpeechAvailable = !activities.isEmpty();
				composer.l0(rememberedSpeechAvailable);
			}
			final boolean speechAvailable = (Boolean) rememberedSpeechAvailable;
			final e3 contract = new e3((byte) 1);
			boolean callbackChanged = composer.f(query) | composer.h(scope) | composer.h(repository);
			Object rememberedCallback = composer.P();
			// Rebuilt when query, scope or repository changes, so the callback captures the
			// current ones.
			if (callbackChanged || rememberedCallback == empty) {
				rememberedCallback = new SearchTask(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
				composer.l0(rememberedCallback);
			}
			Lambda1 onSpeechResult = (Lambda1) rememberedCallback;
			kx0.I(contract, composer);
			// The launcher registration below reads this state form of onSpeechResult.
			final ri1 currentOnResult = kx0.I(onSpeechResult, composer);
			Object[] inputs = new Object[0];
			Object rememberedKeyInit = composer.P();
			if (rememberedKeyInit == empty) {
				rememberedKeyInit = new DefaultValueLambda((byte) 1);
				composer.l0(rememberedKeyInit);
			}
			Lambda0 keyInit = (Lambda0) rememberedKeyInit;
			// The launcher key comes from keyInit through RememberSaveable with no inputs, so it
			// stays the same across recompositions of this call.
			final String launcherKey = (String) RememberSaveable.A(Arrays.copyOf(inputs, 0), zm1.w, keyInit, composer, 3456);
			ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.j(LocalActivityResultRegistryOwner.a);
			if (registryOwner == null) {
				composer.a0(1213380307);
				// Walk the context wrappers until a registry owner is found.
				Context ownerContext = (Context) composer.j(localContext);
				// Stops at the first context that is an ActivityResultRegistryOwner. Reaching a context that is not a
				// ContextWrapper gives null.
				while (true) {
					if (ownerContext instanceof ContextWrapper) {
						if (!(ownerContext instanceof ActivityResultRegistryOwner)) {
							ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
							continue;
						}
					} else {
						ownerContext = null;
					}
					registryOwner = (ActivityResultRegistryOwner) ownerContext;
					break;
				}
			} else {
				composer.a0(1213379439);
			}
			composer.p(false);
			// Without a registry owner, the message goes to da0.n and the function returns before
			// building any UI or restart lambda.
			if (registryOwner == null) {
				da0.n("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
				return;
			}
			// The owner is cast to ComponentActivity to read its registry field o.
			final ActivityResultRegistry registry = ((ComponentActivity) registryOwner).o;
			Object rememberedHolder = composer.P();
			if (rememberedHolder == empty) {
				rememberedHolder = new LauncherHolder();
				composer.l0(rememberedHolder);
			}
			final LauncherHolder launcherHolder = (LauncherHolder) rememberedHolder;
			Object rememberedLauncher = composer.P();
			if (rememberedLauncher == empty) {
				rememberedLauncher = new ManagedResultLauncher(launcherHolder);
				composer.l0(rememberedLauncher);
			}
			final ManagedResultLauncher launcher = (ManagedResultLauncher) rememberedLauncher;
			boolean registerChanged = composer.h(launcherHolder) | composer.h(registry) | composer.f(launcherKey) | composer.h(contract) | composer.f(currentOnResult);
			Object rememberedRegister = composer.P();
			// The registration is rebuilt when the holder, registry, key, contract or current
			// callback changes; the disposable below tracks only key, registry and contract.
			if (registerChanged || rememberedRegister == empty) {
				rememberedRegister = new LauncherRegisterEffect(launcherHolder, registry, launcherKey, contract, currentOnResult, (byte) 0);
				composer.l0(rememberedRegister);
			}
			Lambda1 registerEffect = (Lambda1) rememberedRegister;
			boolean registryChanged = composer.f(registry);
			boolean disposableChanged = composer.f(launcherKey) | registryChanged | composer.f(contract);
			Object rememberedDisposable = composer.P();
			if (disposableChanged || rememberedDisposable == empty) {
				rememberedDisposable = new RememberedDisposable(registerEffect);
				composer.l0(rememberedDisposable);
			}
			RememberedDisposable disposable = (RememberedDisposable) rememberedDisposable;
			// Full-size box that hosts the current screen.
			FillMaxWidthElement fillModifier = be2.c;
			BoxLayoutPolicy measurePolicy = BoxPolicyFactory.c(AlignmentCompanion.j, false);
			int compositeKeyHash = Long.hashCode(composer.T);
			lr1 localMap = composer.l();
			vd1 materialized = zs2.G(composer, fillModifier);
			ComposeUiNodes.b.getClass();
			fx factory = hw.b;
			composer.e0();
			// composer.S selects between creating a new node with factory and reusing the existing
			// one; the calls after it attach the measure policy, local map, key hash and modifier
			// to the node.
			if (composer.S) {
				composer.k(factory);
			} else {
				composer.o0();
			}
			ez0.u(hw.e, composer, measurePolicy);
			ez0.u(hw.d, composer, localMap);
			ez0.k(composer, compositeKeyHash, hw.f);
			ez0.s(composer, hw.g);
			ez0.u(hw.c, composer, materialized);
			int ordinal = ((SearchState) screenState.getValue()).ordinal();
			// Ordinal 0 draws the keyboard and ordinal 1 the results; any other ordinal goes
			// through da0.b() and returns.
			if (ordinal != 0) {
				if (ordinal != 1) {
					composer.a0(1537803903);
					composer.p(false);
					da0.b();
					return;
				}
				composer.a0(1537905697);
				String trimmedQuery = oi2.B0(getQueryText(query)).toString();
				// Loading also shows while nothing is available yet but some availability is
				// pending; for example, loading false, no available results and pendingCount 2
				// give true.
				boolean showLoading = (Boolean) loading.getValue() || availableResults.isEmpty() && pendingCount > 0;
				Object rememberedBack = composer.P();
				if (rememberedBack == empty) {
					// Kind 3 of ResetSearchAction: the current search job gets c(null) and the
					// screen returns to INPUT.
					rememberedBack = new ResetSearchAction(searchJob, screenState, (byte) 3);
					composer.l0(rememberedBack);
				}
				Lambda0 onBackToInput = (Lambda0) rememberedBack;
				String errorText = (String) errorMessage.getValue();
				// A fixed fallback text is shown whenever errorMessage holds null.
				String text = errorText == null
						? "Ничего не найдено"
						: errorText;
				Throwable errorValue = (Throwable) error.getValue();
				boolean submitChanged = composer.f(query) | composer.h(scope) | composer.h(repository);
				Object rememberedSubmit = composer.P();
				// Rebuilt on the same three keys as the speech callback, and captures the same
				// states.
				if (submitChanged || rememberedSubmit == empty) {
					SearchSubmit submit = new SearchSubmit(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
					composer.l0(submit);
					rememberedSubmit = submit;
				}
				SearchResultsKt.SearchResults(trimmedQuery, availableResults, showLoading, onBackToInput, onSelectFromVoice, lastFrame, text, null, errorValue, (Lambda0) rememberedSubmit, null, null, composer, 224256);
				composer.p(false);
			} else {
				composer.a0(1537806434);
				// KeyboardContent receives the back action, the speech flag and the launcher;
				// SearchKeyboard receives the repository, the scope and every search state.
				KeyboardLayouts.showBottomRow(
						null,
						tx0.M(319807053, new KeyboardContent(onBack, focusRequester, mainFocusRequester, speechAvailable, launcher, query, query), composer),
						null,
						tx0.M(-996842341, new SearchKeyboard(query, query, scope, repository, mainFocusRequester, okKey, shifted, russian, errorMessage, searchJob, loading, error, searched, results, screenState), composer),
						composer,
						3120
				);
				composer.p(false);
			}
			composer.p(true);
			resultModifier = sd1.a;
		} else {
			composer.V();
			resultModifier = modifier;
		}
		// After either path, the restart scope gets a QueuedInkFlow holding the original arguments
		// and resultModifier, so this call can be run again.
		final RestartScope restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new QueuedInkFlow(
					repository,
					onSelectFromVoice,
					onBack,
					resultModifier,
					lastFrame,
					flags
			);
		}
	}


	/**
	 * Returns searchQuery.getText(); the property lookup only takes part in the null checks.
	 */
	public static final String getQueryText(final SearchQuery searchQuery) {
		final oz0 property = VoiceSearchKt.delegatedProperties[0];
		searchQuery.getClass();
		property.getClass();
		return searchQuery.getText();
	}

	public static final void startSearch(
			final i00 coroutineScope,
			final SearchQuery searchQuery,
			final ri1 searchJob,
			final ri1 loading,
			final ri1 errorMessage,
			final ri1 error,
			final ri1 searched,
			final ri1 results,
			final ri1 screenState,
			final TmdbRepository tmdbRepository
	) {
		// Returns with nothing changed when oi2.k0 reports true for the current query text.
		if (oi2.k0(getQueryText(searchQuery))) {
			return;
		}
		// The previous job gets c(null) before any state changes. Then loading, searched and
		// RESULTS are set and the error fields and results are cleared, so the results screen
		// starts empty with loading on.
		final JobHandle job = (JobHandle) searchJob.getValue();
		if (job != null) {
			job.c(null);
		}
		Boolean enabled = Boolean.TRUE;
		loading.setValue(enabled);
		errorMessage.setValue(null);
		error.setValue(null);
		searched.setValue(enabled);
		results.setValue(kotlin.collections.CollectionsKt.emptyList());
		screenState.setValue(SearchState.RESULTS);
		String trimmedQuery = oi2.B0(getQueryText(searchQuery)).toString();
		// nq.J launches PerformSearch in the scope with the text as processed by oi2.B0. The
		// returned handle goes into searchJob, so the next search or the back action can call
		// c(null) on it.
		searchJob.setValue(nq.J(
				coroutineScope, null, new PerformSearch(tmdbRepository, trimmedQuery, error, results, loading, null), 3));
	}

	/**
	 * The button gets 52 through be2.e, a shape rounded by 8, and colors from AppTheme. Dirty bit
	 * 4 or 2 records whether onClick changed, and a ComposableRestarter with the same arguments is
	 * installed for recomposition.
	 */
	public static final void ActionButton(final Lambda0 onClick, en0 composer, final int flags) {
		composer.c0(-1972956918);
		int dirty = flags | (composer.h(onClick) ? 4 : 2);
		if (composer.S(dirty & 1, (dirty & 3) != 2)) {
			vd1 size = be2.e(sd1.a, 52.0F);
			ButtonDefaultsType defaults = hn.a;
			ButtonShape shape = hn.d(RoundedCornerShapes.a(8.0F), 30);
			TvButton.b(onClick, size, null, false, hn.c(1.0F, 0.0F, 29), shape,
					hn.b(AppTheme.c(composer).e, AppTheme.c(composer).h, e3.h(4294924854L), jt.c, 0L, 0L, 0L, 0L, composer, 240), null,
					new PaddingSides(0.0F, 0.0F, 0.0F, 0.0F), f6.f, composer, dirty & 0xe | 0x36000030, 140);
		} else {
			composer.V();
		}
		final RestartScope restartScope = composer.t();
		if (restartScope != null) {
			restartScope.d = new ComposableRestarter(onClick, flags, (byte) 10);
		}
	}

	public static final Intent createSpeechIntent() {
		// Speech recognition intent with the free-form model, the ru-RU language, a fixed prompt
		// text and at most one result.
		Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
		intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
		intent.putExtra("android.speech.extra.LANGUAGE", "ru-RU");
		intent.putExtra("android.speech.extra.PROMPT", "Скажите название фильма или сериала");
		intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
		return intent;
	}
}
