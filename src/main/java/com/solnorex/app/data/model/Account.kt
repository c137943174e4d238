/*
 * Account record with an id, an email and a verified flag that defaults to 0.
 */
package com.solnorex.app.data.model

data class Account(val id: Long, val email: String, val verified: Int = 0)
