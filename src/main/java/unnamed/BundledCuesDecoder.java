/*
 * Decodes subtitle samples whose bytes hold a marshalled Android Bundle into timed cue lists,
 * using one reusable input buffer and a pool of two output buffers. A caller takes the input with
 * dequeueInputBuffer, fills it and hands it back with queueInputBuffer, then dequeueOutputBuffer
 * parses it into a SubtitleOutput and frees the input for the next sample. The state field
 * enforces this call order, and an output buffer puts itself back in the pool when released.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BundledCuesDecoder implements TextDecoder {
  public boolean released;
  
  public final CueParser cueParser = new CueParser();
  
  public final ArrayDeque availableOutputs;
  
  public final TextInputBuffer inputBuffer;
  
  /**
   * 0 means the input buffer is free, 1 that it has been handed out, 2 that it has been queued and
   * waits for decoding; a call made out of this order fails its state check.
   */
  public int state;
  
  public BundledCuesDecoder() {
    this.inputBuffer = new TextInputBuffer();
    this.availableOutputs = new ArrayDeque<>();
    // Two output buffers exist; each one's release puts itself back at the front of the pool, and
    // the checks reject a third return or the same buffer returned twice.
    for (int i = 0; i < 2; i++) {
      this.availableOutputs.addFirst(new TextOutputBuffer() {
          @Override
          public final void release() {
            BundledCuesDecoder decoder = BundledCuesDecoder.this;
            MathUtils.checkState(decoder.availableOutputs.size() < 2);
            MathUtils.checkArgument(!decoder.availableOutputs.contains(this));
            clearContent();
            decoder.availableOutputs.addFirst(this);
          }
        });
    } 
    this.state = 0;
  }
  
  @Override
  public final Object dequeueOutputBuffer() throws DecodeException {
    MathUtils.checkState(!this.released);
    TextOutputBuffer outputBuffer;
    // Yields null until an input is queued, and also while both output buffers are still held by
    // the caller.
    if (this.state == 2 && !this.availableOutputs.isEmpty()) {
      outputBuffer = (TextOutputBuffer)this.availableOutputs.removeFirst();
      // An input carrying flag 4 produces an output with the same flag and no cues.
      if (this.inputBuffer.hasFlag(4)) {
        outputBuffer.addFlag(4);
      } else {
        InputBuffer buffer = this.inputBuffer;
        long l = buffer.timeUs;
        CueParser parser = this.cueParser;
        ByteBuffer byteBuffer = buffer.data;
        Objects.requireNonNull(byteBuffer);
        byte[] arrayOfByte = byteBuffer.array();
        Objects.requireNonNull(parser);
        Parcel parcel = Parcel.obtain();
        // The whole backing array is unmarshalled, so it must hold exactly the marshalled bundle;
        // the parcel is recycled only after the bundle has been read out of it.
        parcel.unmarshall(arrayOfByte, 0, arrayOfByte.length);
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
        parcel.recycle();
        // A bundle without this list makes requireNonNull throw.
        ArrayList list = bundle.getParcelableArrayList("");
        Objects.requireNonNull(list);
        ImmutableList2 cues = BundleListUtils.fromBundleList(SubtitleCue.FROM_BUNDLE, list);
        SubtitleOutput subtitleOutput = new SubtitleOutput(l, cues);
        outputBuffer.setContent(this.inputBuffer.timeUs, subtitleOutput, 0L);
      } 
      // Clearing the input and resetting state to 0 lets dequeueInputBuffer hand the same buffer
      // out again.
      this.inputBuffer.clear();
      this.state = 0;
    } else {
      outputBuffer = null;
    } 
    return outputBuffer;
  }
  
  @Override
  public final Object dequeueInputBuffer() throws DecodeException {
    MathUtils.checkState(!this.released);
    TextInputBuffer buffer;
    if (this.state != 0) {
      buffer = null;
    } else {
      this.state = 1;
      buffer = this.inputBuffer;
    } 
    return buffer;
  }
  
  @Override
  public final void queueInputBuffer(Object paramObject) throws DecodeException {
    TextInputBuffer buffer = (TextInputBuffer)paramObject;
    MathUtils.checkState(!this.released);
    MathUtils.checkState(this.state == 1);
    MathUtils.checkArgument(this.inputBuffer == buffer);
    this.state = 2;
  }
  
  @Override
  public final void setPositionUs(long paramLong) {}
  
  /**
   * Discards any queued input; output buffers the caller still holds stay with the caller.
   */
  @Override
  public final void flush() {
    MathUtils.checkState(!this.released);
    this.inputBuffer.clear();
    this.state = 0;
  }
  
  /**
   * Only sets the flag; every later dequeue, queue or flush call then fails its check.
   */
  @Override
  public final void release() {
    this.released = true;
  }
  
  /**
   * Timeline with a single event at timeUs: with timeUs 1000, getCues(999) is empty, getCues(1000)
   * returns all cues, getNextEventTimeIndex(500) gives 0 and getNextEventTimeIndex(1000) gives -1.
   */
  public static final class SubtitleOutput implements CueTimeline {
    public final long timeUs;
    
    public final ImmutableList2<SubtitleCue> cues;
    
    public SubtitleOutput(long param1Long, ImmutableList2<SubtitleCue> param1ImmutableList2) {
      this.timeUs = param1Long;
      this.cues = param1ImmutableList2;
    }
    
    @Override
    public final long getEventTime(int param1Int) {
      // Only index 0 is valid because there is exactly one event.
      MathUtils.checkArgument(param1Int == 0);
      return this.timeUs;
    }
    
    @Override
    public final List<SubtitleCue> getCues(long param1Long) {
      ImmutableList2 immutableList;
      if (param1Long >= this.timeUs) {
        immutableList = this.cues;
      } else {
        ImmutableList2.Itr emptyIterator = ImmutableList2.EMPTY_ITR;
        immutableList = ArrayImmutableList2.EMPTY;
      } 
      return (List<SubtitleCue>)immutableList;
    }
    
    @Override
    public final int getNextEventTimeIndex(long param1Long) {
      return this.timeUs > param1Long ? 0 : -1;
    }
    
    @Override
    public final int getEventTimeCount() {
      return 1;
    }
  }
}
