/*
 * Empty model type that is handed to AboutSmartViewModel.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.model.BaseModel

class AboutSmartModel : BaseModel() {}
