/*
 * A ViewModelProvider.Factory whose behavior is chosen by the kind byte, with target holding the
 * input that kind needs. Kind 0 builds a retained-component view model from the activity's
 * application-level component. Kind 1 makes a CartListViewModel from a LiveData. Kind 2 resolves
 * Hilt view models through a map of class names to providers, or through an assisted factory plus
 * a creation callback. Other kinds run a matching initializer from an InitializerEntry array. The
 * class-only create works only for kind 1, and the KClass overload makes the same call for every
 * kind.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.dorlelia.pos.activities.POSActivityBase;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    public final byte kind;
    public final Object target;

    /**
     * target must match kind: the activity for 0, a LiveData for 1, a CartModuleResult for 2 and
     * an InitializerEntry array otherwise.
     */
    public ViewModelFactory3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // The throw null after the call raises a NullPointerException if unsupportedCreate
                // returns, so this branch never yields a view model.
                ObjectUtils2.unsupportedCreate(modelClass);
                throw null;
            case 1:
                return new CartListViewModel((androidx.lifecycle.LiveData) this.target);
            case 2:
                ObjectUtils2.unsupportedCreate(modelClass);
                throw null;
            default:
                ObjectUtils2.unsupportedCreate(modelClass);
                throw null;
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        switch (this.kind) {
            case 0: {
                // Kind 0 wraps extras in a ValueWriter. The root singleton component is found
                // through EntryPointLookup on the application of the activity's application
                // context, and a fresh RetainedComponentImpl over it backs the returned view
                // model.
                ValueWriter valueWriter = new ValueWriter(extras);
                Context context = (POSActivityBase) this.target;
                int flags = ComponentFlags.value;
                SalesServiceLocator singletonComponent = ((SalesServiceLocator) (ActivityEntryPoint) EntryPointLookup.get(
                        ActivityEntryPoint.class, ApplicationContexts.getApplication(context.getApplicationContext()))).root;
                RetainedComponentImpl retainedComponent = new RetainedComponentImpl(singletonComponent);
                return new RetainedComponentViewModel(retainedComponent, valueWriter);
            }
            case 1:
                // Kind 1 ignores extras and reuses the class-only path.
                return create(modelClass);
            case 2: {
                // Kind 2 makes a new lifecycle per call and ties it to the view model's cleanup
                // further down.
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                ComponentBuilder builder = (ComponentBuilder) this.target;
                // The handle from these extras is written into the builder before the component is
                // built, so the component gets this request's handle. The builder itself is
                // changed in place on every call.
                androidx.lifecycle.SavedStateHandle savedStateHandle = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras);
                CartModuleResult component = (CartModuleResult) builder;
                component.getClass();
                component.savedStateHandle = savedStateHandle;
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                // The component is assembled from the builder's singleton, retained and
                // saved-state parts.
                ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl(
                        (SalesServiceLocator) component.singletonComponent, (RetainedComponentImpl) component.retainedComponent,
                        (androidx.lifecycle.SavedStateHandle) component.savedStateHandle);
                ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (ViewModelEntryPoint) EntryPointLookup.get(entryPointClass,
                        viewModelComponent);
                entryPoint.getClass();
                // Each of the 20 entries maps a view-model class name to its provider from the
                // entry point. Keys must match what Class.getName returns, since the lookup uses
                // modelClass.getName().
                ImmutableMap.a mapBuilder = ImmutableMap.builderWithExpectedSize(20);
                mapBuilder.g("com.dorlelia.pos.checkout.payment.f", entryPoint.paymentViewModelProvider);
                mapBuilder.g("ne1", entryPoint.d);
                mapBuilder.g("com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel", entryPoint.confirmOrderProvider);
                mapBuilder.g("q62", entryPoint.f);
                mapBuilder.g("com.dorlelia.pos.salesv2.carts.a", entryPoint.cartsViewModelProvider);
                mapBuilder.g("com.dorlelia.pos.fragments.checkoutV2.covapay.l", entryPoint.covaPayProvider);
                mapBuilder.g("com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel",
                        entryPoint.invoiceDiscountCalculatorProvider);
                mapBuilder.g("jm5", entryPoint.j);
                mapBuilder.g("com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragmentViewModel", entryPoint.ordersConsoleProvider);
                mapBuilder.g("uk8", entryPoint.l);
                mapBuilder.g("com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragmentViewModel",
                        entryPoint.refundCheckoutConsoleProvider);
                mapBuilder.g("ca9", entryPoint.n);
                mapBuilder.g("com.dorlelia.pos.fragments.salesV2.d", entryPoint.salesV2Provider);
                mapBuilder.g("eh9", entryPoint.p);
                mapBuilder.g("ri9", entryPoint.q);
                mapBuilder.g("hj9", entryPoint.r);
                mapBuilder.g("com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel", entryPoint.shoppingCartContentProvider);
                mapBuilder.g("isa", entryPoint.t);
                mapBuilder.g("com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2FragmentViewModel", entryPoint.taxTotalPopupProvider);
                mapBuilder.g("com.dorlelia.pos.fragments.consoles.i", entryPoint.consolesProvider);
                // A class that is not in the map gives a null provider, which the checks below
                // deal with.
                BindingProvider provider = (BindingProvider) mapBuilder.a().get(modelClass.getName());
                // The creation callback is read from extras and may be null.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extras.a(CreationCallbackKeys.CALLBACK_KEY);
                ((ViewModelComponentImpl) (ViewModelEntryPoint) EntryPointLookup.get(ViewModelEntryPoint.class, viewModelComponent)).getClass();
                Object assistedFactory = ImmutableMap.of().get(modelClass);
                // Four cases. No assisted factory and no callback uses the provider, failing when
                // there is none. A callback without an assisted factory fails. An assisted factory
                // plus a provider is an AssertionError. An assisted factory needs a callback,
                // which is invoked with it.
                if (assistedFactory == null) {
                    if (callback != null) {
                        Failures.raise("Found creation callback but class ", modelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    }
                    if (provider == null) {
                        Failures.raise("Expected the @HiltViewModel-annotated class ", modelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        Failures.raise("Found @HiltViewModel-annotated class ", modelClass.getName(),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return viewModel;
                    }
                    viewModel = (ViewModel) callback.invoke(assistedFactory);
                }
                // release the lifecycle when the view model is cleared
                Closeable closeable = lifecycle::onCleared;
                viewModel.getClass();
                // A closed registry runs the closeable at once. An open one gets it added to
                // pending while its lock is held, and a null registry skips the registration.
                CloseableRegistry registry = viewModel.closeables;
                if (registry != null) {
                    if (registry.closed) {
                        CloseableRegistry.closeNow(closeable);
                    } else {
                        synchronized (registry.lock) {
                            registry.pending.add(closeable);
                            kotlin.Unit done = kotlin.Unit.INSTANCE;
                        }
                    }
                }
                return viewModel;
            }
            default: {
                // The default kind scans a copy of the target array for the first entry whose
                // modelClass equals the KClass of the requested class.
                ViewModelFactoryCompanion viewModelFactoryCompanion = ViewModelFactoryCompanion.INSTANCE;
                KClass kClassImpl = d09.a(modelClass);
                InitializerEntry[] initializers = (InitializerEntry[]) this.target;
                InitializerEntry[] copy = Arrays.copyOf(initializers, initializers.length);
                viewModelFactoryCompanion.getClass();
                int length = copy.length;
                int i = 0;
                InitializerEntry match;
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = copy[i];
                    if (match.modelClass.equals(kClassImpl)) {
                        break;
                    }
                    i++;
                }
                ViewModel created;
                kotlin.jvm.functions.Function1 initializer;
                // A missing entry, a null initializer or an initializer that returns null all end
                // in ThrowHelpers.throwIllegalArgumentObject with the class name. For example,
                // with entries for A and B, a request for B runs B's initializer with extras.
                if (match != null && (initializer = match.initializer) != null) {
                    created = (ViewModel) initializer.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    ThrowHelpers.throwIllegalArgumentObject(CommonUtils4.concat("No initializer set for given class ", kClassImpl.displayName()));
                }
                return viewModel;
            }
        }
    }

    @Override
    public final ViewModel create(KClass kClassImpl, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                // All four branches make the same call, so this overload does not depend on kind.
                return ObjectUtils2.resolveViewModel(this, kClassImpl, extras);
            case 1:
                return ObjectUtils2.resolveViewModel(this, kClassImpl, extras);
            case 2:
                return ObjectUtils2.resolveViewModel(this, kClassImpl, extras);
            default:
                return ObjectUtils2.resolveViewModel(this, kClassImpl, extras);
        }
    }
}
