/*
 * Holds a cart module and ten service references in public mutable fields, with no logic of its
 * own.
 */
package unnamed;

import com.dorlelia.pos.salesv2.injection.CartModule;

public final class CartComponents {
	public CartModule cartModule;
	public AppModule productService;
	public CartUseCaseFactory orderService;
	public ProductLibraryFactory customerService;
	public DiscountService discountService;
	public InventoryService inventoryService;
	public TaxService taxService;
	public RefundCommandFactory printService;
	public ServiceFactory paymentService;
	public SessionService sessionService;
	public DataServiceProvider accountService;

	/**
	 * The int argument is ignored; delegating to the private empty constructor leaves every field
	 * null until a caller assigns it.
	 */
	public CartComponents(int i) {
		this();
	}

	private CartComponents() {
	}
}
