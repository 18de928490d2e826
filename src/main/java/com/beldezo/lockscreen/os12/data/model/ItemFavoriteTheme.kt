/*
 * Plain holder for one favorite theme: resource id, name and selection flag.
 */
package com.beldezo.lockscreen.os12.data.model

data class ItemFavoriteTheme(
    var idResource: Int = 0,
    var name: String = "",
    var isSelect: Boolean = false,
)
