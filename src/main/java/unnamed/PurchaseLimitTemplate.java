/*
 * Immutable description of a purchase-limit template: schema version, country, state, template
 * version, an optional traceability provider and a list of limits. equals, hashCode and toString
 * cover all six fields. Only traceabilityProvider is handled as nullable; the other reference
 * fields are dereferenced directly, so they must be non-null for these methods to work.
 */
package unnamed;

import java.util.List;

public final class PurchaseLimitTemplate {
    public final int schemaVersion;

    public final String country;

    public final String state;

    public final String templateVersion;

    public final String traceabilityProvider;

    public final List limits;

    /**
     * Stores the arguments as given, without validation, so limits refers to the caller's own
     * list.
     */
    public PurchaseLimitTemplate(int schemaVersion, String country, String state, String templateVersion, String traceabilityProvider, List limits) {
        super();
        this.schemaVersion = schemaVersion;
        this.country = country;
        this.state = state;
        this.templateVersion = templateVersion;
        this.traceabilityProvider = traceabilityProvider;
        this.limits = limits;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseLimitTemplate)) {
            return false;
        }
        PurchaseLimitTemplate other2 = (PurchaseLimitTemplate) other;
        // Fields are compared in declaration order, stopping at the first mismatch; two null
        // providers count as equal.
        return this.schemaVersion == other2.schemaVersion && this.country.equals(other2.country) && this.state.equals(other2.state) && this.templateVersion.equals(other2.templateVersion) && (this.traceabilityProvider == null ? other2.traceabilityProvider == null : this.traceabilityProvider.equals(other2.traceabilityProvider)) && this.limits.equals(other2.limits);
    }

    public int hashCode() {
        // Starts from schemaVersion × 31 and folds in country, state and templateVersion through
        // HashUtil.mixHash. It then adds the provider's hash (0 when null), multiplies by 31, and
        // adds the hash of limits.
        int hash = HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(this.schemaVersion * 31, 31, this.country), 31, this.state), 31, this.templateVersion);
        int withProvider = (hash + (this.traceabilityProvider == null ? 0 : this.traceabilityProvider.hashCode())) * 31;
        return this.limits.hashCode() + withProvider;
    }

    public String toString() {
        // Each field goes to StringConcat with a labelled prefix such as Country(value= and a
        // closing parenthesis, while a null provider skips wrapping and prints as null.
        String schemaVersionText = StringConcat.wrapInt(this.schemaVersion, "SchemaVersion(value=", ")");
        String countryText = StringConcat.wrap("Country(value=", this.country, ")");
        String stateText = StringConcat.wrap("State(value=", this.state, ")");
        String templateVersionText = StringConcat.wrap("TemplateVersion(value=", this.templateVersion, ")");
        String providerText = this.traceabilityProvider == null
                ? "null"
                : StringConcat.wrap("TraceabilityProvider(value=", this.traceabilityProvider, ")");
        StringBuilder builder = StringBuilders.startWith("PurchaseLimitTemplate(schemaVersion=", schemaVersionText, ", country=", countryText, ", state=");
        StringConcat.appendAll(builder, stateText, ", templateVersion=", templateVersionText, ", traceabilityProvider=");
        builder.append(providerText);
        builder.append(", limits=");
        builder.append(this.limits);
        builder.append(")");
        return builder.toString();
    }

    /** The template's schema version: the gauge provider supports the regions of the versions it knows. */
    public final int getRegionId() {
        return this.schemaVersion;
    }

    /**
     * Returns the traceability provider, which may be null.
     */
    public final String getRegionName() {
        return this.traceabilityProvider;
    }

    /** The template's purchase-limit sets (PurchaseLimit). */
    public final List<PurchaseLimit> getRules() {
        return this.limits;
    }
}
