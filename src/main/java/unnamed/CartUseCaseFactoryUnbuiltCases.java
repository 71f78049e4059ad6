package unnamed;

/**
 * Out of the build: CartUseCaseFactory's provider that nothing calls; CartCheckoutImpl exists nowhere. Moved
 * here whole from CartUseCaseFactory. (The confirm-order dialog's three, provideCartSource/provideCartQuery/
 * provideCartCommand, went back into CartUseCaseFactory with the dialog's Hilt base HiltInjectedFragment2.)
 */
final class CartUseCaseFactoryUnbuiltCases {
    public final CartCheckout provideCartCheckout(CartContext cartContext, CartRepository2 cartRepository, IProvideDeviceData deviceDataProvider, IGetGauges getGauges, ReceiptNumberGenerator receiptNumberGenerator) {
        cartContext.getClass();
        cartRepository.getClass();
        deviceDataProvider.getClass();
        getGauges.getClass();
        receiptNumberGenerator.getClass();
        return new CartCheckoutImpl(cartContext, cartRepository, deviceDataProvider, getGauges, receiptNumberGenerator);
    }
}
