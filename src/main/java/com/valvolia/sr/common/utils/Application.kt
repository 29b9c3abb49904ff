package com.valvolia.sr.common.utils

import android.app.Application

/**
 * The running Application, read through getApplication() on each access.
 */
val application: Application
    get() = getApplication()
