/*
 * Holds the next alarm's time text and its short weekday text as mutable strings.
 */
package com.beldezo.lockscreen.os12.data.model

class ItemNextAlarm (time:String, weekShort:String){
    var time:String = time
    var weekShort:String = weekShort
}
