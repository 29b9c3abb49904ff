package com.valvolia.sr.media.model

//Bind Success
interface ServiceOn {
    /**
     * Called once the named service is bound.
     */
    fun connect()
}
