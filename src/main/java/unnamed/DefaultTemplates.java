/*
 * Singleton that republishes BigDecimalConverter's primary, secondary and tertiary key templates
 * as its own static fields. The values are copied when this class initializes, so
 * BigDecimalConverter initializes first.
 */
package unnamed;

public final class DefaultTemplates {

	public static final DefaultTemplates INSTANCE = new DefaultTemplates();
	public static final BigDecimalKeyTemplate primaryTemplate = BigDecimalConverter.PRIMARY_TEMPLATE;
	public static final BigDecimalKeyTemplate secondaryTemplate = BigDecimalConverter.SECONDARY_TEMPLATE;
	public static final BigDecimalKeyTemplate tertiaryTemplate = BigDecimalConverter.TERTIARY_TEMPLATE;

	private DefaultTemplates() {
	}

}
