package com.valvolia.sr.main.model

import com.valvolia.sr.common.model.BaseModel

/**
 * Model with no state of its own; everything comes from BaseModel.
 */
class VideoRecycleListModel : BaseModel() {
}
