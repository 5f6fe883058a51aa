/*
 * Holds a value and emits the holder itself on each setState. toFlowable starts with the holder,
 * so each subscriber sees the current state before later changes.
 */
package com.caltetra.liiga.presentation.base

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject

//General Rx Wrapper for Observable State
class StateObject<T>(state: T) {

  private var state = state

  private val stateSubject = PublishSubject.create<StateObject<T>>()

  fun readCurrentState() = state

  fun setState(state: T) {
    this.state = state
    stateSubject.onNext(this)
  }

  fun toFlowable(): Flowable<StateObject<T>> {
    return stateSubject.toFlowable(BackpressureStrategy.LATEST).startWithItem(this)
  }
}
