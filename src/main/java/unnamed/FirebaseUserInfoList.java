/*
 * Adapts a zzad to UserInfoListSource: getList hands back the result of delegate.zzi() directly.
 */
package unnamed;

import com.google.firebase.auth.internal.zzad;

import java.util.List;

public final class FirebaseUserInfoList extends UserInfoListSource {
   public final zzad delegate;

   public FirebaseUserInfoList(zzad delegate) {
      this.delegate = delegate;
   }

   @Override
   public final List getList() {
      return this.delegate.zzi();
   }
}
