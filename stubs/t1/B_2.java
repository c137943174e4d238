// androidx.navigation.NavHostController (map A), with the navigators rememberNavController() gives it (composable destinations and dialogs); k(route, block) is navigate(route) { block(builder as t1.E_2) }.
package t1;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public class B_2 extends NavHostController {
    public B_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    public final void k(String route, kotlin.jvm.functions.Function1 block) {
        navigate(route, builder -> {
            block.invoke(new E_2(builder));
            return kotlin.Unit.INSTANCE;
        });
    }
}
