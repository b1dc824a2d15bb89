/*
 * Hilt-injected ViewModel with no dependencies, state or behaviour of its own.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomAbacusViewModel @Inject constructor() : ViewModel() {


}
