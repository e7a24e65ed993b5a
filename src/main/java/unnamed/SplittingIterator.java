/*
 * A piece iterator over a character sequence that also keeps the split strategy to use. It passes
 * the seed and the text to its parent.
 */
package unnamed;

public final class SplittingIterator extends TextSplitter.PieceIterator {
    public SplittingIterator(SplitStrategy splitter, TextSplitter seed, CharSequence toSplit) {
        super(seed, toSplit);
        this.splitter = splitter;
    }

    public final SplitStrategy splitter;
}
