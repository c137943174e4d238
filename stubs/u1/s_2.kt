// androidx.navigation.compose.NavGraphBuilderKt (map A): a(graph, route, content) is composable(route) { entry -> content }, the scope and entry wrapped as l.m_2 and t1.e_2.
package u1

import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable

object s_2 {
    @JvmStatic
    fun a(graph: t1.y_2, route: String, content: P.a_2) {
        graph.builder.composable(route) { entry -> content.lambda.invoke(l.m_2(this), t1.e_2(entry), currentComposer, 0) }
    }
}
