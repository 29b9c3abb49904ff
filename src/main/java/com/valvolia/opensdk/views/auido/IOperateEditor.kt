/*
 * Callback taking an edit's parameters as an insertion-ordered map.
 */
package com.valvolia.opensdk.views.auido

interface IOperateEditor {

    fun save(params: LinkedHashMap<String, Any>)
}
