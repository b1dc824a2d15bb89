/*
 * Shorthand helpers that set a view's visibility to GONE or VISIBLE.
 */
package com.quaronor.app.ktx

import android.view.View

fun View.gone(){visibility= View.GONE}

fun View.visible(){visibility= View.VISIBLE}
