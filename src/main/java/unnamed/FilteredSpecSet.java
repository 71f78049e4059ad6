/*
 * Keeps a candidate's config and the ids of the children from listChildren(4, candidate) that the
 * filter accepts, in child order. The IdList is sized for all children, so rejected children leave
 * spare capacity.
 */
package unnamed;

import java.util.List;

public final class FilteredSpecSet {
   public final CandidateConfig source;
   public final IdList filtered;

   public FilteredSpecSet(Candidate candidate, IdFilter filter) {
      this.source = candidate.config;
      List children = Candidate.listChildren(4, candidate);
      this.filtered = new IdList(children.size());
      int count = children.size();

      for(int index = 0; index < count; ++index) {
         Candidate child = (Candidate)children.get(index);
         boolean accepted = filter.accepts(child.id);
         if (accepted) {
            this.filtered.add(child.id);
         }
      }
   }
}
