/*
 * Pairs a term length in months with its discount value.
 */
package com.solnorex.app.data.model

data class TermInfo(val months: Int, val discount: Int)
