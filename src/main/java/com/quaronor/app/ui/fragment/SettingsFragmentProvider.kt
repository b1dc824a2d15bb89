/*
 * Each call yields a fresh SettingsFragment; no instance is reused.
 */
package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

internal val SettingsFragmentProvider: () -> Fragment = {
    SettingsFragment()
}
