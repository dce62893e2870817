package com.sw.smartmattress.base.ktx

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * 让耗时操作至少要在指定时间内完成
 * @param leastTime 指定操作至少要在多少毫秒内完成
 * @param job 耗时操作
 * @return 返回耗时操作的结果
 */
suspend inline fun <T> slow(leastTime: Long, crossinline job: suspend () -> T): T = coroutineScope {
    // Both start together, so a 200 ms job with leastTime 500 returns after 500 ms.
    val delayJob = async { delay(leastTime) }
    val resultJob = async { job() }
    delayJob.await()
    resultJob.await()
}
