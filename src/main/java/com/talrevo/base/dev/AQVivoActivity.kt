package com.talrevo.base.dev

import androidx.appcompat.app.AppCompatActivity

class AQVivoActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var flag = 0
    }
}
