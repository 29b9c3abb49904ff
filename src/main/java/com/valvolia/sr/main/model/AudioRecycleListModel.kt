/*
 * Empty subclass of BaseModel that declares no members and overrides nothing.
 */
package com.valvolia.sr.main.model

import com.valvolia.sr.common.model.BaseModel

class AudioRecycleListModel : BaseModel()
