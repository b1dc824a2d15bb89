/*
 * Each invocation returns a new RegisterFragment, the same type RegisterFragmentProvider creates.
 */
package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

internal val ForgetPasswordFragmentProvider: () -> Fragment = {
    RegisterFragment()
}
