/*
 * Checks ViewModelExtrasProvider against two lazily supplied owners. An owner that also has a
 * default factory gives back its own CreationExtras instance, and a plain ViewModelStoreOwner
 * gives CreationExtras.Empty.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.LazyKt;

import org.junit.Test;

public class ViewModelExtrasProviderTest {

    /**
     * Implements HasDefaultViewModelProviderFactory so that there are default extras for the
     * provider to return; the store and factory methods only fill out the interfaces.
     */
    private static class Owner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        final CreationExtras extras = new MutableCreationExtras();

        @Override
        public ViewModelStore getViewModelStore() {
            return new ViewModelStore();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.NewInstanceFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return extras;
        }
    }

    @Test
    public void extrasComeFromTheOwnerOrAreEmpty() {
        Owner owner = new Owner();
        assertSame(owner.extras, new ViewModelExtrasProvider(LazyKt.lazyOf(owner)).invoke());

        // This lambda owner implements only ViewModelStoreOwner, so it has no default extras.
        ViewModelStoreOwner plainOwner = ViewModelStore::new;
        assertSame(CreationExtras.Empty.INSTANCE,
                new ViewModelExtrasProvider(LazyKt.lazyOf(plainOwner)).invoke());
    }
}
