package com.quaronor.data.local

import android.content.Context
import com.google.gson.Gson
import com.quaronor.data.R
import com.quaronor.data.bmob.bean.HomeTest
import com.quaronor.data.result.HomeResult
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalJsonRDS @Inject constructor() : LocalJsonRep {

    override fun FindHomeLocalData(context: Context): Flow<HomeResult<Any>> = flow {
        // Only the read is guarded; the result is emitted after the try, so a collector's own
        // failure is not caught and answered with a second emit.
        val result: HomeResult<Any> = try {
            val inputStream: InputStream = context.resources.openRawResource(R.raw.homenormal)
            val homebuffer = ByteArray(inputStream.available())
            inputStream.read(homebuffer)
            inputStream.close()
            var homeresponse = String(homebuffer)
            // The raw file must hold a top-level JSON array of HomeTest; it is copied into a
            // mutable list.
            val tests =
                Gson().fromJson(homeresponse, Array<HomeTest>::class.java).
                toMutableList()
            HomeResult.Success(tests)
        } catch (e: Exception) {
            HomeResult.Error(e)
        }
        emit(result)
    }


}
