package com.talrevo.base.dev

import androidx.appcompat.app.AppCompatActivity

class AQVivoActivity : AppCompatActivity() {
}
