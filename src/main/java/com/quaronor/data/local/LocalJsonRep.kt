/*
 * Declares one Context-taking call that yields home data as a HomeResult Flow.
 */
package com.quaronor.data.local

import android.content.Context
import com.quaronor.data.result.HomeResult
import kotlinx.coroutines.flow.Flow

interface LocalJsonRep {

    fun FindHomeLocalData(context: Context): Flow<HomeResult<Any>>


}
