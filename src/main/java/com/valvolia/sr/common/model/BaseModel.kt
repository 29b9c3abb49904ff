/*
 * Empty open base class that model types can extend; it carries no state or behavior.
 */
package com.valvolia.sr.common.model

open class BaseModel
