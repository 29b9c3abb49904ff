/*
 * Shared size limits in bytes, and update-type flags.
 */
package com.valvolia.boya.main.media

const val FILE_LIMIT = 1024 * 1024 * 400 * 10L
const val MEMORY_LIMIT = 1024 * 1024 * 150L
const val MEMORY_LIMIT2 = 1024 * 1024 * 140L


const val NORMAL_UPDATE = 0
const val FORCE_UPDATE = 1
