package com.quaronor.data

import android.app.Application
import com.quaronor.data.model.request.CreateTemplateRequest
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun templateIsCreatedListedAndDeleted() {
        val me = data.newUser()
        val request = CreateTemplateRequest(user = me.objectId, action = "/CustomCountActivity", title = "我的模板",
            difficulty = 1.5f, type = "普通", isCustom = true, symbols = "+-", numQuestion = 10, time = 60,
            oneUp = 20, oneDown = 1, twoUp = 20, twoDown = 1, select = 1)
        val created = data.templates.createTemplate(request).success()
        assertEquals(listOf("我的模板", "+-", 20, 1.5f), listOf(created.title, created.symbols, created.oneUp, created.difficulty))

        // The templates screen asks for page 0 first.
        assertEquals(listOf(created), data.templates.getUserTemplates(me.objectId, 0, 20).success())
        data.templates.deleteTemplate(created.objectId!!).success()
        assertEquals(0, data.templates.getUserTemplates(me.objectId, 0, 20).success().size)
    }
}
