/*
 * Abstract segment with a label and start and end times in milliseconds.
 */
package unnamed;

public abstract class PlaybackSegment {
   public abstract String getLabel();

   public abstract long getStartMillis();

   public abstract long getEndMillis();

   public abstract static class Builder {
   }
}
