/*
 * Feeds model lists for one brand to the models screen. Only one subscription is kept: each load
 * cancels the previous one, and detachView cancels it as well. The data is subscribed on the io
 * scheduler and delivered on the main thread to a ModelsSubscriber. That subscriber sends an empty
 * list to showModelsEmpty, a non-empty list to showModels and an error to showError.
 */
package com.selderio.app.ui.models;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.model.Model;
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
public class ModelsPresenter extends BasePresenter<ModelsMvpView> {

  private final DataManager mDataManager;
  /**
   * The current query; each loadModels call replaces it.
   */
  private Subscription mSubscription;

  @Inject
  public ModelsPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void detachView() {
    super.detachView();
    // Stops further emissions, in particular the updates that the stored-models stream sends on
    // each table change.
    if (mSubscription != null) mSubscription.unsubscribe();
  }

  /**
   * Shows this brand's stored models, and shows them again each time the models table changes.
   */
  public void loadModels(String brandId) {
    checkViewAttached();
    // Cancel the earlier query first, so that its late results cannot replace this one's list.
    RxUtil.unsubscribe(mSubscription);
    mSubscription = mDataManager.getModels(brandId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new ModelsSubscriber());
  }

  /**
   * Shows this brand's models that the API returns for this price range; nothing is stored.
   */
  public void loadModels(String brandId, String debut, String fin) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // The brand id keeps the API query within one brand; debut and fin are forwarded as typed.
    mSubscription = mDataManager.syncModels(brandId, debut, fin)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new ModelsSubscriber());
  }

  private class ModelsSubscriber extends Subscriber<List<Model>> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
      // An error ends the Rx stream, so the list stays as it was until the next load.
      Timber.e(e, "There was an error loading the models.");
      getMvpView().showError();
    }

    @Override
    public void onNext(List<Model> models) {
      // An empty list is routed to showModelsEmpty, which clears the rows and shows a message.
      if (models.isEmpty()) {
        getMvpView().showModelsEmpty();
      } else {
        getMvpView().showModels(models);
      }
    }
  }
}
