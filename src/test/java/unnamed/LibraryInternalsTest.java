/*
 * Exercises library internals directly: an SCTE-35 splice section decoder, an indexed min-heap, a
 * coroutine task job, a string splitter and an event loop's unconfined queue. The splice test
 * builds sections bit by bit. put appends bits to a shared buffer, and section packs them into
 * bytes and empties it, so each header call must be followed by its body and then one section
 * call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The renamed library internals' public calls as the first commit wrote them. */
public class LibraryInternalsTest {
    private final StringBuilder bits = new StringBuilder();

    /**
     * Appends the low count bits of value, most significant first; put(3, 2) appends "11" and
     * put(0xFC, 8) appends "11111100".
     */
    private void put(long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            bits.append((value >>> i & 1) == 0 ? '0' : '1');
        }
    }

    private ByteBuffer section() {
        // Any bits past the last full byte are dropped, and setLength clears them as well.
        byte[] data = new byte[bits.length() / 8];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
        }
        bits.setLength(0);
        return ByteBuffer.wrap(data);
    }

    private void header(long ptsAdjustment, int commandType) {
        // table_id, syntax/private flags, reserved, section_length, protocol_version, encryption.
        put(0xFC, 8); put(0, 2); put(3, 2); put(40, 12); put(0, 8); put(0, 7);
        put(ptsAdjustment, 33);
        // Next come cw_index, tier, splice_command_length and the command type, where 5 is
        // splice_insert.
        put(0, 8); put(0xFFF, 12); put(20, 12); put(commandType, 8);
    }

    @Test
    public void spliceInsertSectionGivesItsTimesOnThePlaybackTimeline() {
        SpliceInfoDecoder decoder = new SpliceInfoDecoder();
        MetadataInputBuffer input = new MetadataInputBuffer();
        input.m = 5_000_000L;
        input.q = 1_000_000L;
        // The header is 112 bits and the insert body 120, so the section packs into exactly 29
        // bytes.
        header(90_000L, 5);
        // splice_event_id, not cancelled, out of network + program splice, then the splice time.
        put(7, 32); put(0x7F, 8); put(0xCF, 8);
        // time_specified is 1, so the 33-bit PTS of 900 000 follows; at 90 kHz that is 10 s.
        put(1, 1); put(0x3F, 6); put(900_000L, 33);
        // With the duration flag clear, no break_duration precedes unique_program_id 1, avail_num
        // 0 and avails_expected 0.
        put(1, 16); put(0, 8); put(0, 8);
        Metadata metadata = decoder.j(input, section());

        assertEquals(1, metadata.a.length);
        TypedSpliceCommand command = (TypedSpliceCommand) metadata.a[0];
        // 10 s plus the 1 s adjustment in 90 kHz units; 11 s on a timeline whose first sample
        // (4 s into the stream) plays at 5 s.
        assertEquals(990_000L, command.time);
        assertEquals(12_000_000L, command.position);

        // Command type 42 is not one the decoder yields an entry for, so the section decodes to
        // none.
        header(0, 42);
        assertEquals(0, decoder.j(input, section()).a.length);
    }

    @Test
    public void heapKeepsTheSmallestKeyOnTopAndHandlesFollowTheirKeys() {
        IndexedHeap heap = new IndexedHeap();
        // Eleven keys are inserted out of order, ending with 5, the new minimum, which must rise
        // to the root.
        long[] keys = {50, 20, 40, 10, 30, 60, 70, 80, 90, 5, 15};
        List<Integer> handles = new ArrayList<>();
        for (long key : keys) {
            handles.add(heap.insert(key));
        }
        assertEquals(keys.length, heap.size);
        assertEquals(keys.length, new HashSet<>(handles).size());
        assertEquals(5, heap.keys[0]);
        for (int p = 0; p < heap.size; p++) {
            // For p = 0, (p - 1) / 2 is 0 under Java's truncating division, so the root is
            // compared with itself.
            assertTrue(heap.keys[(p - 1) / 2] <= heap.keys[p]);
            // slots maps a heap position to a handle and refs maps the handle back, so the two
            // must invert each other at every position.
            assertEquals(p, heap.refs[heap.slots[p]]);
        }
        for (int i = 0; i < keys.length; i++) {
            // Each handle returned by insert still finds its own key after all the sift moves.
            assertEquals(keys[i], heap.keys[heap.refs[handles.get(i)]]);
        }
    }

    /**
     * Records the success value or the cancellation cause, so the test can see how the job ended.
     */
    static final class Task extends AbstractTaskJob {
        Object value;
        Throwable cause;

        Task(kotlin.coroutines.CoroutineContext parent) {
            super(new CoroutineContext(parent), true);
        }

        @Override
        public void onSuccess(Object value) {
            this.value = value;
        }

        @Override
        public void onCancelled(Throwable cause, boolean handled) {
            this.cause = cause;
        }
    }

    @Test
    public void taskJobCompletesFailsAndIsCancelledWithItsParent() {
        Task done = new Task(EmptyCoroutineContext.INSTANCE);
        // On an empty context the DEFAULT start runs the body at once, so the job is completed on
        // return.
        done.startCoroutine(StartMode.DEFAULT, done, (receiver, continuation) -> "done");
        assertTrue(done.isCompleted());
        assertEquals("done", done.value);

        IllegalStateException boom = new IllegalStateException("boom");
        Task failed = new Task(EmptyCoroutineContext.INSTANCE);
        // The exception from the body reaches onCancelled as the same object and leaves the job
        // cancelled.
        failed.startCoroutine(StartMode.UNDISPATCHED, failed, (receiver, continuation) -> {
            throw boom;
        });
        assertSame(boom, failed.cause);
        assertTrue(failed.isCancelled());

        kotlinx.coroutines.CompletableJob parent = JobKt.Job(null);
        Task child = new Task(parent);
        // LAZY does not run the body, so the child is still pending when its parent is cancelled.
        child.startCoroutine(StartMode.LAZY, child, (receiver, continuation) -> "never");
        // The job is the Job element of its own context.
        assertSame(child, child.getContext().get(JobKeys.KEY));
        parent.cancel((CancellationException) null);
        assertTrue(child.isCancelled());
        assertFalse(child.isActive());
        // The body's late result does not count: the job ends cancelled.
        child.resumeWith("late");
        assertTrue(child.cause instanceof CancellationException);
        assertNull(child.value);
        assertEquals("Task was cancelled", child.cause());
    }

    @Test
    public void splitterTrimsPiecesAndEndsWithNoSuchElement() {
        // Pieces are cut at ", " and trimmed of spaces, so "b " becomes "b".
        SplittingIterator bySeparator = new SplittingIterator(new StringSplitter(", "), new SingleValueHolder(new SingleCharMatcher(' ')), "a, b , c", (byte) 1);
        List<Object> pieces = new ArrayList<>();
        bySeparator.forEachRemaining(pieces::add);
        assertEquals(List.of("a", "b", "c"), pieces);
        // After the last piece, next throws NoSuchElementException.
        try {
            bySeparator.next();
            fail();
        } catch (NoSuchElementException expected) {
        }

        SplittingIterator byChar = new SplittingIterator(new dx1(new SingleCharMatcher(';')), new SingleValueHolder(new SingleCharMatcher(' ')), " x ;y;", (byte) 0);
        pieces.clear();
        byChar.forEachRemaining(pieces::add);
        // The trailing ';' leaves an empty last piece, which is kept.
        assertEquals(List.of("x", "y", ""), pieces);
    }

    @Test
    public void eventLoopChecksItsParallelismAndRunsQueuedTasksOneByOne() {
        int[] runs = {0};
        // Both overrides do nothing, so only dispatchUnconfined and processUnconfinedEvent run
        // tasks here.
        EventLoop loop = new EventLoop() {
            @Override
            public long processNextEvent() {
                return 0;
            }

            @Override
            public void shutdown() {
            }
        };
        // The test expects the same loop back for 2 and an IllegalArgumentException for 0.
        assertSame(loop, loop.F(2));
        try {
            loop.F(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        loop.dispatchUnconfined(new DispatchedTask() {
            @Override
            public void run() {
                runs[0]++;
            }
        });
        // The first call runs the queued task and returns true; the second finds the queue empty
        // and returns false, leaving one run.
        assertTrue(loop.processUnconfinedEvent());
        assertFalse(loop.processUnconfinedEvent());
        assertEquals(1, runs[0]);
    }
}
