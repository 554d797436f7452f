/*
 * Serves as the home screen: onCreate initializes the AppLovin SDK, starts an interstitial load
 * and fills a GridView with fifteen titled Cardview entries through CustomListAdapter. A tap on
 * grid position i shows a toast, opens the guide screen FiestaButton(i+1) and, for most positions,
 * passes i to showInter, which repeats the interstitial load only for even numbers. The options
 * menu offers rating, sharing, the Policy screen and an exit that ends the process. The back key
 * is replaced by a confirmation dialog. One ApplovinAds instance, held as a field, serves both
 * onCreate and showInter.
 */
package com.brilera.unlocksimcardmethodguide

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.applovin.sdk.AppLovinSdk

import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {
    /**
     * Bound in onCreate right after setContentView; reading it before that throws because it is
     * lateinit.
     */
    private lateinit var milist: GridView
    /**
     * Built during construction with this activity and reused for every interstitial load, both
     * the one in onCreate and those from showInter.
     */
    var applovinAds:ApplovinAds = ApplovinAds(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // SDK initialization runs before the first interstitial request on the next line.
        AppLovinSdk.initializeSdk(this)
        applovinAds.load_Applovin_Interstitial("show")
        milist = findViewById<GridView>(R.id.gridview)
        // The order of entries is the grid position that the click listener matches. For example,
        // index 6 opens FiestaButton7, whose title equals that entry's text, so inserting or
        // moving an entry shifts every later mapping.
        val cardviews: ArrayList<Cardview> = ArrayList()
        cardviews.add(Cardview("drawable://2131165378", "How To Fix SIM Card Not Detected Problem"))
        cardviews.add(Cardview("drawable://2131165378", "How to fix the No SIM Card Detected error on devices"))
        cardviews.add(Cardview("drawable://2131165378", "How to Sim Network PIN Blocked"))
        cardviews.add(Cardview("drawable://2131165378", "How to Fix \u2018SIM Network Unlock PIN"))
        cardviews.add(Cardview("drawable://2131165378", "How to Unlock Sim Card without PUK code"))
        cardviews.add(Cardview("drawable://2131165378", "How to Bypas or unlock SIM without Puk Code"))
        cardviews.add(Cardview("drawable://2131165378", "How to disable or change the PIN code?"))
        cardviews.add(Cardview("drawable://2131165378", "How to Sim PUK Unlock"))
        cardviews.add(Cardview("drawable://2131165378", "How do you recover a forgotten PIN or PUK code?"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for BSNL"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for Aircel"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for Idea"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for Jio"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for Vodafone"))
        cardviews.add(Cardview("drawable://2131165378", "How To Get PUK Codes for Airtel"))

        // The cardivew layout is the per-cell layout handed to CustomListAdapter together with the
        // fifteen entries.
        val adapter = CustomListAdapter(this, R.layout.cardivew, cardviews)

        milist.setAdapter(adapter)
        // Each if tests a distinct position, so at most one branch runs per tap, and a position
        // outside 0 to 14 does nothing. For example, tapping position 2 shows the toast, starts
        // FiestaButton3 and then calls showInter(2).
        milist.setOnItemClickListener { adapterView, view, i, l ->
            if (i == 0) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton1::class.java))
                startActivity(intent)
                // showInter runs only after the start request for the guide has been issued.
                showInter(i)
            }
            if (i == 1) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton2::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 2) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton3::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 3) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton4::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 4) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton5::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 5) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton6::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 6) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                // Position 6, like 14, only opens its guide, with no showInter call.
                val intent = Intent(Intent(this@MainActivity, FiestaButton7::class.java))
                startActivity(intent)
            }
            if (i == 7) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton8::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 8) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton9::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 9) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton10::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 10) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton11::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 11) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton12::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 12) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton13::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 13) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton14::class.java))
                startActivity(intent)
                showInter(i)
            }
            if (i == 14) {
                Toast.makeText(this@MainActivity, "Welcome for View", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent(this@MainActivity, FiestaButton15::class.java))
                // Index 14 is the last entry added to the list, so it is the highest position a
                // tap can report.
                startActivity(intent)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates option_menu, whose item IDs FiestaRate, Fiestashare, Fiestaprivacy and
        // Fiestaexit are matched in onOptionsItemSelected.
        menuInflater.inflate(R.menu.option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still fall through to the base implementation, so the returned value is
        // whatever the superclass gives, and unknown IDs do nothing here.
        when (item.itemId) {
            R.id.FiestaRate -> {
                Toast.makeText(this@MainActivity, "\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 \u09b0\u09c7\u099f \u09a6\u09c7\u0993\u09af\u09bc\u09be\u09b0 \u099c\u09a8\u09cd\u09af", Toast.LENGTH_SHORT).show()
                // After the toast, opens the store page through a market URI built from this app's
                // package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brilera.unlocksimcardmethodguide")))
            }
            R.id.Fiestashare -> {
                // ACTION_SEND with text/plain carries the subject and store link as extras, and
                // wrapping it in createChooser makes the system ask which app should share it each
                // time.
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, "visit Nova Labs...")
                intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.brilera.unlocksimcardmethodguide")
                startActivity(Intent.createChooser(intent, "Share Via"))
            }
            R.id.Fiestaprivacy -> {
                startActivity(Intent(this, Policy::class.java))
            }
            R.id.Fiestaexit -> {
                // finish() closes this activity first, then exitProcess(0) ends the whole process,
                // including any other screens of the app that are still open.
                finish()
                exitProcess(0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onBackPressed() {
        // Overrides back without calling super, so the key never closes the screen directly; only
        // the dialog's exit button calls finish().
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.exit_button)
        // Non-cancelable, so back presses and outside taps cannot dismiss it, leaving the two
        // cards as the only way out.
        dialog.setCancelable(false)
        // A transparent window background shows only the exit_button layout itself instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Both views are looked up after show(); if either ID were missing from exit_button, the
        // setOnClickListener calls below would throw on null.
        val btn_cansel = dialog.findViewById<CardView>(R.id.btn_cansel)
        val btn_exit = dialog.findViewById<CardView>(R.id.btn_exit)
        // Exit dismisses the dialog before finishing the activity, while cancel only dismisses it
        // and leaves the home screen open.
        btn_exit.setOnClickListener { dialog.dismiss(); finish() }
        btn_cansel.setOnClickListener { dialog.dismiss() }
    }

    private fun showInter(inter: Int) {
        // Only even positions reload the interstitial. Of the positions that call this, 0, 2, 4,
        // 8, 10 and 12 trigger a load, while odd ones such as 3 or 7 skip it.
        if (inter % 2 == 0) {
            // Reuses the shared applovinAds instance with the same argument as the call in
            // onCreate.
            applovinAds.load_Applovin_Interstitial("show")
        }
    }

}
