/*
 * Keeps an undo/redo history of parameter snapshots and replays them to every bound view editor.
 * save pushes a snapshot and clears the redo stack; undo moves the head onto the redo stack, redo
 * moves it back, and each step notifies operateEvent.
 */
package com.valvolia.opensdk.views.auido

import java.util.LinkedList

class AudioEditor : IOperateEditor {
    private val TAG = "AudioEditor"
    private val viewEditors: MutableList<IViewEditor> = ArrayList()
    /**
     * Newest snapshot sits at the head; save, undo and redo all work there.
     */
    private val mOperators = LinkedList<LinkedHashMap<String, Any>>()
    private val mRedos = LinkedList<LinkedHashMap<String, Any>>()

    fun bindView(viewEditor: IViewEditor) {
        viewEditor.register(this)
        viewEditors.add(viewEditor)
    }

    fun unbind() {
        viewEditors.clear()
    }

    interface OperateEvent {
        fun onChange()
    }

    var operateEvent: OperateEvent? = null

    fun undoEmpty(): Boolean {
        // One snapshot counts as empty because undo never removes the oldest.
        return mOperators.size <= 1
    }

    fun redoEmpty(): Boolean {
        return mRedos.size == 0
    }

    fun redo() {
        if (mRedos.size == 0) {
            return
        }

        val redoParams = mRedos.pop()
        mOperators.addFirst(redoParams)
        for (editor in viewEditors) {
            editor.redo(redoParams)
        }

        operateEvent?.onChange()
    }


    // The head of mOperators is the current state; undo restores the one below it,
    // so the oldest entry is never removed.
    fun undo() {
        if (mOperators.size <= 1) {
            return
        }

        val undoParams = mOperators.pop()
        val params = mOperators.peek()
        mRedos.addFirst(undoParams)
        for (editor in viewEditors) {
            // Editors receive the snapshot that is now current, not the popped one.
            editor.undo(params)

        }

        operateEvent?.onChange()
    }

    override fun save(params: LinkedHashMap<String, Any>) {
        mOperators.addFirst(params)
        // A new save starts a fresh branch, so pending redos are dropped.
        mRedos.clear()

        operateEvent?.onChange()
    }
}
