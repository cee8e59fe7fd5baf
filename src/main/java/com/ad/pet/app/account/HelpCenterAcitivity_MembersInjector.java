/*
 * Fills HelpCenterAcitivity's @Inject field accountPresenter from the provider given to the
 * constructor. injectMembers rejects a null activity before setting the field; the static method
 * sets the field from a provider passed in.
 */
package com.ad.pet.app.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterAcitivity_MembersInjector implements MembersInjector<HelpCenterAcitivity> {
    private final Provider<AccountPresenter> accountPresenterProvider;

    public HelpCenterAcitivity_MembersInjector(Provider<AccountPresenter> accountPresenterProvider) {
        // Runs only with Java assertions enabled.
        assert accountPresenterProvider != null;
        this.accountPresenterProvider = accountPresenterProvider;
    }

    public static MembersInjector<HelpCenterAcitivity> create(Provider<AccountPresenter> accountPresenterProvider) {
        return new HelpCenterAcitivity_MembersInjector(accountPresenterProvider);
    }

    @Override
    public void injectMembers(HelpCenterAcitivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter comes from get() at injection time, so its scope is decided by the
        // provider.
        instance.accountPresenter = accountPresenterProvider.get();
    }

    public static void injectAccountPresenter(HelpCenterAcitivity instance, Provider<AccountPresenter> accountPresenterProvider) {
        instance.accountPresenter = accountPresenterProvider.get();
    }
}
