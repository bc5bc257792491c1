/*
 * Keeps a StickyDetailView reference between attachView and detachView, together with an
 * HttpEngine supplied through the injected constructor.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.StickyDetailView;

import javax.inject.Inject;

public class StickyDetailPresenter implements BasePrecenter<StickyDetailView> {
    /**
     * This is null until attachView and null again after detachView, and it is the only field this
     * presenter ever changes.
     */
    private StickyDetailView cvMessageView;
    private final HttpEngine httpEngine;

    @Inject
    public StickyDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(StickyDetailView mainView) {
        cvMessageView = mainView;
    }

    @Override
    public void detachView() {
        cvMessageView = null;
    }

    public void getMessageListResult(int page, int count) {

    }
}
