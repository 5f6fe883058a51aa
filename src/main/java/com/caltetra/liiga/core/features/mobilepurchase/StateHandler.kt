package com.caltetra.liiga.core.features.mobilepurchase

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter

class StateHandler<T : Any> {

    private var stateHandler : FlowableEmitter<T>? = null

    val state = newStateFlowable()

    /** Connected at once, so a state set before anyone subscribes is kept for the first subscriber. */
    private fun newStateFlowable() =
        Flowable.create<T>({ stateHandler = it }, BackpressureStrategy.BUFFER).replay(1).autoConnect(0)

    /**
     * Null is skipped, so the state can never be reset to null.
     */
    fun updateState(state: T?) {
        state?.let { stateHandler?.onNext (it)  }
    }


}
