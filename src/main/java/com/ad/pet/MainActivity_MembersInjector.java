/*
 * Implements Dagger's MembersInjector for MainActivity by copying one value from each of five
 * providers into the matching package-visible fields of the activity. The constructor or the
 * create factory stores the providers. injectMembers pulls a value from every provider on each
 * call, and the static inject helpers set a single field from a provider passed in.
 */
package com.ad.pet;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.app.upgrade.UpgradePresenter;
import com.ad.pet.common.structure.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<PermissionManager> mPermissionManagerProvider;

    private final Provider<AccountLoginPresenter> accountLoginPresenterProvider;

    private final Provider<RxDisposable> mRxDisposableProvider;

    private final Provider<UpgradePresenter> mUpgradePresenterProvider;

    private final Provider<MainPresenter> mMainPresenterProvider;

    public MainActivity_MembersInjector(Provider<PermissionManager> mPermissionManagerProvider, Provider<AccountLoginPresenter> accountLoginPresenterProvider, Provider<RxDisposable> mRxDisposableProvider, Provider<UpgradePresenter> mUpgradePresenterProvider, Provider<MainPresenter> mMainPresenterProvider) {
        // These asserts check for null providers only when assertions are enabled; otherwise a
        // null provider shows up later as a NullPointerException in injectMembers.
        assert mPermissionManagerProvider != null;
        this.mPermissionManagerProvider = mPermissionManagerProvider;
        assert accountLoginPresenterProvider != null;
        this.accountLoginPresenterProvider = accountLoginPresenterProvider;
        assert mRxDisposableProvider != null;
        this.mRxDisposableProvider = mRxDisposableProvider;
        assert mUpgradePresenterProvider != null;
        this.mUpgradePresenterProvider = mUpgradePresenterProvider;
        assert mMainPresenterProvider != null;
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<PermissionManager> mPermissionManagerProvider, Provider<AccountLoginPresenter> accountLoginPresenterProvider, Provider<RxDisposable> mRxDisposableProvider, Provider<UpgradePresenter> mUpgradePresenterProvider, Provider<MainPresenter> mMainPresenterProvider) {
        return new MainActivity_MembersInjector(mPermissionManagerProvider, accountLoginPresenterProvider, mRxDisposableProvider, mUpgradePresenterProvider, mMainPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails at once with a descriptive message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
         // Nothing is cached here: each get() returns whatever the provider's binding gives,
         // shared or new depending on its scope. The fields must not be private because they are
         // assigned directly.
         instance.mPermissionManager = mPermissionManagerProvider.get();
        instance.accountLoginPresenter = accountLoginPresenterProvider.get();
        instance.mRxDisposable = mRxDisposableProvider.get();
        instance.mUpgradePresenter = mUpgradePresenterProvider.get();
        instance.mMainPresenter = mMainPresenterProvider.get();
    }

    /**
     * These helpers assign one field from the given provider and have no null check, so a null
     * instance fails with a plain NullPointerException.
     */
    public static void injectMPermissionManager(MainActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
        instance.mPermissionManager = mPermissionManagerProvider.get();
    }

    public static void injectAccountLoginPresenter(MainActivity instance, Provider<AccountLoginPresenter> accountLoginPresenterProvider) {
        instance.accountLoginPresenter = accountLoginPresenterProvider.get();
    }

    public static void injectMRxDisposable(MainActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
        instance.mRxDisposable = mRxDisposableProvider.get();
    }

    public static void injectMUpgradePresenter(MainActivity instance, Provider<UpgradePresenter> mUpgradePresenterProvider) {
        instance.mUpgradePresenter = mUpgradePresenterProvider.get();
    }

    public static void injectMMainPresenter(MainActivity instance, Provider<MainPresenter> mMainPresenterProvider) {
        instance.mMainPresenter = mMainPresenterProvider.get();
    }
}
