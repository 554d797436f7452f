/*
 * Shows the privacy policy by inflating the policy layout; the text lives in that layout, not in
 * code.
 */
package com.brilera.unlocksimcardmethodguide

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's privacy policy; Back returns to the home screen.
 */
class Policy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.policy)
    }
}
