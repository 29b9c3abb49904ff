/*
 * Edit contract: redo and undo take parameter maps, and register attaches an IOperateEditor.
 */
package com.valvolia.opensdk.views.auido

interface IViewEditor {

    fun redo(params: LinkedHashMap<String, Any>)

    fun undo(params: LinkedHashMap<String, Any>)

    fun register(operate: IOperateEditor)

    fun saveEditor()
}
