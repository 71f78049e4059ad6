/*
 * Per-frame callback that takes a frame time in nanoseconds and drives the seek state of the
 * animation object. Kind 0 only records the time in animation.m, which gives later calls their
 * baseline. Any other kind measures the time since the last frame and scales it by animation.q. It
 * then advances every queued entry in animation.n, notifies the frame observer, drops finished
 * entries from the list, and finally advances the optional entry in animation.o.
 */
package unnamed;

public final class AnimationFrameCallback implements g74 {
    public final byte kind;
    public final androidx.compose.animation.core.g animation;

    public AnimationFrameCallback(androidx.compose.animation.core.g animation, byte kind) {
        super();
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte kind = this.kind;
        androidx.compose.animation.core.g animation = this.animation;
        Long timeNanos = (Long) receiver;

        long frame;
        switch(kind) {
            case 0:
                animation.m = timeNanos;
                return ypb.a;
            default:
                // The delta is taken before m is overwritten, so the next call measures from this
                // frame. Example: m = 1000 and time 17000 give frame = 16000; with q = 2.0 the
                // rounded result is 8000.
                frame = timeNanos - animation.m;
                animation.m = timeNanos;
                frame = MathUtil.roundToLong((((double)frame)) / animation.q);
                ObjectVector parallelList = animation.n;
                if(parallelList.isNotEmpty()) {
                    Object[] objects = parallelList.content;
                    int count = parallelList.size;
                    for(int i_2 = 0; i_2 < count; i_2 = i_2 + 1) {
                        SeekAnimation entry = (SeekAnimation) objects[i_2];
                        androidx.compose.animation.core.g.j(entry, frame);
                        // Each entry is flagged finished right after it is advanced, and the
                        // compaction below drops flagged entries.
                        entry.finished = true;
                    }

                    FrameObserver clock = animation.e;
                    if(clock != null) {
                        clock.onFrame();
                    }

                    int removedCount = 0;
                    int size = parallelList.size;
                    Object[] parallelListArray = parallelList.content;
                    IndexRange range = mw8.h(0, size);
                    int start = range.first;
                    int end = range.last;
                    if(start <= end) {
                        while(true) {
                            // In-place compaction: each element is copied down by the number of
                            // finished entries seen so far, so kept entries keep their order. The
                            // finished check reads slot start after the copy, and that slot still
                            // holds the current element. Example: flags [true, false, true] give
                            // removedCount 1 at index 0, the false entry moving to slot 0 at index
                            // 1, and removedCount 2 at index 2, which leaves size 1.
                            parallelListArray[start - removedCount] = parallelListArray[start];
                            if(((SeekAnimation)parallelListArray[start]).finished) {
                                removedCount = removedCount + 1;
                            }
                            if(start == end) {
                                break;
                            }
                            ++start;
                        }
                    }

                    // Nulls the tail slots freed by compaction so the array stops referencing
                    // removed entries, then shrinks size to match.
                    ArrayUtil.fillRange(size - removedCount, size, null, parallelListArray);
                    parallelList.size -= removedCount;
                }


                SeekAnimation animatedFloat = animation.o;
                if(animatedFloat != null) {
                    // The entry restarts from f_3 on every frame; once its progress reaches
                    // exactly 1f, the field is cleared and later frames skip this block.
                    animatedFloat.startValue = animation.f_3;
                    androidx.compose.animation.core.g.j(animatedFloat, frame);
                    animation.n(animatedFloat.progress);
                    if(animatedFloat.progress == 1f) {
                        animation.o = null;
                    }

                    animation.m();
                }

                return ypb.a;
        }
    }
}
