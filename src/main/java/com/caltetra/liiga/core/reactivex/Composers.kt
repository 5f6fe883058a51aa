/*
 * Provides a transformer that resubscribes the upstream after IOExceptions, waiting longer before
 * each retry.
 */
package com.caltetra.liiga.core.reactivex

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import java.io.IOException
import java.util.concurrent.TimeUnit

object Composers
{
    /**
     * Applies retryWhen operator and waits exponentially longer between each retry.
     */
    fun <T : Any> retryWithExponentialBackOff(retryCount: Int, retryDelay: Double): FlowableTransformer<T, T> {
        return FlowableTransformer<T, T> { flowable -> flowable.retryWhen { tf ->
                val indexes = Flowable.range(1, retryCount+1)
                return@retryWhen tf.zipWith(indexes, { error, index ->
                    if (index <= retryCount && error is IOException) {
                        // The delay is retryDelay raised to the index, truncated to whole seconds.
                        // retryDelay 2.0 with retryCount 3 waits 2, 4 and 8 seconds, and 1.5 waits
                        // 1, 2 and 3.
                        val delay = Math.pow(retryDelay, index.toDouble()).toLong()
                        return@zipWith Flowable.timer(delay, TimeUnit.SECONDS)
                    } else {
                        return@zipWith Flowable.error(error)
                    }
                }).flatMap { x -> x }
            }
        }
    }
}
