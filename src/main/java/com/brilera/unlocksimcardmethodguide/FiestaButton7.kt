/*
 * Shows one guide screen: onCreate sets its layout, titles the action bar, turns on the up arrow
 * and passes the bannerad container to ApplovinAds. Tapping that arrow comes back to
 * onOptionsItemSelected as android.R.id.home and finishes the screen.
 */
package com.brilera.unlocksimcardmethodguide

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

class FiestaButton7 : AppCompatActivity() {
    var applovinAds:ApplovinAds = ApplovinAds(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fiestabutton_g)
        // Each `!!` assumes the theme supplies a support action bar; without one, onCreate throws
        // here.
        getSupportActionBar()!!.setTitle("How to disable or change the PIN code?")
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        val linearLayout: LinearLayout = findViewById(R.id.bannerad)
        applovinAds.show_Banner(linearLayout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating any menu resource leaves this screen with no option
        // items of its own.
        return true
    }
}
