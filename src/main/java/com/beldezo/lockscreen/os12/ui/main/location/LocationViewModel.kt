package com.beldezo.lockscreen.os12.ui.main.location

import android.content.Context
import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.data.repository.MapRepository
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import com.beldezo.lockscreen.os12.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The location picker's lookups: the connection checks before a lookup (null once handled) and
 * the addresses found for a submitted query or for the text being typed.
 */
class LocationViewModel : BaseViewModel() {
    private val mapRepository = MapRepository()

    val internetAvailable = MutableLiveData<Boolean?>()
    val internetConnectedSearch = MutableLiveData<Boolean?>()
    val listAddress = MutableLiveData<List<Address>?>()
    val listAddressTextChange = MutableLiveData<List<Address>?>()

    /** Before the current location is looked up. */
    fun checkInternetAvailable() {
        internetAvailable.postValue(Util.isNetworkAvailable())
    }

    /** Before a submitted query is looked up. */
    fun checkInternetSearch() {
        internetConnectedSearch.postValue(Util.isNetworkAvailable())
    }

    fun getAddress(context: Context?, query: String) {
        val appContext = context?.applicationContext ?: return
        viewModelScope.launch(Dispatchers.IO) {
            mapRepository.openMap(appContext, query)?.let { listAddress.postValue(it) }
        }
    }

    fun getAddressTextChange(context: Context?, query: String) {
        val appContext = context?.applicationContext ?: return
        viewModelScope.launch(Dispatchers.IO) {
            listAddressTextChange.postValue(mapRepository.openMap(appContext, query) ?: emptyList())
        }
    }
}
