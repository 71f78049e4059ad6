package unnamed;

/**
 * Out of the build: CartUseCaseFactory's providers that nothing on the start path calls (their only caller,
 * HiltInjectedFragment2, the confirm-order dialog's injector, is named by nothing; ConfirmOrderDialog injects
 * its cart commands itself). CartContextAdapter, CartCheckoutImpl, CartQuery and CartCommand exist nowhere,
 * and TaggedHolder has no kind 14. Moved here whole from CartUseCaseFactory.
 */
final class CartUseCaseFactoryUnbuiltCases {
    public final CartSource provideCartSource(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    public final CartCheckout provideCartCheckout(CartContext cartContext, CartRepository2 cartRepository, IProvideDeviceData deviceDataProvider, IGetGauges getGauges, ReceiptNumberGenerator receiptNumberGenerator) {
        cartContext.getClass();
        cartRepository.getClass();
        deviceDataProvider.getClass();
        getGauges.getClass();
        receiptNumberGenerator.getClass();
        return new CartCheckoutImpl(cartContext, cartRepository, deviceDataProvider, getGauges, receiptNumberGenerator);
    }

    /**
     * Query and source use the same adapter type but are separate objects.
     */
    public final CartQuery provideCartQuery(CartContext cartContext) {
        cartContext.getClass();
        return new CartContextAdapter(cartContext);
    }

    public final CartCommand provideCartCommand(CartContext cartContext) {
        cartContext.getClass();
        return new TaggedHolder(cartContext, (byte) 14);
    }
}
