package com.brilera.unlocksimcardmethodguide

/**
 * One guide card on the home screen: its image, given as "drawable://N" with N a drawable id, and
 * its title.
 */
class Cardview(val image: String, val title: String)
