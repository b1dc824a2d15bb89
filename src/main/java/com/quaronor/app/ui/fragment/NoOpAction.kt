/*
 * A shared lambda that takes no arguments and does nothing.
 */
package com.quaronor.app.ui.fragment

internal val NoOpAction = {}
