package unnamed;

/**
 * An output buffer that returns itself to its decoder's pool when released.
 */
public final class PoolReturner extends DecoderOutputBuffer {
    public final SubtitleBufferDecoder owner;

    public PoolReturner(SubtitleBufferDecoder owner) {
        this.owner = owner;
    }

    /**
     * Returns this buffer to the owner's free pool and wakes the decode loop.
     */
    @Override
    public void release() {
        BufferDecoder focusOptionPool = this.owner;
        // The pool count and array are shared with the decoder thread, so they change only under
        // its lock.
        synchronized (focusOptionPool.lock) {
            // Cleared before reuse so no old data leaks into the next output.
            clear();
            focusOptionPool.availableOutputBuffers[focusOptionPool.availableOutputBufferCount++] = this;
            focusOptionPool.notifyDecodeLoop();
        }
    }
}
