/*
 * Dagger MembersInjector for SerachEndActivity that sets its mSerachHistoryPresenter field from a
 * Provider, taking a fresh get() on each injection.
 */
package com.ad.pet.app.serach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerachEndActivity_MembersInjector
        implements MembersInjector<SerachEndActivity> {
    private final Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider;

    public SerachEndActivity_MembersInjector(
            Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider) {
        // Runs only when Java assertions are enabled.
        assert mSerachHistoryPresenterProvider != null;
        this.mSerachHistoryPresenterProvider = mSerachHistoryPresenterProvider;
    }

    public static MembersInjector<SerachEndActivity> create(
            Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider) {
        return new SerachEndActivity_MembersInjector(mSerachHistoryPresenterProvider);
    }

    @Override
    public void injectMembers(SerachEndActivity instance) {
        // A null activity fails with NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mSerachHistoryPresenter = mSerachHistoryPresenterProvider.get();
    }

    /**
     * Static variant that sets the field with no null check on the activity.
     */
    public static void injectMSerachHistoryPresenter(
            SerachEndActivity instance,
            Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider) {
        instance.mSerachHistoryPresenter = mSerachHistoryPresenterProvider.get();
    }
}
