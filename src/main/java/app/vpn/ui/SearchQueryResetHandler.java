/*
 * Handler with the same steps as SearchQueryChangeHandler: it stores the text, clears the
 * search-active flag, then calls onInputChanged once both holders are set.
 */
package app.vpn.ui;

import app.ui2.InputViewModel;

public final class SearchQueryResetHandler implements r2.l_2 {
    public final InputViewModel viewModel;
    public final H.p0 queryState;
    public final H.p0 searchActiveState;

    public SearchQueryResetHandler(InputViewModel viewModel, H.p0 queryState, H.p0 searchActiveState) {
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.searchActiveState = searchActiveState;
    }

    @Override
    public final Object m(Object obj) {
        String it = (String) obj;
        s2.k_2.f(it, "it");
        queryState.setValue(it);
        searchActiveState.setValue(Boolean.FALSE);
        viewModel.onInputChanged();
        return e2.p_2.a;
    }
}
