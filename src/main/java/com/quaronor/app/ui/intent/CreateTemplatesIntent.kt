/*
 * Wraps a CreateTemplateRequest as the only case of this sealed type.
 */
package com.quaronor.app.ui.intent

import com.quaronor.data.model.request.CreateTemplateRequest

sealed class CreateTemplatesIntent {
    data class createTemplate(val request: CreateTemplateRequest) : CreateTemplatesIntent()
}
