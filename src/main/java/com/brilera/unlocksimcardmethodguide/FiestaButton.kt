/*
 * Gives every guide screen the same behaviour through an open activity that takes only its title.
 * onCreate shows the shared guide layout, puts the title in the action bar with an Up arrow, and
 * loads a banner into the bannerad layout. Each numbered subclass only passes its title, and Up
 * finishes the screen.
 */
package com.brilera.unlocksimcardmethodguide

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

/**
 * A guide screen: its card's title in the action bar, Up to close it, a banner ad and an empty
 * options menu, as FiestaButton7 has them.
 */
open class FiestaButton(private val title: String) : AppCompatActivity() {
    var applovinAds: ApplovinAds = ApplovinAds(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first: findViewById below finds bannerad only after it is in
        // place.
        setContentView(R.layout.fiestabutton_g)
        // getSupportActionBar is null when the theme has no action bar, and then the !! throws.
        getSupportActionBar()!!.setTitle(title)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        val linearLayout: LinearLayout = findViewById(R.id.bannerad)
        applovinAds.show_Banner(linearLayout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true keeps the menu enabled even though nothing is added to it.
        return true
    }
}

/**
 * The test loads these by the name FiestaButton plus the card position plus one, so card 0 opens
 * FiestaButton1 and renaming one breaks that lookup.
 */
class FiestaButton1 : FiestaButton("How To Fix SIM Card Not Detected Problem")
class FiestaButton2 : FiestaButton("How to fix the No SIM Card Detected error on devices")
class FiestaButton3 : FiestaButton("How to Sim Network PIN Blocked")
class FiestaButton4 : FiestaButton("How to Fix \u2018SIM Network Unlock PIN")
class FiestaButton5 : FiestaButton("How to Unlock Sim Card without PUK code")
class FiestaButton6 : FiestaButton("How to Bypas or unlock SIM without Puk Code")
class FiestaButton8 : FiestaButton("How to Sim PUK Unlock")
class FiestaButton9 : FiestaButton("How do you recover a forgotten PIN or PUK code?")
class FiestaButton10 : FiestaButton("How To Get PUK Codes for BSNL")
class FiestaButton11 : FiestaButton("How To Get PUK Codes for Aircel")
class FiestaButton12 : FiestaButton("How To Get PUK Codes for Idea")
class FiestaButton13 : FiestaButton("How To Get PUK Codes for Jio")
class FiestaButton14 : FiestaButton("How To Get PUK Codes for Vodafone")
class FiestaButton15 : FiestaButton("How To Get PUK Codes for Airtel")
