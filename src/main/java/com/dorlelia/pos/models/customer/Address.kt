/*
 * Models a customer address that can be serialized both with kotlinx serialization and as
 * java.io.Serializable, and renders it as text in several layouts. Equality ignores Id, the
 * country and state names, and the contact fields. compare uses that equality to class an address
 * against an earlier list as unchanged, updated or new. validate and the region check consult the
 * countries held by CustomerCacheUtility, and postProcess uses the same cache to fill in country
 * and state names from stored codes.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.UUIDSerializer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import kotlinx.serialization.Serializable
import java.util.UUID
import unnamed.CommonUtils2
import unnamed.MessageDisplay
import unnamed.StringUtils

/**
 * The overridden equals and hashCode replace the generated ones, so copies made by postProcess,
 * which only change Country and State, still compare equal to their source.
 */
@Serializable
data class Address(
    val Id: @Serializable(UUIDSerializer::class) UUID = UUID(0, 0),
    val CustomerId: @Serializable(UUIDSerializer::class) UUID? = null,
    val AddressTypeId: Int = -1,
    val AddressType: String? = null,
    val Default: Boolean = false,
    val CountryCode: String? = "",
    val Country: String? = null,
    val Locality: String? = null,  // city
    val StateCode: String? = "",
    val State: String? = null,  // region or province
    val PostalCode: String? = null,
    val PostOfficeBoxNumber: String? = null,
    val StreetAddress1: String? = null,
    val StreetAddress2: String? = null,
    val DoNotContact: Boolean = true,
    val Notes: String? = null,
    val AttentionTo: String? = "",
    val Phone: String? = "",
    val Email: String? = ""
) : java.io.Serializable {

    // Only the first country with a matching code is checked
    private fun isCountryHasRegion(countryCode: String): Boolean =
        CustomerCacheUtility.getCountries().firstOrNull { countryCode == it.Code }?.States?.isNotEmpty() == true

    /**
     * Finds the earlier address with the same Id, then applies the overridden equals, so only the
     * fields it compares count as a change. Returns 0 for unchanged, 1 for updated, and 2 when the
     * list is null or has no such Id. For example, a matching Id whose postal code differs only by
     * spaces still gives 0.
     */
    fun compare(previousAddresses: List<Address>?): Int {
        val pos = previousAddresses?.indexOfFirst { it.Id == Id } ?: -1
        return if (pos >= 0) {
            if (equals(previousAddresses?.get(pos))) {
                0 // no change
            } else {
                1 // updated address
            }
        } else 2 // new address
    }

    /**
     * Compares customer, type, default flag, codes, locality, postal code with every space
     * removed, PO box, street lines, DoNotContact and Notes. Two null CustomerIds count as equal.
     * Id, AddressType, Country, State, AttentionTo, Phone and Email are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Address) return false

        return (((CustomerId == null && other.CustomerId == null) || (CustomerId != null && other.CustomerId != null && CustomerId == other.CustomerId)) &&
                (AddressTypeId == other.AddressTypeId) &&
                (Default == other.Default) &&
                (StringUtils.equalsNullSafe(CountryCode, other.CountryCode)) &&
                (StringUtils.equalsNullSafe(Locality, other.Locality)) &&
                (StringUtils.equalsNullSafe(StateCode, other.StateCode)) &&
                (StringUtils.equalsNullSafe(PostalCode?.replace(" ", ""), other.PostalCode?.replace(" ", ""))) &&
                (StringUtils.equalsNullSafe(PostOfficeBoxNumber, other.PostOfficeBoxNumber)) &&
                (StringUtils.equalsNullSafe(StreetAddress1, other.StreetAddress1)) &&
                (StringUtils.equalsNullSafe(StreetAddress2, other.StreetAddress2)) &&
                (DoNotContact == other.DoNotContact) &&
                (StringUtils.equalsNullSafe(Notes, other.Notes)))
    }

    /**
     * Hashes the same fields equals compares, in the same order, with the postal code's spaces
     * stripped, so "12 345" and "12345" add the same term.
     */
    override fun hashCode(): Int {
        var result = CustomerId?.hashCode() ?: 0
        result = 31 * result + AddressTypeId
        result = 31 * result + Default.hashCode()
        result = 31 * result + (CountryCode?.hashCode() ?: 0)
        result = 31 * result + (Locality?.hashCode() ?: 0)
        result = 31 * result + (StateCode?.hashCode() ?: 0)
        result = 31 * result + (PostalCode?.replace(" ", "")?.hashCode() ?: 0)
        result = 31 * result + (PostOfficeBoxNumber?.hashCode() ?: 0)
        result = 31 * result + (StreetAddress1?.hashCode() ?: 0)
        result = 31 * result + (StreetAddress2?.hashCode() ?: 0)
        result = 31 * result + DoNotContact.hashCode()
        result = 31 * result + (Notes?.hashCode() ?: 0)
        return result
    }

    /**
     * True only when every street, locality, postal and code field is blank and no type is set; a
     * negative AddressTypeId, such as the default -1, counts as unset. PO box, Notes, the flags
     * and the contact fields are not checked.
     */
    fun isEmpty(): Boolean {
        return StringUtils.isBlank(StreetAddress1) &&
                StringUtils.isBlank(StreetAddress2) &&
                StringUtils.isBlank(Locality) &&
                StringUtils.isBlank(PostalCode) &&
                StringUtils.isBlank(StateCode) &&
                StringUtils.isBlank(CountryCode) &&
                AddressTypeId < 0
    }

    /**
     * Collects one message per missing required part through MessageDisplay.joinMessages, and
     * returns an empty string when nothing is missing. Country is always required, and at least
     * one street line must be filled; region and city depend on the checks below.
     */
    fun validate(): String {
        val context = POSApplication.getInstance().applicationContext
        var warning = if (StringUtils.isBlank(CountryCode))
            MessageDisplay.joinMessages("", context.getString(R.string.customers_please_select_a_country))
        else ""

        // A region is required only when the cached country for this code lists states; a null
        // CountryCode is looked up as an empty code.
        if (StringUtils.isBlank(StateCode) && isCountryHasRegion(CountryCode ?: "")) {
            warning = MessageDisplay.joinMessages(warning, context.getString(R.string.customers_please_select_a_region))
        }

        // City is required only for address type 3.
        if (StringUtils.isBlank(Locality) && AddressTypeId == 3)
            warning = MessageDisplay.joinMessages(warning, context.getString(R.string.customers_please_enter_a_city))

        if (StringUtils.isBlank(StreetAddress1) && StringUtils.isBlank(StreetAddress2))
            warning = MessageDisplay.joinMessages(warning, context.getString(R.string.customers_please_enter_a_street_address))

        return warning
    }

    override fun toString(): String {
        return multiLineAddress
    }

    /**
     * Prefers the State name over StateCode. Each part gets a leading ", " only when text precedes
     * it, so with Locality blank the state comes first with no separator.
     */
    val localityRegionPostalCode: String
        get() {
            val state = if (StringUtils.isBlank(State)) StateCode else State
            var addr = if (StringUtils.isBlank(Locality)) "" else Locality!!
            addr += if (StringUtils.isBlank(state)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", state)
            addr += if (StringUtils.isBlank(PostalCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", PostalCode)

            return addr
        }

    /**
     * Same layout as localityRegionPostalCode, but it always uses StateCode and never the State
     * name.
     */
    val addressLocalityStatePostalCode: String
        get() {
            var addr = if (StringUtils.isBlank(Locality)) "" else Locality!!
            addr += if (StringUtils.isBlank(StateCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", StateCode)
            addr += if (StringUtils.isBlank(PostalCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", PostalCode)

            return addr
        }

    /**
     * Single-line form with a ", " between non-blank parts. The attention line is included for
     * type 3 only, and the region and country names are preferred over their codes.
     */
    val fullAddress: String
        get() {
            val region = if (StringUtils.isBlank(State)) StateCode else State
            val country = if (StringUtils.isBlank(Country)) CountryCode else Country
            var addr = if (StringUtils.isBlank(AttentionTo) || AddressTypeId != 3) "" else AttentionTo ?: ""
            addr += if (StringUtils.isBlank(StreetAddress1)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", StreetAddress1)
            addr += if (StringUtils.isBlank(StreetAddress2)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", StreetAddress2)
            addr += if (StringUtils.isBlank(Locality)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", Locality)
            addr += if (StringUtils.isBlank(region)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", region)
            addr += if (StringUtils.isBlank(PostalCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", PostalCode)
            addr += if (StringUtils.isBlank(country)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", country)

            return addr
        }

    /**
     * Street lines, locality, country, phone and email each start a new line, while region and
     * postal code join the locality line after ", ". A break is added only when text exists and
     * doesn't already end in one, so a blank field leaves no empty line. Attention, phone and
     * email appear for type 3 only, and the final trim drops any trailing break.
     */
    val multiLineAddress: String
        get() {
            val region = if (StringUtils.isBlank(State)) StateCode else State
            val country = if (StringUtils.isBlank(Country)) CountryCode else Country
            var addr = if (StringUtils.isBlank(AttentionTo) || AddressTypeId != 3) "" else AttentionTo ?: ""
            addr = CommonUtils2.concatStrings(if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr, if (StringUtils.isBlank(StreetAddress1)) "" else StreetAddress1)
            addr = CommonUtils2.concatStrings(if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr, if (StringUtils.isBlank(StreetAddress2)) "" else StreetAddress2)
            addr = CommonUtils2.concatStrings(if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr, if (StringUtils.isBlank(Locality)) "" else Locality)
            // Region takes no ", " when it starts a line; with Locality blank, for example, it
            // follows the street line directly.
            addr += if (StringUtils.isBlank(region)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr) || addr.last() == '\n') "" else ", ", region)
            addr += if (StringUtils.isBlank(PostalCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr) || addr.last() == '\n') "" else ", ", PostalCode)
            addr = CommonUtils2.concatStrings(if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr, if (StringUtils.isBlank(country)) "" else country)
            addr = CommonUtils2.concatStrings(if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr, if (StringUtils.isBlank(Phone) || AddressTypeId != 3) "" else Phone)
            addr = (if (!StringUtils.isBlank(addr) && addr.last() != '\n') "$addr\n" else addr) + (if (StringUtils.isBlank(Email) || AddressTypeId != 3) "" else Email)

            return addr.trim()
        }

    /**
     * Each trimIndent block expands to its value followed by a single line break, so every street
     * line ends its own line. Unlike multiLineAddress, the result is not trimmed and ends with a
     * break when a country is present.
     */
    val multiLineAddressWithoutAttentionToPhoneEmail: String
        get() {
            var region = if (StringUtils.isBlank(State)) StateCode else State
            var country = if (StringUtils.isBlank(Country)) CountryCode else Country
            var addr = if (StringUtils.isBlank(StreetAddress1)) "" else """
     $StreetAddress1
     
     """.trimIndent()
            addr += if (StringUtils.isBlank(StreetAddress2)) "" else """
     $StreetAddress2
     
     """.trimIndent()
            // Locality follows directly after the break that ends the street lines.
            addr = CommonUtils2.concatStrings(addr, if (StringUtils.isBlank(Locality)) "" else Locality)
            addr += if (StringUtils.isBlank(region)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", region)
            // With a postal code present, this closes the locality line with ", " plus the code
            // and a break; the separator is left out when nothing precedes it.
            addr += """
        ${if (StringUtils.isBlank(PostalCode)) "" else CommonUtils2.concatStrings(if (StringUtils.isBlank(addr)) "" else ", ", PostalCode)}
        
        """.trimIndent()
            addr += if (StringUtils.isBlank(country)) "" else """
     $country
     
     """.trimIndent()

            return addr
        }

    /**
     * Starts like multiLineAddressWithoutAttentionToPhoneEmail, but the postal code moves off the
     * locality line and is placed after the country.
     */
    val compactMultiLineAddressWithoutAttentionToPhoneEmail: String
        get() {
            var region = if (StringUtils.isBlank(State)) StateCode else State
            var country = if (StringUtils.isBlank(Country)) CountryCode else Country
            var addr = if (StringUtils.isBlank(StreetAddress1)) "" else """
     $StreetAddress1
     
     """.trimIndent()
            addr += if (StringUtils.isBlank(StreetAddress2)) "" else """
     $StreetAddress2
     
     """.trimIndent()
            addr = CommonUtils2.concatStrings(addr, if (StringUtils.isBlank(Locality)) "" else Locality)
            // Expands to the region, preceded by ", " when text comes before it, and followed by a
            // break, so the country starts the next line.
            addr += if (StringUtils.isBlank(region)) "" else """
     ${if (StringUtils.isBlank(addr)) "" else ", "}$region
     
     """.trimIndent()
            addr = CommonUtils2.concatStrings(addr, if (StringUtils.isBlank(country)) "" else country)
            // The postal code follows the country as ", " plus the code, then a break.
            addr += if (StringUtils.isBlank(PostalCode)) "" else """
     , $PostalCode
     
     """.trimIndent()
            return addr
        }

}

/**
 * Fills Country from the cached country when only CountryCode is set, and then fills State from
 * that country when only StateCode is set. If the country lookup fails, the original is returned
 * unchanged; if only the state lookup fails, the copy with Country filled is kept. State is never
 * filled when Country already had a value.
 */
fun Address.postProcess(): Address {
    return if (Country.isNullOrBlank() && !CountryCode.isNullOrBlank()) {
        CustomerCacheUtility.getCountry(CountryCode)?.let { country ->
            copy(Country = country.name).let { addressCountryPopulated ->
                if (State.isNullOrBlank() && !StateCode.isNullOrBlank()) country.getState(StateCode)?.let { state ->
                    addressCountryPopulated.copy(State = state.Name)
                } ?: addressCountryPopulated
                else addressCountryPopulated
            }
        } ?: this
    } else this
}
