/*
 * Fetches the category list for one environment as an RxJava 1 Observable. Each subscription runs
 * the service call synchronously with the category-list cache time, emits the result, completes,
 * and then reports the elapsed milliseconds under "catalog". A flatMap stage turns a response
 * whose success flag is false into a DecathlonException carrying its errors, so only successful
 * lists reach onNext.
 */
package com.torrodex.decathlonservices.request.osmose.impl.catalog;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CategoryListRequest extends AbsRequest<CategoryList> {
    protected final long mEnvironmentId;

    public CategoryListRequest(long environmentId) {
        this(environmentId, false);
    }

    public CategoryListRequest(long environmentId, boolean forceNetwork) {
        // forceNetwork is handed to the superclass; this class does not read it again.
        super(forceNetwork);
        mEnvironmentId = environmentId;
    }

    @Override
    public Observable<CategoryList> asObservable() {
        return Observable.create(new Observable.OnSubscribe<CategoryList>() {
            @Override
            public void call(Subscriber<? super CategoryList> subscriber) {
                Date startDate = new Date();

                CategoryList categoryList = mService.categoryList(mEnvironmentId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CATEGORY_LIST));

                subscriber.onNext(categoryList);
                subscriber.onCompleted();

                // Runs after onCompleted, so downstream has already been told the stream ended
                // when the timing is reported. If the service call throws, this line is never
                // reached.
                notifyListener("catalog", new Date().getTime() - startDate.getTime());
            }
        }).flatMap(new Func1<CategoryList, Observable<CategoryList>>() {
            @Override
            public Observable<CategoryList> call(CategoryList categoryList) {
                if (categoryList.success) {
                    return Observable.just(categoryList);
                } else {
                    return Observable.error(new DecathlonException(categoryList.errors));
                }
            }
        });
    }

}
