package com.zaltabex.module_home.util

import java.util.Timer
import java.util.TimerTask

class TimerUtils {
    private var minutes = 0
    private var seconds = 0
    private var currentTime = "00:00"
    private var timer: Timer? = null

    @Synchronized
    fun restart(){
        // currentTime keeps its old text until the next tick reformats it.
        seconds = 0
        minutes = 0
    }

    fun launch() {
        // Non-daemon thread, so it keeps running until stop cancels it.
        timer = Timer(false)
        // Zero delay runs the first tick at once, showing 00:01, then one tick every 1000 ms.
        timer?.schedule(object : TimerTask() {
            // Locks this TimerUtils, the same monitor the @Synchronized getters and restart use.
            override fun run() = synchronized(this@TimerUtils) {
                seconds++
                if (seconds == 60) {
                    minutes++
                    seconds = 0
                }
                currentTime = String.format("%02d:%02d", minutes, seconds)

            }

        }, 0, 1000)
    }

    @Synchronized
    fun getCurrentTime():String{
        return currentTime
    }
    @Synchronized
    fun getMinutes():Int{
        return minutes
    }
    @Synchronized
    fun getSeconds():Int{
        return seconds
    }
    fun stop(){
        timer?.cancel()
    }

}
