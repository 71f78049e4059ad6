/*
 * Carries a recorded duration in nanoseconds and audio stats as a TimedPayload whose start time is
 * always 0 and whose end time is that duration.
 */
package unnamed;

public final class RecordingStatsData extends TimedPayload {
    public final AudioStatsData audioStats;
    public final long recordedDurationNanos;

    public RecordingStatsData(long j, AudioStatsData audioStats) {
        this.recordedDurationNanos = j;
        this.audioStats = audioStats;
    }

    @Override // unnamed.TimedPayload
    public final TimeRange getPayload() {
        return this.audioStats;
    }

    @Override // unnamed.TimedPayload
    public final long getStartTime() {
        return 0L;
    }

    @Override // unnamed.TimedPayload
    public final long getEndTime() {
        return this.recordedDurationNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any TimedPayload with the same end time, a start time of 0 and an equal payload
            // counts as equal.
            return (obj instanceof TimedPayload) && this.recordedDurationNanos == ((TimedPayload) obj).getEndTime() && 0 == ((TimedPayload) obj).getStartTime() && this.audioStats.equals(((TimedPayload) obj).getPayload());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.recordedDurationNanos;
        // The 64-bit duration is folded into an int by XOR of its two halves before it is mixed
        // with the audio stats hash.
        return this.audioStats.hashCode() ^ ((((int) (j ^ (j >>> 32))) ^ 1000003) * (-721379959));
    }

    @Override
    public final String toString() {
        // numBytesRecorded is always printed as 0.
        return "RecordingStats{recordedDurationNanos=" + this.recordedDurationNanos + ", numBytesRecorded=0, audioStats=" + String.valueOf(this.audioStats) + "}";
    }
}
