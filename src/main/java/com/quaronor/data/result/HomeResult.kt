/*
 * Outcome type: Success carries HomeTest items; Error carries an optional T.
 */
package com.quaronor.data.result

import com.quaronor.data.bmob.bean.HomeTest

sealed class HomeResult<out T> {

    class Success<out T>(val data: List<HomeTest>) : HomeResult<T>()
    class Error<out T>(val data: T?) : HomeResult<T>()

}
