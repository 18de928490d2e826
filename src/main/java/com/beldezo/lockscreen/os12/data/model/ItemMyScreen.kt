package com.beldezo.lockscreen.os12.data.model

import android.graphics.Color

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
class ItemMyScreen : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id:Long=0
    var type:String=""
    private var isEmoji:Boolean =false
    var pathThumb:String=""
    var fontTime:Int=8
    var typeDate:Int=1
    var colorTime:Int= Color.parseColor("#FFFFFF")
    var transparentColorTime:Float=1f
    var emojiStyle:EmojiStyle= EmojiStyle("", ColorVibration("",""), ArrayList<String>(), "")
    var listWidget:ArrayList<ItemWidget> = ArrayList()
    var itemDeepEffect:ItemDeepEffect= ItemDeepEffect("")
    var colorBackground:ColorVibration = ColorVibration("#FFC661","#FFC661")
    var typeTheme:Int = 2
        get() = if (isEmoji) 1 else field
    var homeScreen:ItemHomeScreen = ItemHomeScreen()

    @Ignore
    constructor() {

    }

    @Ignore
    constructor(id:Long,type:String, pathThumb:String, fontTime:Int, typeDate:Int, colorTime:Int, transparentColorTime:Float, emojiStyle:EmojiStyle, listWidget:ArrayList<ItemWidget>, itemDeepEffect:ItemDeepEffect, isEmoji:Boolean, colorBackground: ColorVibration, typeTheme: Int,homeScreen:ItemHomeScreen) {
        this.id=id
        this.type = type
        this.pathThumb = pathThumb
        this.fontTime = fontTime
        this.typeDate = typeDate
        this.colorTime = colorTime
        this.transparentColorTime = transparentColorTime
        this.emojiStyle = emojiStyle
        this.listWidget = listWidget
        this.itemDeepEffect = itemDeepEffect
        this.isEmoji = isEmoji
        this.colorBackground = colorBackground
        this.typeTheme = typeTheme
        this.homeScreen=homeScreen
    }
    /**
     * Leaves id at 0, so a screen built here reports isAddNew until Room saves it.
     */
    constructor(type:String, pathThumb:String, fontTime:Int, typeDate:Int, colorTime:Int, transparentColorTime:Float, emojiStyle:EmojiStyle, listWidget:ArrayList<ItemWidget>, itemDeepEffect:ItemDeepEffect,isEmoji:Boolean,colorBackground: ColorVibration,typeTheme: Int,homeScreen:ItemHomeScreen) {
        this.type = type
        this.pathThumb = pathThumb
        this.fontTime = fontTime
        this.typeDate = typeDate
        this.colorTime = colorTime
        this.transparentColorTime = transparentColorTime
        this.emojiStyle = emojiStyle
        this.listWidget = listWidget
        this.itemDeepEffect = itemDeepEffect
        this.isEmoji =isEmoji
        this.colorBackground =colorBackground
        this.typeTheme =typeTheme
        this.homeScreen=homeScreen
    }

    // Emoji screens always report theme 1; the stored value is kept as is (see the getter above)

    fun setEmoji(isEmoji:Boolean){
        this.isEmoji = isEmoji
    }
    /**
     * The private flag is reachable only through setEmoji and this method.
     */
    fun isEmoji():Boolean{
        return this.isEmoji
    }
    val isAddNew:Boolean
        get() = id==0L

    fun cloneValue(): ItemMyScreen {
        // emojiStyle, itemDeepEffect and colorBackground are cloned, but listWidget and homeScreen
        // are passed by reference, so changes to the widget list or home screen show in both
        // copies.
        return ItemMyScreen(id,type, pathThumb, fontTime, typeDate, colorTime, transparentColorTime, emojiStyle.cloneValue(), listWidget, itemDeepEffect.cloneValue(), isEmoji, colorBackground.cloneValue(), typeTheme,homeScreen)
    }

    override fun toString(): String {
        return "ItemMyScreen(id=$id, type='$type', pathThumb='$pathThumb', fontTime=$fontTime, typeDate=$typeDate, colorTime=$colorTime, transparentColorTime=$transparentColorTime, emojiStyle=$emojiStyle, listWidget=$listWidget, itemDeepEffect=$itemDeepEffect, isEmoji=$isEmoji, colorBackground=$colorBackground, typeTheme=$typeTheme, homeScreen=$homeScreen)"
    }


}
