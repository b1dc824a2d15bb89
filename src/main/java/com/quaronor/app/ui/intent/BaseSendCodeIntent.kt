/*
 * Its one case holds a telephone number, and as a plain class it compares by identity, not by
 * value.
 */
package com.quaronor.app.ui.intent

sealed class BaseSendCodeIntent {
    //添加发送验证码
    class sendSmsCode(val telephone: String) : BaseSendCodeIntent()
}
