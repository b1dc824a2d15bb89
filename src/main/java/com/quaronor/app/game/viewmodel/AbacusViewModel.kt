/*
 * Hilt-provided view model that exposes a mutable title as LiveData for observers.
 */
package com.quaronor.app.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaronor.app.ui.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AbacusViewModel @Inject constructor(): BaseViewModel() {

    val title=MutableLiveData<String>()
}
