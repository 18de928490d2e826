package com.beldezo.lockscreen.os12.data.model

/**
 * A photo of the device gallery: its file path, its date and whether it is picked.
 */
class ItemPhoto(var path: String, var date: Long, var isSelect: Boolean)
