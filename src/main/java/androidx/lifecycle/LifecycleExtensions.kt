package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs given [block] with [Lifecycle.State.CREATED] as the minimum state.
 *
 * @see whenStateAtLeast for details
 */
public suspend fun <T> Lifecycle.whenCreated(block: suspend CoroutineScope.() -> T): T {
	return whenStateAtLeast(
		minState = Lifecycle.State.CREATED,
		block = block
	)
}

/**
 * Runs given [block] with [Lifecycle.State.STARTED] as the minimum state.
 *
 * @see whenStateAtLeast for details
 */
public suspend fun <T> Lifecycle.whenStarted(block: suspend CoroutineScope.() -> T): T {
	return whenStateAtLeast(
		minState = Lifecycle.State.STARTED,
		block = block
	)
}

/**
 * Runs given [block] with [Lifecycle.State.RESUMED] as the minimum state.
 *
 * @see whenStateAtLeast for details
 */
public suspend fun <T> Lifecycle.whenResumed(block: suspend CoroutineScope.() -> T): T {
	return whenStateAtLeast(
		minState = Lifecycle.State.RESUMED,
		block = block
	)
}


/**
 * Switches to the immediate main dispatcher and runs [block] in a dispatcher whose
 * controller is bound to this [Lifecycle], [minState] and the caller's job.
 * The controller is finished when [block] completes or fails.
 *
 * Fails if the calling coroutine has no parent job.
 */
suspend fun <T> Lifecycle.whenStateAtLeast(
	minState: Lifecycle.State,
	block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
	val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
	val dispatcher = c0_2()
	val controller = m_2(this@whenStateAtLeast, minState, dispatcher.c, job)
	try {
		// The block's result is returned as is, and its exceptions propagate once the finally step
		// has run.
		withContext(dispatcher, block)
	} finally {
		// This also runs when the caller is cancelled.
		controller.b()
	}
}
