package app.jobs

import kotlinx.coroutines.Job

/** Coroutine jobs that are cancelled together, as when their owner is cleared. */
class CompositeJob {
    private val jobs = mutableListOf<Job>()

    fun add(job: Job) {
        synchronized(jobs) { jobs += job }
    }

    /** Cancels every job added so far and forgets them. */
    fun cancel() {
        val cancelled = synchronized(jobs) { jobs.toList().also { jobs.clear() } }
        cancelled.forEach { it.cancel() }
    }
}
