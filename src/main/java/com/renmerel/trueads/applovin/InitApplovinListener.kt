package com.renmerel.trueads.applovin

/** Told when the AppLovin SDK has finished initialising. */
interface InitApplovinListener {
    fun onInitApplovinCompleted()
}
