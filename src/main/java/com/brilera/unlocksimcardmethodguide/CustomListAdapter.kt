/*
 * Fills the home grid: each position's Cardview becomes a view inflated from the layout id given,
 * with its title text and image resource set from the model.
 */
package com.brilera.unlocksimcardmethodguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

/**
 * Shows each Cardview in the given card layout: its image and its title.
 */
class CustomListAdapter(context: Context, private val resource: Int, cardviews: List<Cardview>) :
    ArrayAdapter<Cardview>(context, resource, cardviews) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view from the grid is reused, and both fields are set again below, so no
        // earlier card's title or image shows through.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val cardview = getItem(position)!!
        view.findViewById<TextView>(R.id.title).text = cardview.title
        // "drawable://N" names the drawable by its numeric id N.
        view.findViewById<ImageView>(R.id.image).setImageResource(cardview.image.removePrefix("drawable://").toInt())
        return view
    }
}
