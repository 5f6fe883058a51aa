/*
 * Keeps a list adapter in step with a stream of lists: each new list is diffed against the one
 * before it on an IO thread, then applied on the main thread. dataSource holds the list last
 * applied and getItemCount reads it, so the shown count changes only on the main thread.
 */
package com.caltetra.liiga.presentation.base

import androidx.recyclerview.widget.DiffUtil.DiffResult
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class RxDiffAdapter<T>(
  imageLoaderDelegate: ImageLoaderDelegate?,
  private val diffFunc: (List<T>, List<T>) -> DiffResult
) : BindingRecyclerViewAdapter(imageLoaderDelegate) {

  var dataSource: List<T>? = null
    private set

  override fun getItemCount(): Int = dataSource?.size ?: 0

  /** The same for the screens whose data comes as an Observable; only the latest list counts. */
  fun observeListDataStream(listData: Observable<List<T>>): Flowable<List<T>> =
    observeListDataStream(listData.toFlowable(BackpressureStrategy.LATEST))

  fun observeListDataStream(listData: Flowable<List<T>>): Flowable<List<T>> {
    // The seed pairs the adapter's current list with no diff, so the first emission is diffed
    // against what is already shown; skip(1) drops the seed itself.
    val startingItem = Pair<List<T>, DiffResult?>(dataSource ?: emptyList(), null)
    return listData
      .observeOn(Schedulers.io())
      .scan(startingItem) { (old), new ->
        Pair(new, diffFunc.invoke(old, new))

      }
      .skip(1)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { diffPair ->
        dataSource = diffPair.first
        // dataSource is replaced before dispatching because the dispatched notifications make the
        // RecyclerView read getItemCount.
        diffPair.second?.dispatchUpdatesTo(this) ?: notifyDataSetChanged()
      }
      .map { it.first }
  }
}
