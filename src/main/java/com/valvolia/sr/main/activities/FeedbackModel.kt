/*
 * An empty model that extends BaseModel and adds no members.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.common.model.BaseModel

class FeedbackModel : BaseModel() {

}
