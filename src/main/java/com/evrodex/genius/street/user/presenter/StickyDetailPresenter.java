/*
 * Keeps an injected HttpEngine and a StickyDetailView reference; attachView stores the view and
 * detachView clears it back to null.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.StickyDetailView;

import javax.inject.Inject;

public class StickyDetailPresenter implements BasePrecenter<StickyDetailView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView and reset to null by detachView.
     */
    private StickyDetailView cvMessageView;

    @Inject
    public StickyDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(StickyDetailView mainView) {
        this.cvMessageView = mainView;
    }

    @Override
    public void detachView() {
        this.cvMessageView = null;
    }

    public void getMessageListResult(int page, int count) {

    }

}
