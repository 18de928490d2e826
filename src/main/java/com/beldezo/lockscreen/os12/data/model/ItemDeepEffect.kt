/*
 * Holds the settings of one deep-effect layer: a background image and a model-top image, each with
 * an original path and an after-edit path, plus the scale, translation and filter choice applied
 * to them. Every secondary constructor first runs the empty primary one, so any field it does not
 * take keeps its default and only the fields it receives are overwritten. cloneValue copies all
 * twelve properties into a new instance, and setUpdateValue pulls the photo settings from an
 * ItemHomeScreen into the background side. No field is checked or bounded here.
 */
package com.beldezo.lockscreen.os12.data.model

import com.beldezo.lockscreen.os12.data.repository.ColorRepository

class ItemDeepEffect() {

    /**
     * Starts false and is set only by the full constructor or by callers; it is separate from
     * isEnabledDeepEffect, which starts true.
     */
    var isUseDeepEffect: Boolean = false
    var isEnabledDeepEffect = true

    var pathBgDeepEffectOriginal = ""
    var pathModelTopDeepEffectOriginal = ""

    /**
     * Empty by default; only the four-path and full constructors set both of these, and
     * setUpdateValue sets only the background one.
     */
    var pathBgDeepEffectAfterEdit = ""
    var pathModelTopDeepEffectAfterEdit = ""

    // adjust
    var scale = 1F
    /**
     * With scale 1, these zero offsets leave the image unmoved.
     */
    var tranX = 0F
    var tranY = 0F
    var typeFilter: Int = 0
    /**
     * The defaults are the objects held by ColorRepository, so every new instance points at the
     * same two filter objects until they are replaced.
     */
    var colorFilterDuotone: ColorFilterBackground = ColorRepository.colorFilterDuotoneDefault
    var colorFilterWash: ColorFilterBackground = ColorRepository.colorFilterWashDefault

    constructor(pathBgDeepEffectOriginal: String) : this() {
        this.pathBgDeepEffectOriginal = pathBgDeepEffectOriginal
    }

    constructor(
        pathBgDeepEffectOriginal: String, pathModelTopDeepEffectOriginal: String
    ) : this() {
        this.pathBgDeepEffectOriginal = pathBgDeepEffectOriginal
        this.pathModelTopDeepEffectOriginal = pathModelTopDeepEffectOriginal
    }

    constructor(
        pathBgDeepEffectOriginal: String,
        pathModelTopDeepEffectOriginal: String,
        pathBgDeepEffectAfterEdit: String,
        pathModelTopDeepEffectAfterEdit: String
    ) : this() {
        this.pathBgDeepEffectOriginal = pathBgDeepEffectOriginal
        this.pathModelTopDeepEffectOriginal = pathModelTopDeepEffectOriginal

        this.pathBgDeepEffectAfterEdit = pathBgDeepEffectAfterEdit
        this.pathModelTopDeepEffectAfterEdit = pathModelTopDeepEffectAfterEdit
    }

    constructor(scale: Float, tranX: Float, tranY: Float) : this() {
        this.scale = scale
        this.tranX = tranX
        this.tranY = tranY
    }

    constructor(
        isUseDeepEffect: Boolean,
        isEnabledDeepEffect: Boolean,
        pathBgDeepEffectOriginal: String,
        pathModelTopDeepEffectOriginal: String,
        pathBgDeepEffectAfterEdit: String,
        pathModelTopDeepEffectAfterEdit: String,
        scale: Float,
        tranX: Float,
        tranY: Float,
        typeFilter: Int,
        colorFilterDuotone: ColorFilterBackground,
        colorFilterWash: ColorFilterBackground
    ) : this() {
        this.isUseDeepEffect = isUseDeepEffect
        this.isEnabledDeepEffect = isEnabledDeepEffect
        this.pathBgDeepEffectOriginal = pathBgDeepEffectOriginal
        this.pathModelTopDeepEffectOriginal = pathModelTopDeepEffectOriginal
        this.pathBgDeepEffectAfterEdit = pathBgDeepEffectAfterEdit
        this.pathModelTopDeepEffectAfterEdit = pathModelTopDeepEffectAfterEdit
        this.scale = scale
        this.tranX = tranX
        this.tranY = tranY
        this.typeFilter = typeFilter
        this.colorFilterDuotone = colorFilterDuotone
        this.colorFilterWash = colorFilterWash
    }

    /**
     * Strings, numbers and flags are copied by value, but the two color filters are passed as
     * references, so the copy and the source share those objects.
     */
    fun cloneValue(): ItemDeepEffect {
        return ItemDeepEffect(
            isUseDeepEffect,
            isEnabledDeepEffect,
            pathBgDeepEffectOriginal,
            pathModelTopDeepEffectOriginal,
            pathBgDeepEffectAfterEdit,
            pathModelTopDeepEffectAfterEdit,
            scale,
            tranX,
            tranY,
            typeFilter,
            colorFilterDuotone,
            colorFilterWash
        )
    }

    /**
     * Only the background paths, scale, translation and filters are taken; the model-top paths and
     * both flags keep their current values.
     */
    fun setUpdateValue(homeScreen: ItemHomeScreen) {
        pathBgDeepEffectOriginal = homeScreen.pathPhotos
        pathBgDeepEffectAfterEdit = homeScreen.pathPhotosAfterEdit
        scale = homeScreen.scalePhotos
        tranX = homeScreen.tranXPhotos
        tranY = homeScreen.tranYPhotos
        typeFilter = homeScreen.typeFilterPhotos
        colorFilterDuotone = homeScreen.colorFilterDuotonePhotos
        colorFilterWash = homeScreen.colorFilterWashPhotos
    }

    override fun toString(): String {
        return "ItemDeepEffect(isUseDeepEffect=$isUseDeepEffect, isEnabledDeepEffect=$isEnabledDeepEffect, pathBgDeepEffectOriginal='$pathBgDeepEffectOriginal', pathModelTopDeepEffectOriginal='$pathModelTopDeepEffectOriginal', pathBgDeepEffectAfterEdit='$pathBgDeepEffectAfterEdit', pathModelTopDeepEffectAfterEdit='$pathModelTopDeepEffectAfterEdit', scale=$scale, tranX=$tranX, tranY=$tranY, typeFilter=$typeFilter, colorFilterDuotone=$colorFilterDuotone, colorFilterWash=$colorFilterWash)"
    }

}
