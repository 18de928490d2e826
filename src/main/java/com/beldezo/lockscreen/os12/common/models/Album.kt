package com.beldezo.lockscreen.os12.common.models

import com.beldezo.lockscreen.os12.data.model.ItemPhoto

/**
 * A gallery album: path is its bucket name, thumb the path of its cover photo.
 */
class Album(var path: String, var thumb: String) {
    var listPhoto: ArrayList<ItemPhoto> = ArrayList()

    fun addImage(itemPhoto: ItemPhoto) {
        listPhoto.add(itemPhoto)
    }

    fun getSize(): Int = listPhoto.size
}
