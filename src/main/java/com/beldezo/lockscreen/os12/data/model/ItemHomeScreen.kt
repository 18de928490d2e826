/*
 * Describes one home screen background as a mutable record whose type code selects pair, color,
 * gradient or photo mode, which the isType checks test. The two ColorVibration fields hold normal
 * and gradient colors, and the photo fields hold source and edited paths, scale, translation and
 * filter settings. Both setUpValue overloads load the photo fields from another object and never
 * touch type, colors or blur. cloneValue builds a shallow copy.
 */
package com.beldezo.lockscreen.os12.data.model

import com.beldezo.lockscreen.os12.data.repository.ColorRepository

class ItemHomeScreen {
    // 0 = pair, 1 = color, 2 = gradient, 3 = photos
    var type:Int =0
    var pathWallPagerAfterEdit:String=""
    var colorNormal:ColorVibration = ColorVibration("","")
    var colorGradient:ColorVibration = ColorVibration("","")
    var isBlur:Boolean=false
    var pathPhotos:String =""
    var pathPhotosAfterEdit:String=""
    var scalePhotos:Float=1f
    var tranXPhotos:Float=0f
    var tranYPhotos:Float=0f
    var typeFilterPhotos:Int=0
    /**
     * Each new instance calls ColorRepository for its default duotone and wash filters, which a
     * constructor may then replace.
     */
    var colorFilterDuotonePhotos:ColorFilterBackground=ColorRepository.getColorFilterDuotoneDefault()
    var colorFilterWashPhotos:ColorFilterBackground=ColorRepository.getColorFilterWashDefault()
     /**
      * Keeps every default, so type is 0 and isTypePair returns true.
      */
     constructor()

    constructor(type:Int,pathBackgroundAfterEdit: String, colorNormal: ColorVibration, colorGradient: ColorVibration, isBlur: Boolean, pathPhotos: String, pathPhotosAfterEdit: String,scalePhotos:Float,tranXPhotos:Float,tranYPhotos:Float,typeFilterPhotos:Int,colorFilterDuotonePhotos: ColorFilterBackground,colorFilterWashPhotos: ColorFilterBackground){
        this.type=type
        // The parameter pathBackgroundAfterEdit is stored in pathWallPagerAfterEdit.
        this.pathWallPagerAfterEdit = pathBackgroundAfterEdit
        this.colorNormal = colorNormal
        this.colorGradient = colorGradient
        this.isBlur = isBlur
        this.pathPhotos = pathPhotos
        this.pathPhotosAfterEdit = pathPhotosAfterEdit
        this.scalePhotos=scalePhotos
        this.tranXPhotos=tranXPhotos
        this.tranYPhotos=tranYPhotos
        this.typeFilterPhotos=typeFilterPhotos
        this.colorFilterDuotonePhotos=colorFilterDuotonePhotos
        this.colorFilterWashPhotos=colorFilterWashPhotos
    }

    /**
     * Property initializers run before this body, so everything except type and pathPhotos keeps
     * its default: empty paths, scale 1, zero translation and filter type 0.
     */
    constructor(type:Int,pathPhotos: String){
        this.type=type
        this.pathPhotos=pathPhotos
    }
    /**
     * Copies the deep effect's original and edited background paths, scale, translation and both
     * filters into the photo fields; pathWallPagerAfterEdit is left as it was.
     */
    fun setUpValue(itemDeepEffect: ItemDeepEffect){
        this.pathPhotos=itemDeepEffect.pathBgDeepEffectOriginal
        this.pathPhotosAfterEdit=itemDeepEffect.pathBgDeepEffectAfterEdit
        this.scalePhotos=itemDeepEffect.scale
        this.tranXPhotos=itemDeepEffect.tranX
        this.tranYPhotos=itemDeepEffect.tranY
        this.typeFilterPhotos=itemDeepEffect.typeFilter
        this.colorFilterDuotonePhotos=itemDeepEffect.colorFilterDuotone
        this.colorFilterWashPhotos=itemDeepEffect.colorFilterWash
    }
    /**
     * Unlike the deep effect overload, this also copies pathWallPagerAfterEdit, while type,
     * colorNormal, colorGradient and isBlur stay as they are.
     */
    fun setUpValue(homeScreenPhotos: ItemHomeScreen){
        this.pathPhotosAfterEdit=homeScreenPhotos.pathPhotosAfterEdit
        this.pathWallPagerAfterEdit=homeScreenPhotos.pathWallPagerAfterEdit
        this.pathPhotos=homeScreenPhotos.pathPhotos
        this.scalePhotos=homeScreenPhotos.scalePhotos
        this.tranXPhotos=homeScreenPhotos.tranXPhotos
        this.tranYPhotos=homeScreenPhotos.tranYPhotos
        this.typeFilterPhotos=homeScreenPhotos.typeFilterPhotos
        this.colorFilterDuotonePhotos=homeScreenPhotos.colorFilterDuotonePhotos
        this.colorFilterWashPhotos=homeScreenPhotos.colorFilterWashPhotos
    }
    fun isTypePair():Boolean{
        return type==0
    }
    fun isTypeColor():Boolean{
        return type==1
    }
    fun isTypeGradient():Boolean{
        return type==2
    }
    fun isTypePhotos():Boolean{
        return type==3
    }

    /**
     * Passes the same ColorVibration and ColorFilterBackground references, so the copy shares
     * those objects with this one; only the number, boolean and string fields are independent.
     */
    fun cloneValue(): ItemHomeScreen {
        return ItemHomeScreen(type,pathWallPagerAfterEdit,colorNormal,colorGradient,isBlur,pathPhotos, pathPhotosAfterEdit,scalePhotos,tranXPhotos,tranYPhotos,typeFilterPhotos,colorFilterDuotonePhotos, colorFilterWashPhotos)
    }

    /**
     * The label pathBackgroundAfterEdit prints the value of pathWallPagerAfterEdit.
     */
    override fun toString(): String {
        return "ItemHomeScreen(type=$type, pathBackgroundAfterEdit='$pathWallPagerAfterEdit', colorNormal=$colorNormal, colorGradient=$colorGradient, isBlur=$isBlur, pathPhotos='$pathPhotos', scalePhotos=$scalePhotos, tranXPhotos=$tranXPhotos, tranYPhotos=$tranYPhotos, typeFilterPhotos=$typeFilterPhotos, colorFilterDuotonePhotos=$colorFilterDuotonePhotos, colorFilterWashPhotos=$colorFilterWashPhotos)"
    }
}
