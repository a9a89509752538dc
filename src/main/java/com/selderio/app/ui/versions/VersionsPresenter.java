/*
 * Loads versions for an id and hands them to the attached view, either from
 * DataManager.getVersions or, with the debut and fin arguments, from DataManager.syncVersions.
 * Both overloads do the work on the io scheduler, deliver results on the Android main thread and
 * share one subscription field. Starting either one therefore releases whatever load was in
 * progress, and detachView unsubscribes the last one.
 */
package com.selderio.app.ui.versions;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.model.Version;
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
public class VersionsPresenter extends BasePresenter<VersionsMvpView> {

  private final DataManager mDataManager;
  private Subscription mSubscription;

  @Inject
  public VersionsPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(VersionsMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    if (mSubscription != null) mSubscription.unsubscribe();
  }

  /**
   * An empty list here goes to showVersionsEmpty and a failure goes only to showError; unlike the
   * specs flow, no sync is requested.
   */
  public void loadVersions(final String id) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    mSubscription = mDataManager.getVersions(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<List<Version>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Timber.e(e, "There was an error loading the models.");
            getMvpView().showError();
          }

          @Override
          public void onNext(List<Version> versions) {
            if (versions.isEmpty()) {
              getMvpView().showVersionsEmpty();
            } else {
              getMvpView().showVersions(versions);
            }
          }
        });
  }

  /**
   * Follows the same flow as the one-argument overload, but the list comes from syncVersions(id,
   * debut, fin). Because mSubscription is shared, calling this cancels a getVersions load that is
   * still running, and the reverse also holds.
   */
  public void loadVersions(final String id, String debut, String fin) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    mSubscription = mDataManager.syncVersions(id, debut, fin)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<List<Version>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Timber.e(e, "There was an error loading the models.");
            getMvpView().showError();
          }

          @Override
          public void onNext(List<Version> versions) {
            if (versions.isEmpty()) {
              getMvpView().showVersionsEmpty();
            } else {
              getMvpView().showVersions(versions);
            }
          }
        });
  }
}
