/*
 * Supplies a fresh CustomFragment on each call, so no instance is shared.
 */
package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

internal val CustomFragmentProvider: () -> Fragment = {
    CustomFragment()
}
