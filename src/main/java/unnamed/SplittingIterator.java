/*
 * Splits a CharSequence into pieces at separators and trims each piece with the CharMatcher taken
 * from settings. hasNext does the work lazily: from position k it finds the next separator, stores
 * the trimmed text before it in h and sets g to 1, while next hands h out and resets g to 2. Once
 * the final piece is cut k becomes -1, and the cut after that ends the iteration.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {
    public String h;
    public final byte m;
    public final SplitterStrategy n;
    /**
     * g is 2 on creation and after next, 4 while a piece is being cut, 1 when h holds a piece and
     * 3 at the end.
     */
    public int g;
    public int k;
    public final CharMatcher j;
    /**
     * Pieces still allowed before the rest of the input is taken whole.
     */
    public int l;
    public final CharSequence i;

    public SplittingIterator(SplitterStrategy splitter, SingleValueHolder settings, CharSequence input, byte mode) {
        m = mode;
        n = splitter;
        g = 2;
        k = 0;
        j = (CharMatcher) settings.h_2;
        l = Integer.MAX_VALUE;
        this.i = input;
    }

    @Override
    public final boolean hasNext() {
        // g stays 4 if the search throws, so later calls pass false to Preconditions.q.
        Preconditions.q(g != 4);
        // Case 0 answers true at once, case 2 answers false, and any other value cuts a new piece.
        int state = jg0.A(g);
        if (state != 0) {
            if (state != 2) {
                g = 4;
                // start stays fixed while empty matches are skipped; only k moves.
                int start = this.k;
                String token;
                while (true) {
                    int end = this.k;
                    if (end == -1) {
                        g = 3;
                        token = null;
                        break;
                    }

                    byte mode = this.m;
                    SplitterStrategy splitter = this.n;
                    CharSequence input = this.i;
                    // Mode 0 stops at the first char accepted by the SingleCharMatcher matcher. Any other mode
                    // looks for the whole separator string.
                    search: switch (mode) {
                        case 0: {
                            SingleCharMatcher matcher = (SingleCharMatcher) ((dx1) splitter).h;
                            int length = input.length();
                            Preconditions.n(end, length);
                            for (; end < length; end++) {
                                if (matcher.a(input.charAt(end))) {
                                    break search;
                                }
                            }
                            end = -1;
                            break;
                        }
                        default: {
                            String separator = ((StringSplitter) splitter).h;
                            int separatorLength = separator.length();
                            // last is the final index where the whole separator still fits: input
                            // length 5 with a 2-char separator gives 3.
                            int last = input.length() - separatorLength;
                            positions: while (end <= last) {
                                for (int offset = 0; offset < separatorLength; offset++) {
                                    if (input.charAt(offset + end) != separator.charAt(offset)) {
                                        end++;
                                        continue positions;
                                    }
                                }
                                break search;
                            }
                            end = -1;
                            break;
                        }
                    }

                    int next;
                    if (end == -1) {
                        // No separator ahead: the piece runs to the end, and k = -1 makes the
                        // following cut finish.
                        end = input.length();
                        this.k = -1;
                        next = -1;
                    } else {
                        switch (mode) {
                            case 0:
                                // The next search starts past the separator: one char in mode 0,
                                // its full length otherwise.
                                next = end + 1;
                                break;
                            default:
                                next = ((StringSplitter) splitter).h.length() + end;
                                break;
                        }
                        this.k = next;
                    }

                    // An empty match at the start position: advance and search again
                    if (next == start) {
                        next++;
                        this.k = next;
                        if (next > input.length()) {
                            this.k = -1;
                        }
                        continue;
                    }

                    CharMatcher trimmer;
                    while (true) {
                        trimmer = this.j;
                        // Leading then trailing chars accepted by j are dropped without crossing
                        // each other, so a piece made only of them becomes empty.
                        if (start >= end || !trimmer.a(input.charAt(start))) {
                            break;
                        }
                        start++;
                    }

                    for (; end > start && trimmer.a(input.charAt(end - 1)); end--) {}

                    int limit = this.l;
                    // With l at 2 on "a,b,c" split at ',', cutting "a" lowers l to 1 and the next
                    // piece becomes "b,c".
                    if (limit == 1) {
                        // Last allowed piece takes the rest of the input
                        end = input.length();
                        this.k = -1;
                        for (; end > start && trimmer.a(input.charAt(end - 1)); end--) {}
                    } else {
                        this.l = limit - 1;
                    }

                    // With mode 0 splitting "a,b" at ',' and a trimmer accepting none of these
                    // chars, the first cut gives "a" with k 2, the second finds no comma and gives
                    // "b" with k -1, and the third sees k -1 and ends.
                    token = input.subSequence(start, end).toString();
                    break;
                }

                this.h = token;
                // g is 3 only when the loop stopped on k = -1, and h is then null.
                if (g != 3) {
                    g = 1;
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting g to 2 makes the next hasNext compute a fresh token. Reaching the end
            // instead goes to FailureHelpers.a().
            g = 2;
            String token = this.h;
            this.h = null;
            return token;
        }

        FailureHelpers.a();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
