/*
 * Stand-in for Realm's RealmResults (Realm Java 1.x-2.x): a live list that runs its query
 * again whenever the store has changed since it last looked, and an RxJava 1 observable that emits it
 * on subscribe and after each commit to its Realm (on the subscribing thread's looper).
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> mQuery;
    private final Realm mRealm;
    private List<E> mRows;
    private long mVersion = -1;

    RealmResults(RealmQuery<E> query, Realm realm) {
        mQuery = query;
        mRealm = realm;
    }

    private synchronized List<E> rows() {
        long version = mRealm.mStore.version();
        if (mRows == null || version != mVersion) {
            mVersion = version;
            mRows = mQuery.evaluate();
        }
        return mRows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public E last() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    /**
     * A query over these results only.
     */
    public RealmQuery<E> where() {
        return mQuery.narrow(this);
    }

    public boolean isLoaded() {
        return true;
    }

    public Observable<RealmResults<E>> asObservable() {
        final RealmResults<E> results = this;
        final ObjectStore store = mRealm.mStore;
        return Observable.create(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                subscriber.onNext(results);
                final Runnable emit = new Runnable() {
                    @Override
                    public void run() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(results);
                        }
                    }
                };
                // As Realm does, a commit made on another thread is delivered on the subscriber's
                // own looper thread; a commit on that thread at once.
                final Looper looper = Looper.myLooper();
                final Handler handler = looper == null ? null : new Handler(looper);
                final Runnable listener = handler == null ? emit : new Runnable() {
                    @Override
                    public void run() {
                        if (Looper.myLooper() == looper) {
                            emit.run();
                        } else {
                            handler.post(emit);
                        }
                    }
                };
                store.addListener(listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        store.removeListener(listener);
                    }
                }));
            }
        });
    }
}
