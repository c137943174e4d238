/*
 * Drives MainActivity from its start against a local AccountServer. It waits for the login screen,
 * registers and verifies an account through the app's API, signs in through the form, then walks
 * each route by its buttons and back presses until logging out. shows polls the semantics tree
 * while idling the main looper and dumps the tree on failure. click waits for its text, scrolls
 * when the node allows it, then clicks. tearDown clears the static secure store so the next test
 * starts logged out.
 */
package com.solnorex.app

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onRoot
import app.support.AppServices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** The program from its start: MainActivity's root, logged out → login, sign-in → home, each route by its button, log out → login. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutesTest {
    /**
     * Started in the field initializer, so the server is listening before the rule launches
     * MainActivity. The port comes from the API base URL, so the app's client reaches it.
     */
    private val server = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port)
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun tearDown() { AppServices.getSecureStore().clear(); server.stop() }

    /**
     * waitUntil throws after 15 s. Printing the root's tree before rethrowing records what was on
     * screen at that moment.
     */
    private fun shows(text: String) = try {
        rule.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: Throwable) { println(rule.onRoot().printToString()); throw e }

    private fun click(text: String): SemanticsNodeInteraction {
        shows(text)
        // Requiring a click action as well as the text skips non-clickable nodes that carry the
        // same text.
        val node = rule.onNode(hasText(text) and hasClickAction())
        runCatching { node.performScrollTo() } // rows in a scrolling column; the bottom bar has none
        return node.performClick()
    }

    private fun back() = rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test fun routesFromTheStart() {
        shows("Войти")
        println("first screen: " + rule.onRoot().printToString())
        val mail = "start@example.com"
        // Registration and verification go straight through the API, using the code the server
        // recorded for this mail. Only the sign-in itself goes through the UI.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        rule.onNodeWithText("E-mail").performTextReplacement(mail)
        rule.onNodeWithText("Пароль").performTextReplacement("password1")
        rule.onNodeWithText("Войти").performClick()
        shows("КАЧЕСТВО СОЕДИНЕНИЯ")
        for (tab in listOf("Главная", "Серверы", "Настройки", "Профиль")) rule.onNode(hasText(tab) and hasClickAction()).assertExists()
        // This icon is matched by content description, not text. back() goes through the
        // activity's back dispatcher, as a system back press would.
        rule.onNodeWithContentDescription("Профиль").performClick(); shows("Кабинет"); back()
        click("Тест соединения"); shows("Проверить пинг"); back()
        click("Сервер не выбран"); shows("Обновить")
        click("Главная"); rule.onNodeWithContentDescription("Настройки").performClick()
        click("Выбрать приложения"); shows("Выбрать все"); back()
        click("Журнал и отправка отчёта"); shows("Диагностика"); back()
        click("Тест соединения"); shows("Проверить пинг"); back()
        click("Профиль"); click("Пароль и устройства"); shows("Текущий пароль"); back()
        click("Настройки"); click("Выйти"); shows("Войти")
    }
}
