package com.dorlelia.pos.utilities.analytics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes each ordinal; add new events at the end so existing ordinals stay put.
 */
public enum AnalyticEventName {
    /**
     * Network request completed
     */
    NetworkRequestCompleted,

    /**
     * An ID was scanned during intake.
     */
    IdScannedForIntake,

    /**
     * Failed to display the looping info during intake
     */
    FailedToDisplayLoopingInfoDuringIntake,

    /**
     * Successfully displayed the looping info during intake
     */
    DisplayedGoodLoopingInfoDuringIntake,

    /**
     * An underage user was found.
     */
    FoundUnderageUser,

    /**
     * An expired government ID was found.
     */
    FoundExpiredGovtId,

    /**
     * A new customer was created from an intake mismatch.
     */
    CreatedNewCustomerFromIntakeMismatch,

    /**
     * An expired state medical ID was found.
     */
    FoundExpiredStateMedicalId,

    /**
     * An expired medical recommendation was found.
     */
    FoundExpiredMedicalRecommendation,

    /**
     * User clocked in
     */
    WiWClockIn,

    /**
     * User clocked out
     */
    WiWClockOut,

    /**
     * ID barcode scanned from a hardware scanner
     */
    IdBarcodeScannedFromHardware,

    /**
     * 1D barcode scanned on customer console
     */
    Scanned1DBarcodeOnCustomerConsole,

    /**
     * An ID was scanned when editing a customer.
     */
    IDScannedInEditCustomerFragment,

    /**
     * An integrated payment was completed manually.
     */
    IntegratedPaymentManuallyCompleted,

    CovaPayPaymentManuallyCompleted,

    /**
     * Release notes dialog is opened
     */
    ReleaseNotesDialogOpened,

    /**
     * The location was changed.
     */
    LocationChanged,

    /**
     * A product search operation was recorded.
     */
    SearchProductOperationRecorded,

    /**
     * An image upload was started.
     */
    ImageUploadInitiated,

    /**
     * An image capture was started.
     */
    ImageCaptureInitiated,

    /**
     * ID barcode scanned in-app
     */
    IdBarcodeScannedFromSoftware,

    /**
     * An ID barcode failed to parse
     */
    IdBarcodeParseFailed,

    DirectOrderEditTender,

    ReceivedBioTrackValidationError,

    /**
     * A post-payment validation success was received.
     */
    ReceivedPostPaymentValidationSuccess,

    /**
     * Equivalency limits prevented a sale.
     */
    EquivalencyLimitsPreventedSale,

    /**
     * A traceability response prevented a sale.
     */
    TraceabilityResponsePreventedSale,

    /**
     * A purchase limit was overridden on checkout.
     */
    PurchaseLimitOverriddenOnCheckout,

    /**
     * A price floor was overridden on checkout.
     */
    PriceFloorOverriddenOnCheckout,

    /**
     * A console was created.
     */
    ConsoleCreated,

    /**
     * A cart operation was recorded.
     */
    CartOperationRecorded,

    /**
     * Product cache refresh was clicked.
     */
    ProductCacheRefreshClicked,

    /**
     * Product cache refresh failed.
     */
    ProductCacheRefreshFailed,

    /**
     * Refresh button was clicked
     */
    RefreshButtonClicked,

    /**
     * A system setting link was clicked.
     */
    SystemSettingLinkClicked,

    /**
     * Time zone mismatch dialog was shown
     */
    TimeZoneMismatchDialogShown,

    /**
     * Time zone check was skipped because a zone was unknown
     */
    TimeZoneCheckSkippedUnknownZone,

    /**
     * An environment requirement was not met.
     */
    FailedToMeetEnvironmentRequirement,

    /**
     * New Cart button was clicked
     */
    NewCartClicked,

    /**
     * Camera type was changed
     */
    CameraTypeChanged,

    /**
     * Cart list was opened
     */
    CartListOpened,

    /**
     * A sale was blocked for an expired medical recommendation or medical ID.
     */
    BlockedSaleForExpiredMedRecOrMedId,

    /**
     * A sale was blocked for an expired government ID.
     */
    BlockedSaleForExpiredGovernmentId,

    /**
     * A sale was blocked for an invalid prescription.
     */
    BlockedSaleForInvalidPrescription,

    /**
     * Failed to display the looping info in the cart
     */
    FailedToDisplayLoopingInfoInCart,

    /**
     * Successfully displayed the looping info in the cart
     */
    DisplayedGoodLoopingInfoInCart,

    NexusRefreshFailed,

    /**
     * Labels were printed
     */
    PrintedLabels,

    /**
     * Fired when the scale lock mode changes.
     */
    ScaleLockModeChanged,

    /**
     * Fired when a recommendation has been checked
     */
    CheckedRecommendation,

    /**
     * Token refresh was abandoned.
     */
    TokenRefreshAbandoned,

    /**
     * Forced logout after a failed refresh.
     */
    RefreshFailedForcedLogout,

    /**
     * A background auth failure was suppressed.
     */
    BackgroundAuthFailureSuppressed,

    /**
     * A scanned barcode had an invalid date.
     */
    InvalidBarcodeDate,

    /**
     * An email barcode was scanned.
     */
    EmailBarcodeScanned,

    /**
     * A medical ID barcode was scanned.
     */
    MedicalIdBarcodeScanned,

    /**
     * A product was added or edited, but the override was cancelled.
     */
    AddedOrEditedProductButOverrideCancelled,

    /**
     * A product was added or edited and the override was granted.
     */
    AddedOrEditedProductOverridden,

    /**
     * Override was cancelled
     */
    OverrideCancelled,

    /**
     * Override was granted
     */
    OverrideGranted,

    /**
     * Tendered with a purchase limit warning or error.
     */
    TenderedWithPurchaseLimitWarningOrError,

    /**
     * Customer attachments were selected.
     */
    CustomerAttachmentsSelected,

    /**
     * Adding a customer attachment started.
     */
    AddCustomerAttachmentStarted,

    /**
     * A customer was added to the sale from a scan.
     */
    AddCustomerToSaleFromScan,

    /**
     * Finding a USB printer failed.
     */
    FoundUSBPrinterFailed,

    /**
     * A purchase limit rule was applied.
     */
    PurchaseLimitRuleApplied,

    SettingsNotificationNewOnlineOrder,

    /**
     * Push notification lifecycle event
     */
    PushNotificationLifecycle,

    /**
     * Barcode scanner type changed
     */
    BarcodeScannerTypeChanged,

    /**
     * A cached customer was used.
     */
    CachedCustomerUsed,

    /**
     * Connectivity was interrupted
     */
    ConnectionInterrupted,

    /**
     * Connectivity was restored
     */
    ConnectionRestored,

    /**
     * A CRM call failed.
     */
    CRMCallFailed,

    /**
     * Scanner type was initialized
     */
    ScannerTypeInitialized,

    /**
     * A customer was added to the cart.
     */
    CustomerAddedToCart,

    /**
     * Order tender timed out.
     */
    OrderTenderTimeout,

    /**
     * Order tender hit a network error.
     */
    OrderTenderNetworkError,

    /**
     * Order tender found the order cancelled or tendered.
     */
    OrderTenderCancelledOrTendered,

    /**
     * Order tender hit a version mismatch.
     */
    OrderTenderVersionMismatch,

    /**
     * Order edit hit a network error.
     */
    OrderEditNetworkError,

    /**
     * Order edit found the order cancelled or tendered.
     */
    OrderEditCancelledOrTendered,

    /**
     * Order edit hit a version mismatch.
     */
    OrderEditVersionMismatch,

    /**
     * Order edit timed out.
     */
    OrderEditTimeout,

    /**
     * Order creation timed out.
     */
    OrderCreatedTimeout,

    /**
     * Order creation hit a network error.
     */
    OrderCreatedNetworkError,

    /**
     * Order creation found the order tendered or cancelled.
     */
    OrderCreatedOrderTenderedOrCancelled,

    /**
     * Order creation hit a version mismatch.
     */
    OrderCreatedVersionMismatch,

    /**
     * An order was created with a hold despite insufficient stock.
     */
    OrderCreatedWithHoldInsufficientStock,

    /**
     * An order was edited with a hold despite insufficient stock.
     */
    OrderEditWithHoldInsufficientStock,

    /**
     * The grid beta flag was changed.
     */
    GridBetaFlagChanged,

    /**
     * The grid was refreshed from a placeholder.
     */
    GridRefreshedFromPlaceholder,

    /**
     * Filters were applied when the popup closed.
     */
    FiltersAppliedOnPopupClosed,

    /**
     * The filter clear button was pressed.
     */
    FilterClearButtonPressed,

    /**
     * WebView creation failed.
     */
    WebViewCreationFailed,

    /**
     * A labs feature was toggled.
     */
    CovaLabsFeatureToggled,

    /**
     * The loyalty accrual config is invalid.
     */
    LoyaltyAccrualConfigInvalid;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
