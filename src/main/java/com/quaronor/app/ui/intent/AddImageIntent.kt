/*
 * Wraps a single image file as the only case of this sealed type.
 */
package com.quaronor.app.ui.intent

import java.io.File

sealed class AddImageIntent {
    data class addImage(val image: File) : AddImageIntent()
}
