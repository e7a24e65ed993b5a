/*
 * Adapts an Android Handler to HandlerInterface and wraps each obtained Message in a PooledMessage
 * taken from a static pool shared by all instances. The obtain methods fill a wrapper with a
 * Handler message, then send or sendMessageAtFront dispatches it and returns the wrapper to the
 * pool, so a caller must not touch a wrapper after sending it. The other methods forward straight
 * to the Handler, some with fixed what codes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Objects;

public final class HandlerWrapper implements HandlerInterface {
    /**
     * Shared free list of wrappers; every access synchronizes on the list itself, and it never
     * grows past 50 because recycle drops extras.
     */
    public static final ArrayList<PooledMessage> POOL = new ArrayList<>(50);
    public final Handler handler;

    public static final class PooledMessage implements MessageInterface {
        public Message message;

        /**
         * Clears the message first so a pooled wrapper does not keep a sent Message alive; once 50
         * wrappers are pooled, further ones are left for garbage collection.
         */
        public final void recycle() {
            this.message = null;
            synchronized (HandlerWrapper.POOL) {
                if (HandlerWrapper.POOL.size() < 50) {
                    HandlerWrapper.POOL.add(this);
                }
            }
        }

        @Override // unnamed.HandlerInterface.MessageInterface
        public final void send() {
            Message msg = this.message;
            // Throws NullPointerException if this wrapper was already sent or recycled, because
            // recycle nulls the message.
            Objects.requireNonNull(msg);
            msg.sendToTarget();
            // Recycling must come after sendToTarget, since recycle clears the field the send
            // reads.
            recycle();
        }
    }

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the last pooled wrapper, which is a cheap removal from the end of the list, or
     * allocates a new one when the pool is empty.
     */
    public static PooledMessage obtainPooledMessage() {
        synchronized (POOL) {
            if (POOL.isEmpty()) {
                return new PooledMessage();
            }
            return POOL.remove(POOL.size() - 1);
        }
    }

    @Override // unnamed.HandlerInterface
    public void removeCallbacksAndMessages() {
        // A null token removes every pending callback and message on the handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // unnamed.HandlerInterface
    public boolean sendEmptyMessageAtTime(long j) {
        // Schedules an empty message with what code 2 at uptime millis j; removeMessages cancels
        // that same code.
        return this.handler.sendEmptyMessageAtTime(2, j);
    }

    @Override // unnamed.HandlerInterface
    public boolean hasMessages() {
        // Checks for pending messages with what code 0.
        return this.handler.hasMessages(0);
    }

    @Override // unnamed.HandlerInterface
    public void removeMessages() {
        this.handler.removeMessages(2);
    }

    @Override // unnamed.HandlerInterface
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override // unnamed.HandlerInterface
    public MessageInterface obtainMessage(int i, int i2, int i3) {
        PooledMessage obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.message = this.handler.obtainMessage(i, i2, i3);
        return obtainPooledMessage;
    }

    @Override // unnamed.HandlerInterface
    public MessageInterface obtainMessageWithWhat(int i) {
        PooledMessage obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.message = this.handler.obtainMessage(i);
        return obtainPooledMessage;
    }

    @Override // unnamed.HandlerInterface
    public MessageInterface obtainMessageWithPayloadAt(int i, Object obj) {
        PooledMessage obtainPooledMessage = obtainPooledMessage();
        // Uses the fixed what 20 and arg1 0; the caller's i goes into arg2 and obj into the
        // message's obj field.
        obtainPooledMessage.message = this.handler.obtainMessage(20, 0, i, obj);
        return obtainPooledMessage;
    }

    @Override // unnamed.HandlerInterface
    public boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override // unnamed.HandlerInterface
    public MessageInterface obtainMessageWithPayload(int i, Object obj) {
        PooledMessage obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.message = this.handler.obtainMessage(i, obj);
        return obtainPooledMessage;
    }

    @Override // unnamed.HandlerInterface
    public boolean sendMessageAtFront(MessageInterface messageInterface) {
        // The cast throws ClassCastException for any MessageInterface that this class did not
        // produce.
        PooledMessage pooledMessage = (PooledMessage) messageInterface;
        Handler target = this.handler;
        Message message = pooledMessage.message;
        Objects.requireNonNull(message);
        boolean sendMessageAtFrontOfQueue = target.sendMessageAtFrontOfQueue(message);
        // Recycled whether or not the handler accepted the message; the message has to be read
        // before this, because recycle clears it.
        pooledMessage.recycle();
        return sendMessageAtFrontOfQueue;
    }
}
