/*
 * Fills the two @Inject fields of EmailRegistFragment from Dagger providers. injectMembers sets
 * both fields in one call, while each static inject method sets a single field from the provider
 * it is given. A component obtains an instance of this injector through create.
 */
package com.ad.pet.app.login.fragment;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailRegistFragment_MembersInjector implements MembersInjector<EmailRegistFragment> {
    private final Provider<RxDisposable> mRxDisposableProvider;
    private final Provider<AccountLoginPresenter> mAccountPresenterProvider;

    public EmailRegistFragment_MembersInjector(Provider<RxDisposable> mRxDisposableProvider, Provider<AccountLoginPresenter> mAccountPresenterProvider) {
        // These are assertions only; with them disabled, a null provider surfaces as an exception
        // on the first injection.
        assert mRxDisposableProvider != null;
        this.mRxDisposableProvider = mRxDisposableProvider;
        assert mAccountPresenterProvider != null;
        this.mAccountPresenterProvider = mAccountPresenterProvider;
    }

    @Override
    public void injectMembers(EmailRegistFragment instance) {
        // A null fragment is rejected before any field is assigned, so a failure never leaves it
        // half injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get() is called once per injection, so the fragment holds whatever
            // instance that provider yields at that moment.
            instance.mRxDisposable = this.mRxDisposableProvider.get();
            instance.mAccountPresenter = this.mAccountPresenterProvider.get();
        }
    }

    public static MembersInjector<EmailRegistFragment> create(Provider<RxDisposable> mRxDisposableProvider, Provider<AccountLoginPresenter> mAccountPresenterProvider) {
        return new EmailRegistFragment_MembersInjector(mRxDisposableProvider, mAccountPresenterProvider);
    }

    public static void injectMRxDisposable(EmailRegistFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
        instance.mRxDisposable = mRxDisposableProvider.get();
    }

    public static void injectMAccountPresenter(EmailRegistFragment instance, Provider<AccountLoginPresenter> mAccountPresenterProvider) {
        instance.mAccountPresenter = mAccountPresenterProvider.get();
    }
}
