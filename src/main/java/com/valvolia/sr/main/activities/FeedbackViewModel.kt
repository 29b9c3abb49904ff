/*
 * A view model that keeps a FeedbackModel and adds no behavior of its own.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.ui.base.BaseViewModel

class FeedbackViewModel(private val model: FeedbackModel) : BaseViewModel() {
}
