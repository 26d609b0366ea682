/*
 * Adapts RxJava Publisher, Observable and Single sources to LiveData through
 * LiveDataReactiveStreams, which accepts only a Publisher, so the other two are first turned into
 * a Flowable.
 */
package com.jalvazo.studio.controller.common.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)

fun <T> Observable<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(
    this.toFlowable(BackpressureStrategy.LATEST)
)

fun <T> Single<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(
    this.toFlowable()
)
