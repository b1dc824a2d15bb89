package com.quaronor.data.result

import com.quaronor.data.bmob.bean.HomeTest

sealed class HomeResult<T> {

    /**
     * Success always holds a list of HomeTest whatever T is; only Error uses T.
     */
    class Success<T>(val data: List<HomeTest>) : HomeResult<T>()
    class Error<T>(val data: T?) : HomeResult<T>()

}
