package com.beldezo.lockscreen.os12.utils

import android.os.HandlerThread
import android.os.Process

/** Background thread with a looper, for the lock service's package checks. */
class MyHandlerThread(name: String) : HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND)
