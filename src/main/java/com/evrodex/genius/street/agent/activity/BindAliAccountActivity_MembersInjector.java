/*
 * Dagger injector for BindAliAccountActivity: injectMembers pulls a BindAliAccountPresenter from
 * the provider and stores it in the activity's takeCahePresenter field through the static helper.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAliAccountActivity_MembersInjector implements MembersInjector<BindAliAccountActivity> {
    private final Provider<BindAliAccountPresenter> bindAliAccountPresenterProvider;

    public BindAliAccountActivity_MembersInjector(Provider<BindAliAccountPresenter> bindAliAccountPresenterProvider) {
        this.bindAliAccountPresenterProvider = bindAliAccountPresenterProvider;
    }

    public static MembersInjector<BindAliAccountActivity> create(Provider<BindAliAccountPresenter> bindAliAccountPresenterProvider) {
        return new BindAliAccountActivity_MembersInjector(bindAliAccountPresenterProvider);
    }

    @Override
    public void injectMembers(BindAliAccountActivity instance) {
        // The helper and field are named takeCahePresenter, but they hold the
        // BindAliAccountPresenter fetched here.
        injectTakeCahePresenter(instance, bindAliAccountPresenterProvider.get());
    }

    public static void injectTakeCahePresenter(BindAliAccountActivity instance, BindAliAccountPresenter takeCahePresenter) {
        // A plain field write, so the activity must declare the field non-private within this
        // package.
        instance.takeCahePresenter = takeCahePresenter;
    }
}
