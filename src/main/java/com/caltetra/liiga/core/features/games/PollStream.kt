/*
 * Builds an RxJava stream that polls repeatedly, optionally starting only at a given time. A
 * trigger fires once at once and then every pollInterval, and each tick runs pollAction with
 * retries. Each result is checked by continuePollUntil. The stream fails with
 * GameService.PollStopped at the first result that arrives after one got false.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.exceptions.NoNetworkException
import com.caltetra.liiga.core.network.Connectivity
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import kotlin.math.max
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import kotlin.Pair
import timber.log.Timber

object PollStream {
  /**
   * Subscribes to upstream only after startAfterMillis have passed; zero or less subscribes at
   * once.
   */
  private fun <T : Any> applyInitialTimer(startAfterMillis: Long): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
    upstream.compose { flow ->
      if (startAfterMillis > 0L) {
        Flowable.timer(startAfterMillis, TimeUnit.MILLISECONDS).flatMap { flow }
      } else {
        flow
      }
    }
  }

  fun <T : Any> newPollStream(
    time: DateTime?,
    pollInterval: Long,
    pollAction: () -> Flowable<T>,
    continuePollUntil: (T) -> Boolean,
    connectivity: Connectivity
  ): Flowable<T> {
    // Example: a time 5000 ms ahead gives a 5000 ms delay, while null or a past time gives 0.
    val initialTimer = max((time?.millis ?: 0L) - DateTime.now().millis, 0L)

    val repeatingTrigger = Flowable
        .timer(pollInterval, TimeUnit.MILLISECONDS)
        .repeat()
        .startWithItem(0L)
        .compose(applyInitialTimer<Long>(initialTimer))
        .observeOn(Schedulers.io())

    // Because flatMap is used, a poll that takes longer than the interval can overlap the next
    // one.
    return repeatingTrigger
        .flatMap { _ ->
          pollAction().retryWhen { errors ->
            errors.flatMap { error ->
              when (error) {
                is NoNetworkException -> {
                  Timber.v("Connection lost. Waiting for re-connect.")
                  // Each true emission subscribes to pollAction again.
                  connectivity
                      .isConnectedFlowable()
                      .filter { isConnected ->
                        Timber.v("Connection restored: %s", isConnected)
                        isConnected
                      }
                      .switchIfEmpty { Timber.v("No connection") }
                }
                else -> {
                  Timber.e(error, "Error in polling stream. ReTry after 30 seconds")
                  // When the timer emits, pollAction is retried.
                  Flowable.timer(30, TimeUnit.SECONDS)
                }
              }
            }
          }
        }
        .map { upstream ->
          val shallPollContinue = continuePollUntil(upstream)
          Timber.v("Continue poll: %s", shallPollContinue)
          Pair(shallPollContinue, upstream)
        }
        // Once an item has said to stop, the next one ends the stream with PollStopped
        .scan(Pair<Boolean, T?>(true, null)) { prev, next ->
          Timber.v("Prev: %s, Next: %s", prev.first, next.first)
          // With results true, false, x, the first two are emitted and x throws; the seed (true,
          // null) is dropped by skip(1).
          if (!prev.first) {
            throw GameService.PollStopped()
          }
          next
        }
        .skip(1)
        .map { pair -> pair.second!! }
        .onBackpressureLatest()
  }
}
