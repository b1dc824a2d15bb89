package com.quaronor.data

import com.google.gson.Gson
import com.quaronor.data.model.response.StandardApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StandardApiResponseTest {
    @Test
    fun onlyCodes200And201AreSuccess() {
        val codes = listOf(0, 199, 200, 201, 202, 204, 400, 401, 404, 500)
        assertEquals(listOf(200, 201), codes.filter { StandardApiResponse(it, null, Unit).isSuccess })
        // An envelope without a code is a failure.
        assertFalse(Gson().fromJson("""{"message":"ok","data":{}}""", StandardApiResponse::class.java).isSuccess)
    }
}
