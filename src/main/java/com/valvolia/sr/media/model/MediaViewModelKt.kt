/*
 * Top-level TAG constant, reached from Java through the MediaViewModelKt class.
 */
@file:JvmName("MediaViewModelKt")

package com.valvolia.sr.media.model

const val TAG = "MediaViewModel"
