/*
 * Builds a fixed list of six unselected themes on an IO coroutine and publishes it through
 * listFavoriteLiveData. The fragment consumes the list once and then resets the LiveData to null.
 */
package com.beldezo.lockscreen.os12.ui.main.favotite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemFavoriteTheme
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel:BaseViewModel() {

    /**
     * Nullable so the consumer can post null after using a list, which means observers must ignore
     * null values.
     */
    val listFavoriteLiveData = MutableLiveData< List<ItemFavoriteTheme>?>()

    fun getListFavoriteTheme(){
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<ItemFavoriteTheme>()
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_girl, "Girl", false))
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_pet, "Pet", false))
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_holliday, "Holliday", false))
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_ai, "Ai", false))
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_car, "Car", false))
            list.add(ItemFavoriteTheme(R.drawable.ic_feature_noel, "Noel", false))
            // postValue is needed because this runs off the main thread. Each call builds a fresh
            // list with every item unselected.
            listFavoriteLiveData.postValue(list)
        }
    }
}
