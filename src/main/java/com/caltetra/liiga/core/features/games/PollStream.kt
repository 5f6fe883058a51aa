package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.exceptions.NoNetworkException
import com.caltetra.liiga.core.network.Connectivity
import java.util.concurrent.TimeUnit
import jl.a_2
import kotlin.math.max
import ne.h_2
import ne.l_2
import of.a_2 as AndroidSchedulers
import org.joda.time.DateTime
import sf.p_2
import timber.log.a_2 as Timber

object PollStream {
  private fun <T> applyInitialTimer(startAfterMillis: Long): l_2<T, T> = l_2 { upstream ->
    upstream.p { flow ->
      if (startAfterMillis > 0L) {
        h_2.C0(startAfterMillis, TimeUnit.MILLISECONDS).H { flow }
      } else {
        flow
      }
    }
  }

  fun <T> newPollStream(
    time: DateTime?,
    pollInterval: Long,
    pollAction: () -> h_2<T>,
    continuePollUntil: (T) -> Boolean,
    connectivity: Connectivity
  ): h_2<T> {
    // Delay before the first poll; a past or null time gives 0. Example: time 5000 ms ahead gives
    // 5000, time 2000 ms ago gives 0.
    val initialTimer = max((time?.millis ?: 0L) - DateTime.now().millis, 0L)

    val repeatingTrigger = h_2
        .C0(pollInterval, TimeUnit.MILLISECONDS)
        .f0()
        .n0(0L)
        .p(applyInitialTimer<Long>(initialTimer))
        .T(AndroidSchedulers.c())

    return repeatingTrigger
        .H { _ ->
          pollAction().i0 { errors ->
            errors.H { error ->
              when (error) {
                is NoNetworkException -> {
                  // No-network errors wait on connectivity; every other error waits 30 seconds.
                  Timber.v("Connection lost. Waiting for re-connect.")
                  connectivity
                      .isConnectedFlowable()
                      .F { isConnected ->
                        Timber.v("Connection restored: %s", isConnected)
                        isConnected
                      }
                      .y0 { Timber.v("No connection") }
                }
                else -> {
                  Timber.e(error, "Error in polling stream. ReTry after 30 seconds")
                  h_2.C0(30, TimeUnit.SECONDS)
                }
              }
            }
          }
        }
        .S { upstream ->
          val shallPollContinue = continuePollUntil(upstream)
          Timber.v("Continue poll: %s", shallPollContinue)
          // Pairs each item with its own continue flag, so the stop decision travels with that
          // item.
          p_2(shallPollContinue, upstream)
        }
        // Once an item has said to stop, the next one ends the stream with PollStopped
        .j0(p_2<Boolean, T?>(true, null)) { prev, next ->
          Timber.v("Prev: %s, Next: %s", prev.c(), next.c())
          if (!prev.c()) {
            throw GameService.PollStopped()
          }
          next
        }
        .m0(1)
        .S { pair -> pair.d()!! }
        .Y()
  }
}
