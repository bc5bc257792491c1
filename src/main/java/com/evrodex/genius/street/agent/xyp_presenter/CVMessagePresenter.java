/*
 * Presenter that loads one page of the message list through HttpEngine and hands it to an attached
 * CVMessageView. It sets the page state to NORMAL on success and ERROR on failure. Callbacks check
 * mView, so responses arriving after detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.CVMessageView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVMessagePresenter implements BasePrecenter<CVMessageView> {
  private final HttpEngine httpEngine;
  private CVMessageView mView;

  @Inject
  public CVMessagePresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(CVMessageView mainView) {
    mView = mainView;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  public void getMessageListResult(int page, int count) {
    // Page number and page size are forwarded unchanged; paging arithmetic is not done here.
    httpEngine.getMessageListResultAgent(page, count, new Observer<VoteMessageListResult>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(VoteMessageListResult voteMessageListResult) {
        if (mView != null) {
          mView.setPageState(PageState.NORMAL);
          mView.getCVMessage(voteMessageListResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        // On failure the view only switches to the ERROR state and getCVMessage is not called. The
        // log line is also skipped when no view is attached.
        if (mView != null) {
          mView.setPageState(PageState.ERROR);
          L.e("error=" + e.getMessage());
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }

}
