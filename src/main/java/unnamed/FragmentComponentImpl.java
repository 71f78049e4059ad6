/*
 * Links one fragment into the Hilt graph. Builder takes the fragment, checks that it was set, and
 * creates the component from the activity component's application graph and retained component.
 * The component keeps those references so that the injector interfaces it implements can resolve
 * bindings from them. It also puts together the fragment's view-model factory from the view-model
 * keys and a builder backed by the application and retained components.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component, in the form Hilt generates it: one per fragment, under its activity's
 * component. It holds the application's graph (singletonComponent), which the fragments' Hilt
 * bases read their bindings from, implements each of their injector interfaces, and gives the
 * fragments their view-model factory.
 */
public final class FragmentComponentImpl implements GeneratedComponent, FragmentComponent,
        CartListFragmentV2_GeneratedInjector,
        InjectedFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        SaleOverridesFragmentInjector,
        DiscountDialogInjector,
        SummaryContentComponent,
        RefundCheckoutConsoleFragmentInjector,
        ProductLibraryComponent,
        PaymentTerminalsInjector,
        PaymentSelectionFragmentInjector,
        PackageDetailsInjector,
        OrdersConsoleInjector,
        InvoiceSearchContentComponent,
        InventoryProductVolumePricingComponent,
        InventoryProductSpecificationsComponent,
        InventoryProductGeneralBaseComponent,
        InventoryProductContentComponent,
        InventoryContentComponent,
        FragmentInjector,
        FragmentEntryPoint,
        CustomerQueueComponent,
        CustomerProfileSummaryListComponent,
        CustomerProfileContentComponent,
        ConfirmOrderDialogInjector,
        CheckoutRhsFragmentInjector,
        CheckGiftCardBalanceInjector,
        CashDrawersInjector,
        CalculatorInjector,
        BarcodeScannerEditFragmentInjector,
        ApplicationComponentBase,
        SalesComponent {
    /**
     * The application graph, taken as the same reference the activity component holds in appGraph.
     */
    public final SalesServiceLocator singletonComponent;
    /**
     * Used together with singletonComponent only to build view models, in
     * getHiltInternalFactoryFactory.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * The fragment this component serves; Builder makes sure it is non-null before construction.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(SalesServiceLocator singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call creates a new factory and a new ViewModelBuilder, so nothing is cached between
        // calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ComposeStateHolder.viewModelKeys(), new ActivityRetainedComponentImpl.ViewModelBuilder(singletonComponent, activityRetainedComponent));
    }

    /** The builder that FragmentComponentManager asks the activity component for. */
    public static final class Builder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        /**
         * Stays null until fragment() is called; build() refuses to run while it is still null.
         */
        private Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Rejects null at once, so the failure points at the caller that passed it rather than
            // at a later build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException naming Fragment when fragment() was never called on
            // this builder.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Both graph references come from the activity component, so every fragment built
            // under one activity shares its application graph and retained component.
            return new FragmentComponentImpl(activityComponent.appGraph, activityComponent.retainedComponent,
                    activityComponent, fragment);
        }
    }
}
