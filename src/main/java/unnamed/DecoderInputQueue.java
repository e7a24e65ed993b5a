/*
 * Front end of a frame decoder built on fixed pools of ten input buffers and two output buffers. A
 * caller takes one input buffer, fills it and queues it back before taking another. Queued buffers
 * wait in a priority queue ordered by flag 4, then time, then arrival order. dequeueOutputBuffer
 * decodes, through the abstract decodeInput, isOutputAvailable and createDecodedFormat, only
 * pending inputs whose time is not past the position set by setPositionUs. Output buffers go back
 * to the pool when the caller releases them.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

public abstract class DecoderInputQueue implements FrameDecoder {
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued back; the checks in both
     * methods allow at most one at a time.
     */
    public InputBuffer currentInput;
    /**
     * Position from setPositionUs; pending inputs stamped later than this are held back.
     */
    public long decodeTimeUs;
    /**
     * Increasing stamp that keeps equal timestamps in queue order; flush restarts it at zero.
     */
    public long nextSequence;
    public final ArrayDeque<InputBuffer> availableInputs = new ArrayDeque();
    public final ArrayDeque<FrameOutputBuffer> availableOutputs;
    public final PriorityQueue<InputBuffer> pendingInputs;

    public DecoderInputQueue() {
        InputBuffer inputBuffer;
        for (int i = 0; i < 10; ++i) {
            inputBuffer = new InputBuffer();
            this.availableInputs.add(inputBuffer);
        }
        this.availableOutputs = new ArrayDeque();
        for (int i = 0; i < 2; ++i) {
            // Each holder's release finds this queue through the dispatcher's target and returns
            // itself to availableOutputs.
            this.availableOutputs.add(new OutputBufferHolder(new CallbackDispatcher(this, 7)));
        }
        this.pendingInputs = new PriorityQueue();
    }

    @Override
    public final Object dequeueInputBuffer() throws DecodeFailureException {
        // Precondition: the previous input must have been queued first. The result is null once
        // all ten buffers are out.
        MathUtils.checkState(this.currentInput == null);
        InputBuffer inputBuffer = this.availableInputs.isEmpty() ? null : this.availableInputs.pollFirst();
        this.currentInput = inputBuffer;
        return inputBuffer;
    }

    @Override
    public final void queueInputBuffer(Object object) throws DecodeFailureException {
        FrameInputBuffer frameInputBuffer = (FrameInputBuffer)object;
        // Only the buffer handed out last may be queued.
        MathUtils.checkArgument(frameInputBuffer == this.currentInput);
        InputBuffer inputBuffer = (InputBuffer)frameInputBuffer;
        // Decode-only buffers go straight back to the pool and are never decoded.
        if (inputBuffer.isDecodeOnly()) {
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        } else {
            inputBuffer.sequenceNumber = this.nextSequence++;
            this.pendingInputs.add(inputBuffer);
        }
        this.currentInput = null;
    }

    public abstract DecodedFrame createDecodedFormat();

    public abstract void decodeInput(FrameInputBuffer inputBuffer);

    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.decodeTimeUs = 0L;
        // Returns every pending and half-filled input to the pool; output buffers the caller still
        // holds are left alone.
        while (!this.pendingInputs.isEmpty()) {
            InputBuffer inputBuffer = this.pendingInputs.poll();
            int seed = CrcTable.seed;
            this.recycleInputBuffer(inputBuffer);
        }
        DecoderBuffer inputBuffer = this.currentInput;
        if (inputBuffer != null) {
            inputBuffer.clear();
            this.availableInputs.add((InputBuffer)inputBuffer);
            this.currentInput = null;
        }
    }

    @Override
    public FrameOutputBuffer dequeueOutputBuffer() throws FrameDecodeException {
        // With no free output buffer nothing is decoded, so inputs stay pending until one is
        // released.
        if (this.availableOutputs.isEmpty()) {
            return null;
        }
        while (!this.pendingInputs.isEmpty()) {
            DecoderBuffer head = this.pendingInputs.peek();
            int seed = CrcTable.seed;
            // Stops at the earliest pending input that is past the position. For example, at
            // position 1000 with heads at 900 and 1200, only the 900 input is processed.
            if (head.timeUs > this.decodeTimeUs) {
                break;
            }
            InputBuffer inputBuffer = this.pendingInputs.poll();
            // An input with flag 4 yields an output carrying flag 4 without being decoded.
            if (inputBuffer.hasFlag(4)) {
                FrameOutputBuffer outputBuffer = this.availableOutputs.pollFirst();
                outputBuffer.addFlag(4);
                this.recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            this.decodeInput(inputBuffer);
            // If decoding gives no output, the input is recycled and the loop moves on; the call
            // returns null when no input yields output.
            if (this.isOutputAvailable()) {
                DecodedFrame decodedFormat = this.createDecodedFormat();
                FrameOutputBuffer outputBuffer = this.availableOutputs.pollFirst();
                outputBuffer.setContent(inputBuffer.timeUs, decodedFormat, Long.MAX_VALUE);
                this.recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            this.recycleInputBuffer(inputBuffer);
        }
        return null;
    }

    public abstract boolean isOutputAvailable();

    /**
     * Clearing before pooling means a reused buffer starts empty.
     */
    public final void recycleInputBuffer(InputBuffer inputBuffer) {
        inputBuffer.clear();
        this.availableInputs.add(inputBuffer);
    }

    @Override
    public final void setPositionUs(long decodeTimeUs) {
        this.decodeTimeUs = decodeTimeUs;
    }

    @Override
    public void release() {
    }

    public static final class InputBuffer
    extends FrameInputBuffer
    implements Comparable {
        public long sequenceNumber;

        public InputBuffer() {
        }

        /**
         * Flag-4 buffers sort after all others. Otherwise buffers are ordered by timeUs, then
         * sequenceNumber; for example t=5, seq=2 against t=5, seq=1 returns 1.
         */
        @Override
        public final int compareTo(Object object) {
            InputBuffer other = (InputBuffer)object;
            boolean flagged = this.hasFlag(4);
            boolean otherFlagged = other.hasFlag(4);
            if (flagged != otherFlagged) {
                if (this.hasFlag(4)) {
                    return 1;
                }
            } else {
                long l = this.timeUs - other.timeUs;
                if (l == 0L && (l = this.sequenceNumber - other.sequenceNumber) == 0L) {
                    return 0;
                }
                return l > 0L ? 1 : -1;
            }
            return -1;
        }
    }

    public static final class OutputBufferHolder
    extends FrameOutputBuffer {
        public ReleasableBuffer.Owner<OutputBufferHolder> releaseCallback;

        public OutputBufferHolder(ReleasableBuffer.Owner<OutputBufferHolder> releaseCallback) {
            this.releaseCallback = releaseCallback;
        }

        @Override
        public final void release() {
            // Resets this buffer and puts it back in the owning queue's pool, where
            // dequeueOutputBuffer can hand it out again.
            DecoderInputQueue decoderInputQueue = (DecoderInputQueue)((CallbackDispatcher)this.releaseCallback).target;
            Objects.requireNonNull(decoderInputQueue);
            this.reset();
            decoderInputQueue.availableOutputs.add(this);
        }
    }
}
