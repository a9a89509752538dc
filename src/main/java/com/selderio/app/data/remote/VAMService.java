/*
 * Retrofit interface for four GET calls, one each for brands, the models of a brand, the versions
 * of a model and the specs of a version, each returning an Observable of a list. Creator builds
 * the implementation with a Gson that reads the AutoValue model types through their static
 * typeAdapter methods, and an HTTP client from SelfSigningCertificate.createClient().
 */
package com.selderio.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;
import com.selderio.app.util.SelfSigningCertificate;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface VAMService {
    /**
     * Default base URL. It ends with a slash, which Retrofit requires of a base URL so that the
     * relative paths below resolve under it.
     */
    String ENDPOINT = "https://203.0.113.10:3030/";
    /** System property that, when set, replaces ENDPOINT, e.g. -Dvam.endpoint=https://127.0.0.1:3030/ */
    String ENDPOINT_PROPERTY = "vam.endpoint";

    @GET("brands")
    Observable<List<Brand>> getBrands(@Query("min_price") Integer minPrice,@Query("max_price") Integer maxPrice);

    @GET("models/{brandId}")
    Observable<List<Model>> getModels(@Path("brandId") String brandId,@Query("min_price") Integer minPrice,@Query("max_price") Integer maxPrice);

    @GET("versions/{modelId}")
    Observable<List<Version>> getVersions(@Path("modelId") String modelId,@Query("min_price") Integer minPrice,@Query("max_price") Integer maxPrice);

    @GET("specs/{versionId}")
    Observable<List<Spec>> getSpecs(@Path("versionId") String versionId);

    class Creator {

        /**
         * Each call builds a new Retrofit, client and Gson and reads the endpoint property at that
         * moment, so the property must be set before this call. With
         * RxJavaCallAdapterFactory.create(), each returned Observable makes its request when
         * subscribed, on the subscribing thread, once per subscription.
         */
        public static VAMService newVAMService() {
            Gson gson = newGson();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(ENDPOINT_PROPERTY, ENDPOINT))
                    .client(SelfSigningCertificate.createClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            return retrofit.create(VAMService.class);
        }

        /**
         * The quoted 'Z' is matched as a literal letter, not as a time zone, so dates are read and
         * written in the JVM default time zone.
         */
        static Gson newGson() {
            return new GsonBuilder()
                    .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();
        }

    }
}
