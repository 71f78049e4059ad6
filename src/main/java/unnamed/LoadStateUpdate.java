/*
 * Value class for this event: equals and hashCode use both load-state fields, and toString builds
 * margin-trimmed, multi-line text that leaves out the mediator line when there is none.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paging event carrying the load states of the source and, if present, of the mediator.
 */
public final class LoadStateUpdate extends PagingEvent {
   /**
    * Null when there is no mediator; equals, hashCode and toString all allow for that.
    */
   public final DefaultLoadState mediatorLoadStates;
   public final DefaultLoadState sourceLoadStates;

   public LoadStateUpdate(DefaultLoadState sourceLoadStates, DefaultLoadState mediatorLoadStates) {
      super(0);
      this.sourceLoadStates = sourceLoadStates;
      this.mediatorLoadStates = mediatorLoadStates;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof LoadStateUpdate)) {
         return false;
      } else {
         LoadStateUpdate other = (LoadStateUpdate) o;
         if(!Intrinsics.areEqual(this.sourceLoadStates, other.sourceLoadStates)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mediatorLoadStates, other.mediatorLoadStates);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Requires sourceLoadStates to be non-null. A null mediator adds 0, so the hash is then the
      // source hash times 31.
      return this.sourceLoadStates.hashCode() * 31 + (this.mediatorLoadStates == null ? 0 : this.mediatorLoadStates.hashCode());
   }

   @Override
   public final String toString() {
      // Each line after the first starts with whitespace and a pipe margin, for trimMargin to cut.
      String header = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + this.sourceLoadStates + "\n                    ";
      // The closing "|)" line is appended in both branches.
      return MarginText.trimMargin((this.mediatorLoadStates != null
            ? new StringBuilder(header).append("|   mediatorLoadStates: ").append(this.mediatorLoadStates).append('\n').toString()
            : header).concat("|)"));
   }
}
