/*
 * Backs a delivery-slot picker by loading slots for a delivery type from AccountRepository,
 * turning each day into a DateModel indexed by position, and holding LiveData for the dates, one
 * date's slots, the clicked date and the selected slot. After a load it picks an initial slot and
 * its date and stores the slot in AppPreferences. Clicks then go through updateDatesUiClick, which
 * swaps in the tapped date's slots and moves the date highlight, and updateSlotUiClick, which
 * moves the highlight within that list. Saving sends a slot to the repository and stores it
 * locally only on a true reply.
 */
package com.app.lulu.view.ui.account.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.view.ui.cart.CartUtils.toSlotUiModel
import timber.log.Timber
import javax.inject.Inject

class DeliverySlotsViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val preferencesHandlerHandler:AppPreferences
) : ViewModel() {

    /**
     * One entry per delivery day, in server order; each entry's id is its position, which
     * updateDatesUiClick relies on.
     */
    private val _datesList: MutableLiveData<List<DateModel>> = MutableLiveData()
    val datesList: LiveData<List<DateModel>>  = _datesList

    /**
     * Holds the slots of one date only, replaced on each date click and rewritten on each slot
     * click.
     */
    private val _slotsList: MutableLiveData<List<DeliverySlotsApi.AvailableSlot?>> = MutableLiveData()


    private val _selectedSlot : MutableLiveData<DeliverySlotsApi.AvailableSlot?> = MutableLiveData()
    val selectedSlot :MutableLiveData<DeliverySlotsApi.AvailableSlot?> get() = _selectedSlot
    fun setSelectedSlot(slot: DeliverySlotsApi.AvailableSlot?) {
        _selectedSlot.value = slot
    }

    private val _clickedDate =
        MutableLiveData<DateModel>()
    val clickedDate: LiveData<DateModel> = _clickedDate


    val slotsList: LiveData<List<DeliverySlotsApi.AvailableSlot?>> get() = _slotsList.asLiveData()


    fun setClickedDate(date: DateModel) {
        _clickedDate.value = date
    }

    /**
     * Slots are compared with their slotSelected flag ignored: each is copied with the selected
     * slot's flag and tested for equality, so a slot matching the selected one in every other
     * field is marked selected while the rest keep their own flag. The date whose id equals
     * dateModel.id is highlighted and every other date is cleared.
     */
    fun updateDatesUiClick(dateModel: DateModel) {
        val list = dateModel.availableSlots?.map { slot ->
            if (_selectedSlot.value?.let { slot.copy(slotSelected = it.slotSelected) == it } == true) {
                return@map slot.copy(slotSelected = true)
            }
            slot
        }

        _slotsList.value = list

        // Before any fetch this stays null, because mapping a null list gives null.
        _datesList.value = _datesList.value?.map {
            if(it.id==dateModel.id){
                return@map  it.copy(selected = true)
            }
            return@map it.copy(selected = false)
        }

    }

    /**
     * Matches on the slot field alone, so every entry with an equal slot value is marked, and a
     * null argument marks entries whose slot is null; null entries stay null and a null list is
     * left as is.
     */
    fun updateSlotUiClick(availableSlot: DeliverySlotsApi.AvailableSlot?) {
        _slotsList.value = _slotsList.value?.map {
            if (it?.slot == availableSlot?.slot) {
                it?.copy(slotSelected = true)
            } else {
                it?.copy(slotSelected = false)
            }
        }
    }


    fun fetchDeliverySlotsWithDeliveryType(
        deliveryType: String
    ): LiveData<BaseResult<DeliverySlotsApi.DeliverySlotsApiResponse>> = liveData{

        // The liveData builder runs on the main thread, so the LiveData values below can be set
        // directly with .value.
        emit(BaseResult.loading())
        when (val result = repository.getDeliverySlotsWithDeliveryType(deliveryType)) {
            is ResultWrapper.Success -> {
                try {
                    // The id is the index, so the third day gets id 2. For "ar" each English
                    // weekday name, in any case, maps to one fixed character and any other name
                    // gives an empty label; otherwise the label is the first three characters, so
                    // "MONDAY" becomes "MON" and a null name stays null.
                    val datesModelList =
                        result.data?.deliverySlots?.mapIndexed { index, deliverySlot ->
                            DateModel(
                                index,
                                deliverySlot.availableSlots,
                                if(preferencesHandlerHandler.selectedLanguage == "ar") deliverySlot.dayName.let {
                                    if(it.equals("SUNDAY", ignoreCase = true)){
                                        "ح"
                                    }else if(it.equals("MONDAY", ignoreCase = true)){
                                        "ن"
                                    }else if(it.equals("TUESDAY", ignoreCase = true)){
                                        "ث"
                                    } else if(it.equals("WEDNESDAY", ignoreCase = true)){
                                        "ر"
                                    } else if(it.equals("THURSDAY", ignoreCase = true)){
                                        "خ"
                                    }else if(it.equals("FRIDAY", ignoreCase = true)){
                                        "ج"
                                    }else if(it.equals("SATURDAY", ignoreCase = true)){
                                        "س"
                                    } else{
                                        ""
                                    }

                                } else deliverySlot.dayName?.take(3)
                            )
                        } ?: emptyList()


                    _datesList.value = datesModelList


                    // pick the pre-selected slot, else the first available one, and select its date
                    val selectedFirstTimeList =
                        datesModelList.mapNotNull { dateModel ->
                            dateModel.availableSlots?.find { slot -> slot.slotSelected == true }
                        }

                    // Holds the first available slot of each date, used only if no slot arrives
                    // pre-selected.
                    val defaultSlotSelectedList =
                        datesModelList.mapNotNull { dateModel ->
                            dateModel.availableSlots?.find { slot -> slot.available == true }
                        }

                    // Example: if D0 has available slot s0 and D1 has slot s1 with slotSelected
                    // true, the selected list is [s1], so s1 wins; with no slotSelected flags set,
                    // s0 would win.
                    val finalSelectedFirstTimeList =
                        selectedFirstTimeList.ifEmpty { defaultSlotSelectedList }

                    val firstSlotDate =finalSelectedFirstTimeList.getOrNull(0)

                   // contains uses equality, so this is the first date holding a slot equal to the
                   // chosen one; when no slot qualifies, firstSlotDate is null, no date matches
                   // and nothing is selected.
                   val finalDateSelected =  datesModelList.firstOrNull { date ->
                        date.availableSlots?.contains(firstSlotDate) == true
                    }


                    if(finalDateSelected!=null){
                        _clickedDate.value = finalDateSelected
                        preferencesHandlerHandler.slot = firstSlotDate?.let { toSlotUiModel(it) }
                        setSelectedSlot(firstSlotDate?.copy(slotSelected = true))
                        // This only rewrites whatever _slotsList already holds; this method does
                        // not load the chosen date's slots into it.
                        updateSlotUiClick(firstSlotDate)
                    }

                    emit(BaseResult.success(result.data, result.code))

                } catch (e: Exception) {

                    // Any exception while building dates or choosing the slot turns a server
                    // success into an error with a fixed message, keeping the server data and
                    // code.
                    emit(BaseResult.error("Slot issue", result.data, result.code))
                }
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    result.message,
                    result.data,
                    result.code
                )
            )
        }

    }


    fun saveUserPreferences(
        slot: DeliverySlotsApi.AvailableSlot
    ): LiveData<BaseResult<Boolean>> = liveData{
        emit(BaseResult.loading())
        // dayName and slot must be non-null or the call throws a NullPointerException; day of
        // month and month are sent as strings.
        when (val result = repository.saveSlotToPreferences(
            slot.dayName!!,
            slot.dayOfMonth.toString(),
            slot.month.toString(),
            slot.slot!!
        )) {
            is ResultWrapper.Success -> {
                // A false reply is reported as an error with an empty message and the stored slot
                // is left unchanged.
                if (result.data == true) {
                    // The slot is stored locally only once the server confirms the save with true.
                    preferencesHandlerHandler.slot = toSlotUiModel(slot)
                    emit(BaseResult.success(result.data, result.code))
                } else if (result.data == false) {
                    emit(BaseResult.error("", result.data, result.code))
                }
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    result.message,
                    result.data,
                    result.code
                )
            )
        }

    }

    fun saveUserPreferencesWithDeliveryType(
        slot: DeliverySlotsApi.AvailableSlot, deliveryType: String
    ): LiveData<BaseResult<Boolean>> = liveData{
        emit(BaseResult.loading())
        // Same flow as saveUserPreferences, with the delivery type passed on to the repository.
        when (val result = repository.saveSlotWithDeliveryTypeToPreferences(
            slot.dayName!!,
            slot.dayOfMonth.toString(),
            slot.month.toString(),
            slot.slot!!,
            deliveryType
        )) {
            is ResultWrapper.Success -> {

                if (result.data == true) {
                    Timber.d("Slot ${toSlotUiModel(slot)}")
                    preferencesHandlerHandler.slot = toSlotUiModel(slot)
                    emit(BaseResult.success(result.data, result.code))

                } else if (result.data == false) {
                    emit(BaseResult.error("", result.data, result.code))
                }
            }

            is ResultWrapper.Failure -> emit(
                BaseResult.error(
                    result.message,
                    result.data,
                    result.code
                )
            )
        }
    }


}
