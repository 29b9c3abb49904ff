/*
 * Puts the BindingBuildInfo annotation on an empty class that has no members.
 */
package com.valvolia.saramonic.recorder;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
