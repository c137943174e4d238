/*
 * Builds the LazyColumn content from the apps state. Each list entry becomes an item whose key
 * comes from IndexedItemLookup and whose content type comes from ItemKeyProvider, both over the
 * same list, and whose body is ServerListContent2, given the split view model and the
 * selected-apps state.
 */
package app.vpn.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.nav.PopUpToLambda;
import app.ui2.SplitViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * LazyColumn content: one item per entry of $apps, plus a placeholder when the list is empty
 */
public final class LazyListContent implements Function1 {
    public final H.r0_2 $apps;
    public final SplitViewModel $viewModel;
    public final H.r0_2 $selectedApps;

    public LazyListContent(H.r0_2 apps, SplitViewModel splitViewModel, H.r0_2 selectedApps) {
        this.$apps = apps;
        this.$viewModel = splitViewModel;
        this.$selectedApps = selectedApps;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        H.s1_2 appsState = this.$apps;
        // The list is read once, so the count, key lookup, content type and item body all work
        // from the same snapshot.
        List list = (List) appsState.getValue();
        PopUpToLambda keySelector = new PopUpToLambda(1);
        int count = list.size();
        IndexedItemLookup key = new IndexedItemLookup(keySelector, list);
        ItemKeyProvider contentType = new ItemKeyProvider(list);
        ServerListContent2 itemContent = new ServerListContent2(list, this.$viewModel, this.$selectedApps);
        // P.a_2 wraps itemContent under the fixed number -632812321, and its lambda field is cast
        // to the Function4 that items expects.
        LazyColumn.items(count, key, contentType, (Function4) new P.a_2(-632812321, true, itemContent).lambda);
        // placeholder row when the list is empty
        if (((List) appsState.getValue()).isEmpty()) {
            LazyColumn.item(null, null, (Function3) AppScreenLambdas.notFoundItem.lambda);
        }
        return Unit.INSTANCE;
    }
}
