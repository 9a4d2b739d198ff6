/*
 * Composes a video player's control panel as the body of a column scope: a gradient-backed,
 * inset-padded column holding a time row with elapsed time, a seek bar and the duration, then a
 * button row with playback buttons, a label for the focused button and a row of menu buttons. The
 * constructor only stores the states, providers and flags it is handed. invoke reads them on each
 * composition and passes them on to handler objects; it writes none of those states itself. Each
 * handler is kept in the composer's remembered slots and rebuilt only when the keys checked beside
 * it change, so the order of rememberedValue calls must stay the same on every composition. Layout
 * nodes are opened with startReusableNode and closed with end or endNode in strict nesting order.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Implements Function3 so a caller can run it as composable content. invoke receives the column
 * scope, the composer and an integer, in that order.
 */
public final class PlayerControls implements Function3 {
    public final ConditionCheck modifier;
    public final ExoPlayer player;
    /**
     * When this holds a value, that value is shown instead of positionProvider's. The time text
     * then uses ACCENT color and EMPHASIZED style, and progressBar receives true as its fifth
     * argument. When it is null, the white, regular-styled provider value is shown.
     */
    public final MutableState positionState;
    /**
     * Fallback elapsed time, read through getLongValue only when positionState holds null.
     */
    public final Navigator positionProvider;
    /**
     * Boolean read for progressBar's fourth argument. It is also handed to PositionHandler.
     */
    public final MutableState seekFocusedState;
    /**
     * Holds the text drawn beside the button row. Every button's focus ClickHandler receives this
     * same state, each with its own byte tag.
     */
    public final MutableState focusedLabelState;
    /**
     * Supplies the duration for the right-hand time text and for progressBar. It is also read as
     * the key for both pointerInput modifiers on the seek bar.
     */
    public final Navigator durationProvider;
    /**
     * Passed into almost every handler built below, including all four menu-open handlers.
     */
    public final Navigator bufferedPositionProvider;
    /**
     * Applied as the focus requester of the play/pause button and also given to SpeedHandler, so
     * both refer to the same object.
     */
    public final ConditionCheck playbackSpeedModifier;
    public final MutableState playingState;
    /**
     * Read only as progressBar's second argument.
     */
    public final Navigator bufferedProvider;
    /**
     * Gates three controls: the previous and next buttons and the episode-list menu button. It is
     * also a remember key for both episode handlers.
     */
    public final boolean showSkipButtons;
    public final AvailabilityItem item;
    public final ReleaseInfo release;
    public final List episodes;
    /**
     * Passed as the enabled-style flag of the previous button only. Every other playback button
     * passes false at that position.
     */
    public final boolean isNavigationEnabled;
    /**
     * Its episodes list size feeds the episode menu label, so it must be non-null whenever
     * showSkipButtons is true. It is also a remember key for the next handler.
     */
    public final EpisodeGroup currentEpisode;
    public final boolean isNextEnabled;
    public final MutableIntState season;
    public final Navigator seekOffsetProvider;
    public final MutableIntState episode;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it twice to pick the play/pause icon
     * and label.
     */
    public final MutableState isPlayingState;
    public final ConditionCheck seasonTitleModifier;
    /**
     * The audio menu button appears only when this list has more than one entry.
     */
    public final List audioTracks;
    /**
     * Supplies the audio button label. When it is null, a fixed fallback string is used instead.
     */
    public final TrackItem selectedAudioTrack;
    public final ConditionCheck audioModifier;
    /**
     * The subtitle menu button appears only when this list is non-empty. Its first entry with
     * selected set supplies the label.
     */
    public final List subtitleTracks;
    public final ConditionCheck subtitleModifier;
    /**
     * While true, the quality button counts as having choices, and the badge height comes from
     * selectedQualityHeight instead of qualityLabelState.
     */
    public final boolean isLoading;
    public final Set qualityLevels;
    public final String selectedQualityLabel;
    /**
     * Read only while isLoading is true. A value of zero or below means no badge is shown.
     */
    public final int selectedQualityHeight;
    public final ConditionCheck qualityModifier;
    /**
     * Shared by all four MenuOpenHandler instances, which each pair it with a different per-menu
     * state.
     */
    public final MutableState openMenu;
    public final MutableState subtitleTrackState;
    public final MutableState audioSelectionState;
    public final MutableState subtitleSelectionState;
    /**
     * Expected to hold a height string. A trailing "p" is removed before parsing, so "1080p"
     * yields 1080.
     */
    public final MutableState qualityLabelState;
    /**
     * Fallback badge height, used when qualityLabelState does not parse as an integer. A value of
     * zero or below gives no badge.
     */
    public final MutableIntState qualityCounter;
    public final MutableState qualityCallbackState;

    /**
     * Stores each argument as given, with no checks. Null arguments therefore reach invoke
     * unchanged and fail only where invoke dereferences them.
     */
    public PlayerControls(ConditionCheck modifier, ExoPlayer player, MutableState positionState, Navigator positionProvider, MutableState seekFocusedState,
                   MutableState focusedLabelState, Navigator durationProvider, Navigator bufferedPositionProvider, ConditionCheck playbackSpeedModifier,
                   MutableState playingState, Navigator bufferedProvider, boolean showSkipButtons, AvailabilityItem item, ReleaseInfo release,
                   List episodes, boolean isNavigationEnabled, EpisodeGroup currentEpisode, boolean isNextEnabled, MutableIntState season,
                   Navigator seekOffsetProvider, MutableIntState episode, MutableState isPlayingState, ConditionCheck seasonTitleModifier, List audioTracks,
                   TrackItem selectedAudioTrack, ConditionCheck audioModifier, List subtitleTracks, ConditionCheck subtitleModifier,
                   boolean isLoading, Set qualityLevels, String selectedQualityLabel, int selectedQualityHeight, ConditionCheck qualityModifier,
                   MutableState openMenu, MutableState subtitleTrackState, MutableState audioSelectionState,
                   MutableState subtitleSelectionState, MutableState qualityLabelState, MutableIntState qualityCounter,
                   MutableState qualityCallbackState) {
        this.modifier = modifier;
        this.player = player;
        this.positionState = positionState;
        this.positionProvider = positionProvider;
        this.seekFocusedState = seekFocusedState;
        this.focusedLabelState = focusedLabelState;
        this.durationProvider = durationProvider;
        this.bufferedPositionProvider = bufferedPositionProvider;
        this.playbackSpeedModifier = playbackSpeedModifier;
        this.playingState = playingState;
        this.bufferedProvider = bufferedProvider;
        this.showSkipButtons = showSkipButtons;
        this.item = item;
        this.release = release;
        this.episodes = episodes;
        this.isNavigationEnabled = isNavigationEnabled;
        this.currentEpisode = currentEpisode;
        this.isNextEnabled = isNextEnabled;
        this.season = season;
        this.seekOffsetProvider = seekOffsetProvider;
        this.episode = episode;
        this.isPlayingState = isPlayingState;
        this.seasonTitleModifier = seasonTitleModifier;
        this.audioTracks = audioTracks;
        this.selectedAudioTrack = selectedAudioTrack;
        this.audioModifier = audioModifier;
        this.subtitleTracks = subtitleTracks;
        this.subtitleModifier = subtitleModifier;
        this.isLoading = isLoading;
        this.qualityLevels = qualityLevels;
        this.selectedQualityLabel = selectedQualityLabel;
        this.selectedQualityHeight = selectedQualityHeight;
        this.qualityModifier = qualityModifier;
        this.openMenu = openMenu;
        this.subtitleTrackState = subtitleTrackState;
        this.audioSelectionState = audioSelectionState;
        this.subtitleSelectionState = subtitleSelectionState;
        this.qualityLabelState = qualityLabelState;
        this.qualityCounter = qualityCounter;
        this.qualityCallbackState = qualityCallbackState;
    }

    /**
     * Builds the whole panel in one composition pass and returns UnitValue.INSTANCE. p1 must be a
     * ColumnScope and p2 a Composer, or the casts throw ClassCastException. p3 is only
     * null-checked.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        // Calling getClass on a null scope throws NullPointerException, so this acts as a null
        // check; the scope is otherwise unused.
        columnScope.getClass();
        ModifierCompanion root = ModifierCompanion.INSTANCE;
        // The background spans the full width and runs as a two-stop gradient from TRANSPARENT to
        // BLACK at 0.9 alpha. This keeps the controls readable over video.
        Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
        ColorValue[] gradientColors = new ColorValue[2];
        gradientColors[0] = new ColorValue(ColorValue.TRANSPARENT);
        long black = ColorValue.BLACK;
        gradientColors[1] = new ColorValue(ColorValue.withAlpha(0.9F, black));
        Modifier gradientModifier = BackgroundModifiers.background(fullWidth, TypeTag.gradientOf(CollectionUtils3.listOf(gradientColors)), null, 6);
        WeakHashMap ownerMap = ViewOwner.cache;
        // Reads the current View from the LOCAL_VIEW composition local and looks up its ViewOwner.
        // The single `|` evaluates both changed() calls so each records its slot, and ViewEffect
        // is rebuilt when either the owner or the view differs.
        View localView = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        ViewOwner owner = Streams.ownerFor(localView);
        boolean ownerChanged = composer.changed(owner) | composer.changed(localView);
        Object viewEffect = composer.rememberedValue();
        TypeTag empty = ComposerDefaults.EMPTY;
        if (ownerChanged || viewEffect == empty) {
            viewEffect = new ViewEffect(owner, localView, (byte) 5);
            composer.updateRememberedValue(viewEffect);
        }
        // Registers the remembered ViewEffect with the owner each composition. Because it comes
        // from the remembered slot, the same instance is passed until the owner or view changes.
        Coroutines.registerEffect(owner, (KeyEventListener) viewEffect, composer);
        InsetsValue insets = owner.insets;
        // The owner's insets are applied through OffsetModifier after the gradient and before the
        // padding. The last padding value is 28 rather than 48.
        Modifier controlsPadding = PaddingModifiers.padding(Marker.then(gradientModifier, new OffsetModifier(insets, 0x20 | 0xf)), 48.0F, 48.0F, 48.0F, 28.0F);

        // Outer column holding the time row, the seek bar and the buttons
        ColumnPolicy columnPolicy = Layout.columnMeasurePolicy(Coroutines.TOP, Alignments.START, composer, 0);
        // compoundKeyHash is a long, hashed down to an int so it can be stored on the node through
        // SET_KEY_HASH.
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = CollectionUtils3.materializeModifier(composer, controlsPadding);
        UiNode.COMPANION.getClass();
        NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
        // Reusable node pattern repeated for every layout below. On first insertion a node is
        // created from the factory; on recomposition the existing node is reused. Each such open
        // must be matched by one end(true) or endNode later.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The node is configured in a fixed order: measure policy, composition locals, key hash,
        // attach action, then modifier. Every later node repeats this order through applyKeyHash.
        NodeKey setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
        ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
        NodeKey setLocals = ComposeNodeKeys.SET_LOCALS;
        ComposeUpdater.set(setLocals, composer, columnLocals);
        Integer columnHash = columnKeyHash;
        NodeKey setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
        ComposeUpdater.setKeyHash(composer, columnHash, setKeyHash);
        NodeAction onAttach = ComposeNodeKeys.ON_ATTACH;
        ComposeUpdater.init(composer, onAttach);
        NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
        ComposeUpdater.set(setModifier, composer, columnModifier);

        // Row with the current time, the seek bar and the duration
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        HorizontalArrangement start = Coroutines.START;
        // Time row: children sit at the start horizontally and are centered vertically.
        ClipModifiers timeRowPolicy = ShapeModifiers.rowMeasurePolicy(start, centerVertically, composer, 48);
        int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap timeRowLocals = composer.currentCompositionLocalMap();
        Modifier timeRowModifier = CollectionUtils3.materializeModifier(composer, root);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(setMeasurePolicy, composer, timeRowPolicy);
        ComposeUpdater.set(setLocals, composer, timeRowLocals);
        InlineHelpers.applyKeyHash(timeRowKeyHash, composer, setKeyHash, composer, onAttach);
        ComposeUpdater.set(setModifier, composer, timeRowModifier);
        MutableState positionState = this.positionState;
        Long elapsedTime = (Long) positionState.getValue();
        Navigator positionProvider = this.positionProvider;
        // Example: positionState holds 65000L, so 65000 is formatted even if positionProvider
        // reports 64000. When positionState holds null, the provider's 64000 is formatted instead.
        String timeText = PlayerUtils.formatTime(elapsedTime != null ? elapsedTime.longValue() : positionProvider.getLongValue());
        long textColor = (Long) positionState.getValue() != null ? ColorPalette.ACCENT : ColorValue.WHITE;
        long textSize = IntRangeUtils.toSp(15);
        FontStyles bodyStyle = (Long) positionState.getValue() != null ? FontStyles.EMPHASIZED : FontStyles.REGULAR;
        // The fixed 72 width matches the duration text, so the weighted seek bar takes whatever
        // width remains between the two labels.
        TextComposables.text(timeText, SizeModifiers.width(root, 72.0F), textColor, textSize, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131024);
        SpacerModifiers rowScope = SpacerModifiers.INSTANCE;
        // Weight 1 gives the seek bar all remaining row space. this.modifier is attached as its
        // focus requester so other code can move focus to it.
        Modifier seekBarModifier = CollectionUtils3.focusRequester(SpacerModifiers.weight(rowScope, root, 1.0F), this.modifier);
        ExoPlayer player = this.player;
        boolean playerChanged = composer.changed(player);
        Object positionHandler = composer.rememberedValue();
        // PositionHandler is keyed on player alone. If the other captured states or providers are
        // replaced while the player stays the same, the first-built handler keeps the old ones.
        if (playerChanged || positionHandler == empty) {
            positionHandler = new PositionHandler(this.seekFocusedState, this.focusedLabelState, positionState, player, positionProvider);
            composer.updateRememberedValue(positionHandler);
        }
        // The key listener is attached first and the result is then made focusable. Key events
        // therefore reach PositionHandler only once the seek bar holds focus.
        Modifier focusableSeekBar = Coroutines.focusable(Marker.onEvent(seekBarModifier, (KeyEventListener) positionHandler), null, 3);
        Navigator durationProvider = this.durationProvider;
        // The duration value read here is the key for the first pointerInput, as a boxed Long.
        Long dragKey = durationProvider.getLongValue();
        boolean dragPlayerChanged = composer.changed(player);
        Object seekDragHandler = composer.rememberedValue();
        if (dragPlayerChanged || seekDragHandler == empty) {
            // Like PositionHandler, the drag handler is rebuilt only when player changes, even
            // though it captures durationProvider and positionState.
            seekDragHandler = new SeekDragHandler(durationProvider, positionState, player, positionProvider);
            composer.updateRememberedValue(seekDragHandler);
        }
        Modifier dragModifier = Flows.pointerInput(focusableSeekBar, dragKey, (PointerInputEventHandler) seekDragHandler);
        Long dragEndKey = durationProvider.getLongValue();
        boolean dragEndPlayerChanged = composer.changed(player);
        Object dragEndHandler = composer.rememberedValue();
        Navigator bufferedPositionProvider = this.bufferedPositionProvider;
        if (dragEndPlayerChanged || dragEndHandler == empty) {
            // A second pointerInput handler is chained onto the first with the same duration key.
            // It additionally captures bufferedPositionProvider.
            dragEndHandler = new DragEndHandler(bufferedPositionProvider, durationProvider, positionState, player, positionProvider);
            composer.updateRememberedValue(dragEndHandler);
        }
        Modifier dragEndModifier = Flows.pointerInput(dragModifier, dragEndKey, (PointerInputEventHandler) dragEndHandler);
        boolean speedPlayerChanged = composer.changed(player);
        Object speedHandler = composer.rememberedValue();
        ConditionCheck playbackSpeedModifier = this.playbackSpeedModifier;
        MutableState playingState = this.playingState;
        if (speedPlayerChanged || speedHandler == empty) {
            // SpeedHandler receives the play/pause focus requester, playingState and every
            // position provider. It is attached through onKeyEvent as the outermost layer of the
            // seek bar modifier chain.
            speedHandler = new SpeedHandler(playbackSpeedModifier, player, bufferedPositionProvider, positionState, durationProvider, positionProvider, playingState);
            composer.updateRememberedValue(speedHandler);
        }
        Modifier keyModifier = FocusModifiers.onKeyEvent(dragEndModifier, (KeyEventListener) speedHandler);

        // Box around the progress bar
        BoxPolicy boxPolicy = RowLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = CollectionUtils3.materializeModifier(composer, keyModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(setMeasurePolicy, composer, boxPolicy);
        ComposeUpdater.set(setLocals, composer, boxLocals);
        InlineHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
        ComposeUpdater.set(setModifier, composer, boxModifier);
        Long currentPositionValue = (Long) positionState.getValue();
        // The position argument follows the same choice as the time text: the pending
        // positionState value if present, otherwise the provider. The last boolean tells
        // progressBar whether a pending value exists.
        PlayerUtils.progressBar(currentPositionValue != null ? currentPositionValue.longValue() : positionProvider.getLongValue(),
                this.bufferedProvider.getLongValue(), durationProvider.getLongValue(), (Boolean) this.seekFocusedState.getValue(),
                (Long) positionState.getValue() != null, composer, 0);
        // Closes the progress bar box. The duration text that follows is still inside the time
        // row.
        composer.end(true);
        String durationText = PlayerUtils.formatTime(durationProvider.getLongValue());
        long white = ColorValue.WHITE;
        // The duration is drawn in white at 0.75 alpha, dimmer than the elapsed-time text, and
        // always in REGULAR style.
        long durationColor = ColorValue.withAlpha(0.75F, white);
        long durationSize = IntRangeUtils.toSp(15);
        FontStyles regular = FontStyles.REGULAR;
        TextComposables.text(durationText, SizeModifiers.width(root, 72.0F), durationColor, durationSize, regular, 0L, new TextTransform(6), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
        // Closes the time row. The spacer below belongs to the outer column.
        composer.end(true);
        // A 16-high gap between the time row and the button row.
        SpaceModifiers.spacer(composer, SizeModifiers.height(root, 16.0F));

        // Row with the playback buttons on the left and the title and menus on the right
        Modifier buttonsRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 72.0F);
        ClipModifiers buttonsRowPolicy = ShapeModifiers.rowMeasurePolicy(start, centerVertically, composer, 48);
        int buttonsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap buttonsRowLocals = composer.currentCompositionLocalMap();
        Modifier buttonsRowMaterialized = CollectionUtils3.materializeModifier(composer, buttonsRowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(setMeasurePolicy, composer, buttonsRowPolicy);
        ComposeUpdater.set(setLocals, composer, buttonsRowLocals);
        InlineHelpers.applyKeyHash(buttonsRowKeyHash, composer, setKeyHash, composer, onAttach);
        ComposeUpdater.set(setModifier, composer, buttonsRowMaterialized);
        // Inner row for the playback buttons. A RoundedCorners(14) value is passed as its
        // horizontal arrangement argument, with children centered vertically.
        ClipModifiers playbackRowPolicy = ShapeModifiers.rowMeasurePolicy(new RoundedCorners(14.0F, new CornerSize((byte) 1)), centerVertically, composer, 54);
        int playbackRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap playbackRowLocals = composer.currentCompositionLocalMap();
        Modifier playbackRowModifier = CollectionUtils3.materializeModifier(composer, root);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(setMeasurePolicy, composer, playbackRowPolicy);
        ComposeUpdater.set(setLocals, composer, playbackRowLocals);
        InlineHelpers.applyKeyHash(playbackRowKeyHash, composer, setKeyHash, composer, onAttach);
        ComposeUpdater.set(setModifier, composer, playbackRowModifier);
        boolean showSkipButtons = this.showSkipButtons;
        AvailabilityItem item = this.item;
        ReleaseInfo release = this.release;
        List episodes = this.episodes;
        MutableIntState season = this.season;
        Navigator seekOffsetProvider = this.seekOffsetProvider;
        MutableIntState episode = this.episode;
        // The focused button's label, also set by PositionHandler above and shown below the
        // button row.
        MutableState focusedLabelState = this.focusedLabelState;
        if (showSkipButtons) {
            // Each optional control opens a replace group with its own key when shown, or a group
            // with a different key when hidden. end(false) closes whichever one was opened, so the
            // composer's group structure stays balanced either way.
            composer.startReplaceGroup(-572454350);
            Icon skipPreviousIcon = SpaceModifiers.skipPrevious;
            // The icon vector is built on first use and stored in a static field. Later
            // compositions and other instances reuse that same icon without rebuilding the path.
            if (skipPreviousIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(6.0F, 6.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(12.0F);
                path.lineTo(6.0F, 18.0F);
                path.close();
                path.moveTo(9.5F, 12.0F);
                path.lineToRelative(8.5F, 6.0F);
                path.lineTo(18.0F, 6.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                skipPreviousIcon = builder.build();
                SpaceModifiers.skipPrevious = skipPreviousIcon;
            }
            // `|` evaluates every changed() check so each records its slot. If the title, player,
            // playing release, flag or episode list changes, a new previous-episode handler is built.
            boolean previousChanged = composer.changedInstance(item) | composer.changed(player) | composer.changed(release)
                    | composer.changedFlag(showSkipButtons) | composer.changed(episodes);
            Object previousHandler = composer.rememberedValue();
            if (previousChanged || previousHandler == empty) {
                previousHandler = new PrevHandler(episodes, bufferedPositionProvider, item, player, release, showSkipButtons,
                        season, seekOffsetProvider, episode);
                composer.updateRememberedValue(previousHandler);
            }
            // The focus ClickHandler has no key and is remembered only once. It keeps the
            // focusedLabelState that was current on the first composition.
            Object previousFocus = composer.rememberedValue();
            if (previousFocus == empty) {
                previousFocus = new ClickHandler(focusedLabelState, (byte) 25);
                composer.updateRememberedValue(previousFocus);
            }
            // The label is a fixed string, and isNavigationEnabled is the flag argument. The final
            // two integers are passed straight through to controlButton.
            PlayerUtils.controlButton(skipPreviousIcon, "\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0430\u044f \u0441\u0435\u0440\u0438\u044f",
                    (ClickListener) previousHandler, null, this.isNavigationEnabled, 0.0F, 0.0F, (KeyEventListener) previousFocus, null,
                    composer, 12582960, 360);
        } else {
            composer.startReplaceGroup(-621901148);
        }
        composer.end(false);
        // The icon is built from three paths, an arrow and two digit shapes, each with its own
        // black brush, and is cached in a static field like the other icons.
        Icon replayIcon = Streams.replay10;
        if (replayIcon == null) {
            IconBuilder builder = new IconBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.FILL_TYPE;
            SolidBrush arrowFill = new SolidBrush(black);
            PathBuilder arrow = new PathBuilder((byte) 1);
            arrow.moveTo(11.99F, 5.0F);
            arrow.verticalLineTo(1.0F);
            arrow.lineToRelative(-5.0F, 5.0F);
            arrow.lineToRelative(5.0F, 5.0F);
            arrow.verticalLineTo(7.0F);
            arrow.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
            arrow.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
            arrow.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
            arrow.horizontalLineToRelative(-2.0F);
            arrow.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
            arrow.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
            arrow.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
            arrow.close();
            IconBuilder.addPath(builder, arrow.nodes, arrowFill);
            SolidBrush oneFill = new SolidBrush(black);
            PathBuilder one = new PathBuilder((byte) 1);
            one.moveTo(10.89F, 16.0F);
            one.horizontalLineToRelative(-0.85F);
            one.verticalLineToRelative(-3.26F);
            one.lineToRelative(-1.01F, 0.31F);
            one.verticalLineToRelative(-0.69F);
            one.lineToRelative(1.77F, -0.63F);
            one.horizontalLineToRelative(0.09F);
            one.verticalLineTo(16.0F);
            one.close();
            IconBuilder.addPath(builder, one.nodes, oneFill);
            SolidBrush zeroFill = new SolidBrush(black);
            PathBuilder zero = new PathBuilder((byte) 1);
            zero.moveTo(15.17F, 14.24F);
            zero.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
            zero.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
            zero.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
            zero.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
            zero.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
            zero.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
            zero.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
            zero.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
            zero.verticalLineTo(13.5F);
            zero.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
            zero.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
            zero.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
            zero.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
            zero.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
            zero.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
            zero.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
            zero.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
            zero.verticalLineTo(14.24F);
            zero.close();
            zero.moveTo(14.32F, 13.38F);
            zero.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
            zero.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
            zero.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
            zero.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
            zero.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
            zero.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
            zero.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
            zero.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
            zero.verticalLineToRelative(0.97F);
            zero.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
            zero.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
            zero.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
            zero.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
            zero.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
            zero.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
            zero.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
            zero.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
            zero.verticalLineTo(13.38F);
            zero.close();
            IconBuilder.addPath(builder, zero.nodes, zeroFill);
            replayIcon = builder.build();
            Streams.replay10 = replayIcon;
        }
        // Back and forward share the ReplayHandler class. The byte argument selects the variant: 0
        // here, 1 for the forward button.
        boolean replayPlayerChanged = composer.changed(player);
        Object replayHandler = composer.rememberedValue();
        if (replayPlayerChanged || replayHandler == empty) {
            replayHandler = new ReplayHandler(player, bufferedPositionProvider, durationProvider, positionProvider, (byte) 0);
            composer.updateRememberedValue(replayHandler);
        }
        Object replayFocus = composer.rememberedValue();
        if (replayFocus == empty) {
            replayFocus = new ClickHandler(focusedLabelState, (byte) 26);
            composer.updateRememberedValue(replayFocus);
        }
        // Unlike the episode buttons, this button always passes false as its flag argument.
        PlayerUtils.controlButton(replayIcon, "\u041d\u0430\u0437\u0430\u0434 10 \u0441\u0435\u043a", (ClickListener) replayHandler, null, false,
                0.0F, 0.0F, (KeyEventListener) replayFocus, null, composer, 12582960, 376);
        MutableState isPlayingState = this.isPlayingState;
        Icon playPauseIcon;
        // The same Boolean drives both the icon and the label. When it is true the pause vector is
        // built or reused; otherwise AppPaths supplies the play icon.
        if ((Boolean) isPlayingState.getValue()) {
            playPauseIcon = Listeners.pause;
            if (playPauseIcon == null) {
                IconBuilder builder = new IconBuilder("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(8.0F, 19.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(10.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(14.0F, 7.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(18.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                playPauseIcon = builder.build();
                Listeners.pause = playPauseIcon;
            }
        } else {
            playPauseIcon = AppPaths.playIcon();
        }
        String playPauseLabel = ((Boolean) isPlayingState.getValue()).booleanValue() ? "\u041f\u0430\u0443\u0437\u0430"
                : "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c";
        // The play/pause button is the one playback button given a focus requester, the same
        // playbackSpeedModifier that SpeedHandler holds. This lets that handler address the
        // button's focus.
        Modifier playPauseModifier = CollectionUtils3.focusRequester(root, playbackSpeedModifier);
        boolean playPausePlayerChanged = composer.changed(player);
        Object playPauseHandler = composer.rememberedValue();
        if (playPausePlayerChanged || playPauseHandler == empty) {
            // PlayPauseHandler captures playingState rather than isPlayingState, the state that
            // chose the icon. It is rebuilt only when player changes.
            playPauseHandler = new PlayPauseHandler(playingState, bufferedPositionProvider, player);
            composer.updateRememberedValue(playPauseHandler);
        }
        Object playPauseFocus = composer.rememberedValue();
        if (playPauseFocus == empty) {
            playPauseFocus = new ClickHandler(focusedLabelState, (byte) 27);
            composer.updateRememberedValue(playPauseFocus);
        }
        // This is the only playback button that passes non-zero sizes, 60 and 34. The others pass
        // 0.0F, which presumably leaves controlButton's defaults in place.
        PlayerUtils.controlButton(playPauseIcon, playPauseLabel, (ClickListener) playPauseHandler, playPauseModifier, false, 60.0F, 34.0F,
                (KeyEventListener) playPauseFocus, null, composer, 14352384, 272);
        Icon forwardIcon = FocusModifiers.forward10;
        if (forwardIcon == null) {
            IconBuilder builder = new IconBuilder("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.FILL_TYPE;
            long forwardFill = ColorValue.BLACK;
            SolidBrush arrowFill = new SolidBrush(forwardFill);
            PathBuilder arrow = new PathBuilder((byte) 1);
            arrow.moveTo(18.0F, 13.0F);
            arrow.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
            arrow.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
            arrow.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
            arrow.verticalLineToRelative(4.0F);
            arrow.lineToRelative(5.0F, -5.0F);
            arrow.lineToRelative(-5.0F, -5.0F);
            arrow.verticalLineToRelative(4.0F);
            arrow.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
            arrow.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
            arrow.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
            arrow.horizontalLineTo(18.0F);
            arrow.close();
            IconBuilder.addPath(builder, arrow.nodes, arrowFill);
            SolidBrush oneFill = new SolidBrush(forwardFill);
            // This digit path is given as an explicit node list rather than through PathBuilder.
            // The result is passed to addPath exactly like the builder-produced nodes.
            ArrayList oneNodes = new ArrayList<>(32);
            oneNodes.add(new MoveToNode(10.86F, 15.94F));
            oneNodes.add(new RelativeLineTo(0.0F, -4.27F));
            oneNodes.add(new RelativeLineTo(-0.09F, 0.0F));
            oneNodes.add(new RelativeLineTo(-1.77F, 0.63F));
            oneNodes.add(new RelativeLineTo(0.0F, 0.69F));
            oneNodes.add(new RelativeLineTo(1.01F, -0.31F));
            oneNodes.add(new RelativeLineTo(0.0F, 3.26F));
            oneNodes.add(CloseNode.INSTANCE);
            IconBuilder.addPath(builder, oneNodes, oneFill);
            SolidBrush zeroFill = new SolidBrush(forwardFill);
            PathBuilder zero = new PathBuilder((byte) 1);
            zero.moveTo(12.25F, 13.44F);
            zero.verticalLineToRelative(0.74F);
            zero.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
            zero.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
            zero.verticalLineToRelative(-0.74F);
            zero.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
            zero.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
            zero.close();
            zero.moveTo(14.29F, 13.32F);
            zero.verticalLineToRelative(0.97F);
            zero.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
            zero.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
            zero.verticalLineToRelative(-0.97F);
            zero.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
            zero.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
            zero.close();
            IconBuilder.addPath(builder, zero.nodes, zeroFill);
            forwardIcon = builder.build();
            FocusModifiers.forward10 = forwardIcon;
        }
        boolean forwardPlayerChanged = composer.changed(player);
        Object forwardHandler = composer.rememberedValue();
        if (forwardPlayerChanged || forwardHandler == empty) {
            // Same handler class as the back button, built with variant byte 1, and keyed on
            // player alone.
            forwardHandler = new ReplayHandler(player, bufferedPositionProvider, durationProvider, positionProvider, (byte) 1);
            composer.updateRememberedValue(forwardHandler);
        }
        Object forwardFocus = composer.rememberedValue();
        if (forwardFocus == empty) {
            forwardFocus = new ClickHandler(focusedLabelState, (byte) 28);
            composer.updateRememberedValue(forwardFocus);
        }
        PlayerUtils.controlButton(forwardIcon, "\u0412\u043f\u0435\u0440\u0451\u0434 10 \u0441\u0435\u043a", (ClickListener) forwardHandler, null,
                false, 0.0F, 0.0F, (KeyEventListener) forwardFocus, null, composer, 12582960, 376);
        EpisodeGroup currentEpisode = this.currentEpisode;
        if (showSkipButtons) {
            composer.startReplaceGroup(-570906985);
            Icon skipNextIcon = Streams.skipNext;
            if (skipNextIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(6.0F, 18.0F);
                path.lineToRelative(8.5F, -6.0F);
                path.lineTo(6.0F, 6.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                path.moveTo(16.0F, 6.0F);
                path.verticalLineToRelative(12.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                skipNextIcon = builder.build();
                Streams.skipNext = skipNextIcon;
            }
            // Unlike the previous-button key set, this one also includes currentEpisode, so a new
            // next handler is built when the current episode group changes.
            boolean nextChanged = composer.changedInstance(item) | composer.changed(player) | composer.changed(release)
                    | composer.changedFlag(showSkipButtons) | composer.changed(currentEpisode) | composer.changed(episodes);
            Object nextHandler = composer.rememberedValue();
            if (nextChanged || nextHandler == empty) {
                // NextEpisodeHandler receives currentEpisode in addition to everything PrevHandler
                // gets.
                nextHandler = new NextEpisodeHandler(currentEpisode, episodes, bufferedPositionProvider, item, player, release,
                        showSkipButtons, season, seekOffsetProvider, episode);
                composer.updateRememberedValue(nextHandler);
            }
            Object nextFocus = composer.rememberedValue();
            if (nextFocus == empty) {
                nextFocus = new ClickHandler(focusedLabelState, (byte) 20);
                composer.updateRememberedValue(nextFocus);
            }
            PlayerUtils.controlButton(skipNextIcon, "\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0441\u0435\u0440\u0438\u044f",
                    (ClickListener) nextHandler, null, this.isNextEnabled, 0.0F, 0.0F, (KeyEventListener) nextFocus, null, composer, 12582960, 360);
        } else {
            composer.startReplaceGroup(-621901148);
        }
        composer.end(false);
        // Closes the playback-button row. The label and menu row that follow are children of the
        // outer button row.
        composer.end(true);

        // Label of the focused button
        String focusedLabel = (String) focusedLabelState.getValue();
        // A null label renders as empty text, so the layout keeps its space when no button is
        // focused.
        String labelText = focusedLabel == null ? "" : focusedLabel;
        long labelColor = ColorValue.withAlpha(0.85F, white);
        long labelSize = IntRangeUtils.toSp(15);
        // Weight 1 makes the label fill the space between the playback buttons and the menus, with
        // 16 of horizontal padding.
        TextComposables.text(labelText, PaddingModifiers.paddingSymmetric(SpacerModifiers.weight(rowScope, root, 1.0F), 16.0F, 0.0F, 2), labelColor, labelSize,
                null, 0L, new TextTransform(3), 0L, 2, false, 2, 0, null, null, composer, 3456, 3120, 120304);

        // Row with the episode, audio, subtitle and quality menus
        ClipModifiers menuRowPolicy = ShapeModifiers.rowMeasurePolicy(new RoundedCorners(12.0F, new CornerSize((byte) 1)), centerVertically, composer, 54);
        int menuRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap menuRowLocals = composer.currentCompositionLocalMap();
        Modifier menuRowModifier = CollectionUtils3.materializeModifier(composer, root);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(setMeasurePolicy, composer, menuRowPolicy);
        ComposeUpdater.set(setLocals, composer, menuRowLocals);
        InlineHelpers.applyKeyHash(menuRowKeyHash, composer, setKeyHash, composer, onAttach);
        ComposeUpdater.set(setModifier, composer, menuRowModifier);
        // All four menu handlers receive openMenu in the same argument position.
        MutableState openMenu = this.openMenu;
        // The episode-list menu uses the same showSkipButtons gate as the previous and next
        // buttons, so all three appear or disappear together.
        if (showSkipButtons) {
            composer.startReplaceGroup(1076183463);
            Icon listIcon = Marker.listBulleted;
            if (listIcon == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(4.0F, 10.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(4.0F, 4.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveTo(3.17F, 7.5F, 4.0F, 7.5F);
                path.reflectiveCurveTo(5.5F, 6.83F, 5.5F, 6.0F);
                path.reflectiveCurveTo(4.83F, 4.5F, 4.0F, 4.5F);
                path.close();
                path.moveTo(4.0F, 16.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.68F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.68F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                listIcon = builder.build();
                Marker.listBulleted = listIcon;
            }
            // The label combines the size of the current episode list and the value of
            // season with the fixed text parts.
            String episodesLabel = InlineHelpers.concatCounts(currentEpisode.episodes.size(), season.getIntValue(),
                    "\u0421\u0435\u0440\u0438\u0438 \u00b7 ", " \u0432 \u0441\u0435\u0437\u043e\u043d\u0435 ");
            ConditionCheck seasonTitleModifier = this.seasonTitleModifier;
            Modifier episodesModifier = CollectionUtils3.focusRequester(root, seasonTitleModifier);
            // All four menu-open handlers are remembered with no keys, so each keeps the objects
            // captured on first composition. The byte 0 to 3 selects which menu the handler opens.
            Object episodesHandler = composer.rememberedValue();
            if (episodesHandler == empty) {
                episodesHandler = new MenuOpenHandler(seasonTitleModifier, bufferedPositionProvider, openMenu, this.subtitleTrackState, (byte) 0);
                composer.updateRememberedValue(episodesHandler);
            }
            Object episodesFocus = composer.rememberedValue();
            if (episodesFocus == empty) {
                episodesFocus = new ClickHandler(focusedLabelState, (byte) 21);
                composer.updateRememberedValue(episodesFocus);
            }
            PlayerUtils.controlButton(listIcon, episodesLabel, (ClickListener) episodesHandler, episodesModifier, false, 0.0F, 0.0F,
                    (KeyEventListener) episodesFocus, null, composer, 12583296, 368);
        } else {
            composer.startReplaceGroup(1024160379);
        }
        composer.end(false);
        // Shown only when there are at least two audio tracks, since a single track leaves nothing
        // to switch to.
        if (this.audioTracks.size() > 1) {
            composer.startReplaceGroup(1076951643);
            Icon audioIcon = AudioIcons.audioTrack();
            TrackItem selectedAudio = this.selectedAudioTrack;
            // The label is a fixed prefix followed by the selected track's label, or a fixed
            // fallback when no track is selected.
            String audioLabel = "\u041e\u0437\u0432\u0443\u0447\u043a\u0430 \u00b7 ".concat(selectedAudio != null ? selectedAudio.label : "\u2014");
            ConditionCheck audioModifier = this.audioModifier;
            Modifier audioFocusModifier = CollectionUtils3.focusRequester(root, audioModifier);
            Object audioHandler = composer.rememberedValue();
            if (audioHandler == empty) {
                audioHandler = new MenuOpenHandler(audioModifier, bufferedPositionProvider, openMenu, this.audioSelectionState, (byte) 1);
                composer.updateRememberedValue(audioHandler);
            }
            Object audioFocus = composer.rememberedValue();
            if (audioFocus == empty) {
                audioFocus = new ClickHandler(focusedLabelState, (byte) 22);
                composer.updateRememberedValue(audioFocus);
            }
            PlayerUtils.controlButton(audioIcon, audioLabel, (ClickListener) audioHandler, audioFocusModifier, false, 0.0F, 0.0F,
                    (KeyEventListener) audioFocus, null, composer, 12583296, 368);
        } else {
            composer.startReplaceGroup(1024160379);
        }
        composer.end(false);
        List subtitleTracks = this.subtitleTracks;
        if (!subtitleTracks.isEmpty()) {
            composer.startReplaceGroup(1077674160);
            Icon subtitlesIcon = AppPaths.subtitlesIcon();
            // First subtitle track marked as selected, or null
            Iterator iterator = subtitleTracks.iterator();
            Object selectedEntry;
            // Example: tracks A (not selected), B (selected), C (selected) stop at B. If no track
            // is selected, the loop runs out and leaves null, so the label falls back to its fixed
            // text.
            do {
                if (!iterator.hasNext()) {
                    selectedEntry = null;
                    break;
                }
                selectedEntry = iterator.next();
            } while (!((TrackItem) selectedEntry).selected);
            TrackItem selectedSubtitle = (TrackItem) selectedEntry;
            String subtitleLabel = "\u0421\u0443\u0431\u0442\u0438\u0442\u0440\u044b \u00b7 "
                    .concat(selectedSubtitle != null ? selectedSubtitle.label : "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u044b");
            ConditionCheck subtitleModifier = this.subtitleModifier;
            Modifier subtitleFocusModifier = CollectionUtils3.focusRequester(root, subtitleModifier);
            Object subtitleHandler = composer.rememberedValue();
            if (subtitleHandler == empty) {
                subtitleHandler = new MenuOpenHandler(subtitleModifier, bufferedPositionProvider, openMenu, this.subtitleSelectionState, (byte) 2);
                composer.updateRememberedValue(subtitleHandler);
            }
            Object subtitleFocus = composer.rememberedValue();
            if (subtitleFocus == empty) {
                subtitleFocus = new ClickHandler(focusedLabelState, (byte) 23);
                composer.updateRememberedValue(subtitleFocus);
            }
            PlayerUtils.controlButton(subtitlesIcon, subtitleLabel, (ClickListener) subtitleHandler, subtitleFocusModifier, false, 0.0F, 0.0F,
                    (KeyEventListener) subtitleFocus, null, composer, 12583296, 368);
        } else {
            composer.startReplaceGroup(1024160379);
        }
        composer.end(false);
        boolean isLoading = this.isLoading;
        Set qualityLevels = this.qualityLevels;
        boolean hasQualityChoices;
        // The quality menu counts as having choices while loading, or when the levels hold more
        // than one distinct height. For example, heights 1080 and 1080 give one distinct value,
        // so the result is false. Heights 1080, 1080 and 720 give two, so it is true.
        if (!isLoading && PaddingModifiers.distinctBy(qualityLevels, QualitySelectors.HEIGHT).size() <= 1) {
            hasQualityChoices = false;
        } else {
            hasQualityChoices = true;
        }
        Icon qualityIcon = QualityIcons.qualityIcon();
        String qualityLabel;
        // The loading-style label is chosen only when the level set is empty and isLoading is
        // false. An empty set while loading falls to the else branch and shows
        // selectedQualityLabel.
        if (qualityLevels.isEmpty() && !isLoading) {
            qualityLabel = "\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u00b7 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430\u2026";
        } else {
            String selectedLabel = this.selectedQualityLabel;
            // Example: selectedQualityLabel "720p" with choices gives the prefix plus "720p".
            // Without choices, concat3 appends a further fixed suffix after "720p".
            qualityLabel = hasQualityChoices ? "\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u00b7 ".concat(selectedLabel)
                    : InlineHelpers.concat3("\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u00b7 ", selectedLabel,
                    " (\u0434\u0440\u0443\u0433\u0438\u0445 \u043d\u0435\u0442)");
        }
        // Height shown in the quality badge, null when unknown
        Number qualityHeight;
        // Example: loading with selectedQualityHeight 1080 gives a badge for 1080, and 0 gives
        // none. When not loading, a state of "720p" yields 720. A state that fails to parse falls
        // back to qualityCounter, such as 480, or to no badge if that counter is 0 or below.
        if (isLoading) {
            int selectedHeight = this.selectedQualityHeight;
            qualityHeight = selectedHeight;
            if (selectedHeight <= 0) {
                qualityHeight = null;
            }
        } else {
            qualityHeight = NumberParsing.toIntOrNull(StringExtensions.removeSuffix((String) this.qualityLabelState.getValue(), "p"));
            if (qualityHeight == null) {
                int counterValue = this.qualityCounter.getIntValue();
                qualityHeight = counterValue;
                if (counterValue <= 0) {
                    qualityHeight = null;
                }
            }
        }
        // The badge text is formatted from the chosen height. It stays null when no height was
        // found, and controlButton receives that null.
        String qualityBadge = qualityHeight != null ? PaddingModifiers.formatQuality(qualityHeight.intValue()) : null;
        ConditionCheck qualityModifier = this.qualityModifier;
        Modifier qualityFocusModifier = CollectionUtils3.focusRequester(root, qualityModifier);
        Object qualityHandler = composer.rememberedValue();
        if (qualityHandler == empty) {
            // The quality handler pairs openMenu with qualityCallbackState and variant 3, and
            // captures qualityModifier so it can address this button's focus.
            qualityHandler = new MenuOpenHandler(qualityModifier, bufferedPositionProvider, openMenu, this.qualityCallbackState, (byte) 3);
            composer.updateRememberedValue(qualityHandler);
        }
        Object qualityFocus = composer.rememberedValue();
        if (qualityFocus == empty) {
            qualityFocus = new ClickHandler(focusedLabelState, (byte) 24);
            composer.updateRememberedValue(qualityFocus);
        }
        // The quality button is always shown. hasQualityChoices is passed as its flag argument,
        // and the badge is the one non-null badge argument passed to any button.
        PlayerUtils.controlButton(qualityIcon, qualityLabel, (ClickListener) qualityHandler, qualityFocusModifier, hasQualityChoices, 0.0F, 0.0F,
                (KeyEventListener) qualityFocus, qualityBadge, composer, 12583296, 96);
        // The three endNode calls close, in order, the menu row, the outer button row and the
        // outer column. All six opened nodes are then balanced.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        return UnitValue.INSTANCE;
    }
}
