/*
 * Closed set of playback states as singletons, so a when over them needs no else branch.
 */
package com.valvolia.sr.media.model

/**
 * description: 怎样处理播放状态
 */
sealed class PlayState {
    object Start : PlayState()
    object Playing : PlayState()
    object Pause : PlayState()
    object Stop : PlayState()
    object Seek : PlayState()
}
