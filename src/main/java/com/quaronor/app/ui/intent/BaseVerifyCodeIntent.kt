/*
 * Pairs a telephone number with a code, and as a plain class two separate instances never compare
 * equal.
 */
package com.quaronor.app.ui.intent

sealed class BaseVerifyCodeIntent {
    //验证验证码
    class verifySmsCode(val telephone:String,val code:String) : BaseVerifyCodeIntent()

}
