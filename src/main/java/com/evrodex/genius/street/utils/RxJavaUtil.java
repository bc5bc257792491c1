package com.evrodex.genius.street.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * Runs a piece of work on a background thread and hands its result to the main thread.
 */
public class RxJavaUtil {

    public interface OnRxAndroidListener<T> {
        /** Runs on an io thread. */
        T doInBackground() throws Exception;

        /** Runs on the main thread with the result. */
        void onFinish(T result);

        /** Runs on the main thread when doInBackground throws. */
        void onError(Throwable e);
    }

    public static <T> void run(final OnRxAndroidListener<T> listener) {
        Observable.fromCallable(() -> Collections.singletonList(listener.doInBackground()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> listener.onFinish(result.get(0)), listener::onError);
    }
}
