package com.talrevo.base.dev

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

class AQActivity : AppCompatActivity() {

    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
