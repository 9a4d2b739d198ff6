/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the kind byte each
 * constructor sets, and each instance method casts the slots to the types one particular kind
 * stored. Depending on kind, an instance pairs a context with an HTTP factory to build data
 * sources, collects emoji spans, limits how many entries share a mapped key, wraps a flow, answers
 * audio offload queries with a cached flag, loads an extractor constructor, keeps codecs attached
 * to a loudness controller, or drives a scroll animation. Casting a non-null slot to a type it
 * does not hold throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaResourceHolder implements DataSourceFactory, EmojiSpanCallback, ItemReusePolicy, ResourceFlow {

    /**
     * Only toString branches on kind; every other method relies on the caller matching the method
     * to the kind that filled the slots.
     */
    public byte kind;
    public Object primary;
    public Object secondary;

    public MediaResourceHolder(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 7;
        primary = cryptoInfo;
        // The pattern is created with zero encrypted and zero skipped blocks.
        secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MediaResourceHolder(Handler handler, AudioRendererEventListener listener) {
        kind = 3;
        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        // handler.getClass() throws NullPointerException when a listener comes without a handler;
        // with no listener the handler is dropped, so dispatchPost posts nothing.
        if (hasListener) {
            handler.getClass();
        } else {
            handler = null;
        }

        primary = handler;
        secondary = listener;
    }

    public MediaResourceHolder(ExtensionLoader factory) {
        kind = 10;
        primary = factory;
        // The flag doubles as the lock in createExtractor and, once set, records that the
        // extension class could not be found.
        secondary = new AtomicBoolean(false);
    }

    public MediaResourceHolder(m50 value) {
        kind = 11;
        secondary = value;
    }

    public MediaResourceHolder(ContentTypeMapper keyMapper) {
        kind = 21;
        primary = keyMapper;
        // primary maps entries to the keys that e() counts in this map and that f() compares.
        secondary = new MutableObjectIntMap();
    }

    public MediaResourceHolder(Object value) {
        this((byte) 27);
        secondary = kx0.G(value);
        kx0.G(value);
    }

    /**
     * Kinds not listed get a 500-byte direct buffer in primary; listed kinds leave any slot not
     * assigned here null.
     */
    public MediaResourceHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                // secondary wraps the same stream, so bytes written through the DataOutputStream
                // collect in primary; 512 is only its starting capacity.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            case 14:
                this.primary = new HashMap<>();
                // A HashMap with a ws in secondary is the shape applyConfig casts to.
                this.secondary = ws.b;
                return;
            case 18:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 19:
                // secondary stays null here so snapshotMap builds its copy on the first call.
                this.primary = new HashMap<>();
                return;
            case 22: {
                SingleValueHolder converter = Converters.o;
                Float zero = 0.0F;
                // This animation state is what seekBy reads and replaces.
                this.secondary = new AnimationState(converter, zero, (AnimationVector1D) ((Lambda1) converter.h_2).a(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
            case 23:
                // The codec set that attachLoudnessController and removeCodec keep in step with
                // the controller.
                this.primary = new HashSet<>();
                return;
            case 26:
                this.primary = new xv2(0);
                this.secondary = new xv2(0);
                return;
            case 27:
                this.primary = kx0.G(Boolean.FALSE);
                return;
            case 29:
                this.primary = new mi1();
                this.secondary = new mi1();
                return;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    public MediaResourceHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    public MediaResourceHolder(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                HttpDataSourceFactory factory = new HttpDataSourceFactory();
                // context must not be null here, unlike in the default branch, since
                // getApplicationContext is called on it directly.
                this.primary = context.getApplicationContext();
                this.secondary = factory;
                return;
            }
            default:
                this.primary = context == null ? null : context.getApplicationContext();
                return;
        }
    }

    public MediaResourceHolder(Context context, HttpDataSourceFactory factory) {
        kind = 9;
        primary = context.getApplicationContext();
        secondary = factory;
    }

    public MediaResourceHolder(FlagSet flags, SparseArray values) {
        kind = 1;
        primary = flags;
        SparseBooleanArray flagArray = flags.a;
        SparseArray copy = new SparseArray<>(flagArray.size());

        // Walks every key stored in flags.a, whatever its boolean value; append fits because keyAt
        // returns keys in ascending order.
        for (int index = 0; index < flagArray.size(); ++index) {
            Preconditions.k(index, flagArray.size());
            int key = flagArray.keyAt(index);
            AnalyticsEventTime value = (AnalyticsEventTime) values.get(key);
            // Throws NullPointerException when values has no entry for a key in flags.a.
            value.getClass();
            copy.append(key, value);
        }

        secondary = copy;
    }

    public MediaResourceHolder(y owner) {
        kind = 0;
        // secondary stays null until something stores into it; release acts only once it is
        // non-null.
        primary = owner;
    }

    public MediaResourceHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Returns a new ws holding only the source entries whose key appears in keys; keys absent from
     * the source are ignored and duplicates collapse in the HashSet. Entries a, b, c with keys [a,
     * d] give a ws with just a. Removal happens on the copy, so the loop over the source key set
     * is not disturbed.
     */
    public static ws retainKeys(ws source, List keys) {
        source.getClass();
        Map values = source.a;
        HashMap result = new HashMap<>(values);
        HashSet wanted = new HashSet<>(keys);
        for (String key : (Set<String>) values.keySet()) {
            if (!wanted.contains(key)) {
                result.remove(key);
            }
        }

        return new ws(result);
    }

    /**
     * For groupSize of at least 1, filled cycles from 1 to groupSize and resets to 0, so the loop
     * counts complete groups and the closing test adds nothing because filled ends below
     * groupSize; count 7 with groupSize 3 gives 2, with one item left over.
     */
    public static int countGroups(int count, int groupSize) {
        int filled = 0;
        int groups = 0;
        for (int index = 0; index < count; index++) {
            if (++filled == groupSize) {
                groups++;
                filled = 0;
            } else if (filled > groupSize) {
                groups++;
                filled = 1;
            }
        }
        return filled + 1 > groupSize ? groups + 1 : groups;
    }

    @Override
    public Object a() {
        // primary stays null until d() adds the first span, so this returns null before then.
        return (EmojiSpannable) primary;
    }

    @Override
    public DataSource b() {
        // Each call builds a new DefaultDataSource from the stored application context and
        // whatever the HTTP factory's b() returns.
        return new DefaultDataSource((Context) primary, ((HttpDataSourceFactory) secondary).b());
    }

    public void clear2() {
        primary = null;
        secondary = null;
    }

    @Override
    public boolean d(CharSequence sequence, int i, int j, EmojiRasterizer emoji) {
        // When bit value 4 is set in emoji.c no span is added; both paths return true.
        if ((emoji.c & 4) > 0) {
            return true;
        }

        if (primary == null) {
            // The first call fixes the text: a Spannable is used as is and anything else is copied
            // into a SpannableString, and later calls add spans to that same object whatever
            // sequence they receive.
            primary = new EmojiSpannable(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }

        ((EmojiSpannable) primary).setSpan(new EmojiSpan(emoji), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public void e(ReusableSlotSet entries) {
        ((MutableObjectIntMap) secondary).a();

        // Entries are visited as a linked chain of slot indexes starting at map.e, with keys taken
        // from map.b and chain links from map.c.
        LinkedSetStorage map = (LinkedSetStorage) entries.h;
        Object[] keys = map.b;
        long[] meta = map.c;
        int mask = map.e;

        // Integer.MAX_VALUE marks the end of the chain.
        while (mask != Integer.MAX_VALUE) {
            // The next index comes from bits 31 to 61 of the current meta word and is read before
            // any removal, so removing the current entry does not stop the walk.
            int next = (int) ((meta[mask] >> 31) & Integer.MAX_VALUE);
            Object key = keys[mask];

            Object newKey = ((ContentTypeMapper) primary).b(key);
            MutableObjectIntMap counter = (MutableObjectIntMap) secondary;
            int index = counter.d(newKey);
            int count = 0;

            if (index >= 0) {
                count = ((int) counter.c[index]);
            }

            // Entries seen seven times are dropped instead of counted again.
            if (count == 7) {
                // Entries sharing a mapped key are counted together: with nine entries mapping to
                // one key, the first seven are stored with counts 1 to 7 and the eighth and ninth
                // are removed from entries. A negative index from d starts the count at 0.
                entries.remove(key);
            } else {
                counter.g(++count, newKey);
            }

            mask = next;
        }

    }

    @Override
    public boolean f(Object first, Object second) {
        ContentTypeMapper keyMapper = (ContentTypeMapper) primary;
        // Compares the mapped keys, not the items, so two different items with the same mapped key
        // can match.
        return ux0.m(keyMapper.b(first), keyMapper.b(second));
    }

    @Override
    public Object g(CollectorSink collector, CoroutineContinuation continuation) {
        // A new BooleanRef is made for each collection, so separate collections of this flow do
        // not share the flag.
        BooleanRef flag = new BooleanRef();
        Object result = ((CollectableFlow) primary).g(new CollectorWrapper(flag, collector, (CollectorValue) secondary, (byte) 1), continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by au2.a.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : au2.a;
    }

    public boolean isEnabled(int index) {
        return ((FlagSet) primary).a.get(index);
    }

    public void dispatchPost(DecoderCounters value) {
        synchronized (value) {}

        // primary is null when the holder was built without a listener, in which case nothing is
        // posted.
        Handler handler = (Handler) primary;
        if (handler != null) {
            handler.post(new RendererEventRunnable(this, value, (byte) 3));
        }
    }

    /**
     * Returns df.d unless the SDK is 29 or higher, the sample rate is not -1, the encoding is
     * nonzero and allowed at this SDK level, the channel mask is nonzero, the AudioFormat builds,
     * and the platform reports offload for the format and attributes.
     */
    public df getOffloadSupport(AudioFormatSpec format, MediaAudioAttributes attributes) {
        format.getClass();
        int sampleRate = format.L;
        attributes.getClass();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && sampleRate != -1) {
            Context context = (Context) primary;
            // secondary caches the variable-rate answer; null means not yet asked, and once set
            // the parameter query is not repeated.
            Boolean cached = (Boolean) secondary;
            boolean variableRateSupported;
            if (cached != null) {
                variableRateSupported = cached;
            } else {
                Boolean supported;
                if (context != null) {
                    // Only the exact reply "offloadVariableRateSupported=1" counts as supported; a
                    // null context caches false.
                    String parameters = nq.y(context).getParameters("offloadVariableRateSupported");
                    supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
                    secondary = supported;
                } else {
                    supported = Boolean.FALSE;
                    secondary = supported;
                }
                variableRateSupported = supported;
            }

            String mimeType = format.p;
            mimeType.getClass();
            int encoding = MimeTypes.b(mimeType, format.l);
            if (encoding != 0 && sdk >= MediaUtil.l(encoding)) {
                int channelMask = format.K;
                // -1 means the mask is unset, so it is derived from format.J through MediaUtil.m.
                if (channelMask == -1) {
                    channelMask = MediaUtil.m(format.J);
                }

                if (channelMask == 0) {
                    return df.d;
                }

                AudioFormat audioFormat;
                try {
                    // AudioFormat.Builder rejects invalid sample rate, mask or encoding
                    // combinations with IllegalArgumentException, which leads to df.d here.
                    audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
                } catch (IllegalArgumentException e) {
                    return df.d;
                }

                if (sdk >= 33) {
                    int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.a());
                    // Bit value 1 of the direct playback flags means offload is supported; both
                    // bits of 3 set means gapless offload as well.
                    if ((directPlaybackSupport & 1) == 0) {
                        return df.d;
                    }

                    boolean gapless = (directPlaybackSupport & 3) == 3;
                    OffloadSupportBuilder builder = new OffloadSupportBuilder();
                    builder.a = true;
                    builder.b = gapless;
                    builder.c = variableRateSupported;
                    return builder.a();
                }

                if (sdk >= 31) {
                    // On SDK 31 and 32 a result of 0 means no offload; any other value continues.
                    int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.a());
                    if (playbackOffloadSupport == 0) {
                        return df.d;
                    }

                    OffloadSupportBuilder builder = new OffloadSupportBuilder();
                    boolean gapless = sdk > 32 && playbackOffloadSupport == 2;
                    builder.a = true;
                    builder.b = gapless;
                    builder.c = variableRateSupported;
                    return builder.a();
                }

                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.a())) {
                    return df.d;
                }

                // Below SDK 31 the platform answers only yes or no, so the builder's b flag is
                // left at its default.
                OffloadSupportBuilder builder = new OffloadSupportBuilder();
                builder.a = true;
                builder.c = variableRateSupported;
                return builder.a();
            }

            return df.d;
        }

        return df.d;
    }

    public Extractor createExtractor(Object... args) {
        // The AtomicBoolean is both the lock and a lasting flag: after a ClassNotFoundException
        // every later call returns null without asking the loader again. Other loading errors
        // leave the flag clear, so the next call tries again.
        AtomicBoolean lock = (AtomicBoolean) secondary;
        Constructor constructor;
        synchronized (lock) {
            if (((AtomicBoolean) secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLoader) primary).d();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        if (constructor == null) {
            return null;
        }

        // The constructor is invoked outside the lock, and any reflective failure surfaces as
        // IllegalStateException.
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Builds an unmodifiable copy of the primary map on the first call and returns that cached
     * copy afterwards, so later changes to primary do not show until secondary is cleared;
     * synchronized keeps two threads from building separate copies.
     */
    public synchronized Map snapshotMap() {
        Map cached = (Map) secondary;
        Map result = cached;
        if (cached == null) {
            result = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
            secondary = result;
        }

        return result;
    }

    /**
     * Clears only primary; the second array in secondary is untouched.
     */
    public void clearArray() {
        ((SparseIntArray) primary).clear();
    }

    public AutofillId getAutofillId(long id) {
        // Below SDK 29 this returns null; from 29 up, requireNonNull throws NullPointerException
        // if AutofillHelpers.k gives no holder for the view.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession) primary;
            AutofillIdHolder holder = AutofillHelpers.k((View) secondary);
            Objects.requireNonNull(holder);
            return ContentCaptureHelper.d(contentCaptureSession, (AutofillId) holder.a, id);
        }

        return null;
    }

    public void applyConfig(ws config) {
        // Iterates a copy of the map. Entries with a null key require config to match the current
        // config on their keys, else NullPointerException is thrown. A non-null key runs FailureHelpers.q()
        // and returns without storing config.
        for (Iterator iterator = new HashMap<>((HashMap) primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                // Only the listed keys are compared, so a config that differs elsewhere still
                // passes this check.
                if (!retainKeys(config, keys).equals(retainKeys((ws) secondary, keys))) {
                    throw null;
                }
                continue;
            }

            FailureHelpers.q();
            return;
        }

        // secondary is replaced only after every entry has passed.
        secondary = config;
    }

    public void removeCodec(MediaCodec codec) {
        // The controller hears of the codec only if it was in the set, and a null controller,
        // before any attach, is skipped.
        if (((HashSet) primary).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) secondary;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    public void release() {
        // Clearing secondary before calling H0 means a second call, including one made during H0,
        // finds null and does nothing.
        if ((hv0) secondary != null) {
            secondary = null;
            ((y) primary).H0(true);
        }

    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 has custom text; it expects an AnimationEndReason in secondary and
                // an AnimationState in primary.
                StringBuilder builder = new StringBuilder("AnimationResult(endReason=");
                builder.append(((AnimationEndReason) secondary));
                builder.append(", endState=");
                builder.append(((AnimationState) primary));
                builder.append(')');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public void attachLoudnessController(int sessionId) {
        LoudnessCodecController previous = (LoudnessCodecController) secondary;
        // The old controller is closed and dropped before its replacement is created, so at most
        // one is held.
        if (previous != null) {
            previous.close();
            secondary = null;
        }

        LoudnessCodecController controller = LoudnessControllerFactory.a(sessionId, new LoudnessUpdateListener());
        secondary = controller;
        Iterator iterator = ((HashSet) primary).iterator();

        while (iterator.hasNext()) {
            MediaCodec codec = (MediaCodec) iterator.next();
            // Codecs the new controller rejects are removed through the iterator, which keeps the
            // set equal to the accepted codecs without a ConcurrentModificationException.
            if (!controller.addMediaCodec(codec)) {
                iterator.remove();
            }
        }

    }

    public void seekBy(float distance, Density converter, i00 scope) {
        // Distances at or below converter.r(1.0f) are ignored.
        if (distance > converter.r(1.0f)) {
            ObservedSnapshot snapshot = vy0.w();
            Lambda1 observer = snapshot != null ? snapshot.e() : null;
            // The finally block hands snapshot, previous and observer to vy0.P even when the body
            // throws.
            ObservedSnapshot previous = vy0.J(snapshot);

            try {
                // The value is read before the old job gets c(null), so the new state is based on
                // the value as it stood before that call.
                float startValue = ((Number) ((AnimationState) secondary).h.getValue()).floatValue();
                CancellableJob job = (StandaloneCoroutine) primary;
                if (job != null) {
                    job.c(null);
                }

                AnimationState animSpec = (AnimationState) secondary;
                // When animSpec.l is set the new state comes from ux0.w with startValue −
                // distance, so 10 and 4 give 6; otherwise a new state starts at −distance, here
                // −4.
                if (animSpec.l) {
                    secondary = ux0.w(animSpec, startValue - distance);
                } else {
                    secondary = new AnimationState(Converters.o, Float.valueOf(-distance), null, 60);
                }

                // Storing the launched job in primary lets the next call reach it through c(null).
                primary = nq.J(scope, null, new HolderLaunchLambda(this, null, (byte) 3), 3);
            } finally {
                vy0.P(snapshot, previous, observer);
            }

        }
    }

    /**
     * Each entry with a == 1 overwrites secondary, so the last one wins. If its EntryRenderer constructor
     * throws RendererCreationException, secondary becomes null even when an earlier entry succeeded.
     */
    public void selectRenderer(ArrayList list) {
        for (int i = 0; i < list.size(); ++i) {
            // Entries whose a is not 1 leave secondary unchanged; if no entry matches, secondary
            // keeps its old value.
            if (((RendererEntry) list.get(i)).a == 1) {
                RendererEntry entry = (RendererEntry) list.get(i);
                EntryRenderer result = null;

                try {
                    // Lets the catch clause below name the checked exception.
                    if (false) {
                        throw (RendererCreationException) null;
                    }
                    result = new EntryRenderer(entry);
                } catch (RendererCreationException e) {
                }

                secondary = result;
            }
        }

    }

}
