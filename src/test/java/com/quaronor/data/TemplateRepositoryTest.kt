/*
 * Creates two templates for a new user, then checks lookup by id, a partial update and filtering
 * by title, custom flag and type. The second template leaves out many fields, so it relies on the
 * request's defaults.
 */
package com.quaronor.data

import android.app.Application
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.model.request.UpdateTemplateRequest
import com.quaronor.data.result.CommonResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun templatesAreFoundUpdatedAndFiltered() {
        val me = data.newUser()
        val created = data.templates.createTemplate(CreateTemplateRequest(user = me.objectId, action = "/CustomCountActivity",
            title = "我的模板", difficulty = 1.5f, type = "普通", isCustom = true, symbols = "+-", numQuestion = 10, time = 60,
            oneUp = 20, oneDown = 1, twoUp = 20, twoDown = 1, select = 1)).success()
        // This template has a different type, so only it matches the type filter below.
        data.templates.createTemplate(CreateTemplateRequest(user = me.objectId, action = "/CustomAbacusActivity", title = "闪算模板",
            type = "闪算", isCustom = true, symbols = "+", numQuestion = 5, time = 800, oneUp = 9, oneDown = 1)).success()

        assertEquals(listOf("我的模板", "+-", 10), data.templates.getTemplateById(created.objectId!!).success().let { listOf(it.title, it.symbols, it.numQuestion) })
        // Only the title and question count are sent in the update.
        val updated = data.templates.updateTemplate(created.objectId!!, UpdateTemplateRequest(title = "新模板", numQuestion = 30)).success()
        // Fields missing from the update request, here the symbols, keep their stored values.
        assertEquals(listOf("新模板", 30, "+-"), listOf(updated.title, updated.numQuestion, updated.symbols))
        // "新" occurs only in the renamed title, so the other custom template is filtered out.
        assertEquals(listOf("新模板"), data.templates.getTemplates(title = "新", isCustom = true).success().map { it.title })
        assertEquals(listOf("闪算模板"), data.templates.getTemplates(type = "闪算").success().map { it.title })
        assertTrue(data.templates.getTemplateById("nosuchtemplate").outcome() is CommonResult.Error)
    }
}
