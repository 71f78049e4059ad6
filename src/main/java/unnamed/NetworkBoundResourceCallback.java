/*
 * One-argument callback that passes the value, together with the resource, to one of two static
 * NetworkBoundResource lambdas chosen by id.
 */
package unnamed;

import com.dorlelia.pos.models.NetworkBoundResource;

public final class NetworkBoundResourceCallback implements g74 {
   public final byte id;
   public final NetworkBoundResource resource;

   public NetworkBoundResourceCallback(NetworkBoundResource resource, byte id) {
      this.id = id;
      this.resource = resource;
   }

   @Override
   public final Object invoke(Object value) {
      byte id = this.id;
      switch(id) {
      case 0:
         return NetworkBoundResource.loadResults$lambda$6(this.resource, value);
      // Every id other than 0 reaches loadResults$lambda$8, for example 1 or -5.
      default:
         return NetworkBoundResource.loadResults$lambda$8(this.resource, value);
      }
   }
}
