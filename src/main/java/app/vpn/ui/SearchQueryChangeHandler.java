/*
 * Text-change handler that stores the new text, sets the search-active flag to false and then
 * notifies the view model, in that order, so onInputChanged runs after both state holders are
 * updated.
 */
package app.vpn.ui;

import app.ui2.InputViewModel;

public final class SearchQueryChangeHandler implements r2.l_2 {
    public final InputViewModel viewModel;
    public final H.p0 queryState;
    public final H.p0 searchActiveState;

    public SearchQueryChangeHandler(InputViewModel viewModel, H.p0 queryState, H.p0 searchActiveState) {
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.searchActiveState = searchActiveState;
    }

    @Override
    public final Object m(Object obj) {
        String it = (String) obj;
        s2.k_2.f(it, "it");
        queryState.setValue(it);
        Boolean searchActive = Boolean.FALSE;
        searchActiveState.setValue(searchActive);
        viewModel.onInputChanged();
        return e2.p_2.a;
    }
}
