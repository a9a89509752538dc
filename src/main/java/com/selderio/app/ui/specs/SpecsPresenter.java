/*
 * Loads the specs for an id from DataManager on the io scheduler and delivers them to the attached
 * view on the Android main thread. Only one subscription is kept: each load releases the previous
 * one, and detachView unsubscribes it.
 */
package com.selderio.app.ui.specs;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.model.Spec;
import com.selderio.app.injection.ConfigPersistent;
import com.selderio.app.ui.base.BasePresenter;
import com.selderio.app.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class SpecsPresenter extends BasePresenter<SpecsMvpView> {

  private final DataManager mDataManager;
  private Subscription mSubscription;

  @Inject
  public SpecsPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(SpecsMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    if (mSubscription != null) mSubscription.unsubscribe();
  }

  public void loadSpecs(final String id) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // subscribeOn moves the getSpecs work to the io scheduler wherever it appears in the chain,
    // while observeOn makes the callbacks below run on the main thread.
    mSubscription = mDataManager.getSpecs(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<List<Spec>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Timber.e(e, "There was an error loading the models.");
            // On failure the view shows an error and is also asked to sync the same id.
            getMvpView().showError();
            getMvpView().syncSpecs(id);
          }

          @Override
          public void onNext(List<Spec> specs) {
            // An empty list calls syncSpecs(id) instead of showSpecsEmpty, so an id for which
            // getSpecs emits [] leads to a sync request.
            if (specs.isEmpty()) {
              getMvpView().syncSpecs(id);
            } else {
              getMvpView().showSpecs(specs);
            }
          }
        });

  }
}
