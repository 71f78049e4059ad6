/*
 * Successful session result carrying two maps. Equality needs both to match, deferred through its
 * own equals and outputSurfaceMap through fi5.b; hashCode combines them as deferred hash * 31 +
 * outputSurfaceMap hash.
 */
package unnamed;

import java.util.Map;

public final class SessionSuccess implements SessionResult {
   public final Map deferred;
   public final Map outputSurfaceMap;

   public SessionSuccess(Map deferred, Map outputSurfaceMap) {
      super();
      this.deferred = deferred;
      this.outputSurfaceMap = outputSurfaceMap;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionSuccess)) {
         return false;
      } else {
         SessionSuccess that = (SessionSuccess)other;
         return this.deferred.equals(that.deferred) && fi5.b(this.outputSurfaceMap, that.outputSurfaceMap);
      }
   }

   public final int hashCode() {
      return this.deferred.hashCode() * 31 + this.outputSurfaceMap.hashCode();
   }

   public final String toString() {
      return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ')';
   }
}
