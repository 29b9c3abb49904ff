/*
 * Holds the LiveData the Wi-Fi share layout binds to: tip text, server address and copy flag,
 * which start as empty strings and false.
 */
package com.valvolia.boya.wifishare.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.sr.ui.base.BaseViewModel

class WifiShareViewModel : BaseViewModel(){
    val tip_wifi_success: MutableLiveData<String> = MutableLiveData()
    val tv_wifi_http : MutableLiveData<String> = MutableLiveData()
    val rl_copy : MutableLiveData<Boolean> = MutableLiveData()
    init {
        tip_wifi_success.value = ""
        tv_wifi_http.value = ""
        rl_copy.value = false
    }
}
