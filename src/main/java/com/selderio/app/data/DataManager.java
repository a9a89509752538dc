/*
 * Joins the remote service and the local database for brands, models, versions and specs. Each
 * one-argument sync method fetches an unfiltered list from the service, passing null price bounds,
 * and writes it through DatabaseHelper, emitting each stored item. The price-filtered overloads
 * return the service's list directly and store nothing. The get methods read from the database and
 * keep emitting as tables change, so screens can watch the store while a sync refills it.
 */
package com.selderio.app.data;

import com.selderio.app.data.local.DatabaseHelper;
import com.selderio.app.data.local.PreferencesHelper;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;
import com.selderio.app.data.remote.VAMService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class DataManager {

    /**
     * Remote source; every sync call begins here.
     */
    private final VAMService mVAMService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;

    @Inject
    public DataManager(VAMService vamService, PreferencesHelper preferencesHelper,
                       DatabaseHelper databaseHelper) {
        mVAMService = vamService;
        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    /**
     * concatMap subscribes to the database write for one fetched list at a time. If the service
     * emits more than once, each replacement finishes before the next begins, and the result
     * completes only after the last write has completed.
     */
    public Observable<Brand> syncBrands() {
        return mVAMService.getBrands(null, null)
                .concatMap(new Func1<List<Brand>, Observable<Brand>>() {
                    @Override
                    public Observable<Brand> call(List<Brand> brands) {
                        return mDatabaseHelper.setBrands(brands);
                    }
                });
    }

    /**
     * Queries the service directly and stores nothing. Both bounds must be decimal integer
     * strings. A null, an empty field or text like "12 000" makes no request: the returned
     * Observable fails with the NumberFormatException, which reaches the subscriber's onError.
     */
    public Observable<List<Brand>> syncBrands(String minPrice, String maxPrice) {
        try {
            return mVAMService.getBrands(Integer.parseInt(minPrice), Integer.parseInt(maxPrice));
        } catch (NumberFormatException e) {
            return Observable.error(e);
        }
    }

    public Observable<Model> syncModels(String brandId) {
        return mVAMService.getModels(brandId, null, null)
                .concatMap(new Func1<List<Model>, Observable<Model>>() {
                    @Override
                    public Observable<Model> call(List<Model> models) {
                        return mDatabaseHelper.setModels(models);
                    }
                });
    }

    /**
     * Uses the same parsing rule as the brand overload. minPrice is parsed first, so with minPrice
     * "abc" and maxPrice "" the error names "abc". brandId is passed through unparsed.
     */
    public Observable<List<Model>> syncModels(String brandId, String minPrice, String maxPrice) {
        try {
            return mVAMService.getModels(brandId, Integer.parseInt(minPrice), Integer.parseInt(maxPrice));
        } catch (NumberFormatException e) {
            return Observable.error(e);
        }
    }

    public Observable<Version> syncVersions(String modelId) {
        return mVAMService.getVersions(modelId, null, null)
                .concatMap(new Func1<List<Version>, Observable<Version>>() {
                    @Override
                    public Observable<Version> call(List<Version> versions) {
                        return mDatabaseHelper.setVersions(versions);
                    }
                });
    }

    public Observable<List<Version>> syncVersions(String modelId, String minPrice, String maxPrice) {
        try {
            return mVAMService.getVersions(modelId, Integer.parseInt(minPrice), Integer.parseInt(maxPrice));
        } catch (NumberFormatException e) {
            return Observable.error(e);
        }
    }

    /**
     * Specs take no price bounds, so this class has no filtered overload for them.
     */
    public Observable<Spec> syncSpecs(String versionId) {
        return mVAMService.getSpecs(versionId)
                .concatMap(new Func1<List<Spec>, Observable<Spec>>() {
                    @Override
                    public Observable<Spec> call(List<Spec> specs) {
                        return mDatabaseHelper.setSpecs(specs);
                    }
                });
    }

    /**
     * distinctUntilChanged drops only a list equal to the one just emitted, so a table change that
     * restores earlier content is delivered again.
     */
    public Observable<List<Brand>> getBrands() {
        return mDatabaseHelper.getBrands().distinctUntilChanged();
    }

    /**
     * Each call builds a new query filtered by brandId. Consecutive lists are compared with
     * List.equals, element by element, using each element's equals.
     */
    public Observable<List<Model>> getModels(String brandId) {
        return mDatabaseHelper.getModels(brandId).distinctUntilChanged();
    }

    public Observable<List<Version>> getVersions(String modelId) {
        return mDatabaseHelper.getVersions(modelId).distinctUntilChanged();
    }

    public Observable<List<Spec>> getSpecs(String versionId) {
        return mDatabaseHelper.getSpecs(versionId).distinctUntilChanged();
    }

}
