/*
 * Builds the cart and checkout object graph. Each provide function takes its collaborators as
 * parameters and returns a concrete implementation, typed as the interface its callers ask for.
 * Most cart command handlers get the same three collaborators: CartContext, the CartPipeline that
 * provideCartPipeline assembles from pricing, discount, tax and limit parts built further down,
 * and CartRepository2. The storage providers wrap the POS database's cart DAO in several adapters.
 * The network, region and device-settings providers read global AppContext or StoreRegion state
 * when they run, so they must run after that state is set, and what they build keeps the values
 * read then.
 */
package com.dorlelia.pos.salesv2.injection

import unnamed.CustomerProvider
import unnamed.SetCurrentCartAsCartCommand
import unnamed.LoyaltyPointsRedeemer
import unnamed.LoyaltySignUpService
import unnamed.HandleSaveOrderAsCurrentCartForEditCommand
import unnamed.IHandleToggleTaxExemptionForTaxOnCurrentCartCommand
import unnamed.CartItemsSource
import unnamed.LineItemsCalculator
import unnamed.ExtraDiscountStage
import unnamed.CartDiscountStrategy
import unnamed.LoyaltyRewardStrategy
import unnamed.AlpineIqDiscountStrategy
import unnamed.ExtraLoyaltyStage
import unnamed.TaxApplierStrategy
import unnamed.TaxCalculator
import unnamed.IProvideSalesOverrides
import unnamed.PurchaseLimitsChecker
import unnamed.RoundingStage
import unnamed.TaxRounding
import unnamed.ExtraTotalsStage
import unnamed.ExtraTaxStage
import unnamed.ExtraLimitsStage
import unnamed.CartTotalsCalculator
import unnamed.IProductLibraryLookup
import unnamed.ILineItemSource
import unnamed.ISalesTax
import unnamed.IFlatDiscountStrategy
import unnamed.IDiscountStrategy
import unnamed.ITotalsSource
import unnamed.ICartTotals
import unnamed.IPurchaseLimitCalculator
import unnamed.ITaxCalculator
import unnamed.IDefaultCalculation
import unnamed.IDefaultDiscounts
import unnamed.INoDiscount
import unnamed.OverrideList
import com.dorlelia.pos.applicationServices.AggregatorApplicationService
import com.dorlelia.pos.dataservices.AggregatorDataService
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.persistence.room.caching.RoomCachingDatabase
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper
import com.dorlelia.pos.persistence.room.caching.promotions.ActivePromotionsMapper
import com.dorlelia.pos.persistence.room.cart.CurrentCartIdProvider
import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import com.dorlelia.pos.salesv2.carts.persistence.CovaSalesSaleSummariesProvider
import com.dorlelia.pos.salesv2.covaSales.CovaSalesDataService
import com.dorlelia.pos.salesv2.covaSales.InvoiceExistsChecker
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import net.elrozo.domain.cart.calculations.discounts.cart.CartDiscountApplier
import net.elrozo.domain.cart.calculations.discounts.loyalty.AlpineIqDiscountApplier
import net.elrozo.domain.cart.calculations.discounts.loyalty.LoyaltyRewardDiscountApplier
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddOfferToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddRewardToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveOfferFromCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartHandler
import net.elrozo.domain.cart.commands.alpineIqLoyalty.RemoveAlpineIqDiscountHandler
import net.elrozo.domain.cart.commands.alpineIqLoyalty.SignCustomerWithAlpineIqHandler
import net.elrozo.domain.cart.commands.alpineIqLoyalty.TryAddAlpineIqDiscountHandler
import net.elrozo.domain.cart.commands.cartList.ClearAllCartsHandler
import net.elrozo.domain.cart.commands.cartList.ClearCartsWhenChangingLocationHandler
import net.elrozo.domain.cart.commands.cartList.CreateCurrentCartIfNotExistHandler
import net.elrozo.domain.cart.commands.cartList.IHandleClearCartsWhenChangingLocationCommand
import net.elrozo.domain.cart.commands.cartList.SetCartAsCurrentCartHandler
import net.elrozo.domain.cart.commands.checkout.CheckoutFromOrderDetailsCommandValidator
import net.elrozo.domain.cart.commands.checkout.SaveOrderAsCartForTenderCommandHandler
import net.elrozo.domain.cart.commands.checkout.TransitionToCheckoutCmdHandler
import net.elrozo.domain.cart.commands.checkout.validateTransitionToCheckoutCommands
import net.elrozo.domain.cart.commands.customer.RemoveCustomerOnCurrentCartHandler
import net.elrozo.domain.cart.commands.customer.SetCustomerOnCurrentCartHandler
import net.elrozo.domain.cart.commands.customer.UpdateCustomerOnCartsCommand
import net.elrozo.domain.cart.commands.discounts.SetCalculatedLineItemDiscountCommand
import net.elrozo.domain.cart.commands.lineItem.add.AddWithAdditionalDetailsComposedHandler
import net.elrozo.domain.cart.commands.lineItem.add.ComposedAddLineItemHandler
import net.elrozo.domain.cart.commands.lineItem.deleteLineItem.DeleteLineItemHandler
import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemOnCurrentCartComposer
import net.elrozo.domain.cart.commands.loyalty.DeleteLoyaltyRewardFromCurrentCartCommand
import net.elrozo.domain.cart.commands.loyalty.TryAddRewardToCurrentCartHandler
import net.elrozo.domain.cart.commands.orders.CancelCurrentOrderEditHandler
import net.elrozo.domain.cart.commands.orders.DeleteCurrentCartIfOrderOnNavHandler
import net.elrozo.domain.cart.commands.orders.DeleteOrderOnNavHandler
import net.elrozo.domain.cart.commands.orders.SaveCurrentCartAsOrderHandler
import net.elrozo.domain.cart.commands.orders.SaveOrderAsCurrentCartForEditHandler
import net.elrozo.domain.cart.commands.orders.legacy.CurrentCartOrderValidator
import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderEvent
import net.elrozo.domain.cart.commands.tax.ToggleTaxExemptionForTaxHandler
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline
import net.elrozo.domain.cart.pipelines.PromotedPriceCalculator
import net.elrozo.domain.cart.pipelines.RemainingPurchaseLimitCalculator
import net.elrozo.domain.common.productsearch.ProductGridProductGetter
import net.elrozo.domain.covaresult.flatMap
import unnamed.AddressedParty
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.AppContext
import unnamed.AppUtilities
import unnamed.AutoSizeHelper
import unnamed.CalculatedCartLambda
import unnamed.CallbackAdapter
import unnamed.CartCalculationLambda
import unnamed.CartPipeline
import unnamed.CartContext
import unnamed.CartDaoWrapper
import unnamed.CartExtras
import unnamed.CartHeaderProvider
import unnamed.CartLineCommand
import unnamed.CartRepository
import unnamed.CartRepository2
import android.preference.PreferenceManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.persistence.room.cart.CartDao
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import unnamed.CartDraftRepository
import unnamed.CartItemValidator
import unnamed.CartSaleService
import unnamed.CartSettings
import unnamed.PreferenceStore
import unnamed.CartSyncAdapter
import unnamed.ClassificationNode as CategoryRule
import unnamed.GraphClosure as CategoryRuleSet
import unnamed.ComposeLambdaRenderer
import com.google.gson.Gson
import unnamed.CovaSalesService
import unnamed.DateFormatter
import unnamed.DefaultCalculation
import unnamed.DefaultPlaceholder
import unnamed.DialogConfig
import unnamed.DialogController
import unnamed.DiscountStrategy
import unnamed.EmptyMarker3
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FlatDiscounts
import unnamed.HandlerChain
import unnamed.HttpClient
import unnamed.AggregatorDataServiceApi
import unnamed.AggregatorService
import unnamed.IAnalyticsLogger
import unnamed.ICartCalculation
import unnamed.ICartStorage
import unnamed.Marker
import unnamed.ICartDiscountCalculation
import unnamed.ICartHeaderProvider
import unnamed.ProductCache as ICartHeaderSource
import unnamed.ICartLineCommand
import unnamed.ICartPipelineA
import unnamed.ICartQueryDao
import unnamed.ICreateCurrentCartIfNotExist
import unnamed.ICartSettings
import unnamed.ICartStoreCallbacks
import unnamed.ICartSync
import unnamed.CartAccess as ICartSyncSource
import unnamed.TraceabilityService as ICheckoutService
import unnamed.ICustomerDetailsCommand
import unnamed.IDiscountCalculation
import unnamed.IEquivalencyLimitsHandler
import unnamed.IGetGauges
import unnamed.ICheckInvoiceExists
import unnamed.ILegacyOrderCommand
import unnamed.ILineItemAddCommand
import unnamed.ICartLineCommand as ILineItemCommand
import unnamed.ILoyaltyCommand
import unnamed.ILoyaltyDiscountContext
import unnamed.ILoyaltyDiscountStrategy
import unnamed.InStoreFilter
import unnamed.IOrderPersistence
import unnamed.IOrderSubmission
import unnamed.IOrdersCommand
import unnamed.ProductCache as IProductRepository
import unnamed.IProductSearchSource
import unnamed.IUserPermissionsSource
import unnamed.LoyaltyRedemptionRefunder
import unnamed.IProvideDeviceData
import unnamed.ISellableHoursInfoSource
import com.dorlelia.pos.dataservices.SpringbigDataService as IProvideSpringbigConfig
import unnamed.ISaveCartCommand
import unnamed.IHandleRemoveOfferFromCart
import unnamed.IHandleRemoveRewardFromCart
import com.dorlelia.pos.dataservices.SpringbigDataService as ISpringbigRewardLookup
import com.dorlelia.pos.dataservices.SpringbigDataService as ISpringbigRewardProvider
import unnamed.IStateDocumentPolicy
import unnamed.CartStore as IStoreAdapter
import unnamed.ITransitionToCheckout
import unnamed.IValidateOverridableValidations
import unnamed.LambdaFactory
import unnamed.LineItemSourceImpl
import unnamed.LineItemSourceImpl2
import unnamed.Gs1Mapper
import unnamed.NoDiscount
import unnamed.OneA4UrlDecoder
import unnamed.OverridableValidationFailed
import unnamed.PersonName
import unnamed.PickupDetails
import unnamed.PromotionsSource
import unnamed.DefaultValueProvider3
import unnamed.ReceiptNumberGenerator
import unnamed.ResultCombiner
import unnamed.SalesTax
import unnamed.SaveCurrentCartAsOrderCommandHandler
import unnamed.ServiceConfig
import unnamed.SingletonObject
import unnamed.StateDocumentPolicy
import unnamed.StoreRegion
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TaggedHolder
import unnamed.TaxCalculation
import unnamed.TenderedOrderIdReader
import unnamed.ThousandScaleConverter
import unnamed.TotalsCalculator
import unnamed.TotalsUserAuthorization
import unnamed.UserAuthorization
import unnamed.ValidateInvoicePostPayment
import unnamed.CategoryMapper.toEntry as toCategoryRule
import unnamed.ActivePromotionsLoader
import unnamed.AddLineItemPort
import unnamed.AddOfferToCartUseCase
import unnamed.AddRewardToCartUseCase
import unnamed.CheckoutCommandValidator
import net.elrozo.domain.cart.CommandHandler
import unnamed.CurrentCartIdSource
import unnamed.DeleteLineItemPort
import unnamed.DiscountCommand
import unnamed.DiscountRequest
import unnamed.IHandleRemoveCustomerOnCurrentCartCommand
import unnamed.IHandleSetCustomerOnCurrentCartCommand
import unnamed.ITransitionToCheckoutCmdHandler
import unnamed.LoyaltyCommandHandler
import unnamed.NavigationHost
import unnamed.PipelineCommandHandler
import unnamed.ProductGetter
import net.elrozo.domain.cart.RemoveDiscountCommandHandler
import unnamed.SaveCurrentCartAsOrderContract
import unnamed.SaveOrderAsCartForTenderCommand
import net.elrozo.domain.cart.SignCustomerCommandHandler
import unnamed.SimpleCommandHandler
import unnamed.Cart
import unnamed.SpecializedCommandHandlerError
import unnamed.TryAddRewardCommand

/**
 * Holds no fields. Every dependency arrives as a method parameter, so calling a provider twice
 * builds two separate objects, except where a provider returns a shared object or one of its own
 * arguments.
 */
class CartModule {

    /**
     * Returns a cart calculation rather than a context: a CartCalculationLambda over the context,
     * the sales overrides and the totals calculator, plus the constant 2, which is passed through
     * unchanged.
     */
    fun provideCartContext(
        cartContext: CartContext,
        overrideList: IProvideSalesOverrides,
        cartTotals: TotalsCalculator,
    ): ICartCalculation =
        CartCalculationLambda(cartContext, overrideList, cartTotals, 2)

    /**
     * The constructor takes its arguments by position, in an order that differs from this method's
     * parameter order: runtime before cartContext, and repository third. The top-level function
     * validateTransitionToCheckoutCommands is passed as a function reference, so the handler calls
     * it as its validation step. The traceability validator from provideCheckoutService comes just
     * before the event logger.
     */
    fun providesITransitionToCheckout(
        cartContext: CartContext,
        runtime: CartPipeline,
        deviceData: IProvideDeviceData,
        settings: ISellableHoursInfoSource,
        currentUser: IUserPermissionsSource,
        validators: IValidateOverridableValidations,
        repository: CartRepository2,
        receiptNumberGenerator: ReceiptNumberGenerator,
        eventLogger: LambdaFactory,
        validateTraceability: ValidateInvoicePostPayment
    ) : ITransitionToCheckoutCmdHandler =
        TransitionToCheckoutCmdHandler(
            runtime,
            cartContext,
            repository,
            deviceData,
            settings,
            currentUser,
            ::validateTransitionToCheckoutCommands,
            validators,
            receiptNumberGenerator,
            validateTraceability,
            eventLogger
        )

    /**
     * Despite the name, this builds the handler that creates a current cart when none exists. It
     * takes no pipeline, only the same five collaborators that provideCartLineCommand and
     * provideOrderSubmission use.
     */
    fun provideCartRecalculation(
        cartContext: CartContext,
        repository: CartRepository2,
        deviceData: IProvideDeviceData,
        gauges: IGetGauges,
        receiptNumberGenerator: ReceiptNumberGenerator
    ) : ICreateCurrentCartIfNotExist =
        CreateCurrentCartIfNotExistHandler(cartContext, repository, deviceData, gauges, receiptNumberGenerator)

    /**
     * Returns the AlpineIq discount-removal handler under the generic RemoveDiscountCommandHandler
     * type. The parameter named customerIdProvider is a LoyaltyRedemptionRefunder and is passed
     * last.
     */
    fun provideCartDiscountCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2,
        customerIdProvider: LoyaltyRedemptionRefunder
    ) : RemoveDiscountCommandHandler =
        RemoveAlpineIqDiscountHandler(cartContext, runtime, repository, customerIdProvider)

    /**
     * The constructor receives cartContext first, although the method lists repository first.
     * ILineItemCommand at 327 is an import alias of ICartLineCommand, so both providers return the
     * same type, each as a separate CartLineCommand instance.
     */
    fun provideCartLineCommand(repository: CartRepository2, deviceData: IProvideDeviceData, cartContext: CartContext, gauges: IGetGauges, receiptNumberGenerator: ReceiptNumberGenerator): ICartLineCommand = CartLineCommand(cartContext, repository, deviceData, gauges, receiptNumberGenerator)

    /**
     * Builds the handler that deletes a loyalty reward from the current cart, over the shared
     * context, pipeline and repository.
     */
    fun provideLoyaltyCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : LoyaltyCommandHandler =
        DeleteLoyaltyRewardFromCurrentCartCommand(cartContext, runtime, repository)

    /**
     * The customer-removal handler, built over the same context, pipeline and repository trio as
     * the other cart handlers.
     */
    fun provideCustomerCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2,
    ): IHandleRemoveCustomerOnCurrentCartCommand =
        RemoveCustomerOnCurrentCartHandler(cartContext, runtime, repository)

    /**
     * Offer removal needs no reward lookup. Compare 319, where reward removal also receives the
     * Springbig data service.
     */
    fun provideSpringbigLoyaltyCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : IHandleRemoveOfferFromCart =
        RemoveOfferFromCartHandler(cartContext, runtime, repository)

    /**
     * ISpringbigRewardProvider, ISpringbigRewardLookup and IProvideSpringbigConfig are all import
     * aliases of SpringbigDataService. The same type feeds this handler and the offer and reward
     * handlers at 788 and 807.
     */
    fun provideSpringbigLoyaltyCommandWithValidation(
        cartContext: CartContext,
        springbigRewardProvider: ISpringbigRewardProvider,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : IHandleRemoveRewardFromCart =
        RemoveRewardFromCartHandler(cartContext, springbigRewardProvider, runtime, repository)

    /**
     * Same construction as 296. Each call yields its own CartLineCommand.
     */
    fun provideLineItemCommand(repository: CartRepository2, deviceData: IProvideDeviceData, cartContext: CartContext, gauges: IGetGauges, receiptNumberGenerator: ReceiptNumberGenerator): ILineItemCommand = CartLineCommand(cartContext, repository, deviceData, gauges, receiptNumberGenerator)

    /**
     * The eleven constructor arguments follow the parameter order exactly. orderPersistence and
     * eventLogger come last.
     */
    fun provideOrderCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2,
        currentUser: IUserPermissionsSource,
        deviceData: IProvideDeviceData,
        validators: IValidateOverridableValidations,
        receiptNumberGenerator: ReceiptNumberGenerator,
        gauges: IGetGauges,
        settings: ISellableHoursInfoSource,
        orderPersistence: IOrderPersistence,
        eventLogger: LambdaFactory,
    ) : SaveCurrentCartAsOrderContract =
        SaveCurrentCartAsOrderHandler(
            cartContext,
            runtime,
            repository,
            currentUser,
            deviceData,
            validators,
            receiptNumberGenerator,
            gauges,
            settings,
            orderPersistence,
            eventLogger
        )

    /**
     * The CustomerProvider, named parser here, goes in third, between the pipeline and the
     * repository.
     */
    fun provideCartListCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        parser: CustomerProvider,
        repository: CartRepository2
    ) : SetCurrentCartAsCartCommand =
        SetCartAsCurrentCartHandler(cartContext, runtime, parser, repository)

    /**
     * Sets a customer on the current cart through the shared context, pipeline and repository.
     */
    fun provideCustomerSelectionCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : IHandleSetCustomerOnCurrentCartCommand =
        SetCustomerOnCurrentCartHandler(cartContext, runtime, repository)

    /**
     * The AlpineIq points redeemer is passed first, ahead of the shared trio. The handler is
     * exposed only as the plain CommandHandler type.
     */
    fun provideAlpineIqLoyaltyCommand(
        alpineIq: LoyaltyPointsRedeemer,
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : CommandHandler =
        TryAddAlpineIqDiscountHandler(alpineIq, cartContext, runtime, repository)

    /**
     * The handler's constructor order is settings, repository, dialogConfig, cartContext, runtime,
     * validators. This is not the method's parameter order, and the event logger is not among its
     * arguments. The composed handler at 794 is built the same way.
     */
    fun provideAddLineItemCommand(
        dialogConfig: DialogConfig,
        cartContext: CartContext,
        runtime: CartPipeline,
        validators: IValidateOverridableValidations,
        repository: CartRepository2,
        settings: ISellableHoursInfoSource,
        eventLogger: LambdaFactory
    ) : AddLineItemPort =
        ComposedAddLineItemHandler(settings, repository, dialogConfig, cartContext, runtime, validators)

    /**
     * The loyalty discount context comes first. The result is typed as a pipeline handler for
     * TryAddRewardCommand.
     */
    fun provideLoyaltyDiscountCommand(
        loyaltyDiscountContext: ILoyaltyDiscountContext,
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : PipelineCommandHandler<TryAddRewardCommand> =
        TryAddRewardToCurrentCartHandler(loyaltyDiscountContext, cartContext, runtime, repository)

    /**
     * Needs only the AlpineIq sign-up service and the repository, with no cart context or
     * pipeline.
     */
    fun provideCartMutationCommand(alpineIqSigner: LoyaltySignUpService, repository: CartRepository2) : SignCustomerCommandHandler = SignCustomerWithAlpineIqHandler(alpineIqSigner, repository)

    /**
     * Builds UpdateCustomerOnCartsCommand from the same context, pipeline and repository trio.
     */
    fun provideCustomerDetailsCommand(cartContext: CartContext, runtime: CartPipeline, repository: CartRepository2) : ICustomerDetailsCommand = UpdateCustomerOnCartsCommand(cartContext, runtime, repository)

    /**
     * Unlike the two add-line-item providers, this passes all seven collaborators, the event
     * logger included, in parameter order. The result is typed as a DialogController.
     */
    fun provideUpdateLineItemCommand(dialogConfig: DialogConfig, cartContext: CartContext, runtime: CartPipeline, validators: IValidateOverridableValidations, repository: CartRepository2, settings: ISellableHoursInfoSource, eventLogger: LambdaFactory) : DialogController =
        UpdateLineItemOnCurrentCartComposer(
            dialogConfig,
            cartContext,
            runtime,
            validators,
            repository,
            settings,
            eventLogger
        )

    /**
     * IStoreAdapter is an import alias of CartStore. Each call wraps a fresh CartDaoWrapper around
     * the cart DAO. 415 builds another wrapper of the same class under the CartAccess alias.
     */
    fun provideCartDataStore(database: POSRoomDatabase) : IStoreAdapter = CartDaoWrapper(database.cartDao())

    /**
     * A second CartDaoWrapper, exposed as ICartSyncSource. provideCartSync at 744 wraps it.
     */
    fun provideCartRepository(database: POSRoomDatabase) : ICartSyncSource = CartDaoWrapper(database.cartDao())

    /**
     * 666 builds the same CartRepository under the same ICartStorage type. 425 builds one typed as
     * CartContext, so the context and the storage are separate instances over the same DAO.
     */
    fun provideCartDao(database: POSRoomDatabase) : ICartStorage = CartRepository(database.cartDao())

    fun provideCartDaoFallback(database: POSRoomDatabase) : Marker {
        // The DAO is requested, but the fallback does not use it.
        database.cartDao()
        // A new EmptyMarker3 is returned on every call. The marker carries no database state.
        return EmptyMarker3()
    }

    fun provideCartPersistence(database: POSRoomDatabase) : CartContext = CartRepository(database.cartDao())

    /**
     * Reads promotionDao as a property of the caching database, not through a method call.
     * Promotions come from the caching Room database, not the POS database.
     */
    fun provideCachingPromotionsStore(database: RoomCachingDatabase) : ActivePromotionsLoader = ActivePromotionsMapper(database.promotionDao)

    /**
     * The sale summaries provider wraps the sales service built at 587 and is exposed as a
     * NavigationHost.
     */
    fun provideCartStorage(covaSalesService: CovaSalesService): NavigationHost = CovaSalesSaleSummariesProvider(covaSalesService)

    // The graph's cart bindings nothing else builds: the cart drafts over the POS database's cart
    // DAO (82), the cart settings' source (114), the totals calculator (117), the item validator
    // (118) and the cart sale service (142).
    fun provideCartDraftDao(database: POSRoomDatabase) : CartDao = database.cartDao()

    /**
     * Wraps the CartDao that provideCartDraftDao returns directly from the POS database.
     */
    fun provideCartDraftRepository(cartDraftDao: CartDao) : CartDraftRepository = CartDraftRepository(cartDraftDao)

    /** The current settings over the application's default preferences, as the graph builds them for the cart commands. */
    fun provideCartSettingsSource() : CartRepository2 =
        CurrentSettingsProvider(PreferenceStore(PreferenceManager.getDefaultSharedPreferences(POSApplication.getInstance()), HashSet<String>()))

    /** The cart's settings over the settings source (binding 114). */
    fun provideCartSettings(source: CartRepository2) : CartSettings = CartSettings(source)

    /**
     * 711 and the user-authorization provider each build their own CartTotalsCalculator. The
     * calculators are never shared.
     */
    fun provideCartTotalsCalculator() : CartTotalsCalculator = CartTotalsCalculator()

    /**
     * A CartItemValidator built with no arguments.
     */
    fun provideCartItemValidator() : CartItemValidator = CartItemValidator()

    /**
     * The cart sale service over the sales service from 587.
     */
    fun provideCartSaleService(covaSalesService: CovaSalesService) : CartSaleService = CartSaleService(covaSalesService)

    /**
     * Builds the save-as-order handler from two inline lambdas. The first checks that the cart may
     * be saved for the chosen fulfilment. The second runs the overridable validations and maps
     * their result. Note that the receipt number generator is passed after both lambdas.
     */
    fun provideISaveCurrentCartAsOrderCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        validators: IValidateOverridableValidations,
        repository: CartRepository2,
        currentUser: IUserPermissionsSource,
        deviceData: IProvideDeviceData,
        receiptNumberGenerator: ReceiptNumberGenerator,
    ) : ISaveCartCommand {
        // Argument order differs from the parameters: runtime, then repository, then currentUser,
        // deviceData and validators.
        return SaveCurrentCartAsOrderCommandHandler(
            cartContext,
            runtime,
            repository,
            currentUser,
            deviceData,
            validators,
            { cart, fulfilment ->
                val fulfilmentResult = when (fulfilment) {
                    is AddressedParty -> if (cart.customer == null) {
                        // Only the AddressedParty fulfilment needs a customer on the cart. With no
                        // customer the check fails with LegacyCreated before any line-item check
                        // runs. The when has no else branch, so it must cover every case of the
                        // fulfilment type, and a new case must be added here.
                        Failure(LegacyOrderEvent.LegacyCreated.INSTANCE)
                    } else {
                        // The other three fulfilment kinds (PersonName, InStoreFilter,
                        // PickupDetails) pass this first check unconditionally.
                        Success(Unit)
                    }
                    is PersonName -> Success(Unit)
                    is InStoreFilter -> Success(Unit)
                    is PickupDetails -> Success(Unit)
                }
                // The line-item check runs only after the fulfilment check succeeds. A failure
                // passes through with its original error. For example, an AddressedParty with no
                // customer and no lines yields LegacyCreated, not LegacyCancelled.
                when (fulfilmentResult) {
                    is Success<*> -> if (cart.lineItems.isEmpty()) {
                        // A cart with zero line items fails with LegacyCancelled. For example,
                        // PickupDetails on an empty cart passes the first step and then fails
                        // here.
                        Failure(LegacyOrderEvent.LegacyCancelled.INSTANCE)
                    } else {
                        // Success requires both a valid fulfilment and at least one line item.
                        Success(Unit)
                    }
                    is Failure<*> -> Failure(fulfilmentResult.error)
                }
            },
            { calculatedCart, validations, overrides, firstFlag, firstCount, secondCount, secondFlag, thirdFlag ->
                val validationResult = (validations as ResultCombiner).validate(
                    calculatedCart.cart, overrides, firstFlag, firstCount, secondCount, secondFlag, thirdFlag
                )
                // validations is cast to ResultCombiner, the class provideCartValidator at 601
                // builds. validate receives the calculated cart's cart, then the overrides and the
                // five flags and counts in the lambda's own order. Swapping same-typed flags or
                // counts would still compile.
                val mappedResult = when (validationResult) {
                    is Success<*> -> Success(validationResult.value)
                    is Failure<*> -> Failure(OverridableValidationFailed(validationResult.error))
                }
                // Any validation error reaches the caller wrapped in OverridableValidationFailed.
                // The mapped result is then chained through flatMap into a CalculatedCartLambda
                // over the same calculated cart, with the constant 1.
                mappedResult.flatMap(CalculatedCartLambda(calculatedCart, 1))
            },
            receiptNumberGenerator,
        )
    }

    /**
     * AggregatorApplicationService gets its four arguments in parameter order. Its data service
     * comes from provideCartDataService at 520.
     */
    fun provideCartAppService(
        dataService: AggregatorDataServiceApi,
        cartSettings: ICartSettings,
        converter: ThousandScaleConverter,
        placeholder: DefaultPlaceholder
    ) : AggregatorService = AggregatorApplicationService(
        dataService,
        cartSettings,
        converter,
        placeholder
    )

    /**
     * The line-item discount command is typed for DiscountRequest. It is built over the shared
     * context, pipeline and repository.
     */
    fun provideDiscountCommand(
        cartContext: CartContext,
        runtime: CartPipeline,
        repository: CartRepository2
    ) : DiscountCommand<DiscountRequest> =
        SetCalculatedLineItemDiscountCommand(cartContext, runtime, repository)

    /**
     * The parameter named dispatchers is the Gson instance. It is passed on as the data service's
     * third argument.
     */
    fun provideCartDataService(
        serviceConfig: ServiceConfig,
        dispatchers: Gson,
        httpClient: HttpClient
    ): AggregatorDataServiceApi {
        // The environment is read each time this runs. The base URL handed over is whatever
        // aggregatorUrl() returns at that moment.
        val env = AppContext.getInstance().environmentVariables
        // Arguments go in as URL, service config, Gson, HTTP client, the same shape
        // provideCovaSalesRepository uses.
        return AggregatorDataService(
                env.aggregatorUrl(),
                serviceConfig,
                dispatchers,
                httpClient
            )
    }

    /**
     * Besides the repository and pipeline, the order validator receives the Room-backed
     * ICartStorage and the event logger.
     */
    fun provideLegacyOrderCommand(
        repository: CartRepository2,
        runtime: CartPipeline,
        settings: ISellableHoursInfoSource,
        cartDao: ICartStorage,
        eventLogger: LambdaFactory,
    ) : ILegacyOrderCommand =
        CurrentCartOrderValidator(repository, runtime, settings, cartDao, eventLogger)

    /**
     * EmptyCartHandler is the bodiless class declared at 812. Each call returns a new instance.
     */
    fun provideEmptyCartHandler() : AppUtilities = EmptyCartHandler()

    /**
     * The ten arguments follow the parameter order. The resulting validator is what
     * provideCheckoutStep at 697 receives as checkoutCommand.
     */
    fun provideCheckoutCommand(
        repository: CartRepository2,
        settings: ISellableHoursInfoSource,
        dialogConfig: DialogConfig,
        currentUser: IUserPermissionsSource,
        validators: IValidateOverridableValidations,
        cartTotals: TotalsCalculator,
        overrideList: IProvideSalesOverrides,
        taxCalculator: TaxCalculator,
        purchaseLimitCalculator: PurchaseLimitsChecker,
        eventLogger: LambdaFactory
    ) : CheckoutCommandValidator =
        CheckoutFromOrderDetailsCommandValidator(
            repository,
            settings,
            dialogConfig,
            currentUser,
            validators,
            cartTotals,
            overrideList,
            taxCalculator,
            purchaseLimitCalculator,
            eventLogger
        )

    /**
     * Despite the name, this returns an invoice-existence checker bound to the current company.
     * It does not return the sales service itself.
     */
    fun provideCovaSalesService(covaSalesService: CovaSalesService) : ICheckInvoiceExists {
        // The company id is captured once at provision time; the invoice lookup's path names the
        // company (Companies(id)/Invoice(key)), not the location.
        val companyId = AppContext.getInstance().company.Id
        return InvoiceExistsChecker(covaSalesService, companyId)
    }

    /**
     * Reads the store's state code from StoreRegion once per call and passes it to the
     * traceability handler, with a DefaultValueProvider3 built from the constant 5. The result is
     * shared by the checkout transition (253), the tender step (697) and the order-edit cancel
     * handler (746).
     */
    fun provideCheckoutService(checkoutService: ICheckoutService) : ValidateInvoicePostPayment {
        val stateCode = StoreRegion.state()
        val instantProvider = DefaultValueProvider3(5)
        return TraceabilitySaleValidationHandler(checkoutService, stateCode, instantProvider)
    }

    /**
     * Same construction as 520, with covaSalesUrl() as the base URL. The service built here feeds
     * 429, 449 and the invoice checker.
     */
    fun provideCovaSalesRepository(
        serviceConfig: ServiceConfig,
        dispatchers: Gson,
        httpClient: HttpClient
    ) : CovaSalesService {
        val env = AppContext.getInstance().environmentVariables
        return CovaSalesDataService(
                env.covaSalesUrl(),
                serviceConfig,
                dispatchers,
                httpClient
            )
    }

    /**
     * The combiner is built over the state document policy from 607. The save-as-order lambda at
     * 491 depends on receiving this exact class.
     */
    fun provideCartValidator(statePolicy: IStateDocumentPolicy) : IValidateOverridableValidations = ResultCombiner(statePolicy)

    /**
     * The tracker is declared at 814 and holds no state.
     */
    fun provideEquivalencyLimitsHandler() : IEquivalencyLimitsHandler = EquivalencyLimitsTracker()

    /**
     * A DateFormatter is exposed as the LambdaFactory that every eventLogger parameter in this
     * graph receives.
     */
    fun provideValidationLogger() : LambdaFactory = DateFormatter()

    /**
     * The state document policy wraps a DefaultValueProvider3 built from the constant 7.
     */
    fun provideCartPricing() : IStateDocumentPolicy = StateDocumentPolicy(DefaultValueProvider3(7))

    /**
     * ICartHeaderSource and IProductRepository are both import aliases of ProductCache. The cast
     * is to the object's own type, and the same instance comes back.
     */
    fun provideCartCast(cartHeaderSource: ICartHeaderSource) : IProductRepository = cartHeaderSource as IProductRepository

    /**
     * CartCalculationPipeline takes all nineteen parts in parameter order. This pipeline is the
     * runtime that most command handlers receive. Providers further down build several parts with
     * matching types: the sales tax (734), discount strategy (664), flat discounts (742),
     * no-discount (718), default calculation (738), default discounts (676), purchase limits
     * (706), tax calculator (668), cart totals (711), product library lookup (740), line item
     * source (810) and validators (601).
     */
    fun provideCartPipeline(
        dialogConfig: DialogConfig,
        productLibraryLookup: IProductLibraryLookup,
        lineItemSource: ILineItemSource,
        salesTax: ISalesTax,
        cartDiscountCalculation: ICartDiscountCalculation,
        loyaltyDiscountStrategy: ILoyaltyDiscountStrategy,
        alpineIqDiscountCalculation: IDiscountCalculation,
        flatDiscountStrategy: IFlatDiscountStrategy,
        discountStrategy: IDiscountStrategy,
        totalsSource: ITotalsSource,
        cartTotals: ICartTotals,
        overrideList: OverrideList,
        purchaseLimitCalculator: IPurchaseLimitCalculator,
        taxCalculator: ITaxCalculator,
        validators: IValidateOverridableValidations,
        promotionsSource: PromotionsSource,
        defaultCalculation: IDefaultCalculation,
        defaultDiscounts: IDefaultDiscounts,
        noDiscount: INoDiscount
    ) : CartPipeline =
        CartCalculationPipeline(
            dialogConfig,
            productLibraryLookup,
            lineItemSource,
            salesTax,
            cartDiscountCalculation,
            loyaltyDiscountStrategy,
            alpineIqDiscountCalculation,
            flatDiscountStrategy,
            discountStrategy,
            totalsSource,
            cartTotals,
            overrideList,
            purchaseLimitCalculator,
            taxCalculator,
            validators,
            promotionsSource,
            defaultCalculation,
            defaultDiscounts,
            noDiscount
        )

    fun provideEnvironmentCart(
        serviceConfig: ServiceConfig,
        httpClient: HttpClient
    ) : IProductSearchSource {
        // The source is created against the product library's URL (as the product search data
        // service is), read from the environment when this provider runs.
        val env = AppContext.getInstance().environmentVariables
        // The result is exposed as IProductSearchSource. productLibraryUrl is read as a property,
        // not through a method call.
        return LineItemSourceImpl(env.productLibraryUrl, serviceConfig, httpClient)
    }

    /**
     * A new DiscountStrategy per call, built with no arguments.
     */
    fun provideDiscountStrategy() : IDiscountStrategy = DiscountStrategy()

    /**
     * Identical to 417. Both return a fresh CartRepository over the POS cart DAO as ICartStorage.
     */
    fun provideCartRoomRepository(database: POSRoomDatabase) : ICartStorage = CartRepository(database.cartDao())

    /**
     * The pipeline's tax calculator, built with no arguments.
     */
    fun provideTaxCalculation() : ITaxCalculator = TaxCalculation()

    /** Position 10 of the cart pipeline: works out the taxes of the cart's lines. */
    fun provideTotalsSource() : ITotalsSource = unnamed.CartTaxCalculator()

    /**
     * The chain pairs a renderer over the event logger with a DefaultValueProvider3 built from the
     * constant 8.
     */
    fun provideRoundingStrategy(eventLogger: LambdaFactory) : HandlerChain =
        HandlerChain(ComposeLambdaRenderer(eventLogger), DefaultValueProvider3(8))

    /**
     * Returns the shared SingletonObject instance, not a new object, so every call hands out the
     * same one.
     */
    fun provideDefaultDiscounts() : IDefaultDiscounts = SingletonObject.INSTANCE

    /**
     * The line-item delete handler over the shared context, pipeline and repository.
     */
    fun provideDeleteLineItemCommand(cartContext: CartContext, runtime: CartPipeline, repository: CartRepository2) : DeleteLineItemPort =
        DeleteLineItemHandler(cartContext, runtime, repository)

    /**
     * PromotedPriceCalculator's constructor order is cartDao, dialogConfig, promotionsSource,
     * productLibraryLookup, lineItemSource. The last three are in a different order from the
     * method's parameters. provideCalculatePromotedPrice builds the same calculator the same way.
     */
    fun provideCartPipelineA(
        cartDao: ICartStorage,
        dialogConfig: DialogConfig,
        lineItemSource: ILineItemSource,
        promotionsSource: PromotionsSource,
        productLibraryLookup: IProductLibraryLookup,
        repository: CartRepository2
    ) : ICartPipelineA =
        PromotedPriceCalculator(
            cartDao,
            dialogConfig,
            promotionsSource,
            productLibraryLookup,
            lineItemSource
        )

    /**
     * The five arguments follow the parameter order. The handler turns a
     * SaveOrderAsCartForTenderCommand into a Cart or a specialized error for that command.
     */
    fun provideCheckoutStep(receiptNumberGenerator: ReceiptNumberGenerator, deviceData: IProvideDeviceData, cartContext: CartContext, checkoutCommand: CheckoutCommandValidator, validateTraceability: ValidateInvoicePostPayment) : SimpleCommandHandler<SaveOrderAsCartForTenderCommand, Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> =
        SaveOrderAsCartForTenderCommandHandler(
            receiptNumberGenerator,
            deviceData,
            cartContext,
            checkoutCommand,
            validateTraceability
        )

    /**
     * Remaining purchase limits come from the gauges plus a DefaultValueProvider3 built from the
     * constant 6.
     */
    fun provideCartPipelineB(gauges: IGetGauges) : IPurchaseLimitCalculator =
        RemainingPurchaseLimitCalculator(gauges, DefaultValueProvider3(6))

    /**
     * The AlpineIq discount applier is exposed under its strategy type and built with no
     * arguments.
     */
    fun provideLoyaltyDiscountCalculation() : AlpineIqDiscountStrategy = AlpineIqDiscountApplier()

    /**
     * The pipeline's ICartTotals, a CartTotalsCalculator separate from the one 445 builds.
     */
    fun provideCartTotals() : ICartTotals = CartTotalsCalculator()

    /** The user authorization the sale-override command and the orders console price a cart with: the totals stage. */
    fun createUserAuthorization() : UserAuthorization = TotalsUserAuthorization(CartTotalsCalculator())

    /**
     * The cart-level discount applier is exposed as CartDiscountStrategy.
     */
    fun provideCartDiscountCalculation() : CartDiscountStrategy = CartDiscountApplier()

    /**
     * NoDiscount is referenced without a constructor call, so every call returns the same object.
     */
    fun provideNoDiscount() : INoDiscount = NoDiscount

    /**
     * The loyalty reward discount applier is exposed as LoyaltyRewardStrategy.
     */
    fun provideLoyaltyDiscountStrategy() : LoyaltyRewardStrategy = LoyaltyRewardDiscountApplier()

    /**
     * Despite the name, this builds an AutoSizeHelper from category rules read from the device
     * settings at call time.
     */
    fun providePromotionsRegistry() : AutoSizeHelper {
        val categories: List<Category> = AppContext.getDeviceSettings().categories
        // Sized to the category count, which is the most rules the loop can add.
        val rules = ArrayList<CategoryRule>(categories.size)
        for (category in categories) {
            // A category whose mapping returns null adds no rule. For example, three categories
            // where one maps to null give a set of two rules. An empty category list gives an
            // empty rule set.
            val rule = toCategoryRule(category)
            if (rule != null) {
                rules.add(rule)
            }
        }
        // The rule set is built from the collected rules and passed to the helper with the
        // constant 15.
        return AutoSizeHelper(CategoryRuleSet.from(rules), 15)
    }

    /**
     * The pipeline's sales tax part, built with no arguments.
     */
    fun provideSalesTax() : ISalesTax = SalesTax()

    /**
     * Wraps the CartStore adapter that 413 provides.
     */
    fun provideCartStoreAdapter(storeAdapter: IStoreAdapter) : ICartStoreCallbacks = CallbackAdapter(storeAdapter)

    /**
     * DefaultCalculation is referenced as an object, so the same instance is returned each time.
     */
    fun provideDefaultCalculation() : IDefaultCalculation = DefaultCalculation

    /**
     * The product library model is wrapped with the constant 11 and exposed as the pipeline's
     * product library lookup.
     */
    fun provideProductLibraryCart(model: IProductLibraryModel) : IProductLibraryLookup = TaggedHolder(model, 11)

    /**
     * The flat discount strategy, built with no arguments.
     */
    fun provideFlatDiscounts() : IFlatDiscountStrategy = FlatDiscounts()

    /**
     * Wraps the CartAccess source that 415 provides.
     */
    fun provideCartSync(cartSyncSource: ICartSyncSource) : ICartSync = CartSyncAdapter(cartSyncSource)

    /**
     * Cancelling an order edit uses the cart line command (296 or 327), the Room cart storage and
     * the traceability validator.
     */
    fun provideCreateOrderCommand(cartLineCommand: ICartLineCommand, cartDao: ICartStorage, validateTraceability: ValidateInvoicePostPayment) : IOrdersCommand = CancelCurrentOrderEditHandler(
        cartLineCommand,
        cartDao,
        validateTraceability
    )

    /**
     * The current cart id comes straight from the POS cart DAO.
     */
    fun provideCartRoomDao(database: POSRoomDatabase) : CurrentCartIdSource = CurrentCartIdProvider(database.cartDao())

    fun provideOrderSubmission(
        cartContext: CartContext,
        repository: CartRepository2,
        deviceData: IProvideDeviceData,
        gauges: IGetGauges,
        receiptNumberGenerator: ReceiptNumberGenerator
    ) : IOrderSubmission {
        // The delete-current-cart handler is created here for this outer handler alone, so each
        // call gets its own pair.
        val deleteCurrentCart = DeleteCurrentCartIfOrderOnNavHandler(repository, deviceData, gauges, receiptNumberGenerator)
        // The outer handler receives the cart context and the inner delete handler it was built
        // with.
        return DeleteOrderOnNavHandler(cartContext, deleteCurrentCart)
    }

    fun provideAnalyticsLogger() : IAnalyticsLogger {
        // Reads the product search logger before the analytics logger is created.
        ProductSearchHelper.logger
        // A new AnalyticsLogger per call, built with no arguments.
        return AnalyticsLogger()
    }

    /**
     * CartExtras is the ReceiptNumberGenerator that every receiptNumberGenerator parameter in this
     * graph receives.
     */
    fun provideCartExtras() : ReceiptNumberGenerator = CartExtras()

    /**
     * Each call gives the getter its own Gs1Mapper and OneA4UrlDecoder alongside the product
     * cache.
     */
    fun provideProductSearch(repository: IProductRepository) : ProductGetter = ProductGridProductGetter(
        repository,
        Gs1Mapper(),
        OneA4UrlDecoder()
    )

    fun provideClearCartsOnLocationChange(cartContext: CartContext, repository: CartRepository2, deviceData: IProvideDeviceData, gauges: IGetGauges, receiptNumberGenerator: ReceiptNumberGenerator) : IHandleClearCartsWhenChangingLocationCommand {
        // Built the same way as the inner handler at 761, from the repository, device data, gauges
        // and receipt numbers.
        val clearAllCarts = ClearAllCartsHandler(repository, deviceData, gauges, receiptNumberGenerator)
        // The location-change handler delegates clearing to the ClearAllCartsHandler built just
        // above and also receives the cart context.
        return ClearCartsWhenChangingLocationHandler(cartContext, clearAllCarts)
    }

    /**
     * Tendered order ids are read from the POS cart DAO.
     */
    fun provideCartQueryDao(database: POSRoomDatabase) : ICartQueryDao = TenderedOrderIdReader(database.cartDao())

    /**
     * The cart header is derived from the cart context alone.
     */
    fun provideCartHeader(cartContext: CartContext) : ICartHeaderProvider = CartHeaderProvider(cartContext)

    /**
     * The Springbig config, an alias of SpringbigDataService, sits between the context and the
     * pipeline.
     */
    fun provideSpringbigLoyaltyCartCommand(cartContext: CartContext, springbigConfig: IProvideSpringbigConfig, runtime: CartPipeline, repository: CartRepository2) : AddOfferToCartUseCase =
        AddOfferToCartHandler(cartContext, springbigConfig, runtime, repository)

    /**
     * Loads a saved order back into the current cart for editing, using the shared trio.
     */
    fun provideOrdersCommand(cartContext: CartContext, runtime: CartPipeline, repository: CartRepository2) : HandleSaveOrderAsCurrentCartForEditCommand =
        SaveOrderAsCurrentCartForEditHandler(cartContext, runtime, repository)

    /**
     * Same argument layout as 379, returned under the ILineItemAddCommand type.
     */
    fun provideLineItemAddCommand(dialogConfig: DialogConfig, cartContext: CartContext, runtime: CartPipeline, validators: IValidateOverridableValidations, repository: CartRepository2, settings: ISellableHoursInfoSource, eventLogger: LambdaFactory) : ILineItemAddCommand =
        AddWithAdditionalDetailsComposedHandler(
            settings,
            repository,
            dialogConfig,
            cartContext,
            runtime,
            validators
        )

    /**
     * The only cart handler here that also receives the current user's permissions alongside the
     * shared trio.
     */
    fun provideTaxCommand(cartContext: CartContext, runtime: CartPipeline, repository: CartRepository2, currentUser: IUserPermissionsSource) : IHandleToggleTaxExemptionForTaxOnCurrentCartCommand =
        ToggleTaxExemptionForTaxHandler(cartContext, runtime, repository, currentUser)

    /**
     * The reward lookup alias sits second, as in 788.
     */
    fun provideSpringbigDiscountCommand(cartContext: CartContext, springbigRewardLookup: ISpringbigRewardLookup, runtime: CartPipeline, repository: CartRepository2) : AddRewardToCartUseCase =
        AddRewardToCartHandler(cartContext, springbigRewardLookup, runtime, repository)

    /**
     * A new LineItemSourceImpl2 per call. This is the pipeline's line item source.
     */
    fun provideCartCleanup() : ILineItemSource = LineItemSourceImpl2()

    /**
     * Declares no members. A concrete class can only do that if AppUtilities has no abstract
     * members left to implement.
     */
    class EmptyCartHandler : AppUtilities

    class EquivalencyLimitsTracker : IEquivalencyLimitsHandler {
        override fun onSalePrevented() {
            // Logs one EquivalencyLimitsPreventedSale event through the Analytics singleton each
            // time a sale is prevented. Repeated calls log repeated events.
            Analytics.getInstance().logEvent(
                AnalyticEvent(AnalyticEventName.EquivalencyLimitsPreventedSale)
            )
        }
    }
    /** The stored carts the cart list shows: the store's cart table (CartDaoDataSource over its cart DAO). */
    fun provideCartDataSource(store: ICartStorage): unnamed.CartDataSource =
        unnamed.CartDaoDataSource((store as CartRepository).dao)

    /**
     * Saves the current cart under a name and starts a new current cart (the cart list's save):
     * HandleSaveCurrentCartAsCartCommand decides the cart commands, the app's stored carts (the one
     * database of the process, AppModule.providePOSRoomDatabase) apply them.
     */
    fun provideSaveCurrentCartCommand(
        settings: CurrentSettingsProvider,
        deviceData: com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider,
        gauges: IGetGauges,
        receiptNumbers: ReceiptNumberGenerator,
        context: android.content.Context,
    ): unnamed.SaveCurrentCartCommand =
        unnamed.SaveCurrentCartCommand(
            CartRepository(unnamed.AppModule().providePOSRoomDatabase().cartDao()),
            net.elrozo.domain.cart.commands.cartList.HandleSaveCurrentCartAsCartCommand(settings, deviceData, gauges, receiptNumbers),
        )
    /**
     * The product details dialog's promoted price (StoreContext; the graph's loyaltyDataSourceProvider and the
     * dialogs' iCalculatePromotedPriceForQuantity): the same calculator provideCartPipelineA builds.
     */
    fun provideCalculatePromotedPrice(
        cartDao: ICartStorage,
        dialogConfig: DialogConfig,
        lineItemSource: ILineItemSource,
        promotionsSource: PromotionsSource,
        productLibraryLookup: IProductLibraryLookup,
    ): unnamed.StoreContext =
        PromotedPriceCalculator(
            cartDao,
            dialogConfig,
            promotionsSource,
            productLibraryLookup,
            lineItemSource
        )

    /** The Firebase token service (the live notifications' sign-in) at the environment's address. */
    internal fun provideFirebaseDataService(client: HttpClient): com.dorlelia.pos.Notifications.FirebaseDataService =
        com.dorlelia.pos.Notifications.FirebaseDataService(AppContext.getInstance().environmentVariables.firebaseUrl, client)
}
