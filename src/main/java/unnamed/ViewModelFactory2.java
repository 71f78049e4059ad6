/*
 * Creates a LoaderHost from an owner and its view model store. The owner must also be a
 * StoreOwner, or the cast fails.
 */
package unnamed;

public abstract class ViewModelFactory2 {

    public static LoaderHost forStoreOwner(LoaderOwner owner) {
        return new LoaderHost(owner, ((StoreOwner) owner).getViewModelStore());
    }

    public abstract com.google.android.gms.auth.api.signin.internal.zbc buildClient(ClientCallback callback);
}
