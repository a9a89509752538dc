/*
 * Feeds brand lists to the brands screen. Only one subscription is kept in mSubscription: each
 * load cancels the previous one first, and detachView cancels it as well. The data is subscribed
 * on the io scheduler and delivered on the main thread to a BrandsSubscriber. That subscriber
 * sends an empty list to showBrandsEmpty, a non-empty list to showBrands and an error to
 * showError.
 */
package com.selderio.app.ui.brands;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.model.Brand;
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
public class BrandsPresenter extends BasePresenter<BrandsMvpView> {

  private final DataManager mDataManager;
  /**
   * The current query; each load replaces it.
   */
  private Subscription mSubscription;

  @Inject
  public BrandsPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void detachView() {
    super.detachView();
    // Unsubscribing stops further updates to the detached screen, which matters most for the
    // stored-brands stream because it keeps emitting on table changes.
    if (mSubscription != null) mSubscription.unsubscribe();
  }

  /**
   * Shows the stored brands, and shows them again each time the brands table changes.
   */
  public void loadBrands() {
    checkViewAttached();
    // Cancel the previous query first, so that a late result from it cannot overwrite this one's
    // list.
    RxUtil.unsubscribe(mSubscription);
    mSubscription = mDataManager.getBrands()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BrandsSubscriber());
  }

  /**
   * Shows the brands that the API returns for this price range; nothing is stored.
   */
  public void loadBrands(String debut, String fin) {
    checkViewAttached();
    RxUtil.unsubscribe(mSubscription);
    // The debut and fin texts are forwarded as typed; this class does not parse or check them.
    mSubscription = mDataManager.syncBrands(debut, fin)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BrandsSubscriber());
  }

  private class BrandsSubscriber extends Subscriber<List<Brand>> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
      // In Rx an error ends the stream, so no further updates arrive until the next load
      // subscribes again.
      Timber.e(e, "There was an error loading the brands.");
      getMvpView().showError();
    }

    @Override
    public void onNext(List<Brand> brands) {
      // An empty result goes to showBrandsEmpty, which clears the rows and shows a message instead
      // of leaving an empty list with no explanation.
      if (brands.isEmpty()) {
        getMvpView().showBrandsEmpty();
      } else {
        getMvpView().showBrands(brands);
      }
    }
  }
}
