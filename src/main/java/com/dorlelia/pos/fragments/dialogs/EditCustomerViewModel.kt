/*
 * Holds the state for a customer-edit screen: a customer resource plus age-verified, medical and
 * temporary-license booleans, each exposed as LiveData. Visibility values map those booleans
 * through getVisibilityFromBoolean, so views bind to ints. The two getIs methods turn a customer
 * resource into a one-shot boolean LiveData, and SetCustomerMedicalFunction and
 * SetCustomerLicenseFunction wrap them.
 */
package com.dorlelia.pos.fragments.dialogs

import androidx.lifecycle.LiveData

import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.DefaultBoundResource
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import unnamed.SettingsStore
import unnamed.FeatureFlags
import unnamed.IndexedProvider
import kotlin.Lazy
import unnamed.ComposeHelpers3 as LiveDataTransformations
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as ViewModelBase

class EditCustomerViewModel : ViewModelBase() {
   var selectedIndex: Int = 0

   /**
    * Read only when getIsMedicalFromCustomer runs. Setting it to true makes that method report
    * true whatever the customer's medical data says.
    */
   var isMedicalOverride: Boolean = false

   val ageVerifiedFlag: LiveData<Boolean> = MutableLiveData<Boolean>().also { it.setValue(false) }

   val isMedicalFlag: LiveData<Boolean> = MutableLiveData<Boolean>().also { it.setValue(false) }

   val licenseTemporaryFlag: LiveData<Boolean> = MutableLiveData<Boolean>().also { it.setValue(false) }

   val firstLazy: Lazy<Any?> = lazy(IndexedProvider(23))

   val secondLazy: Lazy<Any?> = lazy(IndexedProvider(24))

   /**
    * Read once when the view model is built, with 21 passed as the fallback for the location
    * setting.
    */
   val legalSellableAge: Int = SettingsStore.getInt(SettingType.LOCATION, Setting.LEGAL_SELLABLE_AGE, 21)

   val ageVerifiedResource = DefaultBoundResource<Boolean>(MutableLiveData<Boolean>().also { it.setValue(false) })

   val isMedicalResource = DefaultBoundResource<Boolean>(MutableLiveData<Boolean>().also { it.setValue(false) })

   // Starts out holding an empty customer.
   val customerResource = DefaultBoundResource<Resource<Customer>>(
      MutableLiveData<Resource<Customer>>().also { it.setValue(Resource(Customer(), ResourceStatus.Success)) }
   )

   /**
    * Starts false and is read only by the feature-flag-off branch of licenseTemporaryVisible.
    */
   private val licenseTemporaryLiveData =
      DefaultBoundResource<Boolean>(MutableLiveData<Boolean>().also { it.setValue(false) }).asLiveData() as LiveData<Boolean>

   val ageVerifiedLiveData = ageVerifiedResource.asLiveData() as LiveData<Boolean>

   val isMedicalLiveData = isMedicalResource.asLiveData() as LiveData<Boolean>

   /** [isMedicalLiveData] under the getter name the data-binding class calls (EditCustomerViewBinding). */
   fun getIsMedicalLiveData(): LiveData<Boolean> = isMedicalLiveData

   val customerLiveData = customerResource.asLiveData() as LiveData<Resource<Customer>>

   /**
    * Each of these three maps the age-verified value, so a false age check gives 8 for all of them
    * and true gives 0.
    */
   val ageVisible = LiveDataTransformations.map(ageVerifiedLiveData, ::getVisibilityFromBoolean)

   val formVisible = LiveDataTransformations.map(ageVerifiedLiveData, ::getVisibilityFromBoolean)

   val medicalVisible = LiveDataTransformations.map(ageVerifiedLiveData, ::getVisibilityFromBoolean)

   // Follows the age check when the flag is on, otherwise its own resource.
   val licenseTemporaryVisible = if (FeatureFlags.isSupported()) {
      LiveDataTransformations.map(ageVerifiedLiveData, ::getVisibilityFromBoolean)
   } else {
      LiveDataTransformations.map(licenseTemporaryLiveData, ::getVisibilityFromBoolean)
   }

   // 0 is View.VISIBLE, 8 is View.GONE.
   fun getVisibilityFromBoolean(visible: Boolean): Int = if (visible) 0 else 8

   /**
    * Builds a new LiveData that is set once, at call time. It is true if the override is on or the
    * customer is a med patient, and a missing customer or medical data counts as false. Later
    * changes never update the returned object.
    */
   fun getIsMedicalFromCustomer(resource: Resource<Customer>): LiveData<Boolean?> {
      val isMedical: MutableLiveData<Boolean?> = MutableLiveData()
      isMedical.setValue(isMedicalOverride || (resource.value?.medicalData?.isMedPatient ?: false))
      return isMedical
   }

   /**
    * Uses the same one-shot pattern: it holds the customer's temporary-license flag, or false when
    * there is no customer or no medical data.
    */
   fun getIsMedLicenseTemporary(resource: Resource<Customer>): LiveData<Boolean?> {
      val isTemporary: MutableLiveData<Boolean?> = MutableLiveData()
      val medicalData = resource.value?.medicalData
      isTemporary.setValue(if (medicalData != null) medicalData.isMedLicenseTemporary else false)
      return isTemporary
   }
}
