/*
 * Holds one mutable Boolean, refresh, as a data-class value.
 */
package com.quaronor.app.utils

data class MessageEvent(var refresh: Boolean)
