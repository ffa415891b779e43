/*
 * Merges several LiveData into one, rerunning combine with every source's latest value whenever
 * any source emits.
 */
package com.velraria.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveData<R>(liveDataList: Array<LiveData<*>>,
                          private val combine: (data: List<Any?>) -> R) : MediatorLiveData<R>() {

    /**
     * Holds the last value for each source index, which stays null until that source emits.
     */
    private val dataList: MutableList<Any?> = MutableList(liveDataList.size) { null }

    init {
        liveDataList.forEachIndexed { index, liveData ->
            super.addSource(liveData) { t ->
                dataList[index] = t
                value = combine(dataList)
            }
        }
    }

}
