/*
 * Holds one customer contact entry as a serializable record and checks it before use. validate
 * returns an empty string when the entry passes, otherwise one message for the first check that
 * failed, built from string resources. compare finds the entry in a list by Id and reports whether
 * it is absent, changed or identical, relying on the custom equals. equals and hashCode cover the
 * same eight fields and leave out the two name strings, so entries that differ only in those names
 * count as equal.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.UUIDSerializer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import kotlinx.serialization.Serializable
import unnamed.MessageDisplay
import unnamed.StringUtils
import java.util.UUID
import java.util.regex.Pattern

@Serializable
data class ContactMethod(
    @Serializable(with = UUIDSerializer::class)
    val Id: UUID = UUID(0L, 0L),
    @Serializable(with = UUIDSerializer::class)
    val CustomerId: UUID = UUID(0L, 0L),
    val ContactMethodCategoryId: Int = 0,
    val ContactMethodCategory: String? = null,
    val ContactMethodTypeId: Int = 0,
    val ContactMethodType: String = "",
    val Value: String? = "",
    val DoNotContact: Boolean = true,
    val Default: Boolean = false,
    val Notes: String? = "") : java.io.Serializable {

    // 2: no entry with this Id in the list, 1: entry found but differs, 0: entry found and equal
    fun compare(contactMethodList: List<ContactMethod>?): Int {
        // A null list is treated like a list without this Id.
        if (contactMethodList == null) {
            return 2
        }
        for (element in contactMethodList) {
            // Only the first element with the same Id is compared; for example, a list holding
            // this entry with different Notes gives 1.
            if (this.Id == element.Id) {
                return if (this != element) 1 else 0
            }
        }
        return 2
    }

    fun validate(): String {
        // Blank is checked first, so the phone and email checks below only ever see a non-blank
        // Value; other category ids get no format check.
        if(StringUtils.isBlank(this.Value)) {
            return MessageDisplay.joinMessages("", this.ContactMethodType + " " + StringUtils.getString(R.string.customers_is_empty) + ".")
        }
        else if(this.ContactMethodCategoryId == 1 && !isValidPhone(this.Value)) {
            return MessageDisplay.joinMessages("",
                StringUtils.getString(R.string.customers_invalid_phone_number).toString() + " [" + this.Value + "].")
        }
        else if(this.ContactMethodCategoryId == 2 && !(this.Value ?: "").matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$".toRegex())) {
            return MessageDisplay.joinMessages("",
                StringUtils.getString(R.string.customers_invalid_email_address) + " [" + this.Value + "].")
        }

        // An empty string signals that every check passed.
        return ""
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is not a ContactMethod, including null, is unequal.
        val cm: ContactMethod = other as? ContactMethod ?: return false

        return  (
                Id == cm.Id && CustomerId == cm.CustomerId && ContactMethodCategoryId == cm.ContactMethodCategoryId &&
                        ContactMethodTypeId == cm.ContactMethodTypeId && Default == cm.Default && DoNotContact == cm.DoNotContact &&
                        StringUtils.equalsNullSafe(Value, cm.Value) && StringUtils.equalsNullSafe(Notes, cm.Notes)
                )
    }

    override fun hashCode(): Int {
        var hash = Id.hashCode()
        hash = hash * 31 + CustomerId.hashCode()
        hash = hash * 31 + ContactMethodCategoryId
        hash = hash * 31 + ContactMethodTypeId
        hash = hash * 31 + (Value?.hashCode() ?: 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        hash = hash * 31 + if(DoNotContact) 1231 else 1237
        hash = hash * 31 + if(Default) 1231 else 1237
        hash = hash * 31 + (Notes?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "ContactMethod(Id=" + Id + ", CustomerId=" + CustomerId + ", ContactMethodCategoryId=" + ContactMethodCategoryId + ", ContactMethodCategory=" + ContactMethodCategory + ", ContactMethodTypeId=" +
                ContactMethodTypeId + ", ContactMethodType=" + ContactMethodType + ", Value=" + Value + ", DoNotContact=" + DoNotContact + ", Default=" + Default + ", Notes=" + Notes + ")"
    }

    companion object {
        fun isValidPhone(phone: String?): Boolean {
            // Non-digits are removed before counting; for example, "(555) 12-34" becomes
            // "5551234", length 7.
            val n = Pattern.compile("[^0-9]").matcher(phone).replaceAll("")
            // The minimum comes from an integer resource read through the application instance,
            // which must already be set; "5551234" passes only if MinLength_Phone is at most 7.
            return n.trim { it <= ' ' }.length >= POSApplication.instance!!.resources.getInteger(R.integer.MinLength_Phone)
        }
    }

}
