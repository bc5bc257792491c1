/*
 * Puts a SelectWelfarePresenter into SelectWelfareActivity's field. create wraps the Provider, and
 * each injectMembers call pulls one presenter and passes it to the static helper, which can also
 * be called directly with a presenter.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWelfareActivity_MembersInjector implements MembersInjector<SelectWelfareActivity> {
    private final Provider<SelectWelfarePresenter> selectWelfarePresenterProvider;

    public SelectWelfareActivity_MembersInjector(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
        this.selectWelfarePresenterProvider = selectWelfarePresenterProvider;
    }

    public static MembersInjector<SelectWelfareActivity> create(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
        return new SelectWelfareActivity_MembersInjector(selectWelfarePresenterProvider);
    }

    @Override
    public void injectMembers(SelectWelfareActivity instance) {
        // Calls get() once per activity filled; whether the presenter is new or shared depends on
        // the provider.
        injectSelectWelfarePresenter(instance, selectWelfarePresenterProvider.get());
    }

    public static void injectSelectWelfarePresenter(SelectWelfareActivity instance, SelectWelfarePresenter selectWelfarePresenter) {
        // A direct field write, so the field must stay visible within the package; the activity
        // attaches it in onCreate right after this runs.
        instance.selectWelfarePresenter = selectWelfarePresenter;
    }
}
