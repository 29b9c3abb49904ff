/*
 * Declares an empty class: no fields, no methods, only the implicit constructor.
 */
package com.valvolia.opensdk.views.rhythm;

public class RecordPoint {
}
