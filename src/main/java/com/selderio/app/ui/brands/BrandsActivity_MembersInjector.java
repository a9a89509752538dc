/*
 * Fills the presenter and adapter fields of a BrandsActivity from two providers. injectMembers
 * sets both fields on an existing instance, while each static inject method sets one field from a
 * provider passed in per call, without checking the instance for null.
 */
package com.selderio.app.ui.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsActivity_MembersInjector
    implements MembersInjector<BrandsActivity> {
  private final Provider<BrandsPresenter> mBrandsPresenterProvider;

  private final Provider<BrandsAdapter> mBrandsAdapterProvider;

  public BrandsActivity_MembersInjector(
      Provider<BrandsPresenter> mBrandsPresenterProvider,
      Provider<BrandsAdapter> mBrandsAdapterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when get is called on it.
    assert mBrandsPresenterProvider != null;
    this.mBrandsPresenterProvider = mBrandsPresenterProvider;
    assert mBrandsAdapterProvider != null;
    this.mBrandsAdapterProvider = mBrandsAdapterProvider;
  }

  public static MembersInjector<BrandsActivity> create(
      Provider<BrandsPresenter> mBrandsPresenterProvider,
      Provider<BrandsAdapter> mBrandsAdapterProvider) {
    return new BrandsActivity_MembersInjector(
        mBrandsPresenterProvider, mBrandsAdapterProvider);
  }

  @Override
  public void injectMembers(BrandsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs at injection time, so each activity receives whatever instance the
    // provider hands out at that moment.
    instance.mBrandsPresenter = mBrandsPresenterProvider.get();
    instance.mBrandsAdapter = mBrandsAdapterProvider.get();
  }

  public static void injectMBrandsPresenter(
      BrandsActivity instance, Provider<BrandsPresenter> mBrandsPresenterProvider) {
    instance.mBrandsPresenter = mBrandsPresenterProvider.get();
  }

  public static void injectMBrandsAdapter(
      BrandsActivity instance, Provider<BrandsAdapter> mBrandsAdapterProvider) {
    instance.mBrandsAdapter = mBrandsAdapterProvider.get();
  }
}
