/*
 * Deferred factory whose result depends on index. Index 0 builds an ApiRepository from the
 * AppServices getters, so it throws unless AppServices.init has already run. Any other index
 * returns p_2.c called with the label "Description" and a vector path string.
 */
package app.support;

import H0.H_2;

import app.data.repo.ApiRepository;

import Y1.p_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    public final int index;

    public RepositoryProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AppServices appServices = AppServices.INSTANCE;
                return new ApiRepository(AppServices.getAppApi(), AppServices.getSecureStore(), AppServices.getPrefsStore());
            default:
                Lazy iconLazy = p_2.a;
                return p_2.c("Description", H_2.n(new p_2.a_2("M14 2H6c-1.1 0-1.99.9-1.99 2L4 20c0 1.1.89 2 1.99 2H18c1.1 0 2-.9 2-2V8l-6-6zm2 16H8v-2h8v2zm0-4H8v-2h8v2zm-3-5V3.5L18.5 9H13z")));
        }
    }
}
